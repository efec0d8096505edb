/*
 * Gives typed access to the four text views of the item_assignment layout, whose root is a
 * LinearLayout. The inflate overloads create the view tree and pass its root to bind. bind checks
 * the four children in order and builds the binding only when all of them are found; otherwise it
 * throws, naming the first absent id.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemAssignmentBinding implements ViewBinding {
  /**
   * Filled by casting the view handed to bind, so that view must itself be a LinearLayout or bind
   * throws ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAssignmentDescription;

  @NonNull
  public final TextView tvAssignmentEndDate;

  @NonNull
  public final TextView tvAssignmentStatus;

  @NonNull
  public final TextView tvAssignmentTitle;

  private ItemAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAssignmentDescription, @NonNull TextView tvAssignmentEndDate,
      @NonNull TextView tvAssignmentStatus, @NonNull TextView tvAssignmentTitle) {
    this.rootView = rootView;
    this.tvAssignmentDescription = tvAssignmentDescription;
    this.tvAssignmentEndDate = tvAssignmentEndDate;
    this.tvAssignmentStatus = tvAssignmentStatus;
    this.tvAssignmentTitle = tvAssignmentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only shapes the root's layout params. The actual attach is the addView below,
    // run only when requested, and a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.item_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssignmentBinding bind(@NonNull View rootView) {
    // A missing required view breaks out of the block so its id can be reported.
    int id;
    missingId: {
      id = R.id.tvAssignmentDescription;
      TextView tvAssignmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentDescription == null) {
        break missingId;
      }

      id = R.id.tvAssignmentEndDate;
      TextView tvAssignmentEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentEndDate == null) {
        break missingId;
      }

      id = R.id.tvAssignmentStatus;
      TextView tvAssignmentStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentStatus == null) {
        break missingId;
      }

      id = R.id.tvAssignmentTitle;
      TextView tvAssignmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAssignmentTitle == null) {
        break missingId;
      }

      // All four lookups passed, so every field is non-null, as annotated.
      return new ItemAssignmentBinding((LinearLayout) rootView, tvAssignmentDescription,
          tvAssignmentEndDate, tvAssignmentStatus, tvAssignmentTitle);
    }
    // id still holds the value from the failed lookup. The message therefore names the first view
    // missing, checked in the order tvAssignmentDescription, tvAssignmentEndDate,
    // tvAssignmentStatus, tvAssignmentTitle.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
