/*
 * Inflates or wraps the teacher sub-courses list layout and holds its floating action button and
 * RecyclerView as final, non-null fields. inflate hands the inflated root to bind. bind looks up
 * both children and throws if either is absent, so a built holder always has both.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTeacherSubCoursesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton teacherSubCoursesAddFBtn;

  @NonNull
  public final RecyclerView teacherSubCoursesRv;

  private FragmentTeacherSubCoursesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton teacherSubCoursesAddFBtn,
      @NonNull RecyclerView teacherSubCoursesRv) {
    this.rootView = rootView;
    this.teacherSubCoursesAddFBtn = teacherSubCoursesAddFBtn;
    this.teacherSubCoursesRv = teacherSubCoursesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherSubCoursesListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment mean the caller must place getRoot() into the view tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherSubCoursesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. Attaching, when requested, is done by the explicit addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_sub_courses_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherSubCoursesListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The lookups run button first, then list. id is reassigned before each, so the message names
    // the view that failed, for example teacherSubCoursesRv when only the button was found.
    missingId: {
      id = R.id.teacherSubCoursesAddFBtn;
      FloatingActionButton teacherSubCoursesAddFBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherSubCoursesAddFBtn == null) {
        break missingId;
      }

      id = R.id.teacherSubCoursesRv;
      RecyclerView teacherSubCoursesRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherSubCoursesRv == null) {
        break missingId;
      }

      // This line is reached only when both children were found. rootView must be a
      // ConstraintLayout or the cast throws ClassCastException.
      return new FragmentTeacherSubCoursesListBinding((ConstraintLayout) rootView,
          teacherSubCoursesAddFBtn, teacherSubCoursesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
