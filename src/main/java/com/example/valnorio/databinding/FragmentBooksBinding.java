/*
 * Inflates fragment_books and binds its root ConstraintLayout and a single RecyclerView,
 * coursesBooksRV. The inflate overloads build the tree and delegate to bind. bind fails with a
 * NullPointerException naming coursesBooksRV if that id is not found under the root.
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

public final class FragmentBooksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Public and final, so callers configure the list on this reference directly but cannot replace
   * it.
   */
  @NonNull
  public final RecyclerView coursesBooksRV;

  private FragmentBooksBinding(@NonNull ConstraintLayout rootView,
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
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBooksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Any parent supplies only layout parameters here, and the root is added to it afterward only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_books, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBooksBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one required view the labeled block holds one lookup, so a break can only come from
    // coursesBooksRV being missing.
    missingId: {
      id = R.id.coursesBooksRV;
      RecyclerView coursesBooksRV = ViewBindings.findChildViewById(rootView, id);
      if (coursesBooksRV == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so a layout whose root element is another class
      // fails here rather than at the lookup.
      return new FragmentBooksBinding((ConstraintLayout) rootView, coursesBooksRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
