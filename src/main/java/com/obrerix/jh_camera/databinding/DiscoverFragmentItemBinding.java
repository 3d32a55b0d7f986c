/*
 * Wraps the discover_fragment_item layout, whose root is a CardView, and exposes six of its child
 * views as final fields. Callers either inflate the layout through inflate, which hands the new
 * view to bind, or pass an already inflated view straight to bind. bind finds each child by ID in
 * a fixed order and fails fast, naming the first one that is absent. Once built, the binding keeps
 * no state beyond these view references, and getRoot gives back the card to place on screen.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

/**
 * Every field is assigned once in the constructor and never changes, so a binding stays tied to
 * the one view tree it was built from.
 */
public final class DiscoverFragmentItemBinding implements ViewBinding {
    /**
     * The card that the layout inflates to; it stays private and callers reach it only through
     * getRoot.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final RelativeLayout bgView;

    @NonNull
    public final CardView discoverImageCardView;

    @NonNull
    public final ImageView discoverItemImageView;

    @NonNull
    public final TextView discoverItemReadingTime;

    @NonNull
    public final TextView discoverItemTitles;

    @NonNull
    public final TextView discoverItemType;

    /**
     * Private, so instances come only from bind, after all six views have been found.
     */
    private DiscoverFragmentItemBinding(@NonNull CardView rootView, @NonNull RelativeLayout bgView,
            @NonNull CardView discoverImageCardView, @NonNull ImageView discoverItemImageView,
            @NonNull TextView discoverItemReadingTime, @NonNull TextView discoverItemTitles,
            @NonNull TextView discoverItemType) {
        this.rootView = rootView;
        this.bgView = bgView;
        this.discoverImageCardView = discoverImageCardView;
        this.discoverItemImageView = discoverItemImageView;
        this.discoverItemReadingTime = discoverItemReadingTime;
        this.discoverItemTitles = discoverItemTitles;
        this.discoverItemType = discoverItemType;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and does not attach, leaving the caller to add getRoot to a
     * container later.
     */
    @NonNull
    public static DiscoverFragmentItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DiscoverFragmentItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while keeping attach false lets the inflater apply the parent's layout
        // params to the root, while the actual adding is left to the branch below.
        View root = inflater.inflate(R.layout.discover_fragment_item, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DiscoverFragmentItemBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the failing ID; only when all six lookups succeed does the return inside run.
        // For example, if discover_item_image_view is absent, the first two views are found and
        // the message names that third ID.
        missingId: {
            id = R.id.bg_view;
            RelativeLayout bgView = ViewBindings.findChildViewById(rootView, id);
            if (bgView == null) {
                break missingId;
            }

            id = R.id.discover_image_card_view;
            CardView discoverImageCardView = ViewBindings.findChildViewById(rootView, id);
            if (discoverImageCardView == null) {
                break missingId;
            }

            id = R.id.discover_item_image_view;
            ImageView discoverItemImageView = ViewBindings.findChildViewById(rootView, id);
            if (discoverItemImageView == null) {
                break missingId;
            }

            id = R.id.discover_item_reading_time;
            TextView discoverItemReadingTime = ViewBindings.findChildViewById(rootView, id);
            if (discoverItemReadingTime == null) {
                break missingId;
            }

            id = R.id.discover_item_titles;
            TextView discoverItemTitles = ViewBindings.findChildViewById(rootView, id);
            if (discoverItemTitles == null) {
                break missingId;
            }

            id = R.id.discover_item_type;
            TextView discoverItemType = ViewBindings.findChildViewById(rootView, id);
            if (discoverItemType == null) {
                break missingId;
            }

            // The cast requires the passed view to be a CardView; any other root type throws
            // ClassCastException here.
            return new DiscoverFragmentItemBinding((CardView) rootView, bgView, discoverImageCardView,
                    discoverItemImageView, discoverItemReadingTime, discoverItemTitles,
                    discoverItemType);
        }
        // getResourceName turns the numeric ID into its package:type/name form, so the message
        // names the view readably.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
