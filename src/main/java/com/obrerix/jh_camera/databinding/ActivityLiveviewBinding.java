/*
 * Binds the activity_liveview layout by holding direct references to nine of its child views, so
 * callers read fields instead of looking views up themselves. Both inflate overloads build the
 * view tree from that layout and hand its root to bind. bind finds each child by id in a fixed
 * order and throws on the first one that is absent. The root is cast to RelativeLayout, so the
 * layout's top element must be of that type.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ActivityLiveviewBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each public field refers to a view found beneath the root; bind throws before constructing
     * if any lookup fails, so no field is null in a built instance.
     */
    @NonNull
    public final RelativeLayout displayLayout;

    @NonNull
    public final FrameLayout displayManager;

    @NonNull
    public final LinearLayout otherSnapLayout;

    @NonNull
    public final Button recordButton;

    @NonNull
    public final ImageView recordFlagImageview;

    @NonNull
    public final Button snapButton;

    @NonNull
    public final RelativeLayout snapLayout1;

    @NonNull
    public final RelativeLayout snapLayout2;

    @NonNull
    public final RelativeLayout snapLayout3;

    private ActivityLiveviewBinding(@NonNull RelativeLayout rootView,
            @NonNull RelativeLayout displayLayout, @NonNull FrameLayout displayManager,
            @NonNull LinearLayout otherSnapLayout, @NonNull Button recordButton,
            @NonNull ImageView recordFlagImageview, @NonNull Button snapButton,
            @NonNull RelativeLayout snapLayout1, @NonNull RelativeLayout snapLayout2,
            @NonNull RelativeLayout snapLayout3) {
        this.rootView = rootView;
        this.displayLayout = displayLayout;
        this.displayManager = displayManager;
        this.otherSnapLayout = otherSnapLayout;
        this.recordButton = recordButton;
        this.recordFlagImageview = recordFlagImageview;
        this.snapButton = snapButton;
        this.snapLayout1 = snapLayout1;
        this.snapLayout2 = snapLayout2;
        this.snapLayout3 = snapLayout3;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLiveviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and stays
        // detached; attaching it is left to the caller.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLiveviewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets LayoutInflater derive the root's layout
        // params from parent without adding it, so the attach step below stays optional.
        View root = inflater.inflate(R.layout.activity_liveview, parent, false);
        if (attachToParent) {
            // When attachToParent is true, parent must be non-null, or this call throws
            // NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLiveviewBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Lookups run in field order, so if both display_layout and display_manager are missing,
        // only display_layout is reported.
        missingId: {
            id = R.id.display_layout;
            // findChildViewById searches below rootView and returns null when no view has the id;
            // a view with this id but another type fails the assignment with ClassCastException
            // instead.
            RelativeLayout displayLayout = ViewBindings.findChildViewById(rootView, id);
            if (displayLayout == null) {
                break missingId;
            }

            id = R.id.display_manager;
            FrameLayout displayManager = ViewBindings.findChildViewById(rootView, id);
            if (displayManager == null) {
                break missingId;
            }

            id = R.id.other_snap_layout;
            LinearLayout otherSnapLayout = ViewBindings.findChildViewById(rootView, id);
            if (otherSnapLayout == null) {
                break missingId;
            }

            id = R.id.record_button;
            Button recordButton = ViewBindings.findChildViewById(rootView, id);
            if (recordButton == null) {
                break missingId;
            }

            id = R.id.record_flag_imageview;
            ImageView recordFlagImageview = ViewBindings.findChildViewById(rootView, id);
            if (recordFlagImageview == null) {
                break missingId;
            }

            id = R.id.snap_button;
            Button snapButton = ViewBindings.findChildViewById(rootView, id);
            if (snapButton == null) {
                break missingId;
            }

            id = R.id.snap_layout_1;
            RelativeLayout snapLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (snapLayout1 == null) {
                break missingId;
            }

            id = R.id.snap_layout_2;
            RelativeLayout snapLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (snapLayout2 == null) {
                break missingId;
            }

            id = R.id.snap_layout_3;
            RelativeLayout snapLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (snapLayout3 == null) {
                break missingId;
            }

            // This cast runs only after all nine children were found, so a non-RelativeLayout root
            // fails here rather than in a lookup.
            return new ActivityLiveviewBinding((RelativeLayout) rootView, displayLayout,
                    displayManager, otherSnapLayout, recordButton, recordFlagImageview, snapButton,
                    snapLayout1, snapLayout2, snapLayout3);
        }
        // id still holds the constant set just before the failed lookup, so a missing record
        // button yields a message ending in a name like id/record_button.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
