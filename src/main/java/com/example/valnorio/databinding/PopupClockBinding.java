/*
 * Wraps the popup_clock layout, whose LinearLayout root is the only view this binding exposes;
 * neither inflate nor bind looks up any id, so nothing under the root is checked.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.valnorio.R;

public final class PopupClockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private PopupClockBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupClockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupClockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.popup_clock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupClockBinding bind(@NonNull View rootView) {
    // The @NonNull annotation is not enforced at runtime, so this explicit check turns a null root
    // into an immediate NullPointerException instead of a binding around null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new PopupClockBinding((LinearLayout) rootView);
  }
}
