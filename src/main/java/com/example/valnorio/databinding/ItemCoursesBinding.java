/*
 * Binds the item_courses layout, a CardView holding an image and four text views, to typed fields.
 * The root view serves as coursesCard, and bind looks up the other five views in alphabetical
 * order, throwing on the first missing one. Both inflate overloads build the tree and finish by
 * calling bind, so they share its checks.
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

public final class ItemCoursesBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    /**
     * Not looked up by id: bind takes it from the root view, so it is the same object as rootView.
     */
    @NonNull
    public final CardView coursesCard;

    /**
     * coveredTopicsTV and txtCourseCoveredTopics are separate views with separate ids, and both
     * must exist for bind to succeed.
     */
    @NonNull
    public final TextView coveredTopicsTV;

    @NonNull
    public final ImageView imgCourse;

    @NonNull
    public final TextView txtCached;

    @NonNull
    public final TextView txtCourseCoveredTopics;

    @NonNull
    public final TextView txtCourseTitle;

    private ItemCoursesBinding(@NonNull CardView rootView, @NonNull CardView coursesCard,
                               @NonNull TextView coveredTopicsTV, @NonNull ImageView imgCourse,
                               @NonNull TextView txtCached, @NonNull TextView txtCourseCoveredTopics,
                               @NonNull TextView txtCourseTitle) {
        this.rootView = rootView;
        this.coursesCard = coursesCard;
        this.coveredTopicsTV = coveredTopicsTV;
        this.imgCourse = imgCourse;
        this.txtCached = txtCached;
        this.txtCourseCoveredTopics = txtCourseCoveredTopics;
        this.txtCourseTitle = txtCourseTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, which leaves the root detached. Whoever adds
        // it later supplies its layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCoursesBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_courses, parent, false);
        // Attaching here rather than inside LayoutInflater.inflate keeps the returned root as the
        // item's own CardView. A true flag with a null parent throws from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is cast ahead of all lookups, so a root of the wrong type is reported as
     * ClassCastException.
     */
    @NonNull
    public static ItemCoursesBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block so its id can be reported.
        CardView coursesCard = (CardView) rootView;

        int id;
        missingId: {
            id = R.id.coveredTopicsTV;
            TextView coveredTopicsTV = ViewBindings.findChildViewById(rootView, id);
            if (coveredTopicsTV == null) {
                break missingId;
            }

            id = R.id.imgCourse;
            ImageView imgCourse = ViewBindings.findChildViewById(rootView, id);
            if (imgCourse == null) {
                break missingId;
            }

            id = R.id.txtCached;
            TextView txtCached = ViewBindings.findChildViewById(rootView, id);
            if (txtCached == null) {
                break missingId;
            }

            id = R.id.txtCourseCoveredTopics;
            TextView txtCourseCoveredTopics = ViewBindings.findChildViewById(rootView, id);
            if (txtCourseCoveredTopics == null) {
                break missingId;
            }

            id = R.id.txtCourseTitle;
            TextView txtCourseTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCourseTitle == null) {
                break missingId;
            }

            // Reached only if none of the five lookups broke out of the block.
            return new ItemCoursesBinding((CardView) rootView, coursesCard, coveredTopicsTV, imgCourse,
                    txtCached, txtCourseCoveredTopics, txtCourseTitle);
        }
        // This yields names such as "com.example.valnorio:id/txtCached".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
