/*
 * Wraps the views of R.layout.ai_dialog_item in typed final fields: the title and URL edit fields,
 * the category spinner and the RelativeLayout around it, and three text views including the add
 * and cancel ones. Both inflate overloads inflate the layout and pass its root to bind. bind is
 * the only caller of the private constructor, so every instance has had each required view found
 * before any field can be read.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class AiDialogItemBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, whose return type is narrowed to ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView addAiTv;

  @NonNull
  public final AppCompatTextView aiAddBtn;

  @NonNull
  public final AppCompatTextView aiCancelBtn;

  @NonNull
  public final RelativeLayout aiCategoryRl;

  @NonNull
  public final Spinner aiCategorySp;

  @NonNull
  public final AppCompatEditText aiTitleEdt;

  @NonNull
  public final AppCompatEditText pasteUrlEdt;

  private AiDialogItemBinding(@NonNull ConstraintLayout rootView, @NonNull AppCompatTextView addAiTv,
      @NonNull AppCompatTextView aiAddBtn, @NonNull AppCompatTextView aiCancelBtn,
      @NonNull RelativeLayout aiCategoryRl, @NonNull Spinner aiCategorySp,
      @NonNull AppCompatEditText aiTitleEdt, @NonNull AppCompatEditText pasteUrlEdt) {
    this.rootView = rootView;
    this.addAiTv = addAiTv;
    this.aiAddBtn = aiAddBtn;
    this.aiCancelBtn = aiCancelBtn;
    this.aiCategoryRl = aiCategoryRl;
    this.aiCategorySp = aiCategorySp;
    this.aiTitleEdt = aiTitleEdt;
    this.pasteUrlEdt = pasteUrlEdt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AiDialogItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves LayoutInflater no container to build layout params from, so the layout_
    // size and margin attributes on the root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AiDialogItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false always returns the layout's own root, never the parent, while a
    // non-null parent still shapes its layout params. Attaching then happens by hand, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.ai_dialog_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AiDialogItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run in field order and stop at the first absent view: if aiCategorySp cannot be
    // found, id still holds R.id.aiCategorySp and the two edit fields are never looked up.
    missingId: {
      id = R.id.addAiTv;
      AppCompatTextView addAiTv = ViewBindings.findChildViewById(rootView, id);
      if (addAiTv == null) {
        break missingId;
      }

      id = R.id.aiAddBtn;
      AppCompatTextView aiAddBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiAddBtn == null) {
        break missingId;
      }

      id = R.id.aiCancelBtn;
      AppCompatTextView aiCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (aiCancelBtn == null) {
        break missingId;
      }

      id = R.id.aiCategoryRl;
      RelativeLayout aiCategoryRl = ViewBindings.findChildViewById(rootView, id);
      if (aiCategoryRl == null) {
        break missingId;
      }

      id = R.id.aiCategorySp;
      Spinner aiCategorySp = ViewBindings.findChildViewById(rootView, id);
      if (aiCategorySp == null) {
        break missingId;
      }

      id = R.id.aiTitleEdt;
      AppCompatEditText aiTitleEdt = ViewBindings.findChildViewById(rootView, id);
      if (aiTitleEdt == null) {
        break missingId;
      }

      id = R.id.pasteUrlEdt;
      AppCompatEditText pasteUrlEdt = ViewBindings.findChildViewById(rootView, id);
      if (pasteUrlEdt == null) {
        break missingId;
      }

      // Requires the layout's root element to be a ConstraintLayout; another root type fails here
      // with ClassCastException.
      return new AiDialogItemBinding((ConstraintLayout) rootView, addAiTv, aiAddBtn, aiCancelBtn,
          aiCategoryRl, aiCategorySp, aiTitleEdt, pasteUrlEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
