/*
 * Binds the activity_sign_up_password layout to four EditText fields and one TextView. Inflating
 * goes through inflate, which may add the root to a parent before handing it to bind. bind
 * resolves the five ids one after another, and the first null result ends the scan with a
 * NullPointerException that names that id. A constructed instance therefore always holds all five
 * views.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ActivitySignUpPasswordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editConfirmPassword;

  @NonNull
  public final EditText editName;

  @NonNull
  public final EditText editPassword;

  @NonNull
  public final TextView tvSignUp;

  /**
   * Private, so instances come only from bind after every lookup has passed.
   */
  private ActivitySignUpPasswordBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editCode, @NonNull EditText editConfirmPassword,
      @NonNull EditText editName, @NonNull EditText editPassword, @NonNull TextView tvSignUp) {
    this.rootView = rootView;
    this.editCode = editCode;
    this.editConfirmPassword = editConfirmPassword;
    this.editName = editName;
    this.editPassword = editPassword;
    this.tvSignUp = tvSignUp;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here; attaching happens in the following addView, which
    // needs parent to be non-null.
    View root = inflater.inflate(R.layout.activity_sign_up_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpPasswordBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run in constructor order. For example, if edit_code is present but
      // edit_Confirm_Password is absent, the scan stops there and edit_Name is never checked.
      id = R.id.edit_code;
      EditText editCode = ViewBindings.findChildViewById(rootView, id);
      if (editCode == null) {
        break missingId;
      }

      id = R.id.edit_Confirm_Password;
      EditText editConfirmPassword = ViewBindings.findChildViewById(rootView, id);
      if (editConfirmPassword == null) {
        break missingId;
      }

      id = R.id.edit_Name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.edit_Password;
      EditText editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      // The only non-EditText view; finding an EditText under this id would still succeed, because
      // EditText is a TextView.
      id = R.id.tv_Sign_up;
      TextView tvSignUp = ViewBindings.findChildViewById(rootView, id);
      if (tvSignUp == null) {
        break missingId;
      }

      return new ActivitySignUpPasswordBinding((RelativeLayout) rootView, editCode,
          editConfirmPassword, editName, editPassword, tvSignUp);
    }
    // id still holds the value assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
