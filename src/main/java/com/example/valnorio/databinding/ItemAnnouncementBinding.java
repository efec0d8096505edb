/*
 * Binds the item_announcement card layout to its three text views. The inflate overloads create
 * the card and hand it to bind. bind resolves each text view in a fixed order, then builds an
 * immutable binding, or throws with the name of the first view it could not find.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemAnnouncementBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDescription;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, after all three text views are found.
   */
  private ItemAnnouncementBinding(@NonNull CardView rootView, @NonNull TextView txtDateTime,
      @NonNull TextView txtDescription, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.txtDateTime = txtDateTime;
    this.txtDescription = txtDescription;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAnnouncementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the card root, which is what bind casts.
    View root = inflater.inflate(R.layout.item_announcement, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAnnouncementBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, id holds its resource id.
    int id;
    // The order is txtDateTime, txtDescription, txtTitle. If the last two are both missing, the
    // error names txtDescription.
    missingId: {
      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDescription;
      TextView txtDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtDescription == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The root must be a CardView; any other type throws ClassCastException after the lookups
      // succeed.
      return new ItemAnnouncementBinding((CardView) rootView, txtDateTime, txtDescription,
          txtTitle);
    }
    // id is the id of the view that failed, turned into a name such as package:id/txtTitle for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
