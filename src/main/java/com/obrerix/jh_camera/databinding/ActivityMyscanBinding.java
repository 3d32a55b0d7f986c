/*
 * Binds the activity_myscan layout, whose RelativeLayout root contains an action bar and a camera
 * PreviewView. inflate builds the tree and hands its root to bind. bind requires both children and
 * throws NullPointerException naming the first one it cannot find.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.views.CustomActionBar;

public final class ActivityMyscanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomActionBar actionbar1;

  @NonNull
  public final PreviewView pvCamera;

  @NonNull
  public final RelativeLayout rlparent;

  private ActivityMyscanBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomActionBar actionbar1, @NonNull PreviewView pvCamera,
      @NonNull RelativeLayout rlparent) {
    this.rootView = rootView;
    this.actionbar1 = actionbar1;
    this.pvCamera = pvCamera;
    this.rlparent = rlparent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyscanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyscanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the returned view is the layout root; parent only supplies layout
    // params unless attachToParent adds the root to it.
    View root = inflater.inflate(R.layout.activity_myscan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyscanBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first missing ID leaves the block with id still set to that
    // ID.
    missingId: {
      id = R.id.actionbar_1;
      CustomActionBar actionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (actionbar1 == null) {
        break missingId;
      }

      id = R.id.pvCamera;
      PreviewView pvCamera = ViewBindings.findChildViewById(rootView, id);
      if (pvCamera == null) {
        break missingId;
      }

      // Not looked up: rlparent is the root itself, so rlparent and getRoot() return the same
      // object. A root that is not a RelativeLayout throws ClassCastException here.
      RelativeLayout rlparent = (RelativeLayout) rootView;

      return new ActivityMyscanBinding((RelativeLayout) rootView, actionbar1, pvCamera, rlparent);
    }
    // Resolves the last ID tried to its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
