/*
 * Wraps the layout fragment_exa, a LinearLayout root with a single RecyclerView, in a typed
 * binding. Both inflate overloads end in bind, which refuses to build an instance without that
 * RecyclerView.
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

public final class FragmentExaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView examRv;

  private FragmentExaBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView examRv) {
    this.rootView = rootView;
    this.examRv = examRv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentExaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentExaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed on to the inflater. The root is added to parent below instead,
    // which in that case requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_exa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentExaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.examRv;
      // A null result means no view with this id lies under rootView. The break then sends id on,
      // to be turned into its resource name for the exception.
      RecyclerView examRv = ViewBindings.findChildViewById(rootView, id);
      if (examRv == null) {
        break missingId;
      }

      return new FragmentExaBinding((LinearLayout) rootView, examRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
