/*
 * Gives typed access to the seven child views of fragment_qn_a_list and to its ConstraintLayout
 * root. inflate creates the view tree and hands it to bind. bind looks the seven ids up one after
 * another, in the same order as the constructor's parameters, and stops at the first one that is
 * not found. All fields are final and set once in the private constructor, so a binding refers to
 * exactly one view tree.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Binding for fragment_qn_a_list: the topic video, the list of questions, the add-question button
 * and the no-internet and no-data states.
 */
public final class FragmentQnAListBinding implements ViewBinding {
  /**
   * Returned by getRoot; because the constructor is private, the static methods are the only way
   * to obtain a binding.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addQnaFBtn;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final AppCompatTextView noDataFoundTv;

  @NonNull
  public final AppCompatImageView noInternetImg;

  @NonNull
  public final AppCompatTextView noInternetTv;

  /**
   * Typed as the platform WebView, so a view of another type under this id makes bind fail with
   * ClassCastException at its lookup.
   */
  @NonNull
  public final WebView qnaAnswerListWB;

  @NonNull
  public final RecyclerView qnaRv;

  private FragmentQnAListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addQnaFBtn, @NonNull AppCompatImageView noDataFoundImg,
      @NonNull AppCompatTextView noDataFoundTv, @NonNull AppCompatImageView noInternetImg,
      @NonNull AppCompatTextView noInternetTv, @NonNull WebView qnaAnswerListWB,
      @NonNull RecyclerView qnaRv) {
    this.rootView = rootView;
    this.addQnaFBtn = addQnaFBtn;
    this.noDataFoundImg = noDataFoundImg;
    this.noDataFoundTv = noDataFoundTv;
    this.noInternetImg = noInternetImg;
    this.noInternetTv = noInternetTv;
    this.qnaAnswerListWB = qnaAnswerListWB;
    this.qnaRv = qnaRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQnAListBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root is not attached anywhere; the caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQnAListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind receives the layout root and not the parent; the
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_qn_a_list, parent, false);
    if (attachToParent) {
      // A true flag with a null parent fails here, so attaching requires a real container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQnAListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id first, so the order of the checks decides which id is reported
    // when several views are missing: with both noDataFoundTv and qnaRv absent, the error names
    // noDataFoundTv.
    missingId: {
      id = R.id.addQnaFBtn;
      FloatingActionButton addQnaFBtn = ViewBindings.findChildViewById(rootView, id);
      if (addQnaFBtn == null) {
        break missingId;
      }

      id = R.id.noDataFoundImg;
      AppCompatImageView noDataFoundImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundImg == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      AppCompatTextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      id = R.id.noInternetImg;
      AppCompatImageView noInternetImg = ViewBindings.findChildViewById(rootView, id);
      if (noInternetImg == null) {
        break missingId;
      }

      id = R.id.noInternetTv;
      AppCompatTextView noInternetTv = ViewBindings.findChildViewById(rootView, id);
      if (noInternetTv == null) {
        break missingId;
      }

      id = R.id.qnaAnswerListWB;
      // Reaching this lookup means the five views before it were all found.
      WebView qnaAnswerListWB = ViewBindings.findChildViewById(rootView, id);
      if (qnaAnswerListWB == null) {
        break missingId;
      }

      id = R.id.qnaRv;
      RecyclerView qnaRv = ViewBindings.findChildViewById(rootView, id);
      if (qnaRv == null) {
        break missingId;
      }

      // Runs only when all seven lookups succeeded; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentQnAListBinding((ConstraintLayout) rootView, addQnaFBtn, noDataFoundImg,
          noDataFoundTv, noInternetImg, noInternetTv, qnaAnswerListWB, qnaRv);
    }
    // Turns the numeric id into its resource name so the exception names the missing view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
