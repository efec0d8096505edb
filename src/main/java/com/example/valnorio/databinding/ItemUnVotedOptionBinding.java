/*
 * Gives typed access to the item_un_voted_option layout: a CardView root containing a
 * RelativeLayout and a TextView. Callers either go through inflate, which creates the tree and
 * hands it to bind, or call bind directly on an inflated tree. bind resolves both children in a
 * fixed order and either returns a fully populated instance or throws.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemUnVotedOptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout unVotedPollsOptionLayout;

  @NonNull
  public final TextView unVotedPollsOptionTv;

  private ItemUnVotedOptionBinding(@NonNull CardView rootView,
      @NonNull RelativeLayout unVotedPollsOptionLayout, @NonNull TextView unVotedPollsOptionTv) {
    this.rootView = rootView;
    this.unVotedPollsOptionLayout = unVotedPollsOptionLayout;
    this.unVotedPollsOptionTv = unVotedPollsOptionTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnVotedOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnVotedOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the new root itself, which bind
    // needs. The parent is still passed so layout parameters can be derived from it.
    View root = inflater.inflate(R.layout.item_un_voted_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnVotedOptionBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so when a lookup fails the error names that view. For
    // example, if the RelativeLayout is found but the TextView is not, the message ends with the
    // resource name of unVotedPollsOptionTv, in the package:id/name form that getResourceName
    // returns.
    missingId: {
      id = R.id.unVotedPollsOptionLayout;
      RelativeLayout unVotedPollsOptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (unVotedPollsOptionLayout == null) {
        break missingId;
      }

      id = R.id.unVotedPollsOptionTv;
      TextView unVotedPollsOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (unVotedPollsOptionTv == null) {
        break missingId;
      }

      return new ItemUnVotedOptionBinding((CardView) rootView, unVotedPollsOptionLayout,
          unVotedPollsOptionTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
