/*
 * Binds the activity_sign_up layout to six typed view fields. Each inflate overload inflates the
 * layout without attaching it, optionally adds it to the parent, and passes the root to bind. bind
 * takes the root as main and then looks up the other five views in order. It stops at the first
 * absent id and throws a NullPointerException naming it, so an object only exists with every field
 * set.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Also stored as main; both fields point to the one view cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView signUpCareOrderActivityDetails;

  @NonNull
  public final ImageView signUpCareOrderActivityImage;

  @NonNull
  public final TextView signUpCareOrderActivityTitle;

  @NonNull
  public final MaterialToolbar signUpCareOrderActivityToolbar;

  /**
   * Holds a TextView, not a Button, so a click handler attaches to a plain text view.
   */
  @NonNull
  public final TextView signUpLetsStartBtn;

  private ActivitySignUpBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull TextView signUpCareOrderActivityDetails,
      @NonNull ImageView signUpCareOrderActivityImage,
      @NonNull TextView signUpCareOrderActivityTitle,
      @NonNull MaterialToolbar signUpCareOrderActivityToolbar,
      @NonNull TextView signUpLetsStartBtn) {
    this.rootView = rootView;
    this.main = main;
    this.signUpCareOrderActivityDetails = signUpCareOrderActivityDetails;
    this.signUpCareOrderActivityImage = signUpCareOrderActivityImage;
    this.signUpCareOrderActivityTitle = signUpCareOrderActivityTitle;
    this.signUpCareOrderActivityToolbar = signUpCareOrderActivityToolbar;
    this.signUpLetsStartBtn = signUpLetsStartBtn;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and then calling addView lets parent supply layout params without the inflater
    // attaching the view. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a RelativeLayout throws ClassCastException
      // before any id is checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.sign_up_care_order_activity_details;
      TextView signUpCareOrderActivityDetails = ViewBindings.findChildViewById(rootView, id);
      if (signUpCareOrderActivityDetails == null) {
        break missingId;
      }

      id = R.id.sign_up_care_order_activity_image;
      ImageView signUpCareOrderActivityImage = ViewBindings.findChildViewById(rootView, id);
      if (signUpCareOrderActivityImage == null) {
        break missingId;
      }

      id = R.id.sign_up_care_order_activity_title;
      TextView signUpCareOrderActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (signUpCareOrderActivityTitle == null) {
        break missingId;
      }

      id = R.id.sign_up_care_order_activity_toolbar;
      MaterialToolbar signUpCareOrderActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (signUpCareOrderActivityToolbar == null) {
        break missingId;
      }

      // Last lookup; if it fails, every earlier view was found and the message names this id
      // alone.
      id = R.id.sign_up_letsStart_btn;
      TextView signUpLetsStartBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpLetsStartBtn == null) {
        break missingId;
      }

      return new ActivitySignUpBinding((RelativeLayout) rootView, main,
          signUpCareOrderActivityDetails, signUpCareOrderActivityImage, signUpCareOrderActivityTitle,
          signUpCareOrderActivityToolbar, signUpLetsStartBtn);
    }
    // Reached only through a break, so id is the lookup that just returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
