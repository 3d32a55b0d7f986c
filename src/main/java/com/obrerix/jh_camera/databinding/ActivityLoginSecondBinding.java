/*
 * Binds the activity_login_second layout, a RelativeLayout root with nine required children:
 * TextViews, one EditText, one ImageView and two LinearLayouts. The inflate overloads create the
 * tree and delegate to bind. bind resolves each child by id in declaration order and throws with
 * the first missing id, so every field of a returned binding is set. The ids iv_phone, lin_center,
 * tv_Or_log_in_With and tv_sign_up also appear in the email login binding. Each bind searches only
 * the root it is given, so these shared constants do not clash.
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

public final class ActivityLoginSecondBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The capitalised field names ForgotPassword and ObtainCode follow the ids Forgot_password and
     * Obtain_code with their underscores removed.
     */
    @NonNull
    public final TextView ForgotPassword;

    @NonNull
    public final TextView ObtainCode;

    @NonNull
    public final TextView codeView;

    @NonNull
    public final EditText enterPhone;

    @NonNull
    public final ImageView ivPhone;

    @NonNull
    public final LinearLayout linCenter;

    @NonNull
    public final LinearLayout linTextSign;

    @NonNull
    public final TextView tvOrLogInWith;

    @NonNull
    public final TextView tvSignUp;

    private ActivityLoginSecondBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView ForgotPassword, @NonNull TextView ObtainCode,
            @NonNull TextView codeView, @NonNull EditText enterPhone,
            @NonNull ImageView ivPhone, @NonNull LinearLayout linCenter,
            @NonNull LinearLayout linTextSign, @NonNull TextView tvOrLogInWith,
            @NonNull TextView tvSignUp) {
        this.rootView = rootView;
        this.ForgotPassword = ForgotPassword;
        this.ObtainCode = ObtainCode;
        this.codeView = codeView;
        this.enterPhone = enterPhone;
        this.ivPhone = ivPhone;
        this.linCenter = linCenter;
        this.linTextSign = linTextSign;
        this.tvOrLogInWith = tvOrLogInWith;
        this.tvSignUp = tvSignUp;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityLoginSecondBinding inflate(@NonNull LayoutInflater inflater) {
        // Equivalent to passing a null parent and false, leaving the root detached with no
        // container layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityLoginSecondBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params here; the attach below is conditional and needs a
        // non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_login_second, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityLoginSecondBinding bind(@NonNull View rootView) {
        // A missing child breaks out with its id, which is reported below.
        int id;
        // The first failing lookup in the order below decides the reported id; with both
        // Forgot_password and code_view missing, only Forgot_password is named.
        missingId: {
            id = R.id.Forgot_password;
            TextView ForgotPassword = ViewBindings.findChildViewById(rootView, id);
            if (ForgotPassword == null) {
                break missingId;
            }

            id = R.id.Obtain_code;
            TextView ObtainCode = ViewBindings.findChildViewById(rootView, id);
            if (ObtainCode == null) {
                break missingId;
            }

            id = R.id.code_view;
            // findChildViewById returns null for an absent id, while a view with this id but a
            // type other than TextView throws ClassCastException at the assignment.
            TextView codeView = ViewBindings.findChildViewById(rootView, id);
            if (codeView == null) {
                break missingId;
            }

            id = R.id.enter_phone;
            EditText enterPhone = ViewBindings.findChildViewById(rootView, id);
            if (enterPhone == null) {
                break missingId;
            }

            id = R.id.iv_phone;
            // Uses the same R.id constant as the email login binding, but the search is confined
            // to this layout's root, so a match in another layout does not count.
            ImageView ivPhone = ViewBindings.findChildViewById(rootView, id);
            if (ivPhone == null) {
                break missingId;
            }

            id = R.id.lin_center;
            LinearLayout linCenter = ViewBindings.findChildViewById(rootView, id);
            if (linCenter == null) {
                break missingId;
            }

            id = R.id.lin_text_sign;
            LinearLayout linTextSign = ViewBindings.findChildViewById(rootView, id);
            if (linTextSign == null) {
                break missingId;
            }

            id = R.id.tv_Or_log_in_With;
            TextView tvOrLogInWith = ViewBindings.findChildViewById(rootView, id);
            if (tvOrLogInWith == null) {
                break missingId;
            }

            id = R.id.tv_sign_up;
            TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
            if (tvSignUp == null) {
                break missingId;
            }

            // Reached only when all nine lookups succeeded; the cast then requires the root
            // element to be a RelativeLayout.
            return new ActivityLoginSecondBinding((RelativeLayout) rootView, ForgotPassword,
                    ObtainCode, codeView, enterPhone, ivPhone, linCenter, linTextSign,
                    tvOrLogInWith, tvSignUp);
        }
        // id still holds the constant assigned before the failed lookup, so the message ends in a
        // name like id/enter_phone.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
