/*
 * Binds the item_writing_sub_question layout: a ConstraintLayout root holding one
 * AppCompatEditText, one AppCompatTextView and two TextViews. Callers either inflate the layout
 * through one of the two inflate overloads, which both end in bind, or pass an already inflated
 * root straight to bind. bind looks up each child by id in a fixed order and either returns a
 * binding holding all four views or throws naming the first id it could not find. Every public
 * field of an instance is therefore non-null.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemWritingSubQuestionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText answerEdt;

  @NonNull
  public final AppCompatTextView sunQuestionMark;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionNumber;

  private ItemWritingSubQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText answerEdt, @NonNull AppCompatTextView sunQuestionMark,
      @NonNull TextView txtQuestion, @NonNull TextView txtQuestionNumber) {
    this.rootView = rootView;
    this.answerEdt = answerEdt;
    this.sunQuestionMark = sunQuestionMark;
    this.txtQuestion = txtQuestion;
    this.txtQuestionNumber = txtQuestionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWritingSubQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWritingSubQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps the inflater
    // from adding the view; the view is added by hand below only on request, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_writing_sub_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWritingSubQuestionBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.answerEdt;
      // The lookup type comes from the assignment, so a view with this id that is not an
      // AppCompatEditText fails with ClassCastException here rather than the missing-view error.
      AppCompatEditText answerEdt = ViewBindings.findChildViewById(rootView, id);
      if (answerEdt == null) {
        break missingId;
      }

      id = R.id.sunQuestionMark;
      AppCompatTextView sunQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (sunQuestionMark == null) {
        break missingId;
      }

      id = R.id.txtQuestion;
      TextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      id = R.id.txtQuestionNumber;
      TextView txtQuestionNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestionNumber == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast then requires the layout's root to
      // be a ConstraintLayout.
      return new ItemWritingSubQuestionBinding((ConstraintLayout) rootView, answerEdt,
          sunQuestionMark, txtQuestion, txtQuestionNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
