/*
 * Binds the popup_document layout, a ConstraintLayout root holding a single TextView. Both inflate
 * overloads end in bind. bind looks up that one child by id and either returns a binding holding
 * it with the root or throws a NullPointerException naming the id.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class PopupDocumentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView docText;

  private PopupDocumentBinding(@NonNull ConstraintLayout rootView, @NonNull TextView docText) {
    this.rootView = rootView;
    this.docText = docText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attach stays false; the view joins parent only
    // through the addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.popup_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDocumentBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.docText;
      TextView docText = ViewBindings.findChildViewById(rootView, id);
      if (docText == null) {
        break missingId;
      }

      // Reached only when docText was found; the cast then requires the layout root to be a
      // ConstraintLayout.
      return new PopupDocumentBinding((ConstraintLayout) rootView, docText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
