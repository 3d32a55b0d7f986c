/*
 * Gives typed access to the activity_key_improvement_area layout: a MaterialToolbar, a description
 * TextView, a RelativeLayout, a CardView and a RecyclerView under a LinearLayout root. Each
 * inflate method inflates the layout and hands its root to bind. bind finds the five children in a
 * fixed order and throws at the first one that is missing, so a returned instance never holds a
 * null field. The root is exposed both through getRoot and as the public field main.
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
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

public final class ActivityKeyImprovementAreaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.home_toolbar, the id under which this layout's toolbar is looked up.
   */
  @NonNull
  public final MaterialToolbar homeToolbar;

  @NonNull
  public final TextView keyImprovementDescriptionText;

  @NonNull
  public final RelativeLayout keyImprovementHairlossLayout;

  /**
   * Typed CardView rather than TextView, so it has no setText; any text shown inside it comes from
   * its child views.
   */
  @NonNull
  public final CardView keyImprovementHiText;

  /**
   * Located under R.id.key_improvement_recylerview; an adapter must be set on it before it shows
   * rows.
   */
  @NonNull
  public final RecyclerView keyImprovementRecylerview;

  /**
   * The same LinearLayout as rootView, taken by a cast rather than found by id.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityKeyImprovementAreaBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar homeToolbar, @NonNull TextView keyImprovementDescriptionText,
      @NonNull RelativeLayout keyImprovementHairlossLayout, @NonNull CardView keyImprovementHiText,
      @NonNull RecyclerView keyImprovementRecylerview, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.homeToolbar = homeToolbar;
    this.keyImprovementDescriptionText = keyImprovementDescriptionText;
    this.keyImprovementHairlossLayout = keyImprovementHairlossLayout;
    this.keyImprovementHiText = keyImprovementHiText;
    this.keyImprovementRecylerview = keyImprovementRecylerview;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKeyImprovementAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and without container layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKeyImprovementAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent;
    // attaching happens below only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.activity_key_improvement_area, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKeyImprovementAreaBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run in field order, toolbar first and RecyclerView last. For example, if only
    // key_improvement_hi_text is absent, the first three succeed, id becomes
    // R.id.key_improvement_hi_text, and the thrown message names that entry.
    missingId: {
      id = R.id.home_toolbar;
      MaterialToolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.key_improvement_description_text;
      TextView keyImprovementDescriptionText = ViewBindings.findChildViewById(rootView, id);
      if (keyImprovementDescriptionText == null) {
        break missingId;
      }

      id = R.id.key_improvement_hairloss_layout;
      RelativeLayout keyImprovementHairlossLayout = ViewBindings.findChildViewById(rootView, id);
      if (keyImprovementHairlossLayout == null) {
        break missingId;
      }

      id = R.id.key_improvement_hi_text;
      CardView keyImprovementHiText = ViewBindings.findChildViewById(rootView, id);
      if (keyImprovementHiText == null) {
        break missingId;
      }

      id = R.id.key_improvement_recylerview;
      RecyclerView keyImprovementRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (keyImprovementRecylerview == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with a ClassCastException, which happens
      // only after all five children were found.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityKeyImprovementAreaBinding((LinearLayout) rootView, homeToolbar,
          keyImprovementDescriptionText, keyImprovementHairlossLayout, keyImprovementHiText,
          keyImprovementRecylerview, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
