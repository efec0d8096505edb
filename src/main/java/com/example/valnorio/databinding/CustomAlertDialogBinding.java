/*
 * Binds R.layout.custom_alert_dialog, whose root is a CardView holding four TextViews with ids for
 * a title, a message and yes and no choices. Callers get the views through public final fields.
 * The private constructor sets these fields once and is reached only from bind, after each id has
 * been found.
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

public final class CustomAlertDialogBinding implements ViewBinding {
  /**
   * Narrowed to CardView by getRoot, so callers can apply card settings to the root without
   * casting.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView alertDialogMessage;

  @NonNull
  public final TextView alertDialogNo;

  @NonNull
  public final TextView alertDialogTitle;

  @NonNull
  public final TextView alertDialogYes;

  private CustomAlertDialogBinding(@NonNull CardView rootView,
      @NonNull TextView alertDialogMessage, @NonNull TextView alertDialogNo,
      @NonNull TextView alertDialogTitle, @NonNull TextView alertDialogYes) {
    this.rootView = rootView;
    this.alertDialogMessage = alertDialogMessage;
    this.alertDialogNo = alertDialogNo;
    this.alertDialogTitle = alertDialogTitle;
    this.alertDialogYes = alertDialogYes;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the card is created detached and its root layout_ attributes
    // are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomAlertDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the view afterwards only on request; attachToParent true
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.custom_alert_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomAlertDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Order is message, no, title, yes; if alertDialogTitle is absent, id ends as
    // R.id.alertDialogTitle and alertDialogYes is not searched.
    missingId: {
      id = R.id.alertDialogMessage;
      TextView alertDialogMessage = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogMessage == null) {
        break missingId;
      }

      id = R.id.alertDialogNo;
      TextView alertDialogNo = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogNo == null) {
        break missingId;
      }

      id = R.id.alertDialogTitle;
      TextView alertDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogTitle == null) {
        break missingId;
      }

      id = R.id.alertDialogYes;
      TextView alertDialogYes = ViewBindings.findChildViewById(rootView, id);
      if (alertDialogYes == null) {
        break missingId;
      }

      return new CustomAlertDialogBinding((CardView) rootView, alertDialogMessage, alertDialogNo,
          alertDialogTitle, alertDialogYes);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
