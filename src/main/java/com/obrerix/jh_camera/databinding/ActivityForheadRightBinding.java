/*
 * Gives typed access to the views of the activity_forhead_right layout, each kept in a final
 * field. Either inflate method produces the view tree and funnels its root into bind, which also
 * accepts a root the caller inflated. bind resolves the children one at a time, stops at the first
 * id it cannot find and throws a NullPointerException naming it. It builds an instance only when
 * all are present, so every public field of a binding is non-null.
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

public final class ActivityForheadRightBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossWithCircle;

  @NonNull
  public final ImageView foreheadRightActivityCameraIcon;

  @NonNull
  public final ImageView foreheadRightActivityImageBg;

  @NonNull
  public final LinearLayout foreheadRightActivityNextBtn;

  @NonNull
  public final TextView foreheadRightActivityText;

  @NonNull
  public final TextView foreheadRightActivityUploadText;

  @NonNull
  public final ImageView foreheadRightIconImg;

  /**
   * Holds the root itself, not a child: bind casts rootView once for this argument and once for
   * rootView, so main == getRoot().
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout pageIndicatorLayout;

  /**
   * Only bind calls this, after every view has been found and the root cast has succeeded.
   */
  private ActivityForheadRightBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crossWithCircle, @NonNull ImageView foreheadRightActivityCameraIcon,
      @NonNull ImageView foreheadRightActivityImageBg,
      @NonNull LinearLayout foreheadRightActivityNextBtn,
      @NonNull TextView foreheadRightActivityText,
      @NonNull TextView foreheadRightActivityUploadText,
      @NonNull ImageView foreheadRightIconImg, @NonNull RelativeLayout main,
      @NonNull LinearLayout pageIndicatorLayout) {
    this.rootView = rootView;
    this.crossWithCircle = crossWithCircle;
    this.foreheadRightActivityCameraIcon = foreheadRightActivityCameraIcon;
    this.foreheadRightActivityImageBg = foreheadRightActivityImageBg;
    this.foreheadRightActivityNextBtn = foreheadRightActivityNextBtn;
    this.foreheadRightActivityText = foreheadRightActivityText;
    this.foreheadRightActivityUploadText = foreheadRightActivityUploadText;
    this.foreheadRightIconImg = foreheadRightIconImg;
    this.main = main;
    this.pageIndicatorLayout = pageIndicatorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForheadRightBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching. The returned root is therefore detached, and its
    // XML layout attributes are not applied as LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForheadRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is always refused here so that the explicit addView below decides it. Passing
    // parent still lets the inflater create LayoutParams matching that parent type.
    View root = inflater.inflate(R.layout.activity_forhead_right, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForheadRightBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id is reassigned before each lookup, so a break leaves the failed id in it for the message
    // below. Example: if all seven views up to forehead_right_icon_img exist but
    // page_indicator_layout does not, the root cast has already passed and the last break reports
    // page_indicator_layout.
    missingId: {
      id = R.id.cross_with_circle;
      // A view found under this id but of another class fails the implicit cast with
      // ClassCastException instead of counting as missing.
      ImageView crossWithCircle = ViewBindings.findChildViewById(rootView, id);
      if (crossWithCircle == null) {
        break missingId;
      }

      id = R.id.forehead_right_activity_camera_icon;
      ImageView foreheadRightActivityCameraIcon = ViewBindings.findChildViewById(rootView, id);
      if (foreheadRightActivityCameraIcon == null) {
        break missingId;
      }

      id = R.id.forehead_right_activity_image_bg;
      ImageView foreheadRightActivityImageBg = ViewBindings.findChildViewById(rootView, id);
      if (foreheadRightActivityImageBg == null) {
        break missingId;
      }

      id = R.id.forehead_right_activity_next_btn;
      LinearLayout foreheadRightActivityNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (foreheadRightActivityNextBtn == null) {
        break missingId;
      }

      id = R.id.forehead_right_activity_text;
      TextView foreheadRightActivityText = ViewBindings.findChildViewById(rootView, id);
      if (foreheadRightActivityText == null) {
        break missingId;
      }

      id = R.id.forehead_right_activity_upload_text;
      TextView foreheadRightActivityUploadText = ViewBindings.findChildViewById(rootView, id);
      if (foreheadRightActivityUploadText == null) {
        break missingId;
      }

      id = R.id.forehead_right_icon_img;
      ImageView foreheadRightIconImg = ViewBindings.findChildViewById(rootView, id);
      if (foreheadRightIconImg == null) {
        break missingId;
      }

      // Throws ClassCastException for a root that is not a RelativeLayout. That can only happen
      // after the seven earlier lookups succeed, because any earlier miss breaks out first.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.page_indicator_layout;
      LinearLayout pageIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorLayout == null) {
        break missingId;
      }

      return new ActivityForheadRightBinding((RelativeLayout) rootView, crossWithCircle,
          foreheadRightActivityCameraIcon, foreheadRightActivityImageBg,
          foreheadRightActivityNextBtn, foreheadRightActivityText,
          foreheadRightActivityUploadText, foreheadRightIconImg, main, pageIndicatorLayout);
    }
    // The numeric id is turned into its package:type/entry resource name so the exception names
    // the view that was missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
