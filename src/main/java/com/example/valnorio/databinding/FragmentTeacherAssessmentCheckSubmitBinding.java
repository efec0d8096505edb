/*
 * Binds the fragment_teacher_assessment_check_submit layout, giving typed access to seven child
 * views: an image view, five text views and a RecyclerView, alongside the ConstraintLayout root.
 * Both inflate overloads inflate the resource without attaching it, optionally add it to a parent,
 * and pass it to bind. bind looks up the seven ids one after another and stops at the first
 * missing one, throwing a NullPointerException with that id's resource name. Only a full set of
 * views yields an instance.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentTeacherAssessmentCheckSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final AppCompatTextView noDataFoundTv;

  @NonNull
  public final AppCompatTextView teacherAssessmentCheckSubmit;

  @NonNull
  public final AppCompatTextView teacherAssessmentCheckSubmitObtainedMark;

  /**
   * ObtainedMark and ObtainedMarkNum are separate views with separate ids, so both must exist in
   * the layout for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView teacherAssessmentCheckSubmitObtainedMarkNum;

  @NonNull
  public final RecyclerView teacherAssessmentCheckSubmitResultRv;

  @NonNull
  public final AppCompatTextView teacherAssessmentCheckSubmitTotalMark;

  /**
   * Called only from bind, with arguments already checked for null; it copies the references and
   * does no further work.
   */
  private FragmentTeacherAssessmentCheckSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noDataFoundImg, @NonNull AppCompatTextView noDataFoundTv,
      @NonNull AppCompatTextView teacherAssessmentCheckSubmit,
      @NonNull AppCompatTextView teacherAssessmentCheckSubmitObtainedMark,
      @NonNull AppCompatTextView teacherAssessmentCheckSubmitObtainedMarkNum,
      @NonNull RecyclerView teacherAssessmentCheckSubmitResultRv,
      @NonNull AppCompatTextView teacherAssessmentCheckSubmitTotalMark) {
    this.rootView = rootView;
    this.noDataFoundImg = noDataFoundImg;
    this.noDataFoundTv = noDataFoundTv;
    this.teacherAssessmentCheckSubmit = teacherAssessmentCheckSubmit;
    this.teacherAssessmentCheckSubmitObtainedMark = teacherAssessmentCheckSubmitObtainedMark;
    this.teacherAssessmentCheckSubmitObtainedMarkNum = teacherAssessmentCheckSubmitObtainedMarkNum;
    this.teacherAssessmentCheckSubmitResultRv = teacherAssessmentCheckSubmitResultRv;
    this.teacherAssessmentCheckSubmitTotalMark = teacherAssessmentCheckSubmitTotalMark;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a detached view tree; the caller decides where getRoot() is added.
   */
  @NonNull
  public static FragmentTeacherAssessmentCheckSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAssessmentCheckSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_assessment_check_submit, parent, false);
    // When true, parent must be non-null, since addView is called on it; the view is added after
    // parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAssessmentCheckSubmitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Lookups run in the order the fields are declared, so the reported id is the earliest
      // missing one in that order.
      id = R.id.noDataFoundImg;
      AppCompatImageView noDataFoundImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundImg == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      AppCompatTextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      id = R.id.teacherAssessmentCheckSubmit;
      AppCompatTextView teacherAssessmentCheckSubmit = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentCheckSubmit == null) {
        break missingId;
      }

      id = R.id.teacherAssessmentCheckSubmitObtainedMark;
      AppCompatTextView teacherAssessmentCheckSubmitObtainedMark = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentCheckSubmitObtainedMark == null) {
        break missingId;
      }

      // Example: if only teacherAssessmentCheckSubmitObtainedMarkNum is absent, the first four
      // checks pass, this check breaks with id set to its R.id value, and the two later lookups
      // never run.
      id = R.id.teacherAssessmentCheckSubmitObtainedMarkNum;
      AppCompatTextView teacherAssessmentCheckSubmitObtainedMarkNum = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentCheckSubmitObtainedMarkNum == null) {
        break missingId;
      }

      id = R.id.teacherAssessmentCheckSubmitResultRv;
      RecyclerView teacherAssessmentCheckSubmitResultRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentCheckSubmitResultRv == null) {
        break missingId;
      }

      id = R.id.teacherAssessmentCheckSubmitTotalMark;
      AppCompatTextView teacherAssessmentCheckSubmitTotalMark = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentCheckSubmitTotalMark == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is the last step, so a root of another type passes every
      // lookup and then throws ClassCastException.
      return new FragmentTeacherAssessmentCheckSubmitBinding((ConstraintLayout) rootView,
          noDataFoundImg, noDataFoundTv, teacherAssessmentCheckSubmit,
          teacherAssessmentCheckSubmitObtainedMark, teacherAssessmentCheckSubmitObtainedMarkNum,
          teacherAssessmentCheckSubmitResultRv, teacherAssessmentCheckSubmitTotalMark);
    }
    // id keeps the value from the failed lookup, because every break comes right after id is
    // assigned.
    String missingId = rootView.getResources().getResourceName(id);
    // The message joins a fixed prefix with the package:type/entry name, for example one ending in
    // :id/teacherAssessmentCheckSubmitTotalMark.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
