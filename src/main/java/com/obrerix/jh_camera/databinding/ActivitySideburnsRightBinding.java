/*
 * Binds the activity_sideburns_right layout, so callers reach its views through typed final fields
 * instead of repeated id lookups. Both inflate overloads end in bind, and bind can also be handed
 * a root that is already inflated. bind resolves each required view in a fixed order and
 * constructs the object only when every one was found. Otherwise it throws, naming the first id it
 * could not find. Once built, nothing changes, and getRoot and main return the same
 * RelativeLayout.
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

public final class ActivitySideburnsRightBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to RelativeLayout, so a layout with any
   * other root type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossWithCircle;

  /**
   * bind does not look this up by id; it is the root view itself.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView sideburnsLeftActivityCameraIcon;

  @NonNull
  public final ImageView sideburnsLeftActivityImageBg;

  @NonNull
  public final ImageView sideburnsLeftIconImg;

  @NonNull
  public final LinearLayout sideburnsRightActivityNextBtn;

  @NonNull
  public final TextView sideburnsRightActivityText;

  @NonNull
  public final TextView sideburnsRightActivityUploadText;

  @NonNull
  public final LinearLayout sideburnsRightPageIndicatorLayout;

  private ActivitySideburnsRightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crossWithCircle, @NonNull RelativeLayout main,
      @NonNull ImageView sideburnsLeftActivityCameraIcon,
      @NonNull ImageView sideburnsLeftActivityImageBg, @NonNull ImageView sideburnsLeftIconImg,
      @NonNull LinearLayout sideburnsRightActivityNextBtn,
      @NonNull TextView sideburnsRightActivityText,
      @NonNull TextView sideburnsRightActivityUploadText,
      @NonNull LinearLayout sideburnsRightPageIndicatorLayout) {
    this.rootView = rootView;
    this.crossWithCircle = crossWithCircle;
    this.main = main;
    this.sideburnsLeftActivityCameraIcon = sideburnsLeftActivityCameraIcon;
    this.sideburnsLeftActivityImageBg = sideburnsLeftActivityImageBg;
    this.sideburnsLeftIconImg = sideburnsLeftIconImg;
    this.sideburnsRightActivityNextBtn = sideburnsRightActivityNextBtn;
    this.sideburnsRightActivityText = sideburnsRightActivityText;
    this.sideburnsRightActivityUploadText = sideburnsRightActivityUploadText;
    this.sideburnsRightPageIndicatorLayout = sideburnsRightPageIndicatorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySideburnsRightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not resolved against any container, and
    // the view stays detached until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySideburnsRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false here, so the inflater only uses parent to build layout
    // params, and the next step does the adding. If attachToParent is true and parent is null,
    // addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_sideburns_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySideburnsRightBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out to the throw below. id is set before every
    // lookup, so at the break it holds the id that was missing. For example, if cross_with_circle
    // is found but sideburns_left_activity_camera_icon is not, the message names the camera icon
    // id.
    missingId: {
      id = R.id.cross_with_circle;
      // findChildViewById is generic, so a view with this id but a different class fails with
      // ClassCastException instead of returning null.
      ImageView crossWithCircle = ViewBindings.findChildViewById(rootView, id);
      if (crossWithCircle == null) {
        break missingId;
      }

      // The root doubles as main, so this step cannot take the missing-id path.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.sideburns_left_activity_camera_icon;
      ImageView sideburnsLeftActivityCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (sideburnsLeftActivityCameraIcon == null) {
        break missingId;
      }

      id = R.id.sideburns_left_activity_image_bg;
      ImageView sideburnsLeftActivityImageBg = ViewBindings.findChildViewById(rootView, id);
      if (sideburnsLeftActivityImageBg == null) {
        break missingId;
      }

      id = R.id.sideburns_left_icon_img;
      ImageView sideburnsLeftIconImg = ViewBindings.findChildViewById(rootView, id);
      if (sideburnsLeftIconImg == null) {
        break missingId;
      }

      id = R.id.sideburns_right_activity_next_btn;
      LinearLayout sideburnsRightActivityNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (sideburnsRightActivityNextBtn == null) {
        break missingId;
      }

      id = R.id.sideburns_right_activity_text;
      TextView sideburnsRightActivityText = ViewBindings.findChildViewById(rootView, id);
      if (sideburnsRightActivityText == null) {
        break missingId;
      }

      id = R.id.sideburns_right_activity_upload_text;
      TextView sideburnsRightActivityUploadText = ViewBindings.findChildViewById(rootView, id);
      if (sideburnsRightActivityUploadText == null) {
        break missingId;
      }

      id = R.id.sideburns_right_page_indicator_layout;
      LinearLayout sideburnsRightPageIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (sideburnsRightPageIndicatorLayout == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views.
      return new ActivitySideburnsRightBinding((RelativeLayout) rootView, crossWithCircle, main,
          sideburnsLeftActivityCameraIcon, sideburnsLeftActivityImageBg, sideburnsLeftIconImg,
          sideburnsRightActivityNextBtn, sideburnsRightActivityText,
          sideburnsRightActivityUploadText, sideburnsRightPageIndicatorLayout);
    }
    // Turns the numeric id into its full resource name, such as
    // com.obrerix.jh_camera:id/cross_with_circle, so the message points at the XML entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
