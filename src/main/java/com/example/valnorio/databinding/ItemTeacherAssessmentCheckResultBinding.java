/*
 * Gives typed access to the views of the item_teacher_assessment_check_result layout, whose root
 * is a CardView. inflate inflates the layout, can attach it to a parent, and hands it to bind.
 * bind checks two Guidelines, casts the root into teacherAssessmentCheckCard, and then finds the
 * email, is-checked and username text views by id. The card field and the private root are the
 * same object. The first missing id ends binding with a NullPointerException naming it.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemTeacherAssessmentCheckResultBinding implements ViewBinding {
  /**
   * Returned by getRoot, and the same instance as teacherAssessmentCheckCard.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The Guidelines are required children, so the layout must keep both ids or bind fails.
   */
  @NonNull
  public final Guideline guideline48;

  @NonNull
  public final Guideline guideline49;

  /**
   * This comes from casting the root, not from an id lookup, so it cannot be reported as missing.
   */
  @NonNull
  public final CardView teacherAssessmentCheckCard;

  @NonNull
  public final AppCompatTextView teacherAssessmentCheckEmail;

  @NonNull
  public final AppCompatTextView teacherAssessmentCheckIsChecked;

  @NonNull
  public final AppCompatTextView teacherAssessmentCheckUsername;

  /**
   * Only bind calls this, after every lookup has succeeded, so all fields are non-null.
   */
  private ItemTeacherAssessmentCheckResultBinding(@NonNull CardView rootView,
      @NonNull Guideline guideline48, @NonNull Guideline guideline49,
      @NonNull CardView teacherAssessmentCheckCard,
      @NonNull AppCompatTextView teacherAssessmentCheckEmail,
      @NonNull AppCompatTextView teacherAssessmentCheckIsChecked,
      @NonNull AppCompatTextView teacherAssessmentCheckUsername) {
    this.rootView = rootView;
    this.guideline48 = guideline48;
    this.guideline49 = guideline49;
    this.teacherAssessmentCheckCard = teacherAssessmentCheckCard;
    this.teacherAssessmentCheckEmail = teacherAssessmentCheckEmail;
    this.teacherAssessmentCheckIsChecked = teacherAssessmentCheckIsChecked;
    this.teacherAssessmentCheckUsername = teacherAssessmentCheckUsername;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherAssessmentCheckResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherAssessmentCheckResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return this root rather than parent, while parent still supplies
    // layout params. Attachment happens by hand below.
    View root = inflater.inflate(R.layout.item_teacher_assessment_check_result, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherAssessmentCheckResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The first failed lookup exits with id set to that view. For example, if
    // teacherAssessmentCheckEmail is missing, both guidelines pass, the cast succeeds, and the
    // error names R.id.teacherAssessmentCheckEmail.
    missingId: {
      id = R.id.guideline48;
      Guideline guideline48 = ViewBindings.findChildViewById(rootView, id);
      if (guideline48 == null) {
        break missingId;
      }

      id = R.id.guideline49;
      Guideline guideline49 = ViewBindings.findChildViewById(rootView, id);
      if (guideline49 == null) {
        break missingId;
      }

      // The cast sits between the guideline checks and the text lookups. A root that is not a
      // CardView therefore throws ClassCastException only after both guidelines are found, and
      // before the email is looked up.
      CardView teacherAssessmentCheckCard = (CardView) rootView;

      id = R.id.teacherAssessmentCheckEmail;
      AppCompatTextView teacherAssessmentCheckEmail = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentCheckEmail == null) {
        break missingId;
      }

      id = R.id.teacherAssessmentCheckIsChecked;
      AppCompatTextView teacherAssessmentCheckIsChecked = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentCheckIsChecked == null) {
        break missingId;
      }

      id = R.id.teacherAssessmentCheckUsername;
      AppCompatTextView teacherAssessmentCheckUsername = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentCheckUsername == null) {
        break missingId;
      }

      return new ItemTeacherAssessmentCheckResultBinding((CardView) rootView, guideline48,
          guideline49, teacherAssessmentCheckCard, teacherAssessmentCheckEmail,
          teacherAssessmentCheckIsChecked, teacherAssessmentCheckUsername);
    }
    // Converts the id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
