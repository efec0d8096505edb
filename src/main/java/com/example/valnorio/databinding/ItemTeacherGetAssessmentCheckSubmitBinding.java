/*
 * Binds an assessment card for checking a submission. It has the same title, total mark,
 * instruction, pdfCard and PDF views as ItemTeacherGetAssessmentBinding, plus an AppCompatEditText
 * for a given mark. inflate builds the tree from item_teacher_get_assessment_check_submit and
 * passes it to bind, which requires all nine children before calling the private constructor. The
 * two binding types are unrelated classes, so one cannot be used for the other's layout even
 * though most field names match. The CardView root appears as both rootView and
 * teacherGetAssessmentCard.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemTeacherGetAssessmentCheckSubmitBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as teacherGetAssessmentCard.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout pdfCard;

  @NonNull
  public final CardView teacherGetAssessmentCard;

  /**
   * The only EditText in this binding, and the only field that ItemTeacherGetAssessmentBinding
   * lacks.
   */
  @NonNull
  public final AppCompatEditText teacherGetAssessmentGivenMarkEdt;

  @NonNull
  public final AppCompatTextView teacherGetAssessmentInstruction;

  @NonNull
  public final AppCompatTextView teacherGetAssessmentInstructionTv;

  @NonNull
  public final AppCompatImageView teacherGetAssessmentPdf;

  @NonNull
  public final AppCompatTextView teacherGetAssessmentPdfClickHere;

  @NonNull
  public final AppCompatTextView teacherGetAssessmentPdfName;

  @NonNull
  public final AppCompatTextView teacherGetAssessmentTitle;

  @NonNull
  public final AppCompatTextView teacherGetAssessmentTotalMark;

  private ItemTeacherGetAssessmentCheckSubmitBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout pdfCard, @NonNull CardView teacherGetAssessmentCard,
      @NonNull AppCompatEditText teacherGetAssessmentGivenMarkEdt,
      @NonNull AppCompatTextView teacherGetAssessmentInstruction,
      @NonNull AppCompatTextView teacherGetAssessmentInstructionTv,
      @NonNull AppCompatImageView teacherGetAssessmentPdf,
      @NonNull AppCompatTextView teacherGetAssessmentPdfClickHere,
      @NonNull AppCompatTextView teacherGetAssessmentPdfName,
      @NonNull AppCompatTextView teacherGetAssessmentTitle,
      @NonNull AppCompatTextView teacherGetAssessmentTotalMark) {
    this.rootView = rootView;
    this.pdfCard = pdfCard;
    this.teacherGetAssessmentCard = teacherGetAssessmentCard;
    this.teacherGetAssessmentGivenMarkEdt = teacherGetAssessmentGivenMarkEdt;
    this.teacherGetAssessmentInstruction = teacherGetAssessmentInstruction;
    this.teacherGetAssessmentInstructionTv = teacherGetAssessmentInstructionTv;
    this.teacherGetAssessmentPdf = teacherGetAssessmentPdf;
    this.teacherGetAssessmentPdfClickHere = teacherGetAssessmentPdfClickHere;
    this.teacherGetAssessmentPdfName = teacherGetAssessmentPdfName;
    this.teacherGetAssessmentTitle = teacherGetAssessmentTitle;
    this.teacherGetAssessmentTotalMark = teacherGetAssessmentTotalMark;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherGetAssessmentCheckSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, so parent layout parameters are applied
    // later when a container adds the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherGetAssessmentCheckSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout parameters only. The addView below attaches, so attachToParent
    // true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_get_assessment_check_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherGetAssessmentCheckSubmitBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves it naming the failed view. For example, with
    // pdfCard found but the given-mark field absent, the message names
    // teacherGetAssessmentGivenMarkEdt.
    missingId: {
      id = R.id.pdfCard;
      ConstraintLayout pdfCard = ViewBindings.findChildViewById(rootView, id);
      if (pdfCard == null) {
        break missingId;
      }

      // The cast runs after pdfCard is found and before the other lookups; a root that is not a
      // CardView throws ClassCastException here.
      CardView teacherGetAssessmentCard = (CardView) rootView;

      // Checked right after the root and ahead of the text views, so its absence is reported
      // before any of theirs.
      id = R.id.teacherGetAssessmentGivenMarkEdt;
      AppCompatEditText teacherGetAssessmentGivenMarkEdt = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetAssessmentGivenMarkEdt == null) {
        break missingId;
      }

      id = R.id.teacherGetAssessmentInstruction;
      AppCompatTextView teacherGetAssessmentInstruction = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetAssessmentInstruction == null) {
        break missingId;
      }

      id = R.id.teacherGetAssessmentInstructionTv;
      AppCompatTextView teacherGetAssessmentInstructionTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetAssessmentInstructionTv == null) {
        break missingId;
      }

      id = R.id.teacherGetAssessmentPdf;
      AppCompatImageView teacherGetAssessmentPdf = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetAssessmentPdf == null) {
        break missingId;
      }

      id = R.id.teacherGetAssessmentPdfClickHere;
      AppCompatTextView teacherGetAssessmentPdfClickHere = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetAssessmentPdfClickHere == null) {
        break missingId;
      }

      id = R.id.teacherGetAssessmentPdfName;
      AppCompatTextView teacherGetAssessmentPdfName = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetAssessmentPdfName == null) {
        break missingId;
      }

      id = R.id.teacherGetAssessmentTitle;
      AppCompatTextView teacherGetAssessmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetAssessmentTitle == null) {
        break missingId;
      }

      id = R.id.teacherGetAssessmentTotalMark;
      AppCompatTextView teacherGetAssessmentTotalMark = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetAssessmentTotalMark == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed; rootView fills both the root and the
      // teacherGetAssessmentCard slots.
      return new ItemTeacherGetAssessmentCheckSubmitBinding((CardView) rootView, pdfCard,
          teacherGetAssessmentCard, teacherGetAssessmentGivenMarkEdt,
          teacherGetAssessmentInstruction, teacherGetAssessmentInstructionTv,
          teacherGetAssessmentPdf, teacherGetAssessmentPdfClickHere, teacherGetAssessmentPdfName,
          teacherGetAssessmentTitle, teacherGetAssessmentTotalMark);
    }
    // The full resource name makes the exception identify which required view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
