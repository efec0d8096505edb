/*
 * Inflates fragment_chat_box and keeps only its root FrameLayout, exposing no child views. The
 * inflate overloads build the tree, and bind wraps it after a null check. A caller can reach the
 * layout's contents only through getRoot.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.example.valnorio.R;

public final class FragmentChatBoxBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentChatBoxBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentChatBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentChatBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only provides layout parameters, and attachment happens below only on
    // request.
    View root = inflater.inflate(R.layout.fragment_chat_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentChatBoxBinding bind(@NonNull View rootView) {
    // This null check is the only validation, since there are no ids to resolve.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast requires the layout's root element to be a FrameLayout.
    return new FragmentChatBoxBinding((FrameLayout) rootView);
  }
}
