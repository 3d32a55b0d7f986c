/*
 * Gives typed access to the views of the activity_hair_points layout, a LinearLayout root with a
 * toolbar, card, recycler view, back icon and several text views. The inflate methods build the
 * tree and pass its root to bind, which can also wrap a root inflated elsewhere. bind checks
 * twelve ids in a fixed order, casts the root last, and creates the binding through the private
 * constructor only if nothing is missing. The first id not found is thrown as a
 * NullPointerException.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

public final class ActivityHairPointsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout earnPontsAndReddemLayout;

  @NonNull
  public final TextView hairPointActivityScore;

  @NonNull
  public final LinearLayout hairPointTimeLayout;

  @NonNull
  public final CardView hairPointsActivityCardView;

  @NonNull
  public final TextView hairPointsActivityEarnPoints;

  @NonNull
  public final TextView hairPointsActivityEarnRedeems;

  @NonNull
  public final RecyclerView hairPointsActivityRecylerview;

  @NonNull
  public final MaterialToolbar hairPointsActivityToolbar;

  @NonNull
  public final TextView hairPointsRedeemMessage;

  @NonNull
  public final TextView hairPointsSeeRecordsActvity;

  @NonNull
  public final TextView hairPointsShowWeek;

  @NonNull
  public final ImageView icBack;

  /**
   * The same object as rootView, since bind uses the one cast root for both arguments.
   */
  @NonNull
  public final LinearLayout main;

  /**
   * Reached only from bind, so every argument has already passed its null check.
   */
  private ActivityHairPointsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout earnPontsAndReddemLayout, @NonNull TextView hairPointActivityScore,
      @NonNull LinearLayout hairPointTimeLayout, @NonNull CardView hairPointsActivityCardView,
      @NonNull TextView hairPointsActivityEarnPoints,
      @NonNull TextView hairPointsActivityEarnRedeems,
      @NonNull RecyclerView hairPointsActivityRecylerview,
      @NonNull MaterialToolbar hairPointsActivityToolbar,
      @NonNull TextView hairPointsRedeemMessage, @NonNull TextView hairPointsSeeRecordsActvity,
      @NonNull TextView hairPointsShowWeek, @NonNull ImageView icBack,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.earnPontsAndReddemLayout = earnPontsAndReddemLayout;
    this.hairPointActivityScore = hairPointActivityScore;
    this.hairPointTimeLayout = hairPointTimeLayout;
    this.hairPointsActivityCardView = hairPointsActivityCardView;
    this.hairPointsActivityEarnPoints = hairPointsActivityEarnPoints;
    this.hairPointsActivityEarnRedeems = hairPointsActivityEarnRedeems;
    this.hairPointsActivityRecylerview = hairPointsActivityRecylerview;
    this.hairPointsActivityToolbar = hairPointsActivityToolbar;
    this.hairPointsRedeemMessage = hairPointsRedeemMessage;
    this.hairPointsSeeRecordsActvity = hairPointsSeeRecordsActvity;
    this.hairPointsShowWeek = hairPointsShowWeek;
    this.icBack = icBack;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHairPointsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent without attaching. The root returns detached, and the XML layout
    // attributes on it are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHairPointsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach. parent only shapes the root's LayoutParams, and the
    // explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_hair_points, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true, or this throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHairPointsBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A break leaves id at the view that could not be found, and only the first miss is reported.
    // Example: if hair_points_activity_card_view is absent, the four ids checked before it were
    // found, and the eight after it, from hair_points_activity_earn_points to ic_back, are never
    // tried.
    missingId: {
      id = R.id.earn_ponts_and_reddem_layout;
      LinearLayout earnPontsAndReddemLayout = ViewBindings.findChildViewById(rootView, id);
      if (earnPontsAndReddemLayout == null) {
        break missingId;
      }

      id = R.id.hair_point_activity_score;
      TextView hairPointActivityScore = ViewBindings.findChildViewById(rootView, id);
      if (hairPointActivityScore == null) {
        break missingId;
      }

      id = R.id.hair_point_time_layout;
      LinearLayout hairPointTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairPointTimeLayout == null) {
        break missingId;
      }

      id = R.id.hair_points_activity_card_view;
      CardView hairPointsActivityCardView = ViewBindings.findChildViewById(rootView, id);
      if (hairPointsActivityCardView == null) {
        break missingId;
      }

      id = R.id.hair_points_activity_earn_points;
      TextView hairPointsActivityEarnPoints = ViewBindings.findChildViewById(rootView, id);
      if (hairPointsActivityEarnPoints == null) {
        break missingId;
      }

      id = R.id.hair_points_activity_earn_redeems;
      TextView hairPointsActivityEarnRedeems = ViewBindings.findChildViewById(rootView, id);
      if (hairPointsActivityEarnRedeems == null) {
        break missingId;
      }

      id = R.id.hair_points_activity_recylerview;
      // The generic lookup result is cast on assignment, so a view with this id that is not a
      // RecyclerView throws ClassCastException instead of being reported missing.
      RecyclerView hairPointsActivityRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (hairPointsActivityRecylerview == null) {
        break missingId;
      }

      id = R.id.hair_points_activity_toolbar;
      MaterialToolbar hairPointsActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hairPointsActivityToolbar == null) {
        break missingId;
      }

      id = R.id.hair_points_redeem_message;
      TextView hairPointsRedeemMessage = ViewBindings.findChildViewById(rootView, id);
      if (hairPointsRedeemMessage == null) {
        break missingId;
      }

      id = R.id.hair_points_see_records_actvity;
      TextView hairPointsSeeRecordsActvity = ViewBindings.findChildViewById(rootView, id);
      if (hairPointsSeeRecordsActvity == null) {
        break missingId;
      }

      id = R.id.hair_points_show_week;
      TextView hairPointsShowWeek = ViewBindings.findChildViewById(rootView, id);
      if (hairPointsShowWeek == null) {
        break missingId;
      }

      // The search starts from this root only, so an ic_back id reused in another layout does not
      // interfere unless it is also inflated under this root.
      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // The cast follows all twelve lookups, so a root that is not a LinearLayout throws
      // ClassCastException only when every child was found.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityHairPointsBinding((LinearLayout) rootView, earnPontsAndReddemLayout,
          hairPointActivityScore, hairPointTimeLayout, hairPointsActivityCardView,
          hairPointsActivityEarnPoints, hairPointsActivityEarnRedeems, hairPointsActivityRecylerview,
          hairPointsActivityToolbar, hairPointsRedeemMessage, hairPointsSeeRecordsActvity,
          hairPointsShowWeek, icBack, main);
    }
    // The numeric id is mapped back to its package:type/entry resource name so the exception names
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
