/*
 * Inflates or wraps the teacher sentence-exam result layout and holds its DonutProgress and
 * RecyclerView as final non-null fields. The one-argument inflate delegates to the three-argument
 * one, which delegates to bind. bind returns a holder only when both children are found.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class FragmentTeacherSentenceExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A circular progress view from the circleprogress library, which bind requires to be present
   * under the root.
   */
  @NonNull
  public final DonutProgress percentPB;

  @NonNull
  public final RecyclerView teacherSentenceExamResultRv;

  private FragmentTeacherSentenceExamResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull DonutProgress percentPB, @NonNull RecyclerView teacherSentenceExamResultRv) {
    this.rootView = rootView;
    this.percentPB = percentPB;
    this.teacherSentenceExamResultRv = teacherSentenceExamResultRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherSentenceExamResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherSentenceExamResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root; addView does it, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_sentence_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherSentenceExamResultBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // id is updated before each lookup. So if percentPB is present but teacherSentenceExamResultRv
    // is missing, the message names teacherSentenceExamResultRv, not percentPB.
    missingId: {
      id = R.id.percentPB;
      DonutProgress percentPB = ViewBindings.findChildViewById(rootView, id);
      if (percentPB == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamResultRv;
      RecyclerView teacherSentenceExamResultRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamResultRv == null) {
        break missingId;
      }

      // Both children exist at this point. The root must be a ConstraintLayout or the cast throws
      // ClassCastException.
      return new FragmentTeacherSentenceExamResultBinding((ConstraintLayout) rootView, percentPB,
          teacherSentenceExamResultRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
