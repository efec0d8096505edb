/*
 * Binds the fragment_teacher_writing_exam_result layout, which has six required children: a
 * Guideline, a no-data image and text, a DonutProgress ring, a marks text view and a RecyclerView.
 * bind resolves them one by one and builds the holder only when every one is present; otherwise it
 * throws with the missing id. Both inflate overloads end in bind, so both routes apply the same
 * checks.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class FragmentTeacherWritingExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The Guideline is a layout helper but is still required, so removing it from the layout breaks
   * bind even if nothing reads this field.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final AppCompatTextView noDataFoundTv;

  /**
   * DonutProgress comes from the circleprogress library, so the layout must declare this id with
   * that class or the typed lookup fails with ClassCastException.
   */
  @NonNull
  public final DonutProgress percentPB;

  @NonNull
  public final AppCompatTextView teacherWritingExamResulMarks;

  @NonNull
  public final RecyclerView teacherWritingExamResultRv;

  private FragmentTeacherWritingExamResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline50, @NonNull AppCompatImageView noDataFoundImg,
      @NonNull AppCompatTextView noDataFoundTv, @NonNull DonutProgress percentPB,
      @NonNull AppCompatTextView teacherWritingExamResulMarks,
      @NonNull RecyclerView teacherWritingExamResultRv) {
    this.rootView = rootView;
    this.guideline50 = guideline50;
    this.noDataFoundImg = noDataFoundImg;
    this.noDataFoundTv = noDataFoundTv;
    this.percentPB = percentPB;
    this.teacherWritingExamResulMarks = teacherWritingExamResulMarks;
    this.teacherWritingExamResultRv = teacherWritingExamResultRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherWritingExamResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherWritingExamResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; addView below needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teacher_writing_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherWritingExamResultBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Checks start with guideline50, so a layout lacking both it and percentPB reports
      // guideline50.
      id = R.id.guideline50;
      Guideline guideline50 = ViewBindings.findChildViewById(rootView, id);
      if (guideline50 == null) {
        break missingId;
      }

      id = R.id.noDataFoundImg;
      AppCompatImageView noDataFoundImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundImg == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      AppCompatTextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      id = R.id.percentPB;
      DonutProgress percentPB = ViewBindings.findChildViewById(rootView, id);
      if (percentPB == null) {
        break missingId;
      }

      id = R.id.teacherWritingExamResulMarks;
      AppCompatTextView teacherWritingExamResulMarks = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingExamResulMarks == null) {
        break missingId;
      }

      id = R.id.teacherWritingExamResultRv;
      RecyclerView teacherWritingExamResultRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingExamResultRv == null) {
        break missingId;
      }

      // Arguments follow the constructor order, guideline first and list last; the root cast
      // demands a ConstraintLayout.
      return new FragmentTeacherWritingExamResultBinding((ConstraintLayout) rootView, guideline50,
          noDataFoundImg, noDataFoundTv, percentPB, teacherWritingExamResulMarks,
          teacherWritingExamResultRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
