/*
 * Gives typed access to the views of the item_sentence_question layout, whose root is a
 * ConstraintLayout. Either inflate overload inflates the layout, can add it to a parent, and
 * passes the view to bind. bind finds inputContainer, questionImg, txtQuestion and
 * txtQuestionNumber by id, in that order. It casts the root only when building the holder. The
 * first absent id ends binding with a NullPointerException that names it.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemSentenceQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot. None of the public fields refer to this view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout inputContainer;

  @NonNull
  public final AppCompatImageView questionImg;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionNumber;

  private ItemSentenceQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout inputContainer, @NonNull AppCompatImageView questionImg,
      @NonNull TextView txtQuestion, @NonNull TextView txtQuestionNumber) {
    this.rootView = rootView;
    this.inputContainer = inputContainer;
    this.questionImg = questionImg;
    this.txtQuestion = txtQuestion;
    this.txtQuestionNumber = txtQuestionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentenceQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so adding getRoot() to a container is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentenceQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the inflated root instead of parent, while parent still shapes
    // the layout params. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_sentence_question, parent, false);
    // If attachToParent is true, parent must not be null, because addView is called on it without
    // a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentenceQuestionBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Lookups stop at the first null, with id left naming it. For example, if only
    // txtQuestionNumber is missing, the first three pass and the error names
    // R.id.txtQuestionNumber.
    missingId: {
      id = R.id.inputContainer;
      LinearLayout inputContainer = ViewBindings.findChildViewById(rootView, id);
      if (inputContainer == null) {
        break missingId;
      }

      id = R.id.questionImg;
      AppCompatImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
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

      // The root is cast only after all four children are found, so a root of another class
      // surfaces as ClassCastException at this point.
      return new ItemSentenceQuestionBinding((ConstraintLayout) rootView, inputContainer,
          questionImg, txtQuestion, txtQuestionNumber);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
