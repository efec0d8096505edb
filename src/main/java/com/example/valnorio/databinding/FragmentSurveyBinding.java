/*
 * Binds the fragment_survey layout, rooted at a LinearLayout, to a TabLayout and a ViewPager2.
 * Both inflate overloads feed bind, which looks up voteTabs and then voteViewPager and throws,
 * naming the first one absent. Otherwise it builds the object through the private constructor.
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

public final class FragmentSurveyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TabLayout voteTabs;

  @NonNull
  public final ViewPager2 voteViewPager;

  private FragmentSurveyBinding(@NonNull LinearLayout rootView, @NonNull TabLayout voteTabs,
      @NonNull ViewPager2 voteViewPager) {
    this.rootView = rootView;
    this.voteTabs = voteTabs;
    this.voteViewPager = voteViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so bind sees the layout root; addView below attaches it when
    // asked and fails on a null parent.
    View root = inflater.inflate(R.layout.fragment_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSurveyBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // With voteTabs present and voteViewPager missing, the second break leaves id at
    // voteViewPager's id.
    missingId: {
      id = R.id.voteTabs;
      TabLayout voteTabs = ViewBindings.findChildViewById(rootView, id);
      if (voteTabs == null) {
        break missingId;
      }

      id = R.id.voteViewPager;
      ViewPager2 voteViewPager = ViewBindings.findChildViewById(rootView, id);
      if (voteViewPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentSurveyBinding((LinearLayout) rootView, voteTabs, voteViewPager);
    }
    // Names the absent view in the message instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
