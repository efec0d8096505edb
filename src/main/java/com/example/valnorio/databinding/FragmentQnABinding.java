/*
 * Wraps the inflated fragment_qn_a layout so code can reach its RecyclerView without repeated
 * lookups. Both inflate overloads funnel into bind, which finds coursesBooksRV under the root and
 * throws a NullPointerException naming the id when it is absent.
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

/**
 * Binding for fragment_qn_a: a ConstraintLayout root holding the list of Q&A topics.
 */
public final class FragmentQnABinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView coursesBooksRV;

  private FragmentQnABinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView coursesBooksRV) {
    this.rootView = rootView;
    this.coursesBooksRV = coursesBooksRV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentQnABinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentQnABinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens on the next lines, and only
    // when the flag asks for it.
    View root = inflater.inflate(R.layout.fragment_qn_a, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentQnABinding bind(@NonNull View rootView) {
    int id;
    // Labelled block: a break skips the return and falls through to the error below it.
    missingId: {
      id = R.id.coursesBooksRV;
      RecyclerView coursesBooksRV = ViewBindings.findChildViewById(rootView, id);
      if (coursesBooksRV == null) {
        break missingId;
      }

      // Casting the root requires the layout's top element to be a ConstraintLayout.
      return new FragmentQnABinding((ConstraintLayout) rootView, coursesBooksRV);
    }
    // id still holds R.id.coursesBooksRV here, the only lookup, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
