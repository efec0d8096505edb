/*
 * Gives typed access to the views of the item_student_fee layout, whose root is a CardView.
 * inflate inflates the layout, can add it to a parent, and passes it to bind. bind looks up nine
 * children by id, including two ConstraintLayout Guidelines, in field order. It casts the root
 * only when building the holder, so none of the public fields is the root. The first absent id
 * ends binding with a NullPointerException that names it.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemStudentFeeBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field refers to this view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView batchHeaderTv;

  @NonNull
  public final AppCompatTextView batchNameTv;

  @NonNull
  public final AppCompatTextView feesHeaderTv;

  @NonNull
  public final AppCompatTextView feesTv;

  /**
   * Guidelines are required just like the text views, so removing either id from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final AppCompatTextView payTv;

  @NonNull
  public final AppCompatTextView termHeaderTv;

  @NonNull
  public final AppCompatTextView termTv;

  /**
   * bind calls this only after all nine lookups have returned non-null.
   */
  private ItemStudentFeeBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView batchHeaderTv, @NonNull AppCompatTextView batchNameTv,
      @NonNull AppCompatTextView feesHeaderTv, @NonNull AppCompatTextView feesTv,
      @NonNull Guideline guideline29, @NonNull Guideline guideline30, @NonNull AppCompatTextView payTv,
      @NonNull AppCompatTextView termHeaderTv, @NonNull AppCompatTextView termTv) {
    this.rootView = rootView;
    this.batchHeaderTv = batchHeaderTv;
    this.batchNameTv = batchNameTv;
    this.feesHeaderTv = feesHeaderTv;
    this.feesTv = feesTv;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.payTv = payTv;
    this.termHeaderTv = termHeaderTv;
    this.termTv = termTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStudentFeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStudentFeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the inflated root and not parent, while parent still supplies
    // layout params. Attaching is done explicitly below.
    View root = inflater.inflate(R.layout.item_student_fee, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStudentFeeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The nine checks run in the order written and stop at the first null. For example, if only
    // termTv is missing, the first eight succeed and id ends as R.id.termTv. If both guideline29
    // and payTv are missing, only guideline29 is reported, because the block exits before payTv is
    // looked up.
    missingId: {
      id = R.id.batchHeaderTv;
      AppCompatTextView batchHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (batchHeaderTv == null) {
        break missingId;
      }

      id = R.id.batchNameTv;
      AppCompatTextView batchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (batchNameTv == null) {
        break missingId;
      }

      id = R.id.feesHeaderTv;
      AppCompatTextView feesHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (feesHeaderTv == null) {
        break missingId;
      }

      id = R.id.feesTv;
      AppCompatTextView feesTv = ViewBindings.findChildViewById(rootView, id);
      if (feesTv == null) {
        break missingId;
      }

      id = R.id.guideline29;
      Guideline guideline29 = ViewBindings.findChildViewById(rootView, id);
      if (guideline29 == null) {
        break missingId;
      }

      id = R.id.guideline30;
      Guideline guideline30 = ViewBindings.findChildViewById(rootView, id);
      if (guideline30 == null) {
        break missingId;
      }

      id = R.id.payTv;
      AppCompatTextView payTv = ViewBindings.findChildViewById(rootView, id);
      if (payTv == null) {
        break missingId;
      }

      id = R.id.termHeaderTv;
      AppCompatTextView termHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (termHeaderTv == null) {
        break missingId;
      }

      id = R.id.termTv;
      AppCompatTextView termTv = ViewBindings.findChildViewById(rootView, id);
      if (termTv == null) {
        break missingId;
      }

      // The root is cast here, after every lookup, so a root that is not a CardView fails with
      // ClassCastException only once all children exist.
      return new ItemStudentFeeBinding((CardView) rootView, batchHeaderTv, batchNameTv,
          feesHeaderTv, feesTv, guideline29, guideline30, payTv, termHeaderTv, termTv);
    }
    // Resolves the failing id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
