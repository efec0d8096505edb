/*
 * Wraps the views of the layout fragment_teacher_add_single_mcq in typed fields, so a screen can
 * reach each one without its own lookups. The inflate overloads build the view tree from that
 * layout and pass its root to bind. bind looks up every required child by ID in a fixed order and
 * creates the binding only when all of them are found. If one is absent it throws instead of
 * returning a partial binding. The root is cast to ScrollView, so the layout's top element must be
 * one.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

/**
 * Every field is final and set once in the private constructor, so a binding keeps the same view
 * objects for its whole life. A fresh inflate or bind is needed to reach a new view tree.
 */
public final class FragmentTeacherAddSingleMcqBinding implements ViewBinding {
  /**
   * The top view of the inflated layout; it is private and exposed only through getRoot.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final AppCompatTextView teacherAddSingleMCq;

  @NonNull
  public final AppCompatEditText teacherAddSingleMCqAnswerOptionEdt;

  @NonNull
  public final AppCompatTextView teacherAddSingleMCqAnswerOptionTv;

  /**
   * This is the only image-typed view in the binding; every other field is a text view or an edit
   * text.
   */
  @NonNull
  public final AppCompatImageView teacherAddSingleMCqImage;

  /**
   * The fields follow the lexicographic order of their ID names, so option 10 sits before option
   * 1, because "Option10" sorts ahead of "Option1E". bind checks the views in this same order.
   */
  @NonNull
  public final AppCompatEditText teacherAddSingleMCqOption10Edt;

  @NonNull
  public final AppCompatTextView teacherAddSingleMCqOption10Tv;

  @NonNull
  public final AppCompatEditText teacherAddSingleMCqOption1Edt;

  @NonNull
  public final AppCompatTextView teacherAddSingleMCqOption1Tv;

  @NonNull
  public final AppCompatEditText teacherAddSingleMCqOption2Edt;

  @NonNull
  public final AppCompatTextView teacherAddSingleMCqOption2Tv;

  @NonNull
  public final AppCompatEditText teacherAddSingleMCqOption3Edt;

  @NonNull
  public final AppCompatTextView teacherAddSingleMCqOption3Tv;

  @NonNull
  public final AppCompatEditText teacherAddSingleMCqOption4Edt;

  @NonNull
  public final AppCompatTextView teacherAddSingleMCqOption4Tv;

  @NonNull
  public final AppCompatEditText teacherAddSingleMCqOption5Edt;

  @NonNull
  public final AppCompatTextView teacherAddSingleMCqOption5Tv;

  @NonNull
  public final AppCompatEditText teacherAddSingleMCqOption6Edt;

  @NonNull
  public final AppCompatTextView teacherAddSingleMCqOption6Tv;

  @NonNull
  public final AppCompatEditText teacherAddSingleMCqOption7Edt;

  @NonNull
  public final AppCompatTextView teacherAddSingleMCqOption7Tv;

  @NonNull
  public final AppCompatEditText teacherAddSingleMCqOption8Edt;

  @NonNull
  public final AppCompatTextView teacherAddSingleMCqOption8Tv;

  @NonNull
  public final AppCompatEditText teacherAddSingleMCqOption9Edt;

  @NonNull
  public final AppCompatTextView teacherAddSingleMCqOption9Tv;

  @NonNull
  public final AppCompatEditText teacherAddSingleMCqQuestionEdt;

  /**
   * Typed as a text view even though its ID name mentions an image, so code that changes it must
   * treat it as text.
   */
  @NonNull
  public final AppCompatTextView teacherAddSingleMCqQuestionImage;

  @NonNull
  public final AppCompatTextView teacherAddSingleMCqQuestionTitle;

  @NonNull
  public final AppCompatTextView teacherAddSingleMCqSelectImage;

  /**
   * Private, so bind is the only way to get an instance, and it calls this only after every lookup
   * has returned a non-null view. The references are stored as given; no view is created or copied
   * here.
   */
  private FragmentTeacherAddSingleMcqBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView teacherAddSingleMCq,
      @NonNull AppCompatEditText teacherAddSingleMCqAnswerOptionEdt,
      @NonNull AppCompatTextView teacherAddSingleMCqAnswerOptionTv,
      @NonNull AppCompatImageView teacherAddSingleMCqImage,
      @NonNull AppCompatEditText teacherAddSingleMCqOption10Edt,
      @NonNull AppCompatTextView teacherAddSingleMCqOption10Tv,
      @NonNull AppCompatEditText teacherAddSingleMCqOption1Edt,
      @NonNull AppCompatTextView teacherAddSingleMCqOption1Tv,
      @NonNull AppCompatEditText teacherAddSingleMCqOption2Edt,
      @NonNull AppCompatTextView teacherAddSingleMCqOption2Tv,
      @NonNull AppCompatEditText teacherAddSingleMCqOption3Edt,
      @NonNull AppCompatTextView teacherAddSingleMCqOption3Tv,
      @NonNull AppCompatEditText teacherAddSingleMCqOption4Edt,
      @NonNull AppCompatTextView teacherAddSingleMCqOption4Tv,
      @NonNull AppCompatEditText teacherAddSingleMCqOption5Edt,
      @NonNull AppCompatTextView teacherAddSingleMCqOption5Tv,
      @NonNull AppCompatEditText teacherAddSingleMCqOption6Edt,
      @NonNull AppCompatTextView teacherAddSingleMCqOption6Tv,
      @NonNull AppCompatEditText teacherAddSingleMCqOption7Edt,
      @NonNull AppCompatTextView teacherAddSingleMCqOption7Tv,
      @NonNull AppCompatEditText teacherAddSingleMCqOption8Edt,
      @NonNull AppCompatTextView teacherAddSingleMCqOption8Tv,
      @NonNull AppCompatEditText teacherAddSingleMCqOption9Edt,
      @NonNull AppCompatTextView teacherAddSingleMCqOption9Tv,
      @NonNull AppCompatEditText teacherAddSingleMCqQuestionEdt,
      @NonNull AppCompatTextView teacherAddSingleMCqQuestionImage,
      @NonNull AppCompatTextView teacherAddSingleMCqQuestionTitle,
      @NonNull AppCompatTextView teacherAddSingleMCqSelectImage) {
    this.rootView = rootView;
    this.teacherAddSingleMCq = teacherAddSingleMCq;
    this.teacherAddSingleMCqAnswerOptionEdt = teacherAddSingleMCqAnswerOptionEdt;
    this.teacherAddSingleMCqAnswerOptionTv = teacherAddSingleMCqAnswerOptionTv;
    this.teacherAddSingleMCqImage = teacherAddSingleMCqImage;
    this.teacherAddSingleMCqOption10Edt = teacherAddSingleMCqOption10Edt;
    this.teacherAddSingleMCqOption10Tv = teacherAddSingleMCqOption10Tv;
    this.teacherAddSingleMCqOption1Edt = teacherAddSingleMCqOption1Edt;
    this.teacherAddSingleMCqOption1Tv = teacherAddSingleMCqOption1Tv;
    this.teacherAddSingleMCqOption2Edt = teacherAddSingleMCqOption2Edt;
    this.teacherAddSingleMCqOption2Tv = teacherAddSingleMCqOption2Tv;
    this.teacherAddSingleMCqOption3Edt = teacherAddSingleMCqOption3Edt;
    this.teacherAddSingleMCqOption3Tv = teacherAddSingleMCqOption3Tv;
    this.teacherAddSingleMCqOption4Edt = teacherAddSingleMCqOption4Edt;
    this.teacherAddSingleMCqOption4Tv = teacherAddSingleMCqOption4Tv;
    this.teacherAddSingleMCqOption5Edt = teacherAddSingleMCqOption5Edt;
    this.teacherAddSingleMCqOption5Tv = teacherAddSingleMCqOption5Tv;
    this.teacherAddSingleMCqOption6Edt = teacherAddSingleMCqOption6Edt;
    this.teacherAddSingleMCqOption6Tv = teacherAddSingleMCqOption6Tv;
    this.teacherAddSingleMCqOption7Edt = teacherAddSingleMCqOption7Edt;
    this.teacherAddSingleMCqOption7Tv = teacherAddSingleMCqOption7Tv;
    this.teacherAddSingleMCqOption8Edt = teacherAddSingleMCqOption8Edt;
    this.teacherAddSingleMCqOption8Tv = teacherAddSingleMCqOption8Tv;
    this.teacherAddSingleMCqOption9Edt = teacherAddSingleMCqOption9Edt;
    this.teacherAddSingleMCqOption9Tv = teacherAddSingleMCqOption9Tv;
    this.teacherAddSingleMCqQuestionEdt = teacherAddSingleMCqQuestionEdt;
    this.teacherAddSingleMCqQuestionImage = teacherAddSingleMCqQuestionImage;
    this.teacherAddSingleMCqQuestionTitle = teacherAddSingleMCqQuestionTitle;
    this.teacherAddSingleMCqSelectImage = teacherAddSingleMCqSelectImage;
  }

  /**
   * Returns the same ScrollView that bind received, so a screen can attach it or return it as its
   * content view.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the new tree is not attached anywhere. With no parent,
   * LayoutInflater has nothing to build layout params from, so the root's layout attributes are
   * not applied.
   */
  @NonNull
  public static FragmentTeacherAddSingleMcqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Callers that pass true for attachToParent must also pass a non-null parent, because the code
   * calls addView on it directly.
   */
  @NonNull
  public static FragmentTeacherAddSingleMcqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when the caller asks to attach. The parent is still
    // passed so layout params come from it. The root itself is returned rather than the parent,
    // which is what bind needs.
    View root = inflater.inflate(R.layout.fragment_teacher_add_single_mcq, parent, false);
    // Attaching by hand after inflating keeps the returned view the layout's own root in both
    // cases, which a true attachToRoot would not do.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup either yields the view or breaks out to the error path, so the constructor call at
   * the end is reached only with all views present. A view that exists under a required ID but has
   * another class fails the implicit generic cast with ClassCastException, not with the
   * missing-view error.
   */
  @NonNull
  public static FragmentTeacherAddSingleMcqBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress, so after a break the error path can name exactly the
    // view that was not found.
    int id;
    // A break from this labeled block skips the return and lands on the error code below it. That
    // is how all the null checks share one exception path.
    missingId: {
      // Each step first assigns id and then searches under rootView. The order matters, because id
      // must name the view being searched when the check fails.
      id = R.id.teacherAddSingleMCq;
      AppCompatTextView teacherAddSingleMCq = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCq == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqAnswerOptionEdt;
      AppCompatEditText teacherAddSingleMCqAnswerOptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqAnswerOptionEdt == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqAnswerOptionTv;
      AppCompatTextView teacherAddSingleMCqAnswerOptionTv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqAnswerOptionTv == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqImage;
      AppCompatImageView teacherAddSingleMCqImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqImage == null) {
        break missingId;
      }

      // For example, if only this option-10 edit text is absent, the first four lookups succeed,
      // this one returns null, the break leaves id set to R.id.teacherAddSingleMCqOption10Edt, and
      // none of the later views are looked up.
      id = R.id.teacherAddSingleMCqOption10Edt;
      AppCompatEditText teacherAddSingleMCqOption10Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption10Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption10Tv;
      AppCompatTextView teacherAddSingleMCqOption10Tv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption10Tv == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption1Edt;
      AppCompatEditText teacherAddSingleMCqOption1Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption1Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption1Tv;
      AppCompatTextView teacherAddSingleMCqOption1Tv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption1Tv == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption2Edt;
      AppCompatEditText teacherAddSingleMCqOption2Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption2Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption2Tv;
      AppCompatTextView teacherAddSingleMCqOption2Tv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption2Tv == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption3Edt;
      AppCompatEditText teacherAddSingleMCqOption3Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption3Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption3Tv;
      AppCompatTextView teacherAddSingleMCqOption3Tv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption3Tv == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption4Edt;
      AppCompatEditText teacherAddSingleMCqOption4Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption4Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption4Tv;
      AppCompatTextView teacherAddSingleMCqOption4Tv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption4Tv == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption5Edt;
      AppCompatEditText teacherAddSingleMCqOption5Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption5Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption5Tv;
      AppCompatTextView teacherAddSingleMCqOption5Tv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption5Tv == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption6Edt;
      AppCompatEditText teacherAddSingleMCqOption6Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption6Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption6Tv;
      AppCompatTextView teacherAddSingleMCqOption6Tv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption6Tv == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption7Edt;
      AppCompatEditText teacherAddSingleMCqOption7Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption7Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption7Tv;
      AppCompatTextView teacherAddSingleMCqOption7Tv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption7Tv == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption8Edt;
      AppCompatEditText teacherAddSingleMCqOption8Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption8Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption8Tv;
      AppCompatTextView teacherAddSingleMCqOption8Tv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption8Tv == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption9Edt;
      AppCompatEditText teacherAddSingleMCqOption9Edt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption9Edt == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqOption9Tv;
      AppCompatTextView teacherAddSingleMCqOption9Tv = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqOption9Tv == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqQuestionEdt;
      AppCompatEditText teacherAddSingleMCqQuestionEdt = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqQuestionEdt == null) {
        break missingId;
      }

      // The generic result is assigned to a text view here, so the layout must declare this ID on
      // a text-view type for the implicit cast to pass.
      id = R.id.teacherAddSingleMCqQuestionImage;
      AppCompatTextView teacherAddSingleMCqQuestionImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqQuestionImage == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqQuestionTitle;
      AppCompatTextView teacherAddSingleMCqQuestionTitle = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqQuestionTitle == null) {
        break missingId;
      }

      id = R.id.teacherAddSingleMCqSelectImage;
      AppCompatTextView teacherAddSingleMCqSelectImage = ViewBindings.findChildViewById(rootView, id);
      if (teacherAddSingleMCqSelectImage == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ScrollView; any other root type fails here with
      // ClassCastException after all child lookups have passed.
      return new FragmentTeacherAddSingleMcqBinding((ScrollView) rootView, teacherAddSingleMCq,
          teacherAddSingleMCqAnswerOptionEdt, teacherAddSingleMCqAnswerOptionTv,
          teacherAddSingleMCqImage, teacherAddSingleMCqOption10Edt, teacherAddSingleMCqOption10Tv,
          teacherAddSingleMCqOption1Edt, teacherAddSingleMCqOption1Tv,
          teacherAddSingleMCqOption2Edt, teacherAddSingleMCqOption2Tv,
          teacherAddSingleMCqOption3Edt, teacherAddSingleMCqOption3Tv,
          teacherAddSingleMCqOption4Edt, teacherAddSingleMCqOption4Tv,
          teacherAddSingleMCqOption5Edt, teacherAddSingleMCqOption5Tv,
          teacherAddSingleMCqOption6Edt, teacherAddSingleMCqOption6Tv,
          teacherAddSingleMCqOption7Edt, teacherAddSingleMCqOption7Tv,
          teacherAddSingleMCqOption8Edt, teacherAddSingleMCqOption8Tv,
          teacherAddSingleMCqOption9Edt, teacherAddSingleMCqOption9Tv,
          teacherAddSingleMCqQuestionEdt, teacherAddSingleMCqQuestionImage,
          teacherAddSingleMCqQuestionTitle, teacherAddSingleMCqSelectImage);
    }
    // Reached only through a break, so id holds the first ID whose lookup failed.
    // Resources.getResourceName turns it into the package:type/entry form, so the message ends
    // with something like id/teacherAddSingleMCqOption10Edt.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view always ends in this exception; no binding is returned with a null field,
    // which the NonNull fields rely on.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
