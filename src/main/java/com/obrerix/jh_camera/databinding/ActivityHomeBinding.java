/*
 * Gives typed access to the activity_home layout: a BottomNavigationView and a FrameLayout found
 * under the root, and the root RelativeLayout itself. Each inflate method inflates the layout and
 * hands its root to bind. bind throws if either child is absent, so every field of a returned
 * instance is non-null.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obrerix.jh_camera.R;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BottomNavigationView homeBottomNavigation;

  @NonNull
  public final FrameLayout homeFragment;

  /**
   * The same object as rootView, exposed as a public field as well as through getRoot.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityHomeBinding(@NonNull RelativeLayout rootView,
      @NonNull BottomNavigationView homeBottomNavigation, @NonNull FrameLayout homeFragment,
      @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.homeBottomNavigation = homeBottomNavigation;
    this.homeFragment = homeFragment;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives the layout root rather than the parent.
    // Attaching happens below only when attachToParent is true, and that case needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Resolve every required child view; the first missing one is reported by its resource name.
    int id;
    // If home_fragment is missing, id already holds R.id.home_fragment when the check breaks out,
    // so the message names that id.
    missingId: {
      id = R.id.home_bottom_navigation;
      BottomNavigationView homeBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (homeBottomNavigation == null) {
        break missingId;
      }

      id = R.id.home_fragment;
      FrameLayout homeFragment = ViewBindings.findChildViewById(rootView, id);
      if (homeFragment == null) {
        break missingId;
      }

      // main needs no lookup, because it is rootView itself; a root that is not a RelativeLayout
      // fails this cast with a ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityHomeBinding((RelativeLayout) rootView, homeBottomNavigation, homeFragment,
          main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
