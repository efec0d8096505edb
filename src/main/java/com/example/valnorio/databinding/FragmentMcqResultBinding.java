/*
 * Binds six required views of R.layout.fragment_mcq_result under a ConstraintLayout root: an
 * AppCompatImageView, an AppCompatTextView, a DonutProgress from the circleprogress library, a
 * RecyclerView, a LinearLayout and a TextView. inflate creates the tree and delegates to bind,
 * which resolves the ids in a fixed order and throws NullPointerException with the resource name
 * of the first one absent. A returned holder has every field non-null. Its fields are final, so a
 * holder stays tied to one tree, and a new tree needs a new bind.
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

public final class FragmentMcqResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView alreadySubmittedImg;

  @NonNull
  public final AppCompatTextView alreadySubmittedTv;

  /**
   * Requires the view with id percentPB to be a DonutProgress or a subclass; any other class
   * throws ClassCastException in bind.
   */
  @NonNull
  public final DonutProgress percentPB;

  @NonNull
  public final RecyclerView rvMcqResponses;

  @NonNull
  public final LinearLayout topPanel;

  @NonNull
  public final TextView txtExamName;

  private FragmentMcqResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView alreadySubmittedImg,
      @NonNull AppCompatTextView alreadySubmittedTv, @NonNull DonutProgress percentPB,
      @NonNull RecyclerView rvMcqResponses, @NonNull LinearLayout topPanel,
      @NonNull TextView txtExamName) {
    this.rootView = rootView;
    this.alreadySubmittedImg = alreadySubmittedImg;
    this.alreadySubmittedTv = alreadySubmittedTv;
    this.percentPB = percentPB;
    this.rvMcqResponses = rvMcqResponses;
    this.topPanel = topPanel;
    this.txtExamName = txtExamName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMcqResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMcqResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the new root; the optional attach happens
    // next.
    View root = inflater.inflate(R.layout.fragment_mcq_result, parent, false);
    if (attachToParent) {
      // Happens only when asked, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMcqResultBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    // Lookups run in declaration order, so the reported id is the earliest absent one, never a
    // list of all that are missing.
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

      id = R.id.rvMcqResponses;
      RecyclerView rvMcqResponses = ViewBindings.findChildViewById(rootView, id);
      if (rvMcqResponses == null) {
        break missingId;
      }

      id = R.id.topPanel;
      LinearLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.txtExamName;
      // Searched for only within rootView's tree, so the same id also used in
      // FragmentMcqExamBinding does not interfere.
      TextView txtExamName = ViewBindings.findChildViewById(rootView, id);
      if (txtExamName == null) {
        break missingId;
      }

      return new FragmentMcqResultBinding((ConstraintLayout) rootView, alreadySubmittedImg,
          alreadySubmittedTv, percentPB, rvMcqResponses, topPanel, txtExamName);
    }
    // The package:id/entry form makes the message name the view, for example ending in
    // id/percentPB when the DonutProgress is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
