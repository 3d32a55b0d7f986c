/*
 * Gives typed access to the background view and guide image of the view_mask layout. The inflate
 * overloads build the layout and hand its root to bind, which looks the two children up in order
 * and returns a binding only when both exist.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ViewMaskBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View background;

    @NonNull
    public final ImageView guideImage;

    private ViewMaskBinding(@NonNull RelativeLayout rootView, @NonNull View background,
            @NonNull ImageView guideImage) {
        this.rootView = rootView;
        this.background = background;
        this.guideImage = guideImage;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated without attaching, then added by hand when asked, so bind always
        // receives the layout's root. Attaching requires a non-null parent.
        View root = inflater.inflate(R.layout.view_mask, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMaskBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the error.
        int id;
        // A null lookup leaves id set to that view, so the error names the first one absent. With
        // background missing, guide_image is never looked up.
        missingId: {
            id = R.id.background;
            View background = ViewBindings.findChildViewById(rootView, id);
            if (background == null) {
                break missingId;
            }

            id = R.id.guide_image;
            ImageView guideImage = ViewBindings.findChildViewById(rootView, id);
            if (guideImage == null) {
                break missingId;
            }

            // This holds only while the layout's root element is a RelativeLayout; otherwise the
            // cast throws ClassCastException.
            return new ViewMaskBinding((RelativeLayout) rootView, background, guideImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
