/*
 * Gives typed access to the views of the item_sentence_question_answer layout, whose root is a
 * RelativeLayout. inflate inflates the layout, can attach it to a parent, and passes the view to
 * bind. bind finds answersLayout, questionImg, questionTitle and yourAnswersTv by id, in that
 * order. Only when all four exist does it cast the root and build the holder; the first absent id
 * raises a NullPointerException naming it.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemSentenceQuestionAnswerBinding implements ViewBinding {
  /**
   * Returned by getRoot. No public field refers to this view.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout answersLayout;

  @NonNull
  public final AppCompatImageView questionImg;

  @NonNull
  public final TextView questionTitle;

  @NonNull
  public final AppCompatTextView yourAnswersTv;

  private ItemSentenceQuestionAnswerBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout answersLayout, @NonNull AppCompatImageView questionImg,
      @NonNull TextView questionTitle, @NonNull AppCompatTextView yourAnswersTv) {
    this.rootView = rootView;
    this.answersLayout = answersLayout;
    this.questionImg = questionImg;
    this.questionTitle = questionTitle;
    this.yourAnswersTv = yourAnswersTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSentenceQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSentenceQuestionAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this root and not parent. parent is still used for
    // layout params, and attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_sentence_question_answer, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSentenceQuestionAnswerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The checks run in the order written and the first null wins. For example, if questionTitle
    // is missing, answersLayout and questionImg pass, id is R.id.questionTitle, and yourAnswersTv
    // is never looked up.
    missingId: {
      id = R.id.answersLayout;
      LinearLayout answersLayout = ViewBindings.findChildViewById(rootView, id);
      if (answersLayout == null) {
        break missingId;
      }

      id = R.id.questionImg;
      AppCompatImageView questionImg = ViewBindings.findChildViewById(rootView, id);
      if (questionImg == null) {
        break missingId;
      }

      id = R.id.questionTitle;
      TextView questionTitle = ViewBindings.findChildViewById(rootView, id);
      if (questionTitle == null) {
        break missingId;
      }

      id = R.id.yourAnswersTv;
      AppCompatTextView yourAnswersTv = ViewBindings.findChildViewById(rootView, id);
      if (yourAnswersTv == null) {
        break missingId;
      }

      // The root is cast only here, after all four lookups succeed, so a root that is not a
      // RelativeLayout fails with ClassCastException only once every child has been found.
      return new ItemSentenceQuestionAnswerBinding((RelativeLayout) rootView, answersLayout,
          questionImg, questionTitle, yourAnswersTv);
    }
    // Resolves the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
