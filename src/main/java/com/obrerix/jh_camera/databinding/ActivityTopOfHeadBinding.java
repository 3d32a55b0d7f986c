/*
 * Holds typed references to the views of the top-of-head layout, whose root is a RelativeLayout.
 * inflate inflates R.layout.activity_top_of_head and passes the root to bind. bind checks eight
 * child ids in order, casts the root itself for main, and only then calls the private constructor.
 * The first missing id ends bind with an exception naming it, so every field of a returned
 * instance is non-null.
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

/** A class containing view elements for the {@code activity_top_of_head.xml} layout file, with direct access to all elements with an ID.
 * <p>
 * <strong>This is auto-generated!</strong> */
@SuppressWarnings("javadoc")
public final class ActivityTopOfHeadBinding implements ViewBinding {
  /**
   * Returned by getRoot(). bind stores the same RelativeLayout in main as well.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossWithCircle;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final ImageView sideburnsLeftActivityCameraIcon;

  @NonNull
  public final ImageView sideburnsLeftActivityImageBg;

  /**
   * Typed LinearLayout, so any listener or state for it is set on the layout itself, and
   * Button-specific methods are not available.
   */
  @NonNull
  public final LinearLayout topOfHeadActivityNextBtn;

  @NonNull
  public final TextView topOfHeadActivityText;

  @NonNull
  public final TextView topOfHeadActivityUploadText;

  @NonNull
  public final ImageView topOfHeadIconImg;

  @NonNull
  public final LinearLayout topOfHeadPageIndicatorLayout;

  /**
   * Called only from bind, with views that have already been checked. Four ImageView parameters
   * and two LinearLayout parameters share their classes, so the argument order must match the
   * fields exactly or views land in the wrong fields without a compile error.
   */
  private ActivityTopOfHeadBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crossWithCircle, @NonNull RelativeLayout main,
      @NonNull ImageView sideburnsLeftActivityCameraIcon,
      @NonNull ImageView sideburnsLeftActivityImageBg,
      @NonNull LinearLayout topOfHeadActivityNextBtn, @NonNull TextView topOfHeadActivityText,
      @NonNull TextView topOfHeadActivityUploadText, @NonNull ImageView topOfHeadIconImg,
      @NonNull LinearLayout topOfHeadPageIndicatorLayout) {
    this.rootView = rootView;
    this.crossWithCircle = crossWithCircle;
    this.main = main;
    this.sideburnsLeftActivityCameraIcon = sideburnsLeftActivityCameraIcon;
    this.sideburnsLeftActivityImageBg = sideburnsLeftActivityImageBg;
    this.topOfHeadActivityNextBtn = topOfHeadActivityNextBtn;
    this.topOfHeadActivityText = topOfHeadActivityText;
    this.topOfHeadActivityUploadText = topOfHeadActivityUploadText;
    this.topOfHeadIconImg = topOfHeadIconImg;
    this.topOfHeadPageIndicatorLayout = topOfHeadPageIndicatorLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTopOfHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent only supplies LayoutParams for the inflated root, because attachToRoot stays false.
   * Attaching is done by addView, which needs a non-null parent whenever attachToParent is true.
   */
  @NonNull
  public static ActivityTopOfHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_top_of_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Tries each id in order. On the first null, break leaves the labeled block with id still set,
   * so the error names that view. Example: if only top_of_head_icon_img were absent, the six
   * lookups before it pass, id becomes that id, and the message names it.
   */
  @NonNull
  public static ActivityTopOfHeadBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cross_with_circle;
      ImageView crossWithCircle = ViewBindings.findChildViewById(rootView, id);
      if (crossWithCircle == null) {
        break missingId;
      }

      // main is the root itself, cast directly. A root of another class throws ClassCastException
      // here, but only after cross_with_circle was found.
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

      id = R.id.top_of_head_activity_next_btn;
      LinearLayout topOfHeadActivityNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (topOfHeadActivityNextBtn == null) {
        break missingId;
      }

      id = R.id.top_of_head_activity_text;
      TextView topOfHeadActivityText = ViewBindings.findChildViewById(rootView, id);
      if (topOfHeadActivityText == null) {
        break missingId;
      }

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

      id = R.id.top_of_head_page_indicator_layout;
      LinearLayout topOfHeadPageIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (topOfHeadPageIndicatorLayout == null) {
        break missingId;
      }

      return new ActivityTopOfHeadBinding((RelativeLayout) rootView, crossWithCircle, main,
          sideburnsLeftActivityCameraIcon, sideburnsLeftActivityImageBg, topOfHeadActivityNextBtn,
          topOfHeadActivityText, topOfHeadActivityUploadText, topOfHeadIconImg,
          topOfHeadPageIndicatorLayout);
    }
    // Maps the numeric id to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
