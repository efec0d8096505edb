/*
 * Wraps the fragment_sentence_exam_list layout. Either inflate overload produces a root view and
 * passes it to bind, which finds three children by id and is the only place instances are built.
 * bind throws if any of the three is absent, so a returned binding always has every field set, and
 * it requires the root to be a ConstraintLayout.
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

public final class FragmentSentenceExamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noExamImg;

  @NonNull
  public final AppCompatTextView noExamTv;

  @NonNull
  public final RecyclerView sentenceExamRv;

  private FragmentSentenceExamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noExamImg, @NonNull AppCompatTextView noExamTv,
      @NonNull RecyclerView sentenceExamRv) {
    this.rootView = rootView;
    this.noExamImg = noExamImg;
    this.noExamTv = noExamTv;
    this.sentenceExamRv = sentenceExamRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSentenceExamListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentenceExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as this layout's root, which is what
    // bind needs. parent contributes only layout params, and a true attachToParent is applied
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_sentence_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentenceExamListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Lookups go noExamImg, noExamTv, then sentenceExamRv; if only sentenceExamRv is missing, the
    // third break leaves id at its id and the message names that view.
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

      id = R.id.sentenceExamRv;
      RecyclerView sentenceExamRv = ViewBindings.findChildViewById(rootView, id);
      if (sentenceExamRv == null) {
        break missingId;
      }

      return new FragmentSentenceExamListBinding((ConstraintLayout) rootView, noExamImg, noExamTv,
          sentenceExamRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
