/*
 * Binds the fragment_teacher_writing_exam_type layout, which pairs a Material TabLayout with a
 * ViewPager2. bind requires both by id and wraps them with the ConstraintLayout root; this class
 * only holds the two views and does not connect the tabs to the pager.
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

public final class FragmentTeacherWritingExamTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout teacherWritingExamTabs;

  @NonNull
  public final ViewPager2 teacherWritingExamViewPager;

  private FragmentTeacherWritingExamTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout teacherWritingExamTabs,
      @NonNull ViewPager2 teacherWritingExamViewPager) {
    this.rootView = rootView;
    this.teacherWritingExamTabs = teacherWritingExamTabs;
    this.teacherWritingExamViewPager = teacherWritingExamViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherWritingExamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherWritingExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root; when attachToParent is true, the parent
    // must be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_teacher_writing_exam_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherWritingExamTypeBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      // The tabs are checked before the pager, so if both are missing the message names
      // teacherWritingExamTabs.
      id = R.id.teacherWritingExamTabs;
      TabLayout teacherWritingExamTabs = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingExamTabs == null) {
        break missingId;
      }

      id = R.id.teacherWritingExamViewPager;
      ViewPager2 teacherWritingExamViewPager = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingExamViewPager == null) {
        break missingId;
      }

      // Both views have been found at this point; the cast fails if the root is not a
      // ConstraintLayout.
      return new FragmentTeacherWritingExamTypeBinding((ConstraintLayout) rootView,
          teacherWritingExamTabs, teacherWritingExamViewPager);
    }
    // id is either teacherWritingExamTabs or teacherWritingExamViewPager here, depending on which
    // lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
