/*
 * Binds the floating action button and RecyclerView of the fragment_ai_boxx layout to final fields
 * under a ConstraintLayout root. Both inflate methods inflate without attaching and pass the root
 * to bind. bind finds the two views in order and throws, naming the first missing id; getRoot
 * returns the root it was given.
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
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentAiBoxxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton aiFBtn;

  @NonNull
  public final RecyclerView aiRv;

  private FragmentAiBoxxBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton aiFBtn, @NonNull RecyclerView aiRv) {
    this.rootView = rootView;
    this.aiFBtn = aiFBtn;
    this.aiRv = aiRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAiBoxxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAiBoxxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params here; attaching is left to addView below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_ai_boxx, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAiBoxxBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // aiFBtn is checked first, so if both views are absent the message names aiFBtn.
    missingId: {
      id = R.id.aiFBtn;
      FloatingActionButton aiFBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiFBtn == null) {
        break missingId;
      }

      id = R.id.aiRv;
      RecyclerView aiRv = ViewBindings.findChildViewById(rootView, id);
      if (aiRv == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast requires the layout root to be a
      // ConstraintLayout, and any other type throws ClassCastException here.
      return new FragmentAiBoxxBinding((ConstraintLayout) rootView, aiFBtn, aiRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
