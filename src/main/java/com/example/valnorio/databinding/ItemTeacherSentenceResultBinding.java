/*
 * Wraps an inflated card layout for a sentence-exam result item and holds typed references to its
 * text views and its one image view, so callers avoid repeated lookups. Callers either inflate the
 * layout through one of the two inflate overloads, which both end in bind, or pass an already
 * inflated view straight to bind. bind looks up every child by resource id in a fixed order. It
 * builds the holder only when all of them are present, and otherwise throws with the name of the
 * first id it could not find. Every field is final, and getRoot returns the same card view that
 * bind received.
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
 * Every field is set once by the private constructor, so instances can only come from bind, either
 * directly or through inflate.
 */
public final class ItemTeacherSentenceResultBinding implements ViewBinding {
  /**
   * Root of the layout, kept private and exposed through getRoot; it is the view passed to bind,
   * cast to CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Found under the id with the same name as this field; bind refuses to build the holder without
   * it, so it is never null here.
   */
  @NonNull
  public final AppCompatTextView teacherSentenceExamResultItemActualAnswer;

  /**
   * The five numbered answer views and the five numbered option views follow one pattern, each
   * looked up by the id that matches its field name.
   */
  @NonNull
  public final AppCompatTextView teacherSentenceExamResultItemAnswer1;

  @NonNull
  public final AppCompatTextView teacherSentenceExamResultItemAnswer2;

  @NonNull
  public final AppCompatTextView teacherSentenceExamResultItemAnswer3;

  @NonNull
  public final AppCompatTextView teacherSentenceExamResultItemAnswer4;

  @NonNull
  public final AppCompatTextView teacherSentenceExamResultItemAnswer5;

  @NonNull
  public final AppCompatTextView teacherSentenceExamResultItemGivenAnswer;

  @NonNull
  public final AppCompatTextView teacherSentenceExamResultItemOption1;

  @NonNull
  public final AppCompatTextView teacherSentenceExamResultItemOption2;

  @NonNull
  public final AppCompatTextView teacherSentenceExamResultItemOption3;

  @NonNull
  public final AppCompatTextView teacherSentenceExamResultItemOption4;

  @NonNull
  public final AppCompatTextView teacherSentenceExamResultItemOption5;

  @NonNull
  public final AppCompatTextView teacherSentenceExamResultItemQuestion;

  /**
   * The only non-text child; the view under this id must be an AppCompatImageView or a subclass,
   * or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final AppCompatImageView teacherSentenceExamResultItemQuestionImage;

  /**
   * Private so that only bind, after it has found every view, can construct an instance; the
   * references are stored without further checks.
   */
  private ItemTeacherSentenceResultBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView teacherSentenceExamResultItemActualAnswer,
      @NonNull AppCompatTextView teacherSentenceExamResultItemAnswer1,
      @NonNull AppCompatTextView teacherSentenceExamResultItemAnswer2,
      @NonNull AppCompatTextView teacherSentenceExamResultItemAnswer3,
      @NonNull AppCompatTextView teacherSentenceExamResultItemAnswer4,
      @NonNull AppCompatTextView teacherSentenceExamResultItemAnswer5,
      @NonNull AppCompatTextView teacherSentenceExamResultItemGivenAnswer,
      @NonNull AppCompatTextView teacherSentenceExamResultItemOption1,
      @NonNull AppCompatTextView teacherSentenceExamResultItemOption2,
      @NonNull AppCompatTextView teacherSentenceExamResultItemOption3,
      @NonNull AppCompatTextView teacherSentenceExamResultItemOption4,
      @NonNull AppCompatTextView teacherSentenceExamResultItemOption5,
      @NonNull AppCompatTextView teacherSentenceExamResultItemQuestion,
      @NonNull AppCompatImageView teacherSentenceExamResultItemQuestionImage) {
    this.rootView = rootView;
    this.teacherSentenceExamResultItemActualAnswer = teacherSentenceExamResultItemActualAnswer;
    this.teacherSentenceExamResultItemAnswer1 = teacherSentenceExamResultItemAnswer1;
    this.teacherSentenceExamResultItemAnswer2 = teacherSentenceExamResultItemAnswer2;
    this.teacherSentenceExamResultItemAnswer3 = teacherSentenceExamResultItemAnswer3;
    this.teacherSentenceExamResultItemAnswer4 = teacherSentenceExamResultItemAnswer4;
    this.teacherSentenceExamResultItemAnswer5 = teacherSentenceExamResultItemAnswer5;
    this.teacherSentenceExamResultItemGivenAnswer = teacherSentenceExamResultItemGivenAnswer;
    this.teacherSentenceExamResultItemOption1 = teacherSentenceExamResultItemOption1;
    this.teacherSentenceExamResultItemOption2 = teacherSentenceExamResultItemOption2;
    this.teacherSentenceExamResultItemOption3 = teacherSentenceExamResultItemOption3;
    this.teacherSentenceExamResultItemOption4 = teacherSentenceExamResultItemOption4;
    this.teacherSentenceExamResultItemOption5 = teacherSentenceExamResultItemOption5;
    this.teacherSentenceExamResultItemQuestion = teacherSentenceExamResultItemQuestion;
    this.teacherSentenceExamResultItemQuestionImage = teacherSentenceExamResultItemQuestionImage;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    // Returns the same CardView that bind cast and stored, which is what a caller adds to a list
    // row or container.
    return rootView;
  }

  @NonNull
  public static ItemTeacherSentenceResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // layout attributes are not applied until the root is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherSentenceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned View is the layout root rather than the
    // parent; parent is still passed so that its LayoutParams type shapes the root's params.
    View root = inflater.inflate(R.layout.item_teacher_sentence_result, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing view throws only after the root has already been
    // added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemTeacherSentenceResultBinding bind(@NonNull View rootView) {
    // Holds the id being looked up; it is assigned before each search so that, after a break, it
    // names the view that was missing.
    int id;
    // Labeled block: any failed lookup breaks out to the error path below it, and the only normal
    // exit is the return at its end.
    missingId: {
      // Lookups run in field order and the first missing id wins; for example, if Answer1 and
      // Answer2 are found but Answer3 is not, id still holds
      // R.id.teacherSentenceExamResultItemAnswer3 when the break fires, and later ids are never
      // checked.
      id = R.id.teacherSentenceExamResultItemActualAnswer;
      // A null result means no view with this id was found; the generic result is cast to the
      // declared type, so a view of a different class fails with ClassCastException instead.
      AppCompatTextView teacherSentenceExamResultItemActualAnswer = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultItemActualAnswer == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamResultItemAnswer1;
      AppCompatTextView teacherSentenceExamResultItemAnswer1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultItemAnswer1 == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamResultItemAnswer2;
      AppCompatTextView teacherSentenceExamResultItemAnswer2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultItemAnswer2 == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamResultItemAnswer3;
      AppCompatTextView teacherSentenceExamResultItemAnswer3 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultItemAnswer3 == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamResultItemAnswer4;
      AppCompatTextView teacherSentenceExamResultItemAnswer4 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultItemAnswer4 == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamResultItemAnswer5;
      AppCompatTextView teacherSentenceExamResultItemAnswer5 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultItemAnswer5 == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamResultItemGivenAnswer;
      AppCompatTextView teacherSentenceExamResultItemGivenAnswer = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultItemGivenAnswer == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamResultItemOption1;
      AppCompatTextView teacherSentenceExamResultItemOption1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultItemOption1 == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamResultItemOption2;
      AppCompatTextView teacherSentenceExamResultItemOption2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultItemOption2 == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamResultItemOption3;
      AppCompatTextView teacherSentenceExamResultItemOption3 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultItemOption3 == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamResultItemOption4;
      AppCompatTextView teacherSentenceExamResultItemOption4 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultItemOption4 == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamResultItemOption5;
      AppCompatTextView teacherSentenceExamResultItemOption5 = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultItemOption5 == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamResultItemQuestion;
      AppCompatTextView teacherSentenceExamResultItemQuestion = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultItemQuestion == null) {
        break missingId;
      }

      // Last lookup; getting past it means every required view exists.
      id = R.id.teacherSentenceExamResultItemQuestionImage;
      AppCompatImageView teacherSentenceExamResultItemQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultItemQuestionImage == null) {
        break missingId;
      }

      // The root is cast to CardView without a check, so binding a view whose root is another type
      // throws ClassCastException rather than the missing-view error.
      return new ItemTeacherSentenceResultBinding((CardView) rootView,
          teacherSentenceExamResultItemActualAnswer, teacherSentenceExamResultItemAnswer1,
          teacherSentenceExamResultItemAnswer2, teacherSentenceExamResultItemAnswer3,
          teacherSentenceExamResultItemAnswer4, teacherSentenceExamResultItemAnswer5,
          teacherSentenceExamResultItemGivenAnswer, teacherSentenceExamResultItemOption1,
          teacherSentenceExamResultItemOption2, teacherSentenceExamResultItemOption3,
          teacherSentenceExamResultItemOption4, teacherSentenceExamResultItemOption5,
          teacherSentenceExamResultItemQuestion, teacherSentenceExamResultItemQuestionImage);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry name, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means callers never receive a partly filled holder.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
