/*
 * Gives typed access to the views of the item_qna layout. Both inflate overloads inflate the
 * layout and pass the new view to bind, and the constructor is private, so bind is the only place
 * a holder is built. bind looks up each required child by id and returns a holder whose fields are
 * final and set once. The CardView root is also exposed as qnaCard, so both fields point to the
 * same view. Binding fails fast: the first absent id ends it with a NullPointerException that
 * names that id.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemQnaBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind fills it and qnaCard from the same cast of the root view.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView addAnswerTv;

  @NonNull
  public final RelativeLayout expandableQnaAnswerLayout;

  /**
   * This is not a child lookup; it is the root itself, so changes made through it also show on
   * getRoot().
   */
  @NonNull
  public final CardView qnaCard;

  @NonNull
  public final AppCompatTextView qnaDate;

  @NonNull
  public final AppCompatTextView qnaDescription;

  @NonNull
  public final AppCompatTextView qnaEmail;

  @NonNull
  public final AppCompatImageView qnaImg;

  @NonNull
  public final AppCompatTextView qnaQuestion;

  @NonNull
  public final AppCompatTextView qnaUserType;

  @NonNull
  public final AppCompatTextView qnaUsername;

  /**
   * Only bind calls this, and only after every lookup has returned non-null, so no field is ever
   * null.
   */
  private ItemQnaBinding(@NonNull CardView rootView, @NonNull AppCompatTextView addAnswerTv,
      @NonNull RelativeLayout expandableQnaAnswerLayout, @NonNull CardView qnaCard,
      @NonNull AppCompatTextView qnaDate, @NonNull AppCompatTextView qnaDescription,
      @NonNull AppCompatTextView qnaEmail, @NonNull AppCompatImageView qnaImg,
      @NonNull AppCompatTextView qnaQuestion, @NonNull AppCompatTextView qnaUserType,
      @NonNull AppCompatTextView qnaUsername) {
    this.rootView = rootView;
    this.addAnswerTv = addAnswerTv;
    this.expandableQnaAnswerLayout = expandableQnaAnswerLayout;
    this.qnaCard = qnaCard;
    this.qnaDate = qnaDate;
    this.qnaDescription = qnaDescription;
    this.qnaEmail = qnaEmail;
    this.qnaImg = qnaImg;
    this.qnaQuestion = qnaQuestion;
    this.qnaUserType = qnaUserType;
    this.qnaUsername = qnaUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQnaBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached;
    // the caller must add getRoot() somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQnaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // false is passed even when attaching. The inflater still uses parent to build layout params,
    // but it returns the inflated root rather than parent, and the root is then added by hand
    // below.
    View root = inflater.inflate(R.layout.item_qna, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQnaBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to the view that was not
    // found, so the checks run in the order written and only the first missing view is reported.
    // For example, if qnaDate is absent, addAnswerTv and expandableQnaAnswerLayout are found, id
    // becomes R.id.qnaDate, and the error names that id.
    missingId: {
      id = R.id.addAnswerTv;
      AppCompatTextView addAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (addAnswerTv == null) {
        break missingId;
      }

      id = R.id.expandableQnaAnswerLayout;
      RelativeLayout expandableQnaAnswerLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableQnaAnswerLayout == null) {
        break missingId;
      }

      // The root is cast, not looked up. A root that is not a CardView throws ClassCastException
      // here, after the first two lookups but before qnaDate is checked.
      CardView qnaCard = (CardView) rootView;

      id = R.id.qnaDate;
      AppCompatTextView qnaDate = ViewBindings.findChildViewById(rootView, id);
      if (qnaDate == null) {
        break missingId;
      }

      id = R.id.qnaDescription;
      AppCompatTextView qnaDescription = ViewBindings.findChildViewById(rootView, id);
      if (qnaDescription == null) {
        break missingId;
      }

      id = R.id.qnaEmail;
      AppCompatTextView qnaEmail = ViewBindings.findChildViewById(rootView, id);
      if (qnaEmail == null) {
        break missingId;
      }

      id = R.id.qnaImg;
      AppCompatImageView qnaImg = ViewBindings.findChildViewById(rootView, id);
      if (qnaImg == null) {
        break missingId;
      }

      id = R.id.qnaQuestion;
      AppCompatTextView qnaQuestion = ViewBindings.findChildViewById(rootView, id);
      if (qnaQuestion == null) {
        break missingId;
      }

      id = R.id.qnaUserType;
      AppCompatTextView qnaUserType = ViewBindings.findChildViewById(rootView, id);
      if (qnaUserType == null) {
        break missingId;
      }

      id = R.id.qnaUsername;
      AppCompatTextView qnaUsername = ViewBindings.findChildViewById(rootView, id);
      if (qnaUsername == null) {
        break missingId;
      }

      return new ItemQnaBinding((CardView) rootView, addAnswerTv, expandableQnaAnswerLayout,
          qnaCard, qnaDate, qnaDescription, qnaEmail, qnaImg, qnaQuestion, qnaUserType,
          qnaUsername);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message names
    // the view instead of printing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
