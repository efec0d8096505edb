/*
 * Gives typed access to the item_voted_poll layout, a CardView root with an image view and three
 * text views. inflate builds the tree and hands it to bind, which can also wrap a tree built
 * elsewhere. bind checks the four children by ID in order and throws on the first missing one, so
 * callers get either a complete instance or an exception.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemVotedPollBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Holds the same CardView as rootView; bind takes it from the root rather than searching for it.
   */
  @NonNull
  public final CardView votedPollCard;

  @NonNull
  public final AppCompatTextView votedPollDate;

  @NonNull
  public final AppCompatImageView votedPollImg;

  @NonNull
  public final AppCompatTextView votedPollQuestionTv;

  @NonNull
  public final AppCompatTextView votedPollUserNameTv;

  private ItemVotedPollBinding(@NonNull CardView rootView, @NonNull CardView votedPollCard,
      @NonNull AppCompatTextView votedPollDate, @NonNull AppCompatImageView votedPollImg,
      @NonNull AppCompatTextView votedPollQuestionTv,
      @NonNull AppCompatTextView votedPollUserNameTv) {
    this.rootView = rootView;
    this.votedPollCard = votedPollCard;
    this.votedPollDate = votedPollDate;
    this.votedPollImg = votedPollImg;
    this.votedPollQuestionTv = votedPollQuestionTv;
    this.votedPollUserNameTv = votedPollUserNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVotedPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVotedPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is asked not to attach, so it returns the CardView itself. The explicit addView
    // below then attaches it when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_voted_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVotedPollBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any ID check, so a root of another type fails with
      // ClassCastException rather than the missing-view exception.
      CardView votedPollCard = (CardView) rootView;

      // id is reassigned before each lookup. If votedPollImg is missing, the block is left with id
      // equal to R.id.votedPollImg and the later two lookups never run.
      id = R.id.votedPollDate;
      AppCompatTextView votedPollDate = ViewBindings.findChildViewById(rootView, id);
      if (votedPollDate == null) {
        break missingId;
      }

      id = R.id.votedPollImg;
      AppCompatImageView votedPollImg = ViewBindings.findChildViewById(rootView, id);
      if (votedPollImg == null) {
        break missingId;
      }

      id = R.id.votedPollQuestionTv;
      AppCompatTextView votedPollQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (votedPollQuestionTv == null) {
        break missingId;
      }

      id = R.id.votedPollUserNameTv;
      AppCompatTextView votedPollUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (votedPollUserNameTv == null) {
        break missingId;
      }

      return new ItemVotedPollBinding((CardView) rootView, votedPollCard, votedPollDate,
          votedPollImg, votedPollQuestionTv, votedPollUserNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
