/*
 * Binds twelve views of the fragment_assess_exam layout to final public fields under a
 * ConstraintLayout root: three buttons, three image and text pairs, a CustomViewPager and two
 * TextViews. Both inflate methods inflate without attaching and pass the root to bind, which also
 * accepts a root inflated elsewhere. bind checks the views in field order and builds the binding
 * only when each one is present; otherwise it throws, naming the first missing id.
 * FragmentAssessmentExamBinding binds the same twelve ids from the fragment_assessment_exam
 * layout.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;
import com.valrorex.valnorio.CustomView.CustomViewPager;

public final class FragmentAssessExamBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the root to that type before constructing.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnPrevious;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final AppCompatTextView examNotStartStartedITv;

  @NonNull
  public final AppCompatImageView examNotStartStartedImg;

  @NonNull
  public final AppCompatImageView giveExamImg;

  @NonNull
  public final AppCompatTextView giveExamTv;

  @NonNull
  public final AppCompatImageView noInternetImg;

  @NonNull
  public final AppCompatTextView noInternetTv;

  /**
   * bind assigns the lookup result to this type, so the layout's questionViewPager view must be a
   * CustomViewPager or a subclass; any other class fails there with ClassCastException.
   */
  @NonNull
  public final CustomViewPager questionViewPager;

  @NonNull
  public final TextView txtExamName;

  @NonNull
  public final TextView txtTimeRemaining;

  /**
   * Only bind calls this, passing views it found, so no public field is ever null on a built
   * instance.
   */
  private FragmentAssessExamBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrevious, @NonNull Button btnSubmit,
      @NonNull AppCompatTextView examNotStartStartedITv,
      @NonNull AppCompatImageView examNotStartStartedImg,
      @NonNull AppCompatImageView giveExamImg, @NonNull AppCompatTextView giveExamTv,
      @NonNull AppCompatImageView noInternetImg, @NonNull AppCompatTextView noInternetTv,
      @NonNull CustomViewPager questionViewPager, @NonNull TextView txtExamName,
      @NonNull TextView txtTimeRemaining) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.btnPrevious = btnPrevious;
    this.btnSubmit = btnSubmit;
    this.examNotStartStartedITv = examNotStartStartedITv;
    this.examNotStartStartedImg = examNotStartStartedImg;
    this.giveExamImg = giveExamImg;
    this.giveExamTv = giveExamTv;
    this.noInternetImg = noInternetImg;
    this.noInternetTv = noInternetTv;
    this.questionViewPager = questionViewPager;
    this.txtExamName = txtExamName;
    this.txtTimeRemaining = txtTimeRemaining;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root, which bind needs; addView
    // then attaches it and requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assess_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessExamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Buttons are checked first, then the image and text pairs, then the pager and text views: if
    // btnSubmit and txtTimeRemaining are both absent, the break happens at btnSubmit and only
    // btnSubmit is named.
    missingId: {
      id = R.id.btnNext;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btnPrevious;
      Button btnPrevious = ViewBindings.findChildViewById(rootView, id);
      if (btnPrevious == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.examNotStartStartedITv;
      AppCompatTextView examNotStartStartedITv = ViewBindings.findChildViewById(rootView, id);
      if (examNotStartStartedITv == null) {
        break missingId;
      }

      id = R.id.examNotStartStartedImg;
      AppCompatImageView examNotStartStartedImg = ViewBindings.findChildViewById(rootView, id);
      if (examNotStartStartedImg == null) {
        break missingId;
      }

      id = R.id.giveExamImg;
      AppCompatImageView giveExamImg = ViewBindings.findChildViewById(rootView, id);
      if (giveExamImg == null) {
        break missingId;
      }

      id = R.id.giveExamTv;
      AppCompatTextView giveExamTv = ViewBindings.findChildViewById(rootView, id);
      if (giveExamTv == null) {
        break missingId;
      }

      id = R.id.noInternetImg;
      AppCompatImageView noInternetImg = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImg == null) {
        break missingId;
      }

      id = R.id.noInternetTv;
      AppCompatTextView noInternetTv = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTv == null) {
        break missingId;
      }

      id = R.id.questionViewPager;
      CustomViewPager questionViewPager = ViewBindings.findChildViewById(rootView, id);
      if (questionViewPager == null) {
        break missingId;
      }

      id = R.id.txtExamName;
      TextView txtExamName = ViewBindings.findChildViewById(rootView, id);
      if (txtExamName == null) {
        break missingId;
      }

      id = R.id.txtTimeRemaining;
      TextView txtTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRemaining == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null; the cast requires the root to be a
      // ConstraintLayout.
      return new FragmentAssessExamBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          btnSubmit, examNotStartStartedITv, examNotStartStartedImg, giveExamImg, giveExamTv,
          noInternetImg, noInternetTv, questionViewPager, txtExamName, txtTimeRemaining);
    }
    // getResourceName renders the failed id in package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
