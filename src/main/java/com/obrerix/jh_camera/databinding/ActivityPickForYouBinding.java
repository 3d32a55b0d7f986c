/*
 * Binds the activity_pick_for_you layout: a LinearLayout root holding a TabLayout and a
 * ViewPager2. inflate inflates the layout and hands its root to bind. bind aliases the root as
 * main, requires both children by ID, and builds the binding. It throws NullPointerException
 * naming the first child it cannot find.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.obrerix.jh_camera.R;

public final class ActivityPickForYouBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the private rootView and as the result of getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TabLayout pickForYouActivityTabLayout;

  @NonNull
  public final ViewPager2 pickForYouActivityViewPager2;

  /**
   * bind passes the same LinearLayout as both rootView and main.
   */
  private ActivityPickForYouBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout main,
      @NonNull TabLayout pickForYouActivityTabLayout,
      @NonNull ViewPager2 pickForYouActivityViewPager2) {
    this.rootView = rootView;
    this.main = main;
    this.pickForYouActivityTabLayout = pickForYouActivityTabLayout;
    this.pickForYouActivityViewPager2 = pickForYouActivityViewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPickForYouBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPickForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root comes back; when attachToParent is true it is
    // added to parent, which must then be non-null.
    View root = inflater.inflate(R.layout.activity_pick_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPickForYouBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root that is not a LinearLayout fails with ClassCastException
      // before the children are checked.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.pick_for_you_activity_tab_layout;
      TabLayout pickForYouActivityTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (pickForYouActivityTabLayout == null) {
        break missingId;
      }

      // Reached only if the TabLayout was found; otherwise id still names the tab layout when the
      // block exits.
      id = R.id.pick_for_you_activity_view_pager2;
      ViewPager2 pickForYouActivityViewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (pickForYouActivityViewPager2 == null) {
        break missingId;
      }

      return new ActivityPickForYouBinding((LinearLayout) rootView, main, pickForYouActivityTabLayout,
          pickForYouActivityViewPager2);
    }
    // Turns the failing ID into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
