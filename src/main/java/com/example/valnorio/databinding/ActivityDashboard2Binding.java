/*
 * Wraps an inflated dashboard layout whose root is a DrawerLayout, holding typed references to its
 * fragment container, content LinearLayout and NavigationView. Both inflate overloads load the
 * layout and pass the root to bind. bind builds the binding only when all three children are
 * found, and otherwise throws naming the first missing ID.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;
import com.google.android.material.navigation.NavigationView;

public final class ActivityDashboard2Binding implements ViewBinding {
    private final DrawerLayout rootView;
    public final FragmentContainerView dashFragment;
    public final LinearLayout dashboardContent;
    public final DrawerLayout drawerLayout;
    public final NavigationView navView;

    private ActivityDashboard2Binding(DrawerLayout rootView, FragmentContainerView dashFragment, LinearLayout dashboardContent, DrawerLayout drawerLayout, NavigationView navView) {
        this.rootView = rootView;
        this.dashFragment = dashFragment;
        this.dashboardContent = dashboardContent;
        this.drawerLayout = drawerLayout;
        this.navView = navView;
    }

    @Override
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    public static ActivityDashboard2Binding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflating with attachToRoot false means inflate returns the layout root itself, not the
     * parent. When attachToParent is true the root is added to the parent afterwards, so bind
     * always receives the layout root.
     */
    public static ActivityDashboard2Binding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dashboard2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run in a fixed order (dashFragment, dashboardContent, navView) and stop at the first
     * miss. For example, a layout lacking dashboardContent reports that ID, and navView is never
     * searched for.
     */
    public static ActivityDashboard2Binding bind(View rootView) {
        int i;
        View view = rootView;
        FragmentContainerView fragmentContainerView = (FragmentContainerView) ViewBindings.findChildViewById(view, R.id.dashFragment);
        if (fragmentContainerView != null) {
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.dashboardContent);
            if (linearLayout != null) {
                // The root doubles as drawerLayout, so rootView and drawerLayout are the same
                // object. A root that is not a DrawerLayout fails here with ClassCastException.
                DrawerLayout drawerLayout = (DrawerLayout) rootView;
                NavigationView navigationView = (NavigationView) ViewBindings.findChildViewById(view, R.id.navView);
                if (navigationView != null) {
                    return new ActivityDashboard2Binding((DrawerLayout) view, fragmentContainerView, linearLayout, drawerLayout, navigationView);
                }
                i = R.id.navView;
            } else {
                i = R.id.dashboardContent;
            }
        } else {
            i = R.id.dashFragment;
        }
        // i holds the ID of the first missing child, and getResourceName turns it into a readable
        // name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
