/*
 * Exposes the views of a product_list entry: a LinearLayout root, TextViews named follicle, hair,
 * hairRating, price, scalp and title, three inner LinearLayouts, and a RoundedImageView from the
 * makeramen library. Callers get an instance from inflate or bind. bind is the single place where
 * the ten children are looked up and checked, so every public field is non-null once construction
 * succeeds.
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
import com.makeramen.roundedimageview.RoundedImageView;

public final class ProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView follicle;

  @NonNull
  public final TextView hair;

  @NonNull
  public final TextView hairRating;

  @NonNull
  public final LinearLayout hover;

  @NonNull
  public final LinearLayout listView;

  @NonNull
  public final TextView price;

  @NonNull
  public final RoundedImageView productImage;

  @NonNull
  public final TextView scalp;

  @NonNull
  public final LinearLayout star;

  @NonNull
  public final TextView title;

  private ProductListBinding(@NonNull LinearLayout rootView, @NonNull TextView follicle,
      @NonNull TextView hair, @NonNull TextView hairRating, @NonNull LinearLayout hover,
      @NonNull LinearLayout listView, @NonNull TextView price,
      @NonNull RoundedImageView productImage, @NonNull TextView scalp, @NonNull LinearLayout star,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.follicle = follicle;
    this.hair = hair;
    this.hairRating = hairRating;
    this.hover = hover;
    this.listView = listView;
    this.price = price;
    this.productImage = productImage;
    this.scalp = scalp;
    this.star = star;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, inflate cannot build layout params from the root's layout_ attributes,
    // so those attributes are dropped for the returned view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is this layout's root, not parent; the optional addView
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ProductListBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    // Lookups follow field order, follicle first and title last. A layout lacking several ids
    // reports only the earliest, so fixing one missing id can reveal the next on the following
    // run.
    missingId: {
      id = R.id.follicle;
      TextView follicle = ViewBindings.findChildViewById(rootView, id);
      if (follicle == null) {
        break missingId;
      }

      id = R.id.hair;
      TextView hair = ViewBindings.findChildViewById(rootView, id);
      if (hair == null) {
        break missingId;
      }

      id = R.id.hair_rating;
      TextView hairRating = ViewBindings.findChildViewById(rootView, id);
      if (hairRating == null) {
        break missingId;
      }

      id = R.id.hover;
      LinearLayout hover = ViewBindings.findChildViewById(rootView, id);
      if (hover == null) {
        break missingId;
      }

      id = R.id.listView;
      LinearLayout listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // productImage must be a RoundedImageView or a subclass: findChildViewById is generic, and a
      // view of an incompatible type fails with ClassCastException at this assignment.
      id = R.id.productImage;
      RoundedImageView productImage = ViewBindings.findChildViewById(rootView, id);
      if (productImage == null) {
        break missingId;
      }

      id = R.id.scalp;
      TextView scalp = ViewBindings.findChildViewById(rootView, id);
      if (scalp == null) {
        break missingId;
      }

      id = R.id.star;
      LinearLayout star = ViewBindings.findChildViewById(rootView, id);
      if (star == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only after all lookups succeed, so a differently typed
      // root surfaces as ClassCastException rather than as the missing-id error.
      return new ProductListBinding((LinearLayout) rootView, follicle, hair, hairRating, hover,
          listView, price, productImage, scalp, star, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
