/*
 * Binds the activity_login_email layout, a RelativeLayout root holding seven required children:
 * two EditText fields, an ImageView, a LinearLayout and three TextViews. Both inflate overloads
 * create the tree and pass its root to bind. bind resolves each child in turn and throws on the
 * first missing one, so a returned binding has every field set.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ActivityLoginEmailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final EditText editEmail;

    @NonNull
    public final EditText editPassword;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final LinearLayout linCenter;

    @NonNull
    public final TextView tvOrLogInWith;

    @NonNull
    public final TextView tvSignIn;

    @NonNull
    public final TextView tvSignUp;

    private ActivityLoginEmailBinding(@NonNull RelativeLayout rootView, @NonNull EditText editEmail,
            @NonNull EditText editPassword, @NonNull ImageView ivPhone,
            @NonNull LinearLayout linCenter, @NonNull TextView tvOrLogInWith,
            @NonNull TextView tvSignIn, @NonNull TextView tvSignUp) {
        this.rootView = rootView;
        this.editEmail = editEmail;
        this.editPassword = editPassword;
        this.ivPhone = ivPhone;
        this.linCenter = linCenter;
        this.tvOrLogInWith = tvOrLogInWith;
        this.tvSignIn = tvSignIn;
        this.tvSignUp = tvSignUp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with a null parent and no attach, giving a detached root
        // without container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginEmailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent here only supplies layout params for the root; it is added to parent below only
        // when attachToParent is true, which then needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_login_email, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginEmailBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // Children are checked in field order, from edit_email to tv_sign_up; with several
        // missing, only the first in that order is named.
        missingId: {
            id = R.id.edit_email;
            EditText editEmail = ViewBindings.findChildViewById(rootView, id);
            if (editEmail == null) {
                break missingId;
            }

            id = R.id.edit_password;
            EditText editPassword = ViewBindings.findChildViewById(rootView, id);
            if (editPassword == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.lin_center;
            LinearLayout linCenter = ViewBindings.findChildViewById(rootView, id);
            if (linCenter == null) {
                break missingId;
            }

            // The id constant keeps its mixed case, while the field name drops the underscores and
            // capitalises each word after the first.
            id = R.id.tv_Or_log_in_With;
            TextView tvOrLogInWith = ViewBindings.findChildViewById(rootView, id);
            if (tvOrLogInWith == null) {
                break missingId;
            }

            id = R.id.tv_sign_in;
            TextView tvSignIn = ViewBindings.findChildViewById(rootView, id);
            if (tvSignIn == null) {
                break missingId;
            }

            id = R.id.tv_sign_up;
            TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUp == null) {
                break missingId;
            }

            // The cast needs the layout's top element to be a RelativeLayout; any other root type
            // throws ClassCastException here.
            return new ActivityLoginEmailBinding((RelativeLayout) rootView, editEmail, editPassword,
                    ivPhone, linCenter, tvOrLogInWith, tvSignIn, tvSignUp);
        }
        // getResourceName turns the failing id into its full resource name; an id unknown to these
        // resources throws Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
