/*
 * Binds R.layout.dialog_color_wheel, whose root is a HorizontalScrollView containing seven views
 * with ids named for colours. The fields are typed only as View, so callers get click and
 * background methods without casting, and the layout may use any View subclass for them. Inflation
 * passes the root to bind, which confirms all seven ids before the private constructor runs.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class DialogColorWheelBinding implements ViewBinding {
  /**
   * getRoot returns it as a HorizontalScrollView, so callers can scroll the strip without a cast.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Declared as View, so findChildViewById's result needs no narrowing and any widget type in the
   * layout satisfies this field.
   */
  @NonNull
  public final View colorBlack;

  @NonNull
  public final View colorBlue;

  @NonNull
  public final View colorDarkBlue;

  @NonNull
  public final View colorGreen;

  @NonNull
  public final View colorPurple;

  @NonNull
  public final View colorRed;

  @NonNull
  public final View colorYellow;

  private DialogColorWheelBinding(@NonNull HorizontalScrollView rootView,
      @NonNull View colorBlack, @NonNull View colorBlue, @NonNull View colorDarkBlue,
      @NonNull View colorGreen, @NonNull View colorPurple, @NonNull View colorRed,
      @NonNull View colorYellow) {
    this.rootView = rootView;
    this.colorBlack = colorBlack;
    this.colorBlue = colorBlue;
    this.colorDarkBlue = colorDarkBlue;
    this.colorGreen = colorGreen;
    this.colorPurple = colorPurple;
    this.colorRed = colorRed;
    this.colorYellow = colorYellow;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogColorWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater drops the root's layout_ attributes, so the scroll view's XML
    // width and height are not applied by this call.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogColorWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, shapes layout params; attaching is done separately so the returned root
    // is always the scroll view.
    View root = inflater.inflate(R.layout.dialog_color_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogColorWheelBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Seven lookups run in field order; with colorRed absent, id ends as R.id.colorRed after five
    // successes and colorYellow is never searched.
    missingId: {
      id = R.id.colorBlack;
      View colorBlack = ViewBindings.findChildViewById(rootView, id);
      if (colorBlack == null) {
        break missingId;
      }

      id = R.id.colorBlue;
      View colorBlue = ViewBindings.findChildViewById(rootView, id);
      if (colorBlue == null) {
        break missingId;
      }

      id = R.id.colorDarkBlue;
      View colorDarkBlue = ViewBindings.findChildViewById(rootView, id);
      if (colorDarkBlue == null) {
        break missingId;
      }

      id = R.id.colorGreen;
      View colorGreen = ViewBindings.findChildViewById(rootView, id);
      if (colorGreen == null) {
        break missingId;
      }

      id = R.id.colorPurple;
      View colorPurple = ViewBindings.findChildViewById(rootView, id);
      if (colorPurple == null) {
        break missingId;
      }

      id = R.id.colorRed;
      View colorRed = ViewBindings.findChildViewById(rootView, id);
      if (colorRed == null) {
        break missingId;
      }

      id = R.id.colorYellow;
      View colorYellow = ViewBindings.findChildViewById(rootView, id);
      if (colorYellow == null) {
        break missingId;
      }

      return new DialogColorWheelBinding((HorizontalScrollView) rootView, colorBlack, colorBlue,
          colorDarkBlue, colorGreen, colorPurple, colorRed, colorYellow);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
