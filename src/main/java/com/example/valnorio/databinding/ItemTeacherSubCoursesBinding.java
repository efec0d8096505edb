/*
 * Holds typed references to the views of a card layout that shows a topic name, a subtopic name
 * and a visibility switch. inflate produces the root and hands it to bind, which looks up each
 * child by id and throws with the name of the first missing one.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Fields are final and filled once by the private constructor, which only bind calls.
 */
public final class ItemTeacherSubCoursesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SwitchCompat teacherSubCourseVisibilitySwitch;

  /**
   * The same object as rootView: bind casts the root itself instead of looking up a child, so this
   * field and getRoot return one view.
   */
  @NonNull
  public final CardView teacherSubCoursesCard;

  @NonNull
  public final AppCompatTextView teacherSubTopicNameTv;

  @NonNull
  public final AppCompatTextView teacherTopicNameTv;

  private ItemTeacherSubCoursesBinding(@NonNull CardView rootView,
      @NonNull SwitchCompat teacherSubCourseVisibilitySwitch,
      @NonNull CardView teacherSubCoursesCard, @NonNull AppCompatTextView teacherSubTopicNameTv,
      @NonNull AppCompatTextView teacherTopicNameTv) {
    this.rootView = rootView;
    this.teacherSubCourseVisibilitySwitch = teacherSubCourseVisibilitySwitch;
    this.teacherSubCoursesCard = teacherSubCoursesCard;
    this.teacherSubTopicNameTv = teacherSubTopicNameTv;
    this.teacherTopicNameTv = teacherTopicNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherSubCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherSubCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attaching is done by hand below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacher_sub_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherSubCoursesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The switch is checked first, so if it and the text views are all missing, the error names
      // the switch id.
      id = R.id.teacherSubCourseVisibilitySwitch;
      SwitchCompat teacherSubCourseVisibilitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (teacherSubCourseVisibilitySwitch == null) {
        break missingId;
      }

      // No id is assigned here, so a failure at this cast cannot be reported through the
      // missing-id path; a root that is not a CardView throws ClassCastException at this line.
      CardView teacherSubCoursesCard = (CardView) rootView;

      id = R.id.teacherSubTopicNameTv;
      AppCompatTextView teacherSubTopicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherSubTopicNameTv == null) {
        break missingId;
      }

      id = R.id.teacherTopicNameTv;
      AppCompatTextView teacherTopicNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherTopicNameTv == null) {
        break missingId;
      }

      return new ItemTeacherSubCoursesBinding((CardView) rootView,
          teacherSubCourseVisibilitySwitch, teacherSubCoursesCard, teacherSubTopicNameTv,
          teacherTopicNameTv);
    }
    // Reached only after a break, when id still holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
