/*
 * Gives typed access to the item_voted_poll_answer layout: a CardView root with a ProgressBar and
 * two text views. inflate creates the tree and delegates to bind. bind checks the three children
 * in order and throws on the first missing one; otherwise it returns an instance whose fields all
 * point into that one tree.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemVotedPollAnswerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ProgressBar customVotedPollPB;

  @NonNull
  public final AppCompatTextView customVotedPollPercentageTv;

  @NonNull
  public final AppCompatTextView votedPollAnswerTv;

  private ItemVotedPollAnswerBinding(@NonNull CardView rootView,
      @NonNull ProgressBar customVotedPollPB,
      @NonNull AppCompatTextView customVotedPollPercentageTv,
      @NonNull AppCompatTextView votedPollAnswerTv) {
    this.rootView = rootView;
    this.customVotedPollPB = customVotedPollPB;
    this.customVotedPollPercentageTv = customVotedPollPercentageTv;
    this.votedPollAnswerTv = votedPollAnswerTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVotedPollAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand with no parent and no attachment, so the inflated root gets no layout parameters
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVotedPollAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the inflated CardView. If attachToParent is
    // true the code adds it to parent afterwards, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_voted_poll_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVotedPollAnswerBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id still set to the ID just searched, so the exception
    // below names the missing child.
    missingId: {
      id = R.id.customVotedPollPB;
      ProgressBar customVotedPollPB = ViewBindings.findChildViewById(rootView, id);
      if (customVotedPollPB == null) {
        break missingId;
      }

      id = R.id.customVotedPollPercentageTv;
      AppCompatTextView customVotedPollPercentageTv = ViewBindings.findChildViewById(rootView, id);
      if (customVotedPollPercentageTv == null) {
        break missingId;
      }

      id = R.id.votedPollAnswerTv;
      AppCompatTextView votedPollAnswerTv = ViewBindings.findChildViewById(rootView, id);
      if (votedPollAnswerTv == null) {
        break missingId;
      }

      // Reaching here means all three lookups succeeded; the cast requires the root to be a
      // CardView.
      return new ItemVotedPollAnswerBinding((CardView) rootView, customVotedPollPB,
          customVotedPollPercentageTv, votedPollAnswerTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
