/*
 * Holds the views of the fragment_teacher_all_exam_type layout: its ConstraintLayout root, a
 * TabLayout and a ViewPager2, each found by id in bind, which both inflate overloads call after
 * inflating. bind returns an instance only when both children are present. Otherwise it throws a
 * NullPointerException carrying the missing id's resource name.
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

public final class FragmentTeacherAllExamTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout teacherAllExamTabs;

  @NonNull
  public final ViewPager2 teacherAllExamViewPager;

  private FragmentTeacherAllExamTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout teacherAllExamTabs, @NonNull ViewPager2 teacherAllExamViewPager) {
    this.rootView = rootView;
    this.teacherAllExamTabs = teacherAllExamTabs;
    this.teacherAllExamViewPager = teacherAllExamViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAllExamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAllExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_all_exam_type, parent, false);
    // If attachToParent is true and parent is null, the call fails at addView, so callers that
    // attach must pass the container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAllExamTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The tabs are checked before the pager, so a layout that lacks both reports
      // teacherAllExamTabs.
      id = R.id.teacherAllExamTabs;
      TabLayout teacherAllExamTabs = ViewBindings.findChildViewById(rootView, id);
      if (teacherAllExamTabs == null) {
        break missingId;
      }

      id = R.id.teacherAllExamViewPager;
      ViewPager2 teacherAllExamViewPager = ViewBindings.findChildViewById(rootView, id);
      if (teacherAllExamViewPager == null) {
        break missingId;
      }

      return new FragmentTeacherAllExamTypeBinding((ConstraintLayout) rootView, teacherAllExamTabs,
          teacherAllExamViewPager);
    }
    // Reached only through a break; id still holds the id of the failed lookup, which
    // getResourceName turns into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
