/*
 * Gives typed access to the five text views of one result card plus the card itself. Inflating
 * always ends in bind, which finds each text view among the root's children in a fixed order. At
 * the first missing view, bind throws and names its id. The card is the root cast to CardView, so
 * teacherMcqResultCard and getRoot() return the same object.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Binding for item_teacher_mcq_result. teacherMcqResultCard is the root CardView itself, the same
 * object getRoot() returns; it holds one student's result line.
 */
public final class ItemTeacherMcqResultBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView teacherMcqResultAddedOnDate;

  @NonNull
  public final CardView teacherMcqResultCard;

  @NonNull
  public final AppCompatTextView teacherMcqResultExamCategory;

  @NonNull
  public final AppCompatTextView teacherMcqResultObtainedMark;

  @NonNull
  public final AppCompatTextView teacherMcqResultTotalMark;

  @NonNull
  public final AppCompatTextView teacherMcqResultUsername;

  private ItemTeacherMcqResultBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView teacherMcqResultAddedOnDate,
      @NonNull CardView teacherMcqResultCard,
      @NonNull AppCompatTextView teacherMcqResultExamCategory,
      @NonNull AppCompatTextView teacherMcqResultObtainedMark,
      @NonNull AppCompatTextView teacherMcqResultTotalMark,
      @NonNull AppCompatTextView teacherMcqResultUsername) {
    this.rootView = rootView;
    this.teacherMcqResultAddedOnDate = teacherMcqResultAddedOnDate;
    this.teacherMcqResultCard = teacherMcqResultCard;
    this.teacherMcqResultExamCategory = teacherMcqResultExamCategory;
    this.teacherMcqResultObtainedMark = teacherMcqResultObtainedMark;
    this.teacherMcqResultTotalMark = teacherMcqResultTotalMark;
    this.teacherMcqResultUsername = teacherMcqResultUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherMcqResultBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left unattached, with no parent for resolving its layout attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherMcqResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to the inflater; the view is added below instead, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacher_mcq_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherMcqResultBinding bind(@NonNull View rootView) {
    int id;
    // The id being looked up is kept in id, so leaving this block by break tells the code below
    // which view was absent.
    missingId: {
      id = R.id.teacherMcqResultAddedOnDate;
      AppCompatTextView teacherMcqResultAddedOnDate = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqResultAddedOnDate == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById only searches the root's children, so the card, being the
      // root, is taken by cast. A root of another type throws ClassCastException here, after the
      // date view has been found.
      CardView teacherMcqResultCard = (CardView) rootView;

      id = R.id.teacherMcqResultExamCategory;
      AppCompatTextView teacherMcqResultExamCategory = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqResultExamCategory == null) {
        break missingId;
      }

      id = R.id.teacherMcqResultObtainedMark;
      AppCompatTextView teacherMcqResultObtainedMark = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqResultObtainedMark == null) {
        break missingId;
      }

      id = R.id.teacherMcqResultTotalMark;
      AppCompatTextView teacherMcqResultTotalMark = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqResultTotalMark == null) {
        break missingId;
      }

      // Checked last. A layout missing both the obtained mark and the username reports
      // teacherMcqResultObtainedMark, since the first break wins.
      id = R.id.teacherMcqResultUsername;
      AppCompatTextView teacherMcqResultUsername = ViewBindings.findChildViewById(rootView, id);
      if (teacherMcqResultUsername == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as teacherMcqResultCard.
      return new ItemTeacherMcqResultBinding((CardView) rootView, teacherMcqResultAddedOnDate,
          teacherMcqResultCard, teacherMcqResultExamCategory, teacherMcqResultObtainedMark,
          teacherMcqResultTotalMark, teacherMcqResultUsername);
    }
    // Reached only through a break, with id naming the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
