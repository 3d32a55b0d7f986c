/*
 * Gives typed access to the activity_ingredients layout, whose root is a ScrollView, along with a
 * title TextView and a MaterialToolbar found beneath it. Each inflate method inflates the layout
 * and passes the root to bind, which checks both children in order and throws on the first that is
 * absent. A returned instance therefore has every field set, and the root is reachable both
 * through getRoot and as main.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

public final class ActivityIngredientsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView ingredientsActivityTitle;

  @NonNull
  public final MaterialToolbar ingredientsActivityToolbar;

  /**
   * The same ScrollView as rootView; it is taken from the root by a cast rather than by an id
   * lookup.
   */
  @NonNull
  public final ScrollView main;

  private ActivityIngredientsBinding(@NonNull ScrollView rootView,
      @NonNull TextView ingredientsActivityTitle,
      @NonNull MaterialToolbar ingredientsActivityToolbar, @NonNull ScrollView main) {
    this.rootView = rootView;
    this.ingredientsActivityTitle = ingredientsActivityTitle;
    this.ingredientsActivityToolbar = ingredientsActivityToolbar;
    this.main = main;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIngredientsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root has no container layout parameters and stays detached
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIngredientsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so bind gets the ScrollView root; if attachToParent is true,
    // parent must be non-null for the addView call below.
    View root = inflater.inflate(R.layout.activity_ingredients, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIngredientsBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its resource name.
    int id;
    // Lookups run title first and then toolbar. If only the toolbar is absent, id holds
    // R.id.ingredients_activity_toolbar when the block is left, and the thrown message names it.
    missingId: {
      id = R.id.ingredients_activity_title;
      TextView ingredientsActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsActivityTitle == null) {
        break missingId;
      }

      id = R.id.ingredients_activity_toolbar;
      MaterialToolbar ingredientsActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsActivityToolbar == null) {
        break missingId;
      }

      // A root that is not a ScrollView makes this cast throw a ClassCastException after both
      // children were found.
      ScrollView main = (ScrollView) rootView;

      return new ActivityIngredientsBinding((ScrollView) rootView, ingredientsActivityTitle,
          ingredientsActivityToolbar, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
