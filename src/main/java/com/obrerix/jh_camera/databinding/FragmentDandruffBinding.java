/*
 * Gives typed access to the fragment_dandruff layout: inflate builds it and passes its top view to
 * bind, which requires a LinearLayout and a RecyclerView by id and otherwise throws, naming the
 * first id that is missing.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class FragmentDandruffBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout dandruffItemModelLayout;

  @NonNull
  public final RecyclerView keyImprovementRecylerview;

  /**
   * Private, so instances come only from bind, which has already rejected null views.
   */
  private FragmentDandruffBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout dandruffItemModelLayout,
      @NonNull RecyclerView keyImprovementRecylerview) {
    this.rootView = rootView;
    this.dandruffItemModelLayout = dandruffItemModelLayout;
    this.keyImprovementRecylerview = keyImprovementRecylerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDandruffBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDandruffBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that root is the layout's own top view, which bind needs; a
    // given parent still supplies its layout params.
    View root = inflater.inflate(R.layout.fragment_dandruff, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDandruffBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Checked before the RecyclerView, so if both views are missing the message names
      // dandruff_item_model_layout.
      id = R.id.dandruff_item_model_layout;
      LinearLayout dandruffItemModelLayout = ViewBindings.findChildViewById(rootView, id);
      if (dandruffItemModelLayout == null) {
        break missingId;
      }

      id = R.id.key_improvement_recylerview;
      RecyclerView keyImprovementRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (keyImprovementRecylerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException when rootView is not a RelativeLayout.
      return new FragmentDandruffBinding((RelativeLayout) rootView, dandruffItemModelLayout,
          keyImprovementRecylerview);
    }
    // Reached only through a break, with id holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
