/*
 * Binds the popup_lectures layout, a CardView root around a single RecyclerView. The inflate
 * overloads inflate the layout without attaching it and add it to parent only when asked. They
 * then pass the root to bind, which looks up the RecyclerView and throws naming its id when it is
 * absent.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class PopupLecturesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RecyclerView lecturesPopupRV;

  private PopupLecturesBinding(@NonNull CardView rootView, @NonNull RecyclerView lecturesPopupRV) {
    this.rootView = rootView;
    this.lecturesPopupRV = lecturesPopupRV;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupLecturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false sizes the root by the parent's layout params without adding
    // it; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.popup_lectures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupLecturesBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lecturesPopupRV;
      RecyclerView lecturesPopupRV = ViewBindings.findChildViewById(rootView, id);
      if (lecturesPopupRV == null) {
        break missingId;
      }

      // A root that is not a CardView fails this cast with ClassCastException, after the
      // RecyclerView lookup has already succeeded.
      return new PopupLecturesBinding((CardView) rootView, lecturesPopupRV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
