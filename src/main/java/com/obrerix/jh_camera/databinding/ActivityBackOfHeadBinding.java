/*
 * Wraps the back-of-head screen layout, rooted in a RelativeLayout, as typed references to its
 * images, texts, next button and page-indicator container. Inflation goes through inflate, which
 * always ends in bind. bind finds eight children by ID, reuses the root itself as main, and
 * returns a complete instance or throws at the first absent view. getRoot and main therefore
 * expose the same RelativeLayout.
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

public final class ActivityBackOfHeadBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView backOfHeadActivityCameraIcon;

  @NonNull
  public final ImageView backOfHeadActivityImageBg;

  @NonNull
  public final LinearLayout backOfHeadActivityNextBtn;

  @NonNull
  public final TextView backOfHeadActivityText;

  @NonNull
  public final LinearLayout backOfHeadPageIndicatorLayout;

  @NonNull
  public final ImageView crossWithCircle;

  /**
   * Not looked up by ID: bind fills it with the root view, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final TextView topOfHeadActivityUploadText;

  @NonNull
  public final ImageView topOfHeadIconImg;

  private ActivityBackOfHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView backOfHeadActivityCameraIcon,
      @NonNull ImageView backOfHeadActivityImageBg,
      @NonNull LinearLayout backOfHeadActivityNextBtn, @NonNull TextView backOfHeadActivityText,
      @NonNull LinearLayout backOfHeadPageIndicatorLayout, @NonNull ImageView crossWithCircle,
      @NonNull RelativeLayout main, @NonNull TextView topOfHeadActivityUploadText,
      @NonNull ImageView topOfHeadIconImg) {
    this.rootView = rootView;
    this.backOfHeadActivityCameraIcon = backOfHeadActivityCameraIcon;
    this.backOfHeadActivityImageBg = backOfHeadActivityImageBg;
    this.backOfHeadActivityNextBtn = backOfHeadActivityNextBtn;
    this.backOfHeadActivityText = backOfHeadActivityText;
    this.backOfHeadPageIndicatorLayout = backOfHeadPageIndicatorLayout;
    this.crossWithCircle = crossWithCircle;
    this.main = main;
    this.topOfHeadActivityUploadText = topOfHeadActivityUploadText;
    this.topOfHeadIconImg = topOfHeadIconImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBackOfHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attachment leave the returned view detached, and placing it in a
    // hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBackOfHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater derive LayoutParams for the root. The attach flag is held
    // false so that the single addView call below is the only attachment, which means
    // attachToParent true with a null parent is not a valid combination.
    View root = inflater.inflate(R.layout.activity_back_of_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBackOfHeadBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.back_of_head_activity_camera_icon;
      // Each findChildViewById call searches below rootView; a null result jumps straight past the
      // remaining lookups with id still set to the ID that failed.
      ImageView backOfHeadActivityCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (backOfHeadActivityCameraIcon == null) {
        break missingId;
      }

      id = R.id.back_of_head_activity_image_bg;
      ImageView backOfHeadActivityImageBg = ViewBindings.findChildViewById(rootView, id);
      if (backOfHeadActivityImageBg == null) {
        break missingId;
      }

      id = R.id.back_of_head_activity_next_btn;
      LinearLayout backOfHeadActivityNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (backOfHeadActivityNextBtn == null) {
        break missingId;
      }

      id = R.id.back_of_head_activity_text;
      TextView backOfHeadActivityText = ViewBindings.findChildViewById(rootView, id);
      if (backOfHeadActivityText == null) {
        break missingId;
      }

      id = R.id.back_of_head_page_indicator_layout;
      LinearLayout backOfHeadPageIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (backOfHeadPageIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.cross_with_circle;
      ImageView crossWithCircle = ViewBindings.findChildViewById(rootView, id);
      if (crossWithCircle == null) {
        break missingId;
      }

      // This cast cannot trigger the break, so its position among the lookups has no effect on
      // which ID gets reported. A root that is not a RelativeLayout throws ClassCastException
      // here, after the first six children were already found.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.top_of_head_activity_upload_text;
      TextView topOfHeadActivityUploadText = ViewBindings.findChildViewById(rootView, id);
      if (topOfHeadActivityUploadText == null) {
        break missingId;
      }

      id = R.id.top_of_head_icon_img;
      ImageView topOfHeadIconImg = ViewBindings.findChildViewById(rootView, id);
      if (topOfHeadIconImg == null) {
        break missingId;
      }

      // rootView is cast a second time and passed alongside main, so the private root field and
      // the public main field hold one object.
      return new ActivityBackOfHeadBinding((RelativeLayout) rootView,
          backOfHeadActivityCameraIcon, backOfHeadActivityImageBg, backOfHeadActivityNextBtn,
          backOfHeadActivityText, backOfHeadPageIndicatorLayout, crossWithCircle, main,
          topOfHeadActivityUploadText, topOfHeadIconImg);
    }
    // getResourceName yields the qualified form, e.g.
    // com.obrerix.jh_camera:id/top_of_head_icon_img, which ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
