/*
 * Binds the fragment_teacher_sentence_exam layout, whose root is a ConstraintLayout, to one
 * required RecyclerView field. inflate builds the tree and can attach it to a parent; bind finds
 * the RecyclerView among the root's descendants or throws with that id's resource name.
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

public final class FragmentTeacherSentenceExamBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView teacherSentenceExamRv;

  private FragmentTeacherSentenceExamBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView teacherSentenceExamRv) {
    this.rootView = rootView;
    this.teacherSentenceExamRv = teacherSentenceExamRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherSentenceExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherSentenceExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root and not the parent.
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_teacher_sentence_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherSentenceExamBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.teacherSentenceExamRv;
      RecyclerView teacherSentenceExamRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamRv == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout; any other class throws ClassCastException even when
      // the RecyclerView was found.
      return new FragmentTeacherSentenceExamBinding((ConstraintLayout) rootView,
          teacherSentenceExamRv);
    }
    // This line is reached only through the break, so id still holds R.id.teacherSentenceExamRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
