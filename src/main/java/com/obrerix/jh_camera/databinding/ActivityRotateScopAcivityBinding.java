/*
 * Binds the activity_rotate_scop_acivity layout, whose root is a RelativeLayout, to typed fields
 * for two ImageViews, two TextViews, two LinearLayouts and the root itself under the name main.
 * inflate builds the tree and hands it to bind, which resolves each child id in turn and throws on
 * the first one it cannot find. Because the constructor is private, a binding exists only after
 * every lookup has passed. main and getRoot return the same object, so a change made through
 * either affects one view.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ActivityRotateScopAcivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView crossWithCircle;

    /**
     * Same object as rootView; bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final LinearLayout pageIndicatorLayout;

    @NonNull
    public final LinearLayout rotateScopActivityNextBtn;

    @NonNull
    public final TextView rotateScopeActivityHText;

    @NonNull
    public final ImageView rotateScopeActivityImageBg;

    @NonNull
    public final TextView takeOutYourText;

    /**
     * Receives only views that bind has already found, so no argument here is ever null.
     */
    private ActivityRotateScopAcivityBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView crossWithCircle, @NonNull RelativeLayout main,
            @NonNull LinearLayout pageIndicatorLayout,
            @NonNull LinearLayout rotateScopActivityNextBtn,
            @NonNull TextView rotateScopeActivityHText,
            @NonNull ImageView rotateScopeActivityImageBg, @NonNull TextView takeOutYourText) {
        this.rootView = rootView;
        this.crossWithCircle = crossWithCircle;
        this.main = main;
        this.pageIndicatorLayout = pageIndicatorLayout;
        this.rotateScopActivityNextBtn = rotateScopActivityNextBtn;
        this.rotateScopeActivityHText = rotateScopeActivityHText;
        this.rotateScopeActivityImageBg = rotateScopeActivityImageBg;
        this.takeOutYourText = takeOutYourText;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityRotateScopAcivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the new tree detached, and with no parent the root's layout_ attributes are not
        // applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRotateScopAcivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflated with attach set to false so the inflated root, not the parent, is bound;
        // attaching by hand afterwards needs a non-null parent whenever attachToParent is true, or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_rotate_scop_acivity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRotateScopAcivityBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // If page_indicator_layout is missing, cross_with_circle has already resolved and the cast
        // for main has run, so id holds R.id.page_indicator_layout and the error names it.
        missingId: {
            id = R.id.cross_with_circle;
            ImageView crossWithCircle = ViewBindings.findChildViewById(rootView, id);
            if (crossWithCircle == null) {
                break missingId;
            }

            // The lookup helper searches only the root's children, so the root's own id could not
            // be found that way; taking the root directly is why main needs no null check. A root
            // that is not a RelativeLayout throws ClassCastException here, before the remaining
            // lookups run.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.page_indicator_layout;
            LinearLayout pageIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (pageIndicatorLayout == null) {
                break missingId;
            }

            id = R.id.rotate_scop_activity_next_btn;
            LinearLayout rotateScopActivityNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (rotateScopActivityNextBtn == null) {
                break missingId;
            }

            id = R.id.rotate_scope_activity_h_text;
            TextView rotateScopeActivityHText = ViewBindings.findChildViewById(rootView, id);
            if (rotateScopeActivityHText == null) {
                break missingId;
            }

            id = R.id.rotate_scope_activity_image_bg;
            ImageView rotateScopeActivityImageBg = ViewBindings.findChildViewById(rootView, id);
            if (rotateScopeActivityImageBg == null) {
                break missingId;
            }

            id = R.id.take_out_your_text;
            TextView takeOutYourText = ViewBindings.findChildViewById(rootView, id);
            if (takeOutYourText == null) {
                break missingId;
            }

            // The root reaches the constructor twice, once as rootView and once as main, so both
            // fields hold the same reference.
            return new ActivityRotateScopAcivityBinding((RelativeLayout) rootView, crossWithCircle,
                    main, pageIndicatorLayout, rotateScopActivityNextBtn,
                    rotateScopeActivityHText, rotateScopeActivityImageBg, takeOutYourText);
        }
        // Only a break reaches this point, with id still set to the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
