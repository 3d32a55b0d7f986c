/*
 * Binds a pick_for_you_item layout into final fields so callers avoid repeated id lookups: a
 * RelativeLayout root holding two CardViews, a LinearLayout and an ImageView. inflate always
 * inflates unattached, optionally adds the view to parent and hands it to bind. bind checks the
 * four children in a fixed order and either constructs the binding or throws a
 * NullPointerException naming the first absent id.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class PickForYouItemBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns the RelativeLayout type rather than a
   * plain View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView keyImprovementAddToPlanLayout;

  @NonNull
  public final LinearLayout keyImprovementItemImageDetailsLayout;

  @NonNull
  public final ImageView keyImprovementItemImg;

  @NonNull
  public final CardView keyImprovementPurchaseLinkLayout;

  private PickForYouItemBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView keyImprovementAddToPlanLayout,
      @NonNull LinearLayout keyImprovementItemImageDetailsLayout,
      @NonNull ImageView keyImprovementItemImg,
      @NonNull CardView keyImprovementPurchaseLinkLayout) {
    this.rootView = rootView;
    this.keyImprovementAddToPlanLayout = keyImprovementAddToPlanLayout;
    this.keyImprovementItemImageDetailsLayout = keyImprovementItemImageDetailsLayout;
    this.keyImprovementItemImg = keyImprovementItemImg;
    this.keyImprovementPurchaseLinkLayout = keyImprovementPurchaseLinkLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PickForYouItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickForYouItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as the inflated root; with true, LayoutInflater would
    // return parent instead and the cast in bind would not see this layout. attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.pick_for_you_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickForYouItemBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    // Lookups run add-to-plan, image details, image, then purchase link. If both the first and
    // last are absent, only the add-to-plan id appears in the error, because the first break ends
    // the search.
    missingId: {
      id = R.id.key_improvement_add_to_plan_layout;
      CardView keyImprovementAddToPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyImprovementAddToPlanLayout == null) {
        break missingId;
      }

      id = R.id.key_improvement_item_image_details_layout;
      LinearLayout keyImprovementItemImageDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyImprovementItemImageDetailsLayout == null) {
        break missingId;
      }

      id = R.id.key_improvement_item_img;
      ImageView keyImprovementItemImg = ViewBindings.findChildViewById(rootView, id);
      if (keyImprovementItemImg == null) {
        break missingId;
      }

      id = R.id.key_improvement_purchase_link_layout;
      CardView keyImprovementPurchaseLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyImprovementPurchaseLinkLayout == null) {
        break missingId;
      }

      return new PickForYouItemBinding((RelativeLayout) rootView, keyImprovementAddToPlanLayout,
          keyImprovementItemImageDetailsLayout, keyImprovementItemImg,
          keyImprovementPurchaseLinkLayout);
    }
    // getResourceName turns the int id into a readable package:id/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
