/*
 * Inflates fragment_attendance and binds seven views under its root ConstraintLayout: two
 * TableLayouts, two AppCompatTextViews, a Spinner, a Guideline and a DonutProgress from the
 * circleprogress library. bind resolves them in alphabetical id order. It either returns a
 * complete binding or throws naming the first id absent from the layout. The binding holds no data
 * beyond these view references; whatever fills the tables, spinner and progress view does so
 * through the public fields.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;
import com.github.lzyzsd.circleprogress.DonutProgress;

public final class FragmentAttendanceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TableLayout attendanceHeaderTableLayout;

  @NonNull
  public final TableLayout attendanceTableLayout;

  @NonNull
  public final AppCompatTextView attendedLecturesTv;

  /**
   * Exposed as a plain Spinner, so the adapter and selection handling are set up by whoever holds
   * the binding.
   */
  @NonNull
  public final Spinner batchSp;

  /**
   * The Guideline is bound like any other view, so removing it from the layout makes bind throw
   * even though it only positions other views within the ConstraintLayout.
   */
  @NonNull
  public final Guideline guideline27;

  /**
   * A third-party view type. A view of another class under this id would fail with a
   * ClassCastException at the assignment in bind rather than producing a null.
   */
  @NonNull
  public final DonutProgress percentPB;

  @NonNull
  public final AppCompatTextView totalLecturesTv;

  private FragmentAttendanceBinding(@NonNull ConstraintLayout rootView,
      @NonNull TableLayout attendanceHeaderTableLayout,
      @NonNull TableLayout attendanceTableLayout, @NonNull AppCompatTextView attendedLecturesTv,
      @NonNull Spinner batchSp, @NonNull Guideline guideline27, @NonNull DonutProgress percentPB,
      @NonNull AppCompatTextView totalLecturesTv) {
    this.rootView = rootView;
    this.attendanceHeaderTableLayout = attendanceHeaderTableLayout;
    this.attendanceTableLayout = attendanceTableLayout;
    this.attendedLecturesTv = attendedLecturesTv;
    this.batchSp = batchSp;
    this.guideline27 = guideline27;
    this.percentPB = percentPB;
    this.totalLecturesTv = totalLecturesTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAttendanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater. The parent, when present, only decides its
    // layout parameters until the optional addView below.
    View root = inflater.inflate(R.layout.fragment_attendance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAttendanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Seven lookups share the single id variable, and each overwrites it just before searching, so
    // at a break it names the view that stopped the chain.
    missingId: {
      id = R.id.attendanceHeaderTableLayout;
      TableLayout attendanceHeaderTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceHeaderTableLayout == null) {
        break missingId;
      }

      id = R.id.attendanceTableLayout;
      TableLayout attendanceTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (attendanceTableLayout == null) {
        break missingId;
      }

      id = R.id.attendedLecturesTv;
      AppCompatTextView attendedLecturesTv = ViewBindings.findChildViewById(rootView, id);
      if (attendedLecturesTv == null) {
        break missingId;
      }

      id = R.id.batchSp;
      Spinner batchSp = ViewBindings.findChildViewById(rootView, id);
      if (batchSp == null) {
        break missingId;
      }

      id = R.id.guideline27;
      Guideline guideline27 = ViewBindings.findChildViewById(rootView, id);
      if (guideline27 == null) {
        break missingId;
      }

      // Example: with every view present except percentPB, the five earlier lookups succeed, this
      // one returns null, and the exception names percentPB. totalLecturesTv is then not checked
      // at all.
      id = R.id.percentPB;
      DonutProgress percentPB = ViewBindings.findChildViewById(rootView, id);
      if (percentPB == null) {
        break missingId;
      }

      id = R.id.totalLecturesTv;
      AppCompatTextView totalLecturesTv = ViewBindings.findChildViewById(rootView, id);
      if (totalLecturesTv == null) {
        break missingId;
      }

      // Arguments follow the constructor's alphabetical order, so a new view must be slotted into
      // this call, the constructor and the field list at the same position.
      return new FragmentAttendanceBinding((ConstraintLayout) rootView,
          attendanceHeaderTableLayout, attendanceTableLayout, attendedLecturesTv, batchSp,
          guideline27, percentPB, totalLecturesTv);
    }
    // Every value id can hold at this point comes from R.id, so the name lookup is given a real
    // resource id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
