/*
 * Gives typed access to the five TextViews of R.layout.attendacne_row. A caller either inflates
 * the layout or binds a view inflated elsewhere. bind looks up each id under that root before
 * building the instance, so a binding either holds all five views or is never created.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class AttendacneRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView attendanceEndTimeTv;

  @NonNull
  public final TextView attendancePresentTv;

  @NonNull
  public final TextView attendanceStartDateTv;

  @NonNull
  public final TextView attendanceStartTimeTv;

  @NonNull
  public final TextView attendanceTitleTv;

  /**
   * Keeps references only; the binding never reads or writes the text of these views.
   */
  private AttendacneRowBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendanceEndTimeTv, @NonNull TextView attendancePresentTv,
      @NonNull TextView attendanceStartDateTv, @NonNull TextView attendanceStartTimeTv,
      @NonNull TextView attendanceTitleTv) {
    this.rootView = rootView;
    this.attendanceEndTimeTv = attendanceEndTimeTv;
    this.attendancePresentTv = attendancePresentTv;
    this.attendanceStartDateTv = attendanceStartDateTv;
    this.attendanceStartTimeTv = attendanceStartTimeTv;
    this.attendanceTitleTv = attendanceTitleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AttendacneRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendacneRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the row's layout params come from it. Attaching is left to the
    // branch below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.attendacne_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view that holds these ids below it, not only one produced by inflate here.
   */
  @NonNull
  public static AttendacneRowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With attendanceStartTimeTv absent, the first three lookups succeed, id ends as
    // R.id.attendanceStartTimeTv and attendanceTitleTv is never searched.
    missingId: {
      id = R.id.attendanceEndTimeTv;
      TextView attendanceEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (attendanceEndTimeTv == null) {
        break missingId;
      }

      id = R.id.attendancePresentTv;
      TextView attendancePresentTv = ViewBindings.findChildViewById(rootView, id);
      if (attendancePresentTv == null) {
        break missingId;
      }

      id = R.id.attendanceStartDateTv;
      TextView attendanceStartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStartDateTv == null) {
        break missingId;
      }

      id = R.id.attendanceStartTimeTv;
      TextView attendanceStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (attendanceStartTimeTv == null) {
        break missingId;
      }

      id = R.id.attendanceTitleTv;
      TextView attendanceTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTitleTv == null) {
        break missingId;
      }

      return new AttendacneRowBinding((LinearLayout) rootView, attendanceEndTimeTv,
          attendancePresentTv, attendanceStartDateTv, attendanceStartTimeTv, attendanceTitleTv);
    }
    // getResourceName turns the int id into its package:id/name form, so the message reads
    // "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
