/*
 * Binds the three required children of R.layout.fragment_mcq_exam_list, a RecyclerView plus an
 * AppCompatImageView and an AppCompatTextView, under a ConstraintLayout root. inflate builds the
 * tree and passes its root to bind. bind looks the ids up in declaration order and either returns
 * a holder with all three set or throws NullPointerException naming the first absent id.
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

public final class FragmentMcqExamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mcqExamRv;

  @NonNull
  public final AppCompatImageView noExamImg;

  @NonNull
  public final AppCompatTextView noExamTv;

  private FragmentMcqExamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView mcqExamRv, @NonNull AppCompatImageView noExamImg,
      @NonNull AppCompatTextView noExamTv) {
    this.rootView = rootView;
    this.mcqExamRv = mcqExamRv;
    this.noExamImg = noExamImg;
    this.noExamTv = noExamTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMcqExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMcqExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false gives the root layout parameters from the container while
    // still returning the root, not the parent, for bind; addView below needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_mcq_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMcqExamListBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.mcqExamRv;
      // A view with this id of another class fails this assignment with ClassCastException rather
      // than coming back as null.
      RecyclerView mcqExamRv = ViewBindings.findChildViewById(rootView, id);
      if (mcqExamRv == null) {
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

      return new FragmentMcqExamListBinding((ConstraintLayout) rootView, mcqExamRv, noExamImg,
          noExamTv);
    }
    // Example: a tree with mcqExamRv and noExamImg but no noExamTv exits with id equal to
    // R.id.noExamTv, and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
