/*
 * Binds the library item layout, a CardView root with two Guidelines, two AppCompatTextViews and
 * one AppCompatImageView, and exposes them as typed fields. inflate builds the view tree and bind
 * resolves each child by id, stopping at the first miss. Because each child must be present, every
 * field of a returned instance is usable. cardLibrary is the root itself.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemLibraryBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView; bind takes it from the root cast.
   */
  @NonNull
  public final CardView cardLibrary;

  /**
   * Guidelines are looked up like any other child, so removing either one from the layout makes
   * bind throw.
   */
  @NonNull
  public final Guideline guideline23;

  @NonNull
  public final Guideline guideline24;

  @NonNull
  public final AppCompatTextView libraryBookAuthorTv;

  @NonNull
  public final AppCompatTextView libraryBookByTV;

  @NonNull
  public final AppCompatImageView libraryBookImg;

  private ItemLibraryBinding(@NonNull CardView rootView, @NonNull CardView cardLibrary,
      @NonNull Guideline guideline23, @NonNull Guideline guideline24,
      @NonNull AppCompatTextView libraryBookAuthorTv, @NonNull AppCompatTextView libraryBookByTV,
      @NonNull AppCompatImageView libraryBookImg) {
    this.rootView = rootView;
    this.cardLibrary = cardLibrary;
    this.guideline23 = guideline23;
    this.guideline24 = guideline24;
    this.libraryBookAuthorTv = libraryBookAuthorTv;
    this.libraryBookByTV = libraryBookByTV;
    this.libraryBookImg = libraryBookImg;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, so a non-null parent only supplies layout params; with
   * attachToParent true, a null parent fails at addView.
   */
  @NonNull
  public static ItemLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLibraryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The root cast happens before any id is assigned, so a wrong root type surfaces as
    // ClassCastException rather than as a missing-view message.
    missingId: {
      CardView cardLibrary = (CardView) rootView;

      // Each id is stored before its search so that the code after the block can name it. Here, a
      // missing guideline23 would be reported ahead of any later missing view.
      id = R.id.guideline23;
      Guideline guideline23 = ViewBindings.findChildViewById(rootView, id);
      if (guideline23 == null) {
        break missingId;
      }

      id = R.id.guideline24;
      Guideline guideline24 = ViewBindings.findChildViewById(rootView, id);
      if (guideline24 == null) {
        break missingId;
      }

      id = R.id.libraryBookAuthorTv;
      AppCompatTextView libraryBookAuthorTv = ViewBindings.findChildViewById(rootView, id);
      if (libraryBookAuthorTv == null) {
        break missingId;
      }

      id = R.id.libraryBookByTV;
      AppCompatTextView libraryBookByTV = ViewBindings.findChildViewById(rootView, id);
      if (libraryBookByTV == null) {
        break missingId;
      }

      // Checked last, so the image view is reported only when every earlier view exists.
      id = R.id.libraryBookImg;
      AppCompatImageView libraryBookImg = ViewBindings.findChildViewById(rootView, id);
      if (libraryBookImg == null) {
        break missingId;
      }

      return new ItemLibraryBinding((CardView) rootView, cardLibrary, guideline23, guideline24,
          libraryBookAuthorTv, libraryBookByTV, libraryBookImg);
    }
    // Reached only through a break, with id on the failed lookup; it becomes an exception whose
    // message carries the view's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
