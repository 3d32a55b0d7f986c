/*
 * Binds the topbar layout: a LinearLayout root that also serves as generateToolbar, a
 * FixedIndicatorView from the shizhefei indicator library, and TextViews named toolbarNavigation,
 * toolbarTitle and toolbarAction. The factories inflate detached, optionally attach to parent,
 * then call bind. bind takes the root as the toolbar without any lookup and resolves the other
 * four children by id, throwing with the first missing id's name.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.shizhefei.view.indicator.FixedIndicatorView;

public final class TopbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, since bind assigns the root to both.
   */
  @NonNull
  public final LinearLayout generateToolbar;

  @NonNull
  public final FixedIndicatorView localFileIndicator;

  @NonNull
  public final TextView toolbarAction;

  @NonNull
  public final TextView toolbarNavigation;

  @NonNull
  public final TextView toolbarTitle;

  private TopbarBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout generateToolbar,
      @NonNull FixedIndicatorView localFileIndicator, @NonNull TextView toolbarAction,
      @NonNull TextView toolbarNavigation, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.generateToolbar = generateToolbar;
    this.localFileIndicator = localFileIndicator;
    this.toolbarAction = toolbarAction;
    this.toolbarNavigation = toolbarNavigation;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is always false so the returned View is the LinearLayout root itself, which bind
    // reuses as generateToolbar; a true attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.topbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopbarBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The root layout itself is the toolbar.
      LinearLayout generateToolbar = (LinearLayout) rootView;

      // The cast above runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before missing children are checked. Lookups then go indicator, action,
      // navigation, title.
      id = R.id.local_file_indicator;
      FixedIndicatorView localFileIndicator = ViewBindings.findChildViewById(rootView, id);
      if (localFileIndicator == null) {
        break missingId;
      }

      id = R.id.toolbar_action;
      TextView toolbarAction = ViewBindings.findChildViewById(rootView, id);
      if (toolbarAction == null) {
        break missingId;
      }

      id = R.id.toolbar_navigation;
      TextView toolbarNavigation = ViewBindings.findChildViewById(rootView, id);
      if (toolbarNavigation == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new TopbarBinding((LinearLayout) rootView, generateToolbar, localFileIndicator,
          toolbarAction, toolbarNavigation, toolbarTitle);
    }
    // getResourceName yields package:id/entry; for example, a missing toolbar_title is reported
    // under its id/toolbar_title resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
