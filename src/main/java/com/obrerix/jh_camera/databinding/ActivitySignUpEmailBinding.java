/*
 * Binds the activity_sign_up_email layout to an EditText and a TextView. The inflate overloads
 * inflate the layout, optionally attach it to the parent, then call bind. bind looks up the two
 * ids in order and throws on the first missing one, so a built object always holds both views.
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

public final class ActivitySignUpEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editEmail;

  @NonNull
  public final TextView tvVerify;

  private ActivitySignUpEmailBinding(@NonNull RelativeLayout rootView, @NonNull EditText editEmail,
      @NonNull TextView tvVerify) {
    // Kept only for getRoot; bind casts it to RelativeLayout.
    this.rootView = rootView;
    this.editEmail = editEmail;
    this.tvVerify = tvVerify;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpEmailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Checked first. If both ids are missing, the error names edit_email, not tv_Verify.
      id = R.id.edit_email;
      EditText editEmail = ViewBindings.findChildViewById(rootView, id);
      if (editEmail == null) {
        break missingId;
      }

      id = R.id.tv_Verify;
      TextView tvVerify = ViewBindings.findChildViewById(rootView, id);
      if (tvVerify == null) {
        break missingId;
      }

      // Both lookups succeeded; the cast fails if the layout root is not a RelativeLayout.
      return new ActivitySignUpEmailBinding((RelativeLayout) rootView, editEmail, tvVerify);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
