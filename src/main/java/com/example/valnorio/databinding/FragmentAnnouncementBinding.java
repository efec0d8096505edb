/*
 * Binds a RecyclerView and a SwipeRefreshLayout from the fragment_announcement layout to final
 * fields, with a FrameLayout as root. Inflation always ends in bind. bind looks up both views
 * under the root and throws a NullPointerException naming the first one that is missing.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentAnnouncementBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView announcementRV;

  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  private FragmentAnnouncementBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView announcementRV, @NonNull SwipeRefreshLayout swipeToRefresh) {
    this.rootView = rootView;
    this.announcementRV = announcementRV;
    this.swipeToRefresh = swipeToRefresh;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the call returns the layout's own root for bind; the parent supplies
    // layout params only, and the addView below requires it to be non-null.
    View root = inflater.inflate(R.layout.fragment_announcement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAnnouncementBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    missingId: {
      id = R.id.announcementRV;
      RecyclerView announcementRV = ViewBindings.findChildViewById(rootView, id);
      if (announcementRV == null) {
        break missingId;
      }

      // Checked second, so it is named in the message only when announcementRV was found.
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      // The root must be a FrameLayout for this cast, and getRoot returns it with that type.
      return new FragmentAnnouncementBinding((FrameLayout) rootView, announcementRV,
          swipeToRefresh);
    }
    // The message gets the id's package:type/entry name, for example one ending in
    // id/swipeToRefresh when only the refresh layout is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
