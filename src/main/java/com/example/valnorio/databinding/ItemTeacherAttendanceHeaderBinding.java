/*
 * Holds typed references to the four text views of the attendance header row, whose root is a
 * LinearLayout. Instances come only from inflate or bind: inflate builds the view tree from
 * item_teacher_attendance_header and passes it to bind, which finds each child by ID before
 * calling the private constructor. A failed lookup throws instead of returning, so every field of
 * a returned instance refers to a view in that tree.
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

public final class ItemTeacherAttendanceHeaderBinding implements ViewBinding {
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

  private ItemTeacherAttendanceHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView attendanceEndTimeTv, @NonNull TextView attendancePresentTv,
      @NonNull TextView attendanceStartDateTv, @NonNull TextView attendanceStartTimeTv) {
    this.rootView = rootView;
    this.attendanceEndTimeTv = attendanceEndTimeTv;
    this.attendancePresentTv = attendancePresentTv;
    this.attendanceStartDateTv = attendanceStartDateTv;
    this.attendanceStartTimeTv = attendanceStartTimeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherAttendanceHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherAttendanceHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout parameters. The addView
    // below does the attaching, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_teacher_attendance_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherAttendanceHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so after a break it names the view that was not found. For
    // example, with the end time view present but the present view absent, the message names
    // attendancePresentTv.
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

      // Throws ClassCastException, not the message below, if the root is not a LinearLayout.
      return new ItemTeacherAttendanceHeaderBinding((LinearLayout) rootView, attendanceEndTimeTv,
          attendancePresentTv, attendanceStartDateTv, attendanceStartTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
