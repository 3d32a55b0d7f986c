/*
 * Binds the two required children of the activity_flash layout, agreement_layout and welcome_view,
 * to typed fields under a RelativeLayout root. inflate builds the layout and calls bind. bind
 * checks agreement_layout first and throws a NullPointerException naming the first ID absent.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ActivityFlashBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the androidx ConstraintLayout, so a view of another class with this ID fails with
   * ClassCastException when bind assigns it.
   */
  @NonNull
  public final ConstraintLayout agreementLayout;

  @NonNull
  public final ImageView welcomeView;

  private ActivityFlashBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout agreementLayout, @NonNull ImageView welcomeView) {
    this.rootView = rootView;
    this.agreementLayout = agreementLayout;
    this.welcomeView = welcomeView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFlashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters for parent while
    // attachment stays under this method's control; a true attachToParent with a null parent calls
    // addView on null.
    View root = inflater.inflate(R.layout.activity_flash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFlashBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    missingId: {
      id = R.id.agreement_layout;
      ConstraintLayout agreementLayout = ViewBindings.findChildViewById(rootView, id);
      if (agreementLayout == null) {
        break missingId;
      }

      id = R.id.welcome_view;
      ImageView welcomeView = ViewBindings.findChildViewById(rootView, id);
      if (welcomeView == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root cast assumes a RelativeLayout.
      return new ActivityFlashBinding((RelativeLayout) rootView, agreementLayout, welcomeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
