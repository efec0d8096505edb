/*
 * Binds R.layout.fragment_noti: a LinearLayout root, exposed both through getRoot and as
 * drawerLayout, with a required ViewPager2 and TabLayout below it. Unlike FragmentNotessBinding,
 * the pager is looked up first here, so when both are absent the reported id is noticeVP.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.example.valnorio.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentNotiBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, filled by casting the root in bind.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final ViewPager2 noticeVP;

  @NonNull
  public final TabLayout tabs;

  private FragmentNotiBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout drawerLayout,
      @NonNull ViewPager2 noticeVP, @NonNull TabLayout tabs) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.noticeVP = noticeVP;
    this.tabs = tabs;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view the new root for bind; the optional add follows
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_noti, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotiBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    LinearLayout drawerLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.noticeVP;
      // A view with id noticeVP that is not a ViewPager2 throws ClassCastException here instead of
      // reaching the null check.
      ViewPager2 noticeVP = ViewBindings.findChildViewById(rootView, id);
      if (noticeVP == null) {
        break missingId;
      }

      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      return new FragmentNotiBinding((LinearLayout) rootView, drawerLayout, noticeVP, tabs);
    }
    // id holds R.id.noticeVP or R.id.tabs, whichever lookup broke out first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
