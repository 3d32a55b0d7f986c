/*
 * Binds the activity_main layout, a RelativeLayout root with eight required children: two
 * ImageViews, two TextViews, a CustomActionBar, a FrameLayout, an ImageButton and a LinearLayout.
 * The inflate overloads create the tree and pass its root to bind. bind looks each child up by id
 * in declaration order and throws on the first one absent, so a returned binding has every field
 * set.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.views.CustomActionBar;

public final class ActivityMainBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Field names follow their ids with underscores dropped and the next letter capitalised, so
     * End_capture becomes EndCapture and disp_manager becomes dispManager.
     */
    @NonNull
    public final ImageView DispImageView;

    @NonNull
    public final TextView EndCapture;

    @NonNull
    public final CustomActionBar actionbar1;

    @NonNull
    public final FrameLayout dispManager;

    @NonNull
    public final TextView skip;

    @NonNull
    public final ImageButton takePhoto;

    @NonNull
    public final ImageView tipImageView;

    @NonNull
    public final LinearLayout upload;

    private ActivityMainBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView DispImageView, @NonNull TextView EndCapture,
            @NonNull CustomActionBar actionbar1, @NonNull FrameLayout dispManager,
            @NonNull TextView skip, @NonNull ImageButton takePhoto,
            @NonNull ImageView tipImageView, @NonNull LinearLayout upload) {
        this.rootView = rootView;
        this.DispImageView = DispImageView;
        this.EndCapture = EndCapture;
        this.actionbar1 = actionbar1;
        this.dispManager = dispManager;
        this.skip = skip;
        this.takePhoto = takePhoto;
        this.tipImageView = tipImageView;
        this.upload = upload;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as inflating with a null parent and no attach; the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent but false lets the inflater build layout params for the root from parent
        // without adding it; the conditional add below does the attach and needs a non-null
        // parent.
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Checks start at DispImageView and end at upload; with several children missing, only the
        // earliest in this order is reported.
        missingId: {
            id = R.id.DispImageView;
            ImageView DispImageView = ViewBindings.findChildViewById(rootView, id);
            if (DispImageView == null) {
                break missingId;
            }

            id = R.id.End_capture;
            TextView EndCapture = ViewBindings.findChildViewById(rootView, id);
            if (EndCapture == null) {
                break missingId;
            }

            id = R.id.actionbar_1;
            // The view with id actionbar_1 must be a CustomActionBar; a view of another type with
            // that id throws ClassCastException at this assignment.
            CustomActionBar actionbar1 = ViewBindings.findChildViewById(rootView, id);
            if (actionbar1 == null) {
                break missingId;
            }

            id = R.id.disp_manager;
            FrameLayout dispManager = ViewBindings.findChildViewById(rootView, id);
            if (dispManager == null) {
                break missingId;
            }

            id = R.id.skip;
            TextView skip = ViewBindings.findChildViewById(rootView, id);
            if (skip == null) {
                break missingId;
            }

            id = R.id.takePhoto;
            ImageButton takePhoto = ViewBindings.findChildViewById(rootView, id);
            if (takePhoto == null) {
                break missingId;
            }

            id = R.id.tipImageView;
            ImageView tipImageView = ViewBindings.findChildViewById(rootView, id);
            if (tipImageView == null) {
                break missingId;
            }

            id = R.id.upload;
            // Declared type is LinearLayout, so the element with id upload must be a LinearLayout
            // or subclass, even though its field name says nothing about layout.
            LinearLayout upload = ViewBindings.findChildViewById(rootView, id);
            if (upload == null) {
                break missingId;
            }

            // Reached only after all eight lookups succeed; the root must then be a RelativeLayout
            // or the cast throws.
            return new ActivityMainBinding((RelativeLayout) rootView, DispImageView, EndCapture,
                    actionbar1, dispManager, skip, takePhoto, tipImageView, upload);
        }
        // id still holds the constant of the failed lookup, so a missing take-photo button yields
        // a message ending in a name like id/takePhoto.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
