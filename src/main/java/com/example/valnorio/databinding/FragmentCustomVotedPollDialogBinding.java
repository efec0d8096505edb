/*
 * Wraps the layout fragment_custom_voted_poll_dialog in typed fields: a RecyclerView of answers, a
 * question text and a total-count text under a ConstraintLayout root. Both inflate overloads end
 * in bind, which finds the three children by id and throws if any is absent, so each instance
 * holds every view.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentCustomVotedPollDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView customVotedPollAnswerRv;

  @NonNull
  public final AppCompatTextView customVotedPollQuestionTv;

  @NonNull
  public final AppCompatTextView cutomVotedPollTotalCountTv;

  private FragmentCustomVotedPollDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView customVotedPollAnswerRv,
      @NonNull AppCompatTextView customVotedPollQuestionTv,
      @NonNull AppCompatTextView cutomVotedPollTotalCountTv) {
    this.rootView = rootView;
    this.customVotedPollAnswerRv = customVotedPollAnswerRv;
    this.customVotedPollQuestionTv = customVotedPollQuestionTv;
    this.cutomVotedPollTotalCountTv = cutomVotedPollTotalCountTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomVotedPollDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomVotedPollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. parent only lends layout params to the root, and addView
    // below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_custom_voted_poll_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomVotedPollDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id, so a null result breaks out with id naming the missing
    // view. The checks run in the order answers list, question, total count, and the first failure
    // is the one reported.
    missingId: {
      id = R.id.customVotedPollAnswerRv;
      RecyclerView customVotedPollAnswerRv = ViewBindings.findChildViewById(rootView, id);
      if (customVotedPollAnswerRv == null) {
        break missingId;
      }

      id = R.id.customVotedPollQuestionTv;
      AppCompatTextView customVotedPollQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (customVotedPollQuestionTv == null) {
        break missingId;
      }

      id = R.id.cutomVotedPollTotalCountTv;
      AppCompatTextView cutomVotedPollTotalCountTv = ViewBindings.findChildViewById(rootView, id);
      if (cutomVotedPollTotalCountTv == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new FragmentCustomVotedPollDialogBinding((ConstraintLayout) rootView,
          customVotedPollAnswerRv, customVotedPollQuestionTv, cutomVotedPollTotalCountTv);
    }
    // Only reached by break. For example, if only the total-count text is missing, the first two
    // lookups pass and the message carries the resource name of R.id.cutomVotedPollTotalCountTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
