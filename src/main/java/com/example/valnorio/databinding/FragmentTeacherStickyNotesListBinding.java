/*
 * Inflates or wraps the teacher sticky-notes list layout and holds its floating action button and
 * RecyclerView as final fields. Both inflate overloads end in bind. bind accepts the root only
 * when both children are found beneath it and the root is a ConstraintLayout.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTeacherStickyNotesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton teacherStickyNotesAddFBtn;

  @NonNull
  public final RecyclerView teachersStickyNotesRv;

  private FragmentTeacherStickyNotesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton teacherStickyNotesAddFBtn,
      @NonNull RecyclerView teachersStickyNotesRv) {
    this.rootView = rootView;
    this.teacherStickyNotesAddFBtn = teacherStickyNotesAddFBtn;
    this.teachersStickyNotesRv = teachersStickyNotesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherStickyNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, which leaves the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherStickyNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches instead. parent must
    // therefore be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teacher_sticky_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherStickyNotesListBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // The button is checked first. If both children are absent the message names
    // teacherStickyNotesAddFBtn; it names teachersStickyNotesRv only when the button was found.
    missingId: {
      id = R.id.teacherStickyNotesAddFBtn;
      FloatingActionButton teacherStickyNotesAddFBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherStickyNotesAddFBtn == null) {
        break missingId;
      }

      id = R.id.teachersStickyNotesRv;
      RecyclerView teachersStickyNotesRv = ViewBindings.findChildViewById(rootView, id);
      if (teachersStickyNotesRv == null) {
        break missingId;
      }

      // Both lookups succeeded here. A root of another type fails this cast with
      // ClassCastException.
      return new FragmentTeacherStickyNotesListBinding((ConstraintLayout) rootView,
          teacherStickyNotesAddFBtn, teachersStickyNotesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message is the fixed prefix plus the resource name of the ID held in id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
