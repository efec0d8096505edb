/*
 * Holds typed references to the views of the fragment_cal2 layout so callers can reach each one
 * without a findViewById call. A caller gets an instance in one of two ways: inflate the layout
 * through one of the two inflate overloads, or pass an already inflated root to bind. Both inflate
 * overloads end in bind. bind looks up each child view by its id in a fixed order and throws a
 * NullPointerException naming the first id it cannot find. Only when every lookup succeeds does it
 * call the private constructor, which stores each view in a final field; getRoot and drawerLayout
 * both return the root ConstraintLayout.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Instances are built only by bind through the private constructor, so every public field is set
 * once and is non-null before a caller sees the object. All fields are final, so one instance
 * stays tied to the single view tree it was bound from.
 */
public final class FragmentCal2Binding implements ViewBinding {
  /**
   * The root of the bound layout, kept private and exposed only through getRoot to meet the
   * ViewBinding contract. bind fills it from the same root reference it uses for drawerLayout, so
   * both fields point at one object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields are declared in name order, and that order matches both the constructor parameters and
   * the arguments of the construction call in bind. Keep all three lists aligned: most parameters
   * share the type AppCompatTextView, so swapping two of them would still compile and would
   * silently bind the wrong view.
   */
  @NonNull
  public final AppCompatTextView btnDaily;

  @NonNull
  public final AppCompatTextView btnMonthly;

  @NonNull
  public final AppCompatTextView btnWeekly;

  /**
   * This is the framework CalendarView, not an AppCompat class. The lookup in bind assigns
   * whatever view carries this id to this type, so if the layout changes the view to another
   * class, that assignment fails with a ClassCastException.
   */
  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ConstraintLayout dailyLayout;

  @NonNull
  public final RecyclerView dailyRv;

  /**
   * dailySpinner, monthSpinner and yearSpinner are only bound here. This class sets no adapter or
   * selection on them, so callers must do that before the spinners show anything.
   */
  @NonNull
  public final AppCompatSpinner dailySpinner;

  /**
   * day1 to day35 are thirty-five separate fields rather than an array. They sort as strings, so
   * day10 to day19 sit between day1 and day2 here, in the constructor and in bind, and code that
   * indexes them must map numbers to fields itself.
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
   * Unlike every other field, this one is not found by id: bind casts the root view itself to
   * ConstraintLayout. It is therefore the same object getRoot returns, and nothing checks which id
   * the layout root carries.
   */
  @NonNull
  public final ConstraintLayout drawerLayout;

  @NonNull
  public final AppCompatTextView friMonth;

  @NonNull
  public final AppCompatTextView friWeek;

  /**
   * The five Guideline fields are required like every other field. If the layout drops one, bind
   * throws for it even when no caller ever reads that field.
   */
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

  @NonNull
  public final ConstraintLayout monthlyLayout;

  /**
   * The next and previous controls, like the three btn fields, are text views, not Button
   * instances. This class registers no click listeners on any view, so callers must attach all
   * interaction themselves.
   */
  @NonNull
  public final AppCompatTextView nextMonthBtn;

  @NonNull
  public final AppCompatTextView nextWeekBtn;

  @NonNull
  public final AppCompatTextView noDailyEvent;

  @NonNull
  public final AppCompatTextView pleaseSelectWeeklyDate;

  @NonNull
  public final AppCompatTextView previousMonthBtn;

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
   * weekDay1 to weekDay7 use single digits, so name order and numeric order agree here, unlike the
   * day fields. They are bound purely by their own ids and are separate objects from the sunWeek
   * to satWeek fields.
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

  @NonNull
  public final ConstraintLayout weeklyLayout;

  @NonNull
  public final AppCompatSpinner yearSpinner;

  /**
   * The constructor is private, so bind is the only way to create an instance, and every argument
   * has already passed its null check there. The constructor does no checking of its own; it only
   * copies references.
   */
  private FragmentCal2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView btnDaily, @NonNull AppCompatTextView btnMonthly,
      @NonNull AppCompatTextView btnWeekly, @NonNull CalendarView calendarView,
      @NonNull ConstraintLayout dailyLayout, @NonNull RecyclerView dailyRv,
      @NonNull AppCompatSpinner dailySpinner, @NonNull AppCompatTextView day1,
      @NonNull AppCompatTextView day10, @NonNull AppCompatTextView day11,
      @NonNull AppCompatTextView day12, @NonNull AppCompatTextView day13,
      @NonNull AppCompatTextView day14, @NonNull AppCompatTextView day15,
      @NonNull AppCompatTextView day16, @NonNull AppCompatTextView day17,
      @NonNull AppCompatTextView day18, @NonNull AppCompatTextView day19,
      @NonNull AppCompatTextView day2, @NonNull AppCompatTextView day20,
      @NonNull AppCompatTextView day21, @NonNull AppCompatTextView day22,
      @NonNull AppCompatTextView day23, @NonNull AppCompatTextView day24,
      @NonNull AppCompatTextView day25, @NonNull AppCompatTextView day26,
      @NonNull AppCompatTextView day27, @NonNull AppCompatTextView day28,
      @NonNull AppCompatTextView day29, @NonNull AppCompatTextView day3,
      @NonNull AppCompatTextView day30, @NonNull AppCompatTextView day31,
      @NonNull AppCompatTextView day32, @NonNull AppCompatTextView day33,
      @NonNull AppCompatTextView day34, @NonNull AppCompatTextView day35,
      @NonNull AppCompatTextView day4, @NonNull AppCompatTextView day5,
      @NonNull AppCompatTextView day6, @NonNull AppCompatTextView day7,
      @NonNull AppCompatTextView day8, @NonNull AppCompatTextView day9,
      @NonNull ConstraintLayout drawerLayout, @NonNull AppCompatTextView friMonth,
      @NonNull AppCompatTextView friWeek, @NonNull Guideline guideline52,
      @NonNull Guideline guideline53, @NonNull Guideline guideline54,
      @NonNull Guideline guideline55, @NonNull Guideline guideline56,
      @NonNull AppCompatTextView monMonth, @NonNull AppCompatTextView monWeek,
      @NonNull AppCompatSpinner monthSpinner, @NonNull AppCompatTextView monthTv,
      @NonNull ConstraintLayout monthlyLayout, @NonNull AppCompatTextView nextMonthBtn,
      @NonNull AppCompatTextView nextWeekBtn, @NonNull AppCompatTextView noDailyEvent,
      @NonNull AppCompatTextView pleaseSelectWeeklyDate,
      @NonNull AppCompatTextView previousMonthBtn, @NonNull AppCompatTextView previousWeekBtn,
      @NonNull AppCompatTextView satMonth, @NonNull AppCompatTextView satWeek,
      @NonNull AppCompatTextView sunMonth, @NonNull AppCompatTextView sunWeek,
      @NonNull AppCompatTextView thuWeek, @NonNull AppCompatTextView thusMonth,
      @NonNull AppCompatTextView tueMonth, @NonNull AppCompatTextView tueWeek,
      @NonNull AppCompatTextView wedMonth, @NonNull AppCompatTextView wedWeek,
      @NonNull AppCompatTextView weekDay1, @NonNull AppCompatTextView weekDay2,
      @NonNull AppCompatTextView weekDay3, @NonNull AppCompatTextView weekDay4,
      @NonNull AppCompatTextView weekDay5, @NonNull AppCompatTextView weekDay6,
      @NonNull AppCompatTextView weekDay7, @NonNull AppCompatTextView weekTv,
      @NonNull RecyclerView weeklyEventRv, @NonNull ConstraintLayout weeklyLayout,
      @NonNull AppCompatSpinner yearSpinner) {
    // Each parameter is assigned to the field of the same name, one to one. With this many
    // parameters of the same type, the names, not the types, are what keep each view in its proper
    // field.
    this.rootView = rootView;
    this.btnDaily = btnDaily;
    this.btnMonthly = btnMonthly;
    this.btnWeekly = btnWeekly;
    this.calendarView = calendarView;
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
    // At the construction call in bind, this receives the same reference as rootView.
    this.drawerLayout = drawerLayout;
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
    this.monthlyLayout = monthlyLayout;
    this.nextMonthBtn = nextMonthBtn;
    this.nextWeekBtn = nextWeekBtn;
    this.noDailyEvent = noDailyEvent;
    this.pleaseSelectWeeklyDate = pleaseSelectWeeklyDate;
    this.previousMonthBtn = previousMonthBtn;
    this.previousWeekBtn = previousWeekBtn;
    this.satMonth = satMonth;
    this.satWeek = satWeek;
    this.sunMonth = sunMonth;
    this.sunWeek = sunWeek;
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
    this.weeklyLayout = weeklyLayout;
    this.yearSpinner = yearSpinner;
  }

  /**
   * Returning ConstraintLayout narrows the View return type that ViewBinding declares, which Java
   * allows as a covariant override. Callers therefore get the root without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, LayoutInflater builds no layout parameters for the layout's root, so the
   * layout_ attributes on that root are ignored. Use the three-argument form when the view will be
   * placed in a known ViewGroup.
   */
  @NonNull
  public static FragmentCal2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because the method then calls addView on
   * it directly. With false, parent may be null, and it is used only to shape the root's layout
   * parameters.
   */
  @NonNull
  public static FragmentCal2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. With false it
    // returns the layout's own root rather than the parent, and bind needs that root as its
    // argument. Passing parent still lets the inflater build layout parameters that suit it.
    View root = inflater.inflate(R.layout.fragment_cal2, parent, false);
    // Attaching is done here instead, after inflation. The root is added to parent exactly once,
    // and the binding returned below still holds the layout root, not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here. If the inflated layout lacks any required view, bind throws
    // before the caller receives a binding, although the root may already have been added to
    // parent.
    return bind(root);
  }

  /**
   * bind works on any view tree whose root is a ConstraintLayout containing every required id,
   * whether the tree came from the overloads above or from other inflation code. A root of the
   * wrong type ends in a ClassCastException instead of the missing-view message.
   */
  @NonNull
  public static FragmentCal2Binding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed. The code after the block can then name that id in the exception message.
    int id;
    // Every lookup follows the same pattern: store the id, search for it, and break out of this
    // block if nothing is found. The block ends in a return, so the statements after it run only
    // after a failed lookup.
    missingId: {
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no descendant has the id. The order of these lookups decides which id is
      // reported when several are missing.
      id = R.id.btnDaily;
      AppCompatTextView btnDaily = ViewBindings.findChildViewById(rootView, id);
      if (btnDaily == null) {
        break missingId;
      }

      id = R.id.btnMonthly;
      AppCompatTextView btnMonthly = ViewBindings.findChildViewById(rootView, id);
      if (btnMonthly == null) {
        break missingId;
      }

      id = R.id.btnWeekly;
      AppCompatTextView btnWeekly = ViewBindings.findChildViewById(rootView, id);
      if (btnWeekly == null) {
        break missingId;
      }

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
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

      // Example: if the layout lacks day2, the lookups from btnDaily through day19 succeed, id
      // becomes R.id.day2, and the search returns null. The break then skips every later check, so
      // the error names day2 even if day20 is also missing.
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

      // The root itself, taken by a cast rather than a search. A root that is not a
      // ConstraintLayout throws ClassCastException here, but only after every earlier lookup has
      // succeeded, so a missing earlier view is still reported first.
      ConstraintLayout drawerLayout = (ConstraintLayout) rootView;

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

      // A Guideline is a View, so the same generic lookup returns it already typed as Guideline. A
      // view of another class under this id would fail at the assignment, just as with the text
      // views.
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

      id = R.id.monthlyLayout;
      ConstraintLayout monthlyLayout = ViewBindings.findChildViewById(rootView, id);
      if (monthlyLayout == null) {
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

      // The lookup is by resource id alone. Renaming this view's id in the layout without renaming
      // the field and constant here makes bind throw at this step.
      id = R.id.pleaseSelectWeeklyDate;
      AppCompatTextView pleaseSelectWeeklyDate = ViewBindings.findChildViewById(rootView, id);
      if (pleaseSelectWeeklyDate == null) {
        break missingId;
      }

      id = R.id.previousMonthBtn;
      AppCompatTextView previousMonthBtn = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthBtn == null) {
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

      id = R.id.weeklyEventRv;
      RecyclerView weeklyEventRv = ViewBindings.findChildViewById(rootView, id);
      if (weeklyEventRv == null) {
        break missingId;
      }

      id = R.id.weeklyLayout;
      ConstraintLayout weeklyLayout = ViewBindings.findChildViewById(rootView, id);
      if (weeklyLayout == null) {
        break missingId;
      }

      // This is the last check in the sequence. Reaching the return below means every lookup found
      // a view, so every argument passed to the constructor is non-null.
      id = R.id.yearSpinner;
      AppCompatSpinner yearSpinner = ViewBindings.findChildViewById(rootView, id);
      if (yearSpinner == null) {
        break missingId;
      }

      // The root is cast a second time here, for the rootView field; the cast for drawerLayout has
      // already shown it succeeds. Arguments must stay in the constructor's parameter order, since
      // only position links each local variable to its parameter.
      return new FragmentCal2Binding((ConstraintLayout) rootView, btnDaily, btnMonthly, btnWeekly,
          calendarView, dailyLayout, dailyRv, dailySpinner, day1, day10, day11, day12, day13, day14,
          day15, day16, day17, day18, day19, day2, day20, day21, day22, day23, day24, day25, day26,
          day27, day28, day29, day3, day30, day31, day32, day33, day34, day35, day4, day5, day6,
          day7, day8, day9, drawerLayout, friMonth, friWeek, guideline52, guideline53, guideline54,
          guideline55, guideline56, monMonth, monWeek, monthSpinner, monthTv, monthlyLayout,
          nextMonthBtn, nextWeekBtn, noDailyEvent, pleaseSelectWeeklyDate, previousMonthBtn,
          previousWeekBtn, satMonth, satWeek, sunMonth, sunWeek, thuWeek, thusMonth, tueMonth,
          tueWeek, wedMonth, wedWeek, weekDay1, weekDay2, weekDay3, weekDay4, weekDay5, weekDay6,
          weekDay7, weekTv, weeklyEventRv, weeklyLayout, yearSpinner);
    }
    // getResourceName returns the full "package:type/entry" form. For example, a missing btnDaily
    // gives "com.example.valnorio:id/btnDaily", so the message reads "Missing required view
    // with ID: com.example.valnorio:id/btnDaily".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is unchecked, so neither bind nor the inflate overloads declare it, and
    // callers meet it only at runtime. The message carries just the first missing id in lookup
    // order, so fixing one missing view may reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
