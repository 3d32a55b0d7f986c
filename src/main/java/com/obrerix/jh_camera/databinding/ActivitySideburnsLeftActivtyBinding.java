/*
 * Binds the activity_sideburns_left_activty layout, whose root is a RelativeLayout, to typed
 * fields for four ImageViews, two TextViews, two LinearLayouts and the root itself as main.
 * inflate builds the tree and hands it to bind, which resolves each child id in field order and
 * throws NullPointerException naming the first one missing. The private constructor is reached
 * only after every lookup succeeds, so all fields are non-null. main and getRoot give the same
 * RelativeLayout, so either can be used to change the top view.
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

/**
 * Implements ViewBinding so its top view is reachable through getRoot like any other binding.
 */
public final class ActivitySideburnsLeftActivtyBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView crossWithCircle;

    /**
     * Holds the same reference as rootView; bind sets it by casting the root rather than by
     * looking up an id.
     */
    @NonNull
    public final RelativeLayout main;

    @NonNull
    public final ImageView sideburnsLeftActivityCameraIcon;

    @NonNull
    public final ImageView sideburnsLeftActivityImageBg;

    /**
     * A LinearLayout, not a Button, despite the name; a view of another type under this id would
     * make the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final LinearLayout sideburnsLeftActivityNextBtn;

    @NonNull
    public final TextView sideburnsLeftActivityText;

    @NonNull
    public final TextView sideburnsLeftActivityUploadText;

    @NonNull
    public final ImageView sideburnsLeftIconImg;

    @NonNull
    public final LinearLayout sideburnsLeftPageIndicatorLayout;

    /**
     * Receives only views bind has already found, which keeps the NonNull annotations true.
     */
    private ActivitySideburnsLeftActivtyBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView crossWithCircle, @NonNull RelativeLayout main,
            @NonNull ImageView sideburnsLeftActivityCameraIcon,
            @NonNull ImageView sideburnsLeftActivityImageBg,
            @NonNull LinearLayout sideburnsLeftActivityNextBtn,
            @NonNull TextView sideburnsLeftActivityText,
            @NonNull TextView sideburnsLeftActivityUploadText, @NonNull ImageView sideburnsLeftIconImg,
            @NonNull LinearLayout sideburnsLeftPageIndicatorLayout) {
        this.rootView = rootView;
        this.crossWithCircle = crossWithCircle;
        this.main = main;
        this.sideburnsLeftActivityCameraIcon = sideburnsLeftActivityCameraIcon;
        this.sideburnsLeftActivityImageBg = sideburnsLeftActivityImageBg;
        this.sideburnsLeftActivityNextBtn = sideburnsLeftActivityNextBtn;
        this.sideburnsLeftActivityText = sideburnsLeftActivityText;
        this.sideburnsLeftActivityUploadText = sideburnsLeftActivityUploadText;
        this.sideburnsLeftIconImg = sideburnsLeftIconImg;
        this.sideburnsLeftPageIndicatorLayout = sideburnsLeftPageIndicatorLayout;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySideburnsLeftActivtyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are dropped and the tree stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySideburnsLeftActivtyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false so the inflated root is the view bound, not the parent; a true
        // attachToParent then needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_sideburns_left_activty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySideburnsLeftActivtyBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // If sideburns_left_activity_text is missing, cross_with_circle, main and the three
        // lookups before it have resolved, id holds R.id.sideburns_left_activity_text, and the
        // error names that resource.
        missingId: {
            id = R.id.cross_with_circle;
            ImageView crossWithCircle = ViewBindings.findChildViewById(rootView, id);
            if (crossWithCircle == null) {
                break missingId;
            }

            // The lookup helper searches only the root's children, so the root's own id would
            // never be found by it; taking the root directly is why main has no null check. A
            // non-RelativeLayout root throws ClassCastException here, before the remaining six
            // lookups run.
            RelativeLayout main = (RelativeLayout) rootView;

            id = R.id.sideburns_left_activity_camera_icon;
            ImageView sideburnsLeftActivityCameraIcon = ViewBindings.findChildViewById(rootView, id);
            if (sideburnsLeftActivityCameraIcon == null) {
                break missingId;
            }

            id = R.id.sideburns_left_activity_image_bg;
            ImageView sideburnsLeftActivityImageBg = ViewBindings.findChildViewById(rootView, id);
            if (sideburnsLeftActivityImageBg == null) {
                break missingId;
            }

            id = R.id.sideburns_left_activity_next_btn;
            LinearLayout sideburnsLeftActivityNextBtn = ViewBindings.findChildViewById(rootView, id);
            if (sideburnsLeftActivityNextBtn == null) {
                break missingId;
            }

            id = R.id.sideburns_left_activity_text;
            TextView sideburnsLeftActivityText = ViewBindings.findChildViewById(rootView, id);
            if (sideburnsLeftActivityText == null) {
                break missingId;
            }

            id = R.id.sideburns_left_activity_upload_text;
            TextView sideburnsLeftActivityUploadText = ViewBindings.findChildViewById(rootView, id);
            if (sideburnsLeftActivityUploadText == null) {
                break missingId;
            }

            id = R.id.sideburns_left_icon_img;
            ImageView sideburnsLeftIconImg = ViewBindings.findChildViewById(rootView, id);
            if (sideburnsLeftIconImg == null) {
                break missingId;
            }

            id = R.id.sideburns_left_page_indicator_layout;
            LinearLayout sideburnsLeftPageIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
            if (sideburnsLeftPageIndicatorLayout == null) {
                break missingId;
            }

            // The root is passed both as rootView and as main, so the two fields share one
            // reference.
            return new ActivitySideburnsLeftActivtyBinding((RelativeLayout) rootView, crossWithCircle,
                    main, sideburnsLeftActivityCameraIcon, sideburnsLeftActivityImageBg,
                    sideburnsLeftActivityNextBtn, sideburnsLeftActivityText,
                    sideburnsLeftActivityUploadText, sideburnsLeftIconImg,
                    sideburnsLeftPageIndicatorLayout);
        }
        // Only a break reaches this point, so id always holds the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
