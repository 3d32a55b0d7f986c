/*
 * Inflates hair_points_records_activity_item and holds its RelativeLayout root, four TextViews and
 * one plain View, all looked up by ID. bind is the single construction path, used by both inflate
 * overloads and by callers that already hold the inflated root. It checks the five children in
 * order and either returns a fully populated binding or throws NullPointerException for the first
 * one missing.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class HairPointsRecordsActivityItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView hairPointRecordsItemCount;

  @NonNull
  public final TextView hairPointRecordsItemDate;

  @NonNull
  public final TextView hairPointRecordsItemTime;

  @NonNull
  public final TextView hairPointRecordsItemTitle;

  /**
   * Declared as plain View, so any view class under this ID satisfies the lookup.
   */
  @NonNull
  public final View hairPointRecordsItemView;

  /**
   * Private; bind passes only non-null references, matching the NonNull annotations.
   */
  private HairPointsRecordsActivityItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView hairPointRecordsItemCount, @NonNull TextView hairPointRecordsItemDate,
      @NonNull TextView hairPointRecordsItemTime, @NonNull TextView hairPointRecordsItemTitle,
      @NonNull View hairPointRecordsItemView) {
    this.rootView = rootView;
    this.hairPointRecordsItemCount = hairPointRecordsItemCount;
    this.hairPointRecordsItemDate = hairPointRecordsItemDate;
    this.hairPointRecordsItemTime = hairPointRecordsItemTime;
    this.hairPointRecordsItemTitle = hairPointRecordsItemTitle;
    this.hairPointRecordsItemView = hairPointRecordsItemView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HairPointsRecordsActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout attributes are not resolved against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HairPointsRecordsActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept detached so that this call returns the item's root view, which bind then searches.
    View root = inflater.inflate(R.layout.hair_points_records_activity_item, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HairPointsRecordsActivityItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID below.
    int id;
    // Five lookups run from count to view; each failure jumps straight to the error path, so later
    // IDs are never tried.
    missingId: {
      id = R.id.hair_point_records_item_count;
      TextView hairPointRecordsItemCount = ViewBindings.findChildViewById(rootView, id);
      if (hairPointRecordsItemCount == null) {
        break missingId;
      }

      id = R.id.hair_point_records_item_date;
      TextView hairPointRecordsItemDate = ViewBindings.findChildViewById(rootView, id);
      if (hairPointRecordsItemDate == null) {
        break missingId;
      }

      id = R.id.hair_point_records_item_time;
      TextView hairPointRecordsItemTime = ViewBindings.findChildViewById(rootView, id);
      if (hairPointRecordsItemTime == null) {
        break missingId;
      }

      id = R.id.hair_point_records_item_title;
      TextView hairPointRecordsItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (hairPointRecordsItemTitle == null) {
        break missingId;
      }

      id = R.id.hair_point_records_item_view;
      View hairPointRecordsItemView = ViewBindings.findChildViewById(rootView, id);
      if (hairPointRecordsItemView == null) {
        break missingId;
      }

      // Casts the root to RelativeLayout; passing another view type to bind throws
      // ClassCastException here.
      return new HairPointsRecordsActivityItemBinding((RelativeLayout) rootView,
          hairPointRecordsItemCount, hairPointRecordsItemDate, hairPointRecordsItemTime,
          hairPointRecordsItemTitle, hairPointRecordsItemView);
    }
    // The error names the resource in "package:id/entry" form, e.g.
    // "com.obrerix.jh_camera:id/hair_point_records_item_date".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
