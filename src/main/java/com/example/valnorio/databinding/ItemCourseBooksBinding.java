/*
 * Binds the item_course_books layout, an ImageView and a TextView inside a CardView, to typed
 * fields. bind uses the root view itself as the coursesCard field and looks up only the image and
 * the title inside it, throwing with the id of the first one missing. The inflate overloads build
 * the tree and then hand it to bind.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemCourseBooksBinding implements ViewBinding {
    /**
     * rootView and coursesCard are the same CardView object, since bind fills both from the one
     * root.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView coursesCard;

    @NonNull
    public final ImageView imgCourse;

    @NonNull
    public final TextView txtCourseTitle;

    private ItemCourseBooksBinding(@NonNull CardView rootView, @NonNull CardView coursesCard,
                                   @NonNull ImageView imgCourse, @NonNull TextView txtCourseTitle) {
        this.rootView = rootView;
        this.coursesCard = coursesCard;
        this.imgCourse = imgCourse;
        this.txtCourseTitle = txtCourseTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseBooksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseBooksBinding inflate(@NonNull LayoutInflater inflater,
                                           @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_course_books, parent, false);
        if (attachToParent) {
            // Needs a non-null parent whenever attachToParent is true.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast to CardView before any lookup, so a root of another type throws
     * ClassCastException before missing children are checked.
     */
    @NonNull
    public static ItemCourseBooksBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block so its id can be reported.
        CardView coursesCard = (CardView) rootView;

        int id;
        missingId: {
            id = R.id.imgCourse;
            ImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
            if (imgCourse == null) {
                break missingId;
            }

            id = R.id.txtCourseTitle;
            TextView txtCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCourseTitle == null) {
                break missingId;
            }

            // Both children were found. The root is cast again for the rootView argument, which
            // gives the same object as coursesCard.
            return new ItemCourseBooksBinding((CardView) rootView, coursesCard, imgCourse, txtCourseTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // id holds imgCourse or txtCourseTitle, whichever lookup failed first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
