/*
 * Wraps the fragment_teacher_add_sub_courses_type layout, rooted in a ConstraintLayout, and
 * exposes its TabLayout and ViewPager2 as final fields. inflate creates the tree and hands its
 * root to bind. bind fails with a NullPointerException naming the first of the two ids it cannot
 * find.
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

public final class FragmentTeacherAddSubCoursesTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout teacherSubCoursesTabs;

  @NonNull
  public final ViewPager2 teacherSubCoursesViewPager;

  /**
   * Private; reached only from bind, once both views were found, so neither field is ever null.
   */
  private FragmentTeacherAddSubCoursesTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout teacherSubCoursesTabs, @NonNull ViewPager2 teacherSubCoursesViewPager) {
    this.rootView = rootView;
    this.teacherSubCoursesTabs = teacherSubCoursesTabs;
    this.teacherSubCoursesViewPager = teacherSubCoursesViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAddSubCoursesTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAddSubCoursesTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than the parent; attaching is
    // done by hand below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_add_sub_courses_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAddSubCoursesTypeBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves the missing id here; the tabs are checked
    // before the view pager, so if both are missing only the tabs' id is reported.
    int id;
    missingId: {
      id = R.id.teacherSubCoursesTabs;
      TabLayout teacherSubCoursesTabs = ViewBindings.findChildViewById(rootView, id);
      if (teacherSubCoursesTabs == null) {
        break missingId;
      }

      id = R.id.teacherSubCoursesViewPager;
      ViewPager2 teacherSubCoursesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (teacherSubCoursesViewPager == null) {
        break missingId;
      }

      return new FragmentTeacherAddSubCoursesTypeBinding((ConstraintLayout) rootView,
          teacherSubCoursesTabs, teacherSubCoursesViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
