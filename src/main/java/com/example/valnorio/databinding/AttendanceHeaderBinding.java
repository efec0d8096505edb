/*
 * Binds R.layout.attendance_header with the same five TextView ids, types and field order as the
 * attendacne_row binding. Code can therefore fill a header and a row through matching field names,
 * though the two are separate classes sharing no supertype beyond ViewBinding. Inflation and
 * lookup follow the same path: inflate, then bind, which returns an instance only when every id is
 * found.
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

public final class AttendanceHeaderBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so the layout's root element must be a LinearLayout or the cast in bind
   * throws ClassCastException.
   */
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

  private AttendanceHeaderBinding(@NonNull LinearLayout rootView,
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
  public static AttendanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, LayoutInflater ignores the header root's layout_ attributes, so any
    // layout_width, layout_height or margins set on the root in XML take no effect here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AttendanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the header root itself; a parent added below with
    // addView uses the layout params built during this call.
    View root = inflater.inflate(R.layout.attendance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AttendanceHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If the first id, attendanceEndTimeTv, is absent, the block exits at once and none of the
    // other four lookups run.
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

      return new AttendanceHeaderBinding((LinearLayout) rootView, attendanceEndTimeTv,
          attendancePresentTv, attendanceStartDateTv, attendanceStartTimeTv, attendanceTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
