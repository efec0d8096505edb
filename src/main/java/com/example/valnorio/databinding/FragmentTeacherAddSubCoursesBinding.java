/*
 * Wraps the view tree of the fragment_teacher_add_sub_courses layout, whose root is a ScrollView,
 * and exposes each required child view as a typed final field. Callers either inflate the layout
 * through one of the two inflate methods, which hand the new root to bind, or call bind directly
 * on a tree that already exists. bind looks up every id in a fixed order and calls the private
 * constructor only when all of them are found. The first missing id aborts the whole binding with
 * a NullPointerException naming that resource. The only state is the set of fields, assigned once
 * in the constructor.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class FragmentTeacherAddSubCoursesBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and handed out only through getRoot; it is typed as
   * ScrollView because bind casts the root view it receives to that class.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Every public field from here on holds the view that bind found under the id of the same name,
   * so a field renamed here must still match its id in the layout; all are final and non-null once
   * the object exists.
   */
  @NonNull
  public final AppCompatTextView addSubCourseBtn;

  @NonNull
  public final AppCompatTextView addSubCourseChapterName;

  @NonNull
  public final AppCompatEditText addSubCourseChapterNameEdt;

  @NonNull
  public final AppCompatTextView addSubCourseChooseFileTv;

  @NonNull
  public final AppCompatTextView addSubCourseChooseTopicImageTv;

  @NonNull
  public final AppCompatTextView addSubCourseDescription;

  @NonNull
  public final AppCompatEditText addSubCourseDescriptionEdt;

  @NonNull
  public final AppCompatTextView addSubCourseDocumentName;

  @NonNull
  public final AppCompatTextView addSubCourseName;

  @NonNull
  public final AppCompatTextView addSubCourseNameEdt;

  @NonNull
  public final AppCompatEditText addSubCoursePasteDocumentLinkEdt;

  @NonNull
  public final AppCompatEditText addSubCoursePasteVideoLinkEdt;

  @NonNull
  public final AppCompatSpinner addSubCoursePdfSp;

  @NonNull
  public final AppCompatTextView addSubCoursePdfTv;

  @NonNull
  public final LinearLayout addSubCoursePdfTypeLayout;

  @NonNull
  public final AppCompatTextView addSubCourseSubTopicName;

  @NonNull
  public final AppCompatEditText addSubCourseSubTopicNameEdt;

  @NonNull
  public final AppCompatTextView addSubCourseTopicImage;

  @NonNull
  public final AppCompatImageView addSubCourseTopicImageImg;

  @NonNull
  public final AppCompatTextView addSubCourseTopicName;

  @NonNull
  public final AppCompatEditText addSubCourseTopicNameEdt;

  @NonNull
  public final AppCompatTextView addSubCourseVideoLink;

  @NonNull
  public final AppCompatTextView alreadyExistedTopicTv;

  @NonNull
  public final AppCompatTextView pleaseAddAnotherTopicTv;

  private FragmentTeacherAddSubCoursesBinding(@NonNull ScrollView rootView,
      @NonNull AppCompatTextView addSubCourseBtn, @NonNull AppCompatTextView addSubCourseChapterName,
      @NonNull AppCompatEditText addSubCourseChapterNameEdt,
      @NonNull AppCompatTextView addSubCourseChooseFileTv,
      @NonNull AppCompatTextView addSubCourseChooseTopicImageTv,
      @NonNull AppCompatTextView addSubCourseDescription,
      @NonNull AppCompatEditText addSubCourseDescriptionEdt,
      @NonNull AppCompatTextView addSubCourseDocumentName,
      @NonNull AppCompatTextView addSubCourseName, @NonNull AppCompatTextView addSubCourseNameEdt,
      @NonNull AppCompatEditText addSubCoursePasteDocumentLinkEdt,
      @NonNull AppCompatEditText addSubCoursePasteVideoLinkEdt,
      @NonNull AppCompatSpinner addSubCoursePdfSp, @NonNull AppCompatTextView addSubCoursePdfTv,
      @NonNull LinearLayout addSubCoursePdfTypeLayout,
      @NonNull AppCompatTextView addSubCourseSubTopicName,
      @NonNull AppCompatEditText addSubCourseSubTopicNameEdt,
      @NonNull AppCompatTextView addSubCourseTopicImage,
      @NonNull AppCompatImageView addSubCourseTopicImageImg,
      @NonNull AppCompatTextView addSubCourseTopicName,
      @NonNull AppCompatEditText addSubCourseTopicNameEdt,
      @NonNull AppCompatTextView addSubCourseVideoLink,
      @NonNull AppCompatTextView alreadyExistedTopicTv,
      @NonNull AppCompatTextView pleaseAddAnotherTopicTv) {
    this.rootView = rootView;
    this.addSubCourseBtn = addSubCourseBtn;
    this.addSubCourseChapterName = addSubCourseChapterName;
    this.addSubCourseChapterNameEdt = addSubCourseChapterNameEdt;
    this.addSubCourseChooseFileTv = addSubCourseChooseFileTv;
    this.addSubCourseChooseTopicImageTv = addSubCourseChooseTopicImageTv;
    this.addSubCourseDescription = addSubCourseDescription;
    this.addSubCourseDescriptionEdt = addSubCourseDescriptionEdt;
    this.addSubCourseDocumentName = addSubCourseDocumentName;
    this.addSubCourseName = addSubCourseName;
    this.addSubCourseNameEdt = addSubCourseNameEdt;
    this.addSubCoursePasteDocumentLinkEdt = addSubCoursePasteDocumentLinkEdt;
    this.addSubCoursePasteVideoLinkEdt = addSubCoursePasteVideoLinkEdt;
    this.addSubCoursePdfSp = addSubCoursePdfSp;
    this.addSubCoursePdfTv = addSubCoursePdfTv;
    this.addSubCoursePdfTypeLayout = addSubCoursePdfTypeLayout;
    this.addSubCourseSubTopicName = addSubCourseSubTopicName;
    this.addSubCourseSubTopicNameEdt = addSubCourseSubTopicNameEdt;
    this.addSubCourseTopicImage = addSubCourseTopicImage;
    this.addSubCourseTopicImageImg = addSubCourseTopicImageImg;
    this.addSubCourseTopicName = addSubCourseTopicName;
    this.addSubCourseTopicNameEdt = addSubCourseTopicNameEdt;
    this.addSubCourseVideoLink = addSubCourseVideoLink;
    this.alreadyExistedTopicTv = alreadyExistedTopicTv;
    this.pleaseAddAnotherTopicTv = pleaseAddAnotherTopicTv;
  }

  /**
   * Returns the same root view that bind received, now typed as ScrollView; it is also the view
   * that inflate adds to the parent when asked to attach.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached, and LayoutInflater ignores any layout
   * parameters the root declares in XML because there is no parent to build them from.
   */
  @NonNull
  public static FragmentTeacherAddSubCoursesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, because attaching calls parent.addView
   * directly.
   */
  @NonNull
  public static FragmentTeacherAddSubCoursesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, because LayoutInflater returns the
    // parent instead of the new root when it attaches itself, and bind must get the root; the
    // parent is still passed so the root's layout parameters are built for it.
    View root = inflater.inflate(R.layout.fragment_teacher_add_sub_courses, parent, false);
    // Attaching by hand after inflation keeps the returned view the layout root; with
    // attachToParent true and a null parent, this call throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout. Each lookup throws a ClassCastException
   * if the view under an id is not of the declared local type, since findChildViewById returns
   * whatever view it finds, cast to the target type.
   */
  @NonNull
  public static FragmentTeacherAddSubCoursesBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up; it is set before each lookup so that, after a break,
    // it still names the view that was not found.
    int id;
    // Labeled block used as a single exit: any failed lookup breaks out to the error code after
    // the block, while full success returns from inside it, so the code after the block runs only
    // on failure.
    missingId: {
      id = R.id.addSubCourseBtn;
      // Searches below rootView for the id; a null result means the layout lacks that view, and
      // the binding cannot be built.
      AppCompatTextView addSubCourseBtn = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseBtn == null) {
        break missingId;
      }

      // Lookups run in field order, so only the first absent view is reported. For example, if the
      // layout had addSubCourseBtn but not addSubCourseChapterName, id would hold
      // R.id.addSubCourseChapterName at the break, and no later view would be checked.
      id = R.id.addSubCourseChapterName;
      AppCompatTextView addSubCourseChapterName = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseChapterName == null) {
        break missingId;
      }

      id = R.id.addSubCourseChapterNameEdt;
      AppCompatEditText addSubCourseChapterNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseChapterNameEdt == null) {
        break missingId;
      }

      id = R.id.addSubCourseChooseFileTv;
      AppCompatTextView addSubCourseChooseFileTv = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseChooseFileTv == null) {
        break missingId;
      }

      id = R.id.addSubCourseChooseTopicImageTv;
      AppCompatTextView addSubCourseChooseTopicImageTv = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseChooseTopicImageTv == null) {
        break missingId;
      }

      id = R.id.addSubCourseDescription;
      AppCompatTextView addSubCourseDescription = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseDescription == null) {
        break missingId;
      }

      id = R.id.addSubCourseDescriptionEdt;
      AppCompatEditText addSubCourseDescriptionEdt = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseDescriptionEdt == null) {
        break missingId;
      }

      id = R.id.addSubCourseDocumentName;
      AppCompatTextView addSubCourseDocumentName = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseDocumentName == null) {
        break missingId;
      }

      id = R.id.addSubCourseName;
      AppCompatTextView addSubCourseName = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseName == null) {
        break missingId;
      }

      id = R.id.addSubCourseNameEdt;
      AppCompatTextView addSubCourseNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseNameEdt == null) {
        break missingId;
      }

      id = R.id.addSubCoursePasteDocumentLinkEdt;
      AppCompatEditText addSubCoursePasteDocumentLinkEdt = ViewBindings.findChildViewById(rootView, id);
      if (addSubCoursePasteDocumentLinkEdt == null) {
        break missingId;
      }

      id = R.id.addSubCoursePasteVideoLinkEdt;
      AppCompatEditText addSubCoursePasteVideoLinkEdt = ViewBindings.findChildViewById(rootView, id);
      if (addSubCoursePasteVideoLinkEdt == null) {
        break missingId;
      }

      id = R.id.addSubCoursePdfSp;
      AppCompatSpinner addSubCoursePdfSp = ViewBindings.findChildViewById(rootView, id);
      if (addSubCoursePdfSp == null) {
        break missingId;
      }

      id = R.id.addSubCoursePdfTv;
      AppCompatTextView addSubCoursePdfTv = ViewBindings.findChildViewById(rootView, id);
      if (addSubCoursePdfTv == null) {
        break missingId;
      }

      id = R.id.addSubCoursePdfTypeLayout;
      LinearLayout addSubCoursePdfTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (addSubCoursePdfTypeLayout == null) {
        break missingId;
      }

      id = R.id.addSubCourseSubTopicName;
      AppCompatTextView addSubCourseSubTopicName = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseSubTopicName == null) {
        break missingId;
      }

      id = R.id.addSubCourseSubTopicNameEdt;
      AppCompatEditText addSubCourseSubTopicNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseSubTopicNameEdt == null) {
        break missingId;
      }

      id = R.id.addSubCourseTopicImage;
      AppCompatTextView addSubCourseTopicImage = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseTopicImage == null) {
        break missingId;
      }

      id = R.id.addSubCourseTopicImageImg;
      AppCompatImageView addSubCourseTopicImageImg = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseTopicImageImg == null) {
        break missingId;
      }

      id = R.id.addSubCourseTopicName;
      AppCompatTextView addSubCourseTopicName = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseTopicName == null) {
        break missingId;
      }

      id = R.id.addSubCourseTopicNameEdt;
      AppCompatEditText addSubCourseTopicNameEdt = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseTopicNameEdt == null) {
        break missingId;
      }

      id = R.id.addSubCourseVideoLink;
      AppCompatTextView addSubCourseVideoLink = ViewBindings.findChildViewById(rootView, id);
      if (addSubCourseVideoLink == null) {
        break missingId;
      }

      id = R.id.alreadyExistedTopicTv;
      AppCompatTextView alreadyExistedTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (alreadyExistedTopicTv == null) {
        break missingId;
      }

      id = R.id.pleaseAddAnotherTopicTv;
      AppCompatTextView pleaseAddAnotherTopicTv = ViewBindings.findChildViewById(rootView, id);
      if (pleaseAddAnotherTopicTv == null) {
        break missingId;
      }

      // Reached only when all 24 lookups returned a view. The cast of rootView to ScrollView
      // happens last, so a root of another class fails with a ClassCastException only after every
      // child was found.
      return new FragmentTeacherAddSubCoursesBinding((ScrollView) rootView, addSubCourseBtn,
          addSubCourseChapterName, addSubCourseChapterNameEdt, addSubCourseChooseFileTv,
          addSubCourseChooseTopicImageTv, addSubCourseDescription, addSubCourseDescriptionEdt,
          addSubCourseDocumentName, addSubCourseName, addSubCourseNameEdt,
          addSubCoursePasteDocumentLinkEdt, addSubCoursePasteVideoLinkEdt, addSubCoursePdfSp,
          addSubCoursePdfTv, addSubCoursePdfTypeLayout, addSubCourseSubTopicName,
          addSubCourseSubTopicNameEdt, addSubCourseTopicImage, addSubCourseTopicImageImg,
          addSubCourseTopicName, addSubCourseTopicNameEdt, addSubCourseVideoLink,
          alreadyExistedTopicTv, pleaseAddAnotherTopicTv);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, with package,
    // type and entry, so the message names the view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind or inflate never receive a half-filled
    // binding and need not check for null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
