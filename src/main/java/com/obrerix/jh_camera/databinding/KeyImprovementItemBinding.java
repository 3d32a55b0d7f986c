/*
 * Binds the key_improvement_item layout, whose root is a CardView, to five required children: two
 * nested CardViews, a LinearLayout, an ImageView and a TextView. inflate inflates the layout and
 * hands its root to bind. bind resolves the five IDs in a fixed order and stops at the first one
 * with no matching descendant. The holder exposes the children as public final fields and the root
 * through getRoot, all fixed at construction.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class KeyImprovementItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView keyImprovementAddToPlanLayout;

  @NonNull
  public final LinearLayout keyImprovementItemImageDetailsLayout;

  @NonNull
  public final ImageView keyImprovementItemImg;

  @NonNull
  public final TextView keyImprovementItemTitle;

  @NonNull
  public final CardView keyImprovementPurchaseLinkLayout;

  private KeyImprovementItemBinding(@NonNull CardView rootView,
      @NonNull CardView keyImprovementAddToPlanLayout,
      @NonNull LinearLayout keyImprovementItemImageDetailsLayout,
      @NonNull ImageView keyImprovementItemImg, @NonNull TextView keyImprovementItemTitle,
      @NonNull CardView keyImprovementPurchaseLinkLayout) {
    this.rootView = rootView;
    this.keyImprovementAddToPlanLayout = keyImprovementAddToPlanLayout;
    this.keyImprovementItemImageDetailsLayout = keyImprovementItemImageDetailsLayout;
    this.keyImprovementItemImg = keyImprovementItemImg;
    this.keyImprovementItemTitle = keyImprovementItemTitle;
    this.keyImprovementPurchaseLinkLayout = keyImprovementPurchaseLinkLayout;
  }

  @NonNull
  @Override
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static KeyImprovementItemBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is detached; a caller that wants it shown must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KeyImprovementItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is always passed here so the inflater returns the inflated CardView itself. With true
    // it would return the parent, and the cast in bind would then fail.
    View root = inflater.inflate(R.layout.key_improvement_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KeyImprovementItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // id is reassigned before each lookup, so on a break it still holds the ID that was not
      // found. For example, if key_improvement_item_img is absent, the two earlier lookups pass
      // and the error names that ID.
      id = R.id.key_improvement_add_to_plan_layout;
      CardView keyImprovementAddToPlanLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyImprovementAddToPlanLayout == null) {
        break missingId;
      }

      id = R.id.key_improvement_item_image_details_layout;
      // The lookup result is cast to LinearLayout on assignment, so a view of another class under
      // this ID throws ClassCastException instead of taking the missing-ID path.
      LinearLayout keyImprovementItemImageDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyImprovementItemImageDetailsLayout == null) {
        break missingId;
      }

      id = R.id.key_improvement_item_img;
      ImageView keyImprovementItemImg = ViewBindings.findChildViewById(rootView, id);
      if (keyImprovementItemImg == null) {
        break missingId;
      }

      id = R.id.key_improvement_item_title;
      TextView keyImprovementItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (keyImprovementItemTitle == null) {
        break missingId;
      }

      id = R.id.key_improvement_purchase_link_layout;
      CardView keyImprovementPurchaseLinkLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyImprovementPurchaseLinkLayout == null) {
        break missingId;
      }

      return new KeyImprovementItemBinding((CardView) rootView, keyImprovementAddToPlanLayout,
          keyImprovementItemImageDetailsLayout, keyImprovementItemImg, keyImprovementItemTitle,
          keyImprovementPurchaseLinkLayout);
    }
    // getResourceName turns the numeric ID into its package:type/entry name, which makes the
    // exception message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
