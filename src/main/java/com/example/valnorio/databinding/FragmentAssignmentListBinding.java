/*
 * Inflates fragment_assignment_list and binds its root FrameLayout together with the RecyclerView
 * rvAssignments and the TextView tvNoAssignments. The one-argument inflate passes no parent and no
 * attach, and the three-argument inflate builds the view tree and hands it to bind. bind resolves
 * both children, so any path yields a binding only when both ids are present under the root.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentAssignmentListBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout, matching the cast made in bind, and returned unchanged by
   * getRoot.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvAssignments;

  @NonNull
  public final TextView tvNoAssignments;

  private FragmentAssignmentListBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView rvAssignments, @NonNull TextView tvNoAssignments) {
    this.rootView = rootView;
    this.rvAssignments = rvAssignments;
    this.tvNoAssignments = tvNoAssignments;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAssignmentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAssignmentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. A non-null parent only shapes its layout
    // parameters, and attachToParent decides whether it is added afterward.
    View root = inflater.inflate(R.layout.fragment_assignment_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAssignmentListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookups run in order, rvAssignments then tvNoAssignments. If the first is missing, the
    // second is never searched and the error names rvAssignments.
    missingId: {
      id = R.id.rvAssignments;
      RecyclerView rvAssignments = ViewBindings.findChildViewById(rootView, id);
      if (rvAssignments == null) {
        break missingId;
      }

      id = R.id.tvNoAssignments;
      TextView tvNoAssignments = ViewBindings.findChildViewById(rootView, id);
      if (tvNoAssignments == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null views, so the non-null fields hold.
      return new FragmentAssignmentListBinding((FrameLayout) rootView, rvAssignments,
          tvNoAssignments);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
