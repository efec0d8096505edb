/*
 * Binds R.layout.fragment_newss_feeds: the ConstraintLayout root, held as both rootView and
 * drawerLayout, and two required children, a RecyclerView and a ProgressBar. inflate builds the
 * tree and calls bind. bind fills drawerLayout from the root by cast, then looks up the two ids in
 * order and throws NullPointerException naming the first absent one.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentNewssFeedsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Aliases rootView rather than pointing at a separate child, so changes made through it change
   * the root.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView newsFeedRV;

  @NonNull
  public final ProgressBar progressBar;

  private FragmentNewssFeedsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull RecyclerView newsFeedRV,
      @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.newsFeedRV = newsFeedRV;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewssFeedsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewssFeedsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root because attach is false; attaching, if requested, follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_newss_feeds, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewssFeedsBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

    // The cast above happens before any lookup, so a root of the wrong class fails with
    // ClassCastException before a missing child could be reported.
    int id;
    missingId: {
      id = R.id.newsFeedRV;
      RecyclerView newsFeedRV = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedRV == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      return new FragmentNewssFeedsBinding((ConstraintLayout) rootView, drawerLayout, newsFeedRV,
          progressBar);
    }
    // Example: with newsFeedRV present and progressBar absent, id holds R.id.progressBar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
