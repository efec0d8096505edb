/*
 * Binds the multiple-choice question item, a RelativeLayout root holding a question text, a
 * question image, a ScrollView and ten option TextViews, and exposes each as a typed field.
 * inflate builds the view tree and bind resolves every child by id in a fixed order. It either
 * returns an instance with all thirteen child fields set or throws, naming the first view it could
 * not find. Callers reach option views only through separate fields, not through an index.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemMcqQuestionAnswerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The question image is required even if a given question has no picture; without this id in the
   * layout, bind throws.
   */
  @NonNull
  public final AppCompatImageView questionImg;

  /**
   * A required child like the others; bind only checks that it exists and does not relate it to
   * the option views.
   */
  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtOption1;

  /**
   * Declared between txtOption1 and txtOption2 because fields follow name sort order, in which 10
   * sorts before 2.
   */
  @NonNull
  public final TextView txtOption10;

  @NonNull
  public final TextView txtOption2;

  @NonNull
  public final TextView txtOption3;

  @NonNull
  public final TextView txtOption4;

  @NonNull
  public final TextView txtOption5;

  @NonNull
  public final TextView txtOption6;

  @NonNull
  public final TextView txtOption7;

  @NonNull
  public final TextView txtOption8;

  @NonNull
  public final TextView txtOption9;

  @NonNull
  public final AppCompatTextView txtQuestion;

  /**
   * Parameters are positional, and eleven of them are TextView-compatible, so reordering them
   * compiles but binds options to the wrong fields.
   */
  private ItemMcqQuestionAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView questionImg, @NonNull ScrollView scrollView,
      @NonNull TextView txtOption1, @NonNull TextView txtOption10, @NonNull TextView txtOption2,
      @NonNull TextView txtOption3, @NonNull TextView txtOption4, @NonNull TextView txtOption5,
      @NonNull TextView txtOption6, @NonNull TextView txtOption7, @NonNull TextView txtOption8,
      @NonNull TextView txtOption9, @NonNull AppCompatTextView txtQuestion) {
    this.rootView = rootView;
    this.questionImg = questionImg;
    this.scrollView = scrollView;
    this.txtOption1 = txtOption1;
    this.txtOption10 = txtOption10;
    this.txtOption2 = txtOption2;
    this.txtOption3 = txtOption3;
    this.txtOption4 = txtOption4;
    this.txtOption5 = txtOption5;
    this.txtOption6 = txtOption6;
    this.txtOption7 = txtOption7;
    this.txtOption8 = txtOption8;
    this.txtOption9 = txtOption9;
    this.txtQuestion = txtQuestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMcqQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so a given parent only shapes its layout params;
   * attachToParent true with a null parent fails at addView.
   */
  @NonNull
  public static ItemMcqQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mcq_question_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMcqQuestionAnswerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, and a miss breaks out with that id, which the
    // lines after the block turn into the exception message. The order is image, scroll view,
    // options in name order, then question text.
    missingId: {
      id = R.id.questionImg;
      AppCompatImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtOption1;
      TextView txtOption1 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption1 == null) {
        break missingId;
      }

      // Because txtOption10 is checked right after txtOption1, a layout missing both txtOption10
      // and txtOption2 reports txtOption10.
      id = R.id.txtOption10;
      TextView txtOption10 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption10 == null) {
        break missingId;
      }

      id = R.id.txtOption2;
      TextView txtOption2 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption2 == null) {
        break missingId;
      }

      id = R.id.txtOption3;
      TextView txtOption3 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption3 == null) {
        break missingId;
      }

      id = R.id.txtOption4;
      TextView txtOption4 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption4 == null) {
        break missingId;
      }

      id = R.id.txtOption5;
      TextView txtOption5 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption5 == null) {
        break missingId;
      }

      id = R.id.txtOption6;
      TextView txtOption6 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption6 == null) {
        break missingId;
      }

      id = R.id.txtOption7;
      TextView txtOption7 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption7 == null) {
        break missingId;
      }

      id = R.id.txtOption8;
      TextView txtOption8 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption8 == null) {
        break missingId;
      }

      id = R.id.txtOption9;
      TextView txtOption9 = ViewBindings.findChildViewById(rootView, id);
      if (txtOption9 == null) {
        break missingId;
      }

      // Checked last, so a missing question text is reported only if all ten options, the image
      // and the scroll view are present.
      id = R.id.txtQuestion;
      AppCompatTextView txtQuestion = ViewBindings.findChildViewById(rootView, id);
      if (txtQuestion == null) {
        break missingId;
      }

      // The root cast comes only after every lookup succeeds; a root that is not a RelativeLayout
      // throws ClassCastException here, not the missing-view exception.
      return new ItemMcqQuestionAnswerBinding((RelativeLayout) rootView, questionImg, scrollView,
          txtOption1, txtOption10, txtOption2, txtOption3, txtOption4, txtOption5, txtOption6,
          txtOption7, txtOption8, txtOption9, txtQuestion);
    }
    // id is definitely assigned here, since every break follows an assignment; getResourceName
    // turns it into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
