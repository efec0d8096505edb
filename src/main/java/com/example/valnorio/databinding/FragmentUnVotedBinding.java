/*
 * Binds fragment_un_voted to a RecyclerView, two image views and two text views, together with its
 * ConstraintLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up noDataImg, noDataTv, noInternetImg, noInternetTv and unVotedPollsRV in that order and
 * throws a NullPointerException naming the first one it cannot find. The fields are final and set
 * once in the private constructor.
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

/**
 * Binding for fragment_un_voted: the list of open polls and the no-internet and no-data states.
 */
public final class FragmentUnVotedBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot typed as ConstraintLayout.
   */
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

  /**
   * The list view is looked up last, so it is reported only when the four state views are all
   * present.
   */
  @NonNull
  public final RecyclerView unVotedPollsRV;

  private FragmentUnVotedBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noDataImg, @NonNull AppCompatTextView noDataTv,
      @NonNull AppCompatImageView noInternetImg, @NonNull AppCompatTextView noInternetTv,
      @NonNull RecyclerView unVotedPollsRV) {
    this.rootView = rootView;
    this.noDataImg = noDataImg;
    this.noDataTv = noDataTv;
    this.noInternetImg = noInternetImg;
    this.noInternetTv = noInternetTv;
    this.unVotedPollsRV = unVotedPollsRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUnVotedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUnVotedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here so bind receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.fragment_un_voted, parent, false);
    if (attachToParent) {
      // Optional manual attach; a null parent with a true flag fails on this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUnVotedBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id pointing at the missing
    // view.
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

      // Reached only after the four no-data and no-internet views were all found.
      id = R.id.unVotedPollsRV;
      RecyclerView unVotedPollsRV = ViewBindings.findChildViewById(rootView, id);
      if (unVotedPollsRV == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout, or it throws ClassCastException.
      return new FragmentUnVotedBinding((ConstraintLayout) rootView, noDataImg, noDataTv,
          noInternetImg, noInternetTv, unVotedPollsRV);
    }
    // The resource name of the failing id is appended to the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
