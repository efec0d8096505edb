/*
 * Binds the nested news feed card layout, whose root view is itself a CardView, to a holder with
 * two typed views. inflate loads R.layout.item_nested_news_feed, attaches it by hand when asked
 * and passes the root to bind, which needs only a single child lookup.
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

public final class ItemNestedNewsFeedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same object as rootView: bind takes it from the root itself instead of searching for
   * a child.
   */
  @NonNull
  public final CardView cardNestedNewsFeedItem;

  @NonNull
  public final TextView nestedNewsTv;

  private ItemNestedNewsFeedBinding(@NonNull CardView rootView,
      @NonNull CardView cardNestedNewsFeedItem, @NonNull TextView nestedNewsTv) {
    this.rootView = rootView;
    this.cardNestedNewsFeedItem = cardNestedNewsFeedItem;
    this.nestedNewsTv = nestedNewsTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNestedNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNestedNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, and parent only supplies layout params.
    // addView below attaches when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_nested_news_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNestedNewsFeedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The cast comes before the lookup, so a root that is not a CardView fails with
      // ClassCastException before nestedNewsTv is checked.
      CardView cardNestedNewsFeedItem = (CardView) rootView;

      id = R.id.nestedNewsTv;
      TextView nestedNewsTv = ViewBindings.findChildViewById(rootView, id);
      if (nestedNewsTv == null) {
        break missingId;
      }

      return new ItemNestedNewsFeedBinding((CardView) rootView, cardNestedNewsFeedItem,
          nestedNewsTv);
    }
    // nestedNewsTv is the only lookup that can break out, so the message here always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
