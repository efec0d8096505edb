/*
 * Wraps the fragment_teacher_assessment_exam_result layout in a holder of its ConstraintLayout
 * root and six child views, among them a Guideline and a DonutProgress from the circleprogress
 * library. inflate builds the view tree and bind resolves the children by id in declaration order.
 * bind throws on the first child it cannot find.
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

public final class FragmentTeacherAssessmentExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A Guideline only positions sibling views inside a ConstraintLayout, yet bind still requires
   * it, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline51;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final AppCompatTextView noDataFoundTv;

  @NonNull
  public final DonutProgress percentPB;

  @NonNull
  public final AppCompatTextView teacherAssessmentExamResulMarks;

  @NonNull
  public final RecyclerView teacherAssessmentExamResultRv;

  private FragmentTeacherAssessmentExamResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline51, @NonNull AppCompatImageView noDataFoundImg,
      @NonNull AppCompatTextView noDataFoundTv, @NonNull DonutProgress percentPB,
      @NonNull AppCompatTextView teacherAssessmentExamResulMarks,
      @NonNull RecyclerView teacherAssessmentExamResultRv) {
    this.rootView = rootView;
    this.guideline51 = guideline51;
    this.noDataFoundImg = noDataFoundImg;
    this.noDataFoundTv = noDataFoundTv;
    this.percentPB = percentPB;
    this.teacherAssessmentExamResulMarks = teacherAssessmentExamResulMarks;
    this.teacherAssessmentExamResultRv = teacherAssessmentExamResultRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAssessmentExamResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and false. The result is
    // detached, and its root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAssessmentExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false; here it only lets the inflater derive
    // layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_teacher_assessment_exam_result, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so the views are already in the parent when the holder is
      // built.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAssessmentExamResultBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order decides which id the error reports when several are missing. If both
    // percentPB and teacherAssessmentExamResultRv are gone, the block exits at percentPB and the
    // message names only that one.
    missingId: {
      id = R.id.guideline51;
      Guideline guideline51 = ViewBindings.findChildViewById(rootView, id);
      if (guideline51 == null) {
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

      id = R.id.teacherAssessmentExamResulMarks;
      AppCompatTextView teacherAssessmentExamResulMarks = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentExamResulMarks == null) {
        break missingId;
      }

      id = R.id.teacherAssessmentExamResultRv;
      RecyclerView teacherAssessmentExamResultRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentExamResultRv == null) {
        break missingId;
      }

      return new FragmentTeacherAssessmentExamResultBinding((ConstraintLayout) rootView, guideline51,
          noDataFoundImg, noDataFoundTv, percentPB, teacherAssessmentExamResulMarks,
          teacherAssessmentExamResultRv);
    }
    // Reached only through a break, so id is the one that failed. getResourceName turns that int
    // into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
