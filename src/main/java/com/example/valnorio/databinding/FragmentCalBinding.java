/*
 * Inflates fragment_cal and wraps its root LinearLayout without looking up any child views.
 * drawerLayout and the root are the same object, so getRoot and the drawerLayout field return one
 * view.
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

public final class FragmentCalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same reference as rootView, not a child of it.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  private FragmentCalBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout drawerLayout) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_cal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalBinding bind(@NonNull View rootView) {
    // With no children to resolve there is no labeled lookup block. The only check is that
    // rootView is non-null, and a null throws a NullPointerException with the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the view bound under this name, so the cast requires the layout's root
    // element to be a LinearLayout, and the constructor receives the same reference twice.
    LinearLayout drawerLayout = (LinearLayout) rootView;

    return new FragmentCalBinding((LinearLayout) rootView, drawerLayout);
  }
}
