/*
 * Gives typed access to the item_video_conferencing layout, a CardView root with six text views.
 * inflate builds the tree and passes it to bind, and bind may also be called on a tree inflated
 * elsewhere. bind resolves the text views by ID one after another and throws on the first that is
 * absent, so every field of a returned instance is non-null.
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

public final class ItemVideoConferencingBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, exposed publicly; getRoot returns it too.
   */
  @NonNull
  public final CardView cardVideoConferencingItem;

  @NonNull
  public final TextView from;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemEndTime;

  @NonNull
  public final TextView itemStartTime;

  @NonNull
  public final TextView itemSubjectName;

  @NonNull
  public final TextView to;

  private ItemVideoConferencingBinding(@NonNull CardView rootView,
      @NonNull CardView cardVideoConferencingItem, @NonNull TextView from,
      @NonNull TextView itemDate, @NonNull TextView itemEndTime, @NonNull TextView itemStartTime,
      @NonNull TextView itemSubjectName, @NonNull TextView to) {
    this.rootView = rootView;
    this.cardVideoConferencingItem = cardVideoConferencingItem;
    this.from = from;
    this.itemDate = itemDate;
    this.itemEndTime = itemEndTime;
    this.itemStartTime = itemStartTime;
    this.itemSubjectName = itemSubjectName;
    this.to = to;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoConferencingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoConferencingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated CardView instead of parent,
    // which is what bind must receive.
    View root = inflater.inflate(R.layout.item_video_conferencing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoConferencingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Taken directly from the root by cast rather than by lookup, so it never causes the
      // missing-view path. A root that is not a CardView throws ClassCastException before any ID
      // is checked.
      CardView cardVideoConferencingItem = (CardView) rootView;

      // From here on id tracks the view being sought. If, say, itemDate and everything before it
      // are found but itemEndTime is not, control leaves the block with id equal to
      // R.id.itemEndTime.
      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.itemDate;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.itemEndTime;
      TextView itemEndTime = ViewBindings.findChildViewById(rootView, id);
      if (itemEndTime == null) {
        break missingId;
      }

      id = R.id.itemStartTime;
      TextView itemStartTime = ViewBindings.findChildViewById(rootView, id);
      if (itemStartTime == null) {
        break missingId;
      }

      id = R.id.itemSubjectName;
      TextView itemSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (itemSubjectName == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      return new ItemVideoConferencingBinding((CardView) rootView, cardVideoConferencingItem, from,
          itemDate, itemEndTime, itemStartTime, itemSubjectName, to);
    }
    // Converts that ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
