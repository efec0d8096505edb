/*
 * Binds twelve views of the fragment_assessment_exam layout to final public fields under a
 * ConstraintLayout root: three buttons, three image and text pairs, a CustomViewPager and two
 * TextViews. The two inflate methods inflate without attaching and hand the root to bind, and
 * callers with an inflated root can call bind directly. bind checks each view in field order and
 * constructs the binding only if all twelve exist; otherwise it throws, naming the first missing
 * id. The ids match those FragmentAssessExamBinding reads from fragment_assess_exam.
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

public final class FragmentAssessmentExamBinding implements ViewBinding {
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
   * The lookup result is assigned to this type in bind, so the view with id questionViewPager must
   * be a CustomViewPager or a subclass, or a ClassCastException follows.
   */
  @NonNull
  public final CustomViewPager questionViewPager;

  @NonNull
  public final TextView txtExamName;

  @NonNull
  public final TextView txtTimeRemaining;

  /**
   * bind is the only caller and passes views it has already checked, so each public field is
   * non-null on any built instance.
   */
  private FragmentAssessmentExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNext, @NonNull Button btnPrevious, @NonNull Button btnSubmit,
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
  public static FragmentAssessmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params come from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout's own root for bind; when
    // attachToParent is true, addView attaches it and parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_assessment_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentExamBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups stop at the first failure: if noInternetImg is absent, noInternetTv,
    // questionViewPager and the two text views are never looked up, and the message names
    // noInternetImg.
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

      // Reached only after all twelve lookups succeed; the cast requires a ConstraintLayout root.
      return new FragmentAssessmentExamBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          btnSubmit, examNotStartStartedITv, examNotStartStartedImg, giveExamImg, giveExamTv,
          noInternetImg, noInternetTv, questionViewPager, txtExamName, txtTimeRemaining);
    }
    // getResourceName gives the failed id's package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
