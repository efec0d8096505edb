/*
 * Wraps the layout fragment_library, a LinearLayout root with one RecyclerView, in a typed
 * binding. Both inflate overloads reduce to bind, which throws when the RecyclerView is missing.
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

public final class FragmentLibraryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView libraryRv;

  private FragmentLibraryBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView libraryRv) {
    this.rootView = rootView;
    this.libraryRv = libraryRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root receives no layout params from one, and the caller adds getRoot()
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching is left to addView below, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLibraryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.libraryRv;
      RecyclerView libraryRv = ViewBindings.findChildViewById(rootView, id);
      if (libraryRv == null) {
        // Breaking here leaves id at R.id.libraryRv, the only id this layout requires, for the
        // exception message.
        break missingId;
      }

      return new FragmentLibraryBinding((LinearLayout) rootView, libraryRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
