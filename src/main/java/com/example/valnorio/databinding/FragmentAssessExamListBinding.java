/*
 * Binds the fragment_assess_exam_list layout's RecyclerView, image view and text view to final
 * fields under a ConstraintLayout root. The inflate methods inflate without attaching and pass the
 * root to bind. bind finds the three views in order and builds the binding only if all are
 * present. Otherwise it throws a NullPointerException that names the first missing id.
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

public final class FragmentAssessExamListBinding implements ViewBinding {
  /**
   * Set once by the constructor and returned by getRoot; bind's cast makes a root of any other
   * type fail with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView assessmentExamRv;

  @NonNull
  public final AppCompatImageView noExamImg;

  @NonNull
  public final AppCompatTextView noExamTv;

  private FragmentAssessExamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView assessmentExamRv, @NonNull AppCompatImageView noExamImg,
      @NonNull AppCompatTextView noExamTv) {
    this.rootView = rootView;
    this.assessmentExamRv = assessmentExamRv;
    this.noExamImg = noExamImg;
    this.noExamTv = noExamTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssessExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params; addView below attaches the
    // root and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assess_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessExamListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // The order is assessmentExamRv, noExamImg, noExamTv: with only noExamTv absent, the first two
    // lookups succeed and the message names noExamTv.
    missingId: {
      id = R.id.assessmentExamRv;
      RecyclerView assessmentExamRv = ViewBindings.findChildViewById(rootView, id);
      if (assessmentExamRv == null) {
        break missingId;
      }

      id = R.id.noExamImg;
      AppCompatImageView noExamImg = ViewBindings.findChildViewById(rootView, id);
      if (noExamImg == null) {
        break missingId;
      }

      id = R.id.noExamTv;
      AppCompatTextView noExamTv = ViewBindings.findChildViewById(rootView, id);
      if (noExamTv == null) {
        break missingId;
      }

      return new FragmentAssessExamListBinding((ConstraintLayout) rootView, assessmentExamRv,
          noExamImg, noExamTv);
    }
    // The name comes from the root's Resources in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
