/*
 * Binds R.layout.floating_sticky_notes: a ConstraintLayout root holding a CardView, an EditText
 * and a Button, each exposed as a public final field. inflate hands the root to bind, which
 * resolves the three ids in declared order before calling the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FloatingStickyNotesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by id under the root like the other views, so cardView and the root are distinct
   * objects.
   */
  @NonNull
  public final CardView cardView;

  @NonNull
  public final EditText noteFloatEdt;

  @NonNull
  public final Button noteMaxBtn;

  private FloatingStickyNotesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardView, @NonNull EditText noteFloatEdt, @NonNull Button noteMaxBtn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.noteFloatEdt = noteFloatEdt;
    this.noteMaxBtn = noteMaxBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingStickyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root without a parent, so its layout_ attributes from XML are not applied as
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingStickyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The returned view is always the layout root; attachToParent true adds it by hand and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.floating_sticky_notes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingStickyNotesBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.noteFloatEdt;
      EditText noteFloatEdt = ViewBindings.findChildViewById(rootView, id);
      if (noteFloatEdt == null) {
        break missingId;
      }

      id = R.id.noteMaxBtn;
      Button noteMaxBtn = ViewBindings.findChildViewById(rootView, id);
      if (noteMaxBtn == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; if noteMaxBtn were absent, id would hold
      // R.id.noteMaxBtn and the name lookup below would build the exception message.
      return new FloatingStickyNotesBinding((ConstraintLayout) rootView, cardView, noteFloatEdt,
          noteMaxBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
