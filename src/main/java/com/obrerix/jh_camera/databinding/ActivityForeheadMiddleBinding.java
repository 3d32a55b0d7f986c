/*
 * Gives typed access to the views of the activity_forehead_middle layout through final fields that
 * are set once. Both inflate methods build the view tree and pass its root to bind, and bind can
 * also take a root inflated elsewhere. bind looks up each required child by id in a fixed order
 * and treats the root itself as a RelativeLayout. It reaches the private constructor only when
 * every lookup succeeded, so no field of a returned instance is null.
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

public final class ActivityForeheadMiddleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossWithCircle;

  @NonNull
  public final ImageView foreheadLeftIconImg;

  @NonNull
  public final ImageView foreheadMiddleActivityCameraIcon;

  @NonNull
  public final ImageView foreheadMiddleActivityImageBg;

  @NonNull
  public final LinearLayout foreheadMiddleActivityNextBtn;

  @NonNull
  public final TextView foreheadMiddleActivityText;

  @NonNull
  public final TextView foreheadMiddleActivityUploadText;

  /**
   * Same object as rootView, because bind passes its cast root for both arguments, so main and
   * getRoot() are interchangeable.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout pageIndicatorLayout;

  /**
   * Private, so instances come only from bind, after each argument has been checked against null.
   */
  private ActivityForeheadMiddleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crossWithCircle, @NonNull ImageView foreheadLeftIconImg,
      @NonNull ImageView foreheadMiddleActivityCameraIcon,
      @NonNull ImageView foreheadMiddleActivityImageBg,
      @NonNull LinearLayout foreheadMiddleActivityNextBtn,
      @NonNull TextView foreheadMiddleActivityText,
      @NonNull TextView foreheadMiddleActivityUploadText, @NonNull RelativeLayout main,
      @NonNull LinearLayout pageIndicatorLayout) {
    this.rootView = rootView;
    this.crossWithCircle = crossWithCircle;
    this.foreheadLeftIconImg = foreheadLeftIconImg;
    this.foreheadMiddleActivityCameraIcon = foreheadMiddleActivityCameraIcon;
    this.foreheadMiddleActivityImageBg = foreheadMiddleActivityImageBg;
    this.foreheadMiddleActivityNextBtn = foreheadMiddleActivityNextBtn;
    this.foreheadMiddleActivityText = foreheadMiddleActivityText;
    this.foreheadMiddleActivityUploadText = foreheadMiddleActivityUploadText;
    this.main = main;
    this.pageIndicatorLayout = pageIndicatorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForeheadMiddleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the root comes back detached, and its XML layout
    // attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForeheadMiddleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. The parent only supplies LayoutParams for the root, and
    // attaching, when asked for, happens just below.
    View root = inflater.inflate(R.layout.activity_forehead_middle, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and parent must then be non-null or this call
      // throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForeheadMiddleBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A failed lookup breaks out of this labelled block to the throw below, with id still holding
    // the view that was missing. Example: if cross_with_circle and forehead_Left_icon_img are
    // found but forehead_middle_activity_camera_icon is not, the third break leaves id at the
    // camera icon and no later view is checked.
    missingId: {
      id = R.id.cross_with_circle;
      // The generic result is cast on assignment, so a view with this id but a different class
      // throws ClassCastException rather than being reported as missing.
      ImageView crossWithCircle = ViewBindings.findChildViewById(rootView, id);
      if (crossWithCircle == null) {
        break missingId;
      }

      id = R.id.forehead_Left_icon_img;
      ImageView foreheadLeftIconImg = ViewBindings.findChildViewById(rootView, id);
      if (foreheadLeftIconImg == null) {
        break missingId;
      }

      id = R.id.forehead_middle_activity_camera_icon;
      ImageView foreheadMiddleActivityCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (foreheadMiddleActivityCameraIcon == null) {
        break missingId;
      }

      id = R.id.forehead_middle_activity_image_bg;
      ImageView foreheadMiddleActivityImageBg = ViewBindings.findChildViewById(rootView, id);
      if (foreheadMiddleActivityImageBg == null) {
        break missingId;
      }

      id = R.id.forehead_middle_activity_next_btn;
      LinearLayout foreheadMiddleActivityNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (foreheadMiddleActivityNextBtn == null) {
        break missingId;
      }

      id = R.id.forehead_middle_activity_text;
      TextView foreheadMiddleActivityText = ViewBindings.findChildViewById(rootView, id);
      if (foreheadMiddleActivityText == null) {
        break missingId;
      }

      id = R.id.forehead_middle_activity_upload_text;
      TextView foreheadMiddleActivityUploadText = ViewBindings.findChildViewById(rootView, id);
      if (foreheadMiddleActivityUploadText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a RelativeLayout. The seven lookups above run
      // first, so a missing view among them is reported before the cast is tried.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.page_indicator_layout;
      LinearLayout pageIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorLayout == null) {
        break missingId;
      }

      return new ActivityForeheadMiddleBinding((RelativeLayout) rootView, crossWithCircle,
          foreheadLeftIconImg, foreheadMiddleActivityCameraIcon, foreheadMiddleActivityImageBg,
          foreheadMiddleActivityNextBtn, foreheadMiddleActivityText,
          foreheadMiddleActivityUploadText, main, pageIndicatorLayout);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows a readable view name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
