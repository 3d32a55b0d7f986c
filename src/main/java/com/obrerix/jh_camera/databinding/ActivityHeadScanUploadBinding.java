/*
 * Gives typed access to the views of the activity_head_scan_upload layout, so callers never look
 * them up by id themselves. Each inflate method inflates the layout and passes its root to bind,
 * and bind can also be called on a tree that is already inflated. bind looks up twenty-two child
 * views in a fixed order and throws at the first one that is absent, so every public field of a
 * returned instance is non-null. An instance holds only these view references, and getRoot returns
 * the top-level RelativeLayout.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jieli.stream.dv.running2.ui.widget.media.IjkNewVideoView;
import com.obrerix.jh_camera.R;

public final class ActivityHeadScanUploadBinding implements ViewBinding {
  /**
   * The layout root, which is the view passed to bind cast to RelativeLayout; it is private and is
   * reached only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bottomButtonsLayout;

  @NonNull
  public final ImageView btnBack;

  /**
   * The six light-selection controls (blue, green, polarized, red, UV and white) are plain
   * TextViews rather than Button or toggle widgets, so clicks and any selected look are handled on
   * the TextView itself.
   */
  @NonNull
  public final TextView btnBlueLight;

  @NonNull
  public final TextView btnGreenLight;

  /**
   * btnNext is a LinearLayout container rather than a Button, so listeners are attached to the
   * whole container; btnUpload below has the same type.
   */
  @NonNull
  public final LinearLayout btnNext;

  @NonNull
  public final TextView btnPolarizedLight;

  @NonNull
  public final TextView btnRedLight;

  @NonNull
  public final TextView btnRetake;

  @NonNull
  public final TextView btnSkip;

  @NonNull
  public final LinearLayout btnUpload;

  @NonNull
  public final TextView btnUvLight;

  @NonNull
  public final TextView btnWhiteLight;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final TextView headTitle;

  @NonNull
  public final TableLayout hudView;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivUploadImage;

  @NonNull
  public final LinearLayout layoutBack;

  @NonNull
  public final RelativeLayout layoutUploadArea;

  @NonNull
  public final LinearLayout progressContainer;

  @NonNull
  public final TextView tvUploadFromGallery;

  /**
   * Holds the library type IjkNewVideoView, so the view under R.id.video_view must be an instance
   * of it, or the assignment in bind fails.
   */
  @NonNull
  public final IjkNewVideoView videoView;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check; the parameters follow the field order.
   */
  private ActivityHeadScanUploadBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bottomButtonsLayout, @NonNull ImageView btnBack,
      @NonNull TextView btnBlueLight, @NonNull TextView btnGreenLight,
      @NonNull LinearLayout btnNext, @NonNull TextView btnPolarizedLight,
      @NonNull TextView btnRedLight, @NonNull TextView btnRetake, @NonNull TextView btnSkip,
      @NonNull LinearLayout btnUpload, @NonNull TextView btnUvLight,
      @NonNull TextView btnWhiteLight, @NonNull LinearLayout contentLayout,
      @NonNull TextView headTitle, @NonNull TableLayout hudView, @NonNull ImageView ivHeadImage,
      @NonNull ImageView ivUploadImage, @NonNull LinearLayout layoutBack,
      @NonNull RelativeLayout layoutUploadArea, @NonNull LinearLayout progressContainer,
      @NonNull TextView tvUploadFromGallery, @NonNull IjkNewVideoView videoView) {
    this.rootView = rootView;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.btnBack = btnBack;
    this.btnBlueLight = btnBlueLight;
    this.btnGreenLight = btnGreenLight;
    this.btnNext = btnNext;
    this.btnPolarizedLight = btnPolarizedLight;
    this.btnRedLight = btnRedLight;
    this.btnRetake = btnRetake;
    this.btnSkip = btnSkip;
    this.btnUpload = btnUpload;
    this.btnUvLight = btnUvLight;
    this.btnWhiteLight = btnWhiteLight;
    this.contentLayout = contentLayout;
    this.headTitle = headTitle;
    this.hudView = hudView;
    this.ivHeadImage = ivHeadImage;
    this.ivUploadImage = ivUploadImage;
    this.layoutBack = layoutBack;
    this.layoutUploadArea = layoutUploadArea;
    this.progressContainer = progressContainer;
    this.tvUploadFromGallery = tvUploadFromGallery;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHeadScanUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout parameters from a
    // container and stays detached until the caller adds it, for example through
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHeadScanUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given, because inflating with true would return
    // the parent instead of the layout root, and bind needs the root; the parent only supplies
    // layout parameters here.
    View root = inflater.inflate(R.layout.activity_head_scan_upload, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the root of this layout: it is cast to RelativeLayout, and
   * ViewBindings.findChildViewById searches only beneath it. Each result is assigned to its
   * declared type, so a view of another class under one of these ids ends in a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static ActivityHeadScanUploadBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its resource name.
    int id;
    // id is written before each lookup, so a break out of this labeled block leaves id holding the
    // id that was not found. For example, if btn_back is absent, bottom_buttons_layout is found
    // first, id becomes R.id.btn_back, and the null check breaks out. The message then ends with
    // that id's full resource name, in the form package:id/btn_back.
    missingId: {
      id = R.id.bottom_buttons_layout;
      LinearLayout bottomButtonsLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonsLayout == null) {
        break missingId;
      }

      id = R.id.btn_back;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_blue_light;
      TextView btnBlueLight = ViewBindings.findChildViewById(rootView, id);
      if (btnBlueLight == null) {
        break missingId;
      }

      id = R.id.btn_green_light;
      TextView btnGreenLight = ViewBindings.findChildViewById(rootView, id);
      if (btnGreenLight == null) {
        break missingId;
      }

      id = R.id.btn_next;
      LinearLayout btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.btn_polarized_light;
      TextView btnPolarizedLight = ViewBindings.findChildViewById(rootView, id);
      if (btnPolarizedLight == null) {
        break missingId;
      }

      id = R.id.btn_red_light;
      TextView btnRedLight = ViewBindings.findChildViewById(rootView, id);
      if (btnRedLight == null) {
        break missingId;
      }

      id = R.id.btn_retake;
      TextView btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.btn_skip;
      TextView btnSkip = ViewBindings.findChildViewById(rootView, id);
      if (btnSkip == null) {
        break missingId;
      }

      id = R.id.btn_upload;
      LinearLayout btnUpload = ViewBindings.findChildViewById(rootView, id);
      if (btnUpload == null) {
        break missingId;
      }

      id = R.id.btn_uv_light;
      TextView btnUvLight = ViewBindings.findChildViewById(rootView, id);
      if (btnUvLight == null) {
        break missingId;
      }

      id = R.id.btn_white_light;
      TextView btnWhiteLight = ViewBindings.findChildViewById(rootView, id);
      if (btnWhiteLight == null) {
        break missingId;
      }

      id = R.id.content_layout;
      LinearLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.head_title;
      TextView headTitle = ViewBindings.findChildViewById(rootView, id);
      if (headTitle == null) {
        break missingId;
      }

      id = R.id.hud_view;
      TableLayout hudView = ViewBindings.findChildViewById(rootView, id);
      if (hudView == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      ImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_upload_image;
      ImageView ivUploadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivUploadImage == null) {
        break missingId;
      }

      id = R.id.layout_back;
      LinearLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_upload_area;
      RelativeLayout layoutUploadArea = ViewBindings.findChildViewById(rootView, id);
      if (layoutUploadArea == null) {
        break missingId;
      }

      id = R.id.progress_container;
      LinearLayout progressContainer = ViewBindings.findChildViewById(rootView, id);
      if (progressContainer == null) {
        break missingId;
      }

      id = R.id.tv_upload_from_gallery;
      TextView tvUploadFromGallery = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFromGallery == null) {
        break missingId;
      }

      id = R.id.video_view;
      IjkNewVideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups returned views. The root cast runs only after the
      // children were found, so a root of the wrong type fails here with a ClassCastException.
      return new ActivityHeadScanUploadBinding((RelativeLayout) rootView, bottomButtonsLayout,
          btnBack, btnBlueLight, btnGreenLight, btnNext, btnPolarizedLight, btnRedLight, btnRetake,
          btnSkip, btnUpload, btnUvLight, btnWhiteLight, contentLayout, headTitle, hudView,
          ivHeadImage, ivUploadImage, layoutBack, layoutUploadArea, progressContainer,
          tvUploadFromGallery, videoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views are reported as a NullPointerException carrying the resource name, and this
    // path never returns an instance.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
