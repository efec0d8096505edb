/*
 * Binds the fragment_writing_exam_list layout, which holds an exam list and an image-and-text
 * pair, to typed fields. The inflate overloads create the tree and call bind. bind finds the three
 * children in turn and returns an immutable binding, or throws naming the first missing one.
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

public final class FragmentWritingExamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noExamImg;

  @NonNull
  public final AppCompatTextView noExamTv;

  @NonNull
  public final RecyclerView writingExamRv;

  /**
   * Private, so instances come only from bind, after all three children have been checked as
   * non-null.
   */
  private FragmentWritingExamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noExamImg, @NonNull AppCompatTextView noExamTv,
      @NonNull RecyclerView writingExamRv) {
    this.rootView = rootView;
    this.noExamImg = noExamImg;
    this.noExamTv = noExamTv;
    this.writingExamRv = writingExamRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWritingExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWritingExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout root because attachToRoot is false. That root is what bind
    // expects.
    View root = inflater.inflate(R.layout.fragment_writing_exam_list, parent, false);
    if (attachToParent) {
      // Manual attachment requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWritingExamListBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, id holds its resource id.
    int id;
    // The checks run in field order. If noExamImg and writingExamRv are both absent, the exception
    // names noExamImg.
    missingId: {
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

      id = R.id.writingExamRv;
      RecyclerView writingExamRv = ViewBindings.findChildViewById(rootView, id);
      if (writingExamRv == null) {
        break missingId;
      }

      // Casting to ConstraintLayout throws ClassCastException when the root has another type, even
      // if all three children were found.
      return new FragmentWritingExamListBinding((ConstraintLayout) rootView, noExamImg, noExamTv,
          writingExamRv);
    }
    // getResourceName turns the numeric id into a readable name such as package:id/noExamTv for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
