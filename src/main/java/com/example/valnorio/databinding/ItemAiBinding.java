/*
 * Binds the item_ai layout, whose root is a CardView, to typed fields. The inflate overloads
 * create the card and delegate to bind. bind finds two text views and two image views under the
 * root in turn. It exposes the root a second time as aiItemCard, so the card can be reached by its
 * own field as well as through getRoot.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemAiBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView aiCategoryTv;

  @NonNull
  public final AppCompatImageView aiDeleteImg;

  @NonNull
  public final AppCompatTextView aiDescriptionTv;

  @NonNull
  public final AppCompatImageView aiImg;

  /**
   * The same object as rootView; bind assigns it from the root itself rather than through a
   * lookup.
   */
  @NonNull
  public final CardView aiItemCard;

  /**
   * Private, so every instance comes from bind, with all four looked-up children checked as
   * non-null.
   */
  private ItemAiBinding(@NonNull CardView rootView, @NonNull AppCompatTextView aiCategoryTv,
      @NonNull AppCompatImageView aiDeleteImg, @NonNull AppCompatTextView aiDescriptionTv,
      @NonNull AppCompatImageView aiImg, @NonNull CardView aiItemCard) {
    this.rootView = rootView;
    this.aiCategoryTv = aiCategoryTv;
    this.aiDeleteImg = aiDeleteImg;
    this.aiDescriptionTv = aiDescriptionTv;
    this.aiImg = aiImg;
    this.aiItemCard = aiItemCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false returns the card itself rather than parent, so bind can cast it directly.
    View root = inflater.inflate(R.layout.item_ai, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAiBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, id holds its resource id.
    int id;
    // The four lookups run in field order, and the first null stops the search. If aiDescriptionTv
    // and aiImg are both missing, the message names aiDescriptionTv.
    missingId: {
      id = R.id.aiCategoryTv;
      AppCompatTextView aiCategoryTv = ViewBindings.findChildViewById(rootView, id);
      if (aiCategoryTv == null) {
        break missingId;
      }

      id = R.id.aiDeleteImg;
      AppCompatImageView aiDeleteImg = ViewBindings.findChildViewById(rootView, id);
      if (aiDeleteImg == null) {
        break missingId;
      }

      id = R.id.aiDescriptionTv;
      AppCompatTextView aiDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (aiDescriptionTv == null) {
        break missingId;
      }

      id = R.id.aiImg;
      AppCompatImageView aiImg = ViewBindings.findChildViewById(rootView, id);
      if (aiImg == null) {
        break missingId;
      }

      // No lookup is done, so id is unchanged here. A root that is not a CardView throws
      // ClassCastException, not the missing-view exception.
      CardView aiItemCard = (CardView) rootView;

      // rootView and aiItemCard are passed the same object, so getRoot and aiItemCard both return
      // the card.
      return new ItemAiBinding((CardView) rootView, aiCategoryTv, aiDeleteImg, aiDescriptionTv,
          aiImg, aiItemCard);
    }
    // Only a break reaches this line, so id holds the first missing child's id, shown as
    // package:id/aiImg, for example.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
