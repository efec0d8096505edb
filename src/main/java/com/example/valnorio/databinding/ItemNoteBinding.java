/*
 * Binds the note card layout to typed fields: a topic image, three text views and the CardView
 * root, which is stored twice, as rootView and as noteCard. Both inflate overloads load
 * R.layout.item_note and end in bind. bind checks the four children in a fixed order and throws on
 * the first missing one.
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

public final class ItemNoteBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imgTopic;

  /**
   * Same instance as rootView. It comes from casting the root, not from a child found by id.
   */
  @NonNull
  public final CardView noteCard;

  @NonNull
  public final TextView txtSubTopic;

  @NonNull
  public final TextView txtTopic;

  @NonNull
  public final TextView txtTopicDescription;

  private ItemNoteBinding(@NonNull CardView rootView, @NonNull ImageView imgTopic,
      @NonNull CardView noteCard, @NonNull TextView txtSubTopic, @NonNull TextView txtTopic,
      @NonNull TextView txtTopicDescription) {
    this.rootView = rootView;
    this.imgTopic = imgTopic;
    this.noteCard = noteCard;
    this.txtSubTopic = txtSubTopic;
    this.txtTopic = txtTopic;
    this.txtTopicDescription = txtTopicDescription;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below, so the inflater returns the inflated root itself rather
    // than the parent. An attachToParent of true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoteBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgTopic;
      ImageView imgTopic = ViewBindings.findChildViewById(rootView, id);
      if (imgTopic == null) {
        break missingId;
      }

      // This cast runs after the imgTopic lookup and before the text lookups. With a non-CardView
      // root and imgTopic present, a ClassCastException arises before the text views are checked;
      // with imgTopic absent, the missing-view error comes first.
      CardView noteCard = (CardView) rootView;

      id = R.id.txtSubTopic;
      TextView txtSubTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtSubTopic == null) {
        break missingId;
      }

      id = R.id.txtTopic;
      TextView txtTopic = ViewBindings.findChildViewById(rootView, id);
      if (txtTopic == null) {
        break missingId;
      }

      id = R.id.txtTopicDescription;
      TextView txtTopicDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtTopicDescription == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. rootView and noteCard are passed as the same
      // object.
      return new ItemNoteBinding((CardView) rootView, imgTopic, noteCard, txtSubTopic, txtTopic,
          txtTopicDescription);
    }
    // id still holds the last lookup assigned, which is the one that failed, for example
    // "com.example.valnorio:id/txtTopic".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
