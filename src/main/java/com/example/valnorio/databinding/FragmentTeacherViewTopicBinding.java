/*
 * Inflates or wraps a layout whose root is a FrameLayout and exposes no child views, only the root
 * through getRoot. bind does no child lookups and only checks the root itself.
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

public final class FragmentTeacherViewTopicBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentTeacherViewTopicBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherViewTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false leave the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherViewTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is attached only by addView, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_teacher_view_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherViewTopicBinding bind(@NonNull View rootView) {
    // With no children to look up, this explicit null check is the only validation. It fails with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a FrameLayout.
    return new FragmentTeacherViewTopicBinding((FrameLayout) rootView);
  }
}
