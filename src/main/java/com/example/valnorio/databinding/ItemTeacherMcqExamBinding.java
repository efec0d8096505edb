/*
 * Holds direct references to the question title, the image and the ten option views of one
 * multiple-choice card. The inflate methods build the view tree and always finish in bind. bind
 * checks each required child in a fixed order and either returns the filled binding or throws with
 * the first absent id. The card field is not looked up but taken from the root, so it and
 * getRoot() point at the same CardView. Fields are final and set once by the private constructor,
 * so a binding cannot be moved to another tree.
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
 * Binding for item_teacher_mcq_exam. teacherMcqCard is the root CardView itself, the same object
 * getRoot() returns; it holds the question, its image and ten option texts.
 */
public final class ItemTeacherMcqExamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView teacherMcaExamQuestionTitle;

  @NonNull
  public final CardView teacherMcqCard;

  @NonNull
  public final AppCompatImageView teacherMcqExamImg;

  @NonNull
  public final AppCompatTextView teacherMcqExamOption1;

  /**
   * This field is declared between option 1 and option 2. Fields, constructor arguments and
   * lookups all follow this order, not numeric order, so option 10 is checked second among the
   * options.
   */
  @NonNull
  public final AppCompatTextView teacherMcqExamOption10;

  @NonNull
  public final AppCompatTextView teacherMcqExamOption2;

  @NonNull
  public final AppCompatTextView teacherMcqExamOption3;

  @NonNull
  public final AppCompatTextView teacherMcqExamOption4;

  @NonNull
  public final AppCompatTextView teacherMcqExamOption5;

  @NonNull
  public final AppCompatTextView teacherMcqExamOption6;

  @NonNull
  public final AppCompatTextView teacherMcqExamOption7;

  @NonNull
  public final AppCompatTextView teacherMcqExamOption8;

  @NonNull
  public final AppCompatTextView teacherMcqExamOption9;

  /**
   * Only bind calls this constructor, and it passes the root twice: once as rootView and once as
   * teacherMcqCard.
   */
  private ItemTeacherMcqExamBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView teacherMcaExamQuestionTitle, @NonNull CardView teacherMcqCard,
      @NonNull AppCompatImageView teacherMcqExamImg,
      @NonNull AppCompatTextView teacherMcqExamOption1,
      @NonNull AppCompatTextView teacherMcqExamOption10,
      @NonNull AppCompatTextView teacherMcqExamOption2,
      @NonNull AppCompatTextView teacherMcqExamOption3,
      @NonNull AppCompatTextView teacherMcqExamOption4,
      @NonNull AppCompatTextView teacherMcqExamOption5,
      @NonNull AppCompatTextView teacherMcqExamOption6,
      @NonNull AppCompatTextView teacherMcqExamOption7,
      @NonNull AppCompatTextView teacherMcqExamOption8,
      @NonNull AppCompatTextView teacherMcqExamOption9) {
    this.rootView = rootView;
    this.teacherMcaExamQuestionTitle = teacherMcaExamQuestionTitle;
    this.teacherMcqCard = teacherMcqCard;
    this.teacherMcqExamImg = teacherMcqExamImg;
    this.teacherMcqExamOption1 = teacherMcqExamOption1;
    this.teacherMcqExamOption10 = teacherMcqExamOption10;
    this.teacherMcqExamOption2 = teacherMcqExamOption2;
    this.teacherMcqExamOption3 = teacherMcqExamOption3;
    this.teacherMcqExamOption4 = teacherMcqExamOption4;
    this.teacherMcqExamOption5 = teacherMcqExamOption5;
    this.teacherMcqExamOption6 = teacherMcqExamOption6;
    this.teacherMcqExamOption7 = teacherMcqExamOption7;
    this.teacherMcqExamOption8 = teacherMcqExamOption8;
    this.teacherMcqExamOption9 = teacherMcqExamOption9;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherMcqExamBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so layout attributes on the root are not applied against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherMcqExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes to the inflater only for layout params, and adding the view happens below,
    // so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_mcq_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherMcqExamBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a break leaves the id of the first missing view for the
    // message below.
    missingId: {
      id = R.id.teacherMcaExamQuestionTitle;
      // ViewBindings.findChildViewById searches the root's children and not the root itself, which
      // is why the card is obtained by casting rather than by lookup.
      AppCompatTextView teacherMcaExamQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcaExamQuestionTitle == null) {
        break missingId;
      }

      // The cast comes after the title check. A root that is not a CardView therefore fails here
      // with ClassCastException once the title has been found, before the image is checked.
      CardView teacherMcqCard = (CardView) rootView;

      id = R.id.teacherMcqExamImg;
      AppCompatImageView teacherMcqExamImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqExamImg == null) {
        break missingId;
      }

      id = R.id.teacherMcqExamOption1;
      AppCompatTextView teacherMcqExamOption1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqExamOption1 == null) {
        break missingId;
      }

      id = R.id.teacherMcqExamOption10;
      // Example: a layout with options 1 to 9 but no option 10 passes the title, image and option
      // 1 checks and breaks here. The message names teacherMcqExamOption10 even though options 2
      // to 9 exist.
      AppCompatTextView teacherMcqExamOption10 = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqExamOption10 == null) {
        break missingId;
      }

      id = R.id.teacherMcqExamOption2;
      AppCompatTextView teacherMcqExamOption2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqExamOption2 == null) {
        break missingId;
      }

      id = R.id.teacherMcqExamOption3;
      AppCompatTextView teacherMcqExamOption3 = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqExamOption3 == null) {
        break missingId;
      }

      id = R.id.teacherMcqExamOption4;
      AppCompatTextView teacherMcqExamOption4 = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqExamOption4 == null) {
        break missingId;
      }

      id = R.id.teacherMcqExamOption5;
      AppCompatTextView teacherMcqExamOption5 = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqExamOption5 == null) {
        break missingId;
      }

      id = R.id.teacherMcqExamOption6;
      AppCompatTextView teacherMcqExamOption6 = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqExamOption6 == null) {
        break missingId;
      }

      id = R.id.teacherMcqExamOption7;
      AppCompatTextView teacherMcqExamOption7 = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqExamOption7 == null) {
        break missingId;
      }

      id = R.id.teacherMcqExamOption8;
      AppCompatTextView teacherMcqExamOption8 = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqExamOption8 == null) {
        break missingId;
      }

      id = R.id.teacherMcqExamOption9;
      AppCompatTextView teacherMcqExamOption9 = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqExamOption9 == null) {
        break missingId;
      }

      return new ItemTeacherMcqExamBinding((CardView) rootView, teacherMcaExamQuestionTitle,
          teacherMcqCard, teacherMcqExamImg, teacherMcqExamOption1, teacherMcqExamOption10,
          teacherMcqExamOption2, teacherMcqExamOption3, teacherMcqExamOption4,
          teacherMcqExamOption5, teacherMcqExamOption6, teacherMcqExamOption7,
          teacherMcqExamOption8, teacherMcqExamOption9);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
