/*
 * Binds the fragment_teacher_assignment layout, whose root is a LinearLayout rather than a
 * ConstraintLayout. The holder gets a Button, three EditText fields, a RecyclerView and a
 * TextView. inflate builds the tree and bind checks the six children by id in a fixed order. bind
 * returns the holder only when all six are present, and otherwise throws with the first missing
 * id.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentTeacherAssignmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCreateAssignment;

  @NonNull
  public final EditText etAssignmentDescription;

  @NonNull
  public final EditText etAssignmentEndDate;

  @NonNull
  public final EditText etAssignmentTitle;

  @NonNull
  public final RecyclerView rvAssignments;

  @NonNull
  public final TextView tvNoAssignmentsTeacher;

  private FragmentTeacherAssignmentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnCreateAssignment, @NonNull EditText etAssignmentDescription,
      @NonNull EditText etAssignmentEndDate, @NonNull EditText etAssignmentTitle,
      @NonNull RecyclerView rvAssignments, @NonNull TextView tvNoAssignmentsTeacher) {
    this.rootView = rootView;
    this.btnCreateAssignment = btnCreateAssignment;
    this.etAssignmentDescription = etAssignmentDescription;
    this.etAssignmentEndDate = etAssignmentEndDate;
    this.etAssignmentTitle = etAssignmentTitle;
    this.rvAssignments = rvAssignments;
    this.tvNoAssignmentsTeacher = tvNoAssignmentsTeacher;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached tree whose root has no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAssignmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the inflated LinearLayout itself, which bind casts
    // below.
    View root = inflater.inflate(R.layout.fragment_teacher_assignment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAssignmentBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this block either through the return with all six views or through a break.
    // With etAssignmentEndDate missing, btnCreateAssignment and etAssignmentDescription are found
    // and the third lookup breaks. The message then names etAssignmentEndDate, and
    // etAssignmentTitle and the rest are never checked.
    missingId: {
      id = R.id.btnCreateAssignment;
      Button btnCreateAssignment = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateAssignment == null) {
        break missingId;
      }

      id = R.id.etAssignmentDescription;
      EditText etAssignmentDescription = ViewBindings.findChildViewById(rootView, id);
      if (etAssignmentDescription == null) {
        break missingId;
      }

      id = R.id.etAssignmentEndDate;
      EditText etAssignmentEndDate = ViewBindings.findChildViewById(rootView, id);
      if (etAssignmentEndDate == null) {
        break missingId;
      }

      id = R.id.etAssignmentTitle;
      EditText etAssignmentTitle = ViewBindings.findChildViewById(rootView, id);
      if (etAssignmentTitle == null) {
        break missingId;
      }

      id = R.id.rvAssignments;
      RecyclerView rvAssignments = ViewBindings.findChildViewById(rootView, id);
      if (rvAssignments == null) {
        break missingId;
      }

      id = R.id.tvNoAssignmentsTeacher;
      TextView tvNoAssignmentsTeacher = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAssignmentsTeacher == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout's root is not a LinearLayout, before any
      // field is set.
      return new FragmentTeacherAssignmentBinding((LinearLayout) rootView, btnCreateAssignment,
          etAssignmentDescription, etAssignmentEndDate, etAssignmentTitle, rvAssignments,
          tvNoAssignmentsTeacher);
    }
    // The message carries the full resource name of the one id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
