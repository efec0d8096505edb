/*
 * Binds the fragment_teacher_courses layout, which exposes a single RecyclerView under a
 * ConstraintLayout root. bind either returns the holder or throws naming that RecyclerView's id.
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

public final class FragmentTeacherCoursesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView teacherCoursesRv;

  private FragmentTeacherCoursesBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView teacherCoursesRv) {
    this.rootView = rootView;
    this.teacherCoursesRv = teacherCoursesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached; the caller must place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherCoursesBinding bind(@NonNull View rootView) {
    int id;
    // There is just one lookup, so the only id the error below can report is
    // R.id.teacherCoursesRv.
    missingId: {
      id = R.id.teacherCoursesRv;
      RecyclerView teacherCoursesRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherCoursesRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new FragmentTeacherCoursesBinding((ConstraintLayout) rootView, teacherCoursesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
