/*
 * Binds the fragment_teacher_writing_exam layout, whose only required child is the RecyclerView
 * teacherWritingExamRv. The inflate overloads produce the view tree, and bind checks that the list
 * is present before wrapping it with the ConstraintLayout root.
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

public final class FragmentTeacherWritingExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView teacherWritingExamRv;

  private FragmentTeacherWritingExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView teacherWritingExamRv) {
    this.rootView = rootView;
    this.teacherWritingExamRv = teacherWritingExamRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherWritingExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherWritingExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is the inflated layout, not the parent, because attach is false; the
    // optional attach step follows and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_writing_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherWritingExamBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.teacherWritingExamRv;
      RecyclerView teacherWritingExamRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingExamRv == null) {
        break missingId;
      }

      // bind throws ClassCastException if the given root is not a ConstraintLayout, even when the
      // list is found.
      return new FragmentTeacherWritingExamBinding((ConstraintLayout) rootView,
          teacherWritingExamRv);
    }
    // With one lookup, id here is always teacherWritingExamRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
