/*
 * Binds the fragment_voted layout, which holds a poll list and two image-and-text pairs, to typed
 * fields. The inflate overloads create the tree from that layout and delegate to bind. bind looks
 * up five children in a fixed order and either builds an immutable binding or throws on the first
 * one it cannot find. Callers reach every view through the public final fields and the root
 * through getRoot.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentVotedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView noDataImg;

  @NonNull
  public final AppCompatTextView noDataTv;

  @NonNull
  public final AppCompatImageView noInternetImg;

  @NonNull
  public final AppCompatTextView noInternetTv;

  @NonNull
  public final RecyclerView votedPollRv;

  /**
   * Private, so bind is the only way to build an instance, and every field holds a view that was
   * actually found.
   */
  private FragmentVotedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noDataImg, @NonNull AppCompatTextView noDataTv,
      @NonNull AppCompatImageView noInternetImg, @NonNull AppCompatTextView noInternetTv,
      @NonNull RecyclerView votedPollRv) {
    this.rootView = rootView;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.noInternetImg = noInternetImg;
    this.noInternetTv = noInternetTv;
    this.votedPollRv = votedPollRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentVotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentVotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, which bind needs. Attaching
    // is done by hand on the next lines.
    View root = inflater.inflate(R.layout.fragment_voted, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentVotedBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, id holds its resource id.
    int id;
    // The lookup order decides which id the error names. If both noDataTv and votedPollRv are
    // absent, the message names noDataTv because it is checked first.
    missingId: {
      id = R.id.noDataImg;
      AppCompatImageView noDataImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataImg == null) {
        break missingId;
      }

      id = R.id.noDataTv;
      AppCompatTextView noDataTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataTv == null) {
        break missingId;
      }

      id = R.id.noInternetImg;
      AppCompatImageView noInternetImg = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImg == null) {
        break missingId;
      }

      id = R.id.noInternetTv;
      AppCompatTextView noInternetTv = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTv == null) {
        break missingId;
      }

      id = R.id.votedPollRv;
      RecyclerView votedPollRv = ViewBindings.findChildViewById(rootView, id);
      if (votedPollRv == null) {
        break missingId;
      }

      // The root is cast without a check, so a root that is not a ConstraintLayout throws
      // ClassCastException here, after all five lookups have passed.
      return new FragmentVotedBinding((ConstraintLayout) rootView, noDataImg, noDataTv,
          noInternetImg, noInternetTv, votedPollRv);
    }
    // Reached only through a break, so id always holds the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
