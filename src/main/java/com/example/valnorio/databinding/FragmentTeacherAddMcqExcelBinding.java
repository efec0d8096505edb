/*
 * Gives typed access to the fragment_teacher_add_mcq_excel layout: five Guideline objects, one
 * nested ConstraintLayout and five text views. Either inflate overload builds the view tree and
 * hands its root to bind. bind checks all eleven views in declaration order before calling the
 * private constructor, so a binding it returns has no null field. A missing view stops the lookups
 * and raises a NullPointerException naming that view's resource id. The root itself must be a
 * ConstraintLayout, because bind casts it.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentTeacherAddMcqExcelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Guidelines are bound like any other view, so a layout lacking any of the five guideline ids
   * fails in bind even though guidelines only position other widgets.
   */
  @NonNull
  public final Guideline guideline31;

  @NonNull
  public final Guideline guideline32;

  @NonNull
  public final Guideline guideline33;

  @NonNull
  public final Guideline guideline34;

  @NonNull
  public final Guideline guideline35;

  @NonNull
  public final AppCompatTextView teacherAddMcqExcelAddTopicTv;

  /**
   * A ConstraintLayout nested below the root and found by id like the text views; it is a
   * different view from rootView.
   */
  @NonNull
  public final ConstraintLayout teacherAddMcqExcelChooseFileBgLayout;

  @NonNull
  public final AppCompatTextView teacherAddMcqExcelChooseFileTv;

  @NonNull
  public final AppCompatTextView teacherAddMcqExcelDownloadTemplateTv;

  @NonNull
  public final AppCompatTextView teacherAddMcqExcelFileSelectedTv;

  @NonNull
  public final AppCompatTextView teacherAddMcqExcelNoFileSelectedTv;

  /**
   * Private, so only bind can create a binding, and only after every lookup has returned a view.
   */
  private FragmentTeacherAddMcqExcelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline31, @NonNull Guideline guideline32, @NonNull Guideline guideline33,
      @NonNull Guideline guideline34, @NonNull Guideline guideline35,
      @NonNull AppCompatTextView teacherAddMcqExcelAddTopicTv,
      @NonNull ConstraintLayout teacherAddMcqExcelChooseFileBgLayout,
      @NonNull AppCompatTextView teacherAddMcqExcelChooseFileTv,
      @NonNull AppCompatTextView teacherAddMcqExcelDownloadTemplateTv,
      @NonNull AppCompatTextView teacherAddMcqExcelFileSelectedTv,
      @NonNull AppCompatTextView teacherAddMcqExcelNoFileSelectedTv) {
    this.rootView = rootView;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.teacherAddMcqExcelAddTopicTv = teacherAddMcqExcelAddTopicTv;
    this.teacherAddMcqExcelChooseFileBgLayout = teacherAddMcqExcelChooseFileBgLayout;
    this.teacherAddMcqExcelChooseFileTv = teacherAddMcqExcelChooseFileTv;
    this.teacherAddMcqExcelDownloadTemplateTv = teacherAddMcqExcelDownloadTemplateTv;
    this.teacherAddMcqExcelFileSelectedTv = teacherAddMcqExcelFileSelectedTv;
    this.teacherAddMcqExcelNoFileSelectedTv = teacherAddMcqExcelNoFileSelectedTv;
  }

  /**
   * Returns the root passed to bind, narrowed to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAddMcqExcelBinding inflate(@NonNull LayoutInflater inflater) {
    // Overload with no parent: no parent layout parameters are built and the root is left
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAddMcqExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false returns the layout's root rather than parent, which bind
    // needs. Attaching, if asked for, happens afterwards with addView.
    View root = inflater.inflate(R.layout.fragment_teacher_add_mcq_excel, parent, false);
    // attachToParent set to true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAddMcqExcelBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this block with id still holding the failing id. For example,
    // if guideline33 is missing, the first two guideline lookups succeed, break exits with id
    // equal to R.id.guideline33, and the remaining eight lookups are skipped.
    missingId: {
      id = R.id.guideline31;
      Guideline guideline31 = ViewBindings.findChildViewById(rootView, id);
      if (guideline31 == null) {
        break missingId;
      }

      id = R.id.guideline32;
      Guideline guideline32 = ViewBindings.findChildViewById(rootView, id);
      if (guideline32 == null) {
        break missingId;
      }

      id = R.id.guideline33;
      Guideline guideline33 = ViewBindings.findChildViewById(rootView, id);
      if (guideline33 == null) {
        break missingId;
      }

      id = R.id.guideline34;
      Guideline guideline34 = ViewBindings.findChildViewById(rootView, id);
      if (guideline34 == null) {
        break missingId;
      }

      id = R.id.guideline35;
      Guideline guideline35 = ViewBindings.findChildViewById(rootView, id);
      if (guideline35 == null) {
        break missingId;
      }

      id = R.id.teacherAddMcqExcelAddTopicTv;
      AppCompatTextView teacherAddMcqExcelAddTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddMcqExcelAddTopicTv == null) {
        break missingId;
      }

      id = R.id.teacherAddMcqExcelChooseFileBgLayout;
      // The declared type drives the cast of findChildViewById's generic result, so the view with
      // this id must be a ConstraintLayout; any other widget class fails here with a
      // ClassCastException rather than returning null.
      ConstraintLayout teacherAddMcqExcelChooseFileBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddMcqExcelChooseFileBgLayout == null) {
        break missingId;
      }

      id = R.id.teacherAddMcqExcelChooseFileTv;
      AppCompatTextView teacherAddMcqExcelChooseFileTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddMcqExcelChooseFileTv == null) {
        break missingId;
      }

      id = R.id.teacherAddMcqExcelDownloadTemplateTv;
      AppCompatTextView teacherAddMcqExcelDownloadTemplateTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddMcqExcelDownloadTemplateTv == null) {
        break missingId;
      }

      id = R.id.teacherAddMcqExcelFileSelectedTv;
      AppCompatTextView teacherAddMcqExcelFileSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddMcqExcelFileSelectedTv == null) {
        break missingId;
      }

      id = R.id.teacherAddMcqExcelNoFileSelectedTv;
      AppCompatTextView teacherAddMcqExcelNoFileSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddMcqExcelNoFileSelectedTv == null) {
        break missingId;
      }

      // Reached only after all eleven lookups succeeded. The arguments must follow the
      // constructor's parameter order.
      return new FragmentTeacherAddMcqExcelBinding((ConstraintLayout) rootView, guideline31,
          guideline32, guideline33, guideline34, guideline35, teacherAddMcqExcelAddTopicTv,
          teacherAddMcqExcelChooseFileBgLayout, teacherAddMcqExcelChooseFileTv,
          teacherAddMcqExcelDownloadTemplateTv, teacherAddMcqExcelFileSelectedTv,
          teacherAddMcqExcelNoFileSelectedTv);
    }
    // getResourceName gives the full resource name of the first missing id, so the message
    // identifies the view by name instead of by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
