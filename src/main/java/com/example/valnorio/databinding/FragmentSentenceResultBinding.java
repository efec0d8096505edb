/*
 * Binds the fragment_sentence_result layout to six typed fields. Both inflate overloads end in
 * bind, which looks up each child by id in a fixed order and throws on the first one that is
 * missing. Otherwise it casts the root to ConstraintLayout and calls the private constructor, so
 * every exposed field of a returned object is non-null.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class FragmentSentenceResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alreadySubmittedImg;

  @NonNull
  public final AppCompatTextView alreadySubmittedTv;

  /**
   * Typed as DonutProgress from the circleprogress library; if the view under this id is of
   * another class, the assignment in bind throws ClassCastException instead of taking the
   * missing-view path.
   */
  @NonNull
  public final DonutProgress percentPB;

  @NonNull
  public final RecyclerView rvSentenceResponses;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView txtExamName;

  private FragmentSentenceResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alreadySubmittedImg,
      @NonNull AppCompatTextView alreadySubmittedTv, @NonNull DonutProgress percentPB,
      @NonNull RecyclerView rvSentenceResponses, @NonNull LinearLayout topPanel,
      @NonNull TextView txtExamName) {
    this.rootView = rootView;
    this.alreadySubmittedImg = alreadySubmittedImg;
    this.alreadySubmittedTv = alreadySubmittedTv;
    this.percentPB = percentPB;
    this.rvSentenceResponses = rvSentenceResponses;
    this.topPanel = topPanel;
    this.txtExamName = txtExamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflate(inflater, null, false): there are no parent layout params, and the root
   * is left detached.
   */
  @NonNull
  public static FragmentSentenceResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSentenceResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here regardless of attachToParent, so inflate returns this layout's own root
    // for bind. Attaching is done separately and throws NullPointerException when attachToParent
    // is true but parent is null.
    View root = inflater.inflate(R.layout.fragment_sentence_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSentenceResultBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // Six checks run in this order. For instance, if the first four views exist and topPanel does
    // not, id holds topPanel's id at the fifth break and txtExamName is never looked up.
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

      id = R.id.percentPB;
      DonutProgress percentPB = ViewBindings.findChildViewById(rootView, id);
      if (percentPB == null) {
        break missingId;
      }

      id = R.id.rvSentenceResponses;
      RecyclerView rvSentenceResponses = ViewBindings.findChildViewById(rootView, id);
      if (rvSentenceResponses == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.txtExamName;
      TextView txtExamName = ViewBindings.findChildViewById(rootView, id);
      if (txtExamName == null) {
        break missingId;
      }

      return new FragmentSentenceResultBinding((ConstraintLayout) rootView, alreadySubmittedImg,
          alreadySubmittedTv, percentPB, rvSentenceResponses, topPanel, txtExamName);
    }
    // The id is mapped to its resource name so the exception message says which view was absent
    // instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
