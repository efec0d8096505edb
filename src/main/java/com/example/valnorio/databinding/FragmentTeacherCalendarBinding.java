/*
 * Binds the views of the fragment_teacher_calendar layout to typed fields, so callers can reach
 * each one without their own findViewById calls. Callers start at one of the inflate methods,
 * which inflate the layout and pass its root to bind, or they call bind directly on a view
 * hierarchy they already hold. bind looks up every required ID under the root and returns a fully
 * populated instance only when each lookup succeeds; otherwise it throws, naming the first ID it
 * could not find. After construction the instance holds only final references and carries no
 * changing state of its own, so everything mutable lives in the views it points to.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applandeo.materialcalendarview.CalendarView;
import com.example.valnorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

/**
 * Implements ViewBinding, whose only obligation here is getRoot. The class is final and its
 * constructor private, so bind is the single path to an instance, and every instance has passed
 * the full set of lookups.
 */
public final class FragmentTeacherCalendarBinding implements ViewBinding {
  /**
   * The ConstraintLayout that bind received and cast. It is private and reachable only through
   * getRoot, and the public view fields below are all found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addLectureFBtn;

  /**
   * dailyLayout, teacherWeeklyLayout and teacherMonthlyLayout are separate ConstraintLayout
   * containers inside the root. Nothing in this class shows or hides them, so which one is visible
   * is decided by the code that uses the binding.
   */
  @NonNull
  public final ConstraintLayout dailyLayout;

  /**
   * Only a RecyclerView reference is held here. No adapter or layout manager is set by this class,
   * so one must be attached elsewhere before it shows any items; the same holds for weeklyEventRv.
   */
  @NonNull
  public final RecyclerView dailyRv;

  /**
   * The three spinner fields, dailySpinner, monthSpinner and teacherYearSpinner, come out of bind
   * with no adapter or listener set by this class.
   */
  @NonNull
  public final AppCompatSpinner dailySpinner;

  /**
   * day1 through day35 are 35 separate AppCompatTextView fields rather than an array, so code that
   * walks them in order must list them by name. The fields and constructor parameters are sorted
   * as text, which puts day10 to day19 right after day1 and day2 only after day19.
   */
  @NonNull
  public final AppCompatTextView day1;

  @NonNull
  public final AppCompatTextView day10;

  @NonNull
  public final AppCompatTextView day11;

  @NonNull
  public final AppCompatTextView day12;

  @NonNull
  public final AppCompatTextView day13;

  @NonNull
  public final AppCompatTextView day14;

  @NonNull
  public final AppCompatTextView day15;

  @NonNull
  public final AppCompatTextView day16;

  @NonNull
  public final AppCompatTextView day17;

  @NonNull
  public final AppCompatTextView day18;

  @NonNull
  public final AppCompatTextView day19;

  @NonNull
  public final AppCompatTextView day2;

  @NonNull
  public final AppCompatTextView day20;

  @NonNull
  public final AppCompatTextView day21;

  @NonNull
  public final AppCompatTextView day22;

  @NonNull
  public final AppCompatTextView day23;

  @NonNull
  public final AppCompatTextView day24;

  @NonNull
  public final AppCompatTextView day25;

  @NonNull
  public final AppCompatTextView day26;

  @NonNull
  public final AppCompatTextView day27;

  @NonNull
  public final AppCompatTextView day28;

  @NonNull
  public final AppCompatTextView day29;

  @NonNull
  public final AppCompatTextView day3;

  @NonNull
  public final AppCompatTextView day30;

  @NonNull
  public final AppCompatTextView day31;

  @NonNull
  public final AppCompatTextView day32;

  @NonNull
  public final AppCompatTextView day33;

  @NonNull
  public final AppCompatTextView day34;

  @NonNull
  public final AppCompatTextView day35;

  @NonNull
  public final AppCompatTextView day4;

  @NonNull
  public final AppCompatTextView day5;

  @NonNull
  public final AppCompatTextView day6;

  @NonNull
  public final AppCompatTextView day7;

  @NonNull
  public final AppCompatTextView day8;

  @NonNull
  public final AppCompatTextView day9;

  /**
   * Field names match the R.id names that bind looks up, so renaming an ID in the layout means
   * renaming the field, the constructor parameter, the lookup and the constructor argument
   * together.
   */
  @NonNull
  public final AppCompatTextView friMonth;

  @NonNull
  public final AppCompatTextView friWeek;

  @NonNull
  public final Guideline guideline52;

  @NonNull
  public final Guideline guideline53;

  @NonNull
  public final Guideline guideline54;

  @NonNull
  public final Guideline guideline55;

  @NonNull
  public final Guideline guideline56;

  @NonNull
  public final AppCompatTextView monMonth;

  @NonNull
  public final AppCompatTextView monWeek;

  @NonNull
  public final AppCompatSpinner monthSpinner;

  @NonNull
  public final AppCompatTextView monthTv;

  /**
   * Navigation controls such as nextMonthBtn, nextWeekBtn and previousWeekBtn are typed as
   * AppCompatTextView, not Button, and this class registers no click listener on them.
   */
  @NonNull
  public final AppCompatTextView nextMonthBtn;

  @NonNull
  public final AppCompatTextView nextWeekBtn;

  /**
   * noDailyEvent and pleaseSelectWeeklyDate are ordinary text views. bind and the constructor
   * never change any view's text or visibility, so callers decide when these appear.
   */
  @NonNull
  public final AppCompatTextView noDailyEvent;

  @NonNull
  public final AppCompatTextView pleaseSelectWeeklyDate;

  @NonNull
  public final AppCompatTextView previousWeekBtn;

  @NonNull
  public final AppCompatTextView satMonth;

  @NonNull
  public final AppCompatTextView satWeek;

  @NonNull
  public final AppCompatTextView sunMonth;

  @NonNull
  public final AppCompatTextView sunWeek;

  /**
   * teacherBtnDaily, teacherBtnWeekly and teacherBtnMonthly are also text views, so any switching
   * behavior must be registered by the caller on these references.
   */
  @NonNull
  public final AppCompatTextView teacherBtnDaily;

  @NonNull
  public final AppCompatTextView teacherBtnMonthly;

  @NonNull
  public final AppCompatTextView teacherBtnWeekly;

  /**
   * CalendarView here is the com.applandeo.materialcalendarview type from the imports, not
   * android.widget.CalendarView. The view found for teacherCalendarView must be of that library
   * class, or the assignment in bind fails.
   */
  @NonNull
  public final CalendarView teacherCalendarView;

  @NonNull
  public final ConstraintLayout teacherMonthlyLayout;

  @NonNull
  public final AppCompatTextView teacherPreviousMonthBtn;

  @NonNull
  public final ConstraintLayout teacherWeeklyLayout;

  @NonNull
  public final AppCompatSpinner teacherYearSpinner;

  @NonNull
  public final AppCompatTextView thuWeek;

  @NonNull
  public final AppCompatTextView thusMonth;

  @NonNull
  public final AppCompatTextView tueMonth;

  @NonNull
  public final AppCompatTextView tueWeek;

  @NonNull
  public final AppCompatTextView wedMonth;

  @NonNull
  public final AppCompatTextView wedWeek;

  /**
   * weekDay1 to weekDay7 are seven more text views, separate from the seven *Week and seven *Month
   * day-name fields above. Writing to one group does not affect the others.
   */
  @NonNull
  public final AppCompatTextView weekDay1;

  @NonNull
  public final AppCompatTextView weekDay2;

  @NonNull
  public final AppCompatTextView weekDay3;

  @NonNull
  public final AppCompatTextView weekDay4;

  @NonNull
  public final AppCompatTextView weekDay5;

  @NonNull
  public final AppCompatTextView weekDay6;

  @NonNull
  public final AppCompatTextView weekDay7;

  @NonNull
  public final AppCompatTextView weekTv;

  @NonNull
  public final RecyclerView weeklyEventRv;

  /**
   * Only bind calls this constructor, and it passes its arguments in exactly the order of these
   * parameters. Most parameters share the type AppCompatTextView, so swapping two arguments still
   * compiles and silently wires a field to the wrong view. Any added or removed view must
   * therefore change the field list, this parameter list, the assignments and the call in bind
   * together.
   */
  private FragmentTeacherCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addLectureFBtn, @NonNull ConstraintLayout dailyLayout,
      @NonNull RecyclerView dailyRv, @NonNull AppCompatSpinner dailySpinner,
      @NonNull AppCompatTextView day1, @NonNull AppCompatTextView day10,
      @NonNull AppCompatTextView day11, @NonNull AppCompatTextView day12,
      @NonNull AppCompatTextView day13, @NonNull AppCompatTextView day14,
      @NonNull AppCompatTextView day15, @NonNull AppCompatTextView day16,
      @NonNull AppCompatTextView day17, @NonNull AppCompatTextView day18,
      @NonNull AppCompatTextView day19, @NonNull AppCompatTextView day2,
      @NonNull AppCompatTextView day20, @NonNull AppCompatTextView day21,
      @NonNull AppCompatTextView day22, @NonNull AppCompatTextView day23,
      @NonNull AppCompatTextView day24, @NonNull AppCompatTextView day25,
      @NonNull AppCompatTextView day26, @NonNull AppCompatTextView day27,
      @NonNull AppCompatTextView day28, @NonNull AppCompatTextView day29,
      @NonNull AppCompatTextView day3, @NonNull AppCompatTextView day30,
      @NonNull AppCompatTextView day31, @NonNull AppCompatTextView day32,
      @NonNull AppCompatTextView day33, @NonNull AppCompatTextView day34,
      @NonNull AppCompatTextView day35, @NonNull AppCompatTextView day4,
      @NonNull AppCompatTextView day5, @NonNull AppCompatTextView day6,
      @NonNull AppCompatTextView day7, @NonNull AppCompatTextView day8,
      @NonNull AppCompatTextView day9, @NonNull AppCompatTextView friMonth,
      @NonNull AppCompatTextView friWeek, @NonNull Guideline guideline52,
      @NonNull Guideline guideline53, @NonNull Guideline guideline54,
      @NonNull Guideline guideline55, @NonNull Guideline guideline56,
      @NonNull AppCompatTextView monMonth, @NonNull AppCompatTextView monWeek,
      @NonNull AppCompatSpinner monthSpinner, @NonNull AppCompatTextView monthTv,
      @NonNull AppCompatTextView nextMonthBtn, @NonNull AppCompatTextView nextWeekBtn,
      @NonNull AppCompatTextView noDailyEvent, @NonNull AppCompatTextView pleaseSelectWeeklyDate,
      @NonNull AppCompatTextView previousWeekBtn, @NonNull AppCompatTextView satMonth,
      @NonNull AppCompatTextView satWeek, @NonNull AppCompatTextView sunMonth,
      @NonNull AppCompatTextView sunWeek, @NonNull AppCompatTextView teacherBtnDaily,
      @NonNull AppCompatTextView teacherBtnMonthly, @NonNull AppCompatTextView teacherBtnWeekly,
      @NonNull CalendarView teacherCalendarView,
      @NonNull ConstraintLayout teacherMonthlyLayout,
      @NonNull AppCompatTextView teacherPreviousMonthBtn,
      @NonNull ConstraintLayout teacherWeeklyLayout,
      @NonNull AppCompatSpinner teacherYearSpinner, @NonNull AppCompatTextView thuWeek,
      @NonNull AppCompatTextView thusMonth, @NonNull AppCompatTextView tueMonth,
      @NonNull AppCompatTextView tueWeek, @NonNull AppCompatTextView wedMonth,
      @NonNull AppCompatTextView wedWeek, @NonNull AppCompatTextView weekDay1,
      @NonNull AppCompatTextView weekDay2, @NonNull AppCompatTextView weekDay3,
      @NonNull AppCompatTextView weekDay4, @NonNull AppCompatTextView weekDay5,
      @NonNull AppCompatTextView weekDay6, @NonNull AppCompatTextView weekDay7,
      @NonNull AppCompatTextView weekTv, @NonNull RecyclerView weeklyEventRv) {
    // Each assignment copies a reference only. No view is inspected, modified or detached here, so
    // the binding and the live layout share the same view objects, and holding the binding keeps
    // all of them reachable.
    this.rootView = rootView;
    this.addLectureFBtn = addLectureFBtn;
    this.dailyLayout = dailyLayout;
    this.dailyRv = dailyRv;
    this.dailySpinner = dailySpinner;
    this.day1 = day1;
    this.day10 = day10;
    this.day11 = day11;
    this.day12 = day12;
    this.day13 = day13;
    this.day14 = day14;
    this.day15 = day15;
    this.day16 = day16;
    this.day17 = day17;
    this.day18 = day18;
    this.day19 = day19;
    this.day2 = day2;
    this.day20 = day20;
    this.day21 = day21;
    this.day22 = day22;
    this.day23 = day23;
    this.day24 = day24;
    this.day25 = day25;
    this.day26 = day26;
    this.day27 = day27;
    this.day28 = day28;
    this.day29 = day29;
    this.day3 = day3;
    this.day30 = day30;
    this.day31 = day31;
    this.day32 = day32;
    this.day33 = day33;
    this.day34 = day34;
    this.day35 = day35;
    this.day4 = day4;
    this.day5 = day5;
    this.day6 = day6;
    this.day7 = day7;
    this.day8 = day8;
    this.day9 = day9;
    this.friMonth = friMonth;
    this.friWeek = friWeek;
    this.guideline52 = guideline52;
    this.guideline53 = guideline53;
    this.guideline54 = guideline54;
    this.guideline55 = guideline55;
    this.guideline56 = guideline56;
    this.monMonth = monMonth;
    this.monWeek = monWeek;
    this.monthSpinner = monthSpinner;
    this.monthTv = monthTv;
    this.nextMonthBtn = nextMonthBtn;
    this.nextWeekBtn = nextWeekBtn;
    this.noDailyEvent = noDailyEvent;
    this.pleaseSelectWeeklyDate = pleaseSelectWeeklyDate;
    this.previousWeekBtn = previousWeekBtn;
    this.satMonth = satMonth;
    this.satWeek = satWeek;
    this.sunMonth = sunMonth;
    this.sunWeek = sunWeek;
    this.teacherBtnDaily = teacherBtnDaily;
    this.teacherBtnMonthly = teacherBtnMonthly;
    this.teacherBtnWeekly = teacherBtnWeekly;
    this.teacherCalendarView = teacherCalendarView;
    this.teacherMonthlyLayout = teacherMonthlyLayout;
    this.teacherPreviousMonthBtn = teacherPreviousMonthBtn;
    this.teacherWeeklyLayout = teacherWeeklyLayout;
    this.teacherYearSpinner = teacherYearSpinner;
    this.thuWeek = thuWeek;
    this.thusMonth = thusMonth;
    this.tueMonth = tueMonth;
    this.tueWeek = tueWeek;
    this.wedMonth = wedMonth;
    this.wedWeek = wedWeek;
    this.weekDay1 = weekDay1;
    this.weekDay2 = weekDay2;
    this.weekDay3 = weekDay3;
    this.weekDay4 = weekDay4;
    this.weekDay5 = weekDay5;
    this.weekDay6 = weekDay6;
    this.weekDay7 = weekDay7;
    this.weekTv = weekTv;
    this.weeklyEventRv = weeklyEventRv;
  }

  /**
   * Returns the same ConstraintLayout object that bind was given, so views found through
   * getRoot().findViewById are the same objects as the public fields.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Overload for when no parent is known. It delegates with a null parent and attachToParent
   * false, so the returned root is detached, and the inflater has no parent from which to build
   * layout params for it.
   */
  @NonNull
  public static FragmentTeacherCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null. A null parent then fails at
   * parent.addView with NullPointerException, after the layout has already been inflated.
   */
  @NonNull
  public static FragmentTeacherCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed to the inflater, even when the caller wants attachment. With true,
    // LayoutInflater.inflate returns the parent instead of the inflated root, and bind would then
    // search and cast the wrong view. A non-null parent still lets the inflater build matching
    // layout params for the root.
    View root = inflater.inflate(R.layout.fragment_teacher_calendar, parent, false);
    // Attaching by hand after inflation gives the same final tree as attaching inside inflate,
    // while root keeps pointing at the layout's own root view.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind then checks every required ID. If one is missing it throws, and when attachToParent was
    // true the root has already been added to parent by that point.
    return bind(root);
  }

  /**
   * Accepts any view whose hierarchy contains all the required IDs, such as a root inflated
   * elsewhere. rootView must itself be a ConstraintLayout, because the constructor call casts it;
   * a root of another type throws ClassCastException, and only after all lookups have passed.
   */
  @NonNull
  public static FragmentTeacherCalendarBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out
    // and its ID is reported in the exception below.
    int id;
    // The labeled block lets each failed lookup leave with break, which skips the constructor call
    // and falls through to the exception after the block. id is declared outside the block so that
    // its last value survives the break.
    missingId: {
      // id is set before each lookup, never after, so when a break happens it still holds the ID
      // of the view that was not found.
      id = R.id.addLectureFBtn;
      // findChildViewById searches beneath rootView for the ID. Its result is generic, so a view
      // that exists but has a different class throws ClassCastException at this assignment instead
      // of taking the break path. The same holds for every lookup below.
      FloatingActionButton addLectureFBtn = ViewBindings.findChildViewById(rootView, id);
      // A null here means nothing under the root carries this ID. The block is left at once, so
      // the views after this one are never looked up.
      if (addLectureFBtn == null) {
        break missingId;
      }

      id = R.id.dailyLayout;
      ConstraintLayout dailyLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyLayout == null) {
        break missingId;
      }

      id = R.id.dailyRv;
      RecyclerView dailyRv = ViewBindings.findChildViewById(rootView, id);
      if (dailyRv == null) {
        break missingId;
      }

      id = R.id.dailySpinner;
      AppCompatSpinner dailySpinner = ViewBindings.findChildViewById(rootView, id);
      if (dailySpinner == null) {
        break missingId;
      }

      // The day views are checked in the same text order as the fields. If both day2 and day10
      // were missing, day10 would be reported, because it is looked up right after day1 while day2
      // comes only after day19.
      id = R.id.day1;
      AppCompatTextView day1 = ViewBindings.findChildViewById(rootView, id);
      if (day1 == null) {
        break missingId;
      }

      id = R.id.day10;
      AppCompatTextView day10 = ViewBindings.findChildViewById(rootView, id);
      if (day10 == null) {
        break missingId;
      }

      id = R.id.day11;
      AppCompatTextView day11 = ViewBindings.findChildViewById(rootView, id);
      if (day11 == null) {
        break missingId;
      }

      id = R.id.day12;
      AppCompatTextView day12 = ViewBindings.findChildViewById(rootView, id);
      if (day12 == null) {
        break missingId;
      }

      id = R.id.day13;
      AppCompatTextView day13 = ViewBindings.findChildViewById(rootView, id);
      if (day13 == null) {
        break missingId;
      }

      id = R.id.day14;
      AppCompatTextView day14 = ViewBindings.findChildViewById(rootView, id);
      if (day14 == null) {
        break missingId;
      }

      id = R.id.day15;
      AppCompatTextView day15 = ViewBindings.findChildViewById(rootView, id);
      if (day15 == null) {
        break missingId;
      }

      id = R.id.day16;
      AppCompatTextView day16 = ViewBindings.findChildViewById(rootView, id);
      if (day16 == null) {
        break missingId;
      }

      id = R.id.day17;
      AppCompatTextView day17 = ViewBindings.findChildViewById(rootView, id);
      if (day17 == null) {
        break missingId;
      }

      id = R.id.day18;
      AppCompatTextView day18 = ViewBindings.findChildViewById(rootView, id);
      if (day18 == null) {
        break missingId;
      }

      id = R.id.day19;
      AppCompatTextView day19 = ViewBindings.findChildViewById(rootView, id);
      if (day19 == null) {
        break missingId;
      }

      id = R.id.day2;
      AppCompatTextView day2 = ViewBindings.findChildViewById(rootView, id);
      if (day2 == null) {
        break missingId;
      }

      id = R.id.day20;
      AppCompatTextView day20 = ViewBindings.findChildViewById(rootView, id);
      if (day20 == null) {
        break missingId;
      }

      id = R.id.day21;
      AppCompatTextView day21 = ViewBindings.findChildViewById(rootView, id);
      if (day21 == null) {
        break missingId;
      }

      id = R.id.day22;
      AppCompatTextView day22 = ViewBindings.findChildViewById(rootView, id);
      if (day22 == null) {
        break missingId;
      }

      id = R.id.day23;
      AppCompatTextView day23 = ViewBindings.findChildViewById(rootView, id);
      if (day23 == null) {
        break missingId;
      }

      id = R.id.day24;
      AppCompatTextView day24 = ViewBindings.findChildViewById(rootView, id);
      if (day24 == null) {
        break missingId;
      }

      id = R.id.day25;
      AppCompatTextView day25 = ViewBindings.findChildViewById(rootView, id);
      if (day25 == null) {
        break missingId;
      }

      id = R.id.day26;
      AppCompatTextView day26 = ViewBindings.findChildViewById(rootView, id);
      if (day26 == null) {
        break missingId;
      }

      id = R.id.day27;
      AppCompatTextView day27 = ViewBindings.findChildViewById(rootView, id);
      if (day27 == null) {
        break missingId;
      }

      id = R.id.day28;
      AppCompatTextView day28 = ViewBindings.findChildViewById(rootView, id);
      if (day28 == null) {
        break missingId;
      }

      id = R.id.day29;
      AppCompatTextView day29 = ViewBindings.findChildViewById(rootView, id);
      if (day29 == null) {
        break missingId;
      }

      id = R.id.day3;
      AppCompatTextView day3 = ViewBindings.findChildViewById(rootView, id);
      if (day3 == null) {
        break missingId;
      }

      id = R.id.day30;
      AppCompatTextView day30 = ViewBindings.findChildViewById(rootView, id);
      if (day30 == null) {
        break missingId;
      }

      id = R.id.day31;
      AppCompatTextView day31 = ViewBindings.findChildViewById(rootView, id);
      if (day31 == null) {
        break missingId;
      }

      id = R.id.day32;
      AppCompatTextView day32 = ViewBindings.findChildViewById(rootView, id);
      if (day32 == null) {
        break missingId;
      }

      id = R.id.day33;
      AppCompatTextView day33 = ViewBindings.findChildViewById(rootView, id);
      if (day33 == null) {
        break missingId;
      }

      id = R.id.day34;
      AppCompatTextView day34 = ViewBindings.findChildViewById(rootView, id);
      if (day34 == null) {
        break missingId;
      }

      id = R.id.day35;
      AppCompatTextView day35 = ViewBindings.findChildViewById(rootView, id);
      if (day35 == null) {
        break missingId;
      }

      id = R.id.day4;
      AppCompatTextView day4 = ViewBindings.findChildViewById(rootView, id);
      if (day4 == null) {
        break missingId;
      }

      id = R.id.day5;
      AppCompatTextView day5 = ViewBindings.findChildViewById(rootView, id);
      if (day5 == null) {
        break missingId;
      }

      id = R.id.day6;
      AppCompatTextView day6 = ViewBindings.findChildViewById(rootView, id);
      if (day6 == null) {
        break missingId;
      }

      id = R.id.day7;
      AppCompatTextView day7 = ViewBindings.findChildViewById(rootView, id);
      if (day7 == null) {
        break missingId;
      }

      id = R.id.day8;
      AppCompatTextView day8 = ViewBindings.findChildViewById(rootView, id);
      if (day8 == null) {
        break missingId;
      }

      id = R.id.day9;
      AppCompatTextView day9 = ViewBindings.findChildViewById(rootView, id);
      if (day9 == null) {
        break missingId;
      }

      id = R.id.friMonth;
      AppCompatTextView friMonth = ViewBindings.findChildViewById(rootView, id);
      if (friMonth == null) {
        break missingId;
      }

      id = R.id.friWeek;
      AppCompatTextView friWeek = ViewBindings.findChildViewById(rootView, id);
      if (friWeek == null) {
        break missingId;
      }

      // The five guidelines are required like every other view. They only position other children
      // of a ConstraintLayout, but a missing one still aborts the whole bind.
      id = R.id.guideline52;
      Guideline guideline52 = ViewBindings.findChildViewById(rootView, id);
      if (guideline52 == null) {
        break missingId;
      }

      id = R.id.guideline53;
      Guideline guideline53 = ViewBindings.findChildViewById(rootView, id);
      if (guideline53 == null) {
        break missingId;
      }

      id = R.id.guideline54;
      Guideline guideline54 = ViewBindings.findChildViewById(rootView, id);
      if (guideline54 == null) {
        break missingId;
      }

      id = R.id.guideline55;
      Guideline guideline55 = ViewBindings.findChildViewById(rootView, id);
      if (guideline55 == null) {
        break missingId;
      }

      id = R.id.guideline56;
      Guideline guideline56 = ViewBindings.findChildViewById(rootView, id);
      if (guideline56 == null) {
        break missingId;
      }

      id = R.id.monMonth;
      AppCompatTextView monMonth = ViewBindings.findChildViewById(rootView, id);
      if (monMonth == null) {
        break missingId;
      }

      id = R.id.monWeek;
      AppCompatTextView monWeek = ViewBindings.findChildViewById(rootView, id);
      if (monWeek == null) {
        break missingId;
      }

      id = R.id.monthSpinner;
      AppCompatSpinner monthSpinner = ViewBindings.findChildViewById(rootView, id);
      if (monthSpinner == null) {
        break missingId;
      }

      id = R.id.monthTv;
      AppCompatTextView monthTv = ViewBindings.findChildViewById(rootView, id);
      if (monthTv == null) {
        break missingId;
      }

      id = R.id.nextMonthBtn;
      AppCompatTextView nextMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthBtn == null) {
        break missingId;
      }

      id = R.id.nextWeekBtn;
      AppCompatTextView nextWeekBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextWeekBtn == null) {
        break missingId;
      }

      id = R.id.noDailyEvent;
      AppCompatTextView noDailyEvent = ViewBindings.findChildViewById(rootView, id);
      if (noDailyEvent == null) {
        break missingId;
      }

      id = R.id.pleaseSelectWeeklyDate;
      AppCompatTextView pleaseSelectWeeklyDate = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectWeeklyDate == null) {
        break missingId;
      }

      id = R.id.previousWeekBtn;
      AppCompatTextView previousWeekBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousWeekBtn == null) {
        break missingId;
      }

      id = R.id.satMonth;
      AppCompatTextView satMonth = ViewBindings.findChildViewById(rootView, id);
      if (satMonth == null) {
        break missingId;
      }

      id = R.id.satWeek;
      AppCompatTextView satWeek = ViewBindings.findChildViewById(rootView, id);
      if (satWeek == null) {
        break missingId;
      }

      id = R.id.sunMonth;
      AppCompatTextView sunMonth = ViewBindings.findChildViewById(rootView, id);
      if (sunMonth == null) {
        break missingId;
      }

      id = R.id.sunWeek;
      AppCompatTextView sunWeek = ViewBindings.findChildViewById(rootView, id);
      if (sunWeek == null) {
        break missingId;
      }

      id = R.id.teacherBtnDaily;
      AppCompatTextView teacherBtnDaily = ViewBindings.findChildViewById(rootView, id);
      if (teacherBtnDaily == null) {
        break missingId;
      }

      id = R.id.teacherBtnMonthly;
      AppCompatTextView teacherBtnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (teacherBtnMonthly == null) {
        break missingId;
      }

      id = R.id.teacherBtnWeekly;
      AppCompatTextView teacherBtnWeekly = ViewBindings.findChildViewById(rootView, id);
      if (teacherBtnWeekly == null) {
        break missingId;
      }

      id = R.id.teacherCalendarView;
      CalendarView teacherCalendarView = ViewBindings.findChildViewById(rootView, id);
      if (teacherCalendarView == null) {
        break missingId;
      }

      id = R.id.teacherMonthlyLayout;
      ConstraintLayout teacherMonthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherMonthlyLayout == null) {
        break missingId;
      }

      id = R.id.teacherPreviousMonthBtn;
      AppCompatTextView teacherPreviousMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherPreviousMonthBtn == null) {
        break missingId;
      }

      id = R.id.teacherWeeklyLayout;
      ConstraintLayout teacherWeeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (teacherWeeklyLayout == null) {
        break missingId;
      }

      id = R.id.teacherYearSpinner;
      AppCompatSpinner teacherYearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (teacherYearSpinner == null) {
        break missingId;
      }

      id = R.id.thuWeek;
      AppCompatTextView thuWeek = ViewBindings.findChildViewById(rootView, id);
      if (thuWeek == null) {
        break missingId;
      }

      id = R.id.thusMonth;
      AppCompatTextView thusMonth = ViewBindings.findChildViewById(rootView, id);
      if (thusMonth == null) {
        break missingId;
      }

      id = R.id.tueMonth;
      AppCompatTextView tueMonth = ViewBindings.findChildViewById(rootView, id);
      if (tueMonth == null) {
        break missingId;
      }

      id = R.id.tueWeek;
      AppCompatTextView tueWeek = ViewBindings.findChildViewById(rootView, id);
      if (tueWeek == null) {
        break missingId;
      }

      id = R.id.wedMonth;
      AppCompatTextView wedMonth = ViewBindings.findChildViewById(rootView, id);
      if (wedMonth == null) {
        break missingId;
      }

      id = R.id.wedWeek;
      AppCompatTextView wedWeek = ViewBindings.findChildViewById(rootView, id);
      if (wedWeek == null) {
        break missingId;
      }

      id = R.id.weekDay1;
      AppCompatTextView weekDay1 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay1 == null) {
        break missingId;
      }

      id = R.id.weekDay2;
      AppCompatTextView weekDay2 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay2 == null) {
        break missingId;
      }

      id = R.id.weekDay3;
      AppCompatTextView weekDay3 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay3 == null) {
        break missingId;
      }

      id = R.id.weekDay4;
      AppCompatTextView weekDay4 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay4 == null) {
        break missingId;
      }

      id = R.id.weekDay5;
      AppCompatTextView weekDay5 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay5 == null) {
        break missingId;
      }

      id = R.id.weekDay6;
      AppCompatTextView weekDay6 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay6 == null) {
        break missingId;
      }

      id = R.id.weekDay7;
      AppCompatTextView weekDay7 = ViewBindings.findChildViewById(rootView, id);
      if (weekDay7 == null) {
        break missingId;
      }

      id = R.id.weekTv;
      AppCompatTextView weekTv = ViewBindings.findChildViewById(rootView, id);
      if (weekTv == null) {
        break missingId;
      }

      // weeklyEventRv is the last ID checked. Getting past this check means every lookup above
      // returned a non-null view of the expected class.
      id = R.id.weeklyEventRv;
      RecyclerView weeklyEventRv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyEventRv == null) {
        break missingId;
      }

      // Reached only when no break occurred. The cast of rootView to ConstraintLayout happens
      // here, after every lookup, and each argument must sit in the same position as its
      // constructor parameter.
      return new FragmentTeacherCalendarBinding((ConstraintLayout) rootView, addLectureFBtn,
          dailyLayout, dailyRv, dailySpinner, day1, day10, day11, day12, day13, day14, day15, day16,
          day17, day18, day19, day2, day20, day21, day22, day23, day24, day25, day26, day27, day28,
          day29, day3, day30, day31, day32, day33, day34, day35, day4, day5, day6, day7, day8, day9,
          friMonth, friWeek, guideline52, guideline53, guideline54, guideline55, guideline56,
          monMonth, monWeek, monthSpinner, monthTv, nextMonthBtn, nextWeekBtn, noDailyEvent,
          pleaseSelectWeeklyDate, previousWeekBtn, satMonth, satWeek, sunMonth, sunWeek,
          teacherBtnDaily, teacherBtnMonthly, teacherBtnWeekly, teacherCalendarView,
          teacherMonthlyLayout, teacherPreviousMonthBtn, teacherWeeklyLayout, teacherYearSpinner,
          thuWeek, thusMonth, tueMonth, tueWeek, wedMonth, wedWeek, weekDay1, weekDay2, weekDay3,
          weekDay4, weekDay5, weekDay6, weekDay7, weekTv, weeklyEventRv);
    }
    // This is reached only through a break, so id always holds the ID that was just found missing.
    // getResourceName turns it into the full resource name, for example
    // "com.example.valnorio:id/dailyRv", which is easier to trace than the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers of inflate and bind never receive a partly
    // bound instance. getResourceName itself throws Resources.NotFoundException if the ID is
    // unknown to the Resources of rootView, and in that case this NullPointerException is never
    // reached.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
