/*
 * Inflates the layout resource fragment_teacher_add_writing_exam, or takes a view that already
 * exists, and finds fifteen child views by id, keeping each in a public final field so callers
 * reach them without repeated lookups. Both inflate overloads end in bind, and bind is the only
 * place an instance is built, so every instance holds non-null references to all fifteen views. A
 * missing view stops binding with a NullPointerException that names the first absent id. A root
 * that is not a ConstraintLayout fails at the cast, and getRoot returns the same root that bind
 * received.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentTeacherAddWritingExamBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; it is private and reached only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id among the root's descendants rather than matched against the root itself, so it is
   * a separate ConstraintLayout nested inside the root.
   */
  @NonNull
  public final ConstraintLayout addWritingExamLayout;

  /**
   * The four Guideline fields are looked up like every other view, so removing one from the layout
   * makes bind throw even if no code reads that field.
   */
  @NonNull
  public final Guideline guideline44;

  @NonNull
  public final Guideline guideline45;

  @NonNull
  public final Guideline guideline46;

  @NonNull
  public final Guideline guideline47;

  @NonNull
  public final AppCompatTextView teacherAddExamTitle;

  /**
   * Typed as AppCompatTextView rather than a button class; a click listener set on it still works,
   * because any View accepts one.
   */
  @NonNull
  public final AppCompatTextView teacherAddWritingAddExamBtn;

  @NonNull
  public final AppCompatTextView teacherAddWritingEachQuestionMark;

  @NonNull
  public final AppCompatEditText teacherAddWritingEachQuestionMarkEdt;

  @NonNull
  public final AppCompatTextView teacherAddWritingMandatoryQuestions;

  @NonNull
  public final AppCompatEditText teacherAddWritingMandatoryQuestionsEdt;

  @NonNull
  public final AppCompatTextView teacherAddWritingQuestion;

  @NonNull
  public final AppCompatEditText teacherAddWritingQuestionEdt0;

  @NonNull
  public final AppCompatEditText teacherAddWritingQuestionTitleEdt;

  @NonNull
  public final AppCompatTextView teacherAddWritingTitle;

  /**
   * Private, so instances come only from bind; it stores the arguments as given and does no checks
   * of its own, relying on bind having rejected nulls.
   */
  private FragmentTeacherAddWritingExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout addWritingExamLayout, @NonNull Guideline guideline44,
      @NonNull Guideline guideline45, @NonNull Guideline guideline46,
      @NonNull Guideline guideline47, @NonNull AppCompatTextView teacherAddExamTitle,
      @NonNull AppCompatTextView teacherAddWritingAddExamBtn,
      @NonNull AppCompatTextView teacherAddWritingEachQuestionMark,
      @NonNull AppCompatEditText teacherAddWritingEachQuestionMarkEdt,
      @NonNull AppCompatTextView teacherAddWritingMandatoryQuestions,
      @NonNull AppCompatEditText teacherAddWritingMandatoryQuestionsEdt,
      @NonNull AppCompatTextView teacherAddWritingQuestion,
      @NonNull AppCompatEditText teacherAddWritingQuestionEdt0,
      @NonNull AppCompatEditText teacherAddWritingQuestionTitleEdt,
      @NonNull AppCompatTextView teacherAddWritingTitle) {
    this.rootView = rootView;
    this.addWritingExamLayout = addWritingExamLayout;
    this.guideline44 = guideline44;
    this.guideline45 = guideline45;
    this.guideline46 = guideline46;
    this.guideline47 = guideline47;
    this.teacherAddExamTitle = teacherAddExamTitle;
    this.teacherAddWritingAddExamBtn = teacherAddWritingAddExamBtn;
    this.teacherAddWritingEachQuestionMark = teacherAddWritingEachQuestionMark;
    this.teacherAddWritingEachQuestionMarkEdt = teacherAddWritingEachQuestionMarkEdt;
    this.teacherAddWritingMandatoryQuestions = teacherAddWritingMandatoryQuestions;
    this.teacherAddWritingMandatoryQuestionsEdt = teacherAddWritingMandatoryQuestionsEdt;
    this.teacherAddWritingQuestion = teacherAddWritingQuestion;
    this.teacherAddWritingQuestionEdt0 = teacherAddWritingQuestionEdt0;
    this.teacherAddWritingQuestionTitleEdt = teacherAddWritingQuestionTitleEdt;
    this.teacherAddWritingTitle = teacherAddWritingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): with no parent, the layout params written on the XML
   * root are not resolved against a container, and the view stays detached until the caller adds
   * getRoot() somewhere.
   */
  @NonNull
  public static FragmentTeacherAddWritingExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentTeacherAddWritingExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because with true LayoutInflater would return the parent
    // instead of the layout's own root, and bind would then search and cast the wrong view.
    // Passing parent still lets the inflater build layout params suited to that container.
    View root = inflater.inflate(R.layout.fragment_teacher_add_writing_exam, parent, false);
    if (attachToParent) {
      // Attaching after inflation adds root as the last child of parent, using the layout params
      // built during inflation.
      parent.addView(root);
    }
    // Binding runs after attaching, so an exception for a missing view can leave root already
    // added to parent.
    return bind(root);
  }

  /**
   * Works on any view whose descendants carry all fifteen ids, whether it came from inflate or was
   * created elsewhere; the root must also be a ConstraintLayout, or the final cast throws
   * ClassCastException.
   */
  @NonNull
  public static FragmentTeacherAddWritingExamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup first stores its id in id and breaks out of this block on null, so after the
    // block id names the first missing view in lookup order. The block ends in a return, so
    // control reaches the code after it only through a break.
    missingId: {
      id = R.id.addWritingExamLayout;
      ConstraintLayout addWritingExamLayout = ViewBindings.findChildViewById(rootView, id);
      if (addWritingExamLayout == null) {
        break missingId;
      }

      // Example: if guideline45 is absent while the views looked up before it are present, the
      // break happens here with id equal to R.id.guideline45. The message then names guideline45
      // even if later views are missing too.
      id = R.id.guideline44;
      Guideline guideline44 = ViewBindings.findChildViewById(rootView, id);
      if (guideline44 == null) {
        break missingId;
      }

      id = R.id.guideline45;
      Guideline guideline45 = ViewBindings.findChildViewById(rootView, id);
      if (guideline45 == null) {
        break missingId;
      }

      id = R.id.guideline46;
      Guideline guideline46 = ViewBindings.findChildViewById(rootView, id);
      if (guideline46 == null) {
        break missingId;
      }

      id = R.id.guideline47;
      Guideline guideline47 = ViewBindings.findChildViewById(rootView, id);
      if (guideline47 == null) {
        break missingId;
      }

      id = R.id.teacherAddExamTitle;
      AppCompatTextView teacherAddExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddExamTitle == null) {
        break missingId;
      }

      id = R.id.teacherAddWritingAddExamBtn;
      AppCompatTextView teacherAddWritingAddExamBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddWritingAddExamBtn == null) {
        break missingId;
      }

      id = R.id.teacherAddWritingEachQuestionMark;
      AppCompatTextView teacherAddWritingEachQuestionMark = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddWritingEachQuestionMark == null) {
        break missingId;
      }

      id = R.id.teacherAddWritingEachQuestionMarkEdt;
      AppCompatEditText teacherAddWritingEachQuestionMarkEdt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddWritingEachQuestionMarkEdt == null) {
        break missingId;
      }

      id = R.id.teacherAddWritingMandatoryQuestions;
      AppCompatTextView teacherAddWritingMandatoryQuestions = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddWritingMandatoryQuestions == null) {
        break missingId;
      }

      id = R.id.teacherAddWritingMandatoryQuestionsEdt;
      AppCompatEditText teacherAddWritingMandatoryQuestionsEdt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddWritingMandatoryQuestionsEdt == null) {
        break missingId;
      }

      id = R.id.teacherAddWritingQuestion;
      AppCompatTextView teacherAddWritingQuestion = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddWritingQuestion == null) {
        break missingId;
      }

      id = R.id.teacherAddWritingQuestionEdt0;
      AppCompatEditText teacherAddWritingQuestionEdt0 = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddWritingQuestionEdt0 == null) {
        break missingId;
      }

      id = R.id.teacherAddWritingQuestionTitleEdt;
      AppCompatEditText teacherAddWritingQuestionTitleEdt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddWritingQuestionTitleEdt == null) {
        break missingId;
      }

      id = R.id.teacherAddWritingTitle;
      AppCompatTextView teacherAddWritingTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddWritingTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeeded; the cast runs after every lookup, so a
      // wrong root type shows up as ClassCastException and not as a missing-view error.
      return new FragmentTeacherAddWritingExamBinding((ConstraintLayout) rootView,
          addWritingExamLayout, guideline44, guideline45, guideline46, guideline47,
          teacherAddExamTitle, teacherAddWritingAddExamBtn, teacherAddWritingEachQuestionMark,
          teacherAddWritingEachQuestionMarkEdt, teacherAddWritingMandatoryQuestions,
          teacherAddWritingMandatoryQuestionsEdt, teacherAddWritingQuestion,
          teacherAddWritingQuestionEdt0, teacherAddWritingQuestionTitleEdt, teacherAddWritingTitle);
    }
    // getResourceName gives the full name in package:type/entry form, such as one ending in
    // :id/guideline45, so the message shows the id's name rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces when the binding is created rather than later, when a field is first
    // used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
