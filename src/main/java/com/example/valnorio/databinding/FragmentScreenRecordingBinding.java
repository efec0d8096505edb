/*
 * Ties fragment_screen_recording to two typed child fields plus its root. The inflate overloads
 * build the view tree and then call bind, which can also be used alone on a view that is already
 * inflated. bind finds screenRecordingImg first and startScreenRecordingTv second, and the first
 * one missing ends the lookup with a NullPointerException that carries its resource name.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Binding for fragment_screen_recording: a ConstraintLayout root with the screen recording picture
 * and the start button text.
 */
public final class FragmentScreenRecordingBinding implements ViewBinding {
  /**
   * Final and private; callers reach it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView screenRecordingImg;

  @NonNull
  public final AppCompatTextView startScreenRecordingTv;

  private FragmentScreenRecordingBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView screenRecordingImg,
      @NonNull AppCompatTextView startScreenRecordingTv) {
    this.rootView = rootView;
    this.screenRecordingImg = screenRecordingImg;
    this.startScreenRecordingTv = startScreenRecordingTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentScreenRecordingBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentScreenRecordingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params, because attachToRoot is always
    // false here.
    View root = inflater.inflate(R.layout.fragment_screen_recording, parent, false);
    if (attachToParent) {
      // Attaching happens manually and only on request; a null parent with a true flag fails at
      // this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentScreenRecordingBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor call and lands on the error path below.
    missingId: {
      id = R.id.screenRecordingImg;
      AppCompatImageView screenRecordingImg = ViewBindings.findChildViewById(rootView, id);
      if (screenRecordingImg == null) {
        break missingId;
      }

      // Reached only after screenRecordingImg was found, so a failure here names
      // startScreenRecordingTv.
      id = R.id.startScreenRecordingTv;
      AppCompatTextView startScreenRecordingTv = ViewBindings.findChildViewById(rootView, id);
      if (startScreenRecordingTv == null) {
        break missingId;
      }

      // A root of any other type than ConstraintLayout throws ClassCastException at this cast.
      return new FragmentScreenRecordingBinding((ConstraintLayout) rootView, screenRecordingImg,
          startScreenRecordingTv);
    }
    // id holds whichever of the two lookups failed, and its resource name goes into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
