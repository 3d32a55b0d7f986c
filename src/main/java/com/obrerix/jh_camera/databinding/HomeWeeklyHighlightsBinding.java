/*
 * Gives typed access to fifteen views of the home_weekly_highlights layout, whose root is a
 * HorizontalScrollView: four TextViews, two CardViews, one ImageView and eight LinearLayouts. The
 * inflate overloads build the tree and delegate to bind, and bind is the only path to the private
 * constructor. bind resolves each ID in the order the fields are declared and stops at the first
 * one it cannot find, so a binding either holds all fifteen non-null references or is never
 * created.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class HomeWeeklyHighlightsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a HorizontalScrollView
   * rather than a plain View.
   */
  @NonNull
  private final HorizontalScrollView rootView;

  /**
   * Looked up first in bind, so if it is missing the error names checks_time regardless of what
   * else is absent.
   */
  @NonNull
  public final TextView checksTime;

  @NonNull
  public final TextView hairPointText;

  /**
   * Typed as the androidx CardView; if the view found under this ID is of another class, the
   * assignment in bind throws ClassCastException at that lookup.
   */
  @NonNull
  public final CardView homeFragmentChecksLayout;

  @NonNull
  public final CardView homeFragmentHairPointLayout;

  @NonNull
  public final LinearLayout homeUperDoubleArronerCheck;

  @NonNull
  public final ImageView homeUperDoubleArronerCheckImage;

  @NonNull
  public final TextView homeUperDoubleArronerCheckText;

  @NonNull
  public final LinearLayout homeUpperDoubleArroeHairPoint;

  @NonNull
  public final TextView homeUpperDoubleArroeHairPointText;

  @NonNull
  public final LinearLayout homeUpperDoubleArrowSleep;

  @NonNull
  public final LinearLayout homeUpperDoubleArrowStress;

  @NonNull
  public final LinearLayout homeWeeklyHighlihtsChecksTime;

  @NonNull
  public final LinearLayout homeWeeklyHighlihtsScore;

  @NonNull
  public final LinearLayout homeWeeklyHighlihtsSleep;

  @NonNull
  public final LinearLayout homeWeeklyHighlihtsStress;

  private HomeWeeklyHighlightsBinding(@NonNull HorizontalScrollView rootView,
      @NonNull TextView checksTime, @NonNull TextView hairPointText,
      @NonNull CardView homeFragmentChecksLayout, @NonNull CardView homeFragmentHairPointLayout,
      @NonNull LinearLayout homeUperDoubleArronerCheck,
      @NonNull ImageView homeUperDoubleArronerCheckImage,
      @NonNull TextView homeUperDoubleArronerCheckText,
      @NonNull LinearLayout homeUpperDoubleArroeHairPoint,
      @NonNull TextView homeUpperDoubleArroeHairPointText,
      @NonNull LinearLayout homeUpperDoubleArrowSleep,
      @NonNull LinearLayout homeUpperDoubleArrowStress,
      @NonNull LinearLayout homeWeeklyHighlihtsChecksTime,
      @NonNull LinearLayout homeWeeklyHighlihtsScore,
      @NonNull LinearLayout homeWeeklyHighlihtsSleep,
      @NonNull LinearLayout homeWeeklyHighlihtsStress) {
    this.rootView = rootView;
    this.checksTime = checksTime;
    this.hairPointText = hairPointText;
    this.homeFragmentChecksLayout = homeFragmentChecksLayout;
    this.homeFragmentHairPointLayout = homeFragmentHairPointLayout;
    this.homeUperDoubleArronerCheck = homeUperDoubleArronerCheck;
    this.homeUperDoubleArronerCheckImage = homeUperDoubleArronerCheckImage;
    this.homeUperDoubleArronerCheckText = homeUperDoubleArronerCheckText;
    this.homeUpperDoubleArroeHairPoint = homeUpperDoubleArroeHairPoint;
    this.homeUpperDoubleArroeHairPointText = homeUpperDoubleArroeHairPointText;
    this.homeUpperDoubleArrowSleep = homeUpperDoubleArrowSleep;
    this.homeUpperDoubleArrowStress = homeUpperDoubleArrowStress;
    this.homeWeeklyHighlihtsChecksTime = homeWeeklyHighlihtsChecksTime;
    this.homeWeeklyHighlihtsScore = homeWeeklyHighlihtsScore;
    this.homeWeeklyHighlihtsSleep = homeWeeklyHighlihtsSleep;
    this.homeWeeklyHighlihtsStress = homeWeeklyHighlihtsStress;
  }

  /**
   * Narrows the ViewBinding return type from View to HorizontalScrollView, so callers can use
   * scroll methods without casting.
   */
  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent: the root gets no layout params from a container and
   * stays detached until the caller adds it.
   */
  @NonNull
  public static HomeWeeklyHighlightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeWeeklyHighlightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so inflate returns the layout root itself; attaching happens on
    // the next lines only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.home_weekly_highlights, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeWeeklyHighlightsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id before searching, so on any break the shared variable identifies
    // exactly the view that was not found.
    missingId: {
      id = R.id.checks_time;
      TextView checksTime = ViewBindings.findChildViewById(rootView, id);
      if (checksTime == null) {
        break missingId;
      }

      id = R.id.hair_point_text;
      TextView hairPointText = ViewBindings.findChildViewById(rootView, id);
      if (hairPointText == null) {
        break missingId;
      }

      id = R.id.home_fragment_checks_layout;
      CardView homeFragmentChecksLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentChecksLayout == null) {
        break missingId;
      }

      id = R.id.home_fragment_hair_point_layout;
      CardView homeFragmentHairPointLayout = ViewBindings.findChildViewById(rootView, id);
      if (homeFragmentHairPointLayout == null) {
        break missingId;
      }

      // Each of the next three IDs is checked on its own, so an absent image or text view is
      // reported under its own ID even when homeUperDoubleArronerCheck was found.
      id = R.id.home_uper_double_arroner_check;
      LinearLayout homeUperDoubleArronerCheck = ViewBindings.findChildViewById(rootView, id);
      if (homeUperDoubleArronerCheck == null) {
        break missingId;
      }

      id = R.id.home_uper_double_arroner_check_image;
      ImageView homeUperDoubleArronerCheckImage = ViewBindings.findChildViewById(rootView, id);
      if (homeUperDoubleArronerCheckImage == null) {
        break missingId;
      }

      id = R.id.home_uper_double_arroner_check_text;
      TextView homeUperDoubleArronerCheckText = ViewBindings.findChildViewById(rootView, id);
      if (homeUperDoubleArronerCheckText == null) {
        break missingId;
      }

      id = R.id.home_upper_double_arroe_hair_point;
      LinearLayout homeUpperDoubleArroeHairPoint = ViewBindings.findChildViewById(rootView, id);
      if (homeUpperDoubleArroeHairPoint == null) {
        break missingId;
      }

      id = R.id.home_upper_double_arroe_hair_point_text;
      TextView homeUpperDoubleArroeHairPointText = ViewBindings.findChildViewById(rootView, id);
      if (homeUpperDoubleArroeHairPointText == null) {
        break missingId;
      }

      id = R.id.home_upper_double_arrow_sleep;
      LinearLayout homeUpperDoubleArrowSleep = ViewBindings.findChildViewById(rootView, id);
      if (homeUpperDoubleArrowSleep == null) {
        break missingId;
      }

      id = R.id.home_upper_double_arrow_stress;
      LinearLayout homeUpperDoubleArrowStress = ViewBindings.findChildViewById(rootView, id);
      if (homeUpperDoubleArrowStress == null) {
        break missingId;
      }

      // The four homeWeeklyHighlihts IDs are looked up last, so a layout missing one of them and
      // an earlier ID reports only the earlier one.
      id = R.id.home_weekly_highlihts_checks_time;
      LinearLayout homeWeeklyHighlihtsChecksTime = ViewBindings.findChildViewById(rootView, id);
      if (homeWeeklyHighlihtsChecksTime == null) {
        break missingId;
      }

      id = R.id.home_weekly_highlihts_score;
      LinearLayout homeWeeklyHighlihtsScore = ViewBindings.findChildViewById(rootView, id);
      if (homeWeeklyHighlihtsScore == null) {
        break missingId;
      }

      id = R.id.home_weekly_highlihts_sleep;
      LinearLayout homeWeeklyHighlihtsSleep = ViewBindings.findChildViewById(rootView, id);
      if (homeWeeklyHighlihtsSleep == null) {
        break missingId;
      }

      id = R.id.home_weekly_highlihts_stress;
      LinearLayout homeWeeklyHighlihtsStress = ViewBindings.findChildViewById(rootView, id);
      if (homeWeeklyHighlihtsStress == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the cast throws ClassCastException if bind
      // was given a root that is not a HorizontalScrollView.
      return new HomeWeeklyHighlightsBinding((HorizontalScrollView) rootView, checksTime,
          hairPointText, homeFragmentChecksLayout, homeFragmentHairPointLayout,
          homeUperDoubleArronerCheck, homeUperDoubleArronerCheckImage, homeUperDoubleArronerCheckText,
          homeUpperDoubleArroeHairPoint, homeUpperDoubleArroeHairPointText, homeUpperDoubleArrowSleep,
          homeUpperDoubleArrowStress, homeWeeklyHighlihtsChecksTime, homeWeeklyHighlihtsScore,
          homeWeeklyHighlihtsSleep, homeWeeklyHighlihtsStress);
    }
    // getResourceName gives the full package:type/entry form. For example, the message reads
    // "Missing required view with ID: com.obrerix.jh_camera:id/checks_time".
    String missingId = rootView.getResources().getResourceName(id);
    // A failed required lookup surfaces as NullPointerException here instead of as a null field
    // later, so callers never need null checks on the public fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
