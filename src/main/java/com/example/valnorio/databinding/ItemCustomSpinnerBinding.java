/*
 * Wraps the item_custom_spinner layout, whose root is itself an AppCompatTextView, so there are no
 * children to look up. inflate builds the view and passes it to bind, which only checks for null
 * and casts.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.example.valnorio.R;

public final class ItemCustomSpinnerBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Always the same object as rootView.
   */
  @NonNull
  public final AppCompatTextView spinnerTv;

  private ItemCustomSpinnerBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView spinnerTv) {
    this.rootView = rootView;
    this.spinnerTv = spinnerTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_spinner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSpinnerBinding bind(@NonNull View rootView) {
    // An explicit null check with the message "rootView", since the parameter annotation enforces
    // nothing at run time.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type throws ClassCastException here.
    AppCompatTextView spinnerTv = (AppCompatTextView) rootView;

    return new ItemCustomSpinnerBinding((AppCompatTextView) rootView, spinnerTv);
  }
}
