/*
 * Wraps the layout fragment_load_dashboardss, a ConstraintLayout holding a WebView and a
 * ProgressBar, in a typed binding. Both inflate overloads end in bind, which requires both
 * children and throws, naming the first one not found.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentLoadDashboardssBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final WebView dashboardWB;

  @NonNull
  public final ProgressBar webLoadPB;

  private FragmentLoadDashboardssBinding(@NonNull ConstraintLayout rootView,
      @NonNull WebView dashboardWB, @NonNull ProgressBar webLoadPB) {
    this.rootView = rootView;
    this.dashboardWB = dashboardWB;
    this.webLoadPB = webLoadPB;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLoadDashboardssBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoadDashboardssBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here. The attach requested by attachToParent happens through addView
    // below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_load_dashboardss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLoadDashboardssBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The WebView is checked before the ProgressBar. id is stored before each lookup, so a break
      // carries the id of the view that was missing.
      id = R.id.dashboardWB;
      WebView dashboardWB = ViewBindings.findChildViewById(rootView, id);
      if (dashboardWB == null) {
        break missingId;
      }

      id = R.id.webLoadPB;
      ProgressBar webLoadPB = ViewBindings.findChildViewById(rootView, id);
      if (webLoadPB == null) {
        break missingId;
      }

      return new FragmentLoadDashboardssBinding((ConstraintLayout) rootView, dashboardWB,
          webLoadPB);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
