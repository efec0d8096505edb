/*
 * Binds R.layout.fragment_news, whose ConstraintLayout root is exposed both through getRoot and as
 * drawerLayout, plus one required RecyclerView. With a single lookup, bind checks it directly
 * instead of using a labelled block, and throws NullPointerException with the id's resource name
 * when the view is absent.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentNewsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind casts the passed root once and stores it in both fields.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final RecyclerView newsRV;

  private FragmentNewsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout drawerLayout, @NonNull RecyclerView newsRV) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.newsRV = newsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsBinding bind(@NonNull View rootView) {
    // No lookup for drawerLayout: the root view itself fills it, so only the cast can fail.
    ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

    int id = R.id.newsRV;
    RecyclerView newsRV = ViewBindings.findChildViewById(rootView, id);
    if (newsRV == null) {
      // Names newsRV in the message through its package:id/entry resource name.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new FragmentNewsBinding((ConstraintLayout) rootView, drawerLayout, newsRV);
  }
}
