/*
 * Binds the fragment_teacher_add_assessment_exam layout to typed references for its thirteen
 * widgets, so callers use fields instead of repeated id lookups. Control runs from either inflate
 * overload into bind, which looks up each widget by id in a fixed order and only then calls the
 * private constructor. The resulting object holds nothing but those view references, all final. If
 * any widget is absent, bind throws instead of returning a partial object, so a binding that bind
 * returns has no null field. The layout's root must be a ConstraintLayout, since bind casts it to
 * that type.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentTeacherAddAssessmentExamBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as ConstraintLayout so
   * callers need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public widget field is final and assigned once by the constructor. Because bind rejects
   * any missing view before constructing, none of these fields is null on a binding that bind
   * returned.
   */
  @NonNull
  public final AppCompatTextView addAssessmentChooseFileTv;

  @NonNull
  public final AppCompatTextView addAssessmentDocumentName;

  @NonNull
  public final AppCompatEditText addAssessmentPasteDocumentLinkEdt;

  @NonNull
  public final LinearLayout teacherAddAssessmentDocumentLayout;

  @NonNull
  public final AppCompatTextView teacherAddAssessmentExamBtn;

  @NonNull
  public final AppCompatTextView teacherAddAssessmentInstruction;

  @NonNull
  public final AppCompatEditText teacherAddAssessmentInstructionEdt;

  @NonNull
  public final AppCompatTextView teacherAddAssessmentMark;

  @NonNull
  public final AppCompatEditText teacherAddAssessmentMarkEdt;

  @NonNull
  public final AppCompatTextView teacherAddAssessmentPdf;

  @NonNull
  public final AppCompatSpinner teacherAddAssessmentPdfSp;

  @NonNull
  public final AppCompatTextView teacherAddAssessmentTitle;

  @NonNull
  public final AppCompatEditText teacherAssessmentQuestionEdt;

  /**
   * Private, so bind is the only place instances come from and its null checks cannot be bypassed.
   * The parameter order must match the constructor call at the end of bind.
   */
  private FragmentTeacherAddAssessmentExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView addAssessmentChooseFileTv,
      @NonNull AppCompatTextView addAssessmentDocumentName,
      @NonNull AppCompatEditText addAssessmentPasteDocumentLinkEdt,
      @NonNull LinearLayout teacherAddAssessmentDocumentLayout,
      @NonNull AppCompatTextView teacherAddAssessmentExamBtn,
      @NonNull AppCompatTextView teacherAddAssessmentInstruction,
      @NonNull AppCompatEditText teacherAddAssessmentInstructionEdt,
      @NonNull AppCompatTextView teacherAddAssessmentMark,
      @NonNull AppCompatEditText teacherAddAssessmentMarkEdt,
      @NonNull AppCompatTextView teacherAddAssessmentPdf,
      @NonNull AppCompatSpinner teacherAddAssessmentPdfSp,
      @NonNull AppCompatTextView teacherAddAssessmentTitle,
      @NonNull AppCompatEditText teacherAssessmentQuestionEdt) {
    this.rootView = rootView;
    this.addAssessmentChooseFileTv = addAssessmentChooseFileTv;
    this.addAssessmentDocumentName = addAssessmentDocumentName;
    this.addAssessmentPasteDocumentLinkEdt = addAssessmentPasteDocumentLinkEdt;
    this.teacherAddAssessmentDocumentLayout = teacherAddAssessmentDocumentLayout;
    this.teacherAddAssessmentExamBtn = teacherAddAssessmentExamBtn;
    this.teacherAddAssessmentInstruction = teacherAddAssessmentInstruction;
    this.teacherAddAssessmentInstructionEdt = teacherAddAssessmentInstructionEdt;
    this.teacherAddAssessmentMark = teacherAddAssessmentMark;
    this.teacherAddAssessmentMarkEdt = teacherAddAssessmentMarkEdt;
    this.teacherAddAssessmentPdf = teacherAddAssessmentPdf;
    this.teacherAddAssessmentPdfSp = teacherAddAssessmentPdfSp;
    this.teacherAddAssessmentTitle = teacherAddAssessmentTitle;
    this.teacherAssessmentQuestionEdt = teacherAssessmentQuestionEdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload with no parent: the inflater has no parent to build layout parameters for, and the
   * root is not attached anywhere.
   */
  @NonNull
  public static FragmentTeacherAddAssessmentExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating with attach set to false lets the inflater build layout
   * parameters for parent and still return the layout's own root, which is what bind needs.
   * Attaching is then done separately with addView.
   */
  @NonNull
  public static FragmentTeacherAddAssessmentExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_add_assessment_exam, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root view is handed to bind, so inflating goes through the same lookups and failure path
    // as binding an existing view.
    return bind(root);
  }

  /**
   * Looks up every widget beneath rootView. ViewBindings.findChildViewById searches the children
   * of rootView and returns null when no view there has the id.
   */
  @NonNull
  public static FragmentTeacherAddAssessmentExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the error path with
    // break, while id still holds the failing id. For example, if teacherAddAssessmentMarkEdt is
    // missing, the eight lookups before it succeed, break leaves the block with id set to
    // R.id.teacherAddAssessmentMarkEdt, and the four lookups after it never run.
    missingId: {
      id = R.id.addAssessmentChooseFileTv;
      AppCompatTextView addAssessmentChooseFileTv = ViewBindings.findChildViewById(rootView, id);
      if (addAssessmentChooseFileTv == null) {
        break missingId;
      }

      id = R.id.addAssessmentDocumentName;
      AppCompatTextView addAssessmentDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (addAssessmentDocumentName == null) {
        break missingId;
      }

      id = R.id.addAssessmentPasteDocumentLinkEdt;
      AppCompatEditText addAssessmentPasteDocumentLinkEdt = ViewBindings.findChildViewById(rootView, id);
      if (addAssessmentPasteDocumentLinkEdt == null) {
        break missingId;
      }

      id = R.id.teacherAddAssessmentDocumentLayout;
      LinearLayout teacherAddAssessmentDocumentLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddAssessmentDocumentLayout == null) {
        break missingId;
      }

      id = R.id.teacherAddAssessmentExamBtn;
      AppCompatTextView teacherAddAssessmentExamBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddAssessmentExamBtn == null) {
        break missingId;
      }

      id = R.id.teacherAddAssessmentInstruction;
      AppCompatTextView teacherAddAssessmentInstruction = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddAssessmentInstruction == null) {
        break missingId;
      }

      id = R.id.teacherAddAssessmentInstructionEdt;
      AppCompatEditText teacherAddAssessmentInstructionEdt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddAssessmentInstructionEdt == null) {
        break missingId;
      }

      id = R.id.teacherAddAssessmentMark;
      AppCompatTextView teacherAddAssessmentMark = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddAssessmentMark == null) {
        break missingId;
      }

      id = R.id.teacherAddAssessmentMarkEdt;
      AppCompatEditText teacherAddAssessmentMarkEdt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddAssessmentMarkEdt == null) {
        break missingId;
      }

      id = R.id.teacherAddAssessmentPdf;
      AppCompatTextView teacherAddAssessmentPdf = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddAssessmentPdf == null) {
        break missingId;
      }

      id = R.id.teacherAddAssessmentPdfSp;
      AppCompatSpinner teacherAddAssessmentPdfSp = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddAssessmentPdfSp == null) {
        break missingId;
      }

      id = R.id.teacherAddAssessmentTitle;
      AppCompatTextView teacherAddAssessmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddAssessmentTitle == null) {
        break missingId;
      }

      id = R.id.teacherAssessmentQuestionEdt;
      AppCompatEditText teacherAssessmentQuestionEdt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentQuestionEdt == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the layout root itself
      // to be a ConstraintLayout, otherwise a ClassCastException is thrown here.
      return new FragmentTeacherAddAssessmentExamBinding((ConstraintLayout) rootView,
          addAssessmentChooseFileTv, addAssessmentDocumentName, addAssessmentPasteDocumentLinkEdt,
          teacherAddAssessmentDocumentLayout, teacherAddAssessmentExamBtn,
          teacherAddAssessmentInstruction, teacherAddAssessmentInstructionEdt,
          teacherAddAssessmentMark, teacherAddAssessmentMarkEdt, teacherAddAssessmentPdf,
          teacherAddAssessmentPdfSp, teacherAddAssessmentTitle, teacherAssessmentQuestionEdt);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // widget rather than an integer. Only the first missing view is reported, even if several are
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
