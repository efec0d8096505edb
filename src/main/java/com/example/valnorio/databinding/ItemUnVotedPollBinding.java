/*
 * Gives typed access to the item_un_voted_poll layout, whose CardView root holds seven looked-up
 * child views: a RecyclerView, two layouts, an image view and three text views. inflate creates
 * the tree and hands it to bind, and bind can also be used alone on an existing tree. bind looks
 * up the seven children by ID in declaration order and throws at the first absent one, so a
 * returned instance never has a null field. The root CardView is stored twice, as rootView and as
 * unVotedPollsOptionRvLayout.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemUnVotedPollBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView childIUnVotedOptionsRv;

  @NonNull
  public final RelativeLayout expandableUnVotedPollOptionsLayout;

  @NonNull
  public final AppCompatTextView unVotedPollDate;

  @NonNull
  public final AppCompatImageView unVotedPollImg;

  @NonNull
  public final LinearLayout unVotedPollQuestionLayout;

  @NonNull
  public final AppCompatTextView unVotedPollTv;

  @NonNull
  public final AppCompatTextView unVotedPollUserName;

  /**
   * Refers to the same CardView object as rootView; bind assigns both from the one root view.
   */
  @NonNull
  public final CardView unVotedPollsOptionRvLayout;

  private ItemUnVotedPollBinding(@NonNull CardView rootView,
      @NonNull RecyclerView childIUnVotedOptionsRv,
      @NonNull RelativeLayout expandableUnVotedPollOptionsLayout,
      @NonNull AppCompatTextView unVotedPollDate, @NonNull AppCompatImageView unVotedPollImg,
      @NonNull LinearLayout unVotedPollQuestionLayout, @NonNull AppCompatTextView unVotedPollTv,
      @NonNull AppCompatTextView unVotedPollUserName, @NonNull CardView unVotedPollsOptionRvLayout) {
    this.rootView = rootView;
    this.childIUnVotedOptionsRv = childIUnVotedOptionsRv;
    this.expandableUnVotedPollOptionsLayout = expandableUnVotedPollOptionsLayout;
    this.unVotedPollDate = unVotedPollDate;
    this.unVotedPollImg = unVotedPollImg;
    this.unVotedPollQuestionLayout = unVotedPollQuestionLayout;
    this.unVotedPollTv = unVotedPollTv;
    this.unVotedPollUserName = unVotedPollUserName;
    this.unVotedPollsOptionRvLayout = unVotedPollsOptionRvLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUnVotedPollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUnVotedPollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps the return value the inflated CardView. When
    // attachToParent is true the view is added to parent by hand, so parent must not be null then.
    View root = inflater.inflate(R.layout.item_un_voted_poll, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUnVotedPollBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first records its ID in id, so falling out of this block lets the error path
    // name exactly the view that was missing. Once one lookup fails, the later ones are skipped.
    missingId: {
      id = R.id.childIUnVotedOptionsRv;
      RecyclerView childIUnVotedOptionsRv = ViewBindings.findChildViewById(rootView, id);
      if (childIUnVotedOptionsRv == null) {
        break missingId;
      }

      id = R.id.expandableUnVotedPollOptionsLayout;
      RelativeLayout expandableUnVotedPollOptionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableUnVotedPollOptionsLayout == null) {
        break missingId;
      }

      id = R.id.unVotedPollDate;
      AppCompatTextView unVotedPollDate = ViewBindings.findChildViewById(rootView, id);
      if (unVotedPollDate == null) {
        break missingId;
      }

      id = R.id.unVotedPollImg;
      AppCompatImageView unVotedPollImg = ViewBindings.findChildViewById(rootView, id);
      if (unVotedPollImg == null) {
        break missingId;
      }

      id = R.id.unVotedPollQuestionLayout;
      LinearLayout unVotedPollQuestionLayout = ViewBindings.findChildViewById(rootView, id);
      if (unVotedPollQuestionLayout == null) {
        break missingId;
      }

      id = R.id.unVotedPollTv;
      AppCompatTextView unVotedPollTv = ViewBindings.findChildViewById(rootView, id);
      if (unVotedPollTv == null) {
        break missingId;
      }

      id = R.id.unVotedPollUserName;
      AppCompatTextView unVotedPollUserName = ViewBindings.findChildViewById(rootView, id);
      if (unVotedPollUserName == null) {
        break missingId;
      }

      // No lookup is made for this field; the root view itself is cast and reused. This step
      // therefore cannot trigger the missing-view error, though a root that is not a CardView
      // throws ClassCastException.
      CardView unVotedPollsOptionRvLayout = (CardView) rootView;

      return new ItemUnVotedPollBinding((CardView) rootView, childIUnVotedOptionsRv,
          expandableUnVotedPollOptionsLayout, unVotedPollDate, unVotedPollImg,
          unVotedPollQuestionLayout, unVotedPollTv, unVotedPollUserName, unVotedPollsOptionRvLayout);
    }
    // getResourceName turns the numeric ID into a readable name such as
    // package:id/unVotedPollDate, and the exception carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
