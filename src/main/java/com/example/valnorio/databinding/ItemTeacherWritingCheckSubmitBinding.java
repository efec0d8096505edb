/*
 * Binds a card layout for a writing submission under review: text views for the title, the
 * mandatory question and the total mark, plus a RecyclerView for question and answer rows. The
 * root card also serves as a named field. bind checks the four child ids in order and either
 * returns a complete holder or throws with the name of the first one missing; inflate only creates
 * the root and passes it to bind.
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

public final class ItemTeacherWritingCheckSubmitBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Refers to the root card itself, not a child, so it is always the same object that getRoot
   * returns.
   */
  @NonNull
  public final CardView teacherGetWritingCard;

  /**
   * Only the reference is held; nothing here sets an adapter or layout manager, and the
   * RecyclerView shows no rows until a caller does.
   */
  @NonNull
  public final RecyclerView teacherGetWritingCheckQuestionAnswerRv;

  @NonNull
  public final AppCompatTextView teacherGetWritingMandatoryQuestion;

  @NonNull
  public final AppCompatTextView teacherGetWritingTitle;

  @NonNull
  public final AppCompatTextView teacherGetWritingTotalMark;

  private ItemTeacherWritingCheckSubmitBinding(@NonNull CardView rootView,
      @NonNull CardView teacherGetWritingCard,
      @NonNull RecyclerView teacherGetWritingCheckQuestionAnswerRv,
      @NonNull AppCompatTextView teacherGetWritingMandatoryQuestion,
      @NonNull AppCompatTextView teacherGetWritingTitle,
      @NonNull AppCompatTextView teacherGetWritingTotalMark) {
    this.rootView = rootView;
    this.teacherGetWritingCard = teacherGetWritingCard;
    this.teacherGetWritingCheckQuestionAnswerRv = teacherGetWritingCheckQuestionAnswerRv;
    this.teacherGetWritingMandatoryQuestion = teacherGetWritingMandatoryQuestion;
    this.teacherGetWritingTitle = teacherGetWritingTitle;
    this.teacherGetWritingTotalMark = teacherGetWritingTotalMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherWritingCheckSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherWritingCheckSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_teacher_writing_check_submit, parent, false);
    // With attachToParent true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherWritingCheckSubmitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken from the root before any id is assigned, so a root that is not a CardView fails here
      // with ClassCastException and never reaches the missing-id message.
      CardView teacherGetWritingCard = (CardView) rootView;

      // First id assignment; from here on, id always names the view being searched for.
      id = R.id.teacherGetWritingCheckQuestionAnswerRv;
      RecyclerView teacherGetWritingCheckQuestionAnswerRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetWritingCheckQuestionAnswerRv == null) {
        break missingId;
      }

      id = R.id.teacherGetWritingMandatoryQuestion;
      AppCompatTextView teacherGetWritingMandatoryQuestion = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetWritingMandatoryQuestion == null) {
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

      return new ItemTeacherWritingCheckSubmitBinding((CardView) rootView, teacherGetWritingCard,
          teacherGetWritingCheckQuestionAnswerRv, teacherGetWritingMandatoryQuestion,
          teacherGetWritingTitle, teacherGetWritingTotalMark);
    }
    // id holds the first lookup that returned null; for example, it holds teacherGetWritingTitle
    // when the RecyclerView and the mandatory-question view exist but the title does not.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means no caller ever gets a holder with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
