/*
 * Wraps one inflated news-feed item layout and exposes its views as typed fields, so callers get
 * each view without repeated lookups. Both inflate overloads end in bind, which resolves every
 * required child once. It either returns a fully filled instance or throws, naming the first view
 * it could not find. The layout root must be a CardView, and drawerLayout refers to that same root
 * object rather than to a child.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemEachNewsFeedBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView childItemNewsFeedRv;

  /**
   * Same object as rootView, because bind fills it by casting the root instead of searching its
   * children.
   */
  @NonNull
  public final CardView drawerLayout;

  @NonNull
  public final ImageView newsFeedArrowImg;

  @NonNull
  public final LinearLayout newsFeedLinearLayout;

  @NonNull
  public final TextView newsFeedTitle;

  private ItemEachNewsFeedBinding(@NonNull CardView rootView,
      @NonNull RecyclerView childItemNewsFeedRv, @NonNull CardView drawerLayout,
      @NonNull ImageView newsFeedArrowImg, @NonNull LinearLayout newsFeedLinearLayout,
      @NonNull TextView newsFeedTitle) {
    this.rootView = rootView;
    this.childItemNewsFeedRv = childItemNewsFeedRv;
    this.drawerLayout = drawerLayout;
    this.newsFeedArrowImg = newsFeedArrowImg;
    this.newsFeedLinearLayout = newsFeedLinearLayout;
    this.newsFeedTitle = newsFeedTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the inflated root gets no layout params from a container.
   */
  @NonNull
  public static ItemEachNewsFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEachNewsFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the layout's own root is returned for binding; a
    // non-null parent here only supplies layout params.
    View root = inflater.inflate(R.layout.item_each_news_feed, parent, false);
    // Passing true with a null parent fails at addView, so true requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEachNewsFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before searching, so a break leaves id on the missing view, and the code
    // after the block reports it. The return inside the block is the only way out that does not
    // throw.
    missingId: {
      id = R.id.childItemNewsFeedRv;
      RecyclerView childItemNewsFeedRv = ViewBindings.findChildViewById(rootView, id);
      if (childItemNewsFeedRv == null) {
        break missingId;
      }

      // If the layout root is not a CardView, this cast throws ClassCastException instead of the
      // missing-view exception.
      CardView drawerLayout = (CardView) rootView;

      id = R.id.newsFeedArrowImg;
      ImageView newsFeedArrowImg = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedArrowImg == null) {
        break missingId;
      }

      id = R.id.newsFeedLinearLayout;
      LinearLayout newsFeedLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedLinearLayout == null) {
        break missingId;
      }

      id = R.id.newsFeedTitle;
      TextView newsFeedTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsFeedTitle == null) {
        break missingId;
      }

      return new ItemEachNewsFeedBinding((CardView) rootView, childItemNewsFeedRv, drawerLayout,
          newsFeedArrowImg, newsFeedLinearLayout, newsFeedTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
