/*
 * Inflates or wraps the teacher sentence-exam type layout and holds its TabLayout and ViewPager2
 * as final fields. inflate leads to bind, which needs both children to be present beneath a
 * ConstraintLayout root and throws otherwise. A built holder therefore never has a null field.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.valnorio.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentTeacherSentenceExamTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TabLayout teacherSentenceExamTabs;

  @NonNull
  public final ViewPager2 teacherSentenceExamViewPager;

  private FragmentTeacherSentenceExamTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull TabLayout teacherSentenceExamTabs,
      @NonNull ViewPager2 teacherSentenceExamViewPager) {
    this.rootView = rootView;
    this.teacherSentenceExamTabs = teacherSentenceExamTabs;
    this.teacherSentenceExamViewPager = teacherSentenceExamViewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherSentenceExamTypeBinding inflate(
      @NonNull LayoutInflater inflater) {
    // A shortcut with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherSentenceExamTypeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root. The addView below attaches it when
    // asked, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_teacher_sentence_exam_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherSentenceExamTypeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The tab lookup runs first, so if both children are absent the message names
    // teacherSentenceExamTabs. id is updated before each lookup so the message names the view that
    // failed.
    missingId: {
      id = R.id.teacherSentenceExamTabs;
      TabLayout teacherSentenceExamTabs = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamTabs == null) {
        break missingId;
      }

      id = R.id.teacherSentenceExamViewPager;
      ViewPager2 teacherSentenceExamViewPager = ViewBindings.findChildViewById(rootView, id);
      if (teacherSentenceExamViewPager == null) {
        break missingId;
      }

      // This line is reached only when both children were found. The cast to ConstraintLayout
      // throws ClassCastException for any other root type.
      return new FragmentTeacherSentenceExamTypeBinding((ConstraintLayout) rootView,
          teacherSentenceExamTabs, teacherSentenceExamViewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException message is the fixed prefix followed by the resource name of the
    // failing ID.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
