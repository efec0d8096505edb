/*
 * Binds the fragment_sticky_notes_list layout to a FloatingActionButton and a RecyclerView. Either
 * inflate overload hands its root to bind. bind fails fast with the name of the first missing
 * view, so both fields of any returned object are set.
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

public final class FragmentStickyNotesListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton stickyNotesAddFBtn;

  @NonNull
  public final RecyclerView stickyNotesRv;

  private FragmentStickyNotesListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton stickyNotesAddFBtn, @NonNull RecyclerView stickyNotesRv) {
    this.rootView = rootView;
    this.stickyNotesAddFBtn = stickyNotesAddFBtn;
    this.stickyNotesRv = stickyNotesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStickyNotesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStickyNotesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so bind gets the layout root instead of the parent. A true attachToParent
    // then calls addView, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_sticky_notes_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStickyNotesListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // There are two lookups; if stickyNotesAddFBtn is absent, the first break fires and
    // stickyNotesRv is not checked, so the message names only the button.
    missingId: {
      id = R.id.stickyNotesAddFBtn;
      FloatingActionButton stickyNotesAddFBtn = ViewBindings.findChildViewById(rootView, id);
      if (stickyNotesAddFBtn == null) {
        break missingId;
      }

      id = R.id.stickyNotesRv;
      RecyclerView stickyNotesRv = ViewBindings.findChildViewById(rootView, id);
      if (stickyNotesRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException.
      return new FragmentStickyNotesListBinding((ConstraintLayout) rootView, stickyNotesAddFBtn,
          stickyNotesRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
