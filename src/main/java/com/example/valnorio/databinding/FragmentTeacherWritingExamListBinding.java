/*
 * Collects the five child views of the fragment_teacher_writing_exam_list layout behind one
 * object: a Material FloatingActionButton, a title text, a RecyclerView and two no-data views. A
 * caller inflates through either inflate overload, or calls bind on an existing root, and then
 * reads the public final fields. getRoot returns the ConstraintLayout root for the caller to
 * display.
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

public final class FragmentTeacherWritingExamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mcqNotFoundTv;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final FloatingActionButton teacherAddWritingExamFBtn;

  @NonNull
  public final AppCompatTextView teacherGetWritingTitle;

  @NonNull
  public final RecyclerView teacherWritingExamQuestionRv;

  private FragmentTeacherWritingExamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mcqNotFoundTv, @NonNull AppCompatImageView noDataFoundImg,
      @NonNull FloatingActionButton teacherAddWritingExamFBtn,
      @NonNull AppCompatTextView teacherGetWritingTitle,
      @NonNull RecyclerView teacherWritingExamQuestionRv) {
    this.rootView = rootView;
    this.mcqNotFoundTv = mcqNotFoundTv;
    this.noDataFoundImg = noDataFoundImg;
    this.teacherAddWritingExamFBtn = teacherAddWritingExamFBtn;
    this.teacherGetWritingTitle = teacherGetWritingTitle;
    this.teacherWritingExamQuestionRv = teacherWritingExamQuestionRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherWritingExamListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the result is not in any hierarchy until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherWritingExamListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes layout params here; attaching is done by the explicit
    // addView below, so inflate returns the layout root for bind.
    View root = inflater.inflate(R.layout.fragment_teacher_writing_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherWritingExamListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order starting with mcqNotFoundTv, and the first one that returns
      // null decides which id the exception reports.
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

      id = R.id.teacherAddWritingExamFBtn;
      // findChildViewById is generic, so the FloatingActionButton type comes from the variable; a
      // view with this id of an unrelated class throws ClassCastException at this assignment.
      FloatingActionButton teacherAddWritingExamFBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddWritingExamFBtn == null) {
        break missingId;
      }

      id = R.id.teacherGetWritingTitle;
      AppCompatTextView teacherGetWritingTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetWritingTitle == null) {
        break missingId;
      }

      id = R.id.teacherWritingExamQuestionRv;
      RecyclerView teacherWritingExamQuestionRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingExamQuestionRv == null) {
        break missingId;
      }

      // Reached only when all five views exist; the root cast requires a ConstraintLayout root
      // element.
      return new FragmentTeacherWritingExamListBinding((ConstraintLayout) rootView, mcqNotFoundTv,
          noDataFoundImg, teacherAddWritingExamFBtn, teacherGetWritingTitle,
          teacherWritingExamQuestionRv);
    }
    // id still holds the failing lookup, because each step sets it before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
