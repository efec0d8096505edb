/*
 * Binds the views of the multiple-choice question item layout to typed fields, so callers reach
 * them without repeated lookups. Callers get an instance through either inflate overload, which
 * loads R.layout.item_mcq_question and passes its root to bind, or by calling bind on a view
 * already inflated from that layout. bind looks up each required child by id in a fixed order. It
 * either builds the holder or throws on the first view that is missing. After construction each
 * field refers to a view inside the tree returned by getRoot, and nothing here reassigns them.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemMcqQuestionBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied view to ConstraintLayout, so the
   * layout's top element has to be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both guidelines are required like every other view: if either id is absent from the layout,
   * bind throws even though nothing in this class reads them.
   */
  @NonNull
  public final Guideline guideline17;

  @NonNull
  public final Guideline guideline18;

  @NonNull
  public final AppCompatImageView questionImg;

  /**
   * rbOption0 through rbOption9 are ten separate required buttons. A layout with fewer options
   * fails in bind, which names the first absent one in index order.
   */
  @NonNull
  public final RadioButton rbOption0;

  @NonNull
  public final RadioButton rbOption1;

  @NonNull
  public final RadioButton rbOption2;

  @NonNull
  public final RadioButton rbOption3;

  @NonNull
  public final RadioButton rbOption4;

  @NonNull
  public final RadioButton rbOption5;

  @NonNull
  public final RadioButton rbOption6;

  @NonNull
  public final RadioButton rbOption7;

  @NonNull
  public final RadioButton rbOption8;

  @NonNull
  public final RadioButton rbOption9;

  /**
   * Looked up separately from the buttons, so bind does not check that the buttons sit inside this
   * group.
   */
  @NonNull
  public final RadioGroup rgAnswers;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionNumber;

  /**
   * Private, so instances come only from bind, after all seventeen lookups have returned a view.
   */
  private ItemMcqQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline17, @NonNull Guideline guideline18,
      @NonNull AppCompatImageView questionImg, @NonNull RadioButton rbOption0,
      @NonNull RadioButton rbOption1, @NonNull RadioButton rbOption2,
      @NonNull RadioButton rbOption3, @NonNull RadioButton rbOption4,
      @NonNull RadioButton rbOption5, @NonNull RadioButton rbOption6,
      @NonNull RadioButton rbOption7, @NonNull RadioButton rbOption8,
      @NonNull RadioButton rbOption9, @NonNull RadioGroup rgAnswers,
      @NonNull ScrollView scrollView, @NonNull TextView txtQuestion,
      @NonNull TextView txtQuestionNumber) {
    this.rootView = rootView;
    this.guideline17 = guideline17;
    this.guideline18 = guideline18;
    this.questionImg = questionImg;
    this.rbOption0 = rbOption0;
    this.rbOption1 = rbOption1;
    this.rbOption2 = rbOption2;
    this.rbOption3 = rbOption3;
    this.rbOption4 = rbOption4;
    this.rbOption5 = rbOption5;
    this.rbOption6 = rbOption6;
    this.rbOption7 = rbOption7;
    this.rbOption8 = rbOption8;
    this.rbOption9 = rbOption9;
    this.rgAnswers = rgAnswers;
    this.scrollView = scrollView;
    this.txtQuestion = txtQuestion;
    this.txtQuestionNumber = txtQuestionNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMcqQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params generated from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMcqQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root itself rather than the
    // parent. The parent is still passed so that the root's layout params are built from it.
    View root = inflater.inflate(R.layout.item_mcq_question, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMcqQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Lookup order decides which id is reported. If rbOption3 is the first absent view,
      // guideline17 through rbOption2 succeed, id holds R.id.rbOption3 at the break, and the
      // message names rbOption3.
      id = R.id.guideline17;
      Guideline guideline17 = ViewBindings.findChildViewById(rootView, id);
      if (guideline17 == null) {
        break missingId;
      }

      id = R.id.guideline18;
      Guideline guideline18 = ViewBindings.findChildViewById(rootView, id);
      if (guideline18 == null) {
        break missingId;
      }

      id = R.id.questionImg;
      AppCompatImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.rbOption0;
      RadioButton rbOption0 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption0 == null) {
        break missingId;
      }

      id = R.id.rbOption1;
      RadioButton rbOption1 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption1 == null) {
        break missingId;
      }

      id = R.id.rbOption2;
      RadioButton rbOption2 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption2 == null) {
        break missingId;
      }

      id = R.id.rbOption3;
      RadioButton rbOption3 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption3 == null) {
        break missingId;
      }

      id = R.id.rbOption4;
      RadioButton rbOption4 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption4 == null) {
        break missingId;
      }

      id = R.id.rbOption5;
      RadioButton rbOption5 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption5 == null) {
        break missingId;
      }

      id = R.id.rbOption6;
      RadioButton rbOption6 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption6 == null) {
        break missingId;
      }

      id = R.id.rbOption7;
      RadioButton rbOption7 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption7 == null) {
        break missingId;
      }

      id = R.id.rbOption8;
      RadioButton rbOption8 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption8 == null) {
        break missingId;
      }

      id = R.id.rbOption9;
      RadioButton rbOption9 = ViewBindings.findChildViewById(rootView, id);
      if (rbOption9 == null) {
        break missingId;
      }

      id = R.id.rgAnswers;
      RadioGroup rgAnswers = ViewBindings.findChildViewById(rootView, id);
      if (rgAnswers == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout. It runs only
      // after every lookup has succeeded, so a missing child is reported before a wrong root type.
      return new ItemMcqQuestionBinding((ConstraintLayout) rootView, guideline17, guideline18,
          questionImg, rbOption0, rbOption1, rbOption2, rbOption3, rbOption4, rbOption5, rbOption6,
          rbOption7, rbOption8, rbOption9, rgAnswers, scrollView, txtQuestion, txtQuestionNumber);
    }
    // This is reached only through a break, so id holds the failed lookup. The name has the form
    // package:type/entry, for example "com.example.valnorio:id/rgAnswers".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown rather than returning null, which keeps the @NonNull return: a caller never receives
    // a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
