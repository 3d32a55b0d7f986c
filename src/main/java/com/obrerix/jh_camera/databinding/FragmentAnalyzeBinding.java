/*
 * Wraps the fragment_analyze layout, a RelativeLayout root, and exposes 20 child views. Among them
 * are eight HorizontalProgressView fields named one through eight, several TextViews, a
 * ZoomImageView, a CustomButton and a ScrollView. Callers either inflate the layout, which ends in
 * bind, or call bind on a view they already have. bind checks every view in a fixed order before
 * building the binding, so a binding never holds a null field. A view whose ID is missing causes a
 * NullPointerException naming that ID.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.analyze.HorizontalProgressView;
import com.obrerix.jh_camera.analyze.ZoomImageView;
import com.obrerix.jh_camera.views.CustomButton;

public final class FragmentAnalyzeBinding implements ViewBinding {
    /**
     * The RelativeLayout the layout inflates to; it is private and reached only through getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView advice;

    /**
     * This is one of eight HorizontalProgressView fields, named one through eight. They share a
     * type but each is bound to its own ID, so their order in this class has no effect on how they
     * are looked up.
     */
    @NonNull
    public final HorizontalProgressView eightProgressView;

    @NonNull
    public final HorizontalProgressView fiveProgressView;

    @NonNull
    public final TextView focllicleCount;

    @NonNull
    public final TextView focllicleMeanRad;

    @NonNull
    public final HorizontalProgressView fourProgressView;

    @NonNull
    public final TextView hairCount;

    @NonNull
    public final TextView hairMeanRad;

    @NonNull
    public final TextView idTabMainText;

    @NonNull
    public final RelativeLayout imageLayout;

    @NonNull
    public final ZoomImageView myImageView;

    @NonNull
    public final HorizontalProgressView oneProgressView;

    /**
     * Declared with the project's CustomButton type; bind requires the view under R.id.out to be a
     * CustomButton, or the assignment there fails with ClassCastException.
     */
    @NonNull
    public final CustomButton out;

    @NonNull
    public final ImageView readMore;

    @NonNull
    public final TextView score;

    @NonNull
    public final ScrollView scrollView2;

    @NonNull
    public final HorizontalProgressView sevenProgressView;

    @NonNull
    public final HorizontalProgressView sixProgressView;

    @NonNull
    public final HorizontalProgressView threeProgressView;

    @NonNull
    public final HorizontalProgressView twoProgressView;

    /**
     * Private, and reached only from bind once all twenty lookups have succeeded.
     */
    private FragmentAnalyzeBinding(@NonNull RelativeLayout rootView, @NonNull TextView advice,
            @NonNull HorizontalProgressView eightProgressView,
            @NonNull HorizontalProgressView fiveProgressView, @NonNull TextView focllicleCount,
            @NonNull TextView focllicleMeanRad,
            @NonNull HorizontalProgressView fourProgressView, @NonNull TextView hairCount,
            @NonNull TextView hairMeanRad, @NonNull TextView idTabMainText,
            @NonNull RelativeLayout imageLayout, @NonNull ZoomImageView myImageView,
            @NonNull HorizontalProgressView oneProgressView, @NonNull CustomButton out,
            @NonNull ImageView readMore, @NonNull TextView score, @NonNull ScrollView scrollView2,
            @NonNull HorizontalProgressView sevenProgressView,
            @NonNull HorizontalProgressView sixProgressView,
            @NonNull HorizontalProgressView threeProgressView,
            @NonNull HorizontalProgressView twoProgressView) {
        this.rootView = rootView;
        this.advice = advice;
        this.eightProgressView = eightProgressView;
        this.fiveProgressView = fiveProgressView;
        this.focllicleCount = focllicleCount;
        this.focllicleMeanRad = focllicleMeanRad;
        this.fourProgressView = fourProgressView;
        this.hairCount = hairCount;
        this.hairMeanRad = hairMeanRad;
        this.idTabMainText = idTabMainText;
        this.imageLayout = imageLayout;
        this.myImageView = myImageView;
        this.oneProgressView = oneProgressView;
        this.out = out;
        this.readMore = readMore;
        this.score = score;
        this.scrollView2 = scrollView2;
        this.sevenProgressView = sevenProgressView;
        this.sixProgressView = sixProgressView;
        this.threeProgressView = threeProgressView;
        this.twoProgressView = twoProgressView;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and no attaching; the caller adds getRoot to a container itself.
     */
    @NonNull
    public static FragmentAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attach false lets the inflater apply the parent's layout params to
        // the root, while any adding is done by the branch below.
        View root = inflater.inflate(R.layout.fragment_analyze, parent, false);
        // Requires a non-null parent whenever this is true, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind both checks that every view is present and builds the binding.
        return bind(root);
    }

    @NonNull
    public static FragmentAnalyzeBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be named in the exception.
        int id;
        // Lookups run in the order written, and the first failure breaks out of the labeled block
        // to the throw below. For example, if both advice and score are absent, the message names
        // advice, because it is checked first and the remaining lookups are skipped.
        missingId: {
            id = R.id.advice;
            TextView advice = ViewBindings.findChildViewById(rootView, id);
            if (advice == null) {
                break missingId;
            }

            // Each lookup assigns to its declared type; a view of a different class under this ID
            // throws ClassCastException instead of falling through to the missing-ID message.
            id = R.id.eightProgressView;
            HorizontalProgressView eightProgressView = ViewBindings.findChildViewById(rootView, id);
            if (eightProgressView == null) {
                break missingId;
            }

            id = R.id.fiveProgressView;
            HorizontalProgressView fiveProgressView = ViewBindings.findChildViewById(rootView, id);
            if (fiveProgressView == null) {
                break missingId;
            }

            id = R.id.focllicle_count;
            TextView focllicleCount = ViewBindings.findChildViewById(rootView, id);
            if (focllicleCount == null) {
                break missingId;
            }

            id = R.id.focllicle_mean_rad;
            TextView focllicleMeanRad = ViewBindings.findChildViewById(rootView, id);
            if (focllicleMeanRad == null) {
                break missingId;
            }

            id = R.id.fourProgressView;
            HorizontalProgressView fourProgressView = ViewBindings.findChildViewById(rootView, id);
            if (fourProgressView == null) {
                break missingId;
            }

            id = R.id.hair_count;
            TextView hairCount = ViewBindings.findChildViewById(rootView, id);
            if (hairCount == null) {
                break missingId;
            }

            id = R.id.hair_mean_rad;
            TextView hairMeanRad = ViewBindings.findChildViewById(rootView, id);
            if (hairMeanRad == null) {
                break missingId;
            }

            id = R.id.id_tab_main_text;
            TextView idTabMainText = ViewBindings.findChildViewById(rootView, id);
            if (idTabMainText == null) {
                break missingId;
            }

            id = R.id.image_layout;
            RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
            if (imageLayout == null) {
                break missingId;
            }

            // The image view is looked up among the root's descendants like the others, so it may
            // sit inside image_layout rather than directly under the root.
            id = R.id.my_image_view;
            ZoomImageView myImageView = ViewBindings.findChildViewById(rootView, id);
            if (myImageView == null) {
                break missingId;
            }

            id = R.id.oneProgressView;
            HorizontalProgressView oneProgressView = ViewBindings.findChildViewById(rootView, id);
            if (oneProgressView == null) {
                break missingId;
            }

            id = R.id.out;
            CustomButton out = ViewBindings.findChildViewById(rootView, id);
            if (out == null) {
                break missingId;
            }

            id = R.id.read_more;
            ImageView readMore = ViewBindings.findChildViewById(rootView, id);
            if (readMore == null) {
                break missingId;
            }

            id = R.id.score;
            TextView score = ViewBindings.findChildViewById(rootView, id);
            if (score == null) {
                break missingId;
            }

            // The scroll view is matched only by ID; a view of any type other than ScrollView
            // under this ID fails at the assignment.
            id = R.id.scrollView2;
            ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
            if (scrollView2 == null) {
                break missingId;
            }

            id = R.id.sevenProgressView;
            HorizontalProgressView sevenProgressView = ViewBindings.findChildViewById(rootView, id);
            if (sevenProgressView == null) {
                break missingId;
            }

            id = R.id.sixProgressView;
            HorizontalProgressView sixProgressView = ViewBindings.findChildViewById(rootView, id);
            if (sixProgressView == null) {
                break missingId;
            }

            id = R.id.threeProgressView;
            HorizontalProgressView threeProgressView = ViewBindings.findChildViewById(rootView, id);
            if (threeProgressView == null) {
                break missingId;
            }

            id = R.id.twoProgressView;
            HorizontalProgressView twoProgressView = ViewBindings.findChildViewById(rootView, id);
            if (twoProgressView == null) {
                break missingId;
            }

            // Reached only when all twenty lookups have returned non-null. The root must itself be
            // a RelativeLayout, or the cast throws ClassCastException.
            return new FragmentAnalyzeBinding((RelativeLayout) rootView, advice, eightProgressView,
                    fiveProgressView, focllicleCount, focllicleMeanRad, fourProgressView, hairCount,
                    hairMeanRad, idTabMainText, imageLayout, myImageView, oneProgressView, out,
                    readMore, score, scrollView2, sevenProgressView, sixProgressView,
                    threeProgressView, twoProgressView);
        }
        // Here id holds the first ID that was not found; getResourceName turns it into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
