/*
 * Wraps the view tree of the fragment_teacher_add_sub_courses_excel layout, rooted in a
 * ConstraintLayout, and exposes eleven required child views as typed final fields. The inflate
 * methods create the tree and pass its root to bind. bind checks each id in field order and builds
 * the object only if every view is present; otherwise it throws a NullPointerException naming the
 * first missing id.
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

public final class FragmentTeacherAddSubCoursesExcelBinding implements ViewBinding {
  /**
   * Root view, reachable only through getRoot; bind casts whatever root it is given to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The five Guideline fields are bound like ordinary views, so bind fails if any of them is
   * missing from the layout, even though a Guideline draws nothing.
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
  public final AppCompatTextView teacherAddExcelAddTopicTv;

  /**
   * Typed ConstraintLayout, so it is a nested view group rather than a text view; if its type
   * changes in the layout, this field must change too, or the assignment in bind throws a
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout teacherAddExcelChooseFileBgLayout;

  @NonNull
  public final AppCompatTextView teacherAddExcelChooseFileTv;

  @NonNull
  public final AppCompatTextView teacherAddExcelDownloadTemplateTv;

  @NonNull
  public final AppCompatTextView teacherAddExcelFileSelectedTv;

  @NonNull
  public final AppCompatTextView teacherAddExcelNoFileSelectedTv;

  private FragmentTeacherAddSubCoursesExcelBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline31, @NonNull Guideline guideline32,
      @NonNull Guideline guideline33, @NonNull Guideline guideline34,
      @NonNull Guideline guideline35, @NonNull AppCompatTextView teacherAddExcelAddTopicTv,
      @NonNull ConstraintLayout teacherAddExcelChooseFileBgLayout,
      @NonNull AppCompatTextView teacherAddExcelChooseFileTv,
      @NonNull AppCompatTextView teacherAddExcelDownloadTemplateTv,
      @NonNull AppCompatTextView teacherAddExcelFileSelectedTv,
      @NonNull AppCompatTextView teacherAddExcelNoFileSelectedTv) {
    this.rootView = rootView;
    this.guideline31 = guideline31;
    this.guideline32 = guideline32;
    this.guideline33 = guideline33;
    this.guideline34 = guideline34;
    this.guideline35 = guideline35;
    this.teacherAddExcelAddTopicTv = teacherAddExcelAddTopicTv;
    this.teacherAddExcelChooseFileBgLayout = teacherAddExcelChooseFileBgLayout;
    this.teacherAddExcelChooseFileTv = teacherAddExcelChooseFileTv;
    this.teacherAddExcelDownloadTemplateTv = teacherAddExcelDownloadTemplateTv;
    this.teacherAddExcelFileSelectedTv = teacherAddExcelFileSelectedTv;
    this.teacherAddExcelNoFileSelectedTv = teacherAddExcelNoFileSelectedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAddSubCoursesExcelBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAddSubCoursesExcelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root rather than the parent;
    // attaching, when requested, is done by hand on the next line, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.fragment_teacher_add_sub_courses_excel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAddSubCoursesExcelBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was missing.
    int id;
    // Every failed lookup breaks to the error code after the block, and success returns from
    // inside it, so that code runs only on failure. For example, if only guideline33 were absent,
    // the first two lookups pass, id becomes R.id.guideline33, and the exception names that id.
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

      id = R.id.teacherAddExcelAddTopicTv;
      AppCompatTextView teacherAddExcelAddTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddExcelAddTopicTv == null) {
        break missingId;
      }

      id = R.id.teacherAddExcelChooseFileBgLayout;
      ConstraintLayout teacherAddExcelChooseFileBgLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddExcelChooseFileBgLayout == null) {
        break missingId;
      }

      id = R.id.teacherAddExcelChooseFileTv;
      AppCompatTextView teacherAddExcelChooseFileTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddExcelChooseFileTv == null) {
        break missingId;
      }

      id = R.id.teacherAddExcelDownloadTemplateTv;
      AppCompatTextView teacherAddExcelDownloadTemplateTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddExcelDownloadTemplateTv == null) {
        break missingId;
      }

      id = R.id.teacherAddExcelFileSelectedTv;
      AppCompatTextView teacherAddExcelFileSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddExcelFileSelectedTv == null) {
        break missingId;
      }

      id = R.id.teacherAddExcelNoFileSelectedTv;
      AppCompatTextView teacherAddExcelNoFileSelectedTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddExcelNoFileSelectedTv == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all lookups, so a root of another class fails with a
      // ClassCastException only once every child was found.
      return new FragmentTeacherAddSubCoursesExcelBinding((ConstraintLayout) rootView, guideline31,
          guideline32, guideline33, guideline34, guideline35, teacherAddExcelAddTopicTv,
          teacherAddExcelChooseFileBgLayout, teacherAddExcelChooseFileTv,
          teacherAddExcelDownloadTemplateTv, teacherAddExcelFileSelectedTv,
          teacherAddExcelNoFileSelectedTv);
    }
    // Resolves the id left by the failed lookup into its resource name, so the exception message
    // names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
