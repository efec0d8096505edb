/*
 * Binds the fragment_teacher_exam layout to its ConstraintLayout root, a RecyclerView, and a text
 * view and image view. bind resolves the three children by id in order and builds the holder only
 * once all three are found.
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

public final class FragmentTeacherExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mcqNotFoundTv;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final RecyclerView teacherExamRv;

  private FragmentTeacherExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mcqNotFoundTv, @NonNull AppCompatImageView noDataFoundImg,
      @NonNull RecyclerView teacherExamRv) {
    this.rootView = rootView;
    this.mcqNotFoundTv = mcqNotFoundTv;
    this.noDataFoundImg = noDataFoundImg;
    this.teacherExamRv = teacherExamRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attach, so nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root rather than the parent because attach is false; attaching, if
    // asked for, follows separately.
    View root = inflater.inflate(R.layout.fragment_teacher_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherExamBinding bind(@NonNull View rootView) {
    int id;
    // The lookup order is mcqNotFoundTv, noDataFoundImg, then teacherExamRv. If the first two are
    // present and teacherExamRv is not, id ends at R.id.teacherExamRv and that is the name thrown.
    missingId: {
      id = R.id.mcqNotFoundTv;
      AppCompatTextView mcqNotFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (mcqNotFoundTv == null) {
        break missingId;
      }

      id = R.id.noDataFoundImg;
      AppCompatImageView noDataFoundImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundImg == null) {
        break missingId;
      }

      id = R.id.teacherExamRv;
      RecyclerView teacherExamRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherExamRv == null) {
        break missingId;
      }

      return new FragmentTeacherExamBinding((ConstraintLayout) rootView, mcqNotFoundTv,
          noDataFoundImg, teacherExamRv);
    }
    // getResourceName maps the failed int id to its full name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
