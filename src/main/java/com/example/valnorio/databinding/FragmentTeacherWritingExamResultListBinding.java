/*
 * Presents the fragment_teacher_writing_exam_result_list layout as an object with four typed
 * fields: a no-data image, a no-data text, a text view named teacherWritingCheckResult and the
 * RecyclerView teacherWritingResultRv. Inflate creates the tree and bind fills the fields, failing
 * fast with a NullPointerException that names the first missing id.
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

public final class FragmentTeacherWritingExamResultListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final AppCompatTextView noDataFoundTv;

  @NonNull
  public final AppCompatTextView teacherWritingCheckResult;

  @NonNull
  public final RecyclerView teacherWritingResultRv;

  /**
   * Only bind calls this, after each view has been found, which is why the fields can be marked
   * NonNull.
   */
  private FragmentTeacherWritingExamResultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noDataFoundImg, @NonNull AppCompatTextView noDataFoundTv,
      @NonNull AppCompatTextView teacherWritingCheckResult,
      @NonNull RecyclerView teacherWritingResultRv) {
    this.rootView = rootView;
    this.noDataFoundImg = noDataFoundImg;
    this.noDataFoundTv = noDataFoundTv;
    this.teacherWritingCheckResult = teacherWritingCheckResult;
    this.teacherWritingResultRv = teacherWritingResultRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherWritingExamResultListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the returned root has not been added to
    // any view group.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherWritingExamResultListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // False stops the inflater from attaching and returning the parent; the explicit addView step
    // below attaches only on request and requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_teacher_writing_exam_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherWritingExamResultListBinding bind(@NonNull View rootView) {
    // Breaks out with id set to the first required view that is missing.
    int id;
    missingId: {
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

      // The two no-data views are checked first, so this text view's id is reported only when both
      // of them exist.
      id = R.id.teacherWritingCheckResult;
      AppCompatTextView teacherWritingCheckResult = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingCheckResult == null) {
        break missingId;
      }

      id = R.id.teacherWritingResultRv;
      RecyclerView teacherWritingResultRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingResultRv == null) {
        break missingId;
      }

      // The root passed to bind must be a ConstraintLayout or this cast throws.
      return new FragmentTeacherWritingExamResultListBinding((ConstraintLayout) rootView,
          noDataFoundImg, noDataFoundTv, teacherWritingCheckResult, teacherWritingResultRv);
    }
    // Every failed lookup leads here; getResourceName turns the int id into a readable resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
