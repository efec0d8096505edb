/*
 * Inflates fragment_course_exam and binds its root LinearLayout with a material TabLayout,
 * coursesExamsTabs, and a ViewPager2, coursesExamsViewPager. The binding only holds the two
 * references and does not connect the tabs to the pager, so any such linking is done with both
 * fields after bind returns. bind checks the tabs first and the pager second, and throws naming
 * whichever id is missing first.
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

public final class FragmentCourseExamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Final and public, so the same TabLayout instance is used for the life of the binding.
   */
  @NonNull
  public final TabLayout coursesExamsTabs;

  @NonNull
  public final ViewPager2 coursesExamsViewPager;

  private FragmentCourseExamBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout coursesExamsTabs, @NonNull ViewPager2 coursesExamsViewPager) {
    this.rootView = rootView;
    this.coursesExamsTabs = coursesExamsTabs;
    this.coursesExamsViewPager = coursesExamsViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourseExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourseExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. The parent affects only the root's layout
    // parameters until the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_course_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourseExamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the view being searched, so after a break the exception can name it.
    missingId: {
      id = R.id.coursesExamsTabs;
      TabLayout coursesExamsTabs = ViewBindings.findChildViewById(rootView, id);
      if (coursesExamsTabs == null) {
        break missingId;
      }

      // Reached only when coursesExamsTabs was found. If both views are missing, the error names
      // coursesExamsTabs, not this one.
      id = R.id.coursesExamsViewPager;
      ViewPager2 coursesExamsViewPager = ViewBindings.findChildViewById(rootView, id);
      if (coursesExamsViewPager == null) {
        break missingId;
      }

      // The root cast expects the layout's root element to be a LinearLayout.
      return new FragmentCourseExamBinding((LinearLayout) rootView, coursesExamsTabs,
          coursesExamsViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
