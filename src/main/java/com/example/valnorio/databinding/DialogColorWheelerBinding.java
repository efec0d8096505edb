/*
 * Binds R.layout.dialog_color_wheeler, exposing a colour picker view, a done Button and a TextView
 * whose id names a hex code. Both inflate overloads end in bind, which checks the three ids in
 * order and throws with the first absent id's name, so an instance never holds a null view.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

import valnorio.Kotlin.ColorPickerView;

/**
 * Binds R.layout.dialog_color_wheeler. The layout must declare valnorio.Kotlin.ColorPickerView
 * under this id, plus the done button and hex text view.
 */
public final class DialogColorWheelerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the custom ColorPickerView class, so findChildViewById's generic result is assigned
   * directly; a view of another class under this id fails with ClassCastException at that
   * assignment.
   */
  @NonNull
  public final ColorPickerView colorPickerView;

  @NonNull
  public final Button doneButton;

  @NonNull
  public final TextView hexCodeTextView;

  private DialogColorWheelerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ColorPickerView colorPickerView, @NonNull Button doneButton,
      @NonNull TextView hexCodeTextView) {
    this.rootView = rootView;
    this.colorPickerView = colorPickerView;
    this.doneButton = doneButton;
    this.hexCodeTextView = hexCodeTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorWheelerBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not converted to layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorWheelerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds to the parent only when asked, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_color_wheeler, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorWheelerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      // If colorPickerView is absent, the block exits immediately, so neither the done button nor
      // the hex view is looked up.
      id = R.id.colorPickerView;
      ColorPickerView colorPickerView = ViewBindings.findChildViewById(rootView, id);
      if (colorPickerView == null) {
        break missingId;
      }

      id = R.id.doneButton;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }

      id = R.id.hexCodeTextView;
      TextView hexCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (hexCodeTextView == null) {
        break missingId;
      }

      return new DialogColorWheelerBinding((ConstraintLayout) rootView, colorPickerView, doneButton,
          hexCodeTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
