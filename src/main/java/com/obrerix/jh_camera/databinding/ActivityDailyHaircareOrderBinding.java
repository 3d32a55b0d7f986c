/*
 * Wraps the activity_daily_haircare_order view tree, holding references to its custom-product
 * button, "all" text and its companion view, header layout, title and two RecyclerViews next to
 * the root. inflate builds the tree and passes it to bind. bind looks up each view by id in order
 * and either returns a complete instance or throws, naming the first id it could not find.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ActivityDailyHaircareOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatButton dailyHairCareAddCustomProductButton;

  @NonNull
  public final TextView dailyHairCareOrderAllButton;

  /**
   * Typed as plain View, so callers get no widget-specific methods on it without a cast.
   */
  @NonNull
  public final View dailyHairCareOrderAllButtonView;

  @NonNull
  public final LinearLayout dailyHairCareOrderHeaderLayout;

  @NonNull
  public final TextView dailyHairCareOrderTitle;

  @NonNull
  public final RecyclerView dailyHairCareOrederAcivityHeaderRecylerview;

  @NonNull
  public final RecyclerView dailyHairCareOrederAcivityItemRecylerview;

  /**
   * Filled from the root itself by a cast in bind, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityDailyHaircareOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatButton dailyHairCareAddCustomProductButton,
      @NonNull TextView dailyHairCareOrderAllButton,
      @NonNull View dailyHairCareOrderAllButtonView,
      @NonNull LinearLayout dailyHairCareOrderHeaderLayout,
      @NonNull TextView dailyHairCareOrderTitle,
      @NonNull RecyclerView dailyHairCareOrederAcivityHeaderRecylerview,
      @NonNull RecyclerView dailyHairCareOrederAcivityItemRecylerview,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.dailyHairCareAddCustomProductButton = dailyHairCareAddCustomProductButton;
    this.dailyHairCareOrderAllButton = dailyHairCareOrderAllButton;
    this.dailyHairCareOrderAllButtonView = dailyHairCareOrderAllButtonView;
    this.dailyHairCareOrderHeaderLayout = dailyHairCareOrderHeaderLayout;
    this.dailyHairCareOrderTitle = dailyHairCareOrderTitle;
    this.dailyHairCareOrederAcivityHeaderRecylerview = dailyHairCareOrederAcivityHeaderRecylerview;
    this.dailyHairCareOrederAcivityItemRecylerview = dailyHairCareOrederAcivityItemRecylerview;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyHaircareOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, so parent only contributes layout params; the root is added
   * afterwards with addView when attachToParent is true, which requires parent to be non-null.
   */
  @NonNull
  public static ActivityDailyHaircareOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_haircare_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyHaircareOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.daily_hair_care_add_custom_product_button;
      AppCompatButton dailyHairCareAddCustomProductButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareAddCustomProductButton == null) {
        break missingId;
      }

      id = R.id.daily_hair_care_order_all_button;
      TextView dailyHairCareOrderAllButton = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareOrderAllButton == null) {
        break missingId;
      }

      id = R.id.daily_hair_care_order_all_button_view;
      View dailyHairCareOrderAllButtonView = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareOrderAllButtonView == null) {
        break missingId;
      }

      id = R.id.daily_hair_care_order_header_layout;
      LinearLayout dailyHairCareOrderHeaderLayout = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareOrderHeaderLayout == null) {
        break missingId;
      }

      id = R.id.daily_hair_care_order_title;
      TextView dailyHairCareOrderTitle = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareOrderTitle == null) {
        break missingId;
      }

      id = R.id.daily_hair_care_oreder_acivity_header_recylerview;
      RecyclerView dailyHairCareOrederAcivityHeaderRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareOrederAcivityHeaderRecylerview == null) {
        break missingId;
      }

      id = R.id.daily_hair_care_oreder_acivity_item_recylerview;
      RecyclerView dailyHairCareOrederAcivityItemRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareOrederAcivityItemRecylerview == null) {
        break missingId;
      }

      // The root is taken as it is rather than searched for; the cast throws ClassCastException if
      // the layout's root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityDailyHaircareOrderBinding((RelativeLayout) rootView,
          dailyHairCareAddCustomProductButton, dailyHairCareOrderAllButton,
          dailyHairCareOrderAllButtonView, dailyHairCareOrderHeaderLayout, dailyHairCareOrderTitle,
          dailyHairCareOrederAcivityHeaderRecylerview, dailyHairCareOrederAcivityItemRecylerview,
          main);
    }
    // Reached only via a break; converts the failing numeric id to its resource name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
