/*
 * Binds the manage courses layout, a ConstraintLayout root with a TabLayout and a ViewPager2 as
 * its required children, into a typed holder whose fields are fixed at construction. inflate
 * produces the view tree and delegates to bind, so both paths share the same lookup and the same
 * failure on a missing child.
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

public final class FragmentTeacherManageCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout teacherManageCoursesTabs;

  @NonNull
  public final ViewPager2 teacherManageCoursesViewPager;

  private FragmentTeacherManageCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout teacherManageCoursesTabs,
      @NonNull ViewPager2 teacherManageCoursesViewPager) {
    this.rootView = rootView;
    this.teacherManageCoursesTabs = teacherManageCoursesTabs;
    this.teacherManageCoursesViewPager = teacherManageCoursesViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherManageCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent, so the root gets no layout params from a
    // container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherManageCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_manage_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherManageCoursesBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.teacherManageCoursesTabs;
      // findChildViewById searches the root's descendants, so these views may sit at any depth
      // below it, not only as direct children.
      TabLayout teacherManageCoursesTabs = ViewBindings.findChildViewById(rootView, id);
      if (teacherManageCoursesTabs == null) {
        break missingId;
      }

      id = R.id.teacherManageCoursesViewPager;
      ViewPager2 teacherManageCoursesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (teacherManageCoursesViewPager == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root must actually be a ConstraintLayout or
      // the cast throws.
      return new FragmentTeacherManageCoursesBinding((ConstraintLayout) rootView,
          teacherManageCoursesTabs, teacherManageCoursesViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException carrying the resource name, not as a
    // null return.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
