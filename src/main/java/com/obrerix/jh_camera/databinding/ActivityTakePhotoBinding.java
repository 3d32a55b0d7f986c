/*
 * Binds the activity_take_photo layout, exposing its RelativeLayout root, a text view, an image
 * view and a CameraX PreviewView. inflate inflates the layout, may add it to the given parent, and
 * always finishes in bind. bind uses the root as main, then looks up the three remaining ids in
 * order and throws on the first that is missing. Every field of a returned instance is therefore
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
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ActivityTakePhotoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Same object as rootView, taken in bind from the root without a lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView takePhotoImageCaptureButton;

  @NonNull
  public final ImageView takePhotoImageView;

  /**
   * Typed as the CameraX PreviewView, so only that class under this id passes bind; another class
   * throws ClassCastException.
   */
  @NonNull
  public final PreviewView takePhotoPreviewView;

  private ActivityTakePhotoBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout main,
      @NonNull TextView takePhotoImageCaptureButton, @NonNull ImageView takePhotoImageView,
      @NonNull PreviewView takePhotoPreviewView) {
    this.rootView = rootView;
    this.main = main;
    this.takePhotoImageCaptureButton = takePhotoImageCaptureButton;
    this.takePhotoImageView = takePhotoImageView;
    this.takePhotoPreviewView = takePhotoPreviewView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; addView below needs it to be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_take_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTakePhotoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root cast comes first and fails with ClassCastException before any id is checked if
      // the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.take_photo_image_capture_button;
      TextView takePhotoImageCaptureButton = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoImageCaptureButton == null) {
        break missingId;
      }

      id = R.id.take_photo_image_view;
      ImageView takePhotoImageView = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoImageView == null) {
        break missingId;
      }

      // Last lookup, reached only after the capture button and image view were found.
      id = R.id.take_photo_previewView;
      PreviewView takePhotoPreviewView = ViewBindings.findChildViewById(rootView, id);
      if (takePhotoPreviewView == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as main.
      return new ActivityTakePhotoBinding((RelativeLayout) rootView, main,
          takePhotoImageCaptureButton, takePhotoImageView, takePhotoPreviewView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
