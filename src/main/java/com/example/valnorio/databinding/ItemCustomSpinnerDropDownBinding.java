/*
 * Wraps the item_custom_spinner_drop_down layout, whose single view is an AppCompatTextView that
 * is also its root. Creating the binding means inflating, optionally adding the view to a parent,
 * then casting that root in bind.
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

public final class ItemCustomSpinnerDropDownBinding implements ViewBinding {
  @NonNull
  private final AppCompatTextView rootView;

  /**
   * Refers to the same AppCompatTextView as rootView; the layout has no other views.
   */
  @NonNull
  public final AppCompatTextView dropDownTv;

  private ItemCustomSpinnerDropDownBinding(@NonNull AppCompatTextView rootView,
      @NonNull AppCompatTextView dropDownTv) {
    this.rootView = rootView;
    this.dropDownTv = dropDownTv;
  }

  @Override
  @NonNull
  public AppCompatTextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomSpinnerDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_custom_spinner_drop_down, parent, false);
    if (attachToParent) {
      // Requires parent to be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomSpinnerDropDownBinding bind(@NonNull View rootView) {
    // Without this check the cast below would accept null and produce a binding whose views are
    // null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    AppCompatTextView dropDownTv = (AppCompatTextView) rootView;

    return new ItemCustomSpinnerDropDownBinding((AppCompatTextView) rootView, dropDownTv);
  }
}
