/*
 * Binds the views of the item_assessment_question layout to typed fields, so callers reach each
 * view without looking it up themselves. A caller either inflates the layout through one of the
 * inflate overloads, which pass the new root to bind, or calls bind on a view it has already
 * inflated. bind looks up twelve children by id in a fixed order. It either returns a binding
 * holding all of them or throws on the first one that is absent. The binding keeps only these
 * final references, so each instance belongs to one inflated view tree.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemAssessmentQuestionBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it by casting the given view to ConstraintLayout, so a root of
   * any other type fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView answerPdfImg;

  @NonNull
  public final AppCompatTextView answerPdfTv;

  @NonNull
  public final AppCompatTextView givePdfTv;

  /**
   * The three Guideline fields are layout anchors of the ConstraintLayout rather than content, but
   * bind still requires each one to be present.
   */
  @NonNull
  public final Guideline guideline19;

  @NonNull
  public final Guideline guideline25;

  @NonNull
  public final Guideline guideline26;

  @NonNull
  public final WebView pdfViewWB;

  @NonNull
  public final AppCompatTextView txtInstruction;

  @NonNull
  public final AppCompatTextView txtMarks;

  @NonNull
  public final TextView txtQuestion;

  @NonNull
  public final TextView txtQuestionNumber;

  @NonNull
  public final AppCompatTextView uploadTv;

  /**
   * Private, so instances come only from bind, which passes arguments it has already checked for
   * null.
   */
  private ItemAssessmentQuestionBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView answerPdfImg, @NonNull AppCompatTextView answerPdfTv,
      @NonNull AppCompatTextView givePdfTv, @NonNull Guideline guideline19,
      @NonNull Guideline guideline25, @NonNull Guideline guideline26, @NonNull WebView pdfViewWB,
      @NonNull AppCompatTextView txtInstruction, @NonNull AppCompatTextView txtMarks,
      @NonNull TextView txtQuestion, @NonNull TextView txtQuestionNumber,
      @NonNull AppCompatTextView uploadTv) {
    this.rootView = rootView;
    this.answerPdfImg = answerPdfImg;
    this.answerPdfTv = answerPdfTv;
    this.givePdfTv = givePdfTv;
    this.guideline19 = guideline19;
    this.guideline25 = guideline25;
    this.guideline26 = guideline26;
    this.pdfViewWB = pdfViewWB;
    this.txtInstruction = txtInstruction;
    this.txtMarks = txtMarks;
    this.txtQuestion = txtQuestion;
    this.txtQuestionNumber = txtQuestionNumber;
    this.uploadTv = uploadTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout attributes into layout params.
    // Use the three-argument form when the container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false lets LayoutInflater build the root's layout params
    // from that parent, while attaching is left to the flag check below.
    View root = inflater.inflate(R.layout.item_assessment_question, parent, false);
    // A true flag needs a non-null parent, because addView is then called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentQuestionBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.answerPdfImg;
      // findChildViewById returns the view under this id cast to the declared type, so a view of
      // another class throws ClassCastException here rather than reaching the missing-view report.
      AppCompatImageView answerPdfImg = ViewBindings.findChildViewById(rootView, id);
      if (answerPdfImg == null) {
        break missingId;
      }

      id = R.id.answerPdfTv;
      AppCompatTextView answerPdfTv = ViewBindings.findChildViewById(rootView, id);
      if (answerPdfTv == null) {
        break missingId;
      }

      id = R.id.givePdfTv;
      AppCompatTextView givePdfTv = ViewBindings.findChildViewById(rootView, id);
      if (givePdfTv == null) {
        break missingId;
      }

      id = R.id.guideline19;
      Guideline guideline19 = ViewBindings.findChildViewById(rootView, id);
      if (guideline19 == null) {
        break missingId;
      }

      id = R.id.guideline25;
      Guideline guideline25 = ViewBindings.findChildViewById(rootView, id);
      if (guideline25 == null) {
        break missingId;
      }

      id = R.id.guideline26;
      Guideline guideline26 = ViewBindings.findChildViewById(rootView, id);
      if (guideline26 == null) {
        break missingId;
      }

      id = R.id.pdfViewWB;
      WebView pdfViewWB = ViewBindings.findChildViewById(rootView, id);
      if (pdfViewWB == null) {
        break missingId;
      }

      id = R.id.txtInstruction;
      AppCompatTextView txtInstruction = ViewBindings.findChildViewById(rootView, id);
      if (txtInstruction == null) {
        break missingId;
      }

      id = R.id.txtMarks;
      AppCompatTextView txtMarks = ViewBindings.findChildViewById(rootView, id);
      if (txtMarks == null) {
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

      id = R.id.uploadTv;
      AppCompatTextView uploadTv = ViewBindings.findChildViewById(rootView, id);
      if (uploadTv == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded. The lookups and the constructor arguments
      // follow the same alphabetical field order.
      return new ItemAssessmentQuestionBinding((ConstraintLayout) rootView, answerPdfImg,
          answerPdfTv, givePdfTv, guideline19, guideline25, guideline26, pdfViewWB,
          txtInstruction, txtMarks, txtQuestion, txtQuestionNumber, uploadTv);
    }
    // getResourceName gives the package-qualified form, such as
    // "com.example.valnorio:id/txtMarks", so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    // id still holds the last lookup tried, which is the first missing view. If txtMarks and
    // uploadTv were both absent, the checks stop at txtMarks and only that view is named.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
