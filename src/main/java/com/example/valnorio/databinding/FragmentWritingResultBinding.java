/*
 * Binds the fragment_writing_result layout to its two children, an image and a text view. The
 * inflate overloads create the tree from the layout and pass its root to bind. bind resolves both
 * children, or throws, before it constructs the immutable binding.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentWritingResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alreadySubmittedImg;

  @NonNull
  public final AppCompatTextView alreadySubmittedTv;

  /**
   * Private, so bind alone builds instances, after it has checked both views.
   */
  private FragmentWritingResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alreadySubmittedImg,
      @NonNull AppCompatTextView alreadySubmittedTv) {
    this.rootView = rootView;
    this.alreadySubmittedImg = alreadySubmittedImg;
    this.alreadySubmittedTv = alreadySubmittedTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWritingResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWritingResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns the layout root itself. parent, when given, only supplies the
    // layout params.
    View root = inflater.inflate(R.layout.fragment_writing_result, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWritingResultBinding bind(@NonNull View rootView) {
    // Resolve each required child; on the first missing one, id holds its resource id.
    int id;
    // alreadySubmittedImg is checked first, so when both children are missing the message names it
    // rather than alreadySubmittedTv.
    missingId: {
      id = R.id.alreadySubmittedImg;
      AppCompatImageView alreadySubmittedImg = ViewBindings.findChildViewById(rootView, id);
      if (alreadySubmittedImg == null) {
        break missingId;
      }

      id = R.id.alreadySubmittedTv;
      AppCompatTextView alreadySubmittedTv = ViewBindings.findChildViewById(rootView, id);
      if (alreadySubmittedTv == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout; otherwise ClassCastException is
      // thrown after both lookups.
      return new FragmentWritingResultBinding((ConstraintLayout) rootView, alreadySubmittedImg,
          alreadySubmittedTv);
    }
    // Reached only by a break, so id names the child that failed, for example
    // package:id/alreadySubmittedTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
