/*
 * Gives typed access to the views of the activity_hair_points_records layout: a toolbar, a header
 * text and a back icon under a LinearLayout root. The inflate methods build the tree and hand its
 * root to bind. bind checks three ids in order, casts the root, and only then calls the private
 * constructor.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

public final class ActivityHairPointsRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar hairPointsActivityToolbar;

  @NonNull
  public final TextView hairPointsHeader;

  @NonNull
  public final ImageView icBack;

  /**
   * Refers to the root itself, cast in bind, so it equals getRoot().
   */
  @NonNull
  public final LinearLayout main;

  private ActivityHairPointsRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar hairPointsActivityToolbar, @NonNull TextView hairPointsHeader,
      @NonNull ImageView icBack, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.hairPointsActivityToolbar = hairPointsActivityToolbar;
    this.hairPointsHeader = hairPointsHeader;
    this.icBack = icBack;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairPointsRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairPointsRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater. A true attachToParent
    // therefore requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_hair_points_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairPointsRecordsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // id holds the view being looked up when a break happens. Example: with the toolbar and
    // hair_points_header present but ic_back missing, the third break makes the message name
    // ic_back.
    missingId: {
      id = R.id.hair_points_activity_toolbar;
      MaterialToolbar hairPointsActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hairPointsActivityToolbar == null) {
        break missingId;
      }

      id = R.id.hair_points_header;
      TextView hairPointsHeader = ViewBindings.findChildViewById(rootView, id);
      if (hairPointsHeader == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. It runs only after all three
      // children were found.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityHairPointsRecordsBinding((LinearLayout) rootView, hairPointsActivityToolbar,
          hairPointsHeader, icBack, main);
    }
    // Converts the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
