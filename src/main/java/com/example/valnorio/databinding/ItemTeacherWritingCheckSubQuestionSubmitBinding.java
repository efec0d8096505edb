/*
 * Binds a card layout for checking one written sub-question: text views for the question, the
 * answer and a confirm label, plus an editable mark field. bind looks up the four children by id
 * in a fixed order, builds the holder only when all are found, and otherwise throws with the name
 * of the first missing id. Both inflate overloads end in bind, which can also be called on an
 * existing view.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemTeacherWritingCheckSubQuestionSubmitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView teacherGetWritingAnswer;

  @NonNull
  public final AppCompatTextView teacherGetWritingQuestion;

  @NonNull
  public final AppCompatTextView teacherGetWritingQuestionConfirm;

  /**
   * The only editable view in this layout; bind requires the view under this id to be an
   * AppCompatEditText or a subclass.
   */
  @NonNull
  public final AppCompatEditText teacherGetWritingQuestionMark;

  private ItemTeacherWritingCheckSubQuestionSubmitBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView teacherGetWritingAnswer,
      @NonNull AppCompatTextView teacherGetWritingQuestion,
      @NonNull AppCompatTextView teacherGetWritingQuestionConfirm,
      @NonNull AppCompatEditText teacherGetWritingQuestionMark) {
    this.rootView = rootView;
    this.teacherGetWritingAnswer = teacherGetWritingAnswer;
    this.teacherGetWritingQuestion = teacherGetWritingQuestion;
    this.teacherGetWritingQuestionConfirm = teacherGetWritingQuestionConfirm;
    this.teacherGetWritingQuestionMark = teacherGetWritingQuestionMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherWritingCheckSubQuestionSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Creates an unattached root with no parent, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherWritingCheckSubQuestionSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false, so inflate returns the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_teacher_writing_check_sub_question_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherWritingCheckSubQuestionSubmitBinding bind(@NonNull View rootView) {
    // Set before each lookup so that the error path can report which view was missing.
    int id;
    missingId: {
      // Order matters only for the message: if both the answer and the question are missing, the
      // answer id is reported.
      id = R.id.teacherGetWritingAnswer;
      AppCompatTextView teacherGetWritingAnswer = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetWritingAnswer == null) {
        break missingId;
      }

      id = R.id.teacherGetWritingQuestion;
      AppCompatTextView teacherGetWritingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetWritingQuestion == null) {
        break missingId;
      }

      id = R.id.teacherGetWritingQuestionConfirm;
      AppCompatTextView teacherGetWritingQuestionConfirm = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetWritingQuestionConfirm == null) {
        break missingId;
      }

      id = R.id.teacherGetWritingQuestionMark;
      AppCompatEditText teacherGetWritingQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetWritingQuestionMark == null) {
        break missingId;
      }

      // The root cast is unchecked; a root of another type throws ClassCastException here, after
      // all the lookups have succeeded.
      return new ItemTeacherWritingCheckSubQuestionSubmitBinding((CardView) rootView,
          teacherGetWritingAnswer, teacherGetWritingQuestion, teacherGetWritingQuestionConfirm,
          teacherGetWritingQuestionMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
