/*
 * Binds the views of the fragment_teacher_schedule_lecture layout to typed, non-null fields, so
 * callers can reach them without calling findViewById. inflate builds the view tree from that
 * layout, can add it to a parent, and then hands the root to bind. bind can also be called on a
 * tree that was inflated elsewhere. It looks up each required id among the root's descendants in a
 * fixed order and stops at the first one it cannot find, throwing with that id's resource name.
 * Only when every id is found does it call the private constructor, which stores the views;
 * getRoot returns the root as a ScrollView.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Implements ViewBinding and narrows getRoot to ScrollView. There is no public constructor, so
 * inflate and bind are the only ways to get an instance.
 */
public final class FragmentTeacherScheduleLectureBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind sets it by casting the view it was given, so it
   * is the top of the bound tree and not one of the children found by id.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Both ConstraintLayouts are required like any other child. findViewById ignores visibility, so
   * a view set to GONE is still found, but bind throws if either id is absent from the tree.
   */
  @NonNull
  public final ConstraintLayout lectureMultipleTypeLayout;

  @NonNull
  public final ConstraintLayout lectureSingleTypeLayout;

  /**
   * Every public field is final and set once by the constructor, so no field can be reassigned.
   * The views themselves stay mutable and belong to the inflated tree.
   */
  @NonNull
  public final AppCompatTextView teacherScheduleAddTv;

  /**
   * The AppCompatSpinner fields are bound exactly like the text views. The binding sets no adapter
   * or listener on them.
   */
  @NonNull
  public final AppCompatSpinner teacherScheduleBatchNameSp;

  @NonNull
  public final AppCompatTextView teacherScheduleBatchNameTv;

  @NonNull
  public final AppCompatSpinner teacherScheduleChooseLectureColorSp;

  @NonNull
  public final AppCompatTextView teacherScheduleChooseLectureColorTv;

  @NonNull
  public final AppCompatSpinner teacherScheduleCourseNameSp;

  @NonNull
  public final AppCompatTextView teacherScheduleCourseNameTv;

  @NonNull
  public final AppCompatTextView teacherScheduleFriday;

  @NonNull
  public final AppCompatTextView teacherScheduleLectureDate;

  @NonNull
  public final AppCompatTextView teacherScheduleLectureDateTv;

  @NonNull
  public final AppCompatTextView teacherScheduleLectureEndTime;

  @NonNull
  public final AppCompatTextView teacherScheduleLectureEndTimeTv;

  /**
   * This is the only AppCompatEditText in the binding; teacherScheduleLecturerNameEdt is typed
   * AppCompatTextView. Each field type must match the view class used in the layout, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final AppCompatEditText teacherScheduleLectureNameEdt;

  @NonNull
  public final AppCompatTextView teacherScheduleLectureNameTv;

  @NonNull
  public final AppCompatTextView teacherScheduleLectureStartTime;

  @NonNull
  public final AppCompatTextView teacherScheduleLectureStartTimeTv;

  @NonNull
  public final AppCompatSpinner teacherScheduleLectureTypeSp;

  @NonNull
  public final AppCompatTextView teacherScheduleLectureTypeTv;

  @NonNull
  public final AppCompatTextView teacherScheduleLecturerNameEdt;

  @NonNull
  public final AppCompatTextView teacherScheduleLecturerNameTv;

  /**
   * Each of the seven day fields is a separate view with its own id, so every one must be present
   * in the layout for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView teacherScheduleMonday;

  @NonNull
  public final AppCompatTextView teacherScheduleMultipleDays;

  @NonNull
  public final AppCompatTextView teacherScheduleMultipleEndDate;

  @NonNull
  public final AppCompatTextView teacherScheduleMultipleEndDateTv;

  @NonNull
  public final AppCompatTextView teacherScheduleMultipleEndTime;

  @NonNull
  public final AppCompatTextView teacherScheduleMultipleEndTimeTv;

  @NonNull
  public final AppCompatTextView teacherScheduleMultipleStartDate;

  @NonNull
  public final AppCompatTextView teacherScheduleMultipleStartDateTv;

  @NonNull
  public final AppCompatTextView teacherScheduleMultipleStartTime;

  @NonNull
  public final AppCompatTextView teacherScheduleMultipleStartTimeTv;

  @NonNull
  public final AppCompatTextView teacherScheduleSaturday;

  @NonNull
  public final AppCompatTextView teacherScheduleSunday;

  @NonNull
  public final AppCompatTextView teacherScheduleThursday;

  @NonNull
  public final AppCompatTextView teacherScheduleTuesday;

  @NonNull
  public final AppCompatTextView teacherScheduleWednesday;

  /**
   * Called only from bind, after every lookup has succeeded. The parameter order must match the
   * argument list in bind exactly: most parameters share the type AppCompatTextView, so swapping
   * two would still compile and would bind the wrong view.
   */
  private FragmentTeacherScheduleLectureBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout lectureMultipleTypeLayout,
      @NonNull ConstraintLayout lectureSingleTypeLayout,
      @NonNull AppCompatTextView teacherScheduleAddTv,
      @NonNull AppCompatSpinner teacherScheduleBatchNameSp,
      @NonNull AppCompatTextView teacherScheduleBatchNameTv,
      @NonNull AppCompatSpinner teacherScheduleChooseLectureColorSp,
      @NonNull AppCompatTextView teacherScheduleChooseLectureColorTv,
      @NonNull AppCompatSpinner teacherScheduleCourseNameSp,
      @NonNull AppCompatTextView teacherScheduleCourseNameTv,
      @NonNull AppCompatTextView teacherScheduleFriday,
      @NonNull AppCompatTextView teacherScheduleLectureDate,
      @NonNull AppCompatTextView teacherScheduleLectureDateTv,
      @NonNull AppCompatTextView teacherScheduleLectureEndTime,
      @NonNull AppCompatTextView teacherScheduleLectureEndTimeTv,
      @NonNull AppCompatEditText teacherScheduleLectureNameEdt,
      @NonNull AppCompatTextView teacherScheduleLectureNameTv,
      @NonNull AppCompatTextView teacherScheduleLectureStartTime,
      @NonNull AppCompatTextView teacherScheduleLectureStartTimeTv,
      @NonNull AppCompatSpinner teacherScheduleLectureTypeSp,
      @NonNull AppCompatTextView teacherScheduleLectureTypeTv,
      @NonNull AppCompatTextView teacherScheduleLecturerNameEdt,
      @NonNull AppCompatTextView teacherScheduleLecturerNameTv,
      @NonNull AppCompatTextView teacherScheduleMonday,
      @NonNull AppCompatTextView teacherScheduleMultipleDays,
      @NonNull AppCompatTextView teacherScheduleMultipleEndDate,
      @NonNull AppCompatTextView teacherScheduleMultipleEndDateTv,
      @NonNull AppCompatTextView teacherScheduleMultipleEndTime,
      @NonNull AppCompatTextView teacherScheduleMultipleEndTimeTv,
      @NonNull AppCompatTextView teacherScheduleMultipleStartDate,
      @NonNull AppCompatTextView teacherScheduleMultipleStartDateTv,
      @NonNull AppCompatTextView teacherScheduleMultipleStartTime,
      @NonNull AppCompatTextView teacherScheduleMultipleStartTimeTv,
      @NonNull AppCompatTextView teacherScheduleSaturday,
      @NonNull AppCompatTextView teacherScheduleSunday,
      @NonNull AppCompatTextView teacherScheduleThursday,
      @NonNull AppCompatTextView teacherScheduleTuesday,
      @NonNull AppCompatTextView teacherScheduleWednesday) {
    this.rootView = rootView;
    this.lectureMultipleTypeLayout = lectureMultipleTypeLayout;
    this.lectureSingleTypeLayout = lectureSingleTypeLayout;
    this.teacherScheduleAddTv = teacherScheduleAddTv;
    this.teacherScheduleBatchNameSp = teacherScheduleBatchNameSp;
    this.teacherScheduleBatchNameTv = teacherScheduleBatchNameTv;
    this.teacherScheduleChooseLectureColorSp = teacherScheduleChooseLectureColorSp;
    this.teacherScheduleChooseLectureColorTv = teacherScheduleChooseLectureColorTv;
    this.teacherScheduleCourseNameSp = teacherScheduleCourseNameSp;
    this.teacherScheduleCourseNameTv = teacherScheduleCourseNameTv;
    this.teacherScheduleFriday = teacherScheduleFriday;
    this.teacherScheduleLectureDate = teacherScheduleLectureDate;
    this.teacherScheduleLectureDateTv = teacherScheduleLectureDateTv;
    this.teacherScheduleLectureEndTime = teacherScheduleLectureEndTime;
    this.teacherScheduleLectureEndTimeTv = teacherScheduleLectureEndTimeTv;
    this.teacherScheduleLectureNameEdt = teacherScheduleLectureNameEdt;
    this.teacherScheduleLectureNameTv = teacherScheduleLectureNameTv;
    this.teacherScheduleLectureStartTime = teacherScheduleLectureStartTime;
    this.teacherScheduleLectureStartTimeTv = teacherScheduleLectureStartTimeTv;
    this.teacherScheduleLectureTypeSp = teacherScheduleLectureTypeSp;
    this.teacherScheduleLectureTypeTv = teacherScheduleLectureTypeTv;
    this.teacherScheduleLecturerNameEdt = teacherScheduleLecturerNameEdt;
    this.teacherScheduleLecturerNameTv = teacherScheduleLecturerNameTv;
    this.teacherScheduleMonday = teacherScheduleMonday;
    this.teacherScheduleMultipleDays = teacherScheduleMultipleDays;
    this.teacherScheduleMultipleEndDate = teacherScheduleMultipleEndDate;
    this.teacherScheduleMultipleEndDateTv = teacherScheduleMultipleEndDateTv;
    this.teacherScheduleMultipleEndTime = teacherScheduleMultipleEndTime;
    this.teacherScheduleMultipleEndTimeTv = teacherScheduleMultipleEndTimeTv;
    this.teacherScheduleMultipleStartDate = teacherScheduleMultipleStartDate;
    this.teacherScheduleMultipleStartDateTv = teacherScheduleMultipleStartDateTv;
    this.teacherScheduleMultipleStartTime = teacherScheduleMultipleStartTime;
    this.teacherScheduleMultipleStartTimeTv = teacherScheduleMultipleStartTimeTv;
    this.teacherScheduleSaturday = teacherScheduleSaturday;
    this.teacherScheduleSunday = teacherScheduleSunday;
    this.teacherScheduleThursday = teacherScheduleThursday;
    this.teacherScheduleTuesday = teacherScheduleTuesday;
    this.teacherScheduleWednesday = teacherScheduleWednesday;
  }

  /**
   * Narrows ViewBinding.getRoot from View to ScrollView, so callers get scroll methods without a
   * cast. Each call returns the same instance that bind stored.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attach. With no container, the inflater cannot build LayoutParams
   * for the root, so the layout_ attributes on the layout's root element are not applied.
   */
  @NonNull
  public static FragmentTeacherScheduleLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent is passed to the inflater so the root's LayoutParams are built for that
   * parent's type, even when attachToParent is false. attachToParent true requires a non-null
   * parent, because parent.addView is then called directly.
   */
  @NonNull
  public static FragmentTeacherScheduleLectureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by the addView call below instead.
    // That way the inflater returns the layout's own root, which bind needs, rather than the
    // parent.
    View root = inflater.inflate(R.layout.fragment_teacher_schedule_lecture, parent, false);
    if (attachToParent) {
      // The root is added as the last child of parent before bind runs. If bind then throws, the
      // view stays attached.
      parent.addView(root);
    }
    // Binding from root keeps the lookups inside this layout, even when parent has other children
    // that use the same ids.
    return bind(root);
  }

  /**
   * Either returns a fully populated binding or throws; it never returns one with null fields.
   * Lookups search only rootView's descendants, so rootView's own id is never checked.
   */
  @NonNull
  public static FragmentTeacherScheduleLectureBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    // The success path returns from inside the block. The code after the closing brace therefore
    // runs only after a break, with id naming the lookup that failed.
    missingId: {
      // Lookups run in this fixed order and the first null ends them. If both this view and
      // teacherScheduleFriday are missing, only lectureMultipleTypeLayout is reported, so fixing
      // one error can reveal the next.
      id = R.id.lectureMultipleTypeLayout;
      // findChildViewById is generic, so the returned view is cast to the declared type at this
      // assignment. A view with the right id but a different class throws ClassCastException here
      // instead of taking the missing-id path.
      ConstraintLayout lectureMultipleTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lectureMultipleTypeLayout == null) {
        break missingId;
      }

      id = R.id.lectureSingleTypeLayout;
      ConstraintLayout lectureSingleTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (lectureSingleTypeLayout == null) {
        break missingId;
      }

      id = R.id.teacherScheduleAddTv;
      AppCompatTextView teacherScheduleAddTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleAddTv == null) {
        break missingId;
      }

      id = R.id.teacherScheduleBatchNameSp;
      AppCompatSpinner teacherScheduleBatchNameSp = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleBatchNameSp == null) {
        break missingId;
      }

      id = R.id.teacherScheduleBatchNameTv;
      AppCompatTextView teacherScheduleBatchNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleBatchNameTv == null) {
        break missingId;
      }

      id = R.id.teacherScheduleChooseLectureColorSp;
      AppCompatSpinner teacherScheduleChooseLectureColorSp = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleChooseLectureColorSp == null) {
        break missingId;
      }

      id = R.id.teacherScheduleChooseLectureColorTv;
      AppCompatTextView teacherScheduleChooseLectureColorTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleChooseLectureColorTv == null) {
        break missingId;
      }

      id = R.id.teacherScheduleCourseNameSp;
      AppCompatSpinner teacherScheduleCourseNameSp = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleCourseNameSp == null) {
        break missingId;
      }

      id = R.id.teacherScheduleCourseNameTv;
      AppCompatTextView teacherScheduleCourseNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleCourseNameTv == null) {
        break missingId;
      }

      id = R.id.teacherScheduleFriday;
      AppCompatTextView teacherScheduleFriday = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleFriday == null) {
        break missingId;
      }

      id = R.id.teacherScheduleLectureDate;
      AppCompatTextView teacherScheduleLectureDate = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleLectureDate == null) {
        break missingId;
      }

      id = R.id.teacherScheduleLectureDateTv;
      AppCompatTextView teacherScheduleLectureDateTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleLectureDateTv == null) {
        break missingId;
      }

      id = R.id.teacherScheduleLectureEndTime;
      AppCompatTextView teacherScheduleLectureEndTime = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleLectureEndTime == null) {
        break missingId;
      }

      id = R.id.teacherScheduleLectureEndTimeTv;
      AppCompatTextView teacherScheduleLectureEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleLectureEndTimeTv == null) {
        break missingId;
      }

      id = R.id.teacherScheduleLectureNameEdt;
      AppCompatEditText teacherScheduleLectureNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleLectureNameEdt == null) {
        break missingId;
      }

      id = R.id.teacherScheduleLectureNameTv;
      AppCompatTextView teacherScheduleLectureNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleLectureNameTv == null) {
        break missingId;
      }

      id = R.id.teacherScheduleLectureStartTime;
      AppCompatTextView teacherScheduleLectureStartTime = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleLectureStartTime == null) {
        break missingId;
      }

      id = R.id.teacherScheduleLectureStartTimeTv;
      AppCompatTextView teacherScheduleLectureStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleLectureStartTimeTv == null) {
        break missingId;
      }

      id = R.id.teacherScheduleLectureTypeSp;
      AppCompatSpinner teacherScheduleLectureTypeSp = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleLectureTypeSp == null) {
        break missingId;
      }

      id = R.id.teacherScheduleLectureTypeTv;
      AppCompatTextView teacherScheduleLectureTypeTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleLectureTypeTv == null) {
        break missingId;
      }

      id = R.id.teacherScheduleLecturerNameEdt;
      AppCompatTextView teacherScheduleLecturerNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleLecturerNameEdt == null) {
        break missingId;
      }

      id = R.id.teacherScheduleLecturerNameTv;
      AppCompatTextView teacherScheduleLecturerNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleLecturerNameTv == null) {
        break missingId;
      }

      id = R.id.teacherScheduleMonday;
      AppCompatTextView teacherScheduleMonday = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleMonday == null) {
        break missingId;
      }

      id = R.id.teacherScheduleMultipleDays;
      AppCompatTextView teacherScheduleMultipleDays = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleMultipleDays == null) {
        break missingId;
      }

      id = R.id.teacherScheduleMultipleEndDate;
      AppCompatTextView teacherScheduleMultipleEndDate = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleMultipleEndDate == null) {
        break missingId;
      }

      id = R.id.teacherScheduleMultipleEndDateTv;
      AppCompatTextView teacherScheduleMultipleEndDateTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleMultipleEndDateTv == null) {
        break missingId;
      }

      id = R.id.teacherScheduleMultipleEndTime;
      AppCompatTextView teacherScheduleMultipleEndTime = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleMultipleEndTime == null) {
        break missingId;
      }

      id = R.id.teacherScheduleMultipleEndTimeTv;
      AppCompatTextView teacherScheduleMultipleEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleMultipleEndTimeTv == null) {
        break missingId;
      }

      id = R.id.teacherScheduleMultipleStartDate;
      AppCompatTextView teacherScheduleMultipleStartDate = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleMultipleStartDate == null) {
        break missingId;
      }

      id = R.id.teacherScheduleMultipleStartDateTv;
      AppCompatTextView teacherScheduleMultipleStartDateTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleMultipleStartDateTv == null) {
        break missingId;
      }

      id = R.id.teacherScheduleMultipleStartTime;
      AppCompatTextView teacherScheduleMultipleStartTime = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleMultipleStartTime == null) {
        break missingId;
      }

      id = R.id.teacherScheduleMultipleStartTimeTv;
      AppCompatTextView teacherScheduleMultipleStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleMultipleStartTimeTv == null) {
        break missingId;
      }

      id = R.id.teacherScheduleSaturday;
      AppCompatTextView teacherScheduleSaturday = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleSaturday == null) {
        break missingId;
      }

      id = R.id.teacherScheduleSunday;
      AppCompatTextView teacherScheduleSunday = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleSunday == null) {
        break missingId;
      }

      id = R.id.teacherScheduleThursday;
      AppCompatTextView teacherScheduleThursday = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleThursday == null) {
        break missingId;
      }

      id = R.id.teacherScheduleTuesday;
      AppCompatTextView teacherScheduleTuesday = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleTuesday == null) {
        break missingId;
      }

      // This is the last lookup; reaching the return below means all 37 ids were found.
      id = R.id.teacherScheduleWednesday;
      AppCompatTextView teacherScheduleWednesday = ViewBindings.findChildViewById(rootView, id);
      if (teacherScheduleWednesday == null) {
        break missingId;
      }

      // The root is only cast, never looked up by id. If bind is given any view that is not a
      // ScrollView, it throws ClassCastException here, after every child lookup has already
      // passed.
      return new FragmentTeacherScheduleLectureBinding((ScrollView) rootView,
          lectureMultipleTypeLayout, lectureSingleTypeLayout, teacherScheduleAddTv,
          teacherScheduleBatchNameSp, teacherScheduleBatchNameTv, teacherScheduleChooseLectureColorSp,
          teacherScheduleChooseLectureColorTv, teacherScheduleCourseNameSp,
          teacherScheduleCourseNameTv, teacherScheduleFriday, teacherScheduleLectureDate,
          teacherScheduleLectureDateTv, teacherScheduleLectureEndTime,
          teacherScheduleLectureEndTimeTv, teacherScheduleLectureNameEdt,
          teacherScheduleLectureNameTv, teacherScheduleLectureStartTime,
          teacherScheduleLectureStartTimeTv, teacherScheduleLectureTypeSp,
          teacherScheduleLectureTypeTv, teacherScheduleLecturerNameEdt,
          teacherScheduleLecturerNameTv, teacherScheduleMonday, teacherScheduleMultipleDays,
          teacherScheduleMultipleEndDate, teacherScheduleMultipleEndDateTv,
          teacherScheduleMultipleEndTime, teacherScheduleMultipleEndTimeTv,
          teacherScheduleMultipleStartDate, teacherScheduleMultipleStartDateTv,
          teacherScheduleMultipleStartTime, teacherScheduleMultipleStartTimeTv,
          teacherScheduleSaturday, teacherScheduleSunday, teacherScheduleThursday,
          teacherScheduleTuesday, teacherScheduleWednesday);
    }
    // id still holds the id whose lookup failed. getResourceName turns it into a full name: a
    // missing teacherScheduleFriday gives "com.example.valnorio:id/teacherScheduleFriday".
    String missingId = rootView.getResources().getResourceName(id);
    // A failure surfaces as an exception, not as a returned null. Code that must tolerate a tree
    // that only partly matches has to catch it, because no binding object is created for such a
    // tree.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
