/*
 * Binds the popup_video_conferencing layout, made of a CardView root and one RecyclerView under
 * it. Both inflate overloads funnel into bind after optionally attaching the inflated root to a
 * parent. bind looks up the RecyclerView by id and either returns a binding with both views or
 * throws a NullPointerException naming that id.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class PopupVideoConferencingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView videoConferencingPopupRV;

  private PopupVideoConferencingBinding(@NonNull CardView rootView,
      @NonNull RecyclerView videoConferencingPopupRV) {
    this.rootView = rootView;
    this.videoConferencingPopupRV = videoConferencingPopupRV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVideoConferencingBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the inflated root gets no parent layout params and the
    // caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVideoConferencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params; attaching is done by the addView below,
    // which fails if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.popup_video_conferencing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVideoConferencingBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.videoConferencingPopupRV;
      RecyclerView videoConferencingPopupRV = ViewBindings.findChildViewById(rootView, id);
      if (videoConferencingPopupRV == null) {
        break missingId;
      }

      // Reached only after the RecyclerView lookup succeeds; the cast needs the layout root to be
      // a CardView.
      return new PopupVideoConferencingBinding((CardView) rootView, videoConferencingPopupRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
