/*
 * Holds typed references to the views of the activity_regcode_zdjt layout: an action bar, four
 * EditText fields, two TextViews and a reset Button. Either inflate overload builds the view tree
 * and passes it to bind, which looks up each required child by id and throws as soon as one is
 * absent. The constructor is private, so bind is the only way to get an instance, and every field
 * then points into the one tree returned by getRoot.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.views.CustomActionBar;

/**
 * Implementing ViewBinding lets code that handles any binding ask for its top view through getRoot
 * without knowing the layout.
 */
public final class ActivityRegcodeZdjtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CustomActionBar actionbar1;

    @NonNull
    public final EditText numIn1Et;

    @NonNull
    public final EditText numIn2Et;

    @NonNull
    public final EditText numIn3Et;

    @NonNull
    public final EditText numIn4Et;

    @NonNull
    public final TextView oneText;

    @NonNull
    public final Button resetCodeBtn;

    @NonNull
    public final TextView twoText;

    /**
     * Called only from bind after every lookup has returned a view, which is what makes the
     * NonNull annotations on the fields hold.
     */
    private ActivityRegcodeZdjtBinding(@NonNull LinearLayout rootView,
            @NonNull CustomActionBar actionbar1, @NonNull EditText numIn1Et,
            @NonNull EditText numIn2Et, @NonNull EditText numIn3Et, @NonNull EditText numIn4Et,
            @NonNull TextView oneText, @NonNull Button resetCodeBtn, @NonNull TextView twoText) {
        this.rootView = rootView;
        this.actionbar1 = actionbar1;
        this.numIn1Et = numIn1Et;
        this.numIn2Et = numIn2Et;
        this.numIn3Et = numIn3Et;
        this.numIn4Et = numIn4Et;
        this.oneText = oneText;
        this.resetCodeBtn = resetCodeBtn;
        this.twoText = twoText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With a null parent, the root's own layout_ attributes have no parent to resolve against and
     * are dropped, and the tree is left detached.
     */
    @NonNull
    public static ActivityRegcodeZdjtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityRegcodeZdjtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates against parent so its layout params are built, but never attaches here; adding
        // the view by hand keeps the bound view the inflated root rather than the parent. A true
        // attachToParent needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_regcode_zdjt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityRegcodeZdjtBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error below.
        int id;
        // Lookups run in field order and stop at the first miss. For example, if num_in3_et is
        // absent, actionbar_1 and the first two fields resolve, id is left at R.id.num_in3_et, and
        // the error names that resource.
        missingId: {
            id = R.id.actionbar_1;
            CustomActionBar actionbar1 = ViewBindings.findChildViewById(rootView, id);
            if (actionbar1 == null) {
                break missingId;
            }

            id = R.id.num_in1_et;
            EditText numIn1Et = ViewBindings.findChildViewById(rootView, id);
            if (numIn1Et == null) {
                break missingId;
            }

            id = R.id.num_in2_et;
            EditText numIn2Et = ViewBindings.findChildViewById(rootView, id);
            if (numIn2Et == null) {
                break missingId;
            }

            id = R.id.num_in3_et;
            EditText numIn3Et = ViewBindings.findChildViewById(rootView, id);
            if (numIn3Et == null) {
                break missingId;
            }

            id = R.id.num_in4_et;
            EditText numIn4Et = ViewBindings.findChildViewById(rootView, id);
            if (numIn4Et == null) {
                break missingId;
            }

            id = R.id.oneText;
            TextView oneText = ViewBindings.findChildViewById(rootView, id);
            if (oneText == null) {
                break missingId;
            }

            id = R.id.resetCodeBtn;
            Button resetCodeBtn = ViewBindings.findChildViewById(rootView, id);
            if (resetCodeBtn == null) {
                break missingId;
            }

            id = R.id.twoText;
            TextView twoText = ViewBindings.findChildViewById(rootView, id);
            if (twoText == null) {
                break missingId;
            }

            // The cast assumes the layout's top element is a LinearLayout; any other root type
            // throws ClassCastException here instead of a missing-view error.
            return new ActivityRegcodeZdjtBinding((LinearLayout) rootView, actionbar1, numIn1Et,
                    numIn2Et, numIn3Et, numIn4Et, oneText, resetCodeBtn, twoText);
        }
        // Reached only through a break; getResourceName turns the int id into a readable name of
        // the form package:id/entry for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
