/*
 * Binds the exam item layout, whose root is a CardView holding six required TextViews, and hands
 * them to callers as typed fields. inflate creates the view tree and bind looks up each child by
 * id. Lookups run in a fixed order and stop at the first miss, so any instance that exists has
 * every field set. examCard is the root itself, not a separate child.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemExamBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView durTv;

  /**
   * Same object as rootView, because bind fills it by casting the root.
   */
  @NonNull
  public final CardView examCard;

  @NonNull
  public final TextView noOfQueTv;

  @NonNull
  public final TextView txtDurationMin;

  @NonNull
  public final TextView txtExamTitle;

  @NonNull
  public final TextView txtNoOfQues;

  @NonNull
  public final TextView txtStartExam;

  private ItemExamBinding(@NonNull CardView rootView, @NonNull TextView durTv,
      @NonNull CardView examCard, @NonNull TextView noOfQueTv, @NonNull TextView txtDurationMin,
      @NonNull TextView txtExamTitle, @NonNull TextView txtNoOfQues,
      @NonNull TextView txtStartExam) {
    this.rootView = rootView;
    this.durTv = durTv;
    this.examCard = examCard;
    this.noOfQueTv = noOfQueTv;
    this.txtDurationMin = txtDurationMin;
    this.txtExamTitle = txtExamTitle;
    this.txtNoOfQues = txtNoOfQues;
    this.txtStartExam = txtStartExam;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is inflated unattached, and the optional addView comes afterwards; attachToParent
   * true with a null parent fails at addView.
   */
  @NonNull
  public static ItemExamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_exam, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExamBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order decides which id is reported. For example, if noOfQueTv and txtStartExam are
    // both absent, the exception names noOfQueTv, because it is checked third and the break
    // happens there.
    missingId: {
      id = R.id.durTv;
      TextView durTv = ViewBindings.findChildViewById(rootView, id);
      if (durTv == null) {
        break missingId;
      }

      // Done after durTv is found, so a layout missing durTv reports that id even if its root is
      // not a CardView.
      CardView examCard = (CardView) rootView;

      id = R.id.noOfQueTv;
      TextView noOfQueTv = ViewBindings.findChildViewById(rootView, id);
      if (noOfQueTv == null) {
        break missingId;
      }

      id = R.id.txtDurationMin;
      TextView txtDurationMin = ViewBindings.findChildViewById(rootView, id);
      if (txtDurationMin == null) {
        break missingId;
      }

      id = R.id.txtExamTitle;
      TextView txtExamTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtExamTitle == null) {
        break missingId;
      }

      id = R.id.txtNoOfQues;
      TextView txtNoOfQues = ViewBindings.findChildViewById(rootView, id);
      if (txtNoOfQues == null) {
        break missingId;
      }

      id = R.id.txtStartExam;
      TextView txtStartExam = ViewBindings.findChildViewById(rootView, id);
      if (txtStartExam == null) {
        break missingId;
      }

      // The arguments are positional and mostly TextViews, so swapping two of them still compiles
      // but binds the wrong views.
      return new ItemExamBinding((CardView) rootView, durTv, examCard, noOfQueTv, txtDurationMin,
          txtExamTitle, txtNoOfQues, txtStartExam);
    }
    // id holds whichever lookup broke out, because every path into this line assigns it just
    // before the failed search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
