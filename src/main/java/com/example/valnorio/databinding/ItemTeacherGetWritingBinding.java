/*
 * Binds the item_teacher_get_writing layout, whose root is a CardView rather than a
 * ConstraintLayout, to three text views and a nested RecyclerView. The inflate overloads inflate
 * the item and call bind, which looks up the four ids in the constructor's parameter order. The
 * first missing id stops the lookup with a NullPointerException that names it. The three-argument
 * inflate lets a caller pass a parent for layout params without attaching the card.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Binding for item_teacher_get_writing: one writing question of a student's result, with its marks
 * and the nested list of sub-question answers.
 */
public final class ItemTeacherGetWritingBinding implements ViewBinding {
  /**
   * Typed as CardView, so getRoot returns the card itself.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView teacherGetWritingMandatoryQuestion;

  /**
   * A RecyclerView nested inside the item; this binding only holds the reference.
   */
  @NonNull
  public final RecyclerView teacherGetWritingQuestionAnswerRv;

  @NonNull
  public final AppCompatTextView teacherGetWritingTitle;

  @NonNull
  public final AppCompatTextView teacherGetWritingTotalMark;

  private ItemTeacherGetWritingBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView teacherGetWritingMandatoryQuestion,
      @NonNull RecyclerView teacherGetWritingQuestionAnswerRv,
      @NonNull AppCompatTextView teacherGetWritingTitle,
      @NonNull AppCompatTextView teacherGetWritingTotalMark) {
    this.rootView = rootView;
    this.teacherGetWritingMandatoryQuestion = teacherGetWritingMandatoryQuestion;
    this.teacherGetWritingQuestionAnswerRv = teacherGetWritingQuestionAnswerRv;
    this.teacherGetWritingTitle = teacherGetWritingTitle;
    this.teacherGetWritingTotalMark = teacherGetWritingTotalMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherGetWritingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the card gets no layout params from a container and is left for the caller to
    // attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherGetWritingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the card itself, which bind then casts.
    View root = inflater.inflate(R.layout.item_teacher_get_writing, parent, false);
    if (attachToParent) {
      // Manual attach, only on request; a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherGetWritingBinding bind(@NonNull View rootView) {
    int id;
    // A break from any lookup skips the constructor call and falls through to the error path.
    missingId: {
      id = R.id.teacherGetWritingMandatoryQuestion;
      AppCompatTextView teacherGetWritingMandatoryQuestion = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetWritingMandatoryQuestion == null) {
        break missingId;
      }

      id = R.id.teacherGetWritingQuestionAnswerRv;
      // Reached only after the mandatory-question text view was found.
      RecyclerView teacherGetWritingQuestionAnswerRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetWritingQuestionAnswerRv == null) {
        break missingId;
      }

      id = R.id.teacherGetWritingTitle;
      AppCompatTextView teacherGetWritingTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetWritingTitle == null) {
        break missingId;
      }

      id = R.id.teacherGetWritingTotalMark;
      AppCompatTextView teacherGetWritingTotalMark = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetWritingTotalMark == null) {
        break missingId;
      }

      // All four lookups succeeded; the cast throws ClassCastException if the root is not a
      // CardView.
      return new ItemTeacherGetWritingBinding((CardView) rootView,
          teacherGetWritingMandatoryQuestion, teacherGetWritingQuestionAnswerRv,
          teacherGetWritingTitle, teacherGetWritingTotalMark);
    }
    // id holds the failing lookup, whose resource name is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
