/*
 * Wraps the email-binding screen layout, rooted in a LinearLayout, as typed references to two text
 * views, two edit fields, a centre container and a verify button. The inflate overloads produce
 * the view and hand it to bind. bind finds all six children by ID before building the instance, so
 * any absent view aborts with an exception instead of a partial binding.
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

public final class ActivityBindEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView ForgotPassword;

  @NonNull
  public final TextView ObtainCode;

  @NonNull
  public final EditText enterCode;

  @NonNull
  public final EditText enterEmail;

  @NonNull
  public final LinearLayout linCenter;

  @NonNull
  public final Button verifyCode;

  private ActivityBindEmailBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ForgotPassword, @NonNull TextView ObtainCode, @NonNull EditText enterCode,
      @NonNull EditText enterEmail, @NonNull LinearLayout linCenter, @NonNull Button verifyCode) {
    this.rootView = rootView;
    this.ForgotPassword = ForgotPassword;
    this.ObtainCode = ObtainCode;
    this.enterCode = enterCode;
    this.enterEmail = enterEmail;
    this.linCenter = linCenter;
    this.verifyCode = verifyCode;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent; the returned root is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand through addView rather than by the inflater, so parent
    // must be non-null when it is true.
    View root = inflater.inflate(R.layout.activity_bind_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindEmailBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.Forgot_password;
      // Worked case: if enter_code is absent, Forgot_password and Obtain_code have already been
      // found, id is R.id.enter_code at the break, and the exception names that ID's resource.
      TextView ForgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (ForgotPassword == null) {
        break missingId;
      }

      id = R.id.Obtain_code;
      TextView ObtainCode = ViewBindings.findChildViewById(rootView, id);
      if (ObtainCode == null) {
        break missingId;
      }

      id = R.id.enter_code;
      EditText enterCode = ViewBindings.findChildViewById(rootView, id);
      if (enterCode == null) {
        break missingId;
      }

      id = R.id.enter_email;
      EditText enterEmail = ViewBindings.findChildViewById(rootView, id);
      if (enterEmail == null) {
        break missingId;
      }

      id = R.id.lin_center;
      LinearLayout linCenter = ViewBindings.findChildViewById(rootView, id);
      if (linCenter == null) {
        break missingId;
      }

      id = R.id.verify_code;
      Button verifyCode = ViewBindings.findChildViewById(rootView, id);
      if (verifyCode == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed; the cast requires the root to be a
      // LinearLayout, and any other type throws ClassCastException here.
      return new ActivityBindEmailBinding((LinearLayout) rootView, ForgotPassword, ObtainCode,
          enterCode, enterEmail, linCenter, verifyCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
