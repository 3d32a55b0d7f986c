/*
 * Wraps the scan-completion screen layout, rooted in a RelativeLayout, as typed references to its
 * next button, two texts, page-indicator container and close image. Both inflate overloads end in
 * bind. bind finds the five children by ID in order, then reuses the root itself as main, and
 * returns the binding only if nothing was missing.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ActivityComplateScanBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout complateScanActivityNextBtn;

  @NonNull
  public final TextView complateScanActivityText;

  @NonNull
  public final TextView complateScanActivityUploadText;

  @NonNull
  public final LinearLayout complateScanPageIndicatorLayout;

  @NonNull
  public final ImageView crossWithCircle;

  /**
   * Holds the root view, not a looked-up child, so it and getRoot refer to one object.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityComplateScanBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout complateScanActivityNextBtn, @NonNull TextView complateScanActivityText,
      @NonNull TextView complateScanActivityUploadText,
      @NonNull LinearLayout complateScanPageIndicatorLayout, @NonNull ImageView crossWithCircle,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.complateScanActivityNextBtn = complateScanActivityNextBtn;
    this.complateScanActivityText = complateScanActivityText;
    this.complateScanActivityUploadText = complateScanActivityUploadText;
    this.complateScanPageIndicatorLayout = complateScanPageIndicatorLayout;
    this.crossWithCircle = crossWithCircle;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityComplateScanBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, leaving placement of the view to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityComplateScanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for the root's LayoutParams during inflation. Attaching happens in the
    // addView call, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_complate_scan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityComplateScanBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.complate_scan_activity_next_btn;
      // Each null result breaks out at once with id naming the failed lookup. With next_btn
      // present but complate_scan_activity_text absent, the second lookup is the one reported and
      // the remaining three never run.
      LinearLayout complateScanActivityNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (complateScanActivityNextBtn == null) {
        break missingId;
      }

      id = R.id.complate_scan_activity_text;
      TextView complateScanActivityText = ViewBindings.findChildViewById(rootView, id);
      if (complateScanActivityText == null) {
        break missingId;
      }

      id = R.id.complate_scan_activity_upload_text;
      TextView complateScanActivityUploadText = ViewBindings.findChildViewById(rootView, id);
      if (complateScanActivityUploadText == null) {
        break missingId;
      }

      id = R.id.complate_scan_page_indicator_layout;
      LinearLayout complateScanPageIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (complateScanPageIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.cross_with_circle;
      ImageView crossWithCircle = ViewBindings.findChildViewById(rootView, id);
      if (crossWithCircle == null) {
        break missingId;
      }

      // Comes after all five lookups, so a root of the wrong type fails with ClassCastException
      // only once every child has been found. It needs no null check because rootView itself is
      // the value.
      RelativeLayout main = (RelativeLayout) rootView;

      // main and the cast rootView are the same object, stored in two fields.
      return new ActivityComplateScanBinding((RelativeLayout) rootView, complateScanActivityNextBtn,
          complateScanActivityText, complateScanActivityUploadText, complateScanPageIndicatorLayout,
          crossWithCircle, main);
    }
    // For example, a missing cross_with_circle gives "Missing required view with ID:
    // com.obrerix.jh_camera:id/cross_with_circle".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
