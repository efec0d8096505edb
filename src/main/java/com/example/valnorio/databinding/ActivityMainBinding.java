/*
 * Binds a layout rooted in a FrameLayout to typed fields for two ImageViews, two TextInputLayouts
 * with two TextInputEditTexts, four TextViews and four Guidelines. inflate loads the layout and
 * passes its root to bind. bind resolves fourteen children by ID in a fixed order, all of them
 * required, and otherwise throws a NullPointerException naming the first one missing. Callers
 * reach the views through the public final fields and the root through getRoot.
 */
package com.example.valnorio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.valnorio.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityMainBinding implements ViewBinding {
    public final ImageView backgroundImage;
    public final TextView btnLogin;
    /**
     * This is not a separate child: bind fills it with the root FrameLayout itself, so
     * drawerLayout and getRoot() return the same view.
     */
    public final FrameLayout drawerLayout;
    public final Guideline guideline;
    public final Guideline guideline6;
    public final Guideline guideline7;
    public final Guideline guideline8;
    public final ImageView imageView;
    public final TextInputLayout inputPassword;
    public final TextInputLayout inputUsername;
    public final TextInputEditText password;
    private final FrameLayout rootView;
    public final TextView textView;
    public final TextView textView2;
    public final TextView tvWebsite;
    public final TextInputEditText username;

    /**
     * The constructor is private and only bind calls it, after every lookup has succeeded, so no
     * field of a built binding is null.
     */
    private ActivityMainBinding(FrameLayout rootView, ImageView backgroundImage, TextView btnLogin, FrameLayout drawerLayout, Guideline guideline, Guideline guideline6, Guideline guideline7, Guideline guideline8, ImageView imageView, TextInputLayout inputPassword, TextInputLayout inputUsername, TextInputEditText password, TextView textView, TextView textView2, TextView tvWebsite, TextInputEditText username) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.btnLogin = btnLogin;
        this.drawerLayout = drawerLayout;
        this.guideline = guideline;
        this.guideline6 = guideline6;
        this.guideline7 = guideline7;
        this.guideline8 = guideline8;
        this.imageView = imageView;
        this.inputPassword = inputPassword;
        this.inputUsername = inputUsername;
        this.password = password;
        this.textView = textView;
        this.textView2 = textView2;
        this.tvWebsite = tvWebsite;
        this.username = username;
    }

    /**
     * getRoot narrows ViewBinding's View return type to FrameLayout, so callers need no cast.
     */
    @Override
    public FrameLayout getRoot() {
        return this.rootView;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToRoot false, inflate returns the layout root rather than the parent. Adding it
     * afterwards when attachToParent is true keeps the value passed to bind the same in both
     * cases.
     */
    public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Each lookup is nested inside the previous one's null check, so the search stops at the first
     * miss and i records that ID. For example, if guideline7 is absent, guideline8 through
     * username are never searched for, and the message names guideline7.
     */
    public static ActivityMainBinding bind(View rootView) {
        int i;
        View view = rootView;
        // findChildViewById returns null when no view with the ID exists under the root. Each cast
        // assumes the view has the declared type; any other type throws ClassCastException.
        ImageView backgroundImage = (ImageView) ViewBindings.findChildViewById(view, R.id.backgroundImage);
        if (backgroundImage != null) {
            TextView btnLogin = (TextView) ViewBindings.findChildViewById(view, R.id.btnLogin);
            if (btnLogin != null) {
                // This cast runs only after backgroundImage and btnLogin are found, so a root that
                // is not a FrameLayout fails here rather than earlier.
                FrameLayout frameLayout = (FrameLayout) rootView;
                Guideline guideline = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline);
                if (guideline != null) {
                    Guideline guideline6 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline6);
                    if (guideline6 != null) {
                        Guideline guideline7 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline7);
                        if (guideline7 != null) {
                            Guideline guideline8 = (Guideline) ViewBindings.findChildViewById(view, R.id.guideline8);
                            if (guideline8 != null) {
                                ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.imageView);
                                if (imageView != null) {
                                    TextInputLayout inputPassword = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.inputPassword);
                                    if (inputPassword != null) {
                                        TextInputLayout inputUsername = (TextInputLayout) ViewBindings.findChildViewById(view, R.id.inputUsername);
                                        if (inputUsername != null) {
                                            TextInputEditText password = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.password);
                                            if (password != null) {
                                                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.textView);
                                                if (textView != null) {
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.textView2);
                                                    if (textView2 != null) {
                                                        TextView tvWebsite = (TextView) ViewBindings.findChildViewById(view, R.id.tvWebsite);
                                                        if (tvWebsite != null) {
                                                            TextInputEditText username = (TextInputEditText) ViewBindings.findChildViewById(view, R.id.username);
                                                            if (username != null) {
                                                                // frameLayout is passed twice, once as rootView and
                                                                // once as drawerLayout, which is why the two fields
                                                                // are the same object.
                                                                ActivityMainBinding activityMainBinding = new ActivityMainBinding(frameLayout, backgroundImage, btnLogin, frameLayout, guideline, guideline6, guideline7, guideline8, imageView, inputPassword, inputUsername, password, textView, textView2, tvWebsite, username);
                                                                return activityMainBinding;
                                                            }
                                                            i = R.id.username;
                                                        } else {
                                                            i = R.id.tvWebsite;
                                                        }
                                                    } else {
                                                        i = R.id.textView2;
                                                    }
                                                } else {
                                                    i = R.id.textView;
                                                }
                                            } else {
                                                i = R.id.password;
                                            }
                                        } else {
                                            i = R.id.inputUsername;
                                        }
                                    } else {
                                        i = R.id.inputPassword;
                                    }
                                } else {
                                    i = R.id.imageView;
                                }
                            } else {
                                i = R.id.guideline8;
                            }
                        } else {
                            i = R.id.guideline7;
                        }
                    } else {
                        i = R.id.guideline6;
                    }
                } else {
                    i = R.id.guideline;
                }
            } else {
                i = R.id.btnLogin;
            }
        } else {
            i = R.id.backgroundImage;
        }
        // This is reached only through one of the else branches or after username came back null,
        // so i always holds the first missing ID. getResourceName converts that int into a
        // readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(i)));
    }
}
