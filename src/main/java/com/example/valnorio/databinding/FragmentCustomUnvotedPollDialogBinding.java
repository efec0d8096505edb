/*
 * Wraps the layout fragment_custom_unvoted_poll_dialog in typed fields: a question text, a
 * RadioGroup of options, and cancel and submit texts under a ConstraintLayout root. Both inflate
 * overloads build the view tree and pass it to bind, which looks up each child by id. A built
 * instance therefore holds all four views, and a missing view fails when the binding is created
 * rather than when the view is first used.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentCustomUnvotedPollDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView unVotedOptionCancelTv;

  @NonNull
  public final AppCompatTextView unVotedOptionSubmitTv;

  @NonNull
  public final RadioGroup unVotedPollOptionRG;

  @NonNull
  public final AppCompatTextView unVotedPollQuestionTv;

  private FragmentCustomUnvotedPollDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView unVotedOptionCancelTv,
      @NonNull AppCompatTextView unVotedOptionSubmitTv, @NonNull RadioGroup unVotedPollOptionRG,
      @NonNull AppCompatTextView unVotedPollQuestionTv) {
    this.rootView = rootView;
    this.unVotedOptionCancelTv = unVotedOptionCancelTv;
    this.unVotedOptionSubmitTv = unVotedOptionSubmitTv;
    this.unVotedPollOptionRG = unVotedPollOptionRG;
    this.unVotedPollQuestionTv = unVotedPollQuestionTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCustomUnvotedPollDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCustomUnvotedPollDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is passed to the inflater as false even when the caller asks to attach. Here
    // parent only supplies layout params for the root, and the attach itself is done below with
    // addView. Asking to attach with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_custom_unvoted_poll_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCustomUnvotedPollDialogBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it still names the view that was not found.
    // The lookups run in field order, and only the first missing view is reported.
    missingId: {
      id = R.id.unVotedOptionCancelTv;
      AppCompatTextView unVotedOptionCancelTv = ViewBindings.findChildViewById(rootView, id);
      if (unVotedOptionCancelTv == null) {
        break missingId;
      }

      id = R.id.unVotedOptionSubmitTv;
      AppCompatTextView unVotedOptionSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (unVotedOptionSubmitTv == null) {
        break missingId;
      }

      id = R.id.unVotedPollOptionRG;
      RadioGroup unVotedPollOptionRG = ViewBindings.findChildViewById(rootView, id);
      if (unVotedPollOptionRG == null) {
        break missingId;
      }

      id = R.id.unVotedPollQuestionTv;
      AppCompatTextView unVotedPollQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (unVotedPollQuestionTv == null) {
        break missingId;
      }

      return new FragmentCustomUnvotedPollDialogBinding((ConstraintLayout) rootView,
          unVotedOptionCancelTv, unVotedOptionSubmitTv, unVotedPollOptionRG,
          unVotedPollQuestionTv);
    }
    // Reached only by break. For example, if the RadioGroup were absent, the two text lookups
    // would succeed and the third would break with id set to R.id.unVotedPollOptionRG. The message
    // then ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
