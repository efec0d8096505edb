/*
 * Gives typed access to the item_teacher_writing_sub_question layout, a CardView holding one text
 * view. Either inflate builds the tree and passes it to bind, or bind is called on a tree that
 * already exists. bind looks the text view up once and throws if it is missing, so every instance
 * holds non-null views.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemTeacherWritingSubQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView teacherWritingExamSubQuestion;

  private ItemTeacherWritingSubQuestionBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView teacherWritingExamSubQuestion) {
    this.rootView = rootView;
    this.teacherWritingExamSubQuestion = teacherWritingExamSubQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherWritingSubQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherWritingSubQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new CardView rather than the parent.
    // Attaching happens explicitly afterwards, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_writing_sub_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherWritingSubQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this labelled block early skips construction and falls through to the error path,
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.teacherWritingExamSubQuestion;
      AppCompatTextView teacherWritingExamSubQuestion = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingExamSubQuestion == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemTeacherWritingSubQuestionBinding((CardView) rootView,
          teacherWritingExamSubQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
