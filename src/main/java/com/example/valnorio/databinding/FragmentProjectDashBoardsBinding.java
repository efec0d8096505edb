/*
 * Holds typed references to the root and the three cards of the fragment_project_dash_boards
 * layout. Callers either inflate the layout through one of the two inflate overloads, which both
 * end in bind, or pass an already inflated view straight to bind. bind looks up each card by id
 * and builds the instance, or throws if any card is absent.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Binding for fragment_project_dash_boards: a ConstraintLayout root with the three dashboard cards
 * (class admin, student, mentor).
 */
public final class FragmentProjectDashBoardsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ConstraintLayout
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cardClassAdmin;

  @NonNull
  public final CardView cardMentor;

  @NonNull
  public final CardView cardStudent;

  private FragmentProjectDashBoardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cardClassAdmin, @NonNull CardView cardMentor,
      @NonNull CardView cardStudent) {
    this.rootView = rootView;
    this.cardClassAdmin = cardClassAdmin;
    this.cardMentor = cardMentor;
    this.cardStudent = cardStudent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProjectDashBoardsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params come from a container and the root is left detached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProjectDashBoardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the returned view is the layout root itself; a non-null
    // parent is still used by the inflater to build the root's layout params.
    View root = inflater.inflate(R.layout.fragment_project_dash_boards, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand instead, so a true flag requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProjectDashBoardsBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the first card that was not found.
    int id;
    missingId: {
      id = R.id.cardClassAdmin;
      CardView cardClassAdmin = ViewBindings.findChildViewById(rootView, id);
      if (cardClassAdmin == null) {
        break missingId;
      }

      id = R.id.cardMentor;
      CardView cardMentor = ViewBindings.findChildViewById(rootView, id);
      if (cardMentor == null) {
        break missingId;
      }

      id = R.id.cardStudent;
      CardView cardStudent = ViewBindings.findChildViewById(rootView, id);
      if (cardStudent == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout.
      return new FragmentProjectDashBoardsBinding((ConstraintLayout) rootView, cardClassAdmin,
          cardMentor, cardStudent);
    }
    // A missing cardMentor, for example, gives a name of the form package:id/cardMentor, which is
    // appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
