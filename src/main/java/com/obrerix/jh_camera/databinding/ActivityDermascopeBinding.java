/*
 * Gives typed access to the views of the activity_dermascope layout, whose root is a
 * RelativeLayout. Both inflate overloads build the hierarchy and delegate to bind, which finds six
 * child views by ID, casts the root and only then calls the private constructor, so no public
 * field is ever null. main and the private rootView hold the same object.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ActivityDermascopeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView crossWithCircle;

  @NonNull
  public final LinearLayout dermascopeActivityNextBtn;

  @NonNull
  public final ImageView dermascopeImageBg;

  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout pageIndicatorLayout;

  @NonNull
  public final TextView prepareTheDermascopeText;

  @NonNull
  public final TextView takeOutYourText;

  private ActivityDermascopeBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView crossWithCircle, @NonNull LinearLayout dermascopeActivityNextBtn,
      @NonNull ImageView dermascopeImageBg, @NonNull RelativeLayout main,
      @NonNull LinearLayout pageIndicatorLayout, @NonNull TextView prepareTheDermascopeText,
      @NonNull TextView takeOutYourText) {
    this.rootView = rootView;
    this.crossWithCircle = crossWithCircle;
    this.dermascopeActivityNextBtn = dermascopeActivityNextBtn;
    this.dermascopeImageBg = dermascopeImageBg;
    this.main = main;
    this.pageIndicatorLayout = pageIndicatorLayout;
    this.prepareTheDermascopeText = prepareTheDermascopeText;
    this.takeOutYourText = takeOutYourText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDermascopeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDermascopeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching happens
    // below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_dermascope, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true fails here, because parent is dereferenced without
      // a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDermascopeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups follow the field order, with the root cast placed between dermascope_image_bg and
      // page_indicator_layout.
      id = R.id.cross_with_circle;
      ImageView crossWithCircle = ViewBindings.findChildViewById(rootView, id);
      if (crossWithCircle == null) {
        break missingId;
      }

      id = R.id.dermascope_activity_next_btn;
      LinearLayout dermascopeActivityNextBtn = ViewBindings.findChildViewById(rootView, id);
      if (dermascopeActivityNextBtn == null) {
        break missingId;
      }

      id = R.id.dermascope_image_bg;
      ImageView dermascopeImageBg = ViewBindings.findChildViewById(rootView, id);
      if (dermascopeImageBg == null) {
        break missingId;
      }

      // Because this cast comes before the last three lookups, a root that is not a RelativeLayout
      // throws ClassCastException even when page_indicator_layout or a later view is also missing.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.page_indicator_layout;
      LinearLayout pageIndicatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorLayout == null) {
        break missingId;
      }

      id = R.id.prepare_the_dermascope_text;
      TextView prepareTheDermascopeText = ViewBindings.findChildViewById(rootView, id);
      if (prepareTheDermascopeText == null) {
        break missingId;
      }

      id = R.id.take_out_your_text;
      TextView takeOutYourText = ViewBindings.findChildViewById(rootView, id);
      if (takeOutYourText == null) {
        break missingId;
      }

      // rootView is cast a second time here and passed alongside main, so both fields refer to one
      // view.
      return new ActivityDermascopeBinding((RelativeLayout) rootView, crossWithCircle,
          dermascopeActivityNextBtn, dermascopeImageBg, main, pageIndicatorLayout,
          prepareTheDermascopeText, takeOutYourText);
    }
    // For example, if only take_out_your_text is absent, every earlier lookup succeeds, id keeps
    // that last value, and the message ends in id/take_out_your_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
