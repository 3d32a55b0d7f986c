/*
 * Binds the activity_shoot_complete layout, a LinearLayout root holding eight ImageViews, six
 * LinearLayouts, one Button and two Space views. inflate builds the tree and bind resolves all
 * seventeen child ids in a fixed order, throwing NullPointerException that names the first id it
 * cannot find. The private constructor receives only resolved views, so every public field is
 * non-null and fixed for the binding's life. All of them point into the single tree returned by
 * getRoot, so updating an image through a field changes what that tree shows.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

/**
 * Implements ViewBinding so its root can be reached through getRoot like any other binding.
 */
public final class ActivityShootCompleteBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView btnBack;

    /**
     * Typed as LinearLayout, not Button; if the view with id btn_next were of another type, the
     * assignment in bind would throw ClassCastException instead of a missing-view error.
     */
    @NonNull
    public final LinearLayout btnNext;

    /**
     * Unlike btnNext, this one is a real Button.
     */
    @NonNull
    public final Button btnWifi;

    @NonNull
    public final ImageView imageBack;

    @NonNull
    public final ImageView imageCenter;

    @NonNull
    public final ImageView imageHead;

    @NonNull
    public final ImageView imageLeft;

    @NonNull
    public final ImageView imageRight;

    @NonNull
    public final ImageView imageTwoLeft;

    @NonNull
    public final ImageView imageTwoRight;

    @NonNull
    public final LinearLayout imagesContainer;

    @NonNull
    public final LinearLayout progressContainer;

    @NonNull
    public final LinearLayout rowFirst;

    @NonNull
    public final LinearLayout rowSecond;

    @NonNull
    public final LinearLayout rowThird;

    /**
     * Space views draw nothing, yet they are still required: bind fails if either is absent from
     * the layout.
     */
    @NonNull
    public final Space spaceFirstSecond;

    @NonNull
    public final Space spaceSecondThird;

    /**
     * Called only by bind once all seventeen lookups have succeeded, so each stored reference is
     * non-null.
     */
    private ActivityShootCompleteBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnBack,
            @NonNull LinearLayout btnNext, @NonNull Button btnWifi, @NonNull ImageView imageBack,
            @NonNull ImageView imageCenter, @NonNull ImageView imageHead,
            @NonNull ImageView imageLeft, @NonNull ImageView imageRight,
            @NonNull ImageView imageTwoLeft, @NonNull ImageView imageTwoRight,
            @NonNull LinearLayout imagesContainer, @NonNull LinearLayout progressContainer,
            @NonNull LinearLayout rowFirst, @NonNull LinearLayout rowSecond,
            @NonNull LinearLayout rowThird, @NonNull Space spaceFirstSecond,
            @NonNull Space spaceSecondThird) {
        this.rootView = rootView;
        this.btnBack = btnBack;
        this.btnNext = btnNext;
        this.btnWifi = btnWifi;
        this.imageBack = imageBack;
        this.imageCenter = imageCenter;
        this.imageHead = imageHead;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageTwoLeft = imageTwoLeft;
        this.imageTwoRight = imageTwoRight;
        this.imagesContainer = imagesContainer;
        this.progressContainer = progressContainer;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.spaceFirstSecond = spaceFirstSecond;
        this.spaceSecondThird = spaceSecondThird;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * A null parent leaves the tree detached and drops the root's layout_ attributes, since there
     * is no parent to build layout params from.
     */
    @NonNull
    public static ActivityShootCompleteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShootCompleteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here so the inflated root is what bind receives; when
        // attachToParent is true the view is added by hand, which needs a non-null parent or
        // addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_shoot_complete, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShootCompleteBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Only the first missing id is reported. For example, a layout lacking both image_head and
        // row_third yields an error for image_head alone, because it is checked earlier; once it
        // is added, the next bind reports row_third.
        missingId: {
            id = R.id.btn_back;
            ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
            if (btnBack == null) {
                break missingId;
            }

            id = R.id.btn_next;
            LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.btn_wifi;
            Button btnWifi = ViewBindings.findChildViewById(rootView, id);
            if (btnWifi == null) {
                break missingId;
            }

            id = R.id.image_back;
            ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
            if (imageBack == null) {
                break missingId;
            }

            id = R.id.image_center;
            ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
            if (imageCenter == null) {
                break missingId;
            }

            id = R.id.image_head;
            ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
            if (imageHead == null) {
                break missingId;
            }

            id = R.id.image_left;
            ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageLeft == null) {
                break missingId;
            }

            id = R.id.image_right;
            ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
            if (imageRight == null) {
                break missingId;
            }

            id = R.id.image_twoLeft;
            ImageView imageTwoLeft = ViewBindings.findChildViewById(rootView, id);
            if (imageTwoLeft == null) {
                break missingId;
            }

            id = R.id.image_twoRight;
            ImageView imageTwoRight = ViewBindings.findChildViewById(rootView, id);
            if (imageTwoRight == null) {
                break missingId;
            }

            id = R.id.images_container;
            LinearLayout imagesContainer = ViewBindings.findChildViewById(rootView, id);
            if (imagesContainer == null) {
                break missingId;
            }

            id = R.id.progress_container;
            LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
            if (progressContainer == null) {
                break missingId;
            }

            id = R.id.row_first;
            LinearLayout rowFirst = ViewBindings.findChildViewById(rootView, id);
            if (rowFirst == null) {
                break missingId;
            }

            id = R.id.row_second;
            LinearLayout rowSecond = ViewBindings.findChildViewById(rootView, id);
            if (rowSecond == null) {
                break missingId;
            }

            id = R.id.row_third;
            LinearLayout rowThird = ViewBindings.findChildViewById(rootView, id);
            if (rowThird == null) {
                break missingId;
            }

            id = R.id.space_first_second;
            Space spaceFirstSecond = ViewBindings.findChildViewById(rootView, id);
            if (spaceFirstSecond == null) {
                break missingId;
            }

            id = R.id.space_second_third;
            Space spaceSecondThird = ViewBindings.findChildViewById(rootView, id);
            if (spaceSecondThird == null) {
                break missingId;
            }

            // The cast needs a LinearLayout at the top of the layout; any other root type throws
            // ClassCastException here.
            return new ActivityShootCompleteBinding((LinearLayout) rootView, btnBack, btnNext,
                    btnWifi, imageBack, imageCenter, imageHead, imageLeft, imageRight, imageTwoLeft,
                    imageTwoRight, imagesContainer, progressContainer, rowFirst, rowSecond,
                    rowThird, spaceFirstSecond, spaceSecondThird);
        }
        // Reached only by a break, with id naming the failed lookup; getResourceName renders it as
        // package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
