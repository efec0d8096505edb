/*
 * Binds the paid fees card layout, thirteen text views and two guidelines under a CardView root,
 * to public final fields. The inflate overloads load R.layout.item_paid_fees and pass the root to
 * bind. bind searches for each of the fifteen children by id in a fixed order, stops at the first
 * missing one and throws naming it. Otherwise it casts the root and builds the holder. The fields
 * are never reassigned, so a binding describes one inflated tree for its whole life.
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

public final class ItemPaidFeesBinding implements ViewBinding {
  /**
   * Exposed only by getRoot. bind's cast requires the layout's top element to be a CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * Header and value views are bound as separate fields, such as paidFeesHeaderTv and paidFeesTv.
   * Each is required, so removing either from the layout makes bind throw.
   */
  @NonNull
  public final AppCompatTextView balanceFeeTv;

  @NonNull
  public final AppCompatTextView balanceFeesHeaderTv;

  @NonNull
  public final AppCompatTextView batchHeaderTv;

  @NonNull
  public final AppCompatTextView batchNameTv;

  /**
   * The guidelines are required too: bind fails if either id is missing from the layout, even
   * though this class never reads them.
   */
  @NonNull
  public final Guideline guideline29;

  @NonNull
  public final Guideline guideline30;

  @NonNull
  public final AppCompatTextView paidFeesHeaderTv;

  @NonNull
  public final AppCompatTextView paidFeesTv;

  @NonNull
  public final AppCompatTextView paymentTypeHeaderTv;

  @NonNull
  public final AppCompatTextView paymentTypeTv;

  @NonNull
  public final AppCompatTextView receiptTv;

  @NonNull
  public final AppCompatTextView termHeaderTv;

  @NonNull
  public final AppCompatTextView termTv;

  @NonNull
  public final AppCompatTextView totalFeeHeaderTv;

  @NonNull
  public final AppCompatTextView totalFeesTv;

  /**
   * Private, so instances come only from bind, after every lookup has returned a view.
   */
  private ItemPaidFeesBinding(@NonNull CardView rootView, @NonNull AppCompatTextView balanceFeeTv,
      @NonNull AppCompatTextView balanceFeesHeaderTv, @NonNull AppCompatTextView batchHeaderTv,
      @NonNull AppCompatTextView batchNameTv, @NonNull Guideline guideline29,
      @NonNull Guideline guideline30, @NonNull AppCompatTextView paidFeesHeaderTv,
      @NonNull AppCompatTextView paidFeesTv, @NonNull AppCompatTextView paymentTypeHeaderTv,
      @NonNull AppCompatTextView paymentTypeTv, @NonNull AppCompatTextView receiptTv,
      @NonNull AppCompatTextView termHeaderTv, @NonNull AppCompatTextView termTv,
      @NonNull AppCompatTextView totalFeeHeaderTv, @NonNull AppCompatTextView totalFeesTv) {
    this.rootView = rootView;
    this.balanceFeeTv = balanceFeeTv;
    this.balanceFeesHeaderTv = balanceFeesHeaderTv;
    this.batchHeaderTv = batchHeaderTv;
    this.batchNameTv = batchNameTv;
    this.guideline29 = guideline29;
    this.guideline30 = guideline30;
    this.paidFeesHeaderTv = paidFeesHeaderTv;
    this.paidFeesTv = paidFeesTv;
    this.paymentTypeHeaderTv = paymentTypeHeaderTv;
    this.paymentTypeTv = paymentTypeTv;
    this.receiptTv = receiptTv;
    this.termHeaderTv = termHeaderTv;
    this.termTv = termTv;
    this.totalFeeHeaderTv = totalFeeHeaderTv;
    this.totalFeesTv = totalFeesTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPaidFeesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent-generated layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPaidFeesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the inflated root rather than the parent.
    // Attaching is then done by addView, which needs a non-null parent when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_paid_fees, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPaidFeesBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The order of these lookups fixes which view the error names. With both termTv and
      // totalFeesTv absent, the break happens at termTv and totalFeesTv is never searched for.
      id = R.id.balanceFeeTv;
      AppCompatTextView balanceFeeTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceFeeTv == null) {
        break missingId;
      }

      id = R.id.balanceFeesHeaderTv;
      AppCompatTextView balanceFeesHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (balanceFeesHeaderTv == null) {
        break missingId;
      }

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

      id = R.id.paidFeesHeaderTv;
      AppCompatTextView paidFeesHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (paidFeesHeaderTv == null) {
        break missingId;
      }

      id = R.id.paidFeesTv;
      AppCompatTextView paidFeesTv = ViewBindings.findChildViewById(rootView, id);
      if (paidFeesTv == null) {
        break missingId;
      }

      id = R.id.paymentTypeHeaderTv;
      AppCompatTextView paymentTypeHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeHeaderTv == null) {
        break missingId;
      }

      id = R.id.paymentTypeTv;
      AppCompatTextView paymentTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (paymentTypeTv == null) {
        break missingId;
      }

      id = R.id.receiptTv;
      AppCompatTextView receiptTv = ViewBindings.findChildViewById(rootView, id);
      if (receiptTv == null) {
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

      id = R.id.totalFeeHeaderTv;
      AppCompatTextView totalFeeHeaderTv = ViewBindings.findChildViewById(rootView, id);
      if (totalFeeHeaderTv == null) {
        break missingId;
      }

      id = R.id.totalFeesTv;
      AppCompatTextView totalFeesTv = ViewBindings.findChildViewById(rootView, id);
      if (totalFeesTv == null) {
        break missingId;
      }

      // The CardView cast runs last, so a wrong root type surfaces only when all fifteen children
      // are present.
      return new ItemPaidFeesBinding((CardView) rootView, balanceFeeTv, balanceFeesHeaderTv,
          batchHeaderTv, batchNameTv, guideline29, guideline30, paidFeesHeaderTv, paidFeesTv,
          paymentTypeHeaderTv, paymentTypeTv, receiptTv, termHeaderTv, termTv, totalFeeHeaderTv,
          totalFeesTv);
    }
    // This is reached only by a break, so id is the failed lookup, for example
    // "com.example.valnorio:id/termTv" in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
