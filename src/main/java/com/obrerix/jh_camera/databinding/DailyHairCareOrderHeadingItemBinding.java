/*
 * Binds the daily_hair_care_order_heading_item layout: a LinearLayout root holding a TextView and
 * a plain View, both required. inflate() builds the tree and hands it to bind(). bind() looks up
 * the two ids in order and either builds the binding or throws NullPointerException naming the
 * first one that is missing.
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

public final class DailyHairCareOrderHeadingItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyHairCareOrderHeadingName;

  /**
   * Typed only as View, so any view class under this id is accepted; no narrower cast is made.
   */
  @NonNull
  public final View dailyHairCareOrderHeadingView;

  private DailyHairCareOrderHeadingItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dailyHairCareOrderHeadingName, @NonNull View dailyHairCareOrderHeadingView) {
    this.rootView = rootView;
    this.dailyHairCareOrderHeadingName = dailyHairCareOrderHeadingName;
    this.dailyHairCareOrderHeadingView = dailyHairCareOrderHeadingView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyHairCareOrderHeadingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyHairCareOrderHeadingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; attachToParent adds it afterwards and then needs a
    // non-null parent, or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.daily_hair_care_order_heading_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyHairCareOrderHeadingItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.daily_hair_care_order_heading_name;
      TextView dailyHairCareOrderHeadingName = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareOrderHeadingName == null) {
        break missingId;
      }

      id = R.id.daily_hair_care_order_heading_view;
      View dailyHairCareOrderHeadingView = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareOrderHeadingView == null) {
        break missingId;
      }

      return new DailyHairCareOrderHeadingItemBinding((LinearLayout) rootView,
          dailyHairCareOrderHeadingName, dailyHairCareOrderHeadingView);
    }
    // Resolves the failing id to its full name; if only the View is absent, the message is
    // "Missing required view with ID:
    // com.obrerix.jh_camera:id/daily_hair_care_order_heading_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
