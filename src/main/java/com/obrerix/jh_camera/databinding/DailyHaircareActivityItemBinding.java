/*
 * Binds the daily_haircare_activity_item layout, whose root is a CardView holding a required
 * ImageView and TextView. inflate() creates the tree and calls bind(), which resolves the image id
 * first and the name id second. If both exist it builds the binding; otherwise it throws
 * NullPointerException with the missing id's resource name.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class DailyHaircareActivityItemBinding implements ViewBinding {
  /**
   * Root typed as CardView; getRoot() returns it with that type, and bind() casts to it, failing
   * with ClassCastException for any other root.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView dailyHairCareOrderItemImage;

  @NonNull
  public final TextView dailyHairCareOrderItemName;

  private DailyHaircareActivityItemBinding(@NonNull CardView rootView,
      @NonNull ImageView dailyHairCareOrderItemImage, @NonNull TextView dailyHairCareOrderItemName) {
    this.rootView = rootView;
    this.dailyHairCareOrderItemImage = dailyHairCareOrderItemImage;
    this.dailyHairCareOrderItemName = dailyHairCareOrderItemName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyHaircareActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyHaircareActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the CardView itself; attaching, if requested,
    // happens through addView on a parent that must not be null.
    View root = inflater.inflate(R.layout.daily_haircare_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyHaircareActivityItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // If both children are missing, the image id is reported, because it is checked first.
    missingId: {
      id = R.id.daily_hair_care_order_item_image;
      ImageView dailyHairCareOrderItemImage = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareOrderItemImage == null) {
        break missingId;
      }

      id = R.id.daily_hair_care_order_item_name;
      TextView dailyHairCareOrderItemName = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareOrderItemName == null) {
        break missingId;
      }

      return new DailyHaircareActivityItemBinding((CardView) rootView, dailyHairCareOrderItemImage,
          dailyHairCareOrderItemName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // E.g. "Missing required view with ID:
    // com.obrerix.jh_camera:id/daily_hair_care_order_item_name".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
