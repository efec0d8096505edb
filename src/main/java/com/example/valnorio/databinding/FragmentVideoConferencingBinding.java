/*
 * Binds fragment_video_conferencing to its only child field, a RecyclerView, beside the
 * ConstraintLayout root. Both inflate overloads hand the inflated root to bind, which throws a
 * NullPointerException naming videoConferenceRV when that view is not found.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Binding for fragment_video_conferencing: a ConstraintLayout root holding the list of scheduled
 * lectures.
 */
public final class FragmentVideoConferencingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView videoConferenceRV;

  private FragmentVideoConferencingBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView videoConferenceRV) {
    this.rootView = rootView;
    this.videoConferenceRV = videoConferenceRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVideoConferencingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVideoConferencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the inflater returns the layout root because
    // attachToRoot is false.
    View root = inflater.inflate(R.layout.fragment_video_conferencing, parent, false);
    if (attachToParent) {
      // Attaching is manual and needs a non-null parent when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVideoConferencingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // A view of another type under this id makes the lookup throw ClassCastException.
      id = R.id.videoConferenceRV;
      RecyclerView videoConferenceRV = ViewBindings.findChildViewById(rootView, id);
      if (videoConferenceRV == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentVideoConferencingBinding((ConstraintLayout) rootView, videoConferenceRV);
    }
    // With a single lookup, this path always reports videoConferenceRV.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
