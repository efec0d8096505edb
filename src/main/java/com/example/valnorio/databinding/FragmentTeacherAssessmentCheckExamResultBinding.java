/*
 * Binds the fragment_teacher_assessment_check_exam_result layout. inflate creates the view tree,
 * and bind finds an image view, a text view and a RecyclerView inside it by id, returning an
 * instance whose fields point at those views. The fields are final and set once in the private
 * constructor, so a binding keeps the same views for its whole life. A failed lookup raises a
 * NullPointerException that names the missing id.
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

public final class FragmentTeacherAssessmentCheckExamResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * R.id.noDataFoundImg is looked up only among the descendants of this binding's root, so the
   * field always refers to the view inside this layout.
   */
  @NonNull
  public final AppCompatImageView noDataFoundImg;

  @NonNull
  public final AppCompatTextView noDataFoundTv;

  @NonNull
  public final RecyclerView teacherAssessmentCheckResultRv;

  private FragmentTeacherAssessmentCheckExamResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView noDataFoundImg, @NonNull AppCompatTextView noDataFoundTv,
      @NonNull RecyclerView teacherAssessmentCheckResultRv) {
    this.rootView = rootView;
    this.noDataFoundImg = noDataFoundImg;
    this.noDataFoundTv = noDataFoundTv;
    this.teacherAssessmentCheckResultRv = teacherAssessmentCheckResultRv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTeacherAssessmentCheckExamResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTeacherAssessmentCheckExamResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the inflater can derive layout params; attachToRoot false keeps the
    // return value the layout root and not parent.
    View root = inflater.inflate(R.layout.fragment_teacher_assessment_check_exam_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTeacherAssessmentCheckExamResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The lookup order is image, then text, then list; the first null among them decides which
      // id is reported.
      id = R.id.noDataFoundImg;
      AppCompatImageView noDataFoundImg = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundImg == null) {
        break missingId;
      }

      id = R.id.noDataFoundTv;
      AppCompatTextView noDataFoundTv = ViewBindings.findChildViewById(rootView, id);
      if (noDataFoundTv == null) {
        break missingId;
      }

      id = R.id.teacherAssessmentCheckResultRv;
      RecyclerView teacherAssessmentCheckResultRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAssessmentCheckResultRv == null) {
        break missingId;
      }

      // An instance is created only after all three lookups return views, and the root must be a
      // ConstraintLayout for the cast to succeed.
      return new FragmentTeacherAssessmentCheckExamResultBinding((ConstraintLayout) rootView,
          noDataFoundImg, noDataFoundTv, teacherAssessmentCheckResultRv);
    }
    // Turns the integer id into its package:type/entry name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
