/*
 * Binds an assessment card that shows a title, a total mark, an instruction label and text, and a
 * PDF area. The PDF area is made of the pdfCard ConstraintLayout, an image, a name and a
 * click-here text view. inflate builds the tree from item_teacher_get_assessment and hands it to
 * bind, which finds each child by ID and constructs the binding only when all eight are present.
 * The CardView root is stored both as rootView and as teacherGetAssessmentCard, so both fields and
 * getRoot give the same object.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemTeacherGetAssessmentBinding implements ViewBinding {
  /**
   * Root of the inflated or bound tree; getRoot returns it typed as CardView, so call sites need
   * no cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ConstraintLayout pdfCard;

  @NonNull
  public final CardView teacherGetAssessmentCard;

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

  private ItemTeacherGetAssessmentBinding(@NonNull CardView rootView,
      @NonNull ConstraintLayout pdfCard, @NonNull CardView teacherGetAssessmentCard,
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
  public static ItemTeacherGetAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root has no parent layout parameters until
    // a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherGetAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout parameters come from parent. The addView below attaches, and it needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacher_get_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherGetAssessmentBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress, so breaking out reports the exact missing
    // view. If pdfCard is absent, nothing else is checked and the message names pdfCard.
    missingId: {
      id = R.id.pdfCard;
      ConstraintLayout pdfCard = ViewBindings.findChildViewById(rootView, id);
      if (pdfCard == null) {
        break missingId;
      }

      // The cast comes after the pdfCard lookup. A non-CardView root with a missing pdfCard fails
      // with the NullPointerException below; otherwise it fails with ClassCastException here.
      CardView teacherGetAssessmentCard = (CardView) rootView;

      // teacherGetAssessmentInstruction and teacherGetAssessmentInstructionTv are separate IDs and
      // both are required; one cannot stand in for the other.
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

      // Reached only after all eight lookups succeed, so no field of the result is null.
      return new ItemTeacherGetAssessmentBinding((CardView) rootView, pdfCard,
          teacherGetAssessmentCard, teacherGetAssessmentInstruction, teacherGetAssessmentInstructionTv,
          teacherGetAssessmentPdf, teacherGetAssessmentPdfClickHere, teacherGetAssessmentPdfName,
          teacherGetAssessmentTitle, teacherGetAssessmentTotalMark);
    }
    // Names the missing view by its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
