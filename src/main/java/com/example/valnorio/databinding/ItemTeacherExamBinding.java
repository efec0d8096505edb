/*
 * Binds an exam card: the CardView root and nine text views for exam name, course name, category,
 * date, start and end times, and the atTv, fromTv and toTv views. inflate builds the tree from
 * item_teacher_exam and hands it to bind, which looks children up in field order and constructs
 * the binding only when every lookup succeeds. The root is stored twice, as rootView and as
 * teacherExamCard. All fields are final, so the references stay fixed for the life of an instance.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemTeacherExamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView atTv;

  @NonNull
  public final AppCompatTextView fromTv;

  /**
   * Same object as rootView; bind takes it from the root instead of searching.
   */
  @NonNull
  public final CardView teacherExamCard;

  @NonNull
  public final AppCompatTextView teacherExamCategory;

  @NonNull
  public final AppCompatTextView teacherExamCourseName;

  @NonNull
  public final AppCompatTextView teacherExamDate;

  @NonNull
  public final AppCompatTextView teacherExamEndTime;

  @NonNull
  public final AppCompatTextView teacherExamName;

  @NonNull
  public final AppCompatTextView teacherExamStartTime;

  @NonNull
  public final AppCompatTextView toTv;

  private ItemTeacherExamBinding(@NonNull CardView rootView, @NonNull AppCompatTextView atTv,
      @NonNull AppCompatTextView fromTv, @NonNull CardView teacherExamCard,
      @NonNull AppCompatTextView teacherExamCategory,
      @NonNull AppCompatTextView teacherExamCourseName, @NonNull AppCompatTextView teacherExamDate,
      @NonNull AppCompatTextView teacherExamEndTime, @NonNull AppCompatTextView teacherExamName,
      @NonNull AppCompatTextView teacherExamStartTime, @NonNull AppCompatTextView toTv) {
    this.rootView = rootView;
    this.atTv = atTv;
    this.fromTv = fromTv;
    this.teacherExamCard = teacherExamCard;
    this.teacherExamCategory = teacherExamCategory;
    this.teacherExamCourseName = teacherExamCourseName;
    this.teacherExamDate = teacherExamDate;
    this.teacherExamEndTime = teacherExamEndTime;
    this.teacherExamName = teacherExamName;
    this.teacherExamStartTime = teacherExamStartTime;
    this.toTv = toTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The addView below does the attaching and
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacher_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherExamBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the return. Control falls to
    // the throw below with id holding the ID that failed.
    missingId: {
      id = R.id.atTv;
      AppCompatTextView atTv = ViewBindings.findChildViewById(rootView, id);
      if (atTv == null) {
        break missingId;
      }

      id = R.id.fromTv;
      AppCompatTextView fromTv = ViewBindings.findChildViewById(rootView, id);
      if (fromTv == null) {
        break missingId;
      }

      // The cast comes after the atTv and fromTv lookups. With a non-CardView root, a missing atTv
      // or fromTv is reported as a NullPointerException first; ClassCastException appears only
      // when both were found.
      CardView teacherExamCard = (CardView) rootView;

      id = R.id.teacherExamCategory;
      AppCompatTextView teacherExamCategory = ViewBindings.findChildViewById(rootView, id);
      if (teacherExamCategory == null) {
        break missingId;
      }

      id = R.id.teacherExamCourseName;
      AppCompatTextView teacherExamCourseName = ViewBindings.findChildViewById(rootView, id);
      if (teacherExamCourseName == null) {
        break missingId;
      }

      id = R.id.teacherExamDate;
      AppCompatTextView teacherExamDate = ViewBindings.findChildViewById(rootView, id);
      if (teacherExamDate == null) {
        break missingId;
      }

      id = R.id.teacherExamEndTime;
      AppCompatTextView teacherExamEndTime = ViewBindings.findChildViewById(rootView, id);
      if (teacherExamEndTime == null) {
        break missingId;
      }

      id = R.id.teacherExamName;
      AppCompatTextView teacherExamName = ViewBindings.findChildViewById(rootView, id);
      if (teacherExamName == null) {
        break missingId;
      }

      id = R.id.teacherExamStartTime;
      AppCompatTextView teacherExamStartTime = ViewBindings.findChildViewById(rootView, id);
      if (teacherExamStartTime == null) {
        break missingId;
      }

      // Checked last, so toTv is named in the error only when all eight earlier text views were
      // found.
      id = R.id.toTv;
      AppCompatTextView toTv = ViewBindings.findChildViewById(rootView, id);
      if (toTv == null) {
        break missingId;
      }

      return new ItemTeacherExamBinding((CardView) rootView, atTv, fromTv, teacherExamCard,
          teacherExamCategory, teacherExamCourseName, teacherExamDate, teacherExamEndTime,
          teacherExamName, teacherExamStartTime, toTv);
    }
    // The message holds the full resource name of the failed ID, so the exception names the view
    // rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
