/*
 * Binds a mail list item, a CardView root holding a checkbox, two text views and a send button,
 * and exposes them as typed fields. inflate builds the view tree and bind looks up the four
 * children in a fixed order. It throws, naming the first one absent, so a returned instance never
 * holds a null view.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemMailBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CheckBox emailCB;

  @NonNull
  public final AppCompatTextView emailEmailIdTv;

  /**
   * Typed as Button, so a layout that declares this id with a non-Button view fails at lookup with
   * a cast error rather than a missing-view message.
   */
  @NonNull
  public final Button emailSendBtn;

  @NonNull
  public final AppCompatTextView emailUserNameTv;

  private ItemMailBinding(@NonNull CardView rootView, @NonNull CheckBox emailCB,
      @NonNull AppCompatTextView emailEmailIdTv, @NonNull Button emailSendBtn,
      @NonNull AppCompatTextView emailUserNameTv) {
    this.rootView = rootView;
    this.emailCB = emailCB;
    this.emailEmailIdTv = emailEmailIdTv;
    this.emailSendBtn = emailSendBtn;
    this.emailUserNameTv = emailUserNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The view is always inflated unattached; attaching happens afterwards via addView, which needs
   * a non-null parent.
   */
  @NonNull
  public static ItemMailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_mail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Unlike the other item layouts, the root is not bound to a field of its own here; it is only
    // cast in the final constructor call.
    missingId: {
      // The checkbox is looked up first, so if it and any later view are missing, its id is the
      // one reported.
      id = R.id.emailCB;
      CheckBox emailCB = ViewBindings.findChildViewById(rootView, id);
      if (emailCB == null) {
        break missingId;
      }

      id = R.id.emailEmailIdTv;
      AppCompatTextView emailEmailIdTv = ViewBindings.findChildViewById(rootView, id);
      if (emailEmailIdTv == null) {
        break missingId;
      }

      id = R.id.emailSendBtn;
      Button emailSendBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailSendBtn == null) {
        break missingId;
      }

      id = R.id.emailUserNameTv;
      AppCompatTextView emailUserNameTv = ViewBindings.findChildViewById(rootView, id);
      if (emailUserNameTv == null) {
        break missingId;
      }

      // A root that is not a CardView passes every lookup and fails only at this cast.
      return new ItemMailBinding((CardView) rootView, emailCB, emailEmailIdTv, emailSendBtn,
          emailUserNameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
