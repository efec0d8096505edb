/*
 * Gives typed access to the item_writing_question layout, whose RelativeLayout root holds four
 * buttons, three text views and a CustomViewPager from the app's CustomView package. inflate
 * creates the tree and hands it to bind, and bind may also be called on an existing tree. bind
 * looks up all eight children by ID in the order declared and throws on the first one absent, so a
 * returned instance never holds a null view. The root is a RelativeLayout, and getRoot returns
 * that type.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;
import com.valrorex.valnorio.CustomView.CustomViewPager;

public final class ItemWritingQuestionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button doneQuestionBtn;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final Button previousBtn;

  @NonNull
  public final Button submitQuestionBtn;

  @NonNull
  public final AppCompatTextView writingMainQuestionTv;

  @NonNull
  public final AppCompatTextView writingMandatoryQuestionTv;

  /**
   * Typed as the app's own pager class, so the lookup must yield that subclass; a view with this
   * ID of another type would fail with ClassCastException at assignment.
   */
  @NonNull
  public final CustomViewPager writingQuestionVP2;

  @NonNull
  public final AppCompatTextView writingTotalMarksTv;

  private ItemWritingQuestionBinding(@NonNull RelativeLayout rootView,
      @NonNull Button doneQuestionBtn, @NonNull Button nextBtn, @NonNull Button previousBtn,
      @NonNull Button submitQuestionBtn, @NonNull AppCompatTextView writingMainQuestionTv,
      @NonNull AppCompatTextView writingMandatoryQuestionTv,
      @NonNull CustomViewPager writingQuestionVP2, @NonNull AppCompatTextView writingTotalMarksTv) {
    this.rootView = rootView;
    this.doneQuestionBtn = doneQuestionBtn;
    this.nextBtn = nextBtn;
    this.previousBtn = previousBtn;
    this.submitQuestionBtn = submitQuestionBtn;
    this.writingMainQuestionTv = writingMainQuestionTv;
    this.writingMandatoryQuestionTv = writingMandatoryQuestionTv;
    this.writingQuestionVP2 = writingQuestionVP2;
    this.writingTotalMarksTv = writingTotalMarksTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWritingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWritingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the RelativeLayout rather than parent.
    // Attaching is done afterwards only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_writing_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWritingQuestionBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the ID of the lookup in progress. If, for example, the first three buttons
    // are found but submitQuestionBtn is not, the block exits with id equal to
    // R.id.submitQuestionBtn and the remaining four lookups are skipped.
    missingId: {
      id = R.id.doneQuestionBtn;
      Button doneQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneQuestionBtn == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.previousBtn;
      Button previousBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousBtn == null) {
        break missingId;
      }

      id = R.id.submitQuestionBtn;
      Button submitQuestionBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitQuestionBtn == null) {
        break missingId;
      }

      id = R.id.writingMainQuestionTv;
      AppCompatTextView writingMainQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (writingMainQuestionTv == null) {
        break missingId;
      }

      id = R.id.writingMandatoryQuestionTv;
      AppCompatTextView writingMandatoryQuestionTv = ViewBindings.findChildViewById(rootView, id);
      if (writingMandatoryQuestionTv == null) {
        break missingId;
      }

      id = R.id.writingQuestionVP2;
      CustomViewPager writingQuestionVP2 = ViewBindings.findChildViewById(rootView, id);
      if (writingQuestionVP2 == null) {
        break missingId;
      }

      id = R.id.writingTotalMarksTv;
      AppCompatTextView writingTotalMarksTv = ViewBindings.findChildViewById(rootView, id);
      if (writingTotalMarksTv == null) {
        break missingId;
      }

      // All eight views were found; the root must be a RelativeLayout or the cast throws.
      return new ItemWritingQuestionBinding((RelativeLayout) rootView, doneQuestionBtn, nextBtn,
          previousBtn, submitQuestionBtn, writingMainQuestionTv, writingMandatoryQuestionTv,
          writingQuestionVP2, writingTotalMarksTv);
    }
    // The resource name of the missing ID makes the NullPointerException message identify which
    // view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
