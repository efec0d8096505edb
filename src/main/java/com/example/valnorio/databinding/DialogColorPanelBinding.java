/*
 * Binds R.layout.dialog_color_panel, a LinearLayout root with three Buttons whose ids name blue,
 * green and purple, and exposes each as a field. Inflation hands the root to bind, which finds the
 * three ids in turn and builds the binding only when all are present.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class DialogColorPanelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnColorBlue;

  @NonNull
  public final Button btnColorGreen;

  @NonNull
  public final Button btnColorPurple;

  /**
   * Reached only from bind, so a caller never holds a binding with a null button.
   */
  private DialogColorPanelBinding(@NonNull LinearLayout rootView, @NonNull Button btnColorBlue,
      @NonNull Button btnColorGreen, @NonNull Button btnColorPurple) {
    this.rootView = rootView;
    this.btnColorBlue = btnColorBlue;
    this.btnColorGreen = btnColorGreen;
    this.btnColorPurple = btnColorPurple;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_color_panel, parent, false);
    // The parent receives the panel only when attachToParent is true, and must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorPanelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If btnColorGreen is absent, the block exits with id set to R.id.btnColorGreen, after
    // btnColorBlue was found and before btnColorPurple is tried.
    missingId: {
      id = R.id.btnColorBlue;
      Button btnColorBlue = ViewBindings.findChildViewById(rootView, id);
      if (btnColorBlue == null) {
        break missingId;
      }

      id = R.id.btnColorGreen;
      Button btnColorGreen = ViewBindings.findChildViewById(rootView, id);
      if (btnColorGreen == null) {
        break missingId;
      }

      id = R.id.btnColorPurple;
      Button btnColorPurple = ViewBindings.findChildViewById(rootView, id);
      if (btnColorPurple == null) {
        break missingId;
      }

      // The layout's root must be a LinearLayout for this cast to succeed.
      return new DialogColorPanelBinding((LinearLayout) rootView, btnColorBlue, btnColorGreen,
          btnColorPurple);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
