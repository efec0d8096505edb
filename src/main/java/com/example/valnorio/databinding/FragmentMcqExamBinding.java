/*
 * Holds typed references to the twelve required child views of R.layout.fragment_mcq_exam, rooted
 * at a ConstraintLayout: three Buttons, three AppCompatImageViews, three AppCompatTextViews, two
 * TextViews and a CustomViewPager. inflate creates the tree without attaching it through the
 * inflater, optionally adds it to the parent itself, then hands the new root to bind. bind
 * resolves each id in turn, stops at the first one absent and throws with its resource name, so
 * each public field is set once and is not null.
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

public final class FragmentMcqExamBinding implements ViewBinding {
  /**
   * The very view passed to bind, cast to ConstraintLayout, and what getRoot returns.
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
   * Typed as CustomViewPager from com.valrorex.valnorio.CustomView, so the view with id
   * questionViewPager must be that class or a subclass or bind throws ClassCastException.
   */
  @NonNull
  public final CustomViewPager questionViewPager;

  @NonNull
  public final TextView txtExamName;

  @NonNull
  public final TextView txtTimeRemaining;

  /**
   * Private, so only bind creates instances, and it does so after every lookup succeeded.
   */
  private FragmentMcqExamBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
      @NonNull Button btnPrevious, @NonNull Button btnSubmit,
      @NonNull AppCompatTextView examNotStartStartedITv,
      @NonNull AppCompatImageView examNotStartStartedImg, @NonNull AppCompatImageView giveExamImg,
      @NonNull AppCompatTextView giveExamTv, @NonNull AppCompatImageView noInternetImg,
      @NonNull AppCompatTextView noInternetTv, @NonNull CustomViewPager questionViewPager,
      @NonNull TextView txtExamName, @NonNull TextView txtTimeRemaining) {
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
  public static FragmentMcqExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a tree with no parent, so its root gets no layout parameters from a container until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMcqExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so the call returns the inflated root itself; with true it would
    // return parent, and bind would cast and search the container instead.
    View root = inflater.inflate(R.layout.fragment_mcq_exam, parent, false);
    if (attachToParent) {
      // Reached only with attachToParent true, which requires parent to be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMcqExamBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // The block ends in a return, so code after it runs only through a break.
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
      // Example: if the tree has every view up to giveExamImg but no giveExamTv, the break here
      // leaves id equal to R.id.giveExamTv and the five later views are never looked up.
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

      // Arguments are passed in parameter order; several neighbours share a type, such as the
      // three Buttons or the AppCompat views, so a swapped pair would still compile and bind the
      // wrong view.
      return new FragmentMcqExamBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          btnSubmit, examNotStartStartedITv, examNotStartStartedImg, giveExamImg, giveExamTv,
          noInternetImg, noInternetTv, questionViewPager, txtExamName, txtTimeRemaining);
    }
    // Converts the failing numeric id into its package:id/entry name so the exception message
    // names the view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
