/*
 * Inflates or wraps the teacher course list layout, whose single required child is a RecyclerView
 * under a ConstraintLayout root. bind throws if that child is absent.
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

public final class FragmentTeacherViewCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView teacherCourRv;

  private FragmentTeacherViewCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView teacherCourRv) {
    this.rootView = rootView;
    this.teacherCourRv = teacherCourRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherViewCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherViewCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. A true attachToParent triggers the addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_view_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherViewCoursesBinding bind(@NonNull View rootView) {
    // The required child is looked up; if it is missing, its ID is reported.
    int id;
    // The labelled block lets a failed lookup skip the constructor and fall through to the throw,
    // with id still set to teacherCourRv.
    missingId: {
      id = R.id.teacherCourRv;
      RecyclerView teacherCourRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourRv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentTeacherViewCoursesBinding((ConstraintLayout) rootView, teacherCourRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name of teacherCourRv.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
