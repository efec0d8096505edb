/*
 * Maps the fragment_teacher_assessment_exam_result_list layout onto a holder with its
 * ConstraintLayout root, an image view, two text views and a RecyclerView. bind is the one place
 * the views are looked up. The two inflate overloads only build the tree and hand its root to
 * bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentTeacherAssessmentExamResultListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final AppCompatTextView noDataFoundTv;

  @NonNull
  public final AppCompatTextView teacherAssessmentCheckResul;

  @NonNull
  public final RecyclerView teacherAssessmentResultRv;

  private FragmentTeacherAssessmentExamResultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noDataFoundImg, @NonNull AppCompatTextView noDataFoundTv,
      @NonNull AppCompatTextView teacherAssessmentCheckResul,
      @NonNull RecyclerView teacherAssessmentResultRv) {
    this.rootView = rootView;
    this.noDataFoundImg = noDataFoundImg;
    this.noDataFoundTv = noDataFoundTv;
    this.teacherAssessmentCheckResul = teacherAssessmentCheckResul;
    this.teacherAssessmentResultRv = teacherAssessmentResultRv;
  }

  /**
   * Returns the same root that bind received, narrowed to ConstraintLayout through the covariant
   * return type, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAssessmentExamResultListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAssessmentExamResultListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the inflater can turn the root's layout_ attributes into parameters
    // for that parent type. Attaching is left to the lines below.
    View root = inflater.inflate(R.layout.fragment_teacher_assessment_exam_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAssessmentExamResultListBinding bind(@NonNull View rootView) {
    int id;
    // There are four lookups, each guarded the same way, and any null sends control past the
    // constructor call to the throw. For example, a layout lacking teacherAssessmentCheckResul
    // gets through noDataFoundImg and noDataFoundTv and then fails on the third lookup.
    missingId: {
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

      id = R.id.teacherAssessmentCheckResul;
      AppCompatTextView teacherAssessmentCheckResul = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentCheckResul == null) {
        break missingId;
      }

      id = R.id.teacherAssessmentResultRv;
      RecyclerView teacherAssessmentResultRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentResultRv == null) {
        break missingId;
      }

      return new FragmentTeacherAssessmentExamResultListBinding((ConstraintLayout) rootView,
          noDataFoundImg, noDataFoundTv, teacherAssessmentCheckResul, teacherAssessmentResultRv);
    }
    // The thrown type is NullPointerException, so a caller that wants to handle a missing view
    // must catch that type rather than a resource exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
