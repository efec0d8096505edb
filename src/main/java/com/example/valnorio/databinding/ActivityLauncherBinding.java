/*
 * Wraps the launcher layout, whose LinearLayout root has no bound children; inflate loads the
 * layout and bind wraps the root.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import com.example.valnorio.R;

public final class ActivityLauncherBinding implements ViewBinding {
    private final LinearLayout rootView;

    private ActivityLauncherBinding(LinearLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ActivityLauncherBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityLauncherBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_launcher, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * The only check is for a null root, since there are no child IDs to resolve; a root that is
     * not a LinearLayout throws ClassCastException at the cast.
     */
    public static ActivityLauncherBinding bind(View rootView) {
        if (rootView != null) {
            return new ActivityLauncherBinding((LinearLayout) rootView);
        }
        throw new NullPointerException("rootView");
    }
}
