/*
 * Binds the item_course_type layout, a CardView holding an image and four text views, to typed
 * fields. The root view also serves as the courseTypeCard field. bind looks up the five children
 * in alphabetical order, stops at the first one absent and throws with its resource name. inflate
 * creates the view tree, optionally adds it to a parent and then passes it to bind, so both entry
 * points end in the same checks.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;

public final class ItemCourseTypeBinding implements ViewBinding {
    /**
     * The same object as courseTypeCard, returned by getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView courseTypeCard;

    @NonNull
    public final AppCompatImageView imgTypeCourse;

    @NonNull
    public final TextView txtCourseTypeChapter;

    @NonNull
    public final TextView txtCourseTypeDesc;

    @NonNull
    public final TextView txtCourseTypeSubTitle;

    @NonNull
    public final TextView txtCourseTypeTitle;

    /**
     * Called only from bind, after every child has been confirmed, so callers never pass null.
     */
    private ItemCourseTypeBinding(@NonNull CardView rootView, @NonNull CardView courseTypeCard,
                                  @NonNull AppCompatImageView imgTypeCourse,
                                  @NonNull TextView txtCourseTypeChapter,
                                  @NonNull TextView txtCourseTypeDesc,
                                  @NonNull TextView txtCourseTypeSubTitle,
                                  @NonNull TextView txtCourseTypeTitle) {
        this.rootView = rootView;
        this.courseTypeCard = courseTypeCard;
        this.imgTypeCourse = imgTypeCourse;
        this.txtCourseTypeChapter = txtCourseTypeChapter;
        this.txtCourseTypeDesc = txtCourseTypeDesc;
        this.txtCourseTypeSubTitle = txtCourseTypeSubTitle;
        this.txtCourseTypeTitle = txtCourseTypeTitle;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, LayoutInflater cannot turn the root's layout attributes into layout
        // params. Prefer the three-argument form when a container is known.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCourseTypeBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed even when the flag is true, so the root is attached only by the addView
        // below, which needs a non-null parent.
        View root = inflater.inflate(R.layout.item_course_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The root is taken as the card before the labeled block, so a non-CardView root fails with
     * ClassCastException rather than the missing-view error.
     */
    @NonNull
    public static ItemCourseTypeBinding bind(@NonNull View rootView) {
        // A missing required view breaks out of the block so its id can be reported.
        CardView courseTypeCard = (CardView) rootView;

        int id;
        missingId: {
            id = R.id.imgTypeCourse;
            // The declared AppCompatImageView type is enforced on assignment, so a view of another
            // class under this id throws ClassCastException.
            AppCompatImageView imgTypeCourse = ViewBindings.findChildViewById(rootView, id);
            if (imgTypeCourse == null) {
                break missingId;
            }

            id = R.id.txtCourseTypeChapter;
            TextView txtCourseTypeChapter = ViewBindings.findChildViewById(rootView, id);
            if (txtCourseTypeChapter == null) {
                break missingId;
            }

            id = R.id.txtCourseTypeDesc;
            TextView txtCourseTypeDesc = ViewBindings.findChildViewById(rootView, id);
            if (txtCourseTypeDesc == null) {
                break missingId;
            }

            id = R.id.txtCourseTypeSubTitle;
            TextView txtCourseTypeSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCourseTypeSubTitle == null) {
                break missingId;
            }

            id = R.id.txtCourseTypeTitle;
            TextView txtCourseTypeTitle = ViewBindings.findChildViewById(rootView, id);
            if (txtCourseTypeTitle == null) {
                break missingId;
            }

            // Every lookup succeeded, so all six view fields are set. The arguments follow the
            // lookup order.
            return new ItemCourseTypeBinding((CardView) rootView, courseTypeCard, imgTypeCourse,
                    txtCourseTypeChapter, txtCourseTypeDesc, txtCourseTypeSubTitle, txtCourseTypeTitle);
        }
        // The message carries the package-qualified name, such as
        // "com.example.valnorio:id/txtCourseTypeDesc".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
