/*
 * Inflates or wraps the teacher sentence-result list layout and gives typed access to an image, a
 * text view and a RecyclerView under a ConstraintLayout root. Calls flow from inflate to bind.
 * bind looks up the three children in declaration order and builds the holder only if none is
 * absent; otherwise it throws.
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

public final class FragmentTeacherSentenceExamResultListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final AppCompatTextView noDataFoundTv;

  @NonNull
  public final RecyclerView teacherSentenceResultRv;

  private FragmentTeacherSentenceExamResultListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noDataFoundImg, @NonNull AppCompatTextView noDataFoundTv,
      @NonNull RecyclerView teacherSentenceResultRv) {
    this.rootView = rootView;
    this.noDataFoundImg = noDataFoundImg;
    this.noDataFoundTv = noDataFoundTv;
    this.teacherSentenceResultRv = teacherSentenceResultRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherSentenceExamResultListBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the caller must place getRoot() into a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherSentenceExamResultListBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false and the addView below attaches instead. A given parent only
    // supplies layout params unless attachToParent is true, in which case parent must not be null.
    View root = inflater.inflate(R.layout.fragment_teacher_sentence_exam_result_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherSentenceExamResultListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The label lets any failed lookup skip the constructor call. id then still holds the ID of
    // that lookup, for example noDataFoundTv when the image was found but the text view was not.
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

      id = R.id.teacherSentenceResultRv;
      RecyclerView teacherSentenceResultRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceResultRv == null) {
        break missingId;
      }

      // All three lookups returned non-null here. A root that is not a ConstraintLayout fails the
      // cast with ClassCastException.
      return new FragmentTeacherSentenceExamResultListBinding((ConstraintLayout) rootView,
          noDataFoundImg, noDataFoundTv, teacherSentenceResultRv);
    }
    // Resolves the failing integer ID to its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
