/*
 * Gives typed access to the three child views of the view_mask_attention layout. Both inflate
 * overloads inflate that layout and pass its root to bind, which can also take a root inflated
 * elsewhere. bind looks up each required child by id and stops with an error naming the first one
 * it cannot find.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ViewMaskAttentionBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final View backgroundAttention;

    @NonNull
    public final TextView detailAttention;

    @NonNull
    public final TextView titleAttention;

    private ViewMaskAttentionBinding(@NonNull RelativeLayout rootView,
            @NonNull View backgroundAttention, @NonNull TextView detailAttention,
            @NonNull TextView titleAttention) {
        this.rootView = rootView;
        this.backgroundAttention = backgroundAttention;
        this.detailAttention = detailAttention;
        this.titleAttention = titleAttention;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewMaskAttentionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewMaskAttentionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached and added afterwards, so the returned root is always
        // the layout's own root. Passing attachToParent true needs a non-null parent for addView.
        View root = inflater.inflate(R.layout.view_mask_attention, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewMaskAttentionBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so a missing one can be named in the error.
        int id;
        // Any failed lookup breaks out of this block to the error below, so only a full set of
        // views reaches the return.
        missingId: {
            id = R.id.background_attention;
            View backgroundAttention = ViewBindings.findChildViewById(rootView, id);
            if (backgroundAttention == null) {
                break missingId;
            }

            id = R.id.detail_attention;
            TextView detailAttention = ViewBindings.findChildViewById(rootView, id);
            if (detailAttention == null) {
                break missingId;
            }

            id = R.id.title_attention;
            TextView titleAttention = ViewBindings.findChildViewById(rootView, id);
            if (titleAttention == null) {
                break missingId;
            }

            // The cast needs the layout's root element to be a RelativeLayout.
            return new ViewMaskAttentionBinding((RelativeLayout) rootView, backgroundAttention,
                    detailAttention, titleAttention);
        }
        // getResourceName turns the numeric id into its package:type/entry name for the message,
        // such as the id/detail_attention entry.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
