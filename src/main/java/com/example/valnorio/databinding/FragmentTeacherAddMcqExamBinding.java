/*
 * Binds the fragment_teacher_add_mcq_exam layout to its two widgets, a TabLayout and a ViewPager2:
 * inflate builds the view tree and passes it to bind, which looks up both and throws a
 * NullPointerException naming the first one missing.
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

public final class FragmentTeacherAddMcqExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout teacherAddMcqTabs;

  @NonNull
  public final ViewPager2 teacherAddMcqViewPager;

  /**
   * Private, so every instance comes from bind with both views already checked for null.
   */
  private FragmentTeacherAddMcqExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout teacherAddMcqTabs, @NonNull ViewPager2 teacherAddMcqViewPager) {
    this.rootView = rootView;
    this.teacherAddMcqTabs = teacherAddMcqTabs;
    this.teacherAddMcqViewPager = teacherAddMcqViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAddMcqExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAddMcqExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach set to false so the returned view is the layout root; parent, when
    // given, still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_teacher_add_mcq_exam, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAddMcqExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // If the tabs are missing, break leaves the block with id still set to R.id.teacherAddMcqTabs
    // and the pager lookup is skipped.
    missingId: {
      id = R.id.teacherAddMcqTabs;
      TabLayout teacherAddMcqTabs = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddMcqTabs == null) {
        break missingId;
      }

      id = R.id.teacherAddMcqViewPager;
      ViewPager2 teacherAddMcqViewPager = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddMcqViewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new FragmentTeacherAddMcqExamBinding((ConstraintLayout) rootView, teacherAddMcqTabs,
          teacherAddMcqViewPager);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
