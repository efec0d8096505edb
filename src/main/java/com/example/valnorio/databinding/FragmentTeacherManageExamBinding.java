/*
 * Binds the manage exam layout, giving callers typed access to a floating action button, a
 * RecyclerView, and an image and text view pair under a ConstraintLayout root. inflate builds the
 * tree and passes its root to bind. bind resolves the four children by id in a fixed order and
 * either constructs the holder, whose fields never change afterwards, or throws naming the first
 * id it failed to find.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTeacherManageExamBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns this same instance on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addTeacherMcaExamFBtn;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final AppCompatTextView noDataFoundTv;

  @NonNull
  public final RecyclerView teacherMcqExamRv;

  private FragmentTeacherManageExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addTeacherMcaExamFBtn,
      @NonNull AppCompatImageView noDataFoundImg, @NonNull AppCompatTextView noDataFoundTv,
      @NonNull RecyclerView teacherMcqExamRv) {
    this.rootView = rootView;
    this.addTeacherMcaExamFBtn = addTeacherMcaExamFBtn;
    this.noDataFoundImg = noDataFoundImg;
    this.noDataFoundTv = noDataFoundTv;
    this.teacherMcqExamRv = teacherMcqExamRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherManageExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherManageExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater uses the parent only for layout params here; because of that, the inflated root
    // rather than the parent comes back, so bind receives the layout's own root.
    View root = inflater.inflate(R.layout.fragment_teacher_manage_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherManageExamBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Order matters for error reporting: with the button present but the RecyclerView missing,
      // the three earlier lookups pass, id ends as R.id.teacherMcqExamRv and that is the name
      // thrown.
      id = R.id.addTeacherMcaExamFBtn;
      FloatingActionButton addTeacherMcaExamFBtn = ViewBindings.findChildViewById(rootView, id);
      if (addTeacherMcaExamFBtn == null) {
        break missingId;
      }

      id = R.id.noDataFoundImg;
      AppCompatImageView noDataFoundImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundImg == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      AppCompatTextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      id = R.id.teacherMcqExamRv;
      RecyclerView teacherMcqExamRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqExamRv == null) {
        break missingId;
      }

      return new FragmentTeacherManageExamBinding((ConstraintLayout) rootView,
          addTeacherMcaExamFBtn, noDataFoundImg, noDataFoundTv, teacherMcqExamRv);
    }
    // id is always assigned before any break, so it names the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
