/*
 * Gives typed access to the views of the item_sticky_notes layout, whose root is a CardView.
 * inflate inflates the layout, can attach it to a parent, and passes it to bind. bind casts the
 * root into cardStickyNotes, then finds the date-time text, the delete image and the name text by
 * id. The holder shares one object between cardStickyNotes and the private root. A missing child
 * ends binding with a NullPointerException naming its id.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemStickyNotesBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same instance as cardStickyNotes.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView cardStickyNotes;

  @NonNull
  public final TextView stickyNotesDateTimeTv;

  @NonNull
  public final ImageView stickyNotesDeleteImg;

  @NonNull
  public final TextView stickyNotesNameTv;

  private ItemStickyNotesBinding(@NonNull CardView rootView, @NonNull CardView cardStickyNotes,
      @NonNull TextView stickyNotesDateTimeTv, @NonNull ImageView stickyNotesDeleteImg,
      @NonNull TextView stickyNotesNameTv) {
    this.rootView = rootView;
    this.cardStickyNotes = cardStickyNotes;
    this.stickyNotesDateTimeTv = stickyNotesDateTimeTv;
    this.stickyNotesDeleteImg = stickyNotesDeleteImg;
    this.stickyNotesNameTv = stickyNotesNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStickyNotesBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attachment, the caller must place getRoot() into a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStickyNotesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent. parent is still used for layout
    // params, and attaching happens below.
    View root = inflater.inflate(R.layout.item_sticky_notes, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStickyNotesBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // If stickyNotesDeleteImg is missing, the date-time lookup passes, id becomes
    // R.id.stickyNotesDeleteImg, and stickyNotesNameTv is never checked.
    missingId: {
      // The cast comes before any lookup, so a root that is not a CardView throws
      // ClassCastException first.
      CardView cardStickyNotes = (CardView) rootView;

      id = R.id.stickyNotesDateTimeTv;
      TextView stickyNotesDateTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (stickyNotesDateTimeTv == null) {
        break missingId;
      }

      id = R.id.stickyNotesDeleteImg;
      ImageView stickyNotesDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (stickyNotesDeleteImg == null) {
        break missingId;
      }

      id = R.id.stickyNotesNameTv;
      TextView stickyNotesNameTv = ViewBindings.findChildViewById(rootView, id);
      if (stickyNotesNameTv == null) {
        break missingId;
      }

      return new ItemStickyNotesBinding((CardView) rootView, cardStickyNotes, stickyNotesDateTimeTv,
          stickyNotesDeleteImg, stickyNotesNameTv);
    }
    // Maps the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
