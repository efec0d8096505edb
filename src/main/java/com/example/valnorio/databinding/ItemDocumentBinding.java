/*
 * Binds the item_document layout, a CardView with two image views and two text views, to typed
 * fields. The root itself is exposed as cardItemDocument. bind looks up the four children in order
 * and throws with the id of the first one missing. Both inflate paths finish in bind.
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

public final class ItemDocumentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView, taken from the root by a cast rather than by id.
   */
  @NonNull
  public final CardView cardItemDocument;

  @NonNull
  public final ImageView deleteDocImg;

  @NonNull
  public final TextView docDateTimeTV;

  @NonNull
  public final TextView docSpeechTV;

  /**
   * Distinct from deleteDocImg; both image views are required.
   */
  @NonNull
  public final ImageView imageView;

  private ItemDocumentBinding(@NonNull CardView rootView, @NonNull CardView cardItemDocument,
      @NonNull ImageView deleteDocImg, @NonNull TextView docDateTimeTV,
      @NonNull TextView docSpeechTV, @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.cardItemDocument = cardItemDocument;
    this.deleteDocImg = deleteDocImg;
    this.docDateTimeTV = docDateTimeTV;
    this.docSpeechTV = docSpeechTV;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent supplies layout params only. Attaching waits for the flag check below, and a
    // true flag with a null parent throws from addView.
    View root = inflater.inflate(R.layout.item_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // The root cast sits inside the labeled block but cannot break out of it, so a non-CardView
      // root throws ClassCastException rather than the missing-view error.
      CardView cardItemDocument = (CardView) rootView;
      id = R.id.deleteDocImg;
      ImageView deleteDocImg = ViewBindings.findChildViewById(rootView, id);
      if (deleteDocImg == null) {
        break missingId;
      }

      id = R.id.docDateTimeTV;
      // As with every lookup here, a view of a different class under this id throws
      // ClassCastException on assignment.
      TextView docDateTimeTV = ViewBindings.findChildViewById(rootView, id);
      if (docDateTimeTV == null) {
        break missingId;
      }

      id = R.id.docSpeechTV;
      TextView docSpeechTV = ViewBindings.findChildViewById(rootView, id);
      if (docSpeechTV == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null views.
      return new ItemDocumentBinding((CardView) rootView, cardItemDocument, deleteDocImg,
          docDateTimeTV, docSpeechTV, imageView);
    }
    // Only the first missing id in lookup order is reported, for example
    // "com.example.valnorio:id/deleteDocImg" when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
