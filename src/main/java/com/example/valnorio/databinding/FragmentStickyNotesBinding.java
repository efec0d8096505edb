/*
 * Gives typed access to five children of the fragment_sticky_notes layout, including two Guideline
 * views. Instances come only from bind, which is reached directly or through either inflate
 * overload. bind throws on the first view it cannot find and casts the root to ConstraintLayout,
 * so callers never see a partly bound object.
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

public final class FragmentStickyNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardView;

  /**
   * Guidelines are looked up like any other child with an id, so removing one from the layout
   * makes bind throw even though a Guideline is only a positioning helper.
   */
  @NonNull
  public final Guideline guideline11;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final EditText noteEdt;

  @NonNull
  public final Button noteSaveUpdateBtn;

  private FragmentStickyNotesBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentStickyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind casts. parent, when
    // given, only shapes the layout params, and addView below performs the attach.
    View root = inflater.inflate(R.layout.fragment_sticky_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickyNotesBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Order is cardView, guideline11, guideline3, noteEdt, noteSaveUpdateBtn; if both guidelines
    // are missing, only guideline11 is named because its check breaks first.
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

      // The cast fails with ClassCastException if bind is handed a root that is not a
      // ConstraintLayout.
      return new FragmentStickyNotesBinding((ConstraintLayout) rootView, cardView, guideline11,
          guideline3, noteEdt, noteSaveUpdateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
