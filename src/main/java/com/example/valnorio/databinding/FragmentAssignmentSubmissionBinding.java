/*
 * Inflates fragment_assignment_submission and exposes its root ConstraintLayout, two Buttons
 * (btnAttachFile, btnSubmitAssignment) and three TextViews (tvSelectedFileName,
 * tvSubmissionAssignmentDescription, tvSubmissionAssignmentTitle). Both inflate overloads funnel
 * into bind, which checks the five ids one after another and builds the binding only once all five
 * resolve. The fields are final and set once in the private constructor, so a binding refers to
 * the same view instances for as long as it lives.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentAssignmentSubmissionBinding implements ViewBinding {
  /**
   * Private, and returned as-is by getRoot, so the root type callers see is fixed to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAttachFile;

  @NonNull
  public final Button btnSubmitAssignment;

  @NonNull
  public final TextView tvSelectedFileName;

  @NonNull
  public final TextView tvSubmissionAssignmentDescription;

  @NonNull
  public final TextView tvSubmissionAssignmentTitle;

  private FragmentAssignmentSubmissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAttachFile, @NonNull Button btnSubmitAssignment,
      @NonNull TextView tvSelectedFileName, @NonNull TextView tvSubmissionAssignmentDescription,
      @NonNull TextView tvSubmissionAssignmentTitle) {
    this.rootView = rootView;
    this.btnAttachFile = btnAttachFile;
    this.btnSubmitAssignment = btnSubmitAssignment;
    this.tvSelectedFileName = tvSelectedFileName;
    this.tvSubmissionAssignmentDescription = tvSubmissionAssignmentDescription;
    this.tvSubmissionAssignmentTitle = tvSubmissionAssignmentTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Use this form when there is no container: the root gets no parent-derived layout parameters
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentAssignmentSubmissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentSubmissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent contributes only layout parameters here. The root joins it solely through the
    // addView call below when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_assignment_submission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentSubmissionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Worked case: if btnAttachFile and btnSubmitAssignment are found but tvSelectedFileName is
    // absent, id holds R.id.tvSelectedFileName at the break. The two later views are never looked
    // up, and the thrown message names tvSelectedFileName.
    missingId: {
      id = R.id.btnAttachFile;
      Button btnAttachFile = ViewBindings.findChildViewById(rootView, id);
      if (btnAttachFile == null) {
        break missingId;
      }

      id = R.id.btnSubmitAssignment;
      Button btnSubmitAssignment = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAssignment == null) {
        break missingId;
      }

      id = R.id.tvSelectedFileName;
      TextView tvSelectedFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectedFileName == null) {
        break missingId;
      }

      id = R.id.tvSubmissionAssignmentDescription;
      TextView tvSubmissionAssignmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionAssignmentDescription == null) {
        break missingId;
      }

      id = R.id.tvSubmissionAssignmentTitle;
      TextView tvSubmissionAssignmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmissionAssignmentTitle == null) {
        break missingId;
      }

      // Views are passed in the constructor's parameter order, which is alphabetical by id, not
      // layout order. Adding a view means keeping this call, the constructor and the fields in
      // step.
      return new FragmentAssignmentSubmissionBinding((ConstraintLayout) rootView, btnAttachFile,
          btnSubmitAssignment, tvSelectedFileName, tvSubmissionAssignmentDescription,
          tvSubmissionAssignmentTitle);
    }
    // Reached only through a break, so id is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
