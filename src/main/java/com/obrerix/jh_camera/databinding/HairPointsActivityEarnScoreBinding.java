/*
 * Inflates hair_points_activity_earn_score, a layout with a RelativeLayout root, and binds one
 * CardView and three TextViews from it. The inflate overloads differ only in whether a parent
 * supplies layout parameters and receives the root. Both delegate to bind, which performs the ID
 * lookups and creates the binding only if all four succeed.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class HairPointsActivityEarnScoreBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as CardView; a view of another class under this ID makes the assignment in bind throw
   * ClassCastException.
   */
  @NonNull
  public final CardView hairPointItemImageLayout;

  @NonNull
  public final TextView hairPointItemPoints;

  @NonNull
  public final TextView hairPointItemTitle;

  @NonNull
  public final TextView hairPointRedeem;

  private HairPointsActivityEarnScoreBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView hairPointItemImageLayout, @NonNull TextView hairPointItemPoints,
      @NonNull TextView hairPointItemTitle, @NonNull TextView hairPointRedeem) {
    this.rootView = rootView;
    this.hairPointItemImageLayout = hairPointItemImageLayout;
    this.hairPointItemPoints = hairPointItemPoints;
    this.hairPointItemTitle = hairPointItemTitle;
    this.hairPointRedeem = hairPointRedeem;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HairPointsActivityEarnScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HairPointsActivityEarnScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached keeps the return value the layout root; the parent, if present, only
    // decides the root's layout parameters.
    View root = inflater.inflate(R.layout.hair_points_activity_earn_score, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HairPointsActivityEarnScoreBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID below.
    int id;
    // Lookups go image layout, points, title, then redeem; the first null one ends the block and
    // its ID is reported.
    missingId: {
      id = R.id.hair_point_item_image_layout;
      CardView hairPointItemImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairPointItemImageLayout == null) {
        break missingId;
      }

      id = R.id.hair_point_item_points;
      TextView hairPointItemPoints = ViewBindings.findChildViewById(rootView, id);
      if (hairPointItemPoints == null) {
        break missingId;
      }

      id = R.id.hair_point_item_title;
      TextView hairPointItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (hairPointItemTitle == null) {
        break missingId;
      }

      id = R.id.hair_point_redeem;
      TextView hairPointRedeem = ViewBindings.findChildViewById(rootView, id);
      if (hairPointRedeem == null) {
        break missingId;
      }

      // Requires the root element to be a RelativeLayout; otherwise this cast throws
      // ClassCastException.
      return new HairPointsActivityEarnScoreBinding((RelativeLayout) rootView,
          hairPointItemImageLayout, hairPointItemPoints, hairPointItemTitle, hairPointRedeem);
    }
    // When the redeem view is the first absent one, the message reads "Missing required view with
    // ID: com.obrerix.jh_camera:id/hair_point_redeem".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
