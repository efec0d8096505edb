/*
 * Binds R.layout.fragment_notess, whose root is a LinearLayout rather than a ConstraintLayout, and
 * exposes that root both through getRoot and as drawerLayout. Below it sit a required TabLayout
 * and ViewPager2. bind casts the root, looks up the tab and pager ids in that order, and throws
 * NullPointerException naming the first missing one.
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

public final class FragmentNotessBinding implements ViewBinding {
  /**
   * Typed LinearLayout, so bind requires the passed root to be one, and getRoot narrows its return
   * type to match.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final ViewPager2 viewPager;

  private FragmentNotessBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout drawerLayout,
      @NonNull TabLayout tabs, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.drawerLayout = drawerLayout;
    this.tabs = tabs;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentNotessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_notess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNotessBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    LinearLayout drawerLayout = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      // The resource id is view_pager while the field is viewPager, so renaming the id means
      // updating this reference.
      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // rootView is passed again beside drawerLayout, which was cast from the same view, so both
      // fields refer to one LinearLayout.
      return new FragmentNotessBinding((LinearLayout) rootView, drawerLayout, tabs, viewPager);
    }
    // Names tabs or view_pager in its package:id/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
