/*
 * Binds the fragment_recorded_lecture_mcq layout to a single WebView field, either by inflating
 * the layout or by wrapping an existing view. bind succeeds only when recordedLecturesWB is found
 * under the root; otherwise it throws a NullPointerException that names the missing id.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Binding for fragment_recorded_lecture_mcq: a ConstraintLayout root with the WebView that plays
 * the recorded lecture.
 */
public final class FragmentRecordedLectureMcqBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView recordedLecturesWB;

  private FragmentRecordedLectureMcqBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView recordedLecturesWB) {
    this.rootView = rootView;
    this.recordedLecturesWB = recordedLecturesWB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRecordedLectureMcqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordedLectureMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the inflater returns the layout's own root, which bind
    // then casts.
    View root = inflater.inflate(R.layout.fragment_recorded_lecture_mcq, parent, false);
    if (attachToParent) {
      // Manual attach; needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRecordedLectureMcqBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recordedLecturesWB;
      // A view under this id that is not a WebView causes a ClassCastException here instead of the
      // missing-view error.
      WebView recordedLecturesWB = ViewBindings.findChildViewById(rootView, id);
      if (recordedLecturesWB == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or the cast throws.
      return new FragmentRecordedLectureMcqBinding((ConstraintLayout) rootView, recordedLecturesWB);
    }
    // Only one lookup exists, so this path always reports recordedLecturesWB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
