/*
 * Inflates fragment_course_type and binds its root LinearLayout with a TabLayout, coursesTabs, and
 * a ViewPager2, coursesViewPager. Both inflate overloads end in bind, which resolves the two ids
 * in order and returns a binding only when both are present. Nothing here links the tabs to the
 * pager; that pairing happens wherever the two fields are used.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.valnorio.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentCourseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final fields make the binding a fixed record of the views found at bind time, and they are not
   * refreshed if views are later removed from the tree.
   */
  @NonNull
  public final TabLayout coursesTabs;

  @NonNull
  public final ViewPager2 coursesViewPager;

  private FragmentCourseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout coursesTabs, @NonNull ViewPager2 coursesViewPager) {
    this.rootView = rootView;
    this.coursesTabs = coursesTabs;
    this.coursesViewPager = coursesViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only decides the root's layout parameters here, and the root joins it only
    // through the addView call below.
    View root = inflater.inflate(R.layout.fragment_course_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseTypeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Example: a layout with coursesViewPager but no coursesTabs breaks on the first lookup, so
    // the message names coursesTabs and the pager is never looked up.
    missingId: {
      id = R.id.coursesTabs;
      TabLayout coursesTabs = ViewBindings.findChildViewById(rootView, id);
      if (coursesTabs == null) {
        break missingId;
      }

      id = R.id.coursesViewPager;
      ViewPager2 coursesViewPager = ViewBindings.findChildViewById(rootView, id);
      if (coursesViewPager == null) {
        break missingId;
      }

      // The root cast expects the layout's root element to be a LinearLayout.
      return new FragmentCourseTypeBinding((LinearLayout) rootView, coursesTabs,
          coursesViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
