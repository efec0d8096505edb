/*
 * Wraps the layout fragment_document_managment, a ConstraintLayout holding one RecyclerView, in a
 * typed binding. inflate builds the tree, and bind checks that the RecyclerView is present before
 * the instance is made.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentDocumentManagmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView documentRV;

  private FragmentDocumentManagmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView documentRV) {
    this.rootView = rootView;
    this.documentRV = documentRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDocumentManagmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDocumentManagmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so that attachToParent is carried out by the addView below.
    // parent, when given, only supplies layout params, and attaching with a null parent throws.
    View root = inflater.inflate(R.layout.fragment_document_managment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDocumentManagmentBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a break can only mean documentRV is missing, and id already holds
    // R.id.documentRV for the message below.
    missingId: {
      id = R.id.documentRV;
      RecyclerView documentRV = ViewBindings.findChildViewById(rootView, id);
      if (documentRV == null) {
        break missingId;
      }

      // The cast needs the layout root to be a ConstraintLayout.
      return new FragmentDocumentManagmentBinding((ConstraintLayout) rootView, documentRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
