/*
 * Wraps fragment_topic_download_dialog for callers that use the ViewBinding pattern. Unlike the
 * other bindings, bind performs no id lookups: it checks the view for null and casts it to
 * LinearLayout.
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

/**
 * Binds fragment_topic_download_dialog, which exposes no child views, only its LinearLayout root.
 */
public final class FragmentTopicDownloadDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentTopicDownloadDialogBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTopicDownloadDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTopicDownloadDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the returned view is the layout root itself.
    View root = inflater.inflate(R.layout.fragment_topic_download_dialog, parent, false);
    if (attachToParent) {
      // Attaches by hand only when asked; a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTopicDownloadDialogBinding bind(@NonNull View rootView) {
    // Explicit null check, since there is no lookup that would fail first; the message is just the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the given view is not a LinearLayout.
    return new FragmentTopicDownloadDialogBinding((LinearLayout) rootView);
  }
}
