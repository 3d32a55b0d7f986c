/*
 * Binds the activity_login_second_zdjt layout, a LinearLayout root with seven required children,
 * one of them the app's CustomActionBar. The inflate overloads build the tree and pass its root to
 * bind. bind resolves the children by id one after another and stops at the first one absent,
 * throwing with that id's name. The result is that a returned binding never holds a null field.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.views.CustomActionBar;

public final class ActivityLoginSecondZdjtBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView ObtainCode;

    @NonNull
    public final CustomActionBar actionbar1;

    @NonNull
    public final TextView codeView;

    @NonNull
    public final EditText enterPhone;

    @NonNull
    public final ImageButton imageButton;

    @NonNull
    public final TextView privacy;

    @NonNull
    public final TextView service;

    private ActivityLoginSecondZdjtBinding(@NonNull LinearLayout rootView,
            @NonNull TextView ObtainCode, @NonNull CustomActionBar actionbar1,
            @NonNull TextView codeView, @NonNull EditText enterPhone,
            @NonNull ImageButton imageButton, @NonNull TextView privacy,
            @NonNull TextView service) {
        this.rootView = rootView;
        this.ObtainCode = ObtainCode;
        this.actionbar1 = actionbar1;
        this.codeView = codeView;
        this.enterPhone = enterPhone;
        this.imageButton = imageButton;
        this.privacy = privacy;
        this.service = service;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginSecondZdjtBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attach, so the returned root is detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginSecondZdjtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // A given parent only shapes the root's layout params; the root joins parent below only if
        // attachToParent is true, which then requires parent to be non-null.
        View root = inflater.inflate(R.layout.activity_login_second_zdjt, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginSecondZdjtBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Order of the checks fixes the reported id: Obtain_code is tested first, service last.
        missingId: {
            id = R.id.Obtain_code;
            TextView ObtainCode = ViewBindings.findChildViewById(rootView, id);
            if (ObtainCode == null) {
                break missingId;
            }

            id = R.id.actionbar_1;
            // The view with id actionbar_1 must be a CustomActionBar; a view of another type with
            // that id fails this assignment with ClassCastException.
            CustomActionBar actionbar1 = ViewBindings.findChildViewById(rootView, id);
            if (actionbar1 == null) {
                break missingId;
            }

            id = R.id.code_view;
            TextView codeView = ViewBindings.findChildViewById(rootView, id);
            if (codeView == null) {
                break missingId;
            }

            id = R.id.enter_phone;
            EditText enterPhone = ViewBindings.findChildViewById(rootView, id);
            if (enterPhone == null) {
                break missingId;
            }

            id = R.id.imageButton;
            // Declared type is ImageButton, so the layout's element with id imageButton must be
            // one or a subclass.
            ImageButton imageButton = ViewBindings.findChildViewById(rootView, id);
            if (imageButton == null) {
                break missingId;
            }

            id = R.id.privacy;
            TextView privacy = ViewBindings.findChildViewById(rootView, id);
            if (privacy == null) {
                break missingId;
            }

            id = R.id.service;
            TextView service = ViewBindings.findChildViewById(rootView, id);
            if (service == null) {
                break missingId;
            }

            // The cast needs the top element to be a LinearLayout; another root type throws
            // ClassCastException here.
            return new ActivityLoginSecondZdjtBinding((LinearLayout) rootView, ObtainCode,
                    actionbar1, codeView, enterPhone, imageButton, privacy, service);
        }
        // Converts the failing id to its resource name, such as one ending in id/privacy, for the
        // exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
