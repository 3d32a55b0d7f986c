/*
 * Holds typed references to the views of the activity_dermascope_wifi layout so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes the new root to
 * bind. bind finds each required child by ID, throws a NullPointerException naming the first one
 * absent, and otherwise hands all the views to the private constructor. The result never changes:
 * every field is final and set once, and getRoot returns the same LinearLayout that bind received.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ActivityDermascopeWifiBinding implements ViewBinding {
  /**
   * The root is private and reachable only through getRoot, which narrows the ViewBinding return
   * type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnWifi;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDermascopeDevice;

  /**
   * The ten progress views are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View progress1;

  @NonNull
  public final View progress10;

  @NonNull
  public final View progress2;

  @NonNull
  public final View progress3;

  @NonNull
  public final View progress4;

  @NonNull
  public final View progress5;

  @NonNull
  public final View progress6;

  @NonNull
  public final View progress7;

  @NonNull
  public final View progress8;

  @NonNull
  public final View progress9;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so instances come only from bind; the arguments arrive already null-checked, in the
   * same order as the lookups in bind.
   */
  private ActivityDermascopeWifiBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull Button btnNext, @NonNull Button btnWifi,
      @NonNull ImageView ivClose, @NonNull ImageView ivDermascopeDevice, @NonNull View progress1,
      @NonNull View progress10, @NonNull View progress2, @NonNull View progress3,
      @NonNull View progress4, @NonNull View progress5, @NonNull View progress6,
      @NonNull View progress7, @NonNull View progress8, @NonNull View progress9,
      @NonNull TextView tvDescription, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.btnWifi = btnWifi;
    this.ivClose = ivClose;
    this.ivDermascopeDevice = ivDermascopeDevice;
    this.progress1 = progress1;
    this.progress10 = progress10;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.progress6 = progress6;
    this.progress7 = progress7;
    this.progress8 = progress8;
    this.progress9 = progress9;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout parameters from the layout file are not resolved
   * against any container; use the three-argument form when a parent is known.
   */
  @NonNull
  public static ActivityDermascopeWifiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDermascopeWifiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the view is added afterwards; passing parent
    // still lets it build layout parameters for the root. When attachToParent is true, parent must
    // be non-null, or addView is called on null.
    View root = inflater.inflate(R.layout.activity_dermascope_wifi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDermascopeWifiBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // The labeled block lets any failed lookup break out with id still holding the ID being
    // searched; reaching the return inside means all seventeen children were found.
    missingId: {
      id = R.id.btn_back;
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_wifi;
      Button btnWifi = ViewBindings.findChildViewById(rootView, id);
      if (btnWifi == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dermascope_device;
      ImageView ivDermascopeDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDermascopeDevice == null) {
        break missingId;
      }

      id = R.id.progress_1;
      View progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      // Lookups run in field-name order, so progress_10 is checked before progress_2; if both are
      // missing, the exception names progress_10.
      id = R.id.progress_10;
      View progress10 = ViewBindings.findChildViewById(rootView, id);
      if (progress10 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      View progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_3;
      View progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress_4;
      View progress4 = ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.progress_5;
      View progress5 = ViewBindings.findChildViewById(rootView, id);
      if (progress5 == null) {
        break missingId;
      }

      id = R.id.progress_6;
      View progress6 = ViewBindings.findChildViewById(rootView, id);
      if (progress6 == null) {
        break missingId;
      }

      id = R.id.progress_7;
      View progress7 = ViewBindings.findChildViewById(rootView, id);
      if (progress7 == null) {
        break missingId;
      }

      id = R.id.progress_8;
      View progress8 = ViewBindings.findChildViewById(rootView, id);
      if (progress8 == null) {
        break missingId;
      }

      id = R.id.progress_9;
      View progress9 = ViewBindings.findChildViewById(rootView, id);
      if (progress9 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ActivityDermascopeWifiBinding((LinearLayout) rootView, btnBack, btnNext, btnWifi,
          ivClose, ivDermascopeDevice, progress1, progress10, progress2, progress3, progress4,
          progress5, progress6, progress7, progress8, progress9, tvDescription, tvTitle);
    }
    // Resolves the stored numeric ID to its full resource name, of the form package:id/btn_wifi
    // when btn_wifi is the one missing, so the message names a layout ID rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
