/*
 * Inflates hair_points_activity_earn_points_item and keeps its LinearLayout root together with two
 * TextViews found by ID. Either inflate overload inflates detached, optionally adds the root to
 * the parent, and then calls bind, which builds the instance only when both views exist.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class HairPointsActivityEarnPointsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView earnHairPointsEvents;

  @NonNull
  public final TextView earnHairPointsShows;

  private HairPointsActivityEarnPointsItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView earnHairPointsEvents, @NonNull TextView earnHairPointsShows) {
    this.rootView = rootView;
    this.earnHairPointsEvents = earnHairPointsEvents;
    this.earnHairPointsShows = earnHairPointsShows;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HairPointsActivityEarnPointsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HairPointsActivityEarnPointsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns this layout's root, which is the view bind
    // needs.
    View root = inflater.inflate(R.layout.hair_points_activity_earn_points_item, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HairPointsActivityEarnPointsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID below.
    int id;
    // earn_hair_points_events is checked before earn_hair_points_shows, so if both are absent the
    // message names the events view.
    missingId: {
      id = R.id.earn_hair_points_events;
      TextView earnHairPointsEvents = ViewBindings.findChildViewById(rootView, id);
      if (earnHairPointsEvents == null) {
        break missingId;
      }

      id = R.id.earn_hair_points_shows;
      TextView earnHairPointsShows = ViewBindings.findChildViewById(rootView, id);
      if (earnHairPointsShows == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new HairPointsActivityEarnPointsItemBinding((LinearLayout) rootView,
          earnHairPointsEvents, earnHairPointsShows);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
