/*
 * Gives typed access to the activity_graph layout: a LinearLayout root holding a LineChartView
 * from the hellocharts library. The inflate methods create the tree and pass the root to bind.
 * bind performs one lookup, for chart, and then casts the root to LinearLayout.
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

import com.obrerix.jh_camera.R;

import lecho.lib.hellocharts.view.LineChartView;

public final class ActivityGraphBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LineChartView chart;

  @NonNull
  public final LinearLayout main;

  private ActivityGraphBinding(@NonNull LinearLayout rootView, @NonNull LineChartView chart,
      @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.chart = chart;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGraphBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_graph, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGraphBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.chart;
      LineChartView chart = ViewBindings.findChildViewById(rootView, id);
      if (chart == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout. This runs only after chart
      // was found, so a missing chart is reported first.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityGraphBinding((LinearLayout) rootView, chart, main);
    }
    // Only a missing chart reaches here, so the message always names that id's package:type/entry
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
