/*
 * Binds the fragment_teacher_exam_result layout to its ConstraintLayout root, a DonutProgress from
 * the circleprogress library and a RecyclerView. It follows the same inflate-then-bind path as the
 * other holders in this package.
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
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class FragmentTeacherExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DonutProgress percentPB;

  @NonNull
  public final RecyclerView teacherExamResultRv;

  private FragmentTeacherExamResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull DonutProgress percentPB, @NonNull RecyclerView teacherExamResultRv) {
    this.rootView = rootView;
    this.percentPB = percentPB;
    this.teacherExamResultRv = teacherExamResultRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherExamResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Gives a detached tree whose root lacks container layout parameters until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherExamResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout's own root for bind to check.
    View root = inflater.inflate(R.layout.fragment_teacher_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherExamResultBinding bind(@NonNull View rootView) {
    int id;
    // percentPB is looked up first, so a layout missing both views reports R.id.percentPB, and
    // teacherExamResultRv is never searched.
    missingId: {
      id = R.id.percentPB;
      DonutProgress percentPB = ViewBindings.findChildViewById(rootView, id);
      if (percentPB == null) {
        break missingId;
      }

      id = R.id.teacherExamResultRv;
      RecyclerView teacherExamResultRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherExamResultRv == null) {
        break missingId;
      }

      return new FragmentTeacherExamResultBinding((ConstraintLayout) rootView, percentPB,
          teacherExamResultRv);
    }
    // Reached only through a break, so id is the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
