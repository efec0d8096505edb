/*
 * Binds fragment_send_mail to typed fields for its two text inputs and its send button, with the
 * ConstraintLayout as root. Both inflate overloads finish in bind, which looks up emailMessage,
 * emailSend and emailSubject in that order. The first missing view stops the lookup, and a
 * NullPointerException reports its resource name; otherwise the private constructor stores all
 * three views with the root.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Binding for fragment_send_mail: subject and message fields and the send button.
 */
public final class FragmentSendMailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatEditText emailMessage;

  /**
   * Declared as the framework Button, so any Button subclass placed under this id also binds.
   */
  @NonNull
  public final Button emailSend;

  @NonNull
  public final AppCompatEditText emailSubject;

  private FragmentSendMailBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatEditText emailMessage, @NonNull Button emailSend,
      @NonNull AppCompatEditText emailSubject) {
    this.rootView = rootView;
    this.emailMessage = emailMessage;
    this.emailSend = emailSend;
    this.emailSubject = emailSubject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSendMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSendMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the layout root, which is what bind expects to receive.
    View root = inflater.inflate(R.layout.fragment_send_mail, parent, false);
    if (attachToParent) {
      // Attaches only when asked, and then needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSendMailBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup so the error path knows which view was missing.
    missingId: {
      id = R.id.emailMessage;
      AppCompatEditText emailMessage = ViewBindings.findChildViewById(rootView, id);
      if (emailMessage == null) {
        break missingId;
      }

      id = R.id.emailSend;
      // Reached only once emailMessage exists; if both emailSend and emailSubject are missing,
      // emailSend is the one reported.
      Button emailSend = ViewBindings.findChildViewById(rootView, id);
      if (emailSend == null) {
        break missingId;
      }

      id = R.id.emailSubject;
      AppCompatEditText emailSubject = ViewBindings.findChildViewById(rootView, id);
      if (emailSubject == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root, or it throws ClassCastException.
      return new FragmentSendMailBinding((ConstraintLayout) rootView, emailMessage, emailSend,
          emailSubject);
    }
    // Converts the failing id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
