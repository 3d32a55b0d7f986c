/*
 * Holds the CardView root of product_formular_activity_analysis_item plus its conditioner and
 * title TextViews and its ImageView. The two inflate overloads funnel into bind, which resolves
 * the three children by id, conditioner then image then title. It constructs the binding only when
 * every one is present; a missing child raises a NullPointerException carrying that child's
 * resource name.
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

public final class ProductFormularActivityAnalysisItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView productFormularAnalysisItemConditioner;

  @NonNull
  public final ImageView productFormularAnalysisItemImage;

  @NonNull
  public final TextView productFormularAnalysisItemTitle;

  private ProductFormularActivityAnalysisItemBinding(@NonNull CardView rootView,
      @NonNull TextView productFormularAnalysisItemConditioner,
      @NonNull ImageView productFormularAnalysisItemImage,
      @NonNull TextView productFormularAnalysisItemTitle) {
    this.rootView = rootView;
    this.productFormularAnalysisItemConditioner = productFormularAnalysisItemConditioner;
    this.productFormularAnalysisItemImage = productFormularAnalysisItemImage;
    this.productFormularAnalysisItemTitle = productFormularAnalysisItemTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductFormularActivityAnalysisItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, so layout_ attributes on the root are not
    // turned into layout params until the view is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductFormularActivityAnalysisItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned View is the CardView root that bind casts. Adding it to
    // parent afterwards has the same end result as attaching, but requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.product_formular_activity_analysis_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductFormularActivityAnalysisItemBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.product_formular_analysis_item_conditioner;
      TextView productFormularAnalysisItemConditioner = ViewBindings.findChildViewById(rootView, id);
      if (productFormularAnalysisItemConditioner == null) {
        break missingId;
      }

      id = R.id.product_formular_analysis_item_image;
      ImageView productFormularAnalysisItemImage = ViewBindings.findChildViewById(rootView, id);
      if (productFormularAnalysisItemImage == null) {
        break missingId;
      }

      id = R.id.product_formular_analysis_item_title;
      TextView productFormularAnalysisItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (productFormularAnalysisItemTitle == null) {
        break missingId;
      }

      // Casting rootView to CardView here means a root of any other type throws
      // ClassCastException, but only after all three child lookups succeed.
      return new ProductFormularActivityAnalysisItemBinding((CardView) rootView,
          productFormularAnalysisItemConditioner, productFormularAnalysisItemImage,
          productFormularAnalysisItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
