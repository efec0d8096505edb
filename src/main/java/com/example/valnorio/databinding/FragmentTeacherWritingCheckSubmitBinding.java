/*
 * Gives a caller typed access to the four child views of the fragment_teacher_writing_check_submit
 * layout: a no-data image and text, a RecyclerView, and a second text view,
 * teacherWritingExamCheckResultSubmit. Inflation and binding are split so the same bind step
 * serves freshly inflated layouts and views created elsewhere. Every field is final and set once
 * in the private constructor, which bind calls only after all four lookups succeed.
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

public final class FragmentTeacherWritingCheckSubmitBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final AppCompatTextView noDataFoundTv;

  @NonNull
  public final RecyclerView teacherWritingExamCheckResultRv;

  @NonNull
  public final AppCompatTextView teacherWritingExamCheckResultSubmit;

  /**
   * Private, so the only way to get an instance is through bind, which ensures every argument was
   * found in the tree.
   */
  private FragmentTeacherWritingCheckSubmitBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noDataFoundImg, @NonNull AppCompatTextView noDataFoundTv,
      @NonNull RecyclerView teacherWritingExamCheckResultRv,
      @NonNull AppCompatTextView teacherWritingExamCheckResultSubmit) {
    this.rootView = rootView;
    this.noDataFoundImg = noDataFoundImg;
    this.noDataFoundTv = noDataFoundTv;
    this.teacherWritingExamCheckResultRv = teacherWritingExamCheckResultRv;
    this.teacherWritingExamCheckResultSubmit = teacherWritingExamCheckResultSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherWritingCheckSubmitBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherWritingCheckSubmitBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward means the inflater returns the layout root
    // itself, so bind always receives the right view; attachToParent true with a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.fragment_teacher_writing_check_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherWritingCheckSubmitBinding bind(@NonNull View rootView) {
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

      id = R.id.teacherWritingExamCheckResultRv;
      RecyclerView teacherWritingExamCheckResultRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingExamCheckResultRv == null) {
        break missingId;
      }

      id = R.id.teacherWritingExamCheckResultSubmit;
      // If both the list and this view are absent, the exception names only the list, since
      // lookups stop at the first miss.
      AppCompatTextView teacherWritingExamCheckResultSubmit = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingExamCheckResultSubmit == null) {
        break missingId;
      }

      return new FragmentTeacherWritingCheckSubmitBinding((ConstraintLayout) rootView,
          noDataFoundImg, noDataFoundTv, teacherWritingExamCheckResultRv,
          teacherWritingExamCheckResultSubmit);
    }
    // getResourceName converts the numeric id into its package:type/name form so the message names
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
