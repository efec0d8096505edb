/*
 * Binds a course card item: the CardView root plus a visibility switch, description and name text
 * views, and an image. inflate builds the tree from item_teacher_courses and passes it to bind,
 * which requires all four children before calling the private constructor. The card is not looked
 * up but taken from the root, so cardTeacherCoursesItem and getRoot return the same object.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemTeacherCoursesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Always the same object as rootView, because bind assigns both from the root argument.
   */
  @NonNull
  public final CardView cardTeacherCoursesItem;

  @NonNull
  public final SwitchCompat teacherCourseVisibilitySwitch;

  @NonNull
  public final AppCompatTextView teacherCoursesDescriptionTv;

  @NonNull
  public final AppCompatImageView teacherCoursesImg;

  @NonNull
  public final AppCompatTextView teacherCoursesNameTv;

  private ItemTeacherCoursesBinding(@NonNull CardView rootView,
      @NonNull CardView cardTeacherCoursesItem,
      @NonNull SwitchCompat teacherCourseVisibilitySwitch,
      @NonNull AppCompatTextView teacherCoursesDescriptionTv,
      @NonNull AppCompatImageView teacherCoursesImg,
      @NonNull AppCompatTextView teacherCoursesNameTv) {
    this.rootView = rootView;
    this.cardTeacherCoursesItem = cardTeacherCoursesItem;
    this.teacherCourseVisibilitySwitch = teacherCourseVisibilitySwitch;
    this.teacherCoursesDescriptionTv = teacherCoursesDescriptionTv;
    this.teacherCoursesImg = teacherCoursesImg;
    this.teacherCoursesNameTv = teacherCoursesNameTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout parameters are built for the root here; they come when a container
    // later adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the layout parameters. Attaching happens in the addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_teacher_courses, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherCoursesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup and is not tied to an ID. A root that is not a CardView
      // therefore throws ClassCastException at once, and no message names the card.
      CardView cardTeacherCoursesItem = (CardView) rootView;

      // Children are checked in switch, description, image, name order. When several are absent,
      // only the first of them is reported.
      id = R.id.teacherCourseVisibilitySwitch;
      SwitchCompat teacherCourseVisibilitySwitch = ViewBindings.findChildViewById(rootView, id);
      if (teacherCourseVisibilitySwitch == null) {
        break missingId;
      }

      id = R.id.teacherCoursesDescriptionTv;
      AppCompatTextView teacherCoursesDescriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherCoursesDescriptionTv == null) {
        break missingId;
      }

      id = R.id.teacherCoursesImg;
      AppCompatImageView teacherCoursesImg = ViewBindings.findChildViewById(rootView, id);
      if (teacherCoursesImg == null) {
        break missingId;
      }

      id = R.id.teacherCoursesNameTv;
      AppCompatTextView teacherCoursesNameTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherCoursesNameTv == null) {
        break missingId;
      }

      return new ItemTeacherCoursesBinding((CardView) rootView, cardTeacherCoursesItem,
          teacherCourseVisibilitySwitch, teacherCoursesDescriptionTv, teacherCoursesImg,
          teacherCoursesNameTv);
    }
    // The message carries the package-qualified name, for example
    // "com.example.valnorio:id/teacherCoursesImg".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
