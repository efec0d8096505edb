/*
 * Binds the views of the fragment_add_qna layout to typed final fields under a ConstraintLayout
 * root. Both inflate methods end in bind, and bind can also take a root inflated elsewhere. bind
 * looks up two edit texts, three text views and four guidelines in a fixed order. It builds the
 * instance only when all nine are found and otherwise throws, naming the first missing id.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentAddQnaBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to ConstraintLayout only after all lookups succeed,
   * so a root of another type fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText addQnaDescriptionEdt;

  @NonNull
  public final AppCompatTextView addQnaDescriptionTv;

  @NonNull
  public final AppCompatEditText addQnaQuestionEdt;

  @NonNull
  public final AppCompatTextView addQnaQuestionTv;

  @NonNull
  public final AppCompatTextView addQnaTv;

  /**
   * The guidelines are required like the other views: a layout without any one of them makes bind
   * throw.
   */
  @NonNull
  public final Guideline guideline38;

  @NonNull
  public final Guideline guideline39;

  @NonNull
  public final Guideline guideline40;

  @NonNull
  public final Guideline guideline41;

  /**
   * Only bind calls this, and it passes views it has already checked, so every public field is
   * non-null once an instance exists.
   */
  private FragmentAddQnaBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText addQnaDescriptionEdt,
      @NonNull AppCompatTextView addQnaDescriptionTv,
      @NonNull AppCompatEditText addQnaQuestionEdt,
      @NonNull AppCompatTextView addQnaQuestionTv, @NonNull AppCompatTextView addQnaTv,
      @NonNull Guideline guideline38, @NonNull Guideline guideline39,
      @NonNull Guideline guideline40, @NonNull Guideline guideline41) {
    this.rootView = rootView;
    this.addQnaDescriptionEdt = addQnaDescriptionEdt;
    this.addQnaDescriptionTv = addQnaDescriptionTv;
    this.addQnaQuestionEdt = addQnaQuestionEdt;
    this.addQnaQuestionTv = addQnaQuestionTv;
    this.addQnaTv = addQnaTv;
    this.guideline38 = guideline38;
    this.guideline39 = guideline39;
    this.guideline40 = guideline40;
    this.guideline41 = guideline41;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAddQnaBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not built from any container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAddQnaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets LayoutInflater build the root's layout params from it
    // while still returning the layout's own root for bind; addView needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_add_qna, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAddQnaBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error below.
    int id;
    // Lookups follow the field order, so only the first missing view is reported: with
    // addQnaQuestionEdt and addQnaTv both absent, the break happens at addQnaQuestionEdt and
    // addQnaTv is never checked.
    missingId: {
      id = R.id.addQnaDescriptionEdt;
      AppCompatEditText addQnaDescriptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (addQnaDescriptionEdt == null) {
        break missingId;
      }

      id = R.id.addQnaDescriptionTv;
      AppCompatTextView addQnaDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (addQnaDescriptionTv == null) {
        break missingId;
      }

      id = R.id.addQnaQuestionEdt;
      AppCompatEditText addQnaQuestionEdt = ViewBindings.findChildViewById(rootView, id);
      if (addQnaQuestionEdt == null) {
        break missingId;
      }

      id = R.id.addQnaQuestionTv;
      AppCompatTextView addQnaQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (addQnaQuestionTv == null) {
        break missingId;
      }

      id = R.id.addQnaTv;
      AppCompatTextView addQnaTv = ViewBindings.findChildViewById(rootView, id);
      if (addQnaTv == null) {
        break missingId;
      }

      id = R.id.guideline38;
      Guideline guideline38 = ViewBindings.findChildViewById(rootView, id);
      if (guideline38 == null) {
        break missingId;
      }

      id = R.id.guideline39;
      Guideline guideline39 = ViewBindings.findChildViewById(rootView, id);
      if (guideline39 == null) {
        break missingId;
      }

      id = R.id.guideline40;
      Guideline guideline40 = ViewBindings.findChildViewById(rootView, id);
      if (guideline40 == null) {
        break missingId;
      }

      id = R.id.guideline41;
      Guideline guideline41 = ViewBindings.findChildViewById(rootView, id);
      if (guideline41 == null) {
        break missingId;
      }

      return new FragmentAddQnaBinding((ConstraintLayout) rootView, addQnaDescriptionEdt,
          addQnaDescriptionTv, addQnaQuestionEdt, addQnaQuestionTv, addQnaTv, guideline38,
          guideline39, guideline40, guideline41);
    }
    // getResourceName renders the failed id in package:type/entry form, for example one ending in
    // id/addQnaTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
