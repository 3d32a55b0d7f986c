/*
 * Binds the activity_login_first layout, whose LinearLayout root must contain an ImageView with id
 * bg_loading and a TextView with id loginTip. inflate builds the tree and passes its root to bind,
 * which throws if either child is absent.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ActivityLoginFirstBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bgLoading;

    @NonNull
    public final TextView loginTip;

    private ActivityLoginFirstBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgLoading,
            @NonNull TextView loginTip) {
        this.rootView = rootView;
        this.bgLoading = bgLoading;
        this.loginTip = loginTip;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the root stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginFirstBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A non-null parent only informs the root's layout params; attaching happens separately
        // below, and a null parent with attachToParent true throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_login_first, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginFirstBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // bg_loading is checked first, so when both children are missing the message names
        // bg_loading.
        missingId: {
            id = R.id.bg_loading;
            ImageView bgLoading = ViewBindings.findChildViewById(rootView, id);
            if (bgLoading == null) {
                break missingId;
            }

            id = R.id.loginTip;
            TextView loginTip = ViewBindings.findChildViewById(rootView, id);
            if (loginTip == null) {
                break missingId;
            }

            // Requires the top element to be a LinearLayout; other root types throw
            // ClassCastException.
            return new ActivityLoginFirstBinding((LinearLayout) rootView, bgLoading, loginTip);
        }
        // Names the first missing child, for example a name ending in id/loginTip.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
