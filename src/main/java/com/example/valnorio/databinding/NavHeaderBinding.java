/*
 * Binds the nav_header layout, whose LinearLayout root holds an image button, a button, a circular
 * image view and four text views. Both inflate overloads inflate the layout without letting the
 * inflater attach it, add it to the parent only on request, and hand the root to bind. bind checks
 * the required children one id at a time and returns a binding only when all seven are found;
 * otherwise it throws naming the first missing id.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class NavHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton btnChangeTheme;

  /**
   * Not a separate child: bind fills it with the root view itself, so this field and getRoot()
   * return the same LinearLayout object.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  @NonNull
  public final AppCompatButton logoutBtn;

  @NonNull
  public final AppCompatTextView userEmailTv;

  @NonNull
  public final AppCompatTextView userNameTv;

  @NonNull
  public final AppCompatTextView userPhoneNoTv;

  @NonNull
  public final CircleImageView userProfileImg;

  @NonNull
  public final AppCompatTextView userTypeTv;

  private NavHeaderBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnChangeTheme,
      @NonNull LinearLayout drawerLayout, @NonNull AppCompatButton logoutBtn,
      @NonNull AppCompatTextView userEmailTv, @NonNull AppCompatTextView userNameTv,
      @NonNull AppCompatTextView userPhoneNoTv, @NonNull CircleImageView userProfileImg,
      @NonNull AppCompatTextView userTypeTv) {
    this.rootView = rootView;
    this.btnChangeTheme = btnChangeTheme;
    this.drawerLayout = drawerLayout;
    this.logoutBtn = logoutBtn;
    this.userEmailTv = userEmailTv;
    this.userNameTv = userNameTv;
    this.userPhoneNoTv = userPhoneNoTv;
    this.userProfileImg = userProfileImg;
    this.userTypeTv = userTypeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NavHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false gives the root layout params from parent; the
    // explicit addView below then attaches it, which fails if attachToParent is true and parent is
    // null.
    View root = inflater.inflate(R.layout.nav_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NavHeaderBinding bind(@NonNull View rootView) {
    // Breaks out to the error below with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btnChangeTheme;
      ImageButton btnChangeTheme = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeTheme == null) {
        break missingId;
      }

      // The root is reused here instead of searched for by id, so no null check follows and id
      // keeps the previous lookup's value until the next lookup sets it.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.logoutBtn;
      AppCompatButton logoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (logoutBtn == null) {
        break missingId;
      }

      id = R.id.userEmailTv;
      AppCompatTextView userEmailTv = ViewBindings.findChildViewById(rootView, id);
      if (userEmailTv == null) {
        break missingId;
      }

      id = R.id.userNameTv;
      AppCompatTextView userNameTv = ViewBindings.findChildViewById(rootView, id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userPhoneNoTv;
      AppCompatTextView userPhoneNoTv = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneNoTv == null) {
        break missingId;
      }

      id = R.id.userProfileImg;
      // The lookup type comes from the assignment, so a view with this id must be a
      // CircleImageView or the call fails with ClassCastException.
      CircleImageView userProfileImg = ViewBindings.findChildViewById(rootView, id);
      if (userProfileImg == null) {
        break missingId;
      }

      id = R.id.userTypeTv;
      AppCompatTextView userTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (userTypeTv == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout twice, here and for drawerLayout; both casts need the
      // layout root to be a LinearLayout.
      return new NavHeaderBinding((LinearLayout) rootView, btnChangeTheme, drawerLayout, logoutBtn,
          userEmailTv, userNameTv, userPhoneNoTv, userProfileImg, userTypeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
