/*
 * Gives typed access to the two TextViews of the ingrediants_contains_item layout, whose
 * RelativeLayout root is returned by getRoot. inflate builds the tree and passes its root to bind.
 * bind looks up the count view and then the name view and constructs the binding only when both
 * exist; otherwise it throws NullPointerException naming the missing ID.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class IngrediantsContainsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView ingredientsActivityContainsCount;

  @NonNull
  public final TextView ingredientsActivityContainsName;

  private IngrediantsContainsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView ingredientsActivityContainsCount,
      @NonNull TextView ingredientsActivityContainsName) {
    this.rootView = rootView;
    this.ingredientsActivityContainsCount = ingredientsActivityContainsCount;
    this.ingredientsActivityContainsName = ingredientsActivityContainsName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IngrediantsContainsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IngrediantsContainsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the RelativeLayout root that bind casts; when
    // attachToParent is true the root is added to parent afterwards, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.ingrediants_contains_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IngrediantsContainsItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ingredients_activity_contains_count;
      TextView ingredientsActivityContainsCount = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsActivityContainsCount == null) {
        break missingId;
      }

      // Reached only when the count view was found, so a layout lacking both views reports
      // ingredients_activity_contains_count.
      id = R.id.ingredients_activity_contains_name;
      TextView ingredientsActivityContainsName = ViewBindings.findChildViewById(rootView, id);
      if (ingredientsActivityContainsName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a RelativeLayout.
      return new IngrediantsContainsItemBinding((RelativeLayout) rootView,
          ingredientsActivityContainsCount, ingredientsActivityContainsName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
