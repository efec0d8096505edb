/*
 * Keeps references to the image, the five option texts and the question text of one sentence-exam
 * card. The inflate methods create the views and pass them to bind. bind checks each required
 * child in turn and either returns a binding or throws with the first missing id. All fields are
 * final and set by the private constructor, which only bind calls, so every binding refers to a
 * tree where each looked-up view was found.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Binding for item_teacher_sentence_exam: a CardView root with the question, its image and five
 * option texts.
 */
public final class ItemTeacherSentenceExamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView teacherSentenceExamImage;

  @NonNull
  public final AppCompatTextView teacherSentenceExamOption1;

  @NonNull
  public final AppCompatTextView teacherSentenceExamOption2;

  @NonNull
  public final AppCompatTextView teacherSentenceExamOption3;

  @NonNull
  public final AppCompatTextView teacherSentenceExamOption4;

  @NonNull
  public final AppCompatTextView teacherSentenceExamOption5;

  /**
   * Declared last, and so looked up last. The order only decides which id a failing bind reports.
   */
  @NonNull
  public final AppCompatTextView teacherSentenceExamQuestion;

  /**
   * Argument order matches field order and the order of lookups in bind.
   */
  private ItemTeacherSentenceExamBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView teacherSentenceExamImage,
      @NonNull AppCompatTextView teacherSentenceExamOption1,
      @NonNull AppCompatTextView teacherSentenceExamOption2,
      @NonNull AppCompatTextView teacherSentenceExamOption3,
      @NonNull AppCompatTextView teacherSentenceExamOption4,
      @NonNull AppCompatTextView teacherSentenceExamOption5,
      @NonNull AppCompatTextView teacherSentenceExamQuestion) {
    this.rootView = rootView;
    this.teacherSentenceExamImage = teacherSentenceExamImage;
    this.teacherSentenceExamOption1 = teacherSentenceExamOption1;
    this.teacherSentenceExamOption2 = teacherSentenceExamOption2;
    this.teacherSentenceExamOption3 = teacherSentenceExamOption3;
    this.teacherSentenceExamOption4 = teacherSentenceExamOption4;
    this.teacherSentenceExamOption5 = teacherSentenceExamOption5;
    this.teacherSentenceExamQuestion = teacherSentenceExamQuestion;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherSentenceExamBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not resolved against any container, and
    // the view is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherSentenceExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build fitting layout params, while the addView
    // below decides on attaching; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_sentence_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherSentenceExamBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes id before searching, so after a break id identifies the view that was not
    // found.
    missingId: {
      id = R.id.teacherSentenceExamImage;
      // ViewBindings.findChildViewById returns null for an absent view, which here leaves the
      // block rather than storing a null field.
      AppCompatImageView teacherSentenceExamImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamImage == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamOption1;
      AppCompatTextView teacherSentenceExamOption1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamOption1 == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamOption2;
      AppCompatTextView teacherSentenceExamOption2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamOption2 == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamOption3;
      AppCompatTextView teacherSentenceExamOption3 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamOption3 == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamOption4;
      AppCompatTextView teacherSentenceExamOption4 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamOption4 == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamOption5;
      AppCompatTextView teacherSentenceExamOption5 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamOption5 == null) {
        break missingId;
      }

      // Example: a layout whose question view has another id passes the image and all five option
      // checks, then breaks here, so the message names teacherSentenceExamQuestion.
      id = R.id.teacherSentenceExamQuestion;
      AppCompatTextView teacherSentenceExamQuestion = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamQuestion == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a CardView; otherwise ClassCastException is
      // thrown after every child lookup has already succeeded.
      return new ItemTeacherSentenceExamBinding((CardView) rootView, teacherSentenceExamImage,
          teacherSentenceExamOption1, teacherSentenceExamOption2, teacherSentenceExamOption3,
          teacherSentenceExamOption4, teacherSentenceExamOption5, teacherSentenceExamQuestion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning null, so no binding ever holds a null view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
