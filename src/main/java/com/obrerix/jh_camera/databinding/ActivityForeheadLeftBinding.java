/*
 * Holds typed references to the views of the activity_forehead_left layout under a RelativeLayout
 * root. The inflate overloads build the layout and hand its root to bind. bind finds eight
 * required children by ID in a fixed order and throws a NullPointerException naming the first one
 * absent. On success the private constructor stores them in final fields, with main being the root
 * itself, so the holder never changes after bind returns.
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

public final class ActivityForeheadLeftBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossWithCircle;

  @NonNull
  public final ImageView foreheadLeftActivityCameraIcon;

  @NonNull
  public final ImageView foreheadLeftActivityImageBg;

  /**
   * Held as a LinearLayout rather than a Button, so only ViewGroup and View methods are available
   * on it without a cast.
   */
  @NonNull
  public final LinearLayout foreheadLeftActivityNextBtn;

  @NonNull
  public final TextView foreheadLeftActivityText;

  @NonNull
  public final TextView foreheadLeftActivityUploadText;

  @NonNull
  public final ImageView foreheadLeftIconImg;

  /**
   * The same object as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout pageIndicatorLayout;

  private ActivityForeheadLeftBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crossWithCircle, @NonNull ImageView foreheadLeftActivityCameraIcon,
      @NonNull ImageView foreheadLeftActivityImageBg,
      @NonNull LinearLayout foreheadLeftActivityNextBtn,
      @NonNull TextView foreheadLeftActivityText,
      @NonNull TextView foreheadLeftActivityUploadText, @NonNull ImageView foreheadLeftIconImg,
      @NonNull RelativeLayout main, @NonNull LinearLayout pageIndicatorLayout) {
    this.rootView = rootView;
    this.crossWithCircle = crossWithCircle;
    this.foreheadLeftActivityCameraIcon = foreheadLeftActivityCameraIcon;
    this.foreheadLeftActivityImageBg = foreheadLeftActivityImageBg;
    this.foreheadLeftActivityNextBtn = foreheadLeftActivityNextBtn;
    this.foreheadLeftActivityText = foreheadLeftActivityText;
    this.foreheadLeftActivityUploadText = foreheadLeftActivityUploadText;
    this.foreheadLeftIconImg = foreheadLeftIconImg;
    this.main = main;
    this.pageIndicatorLayout = pageIndicatorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attachment.
   */
  @NonNull
  public static ActivityForeheadLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForeheadLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the view is added by hand afterwards, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.activity_forehead_left, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForeheadLeftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // Any break leaves id naming the lookup that failed; falling through to the return means all
    // eight children were found.
    missingId: {
      id = R.id.cross_with_circle;
      ImageView crossWithCircle = ViewBindings.findChildViewById(rootView, id);
      if (crossWithCircle == null) {
        break missingId;
      }

      id = R.id.forehead_left_activity_camera_icon;
      ImageView foreheadLeftActivityCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (foreheadLeftActivityCameraIcon == null) {
        break missingId;
      }

      id = R.id.forehead_left_activity_image_bg;
      ImageView foreheadLeftActivityImageBg = ViewBindings.findChildViewById(rootView, id);
      if (foreheadLeftActivityImageBg == null) {
        break missingId;
      }

      id = R.id.forehead_left_activity_next_btn;
      LinearLayout foreheadLeftActivityNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (foreheadLeftActivityNextBtn == null) {
        break missingId;
      }

      id = R.id.forehead_left_activity_text;
      TextView foreheadLeftActivityText = ViewBindings.findChildViewById(rootView, id);
      if (foreheadLeftActivityText == null) {
        break missingId;
      }

      id = R.id.forehead_left_activity_upload_text;
      TextView foreheadLeftActivityUploadText = ViewBindings.findChildViewById(rootView, id);
      if (foreheadLeftActivityUploadText == null) {
        break missingId;
      }

      // This ID is spelled forehead_Left_icon_img with a capital L, while the field is
      // foreheadLeftIconImg; the layout's ID must match the R.id name exactly for the lookup to
      // succeed.
      id = R.id.forehead_Left_icon_img;
      ImageView foreheadLeftIconImg = ViewBindings.findChildViewById(rootView, id);
      if (foreheadLeftIconImg == null) {
        break missingId;
      }

      // main is the root cast, not a searched child, so it cannot be missing; the same cast runs
      // again for rootView in the constructor call.
      RelativeLayout main = (RelativeLayout) rootView;

      // page_indicator_layout is checked last, so it is reported only when every earlier child is
      // present.
      id = R.id.page_indicator_layout;
      LinearLayout pageIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorLayout == null) {
        break missingId;
      }

      return new ActivityForeheadLeftBinding((RelativeLayout) rootView, crossWithCircle,
          foreheadLeftActivityCameraIcon, foreheadLeftActivityImageBg, foreheadLeftActivityNextBtn,
          foreheadLeftActivityText, foreheadLeftActivityUploadText, foreheadLeftIconImg, main,
          pageIndicatorLayout);
    }
    // The name comes from the resources of rootView, so the message shows the layout ID rather
    // than its numeric value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
