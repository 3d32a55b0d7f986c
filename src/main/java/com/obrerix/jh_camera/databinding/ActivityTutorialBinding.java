/*
 * Binds the tutorial layout, whose LinearLayout root holds a CustomActionBar and a SurfaceView.
 * inflate inflates R.layout.activity_tutorial and hands the root to bind. bind finds actionbar_1
 * and then surfaceView among the root's children and throws, naming the first one that is absent.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.views.CustomActionBar;

/** A class containing view elements for the {@code activity_tutorial.xml} layout file, with direct access to all elements with an ID.
 * <p>
 * <strong>This is auto-generated!</strong> */
@SuppressWarnings("javadoc")
public final class ActivityTutorialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomActionBar actionbar1;

  @NonNull
  public final SurfaceView surfaceView;

  /**
   * Private, so bind is the only way to get an instance, and both views are checked before it
   * runs.
   */
  private ActivityTutorialBinding(@NonNull LinearLayout rootView,
      @NonNull CustomActionBar actionbar1, @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.actionbar1 = actionbar1;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTutorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when a parent is given. addView does the attaching, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_tutorial, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTutorialBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar_1;
      CustomActionBar actionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (actionbar1 == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      return new ActivityTutorialBinding((LinearLayout) rootView, actionbar1, surfaceView);
    }
    // Reached only through a break, with id still holding the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
