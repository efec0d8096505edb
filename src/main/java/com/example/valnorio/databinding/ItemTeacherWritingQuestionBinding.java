/*
 * Binds a card layout for a writing exam question: text views for the course name, the question
 * and the total marks, a RecyclerView for sub-questions, and one plain View under the id view.
 * bind looks up these five children by id in order and either returns a complete holder or throws
 * with the name of the first missing id; both inflate overloads end in bind.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemTeacherWritingQuestionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatTextView teacherWritingExamCourseName;

  @NonNull
  public final AppCompatTextView teacherWritingExamQuestion;

  /**
   * Only the reference is held; this class sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView teacherWritingExamSubQuestionRv;

  @NonNull
  public final AppCompatTextView teacherWritingExamTotalMarks;

  /**
   * Typed only as View, so bind accepts a view of any class under the id view; a caller that needs
   * a subtype must cast it.
   */
  @NonNull
  public final View view;

  private ItemTeacherWritingQuestionBinding(@NonNull CardView rootView,
      @NonNull AppCompatTextView teacherWritingExamCourseName,
      @NonNull AppCompatTextView teacherWritingExamQuestion,
      @NonNull RecyclerView teacherWritingExamSubQuestionRv,
      @NonNull AppCompatTextView teacherWritingExamTotalMarks, @NonNull View view) {
    this.rootView = rootView;
    this.teacherWritingExamCourseName = teacherWritingExamCourseName;
    this.teacherWritingExamQuestion = teacherWritingExamQuestion;
    this.teacherWritingExamSubQuestionRv = teacherWritingExamSubQuestionRv;
    this.teacherWritingExamTotalMarks = teacherWritingExamTotalMarks;
    this.view = view;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeacherWritingQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeacherWritingQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params for the root, and attachToRoot stays false so that the
    // returned view is the root itself.
    View root = inflater.inflate(R.layout.item_teacher_writing_question, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeacherWritingQuestionBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup jumps past the constructor call to the error path after this block.
    missingId: {
      id = R.id.teacherWritingExamCourseName;
      AppCompatTextView teacherWritingExamCourseName = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingExamCourseName == null) {
        break missingId;
      }

      id = R.id.teacherWritingExamQuestion;
      AppCompatTextView teacherWritingExamQuestion = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingExamQuestion == null) {
        break missingId;
      }

      id = R.id.teacherWritingExamSubQuestionRv;
      RecyclerView teacherWritingExamSubQuestionRv = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingExamSubQuestionRv == null) {
        break missingId;
      }

      id = R.id.teacherWritingExamTotalMarks;
      AppCompatTextView teacherWritingExamTotalMarks = ViewBindings.findChildViewById(rootView, id);
      if (teacherWritingExamTotalMarks == null) {
        break missingId;
      }

      // Checked last, so it is reported only when all four earlier views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The root cast is unchecked and comes after all the lookups, so a root that is not a
      // CardView, with all children present, fails here with ClassCastException.
      return new ItemTeacherWritingQuestionBinding((CardView) rootView,
          teacherWritingExamCourseName, teacherWritingExamQuestion, teacherWritingExamSubQuestionRv,
          teacherWritingExamTotalMarks, view);
    }
    // Turns the id into its resource name, so the message names the layout id instead of a raw
    // integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
