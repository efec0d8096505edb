/*
 * Binds the fragment_writing_exam layout to ten typed child views: an exam name, a time-remaining
 * text, a question list, a submit button and three image-and-text pairs. The inflate overloads
 * inflate that layout and hand its root to bind. bind resolves each child in field order, stopping
 * at the first absent one, and builds the binding only when all ten are present. The instance is
 * immutable, and each field stays tied to the view tree it was bound from.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentWritingExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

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
   * A plain Button, so its lookup in bind must find a view of a compatible type.
   */
  @NonNull
  public final Button submitWritingBtn;

  @NonNull
  public final AppCompatTextView txtExamName;

  @NonNull
  public final AppCompatTextView txtTimeRemaining;

  @NonNull
  public final RecyclerView writingMainQuestionRV;

  /**
   * The parameters are taken in the same order as the fields. Several adjacent parameters share a
   * type, so arguments passed in the wrong order would still compile but would end up in the wrong
   * fields.
   */
  private FragmentWritingExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView examNotStartStartedITv,
      @NonNull AppCompatImageView examNotStartStartedImg, @NonNull AppCompatImageView giveExamImg,
      @NonNull AppCompatTextView giveExamTv, @NonNull AppCompatImageView noInternetImg,
      @NonNull AppCompatTextView noInternetTv, @NonNull Button submitWritingBtn,
      @NonNull AppCompatTextView txtExamName, @NonNull AppCompatTextView txtTimeRemaining,
      @NonNull RecyclerView writingMainQuestionRV) {
    this.rootView = rootView;
    this.examNotStartStartedITv = examNotStartStartedITv;
    this.examNotStartStartedImg = examNotStartStartedImg;
    this.giveExamImg = giveExamImg;
    this.giveExamTv = giveExamTv;
    this.noInternetImg = noInternetImg;
    this.noInternetTv = noInternetTv;
    this.submitWritingBtn = submitWritingBtn;
    this.txtExamName = txtExamName;
    this.txtTimeRemaining = txtTimeRemaining;
    this.writingMainQuestionRV = writingMainQuestionRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWritingExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWritingExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout root instead of parent. When parent is
    // non-null, it still supplies the layout params.
    View root = inflater.inflate(R.layout.fragment_writing_exam, parent, false);
    if (attachToParent) {
      // Adding by hand only when requested keeps the single return path through bind. It needs a
      // non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWritingExamBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, id holds its resource id.
    int id;
    // Ten lookups run in declaration order, and the first null breaks out of the block. For
    // example, if giveExamTv and submitWritingBtn are both missing, the lookup stops at
    // giveExamTv, and the later views are never searched.
    missingId: {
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

      id = R.id.submitWritingBtn;
      // The generic lookup infers Button from the assignment, so a view of an incompatible type
      // under this id would fail with a cast error rather than a null.
      Button submitWritingBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitWritingBtn == null) {
        break missingId;
      }

      id = R.id.txtExamName;
      AppCompatTextView txtExamName = ViewBindings.findChildViewById(rootView, id);
      if (txtExamName == null) {
        break missingId;
      }

      id = R.id.txtTimeRemaining;
      AppCompatTextView txtTimeRemaining = ViewBindings.findChildViewById(rootView, id);
      if (txtTimeRemaining == null) {
        break missingId;
      }

      id = R.id.writingMainQuestionRV;
      RecyclerView writingMainQuestionRV = ViewBindings.findChildViewById(rootView, id);
      if (writingMainQuestionRV == null) {
        break missingId;
      }

      // The argument order must match the constructor's. Swapping txtExamName and txtTimeRemaining
      // would compile and bind each field to the other's view. The cast requires a
      // ConstraintLayout root.
      return new FragmentWritingExamBinding((ConstraintLayout) rootView, examNotStartStartedITv,
          examNotStartStartedImg, giveExamImg, giveExamTv, noInternetImg, noInternetTv,
          submitWritingBtn, txtExamName, txtTimeRemaining, writingMainQuestionRV);
    }
    // Runs only after a break, so id is the first missing id, and the message reads, for example,
    // package:id/txtTimeRemaining.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
