/*
 * Inflates or wraps the layout for the teacher sentence-exam list and holds its five required
 * child views as final fields under a ConstraintLayout root. Both inflate overloads end in bind.
 * bind resolves each child by ID and either builds the holder or throws, naming the first child it
 * did not find, so every field of a built holder is non-null.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTeacherSentenceExamListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView mcqNotFoundTv;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final FloatingActionButton teacherAddSentenceExamFBtn;

  @NonNull
  public final AppCompatTextView teacherGetSentenceTitle;

  @NonNull
  public final RecyclerView teacherSentenceExamListRv;

  private FragmentTeacherSentenceExamListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mcqNotFoundTv, @NonNull AppCompatImageView noDataFoundImg,
      @NonNull FloatingActionButton teacherAddSentenceExamFBtn,
      @NonNull AppCompatTextView teacherGetSentenceTitle,
      @NonNull RecyclerView teacherSentenceExamListRv) {
    this.rootView = rootView;
    this.mcqNotFoundTv = mcqNotFoundTv;
    this.noDataFoundImg = noDataFoundImg;
    this.teacherAddSentenceExamFBtn = teacherAddSentenceExamFBtn;
    this.teacherGetSentenceTitle = teacherGetSentenceTitle;
    this.teacherSentenceExamListRv = teacherSentenceExamListRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherSentenceExamListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root gets no parent layout params and stays detached until
    // the caller adds getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherSentenceExamListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the root is attached only through the addView below. parent
    // is still passed so the root receives layout params from it. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_teacher_sentence_exam_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherSentenceExamListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // id is set just before each lookup, so after an early break it holds the ID that failed. For
    // example, if the text view and image are found but the button is not, the message names
    // teacherAddSentenceExamFBtn.
    missingId: {
      id = R.id.mcqNotFoundTv;
      AppCompatTextView mcqNotFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (mcqNotFoundTv == null) {
        break missingId;
      }

      id = R.id.noDataFoundImg;
      AppCompatImageView noDataFoundImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundImg == null) {
        break missingId;
      }

      id = R.id.teacherAddSentenceExamFBtn;
      FloatingActionButton teacherAddSentenceExamFBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSentenceExamFBtn == null) {
        break missingId;
      }

      id = R.id.teacherGetSentenceTitle;
      AppCompatTextView teacherGetSentenceTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherGetSentenceTitle == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamListRv;
      RecyclerView teacherSentenceExamListRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamListRv == null) {
        break missingId;
      }

      // This line is reached only when all five lookups succeeded. The cast throws
      // ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentTeacherSentenceExamListBinding((ConstraintLayout) rootView, mcqNotFoundTv,
          noDataFoundImg, teacherAddSentenceExamFBtn, teacherGetSentenceTitle,
          teacherSentenceExamListRv);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
