/*
 * Gives typed access to the activity_language layout: a MaterialToolbar, a back ImageView and a
 * RecyclerView found beneath a LinearLayout root. Each inflate method inflates the layout and
 * passes its root to bind, which checks the three children in order and throws on the first that
 * is absent. A returned instance therefore has non-null fields, and the root is available through
 * getRoot and as main.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound from R.id.hair_points_activity_toolbar, so this layout must define its toolbar under
   * that id for bind to succeed.
   */
  @NonNull
  public final MaterialToolbar hairPointsActivityToolbar;

  @NonNull
  public final ImageView icBack;

  /**
   * Only located here; the caller supplies its adapter and layout manager before it shows rows.
   */
  @NonNull
  public final RecyclerView languageView;

  /**
   * The same LinearLayout object as rootView.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar hairPointsActivityToolbar, @NonNull ImageView icBack,
      @NonNull RecyclerView languageView, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.hairPointsActivityToolbar = hairPointsActivityToolbar;
    this.icBack = icBack;
    this.languageView = languageView;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the LinearLayout root, not the parent, reaches bind. If
    // attachToParent is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so if language_view alone is missing, id holds
    // R.id.language_view when the block is left, and the message names it.
    missingId: {
      id = R.id.hair_points_activity_toolbar;
      MaterialToolbar hairPointsActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hairPointsActivityToolbar == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.language_view;
      RecyclerView languageView = ViewBindings.findChildViewById(rootView, id);
      if (languageView == null) {
        break missingId;
      }

      // The root is cast, not looked up; a root of another type throws a ClassCastException here
      // after all three children were found.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityLanguageBinding((LinearLayout) rootView, hairPointsActivityToolbar, icBack,
          languageView, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
