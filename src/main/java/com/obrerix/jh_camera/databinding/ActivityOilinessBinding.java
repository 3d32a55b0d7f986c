/*
 * Binds the activity_oiliness layout: a ScrollView root holding a toolbar, many text views, a
 * plain View, a RelativeLayout and a LinearLayout. The inflate overloads inflate the layout and
 * pass its root to bind. bind checks fifteen children in a fixed order and, once all are found,
 * passes them with the root to the private constructor. A layout missing any one of them fails the
 * whole bind with a NullPointerException naming the first missing ID.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

public final class ActivityOilinessBinding implements ViewBinding {
  /**
   * Holds the same ScrollView as main, because bind sets both from its single argument.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * Public alias of the root; identical to what getRoot() returns.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView oilinessActivityDate;

  @NonNull
  public final TextView oilinessActivityGraph0100;

  @NonNull
  public final TextView oilinessActivityGraphPercentage;

  @NonNull
  public final TextView oilinessActivityTargetText;

  @NonNull
  public final MaterialToolbar oilinessActivityToolbar;

  /**
   * Typed only as View, so callers must cast before using any subclass method; bind accepts any
   * view class for this ID.
   */
  @NonNull
  public final View oilinessActivityView;

  @NonNull
  public final RelativeLayout oilinessGraphDetailsLayout;

  @NonNull
  public final LinearLayout oilinessShowTimeTable;

  @NonNull
  public final TextView oilinesssKeyObservationsDetailsText;

  @NonNull
  public final TextView oilinesssKeyObservationsText;

  @NonNull
  public final TextView oilinesssOilControlFormula;

  @NonNull
  public final TextView oilinesssRecomendationsDetailsText;

  @NonNull
  public final TextView oilinesssRecommendationsText;

  @NonNull
  public final TextView oilinesssYourCurrentOilinessDetailsText;

  @NonNull
  public final TextView oilinesssYourCurrentOilinessText;

  /**
   * Takes the root twice, as rootView and main; bind always passes the same object for both.
   */
  private ActivityOilinessBinding(@NonNull ScrollView rootView, @NonNull ScrollView main,
      @NonNull TextView oilinessActivityDate, @NonNull TextView oilinessActivityGraph0100,
      @NonNull TextView oilinessActivityGraphPercentage,
      @NonNull TextView oilinessActivityTargetText,
      @NonNull MaterialToolbar oilinessActivityToolbar, @NonNull View oilinessActivityView,
      @NonNull RelativeLayout oilinessGraphDetailsLayout,
      @NonNull LinearLayout oilinessShowTimeTable,
      @NonNull TextView oilinesssKeyObservationsDetailsText,
      @NonNull TextView oilinesssKeyObservationsText,
      @NonNull TextView oilinesssOilControlFormula,
      @NonNull TextView oilinesssRecomendationsDetailsText,
      @NonNull TextView oilinesssRecommendationsText,
      @NonNull TextView oilinesssYourCurrentOilinessDetailsText,
      @NonNull TextView oilinesssYourCurrentOilinessText) {
    this.rootView = rootView;
    this.main = main;
    this.oilinessActivityDate = oilinessActivityDate;
    this.oilinessActivityGraph0100 = oilinessActivityGraph0100;
    this.oilinessActivityGraphPercentage = oilinessActivityGraphPercentage;
    this.oilinessActivityTargetText = oilinessActivityTargetText;
    this.oilinessActivityToolbar = oilinessActivityToolbar;
    this.oilinessActivityView = oilinessActivityView;
    this.oilinessGraphDetailsLayout = oilinessGraphDetailsLayout;
    this.oilinessShowTimeTable = oilinessShowTimeTable;
    this.oilinesssKeyObservationsDetailsText = oilinesssKeyObservationsDetailsText;
    this.oilinesssKeyObservationsText = oilinesssKeyObservationsText;
    this.oilinesssOilControlFormula = oilinesssOilControlFormula;
    this.oilinesssRecomendationsDetailsText = oilinesssRecomendationsDetailsText;
    this.oilinesssRecommendationsText = oilinesssRecommendationsText;
    this.oilinesssYourCurrentOilinessDetailsText = oilinesssYourCurrentOilinessDetailsText;
    this.oilinesssYourCurrentOilinessText = oilinesssYourCurrentOilinessText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOilinessBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root has no parent layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOilinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so this returns the layout root rather than parent, and parent, if
    // given, supplies only layout params.
    View root = inflater.inflate(R.layout.activity_oiliness, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOilinessBinding bind(@NonNull View rootView) {
    // Holds the last ID tried; when a lookup fails, the labelled block is left with this value
    // intact for the error message.
    int id;
    missingId: {
      // The root is cast rather than looked up, and this happens before any lookup, so a root that
      // is not a ScrollView throws ClassCastException even if every child is present.
      ScrollView main = (ScrollView) rootView;

      id = R.id.oiliness_activity_date;
      // Each lookup casts its result to the declared type, so a view with the right ID but the
      // wrong class throws ClassCastException rather than the missing-view error.
      TextView oilinessActivityDate = ViewBindings.findChildViewById(rootView, id);
      if (oilinessActivityDate == null) {
        break missingId;
      }

      id = R.id.oiliness_activity_graph_0_100;
      TextView oilinessActivityGraph0100 = ViewBindings.findChildViewById(rootView, id);
      if (oilinessActivityGraph0100 == null) {
        break missingId;
      }

      id = R.id.oiliness_activity_graph_percentage;
      TextView oilinessActivityGraphPercentage = ViewBindings.findChildViewById(rootView, id);
      if (oilinessActivityGraphPercentage == null) {
        break missingId;
      }

      id = R.id.oiliness_activity_target_text;
      TextView oilinessActivityTargetText = ViewBindings.findChildViewById(rootView, id);
      if (oilinessActivityTargetText == null) {
        break missingId;
      }

      id = R.id.oiliness_activity_toolbar;
      MaterialToolbar oilinessActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (oilinessActivityToolbar == null) {
        break missingId;
      }

      id = R.id.oiliness_activity_view;
      // Declared as View, so any view class with this ID is accepted; only its absence stops the
      // bind.
      View oilinessActivityView = ViewBindings.findChildViewById(rootView, id);
      if (oilinessActivityView == null) {
        break missingId;
      }

      id = R.id.oiliness_graph_details_layout;
      RelativeLayout oilinessGraphDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (oilinessGraphDetailsLayout == null) {
        break missingId;
      }

      id = R.id.oiliness_show_time_table;
      LinearLayout oilinessShowTimeTable = ViewBindings.findChildViewById(rootView, id);
      if (oilinessShowTimeTable == null) {
        break missingId;
      }

      id = R.id.oilinesss_key_observations_details_text;
      // From here to the end the same pattern repeats; for example, if
      // oilinesss_key_observations_details_text is absent, id keeps that value and the six lookups
      // after it never run.
      TextView oilinesssKeyObservationsDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (oilinesssKeyObservationsDetailsText == null) {
        break missingId;
      }

      id = R.id.oilinesss_key_observations_text;
      TextView oilinesssKeyObservationsText = ViewBindings.findChildViewById(rootView, id);
      if (oilinesssKeyObservationsText == null) {
        break missingId;
      }

      id = R.id.oilinesss_oil_control_formula;
      TextView oilinesssOilControlFormula = ViewBindings.findChildViewById(rootView, id);
      if (oilinesssOilControlFormula == null) {
        break missingId;
      }

      id = R.id.oilinesss_recomendations_details_text;
      TextView oilinesssRecomendationsDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (oilinesssRecomendationsDetailsText == null) {
        break missingId;
      }

      id = R.id.oilinesss_recommendations_text;
      TextView oilinesssRecommendationsText = ViewBindings.findChildViewById(rootView, id);
      if (oilinesssRecommendationsText == null) {
        break missingId;
      }

      id = R.id.oilinesss_your_current_oiliness_details_text;
      TextView oilinesssYourCurrentOilinessDetailsText = ViewBindings.findChildViewById(rootView, id);
      if (oilinesssYourCurrentOilinessDetailsText == null) {
        break missingId;
      }

      id = R.id.oilinesss_your_current_oiliness_text;
      TextView oilinesssYourCurrentOilinessText = ViewBindings.findChildViewById(rootView, id);
      if (oilinesssYourCurrentOilinessText == null) {
        break missingId;
      }

      // All fifteen lookups have succeeded at this point, so every argument is non-null; the root
      // appears twice, as rootView and main.
      return new ActivityOilinessBinding((ScrollView) rootView, main, oilinessActivityDate,
          oilinessActivityGraph0100, oilinessActivityGraphPercentage, oilinessActivityTargetText,
          oilinessActivityToolbar, oilinessActivityView, oilinessGraphDetailsLayout,
          oilinessShowTimeTable, oilinesssKeyObservationsDetailsText,
          oilinesssKeyObservationsText, oilinesssOilControlFormula,
          oilinesssRecomendationsDetailsText, oilinesssRecommendationsText,
          oilinesssYourCurrentOilinessDetailsText, oilinesssYourCurrentOilinessText);
    }
    // getResourceName turns the numeric ID into its full resource name; an ID unknown to the
    // resources would throw Resources.NotFoundException instead of the NullPointerException below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
