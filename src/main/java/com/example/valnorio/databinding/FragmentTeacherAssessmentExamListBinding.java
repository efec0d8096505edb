/*
 * Turns the fragment_teacher_assessment_exam_list layout into a typed holder of its
 * ConstraintLayout root and five child views. Both inflate overloads lead into bind, which looks
 * up each child by id in a fixed order. It then either builds the holder or throws, so a caller
 * never gets a holder with a null field.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTeacherAssessmentExamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mcqNotFoundTv;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final FloatingActionButton teacherAddAssessmentFBtn;

  @NonNull
  public final RecyclerView teacherGetAssessmentRv;

  @NonNull
  public final AppCompatTextView teacherGetAssessmentTitle;

  private FragmentTeacherAssessmentExamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mcqNotFoundTv, @NonNull AppCompatImageView noDataFoundImg,
      @NonNull FloatingActionButton teacherAddAssessmentFBtn,
      @NonNull RecyclerView teacherGetAssessmentRv,
      @NonNull AppCompatTextView teacherGetAssessmentTitle) {
    this.rootView = rootView;
    this.mcqNotFoundTv = mcqNotFoundTv;
    this.noDataFoundImg = noDataFoundImg;
    this.teacherAddAssessmentFBtn = teacherAddAssessmentFBtn;
    this.teacherGetAssessmentRv = teacherGetAssessmentRv;
    this.teacherGetAssessmentTitle = teacherGetAssessmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent the inflater cannot build layout parameters for the root, so the root's layout_
   * attributes take effect only once some container supplies them.
   */
  @NonNull
  public static FragmentTeacherAssessmentExamListBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAssessmentExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in this call. The parent only supplies layout parameters, and with
    // attach false the call returns the inflated root rather than the parent, which is what bind
    // needs.
    View root = inflater.inflate(R.layout.fragment_teacher_assessment_exam_list, parent, false);
    // A true flag needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAssessmentExamListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block past the return, and id still holds the id just
    // searched. For example, if teacherAddAssessmentFBtn is absent, the first two lookups succeed
    // and id is left at R.id.teacherAddAssessmentFBtn. The last two lookups are never tried.
    missingId: {
      id = R.id.mcqNotFoundTv;
      AppCompatTextView mcqNotFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (mcqNotFoundTv == null) {
        break missingId;
      }

      id = R.id.noDataFoundImg;
      AppCompatImageView noDataFoundImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundImg == null) {
        break missingId;
      }

      id = R.id.teacherAddAssessmentFBtn;
      FloatingActionButton teacherAddAssessmentFBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddAssessmentFBtn == null) {
        break missingId;
      }

      id = R.id.teacherGetAssessmentRv;
      RecyclerView teacherGetAssessmentRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetAssessmentRv == null) {
        break missingId;
      }

      id = R.id.teacherGetAssessmentTitle;
      AppCompatTextView teacherGetAssessmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetAssessmentTitle == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout; any other root type makes this cast throw
      // ClassCastException before the holder exists.
      return new FragmentTeacherAssessmentExamListBinding((ConstraintLayout) rootView, mcqNotFoundTv,
          noDataFoundImg, teacherAddAssessmentFBtn, teacherGetAssessmentRv,
          teacherGetAssessmentTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
