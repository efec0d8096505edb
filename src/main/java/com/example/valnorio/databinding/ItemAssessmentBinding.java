/*
 * Binds the item_assessment card layout, exposing three text views plus the card itself as
 * assessmentCard. The inflate overloads create the card and call bind. bind takes the card from
 * the root, then resolves the text views in a fixed order. It returns the binding when all are
 * present and otherwise throws, naming the first missing view.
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

public final class ItemAssessmentBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * The same object as rootView; bind takes it from the root without a lookup.
   */
  @NonNull
  public final CardView assessmentCard;

  @NonNull
  public final TextView txtDateTime;

  @NonNull
  public final TextView txtDuration;

  @NonNull
  public final TextView txtTitle;

  /**
   * Private, so instances come only from bind, with every text view checked as non-null.
   */
  private ItemAssessmentBinding(@NonNull CardView rootView, @NonNull CardView assessmentCard,
      @NonNull TextView txtDateTime, @NonNull TextView txtDuration, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.assessmentCard = assessmentCard;
    this.txtDateTime = txtDateTime;
    this.txtDuration = txtDuration;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the card root itself, which bind casts to CardView.
    View root = inflater.inflate(R.layout.item_assessment, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssessmentBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, id holds its resource id.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a CardView throws
      // ClassCastException at once, before id is ever assigned.
      CardView assessmentCard = (CardView) rootView;

      // If txtDateTime and txtTitle are both missing, the error names txtDateTime because it is
      // checked first.
      id = R.id.txtDateTime;
      TextView txtDateTime = ViewBindings.findChildViewById(rootView, id);
      if (txtDateTime == null) {
        break missingId;
      }

      id = R.id.txtDuration;
      TextView txtDuration = ViewBindings.findChildViewById(rootView, id);
      if (txtDuration == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // rootView and assessmentCard are passed the same object, so getRoot and the field both
      // return the card.
      return new ItemAssessmentBinding((CardView) rootView, assessmentCard, txtDateTime, txtDuration,
          txtTitle);
    }
    // Only a break reaches this line, so id is assigned and names the missing view, for example
    // package:id/txtDuration.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
