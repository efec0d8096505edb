/*
 * Binds the views of R.layout.fragment_mailing_system to typed final fields: a RecyclerView, a
 * Spinner, a CheckBox, an AppCompatTextView and a Button under a ConstraintLayout root. Both
 * inflate overloads build the view tree and hand its root to bind, and bind can also be called on
 * a tree that already exists. bind looks up each required child by id in a fixed order. It then
 * either builds the holder or throws naming the first id it could not find, so the private
 * constructor only receives non-null views.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentMailingSystemBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot; bind casts the passed view to
   * ConstraintLayout, so a root of another class fails with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView emailRV;

  @NonNull
  public final Spinner permissionsSp;

  @NonNull
  public final CheckBox selectAlCBlTv;

  @NonNull
  public final AppCompatTextView selectAllTv;

  @NonNull
  public final Button sendAllBtn;

  private FragmentMailingSystemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView emailRV, @NonNull Spinner permissionsSp,
      @NonNull CheckBox selectAlCBlTv, @NonNull AppCompatTextView selectAllTv,
      @NonNull Button sendAllBtn) {
    this.rootView = rootView;
    this.emailRV = emailRV;
    this.permissionsSp = permissionsSp;
    this.selectAlCBlTv = selectAlCBlTv;
    this.selectAllTv = selectAllTv;
    this.sendAllBtn = sendAllBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMailingSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMailingSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent only for fitting layout parameters and attaches by hand below;
    // inflating with attach set to true would return the parent instead of the new root, and bind
    // would then search the wrong view.
    View root = inflater.inflate(R.layout.fragment_mailing_system, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMailingSystemBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id to report it.
    int id;
    missingId: {
      id = R.id.emailRV;
      // The generic result is cast to the declared type at assignment, so a view with this id but
      // another class throws ClassCastException instead of reaching the null check.
      RecyclerView emailRV = ViewBindings.findChildViewById(rootView, id);
      if (emailRV == null) {
        break missingId;
      }

      id = R.id.permissionsSp;
      Spinner permissionsSp = ViewBindings.findChildViewById(rootView, id);
      if (permissionsSp == null) {
        break missingId;
      }

      id = R.id.selectAlCBlTv;
      CheckBox selectAlCBlTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAlCBlTv == null) {
        break missingId;
      }

      id = R.id.selectAllTv;
      AppCompatTextView selectAllTv = ViewBindings.findChildViewById(rootView, id);
      if (selectAllTv == null) {
        break missingId;
      }

      id = R.id.sendAllBtn;
      Button sendAllBtn = ViewBindings.findChildViewById(rootView, id);
      if (sendAllBtn == null) {
        break missingId;
      }

      return new FragmentMailingSystemBinding((ConstraintLayout) rootView, emailRV, permissionsSp,
          selectAlCBlTv, selectAllTv, sendAllBtn);
    }
    // After a break, id still holds the id whose lookup failed, and lookups after it were never
    // tried; getResourceName turns it into a name of the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
