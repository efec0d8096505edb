/*
 * Inflates the fragment_assessment_result layout and holds typed references to its root
 * ConstraintLayout and to the two views with ids alreadySubmittedImg and alreadySubmittedTv. Both
 * inflate overloads end in bind. bind looks up each required view under the root in a fixed order
 * and fails with a NullPointerException naming the first id it cannot find. Callers read the
 * public final fields directly and use getRoot as the top of the inflated tree.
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

public final class FragmentAssessmentResultBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, typed as the layout's root class so callers get
   * a ConstraintLayout without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alreadySubmittedImg;

  @NonNull
  public final AppCompatTextView alreadySubmittedTv;

  private FragmentAssessmentResultBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentAssessmentResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssessmentResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means a parent only supplies layout parameters for the root, and attaching is
    // done separately below so it happens only when asked for.
    View root = inflater.inflate(R.layout.fragment_assessment_result, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssessmentResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break out of this block it still holds the id
    // that was not found, which is what the message at the end reports.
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

      // The cast assumes the layout's root element is a ConstraintLayout, and a different root
      // class fails here with a ClassCastException.
      return new FragmentAssessmentResultBinding((ConstraintLayout) rootView, alreadySubmittedImg,
          alreadySubmittedTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
