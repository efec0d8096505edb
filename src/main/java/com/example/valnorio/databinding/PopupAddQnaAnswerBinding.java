/*
 * Binds the popup_add_qna_answer layout, a CardView root with one AppCompatEditText and two
 * AppCompatTextViews under it. The inflate overloads inflate the layout detached, optionally add
 * it to the given parent, then route through bind, which is also the entry point for a root
 * inflated elsewhere. bind resolves the three children in declaration order and throws a
 * NullPointerException naming the first id it does not find, so a returned binding never holds a
 * null view.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class PopupAddQnaAnswerBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatEditText addAnswerQnaQuestionEdt;

  @NonNull
  public final AppCompatTextView addAnswerQnaQuestionTv;

  @NonNull
  public final AppCompatTextView addAnswerQnaSubmitTv;

  private PopupAddQnaAnswerBinding(@NonNull CardView rootView,
      @NonNull AppCompatEditText addAnswerQnaQuestionEdt,
      @NonNull AppCompatTextView addAnswerQnaQuestionTv,
      @NonNull AppCompatTextView addAnswerQnaSubmitTv) {
    this.rootView = rootView;
    this.addAnswerQnaQuestionEdt = addAnswerQnaQuestionEdt;
    this.addAnswerQnaQuestionTv = addAnswerQnaQuestionTv;
    this.addAnswerQnaSubmitTv = addAnswerQnaSubmitTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAddQnaAnswerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAddQnaAnswerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent without
    // adding it; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_add_qna_answer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAddQnaAnswerBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.addAnswerQnaQuestionEdt;
      AppCompatEditText addAnswerQnaQuestionEdt = ViewBindings.findChildViewById(rootView, id);
      if (addAnswerQnaQuestionEdt == null) {
        break missingId;
      }

      id = R.id.addAnswerQnaQuestionTv;
      AppCompatTextView addAnswerQnaQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (addAnswerQnaQuestionTv == null) {
        break missingId;
      }

      id = R.id.addAnswerQnaSubmitTv;
      AppCompatTextView addAnswerQnaSubmitTv = ViewBindings.findChildViewById(rootView, id);
      if (addAnswerQnaSubmitTv == null) {
        break missingId;
      }

      // The CardView cast is reached only after all three lookups succeed, so a wrong root type
      // surfaces as ClassCastException rather than the missing-view error.
      return new PopupAddQnaAnswerBinding((CardView) rootView, addAnswerQnaQuestionEdt,
          addAnswerQnaQuestionTv, addAnswerQnaSubmitTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
