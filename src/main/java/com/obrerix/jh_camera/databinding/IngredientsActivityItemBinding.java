/*
 * Wraps the ingredients_activity_item layout, whose LinearLayout root is its only bound view.
 * inflate builds the tree and passes the root to bind, which has no child IDs to look up, so it
 * only rejects a null root and casts it.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.obrerix.jh_camera.R;

import java.util.Objects;

public final class IngredientsActivityItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IngredientsActivityItemBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngredientsActivityItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngredientsActivityItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.ingredients_activity_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngredientsActivityItemBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, this is the only check: a null root throws
    // NullPointerException with the message rootView, and a non-LinearLayout root fails at the
    // cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new IngredientsActivityItemBinding((LinearLayout) rootView);
  }
}
