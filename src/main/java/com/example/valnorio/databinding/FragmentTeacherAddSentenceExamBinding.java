/*
 * Connects the views of the fragment_teacher_add_sentence_exam layout to typed final fields, so
 * callers reach them without their own findViewById calls. Callers either inflate the layout
 * through one of the two inflate methods or hand an already inflated root to bind. Both paths end
 * in bind, which looks up all eighteen child views by id in a fixed order. If every lookup
 * succeeds, the private constructor stores the root and the views; the first absent id instead
 * aborts with a NullPointerException naming it. Instances hold no other state, and their fields
 * never change after construction.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentTeacherAddSentenceExamBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object that was passed to bind, cast
   * to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below holds the view whose resource id has the same name as the field, as
   * found under the root by bind; bind never passes null, so none of them is null.
   */
  @NonNull
  public final ScrollView scrollView2;

  /**
   * Like every field, its name matches the id constant bind reads, R.id.teacheAddSentenceExam,
   * spelling included.
   */
  @NonNull
  public final AppCompatTextView teacheAddSentenceExam;

  @NonNull
  public final AppCompatTextView teacherAddExamTitle;

  @NonNull
  public final AppCompatTextView teacherAddSentenceChooseImage;

  /**
   * Typed as AppCompatImageView; if a view with this id belongs to an incompatible class, bind
   * fails with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppCompatImageView teacherAddSentenceImg;

  /**
   * Option labels and their edit fields come in five numbered pairs, each label followed by its
   * AppCompatEditText, here Option1 with Option1Edt.
   */
  @NonNull
  public final AppCompatTextView teacherAddSentenceOption1;

  @NonNull
  public final AppCompatEditText teacherAddSentenceOption1Edt;

  @NonNull
  public final AppCompatTextView teacherAddSentenceOption2;

  @NonNull
  public final AppCompatEditText teacherAddSentenceOption2Edt;

  @NonNull
  public final AppCompatTextView teacherAddSentenceOption3;

  @NonNull
  public final AppCompatEditText teacherAddSentenceOption3Edt;

  @NonNull
  public final AppCompatTextView teacherAddSentenceOption4;

  @NonNull
  public final AppCompatEditText teacherAddSentenceOption4Edt;

  @NonNull
  public final AppCompatTextView teacherAddSentenceOption5;

  @NonNull
  public final AppCompatEditText teacherAddSentenceOption5Edt;

  @NonNull
  public final AppCompatTextView teacherAddSentenceQuestion;

  /**
   * The only editable field outside the five option pairs.
   */
  @NonNull
  public final AppCompatEditText teacherAddSentenceQuestionEdt;

  @NonNull
  public final AppCompatTextView teacherAddSentenceQuestionImage;

  private FragmentTeacherAddSentenceExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScrollView scrollView2, @NonNull AppCompatTextView teacheAddSentenceExam,
      @NonNull AppCompatTextView teacherAddExamTitle,
      @NonNull AppCompatTextView teacherAddSentenceChooseImage,
      @NonNull AppCompatImageView teacherAddSentenceImg,
      @NonNull AppCompatTextView teacherAddSentenceOption1,
      @NonNull AppCompatEditText teacherAddSentenceOption1Edt,
      @NonNull AppCompatTextView teacherAddSentenceOption2,
      @NonNull AppCompatEditText teacherAddSentenceOption2Edt,
      @NonNull AppCompatTextView teacherAddSentenceOption3,
      @NonNull AppCompatEditText teacherAddSentenceOption3Edt,
      @NonNull AppCompatTextView teacherAddSentenceOption4,
      @NonNull AppCompatEditText teacherAddSentenceOption4Edt,
      @NonNull AppCompatTextView teacherAddSentenceOption5,
      @NonNull AppCompatEditText teacherAddSentenceOption5Edt,
      @NonNull AppCompatTextView teacherAddSentenceQuestion,
      @NonNull AppCompatEditText teacherAddSentenceQuestionEdt,
      @NonNull AppCompatTextView teacherAddSentenceQuestionImage) {
    this.rootView = rootView;
    this.scrollView2 = scrollView2;
    this.teacheAddSentenceExam = teacheAddSentenceExam;
    this.teacherAddExamTitle = teacherAddExamTitle;
    this.teacherAddSentenceChooseImage = teacherAddSentenceChooseImage;
    this.teacherAddSentenceImg = teacherAddSentenceImg;
    this.teacherAddSentenceOption1 = teacherAddSentenceOption1;
    this.teacherAddSentenceOption1Edt = teacherAddSentenceOption1Edt;
    this.teacherAddSentenceOption2 = teacherAddSentenceOption2;
    this.teacherAddSentenceOption2Edt = teacherAddSentenceOption2Edt;
    this.teacherAddSentenceOption3 = teacherAddSentenceOption3;
    this.teacherAddSentenceOption3Edt = teacherAddSentenceOption3Edt;
    this.teacherAddSentenceOption4 = teacherAddSentenceOption4;
    this.teacherAddSentenceOption4Edt = teacherAddSentenceOption4Edt;
    this.teacherAddSentenceOption5 = teacherAddSentenceOption5;
    this.teacherAddSentenceOption5Edt = teacherAddSentenceOption5Edt;
    this.teacherAddSentenceQuestion = teacherAddSentenceQuestion;
    this.teacherAddSentenceQuestionEdt = teacherAddSentenceQuestionEdt;
    this.teacherAddSentenceQuestionImage = teacherAddSentenceQuestionImage;
  }

  /**
   * Returns the top of the bound hierarchy; every public field is a view found beneath it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so layout parameters on the layout's root tag have no parent to be
   * resolved against, and the root is left unattached.
   */
  @NonNull
  public static FragmentTeacherAddSentenceExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAddSentenceExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, because with true LayoutInflater returns the parent
    // instead of the inflated root, and bind would then search and cast the wrong view. Passing
    // parent still lets the root's layout parameters be built for it.
    View root = inflater.inflate(R.layout.fragment_teacher_add_sentence_exam, parent, false);
    // Attaching by hand after inflation gives the same hierarchy as letting the inflater attach,
    // while root still refers to the layout's own top view.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view already inflated from this layout; the argument must be the ConstraintLayout
   * at the layout's top, or the cast before construction fails.
   */
  @NonNull
  public static FragmentTeacherAddSentenceExamBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block ends in a return, so the code after it runs only when a break leaves the
    // block early, with id still holding the lookup that failed.
    missingId: {
      // The order of lookups decides which id is reported when several are absent: only the first
      // missing one, in this sequence, is named.
      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.teacheAddSentenceExam;
      AppCompatTextView teacheAddSentenceExam = ViewBindings.findChildViewById(rootView, id);
      if (teacheAddSentenceExam == null) {
        break missingId;
      }

      id = R.id.teacherAddExamTitle;
      AppCompatTextView teacherAddExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddExamTitle == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceChooseImage;
      AppCompatTextView teacherAddSentenceChooseImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceChooseImage == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceImg;
      AppCompatImageView teacherAddSentenceImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceImg == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceOption1;
      AppCompatTextView teacherAddSentenceOption1 = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceOption1 == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceOption1Edt;
      AppCompatEditText teacherAddSentenceOption1Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceOption1Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceOption2;
      AppCompatTextView teacherAddSentenceOption2 = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceOption2 == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceOption2Edt;
      AppCompatEditText teacherAddSentenceOption2Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceOption2Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceOption3;
      AppCompatTextView teacherAddSentenceOption3 = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceOption3 == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceOption3Edt;
      AppCompatEditText teacherAddSentenceOption3Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceOption3Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceOption4;
      AppCompatTextView teacherAddSentenceOption4 = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceOption4 == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceOption4Edt;
      AppCompatEditText teacherAddSentenceOption4Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceOption4Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceOption5;
      AppCompatTextView teacherAddSentenceOption5 = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceOption5 == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceOption5Edt;
      AppCompatEditText teacherAddSentenceOption5Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceOption5Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceQuestion;
      AppCompatTextView teacherAddSentenceQuestion = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceQuestion == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceQuestionEdt;
      AppCompatEditText teacherAddSentenceQuestionEdt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceQuestionEdt == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all eighteen views were found.
      id = R.id.teacherAddSentenceQuestionImage;
      AppCompatTextView teacherAddSentenceQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceQuestionImage == null) {
        break missingId;
      }

      // The cast of the root is checked only here, so a root of another class throws
      // ClassCastException even though every child view was found.
      return new FragmentTeacherAddSentenceExamBinding((ConstraintLayout) rootView, scrollView2,
          teacheAddSentenceExam, teacherAddExamTitle, teacherAddSentenceChooseImage,
          teacherAddSentenceImg, teacherAddSentenceOption1, teacherAddSentenceOption1Edt,
          teacherAddSentenceOption2, teacherAddSentenceOption2Edt, teacherAddSentenceOption3,
          teacherAddSentenceOption3Edt, teacherAddSentenceOption4, teacherAddSentenceOption4Edt,
          teacherAddSentenceOption5, teacherAddSentenceOption5Edt, teacherAddSentenceQuestion,
          teacherAddSentenceQuestionEdt, teacherAddSentenceQuestionImage);
    }
    // Worked case: if only teacherAddExamTitle is absent, the first two lookups pass and the third
    // breaks with id set to R.id.teacherAddExamTitle. getResourceName then turns that id into a
    // name of the form package:id/teacherAddExamTitle for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, so callers that want to handle a missing view must catch
    // that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
