/*
 * Holds typed references to the three child views of the
 * fragment_teacher_writing_check_exam_result layout: a no-data image, a no-data text and a
 * RecyclerView. Both inflate overloads build the layout from resources and pass its root to bind,
 * which is also the entry point when a view tree already exists. The lookups happen once, in bind,
 * so later code reads the public fields directly without searching the tree again.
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

public final class FragmentTeacherWritingCheckExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final AppCompatTextView noDataFoundTv;

  @NonNull
  public final RecyclerView teacherWritingCheckResultRv;

  private FragmentTeacherWritingCheckExamResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noDataFoundImg, @NonNull AppCompatTextView noDataFoundTv,
      @NonNull RecyclerView teacherWritingCheckResultRv) {
    this.rootView = rootView;
    this.noDataFoundImg = noDataFoundImg;
    this.noDataFoundTv = noDataFoundTv;
    this.teacherWritingCheckResultRv = teacherWritingCheckResultRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherWritingCheckExamResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherWritingCheckExamResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes the inflater return the layout root rather than the
    // parent; a given parent only supplies layout params, and attaching is done by hand below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teacher_writing_check_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherWritingCheckExamResultBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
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

      id = R.id.teacherWritingCheckResultRv;
      RecyclerView teacherWritingCheckResultRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingCheckResultRv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root makes
      // bind throw ClassCastException.
      return new FragmentTeacherWritingCheckExamResultBinding((ConstraintLayout) rootView,
          noDataFoundImg, noDataFoundTv, teacherWritingCheckResultRv);
    }
    // Reached only through a break, with id holding the first lookup that failed in the fixed
    // order image, text, list; getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
