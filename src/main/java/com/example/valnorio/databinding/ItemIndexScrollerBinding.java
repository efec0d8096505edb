/*
 * Binds a layout whose root is itself the only bound view, a TextView. bind therefore searches no
 * children and can never report a missing id.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.valnorio.R;

public final class ItemIndexScrollerBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  /**
   * Same object as rootView; bind passes the one root view into both fields.
   */
  @NonNull
  public final TextView indexTV;

  private ItemIndexScrollerBinding(@NonNull TextView rootView, @NonNull TextView indexTV) {
    this.rootView = rootView;
    this.indexTV = indexTV;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexScrollerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexScrollerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_index_scroller, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexScrollerBinding bind(@NonNull View rootView) {
    // Rejects a null root with a message naming the parameter, before the cast below would fail.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // If the layout root is not a TextView, this throws ClassCastException.
    TextView indexTV = (TextView) rootView;

    return new ItemIndexScrollerBinding((TextView) rootView, indexTV);
  }
}
