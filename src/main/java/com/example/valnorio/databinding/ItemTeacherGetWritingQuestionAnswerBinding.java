/*
 * Wraps one inflated card so callers reach its three text views through fields instead of repeated
 * lookups. Either inflate method builds the view tree and passes it to bind. bind looks up each
 * required child by id and returns a binding only when all of them exist; otherwise it throws. The
 * binding holds nothing but final view references, so each instance stays tied to the tree it was
 * built from.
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

/**
 * Binding for item_teacher_get_writing_question_answer: one sub-question with its mark and the
 * student's answer.
 */
public final class ItemTeacherGetWritingQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView teacherGetWritingAnswer;

  @NonNull
  public final AppCompatTextView teacherGetWritingQuestion;

  @NonNull
  public final AppCompatTextView teacherGetWritingQuestionMark;

  private ItemTeacherGetWritingQuestionAnswerBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView teacherGetWritingAnswer,
      @NonNull AppCompatTextView teacherGetWritingQuestion,
      @NonNull AppCompatTextView teacherGetWritingQuestionMark) {
    this.rootView = rootView;
    this.teacherGetWritingAnswer = teacherGetWritingAnswer;
    this.teacherGetWritingQuestion = teacherGetWritingQuestion;
    this.teacherGetWritingQuestionMark = teacherGetWritingQuestionMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherGetWritingQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherGetWritingQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given the parent only to build layout params, while attaching is decided
    // separately below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_get_writing_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherGetWritingQuestionAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each id is stored before its lookup, so when a break leaves this block, id holds the first
    // missing view and the exception below names it.
    missingId: {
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

      id = R.id.teacherGetWritingQuestionMark;
      AppCompatTextView teacherGetWritingQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetWritingQuestionMark == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemTeacherGetWritingQuestionAnswerBinding((CardView) rootView,
          teacherGetWritingAnswer, teacherGetWritingQuestion, teacherGetWritingQuestionMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
