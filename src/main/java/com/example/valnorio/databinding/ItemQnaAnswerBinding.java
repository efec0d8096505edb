/*
 * Binds the Q&A answer card layout, four text views plus the CardView root, to typed fields.
 * inflate loads R.layout.item_qna_answer and passes the root to bind. bind checks qnaAnswerDate,
 * qnaAnswerPermission, qnaAnswerTv and qnaAnswerUsername in that order and throws on the first
 * missing one. The root is then cast to CardView and stored both as rootView and as qnaCard.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemQnaAnswerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView qnaAnswerDate;

  @NonNull
  public final AppCompatTextView qnaAnswerPermission;

  @NonNull
  public final AppCompatTextView qnaAnswerTv;

  @NonNull
  public final AppCompatTextView qnaAnswerUsername;

  /**
   * Same object as rootView: it is taken from the root itself, not found by id.
   */
  @NonNull
  public final CardView qnaCard;

  private ItemQnaAnswerBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView qnaAnswerDate, @NonNull AppCompatTextView qnaAnswerPermission,
      @NonNull AppCompatTextView qnaAnswerTv, @NonNull AppCompatTextView qnaAnswerUsername,
      @NonNull CardView qnaCard) {
    this.rootView = rootView;
    this.qnaAnswerDate = qnaAnswerDate;
    this.qnaAnswerPermission = qnaAnswerPermission;
    this.qnaAnswerTv = qnaAnswerTv;
    this.qnaAnswerUsername = qnaAnswerUsername;
    this.qnaCard = qnaCard;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQnaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQnaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root itself. addView then attaches it when
    // requested, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_qna_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQnaAnswerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // If qnaAnswerDate is present but qnaAnswerPermission is absent, the break leaves id at
      // R.id.qnaAnswerPermission, and the later two views are never searched for.
      id = R.id.qnaAnswerDate;
      AppCompatTextView qnaAnswerDate = ViewBindings.findChildViewById(rootView, id);
      if (qnaAnswerDate == null) {
        break missingId;
      }

      id = R.id.qnaAnswerPermission;
      AppCompatTextView qnaAnswerPermission = ViewBindings.findChildViewById(rootView, id);
      if (qnaAnswerPermission == null) {
        break missingId;
      }

      id = R.id.qnaAnswerTv;
      AppCompatTextView qnaAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (qnaAnswerTv == null) {
        break missingId;
      }

      id = R.id.qnaAnswerUsername;
      AppCompatTextView qnaAnswerUsername = ViewBindings.findChildViewById(rootView, id);
      if (qnaAnswerUsername == null) {
        break missingId;
      }

      // Cast only after all four lookups pass, so a root of another type throws ClassCastException
      // rather than the missing-view error.
      CardView qnaCard = (CardView) rootView;

      return new ItemQnaAnswerBinding((CardView) rootView, qnaAnswerDate, qnaAnswerPermission,
          qnaAnswerTv, qnaAnswerUsername, qnaCard);
    }
    // getResourceName turns the failed id into a name such as
    // "com.example.valnorio:id/qnaAnswerTv", which is added to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
