/*
 * Binds the activity_share layout to typed fields for an action bar, a TextView and an ImageView
 * under a LinearLayout root. inflate builds the tree and calls bind, which checks the three ids in
 * order and throws naming the first one missing; otherwise it returns a binding whose fields all
 * point into the tree from getRoot.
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
import com.obrerix.jh_camera.views.CustomActionBar;

public final class ActivityShareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomActionBar actionbar1;

    @NonNull
    public final TextView saveImageView;

    @NonNull
    public final ImageView shareImage;

    /**
     * Private and reached only through bind, after all three lookups returned a view.
     */
    private ActivityShareBinding(@NonNull LinearLayout rootView,
            @NonNull CustomActionBar actionbar1, @NonNull TextView saveImageView,
            @NonNull ImageView shareImage) {
        this.rootView = rootView;
        this.actionbar1 = actionbar1;
        this.saveImageView = saveImageView;
        this.shareImage = shareImage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the tree detached, with no parent to resolve the root's layout attributes
        // against.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityShareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A true attachToParent needs a non-null parent, or addView throws NullPointerException;
        // either way the inflated root, not the parent, is what gets bound.
        View root = inflater.inflate(R.layout.activity_share, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityShareBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // If shareImage is absent, actionbar_1 and saveImageView have already resolved, so id
        // holds R.id.shareImage and the error names that resource.
        missingId: {
            id = R.id.actionbar_1;
            CustomActionBar actionbar1 = ViewBindings.findChildViewById(rootView, id);
            if (actionbar1 == null) {
                break missingId;
            }

            id = R.id.saveImageView;
            TextView saveImageView = ViewBindings.findChildViewById(rootView, id);
            if (saveImageView == null) {
                break missingId;
            }

            id = R.id.shareImage;
            ImageView shareImage = ViewBindings.findChildViewById(rootView, id);
            if (shareImage == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout's top element is not a LinearLayout.
            return new ActivityShareBinding((LinearLayout) rootView, actionbar1, saveImageView,
                    shareImage);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
