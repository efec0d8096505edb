/*
 * Holds the TabLayout and ViewPager2 of the fragment_teacher_assessment_exam_type layout together
 * with its ConstraintLayout root. Only the views are found here; nothing in this class links the
 * tabs to the pager's pages.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.valnorio.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTeacherAssessmentExamTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout teacherAssessmentExamTabs;

  @NonNull
  public final ViewPager2 teacherAssessmentExamViewPager;

  private FragmentTeacherAssessmentExamTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout teacherAssessmentExamTabs,
      @NonNull ViewPager2 teacherAssessmentExamViewPager) {
    this.rootView = rootView;
    this.teacherAssessmentExamTabs = teacherAssessmentExamTabs;
    this.teacherAssessmentExamViewPager = teacherAssessmentExamViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAssessmentExamTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Yields a detached tree, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAssessmentExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout parameters here; the optional addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.fragment_teacher_assessment_exam_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAssessmentExamTypeBinding bind(@NonNull View rootView) {
    int id;
    // The tabs are looked up first, so a layout missing both views reports
    // teacherAssessmentExamTabs. The pager lookup runs only after the tabs are found.
    missingId: {
      id = R.id.teacherAssessmentExamTabs;
      TabLayout teacherAssessmentExamTabs = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentExamTabs == null) {
        break missingId;
      }

      id = R.id.teacherAssessmentExamViewPager;
      ViewPager2 teacherAssessmentExamViewPager = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentExamViewPager == null) {
        break missingId;
      }

      // Requires a ConstraintLayout root, or the cast throws ClassCastException.
      return new FragmentTeacherAssessmentExamTypeBinding((ConstraintLayout) rootView,
          teacherAssessmentExamTabs, teacherAssessmentExamViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
