/*
 * Wraps the layout fragment_live_lecture, a ConstraintLayout holding a Guideline and a WebView, in
 * a typed binding. Both inflate overloads end in bind, which finds the two children by id and
 * throws on the first missing one, so the Guideline is as much required as the WebView.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentLiveLectureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline42;

  @NonNull
  public final WebView liveLectureWB;

  private FragmentLiveLectureBinding(@NonNull ConstraintLayout rootView,
      @NonNull Guideline guideline42, @NonNull WebView liveLectureWB) {
    this.rootView = rootView;
    this.guideline42 = guideline42;
    this.liveLectureWB = liveLectureWB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching. parent only provides layout params, and addView below does any
    // attach, failing on a null parent.
    View root = inflater.inflate(R.layout.fragment_live_lecture, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveLectureBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run Guideline then WebView, each storing its id first, so a break leaves id
    // naming whichever view was absent.
    missingId: {
      id = R.id.guideline42;
      Guideline guideline42 = ViewBindings.findChildViewById(rootView, id);
      if (guideline42 == null) {
        break missingId;
      }

      id = R.id.liveLectureWB;
      WebView liveLectureWB = ViewBindings.findChildViewById(rootView, id);
      if (liveLectureWB == null) {
        break missingId;
      }

      return new FragmentLiveLectureBinding((ConstraintLayout) rootView, guideline42, liveLectureWB);
    }
    // For example, with the Guideline present but no WebView, the second lookup breaks and the
    // message ends with the resource name of R.id.liveLectureWB.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
