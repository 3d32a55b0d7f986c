/*
 * Binds the product formular analysis layout, whose root is a LinearLayout, and exposes its
 * toolbar along with the root again under the name main. The inflate overloads build the view tree
 * and pass it to bind. bind requires the toolbar and throws a NullPointerException naming its id
 * when it is absent.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

public final class ActivityProductFormularAnalysisBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar hairPointsActivityToolbar;

  /**
   * Same object as rootView, since bind assigns both from the one root view.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityProductFormularAnalysisBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar hairPointsActivityToolbar, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.hairPointsActivityToolbar = hairPointsActivityToolbar;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductFormularAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductFormularAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only lends layout parameters; addView below
    // does the attaching and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_product_formular_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductFormularAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Only the toolbar is looked up; main needs no search because it is the root itself.
      id = R.id.hair_points_activity_toolbar;
      MaterialToolbar hairPointsActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (hairPointsActivityToolbar == null) {
        break missingId;
      }

      // This cast, like the one in the constructor call, throws ClassCastException if the root is
      // not a LinearLayout.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityProductFormularAnalysisBinding((LinearLayout) rootView,
          hairPointsActivityToolbar, main);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
