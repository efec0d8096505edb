/*
 * Binds the fragment_student_assignments_list layout to a ProgressBar, a RecyclerView and a
 * TextView. Each inflate overload passes its root to bind, the sole creator of instances. bind
 * checks the three children in order and throws with the first missing one's resource name, so a
 * returned binding has no null fields. The root must be a ConstraintLayout.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentStudentAssignmentsListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView rvStudentAssignments;

  @NonNull
  public final TextView tvNoAssignments;

  private FragmentStudentAssignmentsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar progressBar, @NonNull RecyclerView rvStudentAssignments,
      @NonNull TextView tvNoAssignments) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvStudentAssignments = rvStudentAssignments;
    this.tvNoAssignments = tvNoAssignments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false), leaving the root unattached and without parent layout
   * params.
   */
  @NonNull
  public static FragmentStudentAssignmentsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStudentAssignmentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so that bind gets the layout root; a requested attach is done below with
    // addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_student_assignments_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStudentAssignmentsListBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with id set to the missing view.
    int id;
    // If progressBar and rvStudentAssignments exist but tvNoAssignments does not, the third break
    // leaves id at tvNoAssignments and the message names it.
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rvStudentAssignments;
      RecyclerView rvStudentAssignments = ViewBindings.findChildViewById(rootView, id);
      if (rvStudentAssignments == null) {
        break missingId;
      }

      id = R.id.tvNoAssignments;
      TextView tvNoAssignments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAssignments == null) {
        break missingId;
      }

      return new FragmentStudentAssignmentsListBinding((ConstraintLayout) rootView, progressBar,
          rvStudentAssignments, tvNoAssignments);
    }
    // Reached only after a break; the message carries the resource name rather than the integer
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
