/*
 * Inflates fragment_cour and binds its root LinearLayout with one RecyclerView, courRv. Both
 * inflate overloads reach bind, which returns a binding only if courRv is found under the root.
 * Otherwise it throws a NullPointerException whose message gives the resource name of the missing
 * id.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentCourBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public and final, so callers set up the list on this reference directly but cannot swap it.
   */
  @NonNull
  public final RecyclerView courRv;

  private FragmentCourBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView courRv) {
    this.rootView = rootView;
    this.courRv = courRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCourBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCourBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even with a parent. The parent only decides layout parameters until
    // the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_cour, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCourBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break from this block skips the return below and falls through to the error path with id
    // still set to R.id.courRv.
    missingId: {
      id = R.id.courRv;
      RecyclerView courRv = ViewBindings.findChildViewById(rootView, id);
      if (courRv == null) {
        break missingId;
      }

      // The root cast expects the layout's root element to be a LinearLayout.
      return new FragmentCourBinding((LinearLayout) rootView, courRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
