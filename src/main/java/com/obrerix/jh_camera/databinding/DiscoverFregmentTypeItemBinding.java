/*
 * Wraps the discover_fregment_type_item layout, a CardView root holding one TextView, and exposes
 * both. inflate creates the view and hands it to bind; bind checks that the text view exists and
 * throws, naming its ID, if it does not. The card appears twice: as the private root and as the
 * public discoverFregmentCardview field.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class DiscoverFregmentTypeItemBinding implements ViewBinding {
    @NonNull
    private final CardView rootView;

    @NonNull
    public final TextView discoverFragmentTypeName;

    /**
     * The same object as rootView, exposed publicly so callers can reach the card without going
     * through getRoot.
     */
    @NonNull
    public final CardView discoverFregmentCardview;

    private DiscoverFregmentTypeItemBinding(@NonNull CardView rootView,
            @NonNull TextView discoverFragmentTypeName, @NonNull CardView discoverFregmentCardview) {
        this.rootView = rootView;
        this.discoverFragmentTypeName = discoverFragmentTypeName;
        this.discoverFregmentCardview = discoverFregmentCardview;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static DiscoverFregmentTypeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoverFregmentTypeItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attach fixed to false, the parent supplies only the layout params, and the
        // attaching happens below.
        View root = inflater.inflate(R.layout.discover_fregment_type_item, parent, false);
        // If this is true, parent must be non-null, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscoverFregmentTypeItemBinding bind(@NonNull View rootView) {
        // Only this view is searched for. The search covers the root's descendants, not the root
        // itself.
        TextView discoverFragmentTypeName = ViewBindings.findChildViewById(rootView,
                R.id.discover_fragment_type_name);
        if (discoverFragmentTypeName == null) {
            String missingId = rootView.getResources().getResourceName(R.id.discover_fragment_type_name);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The card is the root itself, so it is obtained by casting rather than by a child lookup;
        // a root of any other type throws ClassCastException.
        CardView discoverFregmentCardview = (CardView) rootView;

        return new DiscoverFregmentTypeItemBinding((CardView) rootView, discoverFragmentTypeName,
                discoverFregmentCardview);
    }
}
