/*
 * Binds the lecture item layout, a CardView root with six required TextViews, and exposes them as
 * typed fields. Both inflate overloads feed the created tree into bind. bind resolves each id in a
 * fixed order and either returns a complete instance or throws, naming the first view it could not
 * find. cardItem is the root cast to CardView, so it and getRoot return the same object.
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

public final class ItemLecturesBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  /**
   * Same object as rootView, because bind fills it from the root cast rather than from a child
   * lookup.
   */
  @NonNull
  public final CardView cardItem;

  /**
   * from and to are required like every other field: removing either id from the layout makes bind
   * throw.
   */
  @NonNull
  public final TextView from;

  @NonNull
  public final TextView itemLectureDateTv;

  @NonNull
  public final TextView itemLectureEndTimeTv;

  @NonNull
  public final TextView itemLectureNameTv;

  @NonNull
  public final TextView itemLectureStartTimeTv;

  @NonNull
  public final TextView to;

  private ItemLecturesBinding(@NonNull CardView rootView, @NonNull CardView cardItem,
      @NonNull TextView from, @NonNull TextView itemLectureDateTv,
      @NonNull TextView itemLectureEndTimeTv, @NonNull TextView itemLectureNameTv,
      @NonNull TextView itemLectureStartTimeTv, @NonNull TextView to) {
    this.rootView = rootView;
    this.cardItem = cardItem;
    this.from = from;
    this.itemLectureDateTv = itemLectureDateTv;
    this.itemLectureEndTimeTv = itemLectureEndTimeTv;
    this.itemLectureNameTv = itemLectureNameTv;
    this.itemLectureStartTimeTv = itemLectureStartTimeTv;
    this.to = to;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLecturesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is inflated without attaching so that bind receives the layout root, not the parent.
   * It is added afterwards only on request, so attachToParent true needs a non-null parent.
   */
  @NonNull
  public static ItemLecturesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lectures, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLecturesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first missing view breaks out with id still set to it. getResourceName turns that id
    // into a "package:type/entry" name, for example "com.example.valnorio:id/to".
    missingId: {
      // This cast runs before any lookup, so a non-CardView root throws ClassCastException before
      // any id is checked.
      CardView cardItem = (CardView) rootView;

      // Checks run in field order: from, date, end time, name, start time, to. For example, if
      // both the date and to views are absent, the date id is the one reported.
      id = R.id.from;
      TextView from = ViewBindings.findChildViewById(rootView, id);
      if (from == null) {
        break missingId;
      }

      id = R.id.itemLectureDateTv;
      TextView itemLectureDateTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLectureDateTv == null) {
        break missingId;
      }

      id = R.id.itemLectureEndTimeTv;
      TextView itemLectureEndTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLectureEndTimeTv == null) {
        break missingId;
      }

      id = R.id.itemLectureNameTv;
      TextView itemLectureNameTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLectureNameTv == null) {
        break missingId;
      }

      id = R.id.itemLectureStartTimeTv;
      TextView itemLectureStartTimeTv = ViewBindings.findChildViewById(rootView, id);
      if (itemLectureStartTimeTv == null) {
        break missingId;
      }

      id = R.id.to;
      TextView to = ViewBindings.findChildViewById(rootView, id);
      if (to == null) {
        break missingId;
      }

      // Every argument here is non-null, because each null lookup broke out of the block before
      // this return.
      return new ItemLecturesBinding((CardView) rootView, cardItem, from, itemLectureDateTv,
          itemLectureEndTimeTv, itemLectureNameTv, itemLectureStartTimeTv, to);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
