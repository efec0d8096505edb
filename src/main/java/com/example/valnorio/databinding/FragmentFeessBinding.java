/*
 * Wraps the layout fragment_feess, a ConstraintLayout with nine required children: a Guideline,
 * two RecyclerViews, and image and text views named for paid and student fees. Both inflate
 * overloads end in bind, which finds each child by id in a fixed order and throws on the first one
 * that is absent, so a built instance never has a null field. The Guideline is looked up like any
 * other view, so removing it from the layout also makes bind fail.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentFeessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Guideline guideline28;

  @NonNull
  public final AppCompatImageView noPaidFeesImg;

  @NonNull
  public final AppCompatTextView noPaidFeesTv;

  @NonNull
  public final AppCompatImageView noStudentFeesImg;

  @NonNull
  public final AppCompatTextView noStudentFeesTv;

  @NonNull
  public final AppCompatTextView paidFeeTv;

  @NonNull
  public final RecyclerView paidFeesRv;

  @NonNull
  public final AppCompatTextView studentFeeTv;

  @NonNull
  public final RecyclerView studentFeesRv;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentFeessBinding(@NonNull ConstraintLayout rootView, @NonNull Guideline guideline28,
      @NonNull AppCompatImageView noPaidFeesImg, @NonNull AppCompatTextView noPaidFeesTv,
      @NonNull AppCompatImageView noStudentFeesImg, @NonNull AppCompatTextView noStudentFeesTv,
      @NonNull AppCompatTextView paidFeeTv, @NonNull RecyclerView paidFeesRv,
      @NonNull AppCompatTextView studentFeeTv, @NonNull RecyclerView studentFeesRv) {
    this.rootView = rootView;
    this.guideline28 = guideline28;
    this.noPaidFeesImg = noPaidFeesImg;
    this.noPaidFeesTv = noPaidFeesTv;
    this.noStudentFeesImg = noStudentFeesImg;
    this.noStudentFeesTv = noStudentFeesTv;
    this.paidFeeTv = paidFeeTv;
    this.paidFeesRv = paidFeesRv;
    this.studentFeeTv = studentFeeTv;
    this.studentFeesRv = studentFeesRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFeessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFeessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. parent only provides layout params, and the addView
    // below performs the attach, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_feess, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFeessBinding bind(@NonNull View rootView) {
    int id;
    // Every step assigns id before its lookup, so on any break id names the view that was not
    // found. The lookups go in field order, from guideline28 to studentFeesRv.
    missingId: {
      id = R.id.guideline28;
      Guideline guideline28 = ViewBindings.findChildViewById(rootView, id);
      if (guideline28 == null) {
        break missingId;
      }

      id = R.id.noPaidFeesImg;
      AppCompatImageView noPaidFeesImg = ViewBindings.findChildViewById(rootView, id);
      if (noPaidFeesImg == null) {
        break missingId;
      }

      id = R.id.noPaidFeesTv;
      AppCompatTextView noPaidFeesTv = ViewBindings.findChildViewById(rootView, id);
      if (noPaidFeesTv == null) {
        break missingId;
      }

      id = R.id.noStudentFeesImg;
      AppCompatImageView noStudentFeesImg = ViewBindings.findChildViewById(rootView, id);
      if (noStudentFeesImg == null) {
        break missingId;
      }

      id = R.id.noStudentFeesTv;
      AppCompatTextView noStudentFeesTv = ViewBindings.findChildViewById(rootView, id);
      if (noStudentFeesTv == null) {
        break missingId;
      }

      id = R.id.paidFeeTv;
      AppCompatTextView paidFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (paidFeeTv == null) {
        break missingId;
      }

      id = R.id.paidFeesRv;
      RecyclerView paidFeesRv = ViewBindings.findChildViewById(rootView, id);
      if (paidFeesRv == null) {
        break missingId;
      }

      id = R.id.studentFeeTv;
      AppCompatTextView studentFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (studentFeeTv == null) {
        break missingId;
      }

      id = R.id.studentFeesRv;
      RecyclerView studentFeesRv = ViewBindings.findChildViewById(rootView, id);
      if (studentFeesRv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; any other root type raises
      // ClassCastException.
      return new FragmentFeessBinding((ConstraintLayout) rootView, guideline28, noPaidFeesImg,
          noPaidFeesTv, noStudentFeesImg, noStudentFeesTv, paidFeeTv, paidFeesRv, studentFeeTv,
          studentFeesRv);
    }
    // Only reached via break. For example, if noStudentFeesTv were absent, the first four lookups
    // would succeed and the fifth would return null with id set to R.id.noStudentFeesTv, so the
    // later views are never looked up. The message then ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
