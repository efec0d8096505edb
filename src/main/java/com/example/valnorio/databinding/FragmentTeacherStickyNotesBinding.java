/*
 * Inflates or wraps the teacher sticky-notes layout and holds a CardView, two Guidelines, an
 * EditText and a Button as final fields under a ConstraintLayout root. inflate defers to bind,
 * which checks the five children in declaration order. It builds the holder only if every child is
 * found, so even the two Guidelines must be present for binding to succeed.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentTeacherStickyNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final EditText noteEdt;

  @NonNull
  public final Button noteSaveUpdateBtn;

  private FragmentTeacherStickyNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull Guideline guideline11, @NonNull Guideline guideline3,
      @NonNull EditText noteEdt, @NonNull Button noteSaveUpdateBtn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.guideline11 = guideline11;
    this.guideline3 = guideline3;
    this.noteEdt = noteEdt;
    this.noteSaveUpdateBtn = noteSaveUpdateBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherStickyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates the root detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherStickyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater. The addView below does it and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_teacher_sticky_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherStickyNotesBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out and is reported by ID.
    int id;
    // id holds the ID of the current lookup, so an early break reports that child. With cardView
    // and guideline11 found but guideline3 missing, the message names guideline3.
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.guideline11;
      Guideline guideline11 = ViewBindings.findChildViewById(rootView, id);
      if (guideline11 == null) {
        break missingId;
      }

      id = R.id.guideline3;
      Guideline guideline3 = ViewBindings.findChildViewById(rootView, id);
      if (guideline3 == null) {
        break missingId;
      }

      id = R.id.noteEdt;
      EditText noteEdt = ViewBindings.findChildViewById(rootView, id);
      if (noteEdt == null) {
        break missingId;
      }

      id = R.id.noteSaveUpdateBtn;
      Button noteSaveUpdateBtn = ViewBindings.findChildViewById(rootView, id);
      if (noteSaveUpdateBtn == null) {
        break missingId;
      }

      // All five lookups succeeded here. The cast throws ClassCastException if the root is not a
      // ConstraintLayout.
      return new FragmentTeacherStickyNotesBinding((ConstraintLayout) rootView, cardView,
          guideline11, guideline3, noteEdt, noteSaveUpdateBtn);
    }
    // Resolves the failing ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
