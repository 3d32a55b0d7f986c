/*
 * Binds the regcode layout: a RelativeLayout root with an EditText for the code, a reset button, a
 * phone image, two LinearLayout groups and seven text views. Both inflate overloads produce the
 * view tree and hand it to bind, which finds all twelve children by id in a fixed order. If any is
 * absent, bind throws a NullPointerException naming the first missing id. Otherwise every field of
 * the returned binding is non-null and never reassigned.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

public final class ActivityRegcodeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Field names follow the ids and keep their capitals: Forgot_password becomes ForgotPassword,
   * and tv_Or_log_in_With becomes tvOrLogInWith.
   */
  @NonNull
  public final TextView ForgotPassword;

  @NonNull
  public final TextView ObtainCode;

  @NonNull
  public final TextView codeView;

  /**
   * The only EditText here; its id enter_code must be on an EditText or subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final EditText enterCode;

  @NonNull
  public final ImageView ivPhone;

  @NonNull
  public final LinearLayout linCenter;

  @NonNull
  public final LinearLayout linTextSign;

  @NonNull
  public final TextView oneText;

  @NonNull
  public final Button resetCodeBtn;

  @NonNull
  public final TextView tvOrLogInWith;

  @NonNull
  public final TextView tvSignUp;

  @NonNull
  public final TextView twoText;

  /**
   * Twelve views plus the root are passed by position. With seven TextView parameters, swapping
   * two still compiles, so keep this list and the call in bind in the same order.
   */
  private ActivityRegcodeBinding(@NonNull RelativeLayout rootView, @NonNull TextView ForgotPassword,
      @NonNull TextView ObtainCode, @NonNull TextView codeView, @NonNull EditText enterCode,
      @NonNull ImageView ivPhone, @NonNull LinearLayout linCenter,
      @NonNull LinearLayout linTextSign, @NonNull TextView oneText, @NonNull Button resetCodeBtn,
      @NonNull TextView tvOrLogInWith, @NonNull TextView tvSignUp, @NonNull TextView twoText) {
    this.rootView = rootView;
    this.ForgotPassword = ForgotPassword;
    this.ObtainCode = ObtainCode;
    this.codeView = codeView;
    this.enterCode = enterCode;
    this.ivPhone = ivPhone;
    this.linCenter = linCenter;
    this.linTextSign = linTextSign;
    this.oneText = oneText;
    this.resetCodeBtn = resetCodeBtn;
    this.tvOrLogInWith = tvOrLogInWith;
    this.tvSignUp = tvSignUp;
    this.twoText = twoText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns this layout's root, which bind needs, instead of
    // parent.
    View root = inflater.inflate(R.layout.activity_regcode, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, since this call is its only use.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegcodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Ids are checked in the order shown, so with Obtain_code and twoText both absent, the error
    // names Obtain_code.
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
      TextView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.enter_code;
      EditText enterCode = ViewBindings.findChildViewById(rootView, id);
      if (enterCode == null) {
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

      id = R.id.lin_text_sign;
      LinearLayout linTextSign = ViewBindings.findChildViewById(rootView, id);
      if (linTextSign == null) {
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

      id = R.id.twoText;
      TextView twoText = ViewBindings.findChildViewById(rootView, id);
      if (twoText == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type fails with ClassCastException
      // before a binding exists.
      return new ActivityRegcodeBinding((RelativeLayout) rootView, ForgotPassword, ObtainCode,
          codeView, enterCode, ivPhone, linCenter, linTextSign, oneText, resetCodeBtn,
          tvOrLogInWith, tvSignUp, twoText);
    }
    // Reached only by a break, so id holds the first failed lookup, and its resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
