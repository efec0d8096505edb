/*
 * Inflates fragment_teacher_assessment or binds an existing view, and finds three children by id:
 * a text view, an image view and a RecyclerView. They are stored as final fields beside the
 * ConstraintLayout root. bind looks them up in field order and throws a NullPointerException with
 * the resource name of the first one it misses. Both inflate overloads pass their inflated root
 * straight to bind.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentTeacherAssessmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Required like the other fields: bind fails if the layout lacks this view, whatever visibility
   * the layout gives it, since findViewById also finds hidden views.
   */
  @NonNull
  public final AppCompatTextView mcqNotFoundTv;

  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final RecyclerView teacherAssessmentExamRv;

  private FragmentTeacherAssessmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView mcqNotFoundTv, @NonNull AppCompatImageView noDataFoundImg,
      @NonNull RecyclerView teacherAssessmentExamRv) {
    this.rootView = rootView;
    this.mcqNotFoundTv = mcqNotFoundTv;
    this.noDataFoundImg = noDataFoundImg;
    this.teacherAssessmentExamRv = teacherAssessmentExamRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_teacher_assessment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAssessmentBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // First in lookup order, so this is the id reported when the root contains none of the three
      // views.
      id = R.id.mcqNotFoundTv;
      AppCompatTextView mcqNotFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (mcqNotFoundTv == null) {
        break missingId;
      }

      id = R.id.noDataFoundImg;
      AppCompatImageView noDataFoundImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundImg == null) {
        break missingId;
      }

      id = R.id.teacherAssessmentExamRv;
      RecyclerView teacherAssessmentExamRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentExamRv == null) {
        break missingId;
      }

      // The cast to ConstraintLayout follows all three lookups, so a wrong root type surfaces as
      // ClassCastException only when every child was found.
      return new FragmentTeacherAssessmentBinding((ConstraintLayout) rootView, mcqNotFoundTv,
          noDataFoundImg, teacherAssessmentExamRv);
    }
    // Example: a layout without teacherAssessmentExamRv passes the first two checks and breaks
    // with id equal to R.id.teacherAssessmentExamRv, so the message ends in
    // :id/teacherAssessmentExamRv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
