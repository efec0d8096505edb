/*
 * Inflates the fragment_sentence_exam layout, or takes a root view that was already inflated, and
 * resolves twelve child views by id into public final fields so callers can reach them without
 * repeated lookups. Both inflate overloads end in bind, and bind is the only place an instance is
 * built, through the private constructor. bind checks each view in a fixed order and stops at the
 * first one it cannot find, throwing instead of returning a partly filled object, so every field
 * of a returned binding is non-null. The root must be a ConstraintLayout, because bind casts it to
 * that type.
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

public final class FragmentSentenceExamBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same view object that was passed to bind.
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
   * If the view under this id is not a CustomViewPager, the assignment in bind fails with a
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final CustomViewPager questionViewPager;

  @NonNull
  public final TextView txtExamName;

  @NonNull
  public final TextView txtTimeRemaining;

  /**
   * Private, so bind is the only way to obtain an instance; it stores the references as given and
   * does no checks of its own, relying on bind having already rejected nulls.
   */
  private FragmentSentenceExamBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnNext,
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

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentSentenceExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentenceExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated with attach false, even when attachToParent is true. Here
    // parent only supplies layout params, and attaching happens below through addView, so bind
    // receives this layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_sentence_exam, parent, false);
    // A true attachToParent with a null parent throws a NullPointerException at addView, so
    // callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentenceExamBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Lookups run in field order, and when several views are absent only the first is reported.
    // For example, if btnNext and btnPrevious are found but btnSubmit is not, the break at the
    // third check leaves id holding btnSubmit's id and the remaining nine lookups never run.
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

      // Reached only when all twelve lookups succeeded; the cast throws ClassCastException if bind
      // was handed a root of any other view type.
      return new FragmentSentenceExamBinding((ConstraintLayout) rootView, btnNext, btnPrevious,
          btnSubmit, examNotStartStartedITv, examNotStartStartedImg, giveExamImg, giveExamTv,
          noInternetImg, noInternetTv, questionViewPager, txtExamName, txtTimeRemaining);
    }
    // Runs only after a break; the numeric id is turned into its package:type/entry name so the
    // message identifies the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
