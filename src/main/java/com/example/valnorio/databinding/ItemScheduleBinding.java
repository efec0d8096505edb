/*
 * Gives typed access to the views of the item_schedule layout, whose root is a CardView. inflate
 * inflates the layout, can add it to a parent, and hands it to bind. bind casts the root and then
 * finds from, itemDate, itemEndTime, itemStartTime, itemSubjectName and to by id, in that order.
 * cardItem and the private root are the same object. A missing view stops binding with a
 * NullPointerException naming its id.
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

public final class ItemScheduleBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same instance as cardItem.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Filled from a cast of the root rather than an id lookup, so it can never be missing. It can
   * only fail if the root is not a CardView.
   */
  @NonNull
  public final CardView cardItem;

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

  private ItemScheduleBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
      @NonNull TextView from, @NonNull TextView itemDate, @NonNull TextView itemEndTime,
      @NonNull TextView itemStartTime, @NonNull TextView itemSubjectName, @NonNull TextView to) {
    this.rootView = rootView;
    this.cardItem = cardItem;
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
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater) {
    // This is a shortcut for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemScheduleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the inflated root and not parent, while parent still
    // supplies layout params. Attachment happens below.
    View root = inflater.inflate(R.layout.item_schedule, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemScheduleBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If only to is missing, the five earlier lookups succeed and the block exits with id equal to
    // R.id.to, so the error names to.
    missingId: {
      // The cast runs before any id is checked, so a root of the wrong class throws
      // ClassCastException with no lookups done.
      CardView cardItem = (CardView) rootView;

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

      return new ItemScheduleBinding((CardView) rootView, cardItem, from, itemDate, itemEndTime,
          itemStartTime, itemSubjectName, to);
    }
    // Turns the id into its resource name so the exception message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
