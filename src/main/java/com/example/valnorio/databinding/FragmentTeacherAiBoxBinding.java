/*
 * Inflates fragment_teacher_ai_box or binds an existing view, then looks up a FloatingActionButton
 * and a RecyclerView by id and keeps them in final fields next to the ConstraintLayout root.
 * inflate always ends in bind, and bind throws a NullPointerException naming the first id it
 * cannot find, checking teacherAiFBtn before teacherAiRv.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public final class FragmentTeacherAiBoxBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton teacherAiFBtn;

  @NonNull
  public final RecyclerView teacherAiRv;

  private FragmentTeacherAiBoxBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton teacherAiFBtn, @NonNull RecyclerView teacherAiRv) {
    this.rootView = rootView;
    this.teacherAiFBtn = teacherAiFBtn;
    this.teacherAiRv = teacherAiRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAiBoxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAiBoxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only so it can build layout params; attaching is done separately,
    // so the returned view is the layout's own root, which bind needs.
    View root = inflater.inflate(R.layout.fragment_teacher_ai_box, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAiBoxBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // Looked up first, so when both views are missing the message names teacherAiFBtn.
      id = R.id.teacherAiFBtn;
      FloatingActionButton teacherAiFBtn = ViewBindings.findChildViewById(rootView, id);
      if (teacherAiFBtn == null) {
        break missingId;
      }

      id = R.id.teacherAiRv;
      RecyclerView teacherAiRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAiRv == null) {
        break missingId;
      }

      // The root is cast only after both lookups succeed; a root that is not a ConstraintLayout
      // throws ClassCastException here.
      return new FragmentTeacherAiBoxBinding((ConstraintLayout) rootView, teacherAiFBtn,
          teacherAiRv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
