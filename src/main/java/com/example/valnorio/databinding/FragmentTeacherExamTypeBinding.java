/*
 * Binds the exam type layout, a LinearLayout root holding a tab strip and a ViewPager2, into one
 * holder. inflate creates the views and hands the root to bind, which looks up both children by id
 * and either returns the holder or throws naming the missing one.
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

public final class FragmentTeacherExamTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 teacherExamsVP;

  private FragmentTeacherExamTypeBinding(@NonNull LinearLayout rootView, @NonNull TabLayout tabs,
      @NonNull ViewPager2 teacherExamsVP) {
    this.rootView = rootView;
    this.tabs = tabs;
    this.teacherExamsVP = teacherExamsVP;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherExamTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherExamTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is created detached and is attached only through addView below, so a null parent
    // works only with attachToParent false.
    View root = inflater.inflate(R.layout.fragment_teacher_exam_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherExamTypeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // The tabs are checked before the pager, so when both are absent the error names only tabs.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.teacherExamsVP;
      ViewPager2 teacherExamsVP = ViewBindings.findChildViewById(rootView, id);
      if (teacherExamsVP == null) {
        break missingId;
      }

      return new FragmentTeacherExamTypeBinding((LinearLayout) rootView, tabs, teacherExamsVP);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
