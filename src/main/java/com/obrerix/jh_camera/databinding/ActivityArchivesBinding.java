/*
 * Wraps the archives screen layout, rooted in a LinearLayout, as typed references to its action
 * bar, list view and three LinearLayout containers. Both inflate overloads end in bind, which
 * finds each child by ID and then either returns a fully populated instance or throws, so a caller
 * never receives one with a null field.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.views.CustomActionBar;

public final class ActivityArchivesBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which hands back the very view that bind received.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomActionBar actionbar1;

  @NonNull
  public final LinearLayout bottomButtonContainer;

  @NonNull
  public final LinearLayout btnPhotoDetection;

  @NonNull
  public final ListView listView;

  @NonNull
  public final LinearLayout settingLayout;

  private ActivityArchivesBinding(@NonNull LinearLayout rootView,
      @NonNull CustomActionBar actionbar1, @NonNull LinearLayout bottomButtonContainer,
      @NonNull LinearLayout btnPhotoDetection, @NonNull ListView listView,
      @NonNull LinearLayout settingLayout) {
    this.rootView = rootView;
    this.actionbar1 = actionbar1;
    this.bottomButtonContainer = bottomButtonContainer;
    this.btnPhotoDetection = btnPhotoDetection;
    this.listView = listView;
    this.settingLayout = settingLayout;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers can use layout-specific
   * methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityArchivesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lets the inflater build LayoutParams for the root; attaching stays off here
    // and addView does it below, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_archives, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityArchivesBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.actionbar_1;
      // Lookups run in declaration order and stop at the first miss: with both list_view and
      // settingLayout absent, id still holds list_view at the break, so only that name is
      // reported.
      CustomActionBar actionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (actionbar1 == null) {
        break missingId;
      }

      id = R.id.bottom_button_container;
      LinearLayout bottomButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (bottomButtonContainer == null) {
        break missingId;
      }

      id = R.id.btn_photo_detection;
      LinearLayout btnPhotoDetection = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoDetection == null) {
        break missingId;
      }

      id = R.id.list_view;
      ListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.settingLayout;
      LinearLayout settingLayout = ViewBindings.findChildViewById(rootView, id);
      if (settingLayout == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type fails here with a
      // ClassCastException instead of the missing-view message.
      return new ActivityArchivesBinding((LinearLayout) rootView, actionbar1, bottomButtonContainer,
          btnPhotoDetection, listView, settingLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
