/*
 * Gives typed access to the fragment_descover layout's two TextViews and two RecyclerViews. Either
 * inflate overload builds the layout and hands its top view to bind. bind finds the four ids in a
 * fixed order and throws, naming the first one missing; otherwise it returns a new, immutable
 * holder of those views and the RelativeLayout root.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class FragmentDescoverBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView discoverFragmentCommunityTest;

  @NonNull
  public final RecyclerView discoverFragmentListview;

  @NonNull
  public final TextView discoverFragmentNewsTest;

  @NonNull
  public final RecyclerView discoverFragmentTypeRecylerview;

  /**
   * Private, so bind is the only caller. The two TextView and two RecyclerView parameters can be
   * swapped without a compile error, so their order must match bind's call.
   */
  private FragmentDescoverBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView discoverFragmentCommunityTest,
      @NonNull RecyclerView discoverFragmentListview, @NonNull TextView discoverFragmentNewsTest,
      @NonNull RecyclerView discoverFragmentTypeRecylerview) {
    this.rootView = rootView;
    this.discoverFragmentCommunityTest = discoverFragmentCommunityTest;
    this.discoverFragmentListview = discoverFragmentListview;
    this.discoverFragmentNewsTest = discoverFragmentNewsTest;
    this.discoverFragmentTypeRecylerview = discoverFragmentTypeRecylerview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentDescoverBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the result is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentDescoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the call returns the layout's own top view, which bind casts. The
    // parent, if any, only supplies layout params before the manual addView below.
    View root = inflater.inflate(R.layout.fragment_descover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentDescoverBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // Ids are checked in this order, so a layout missing both text views reports
      // discover_fragment_community_test.
      id = R.id.discover_fragment_community_test;
      TextView discoverFragmentCommunityTest = ViewBindings.findChildViewById(rootView, id);
      if (discoverFragmentCommunityTest == null) {
        break missingId;
      }

      id = R.id.discover_fragment_listview;
      RecyclerView discoverFragmentListview = ViewBindings.findChildViewById(rootView, id);
      if (discoverFragmentListview == null) {
        break missingId;
      }

      id = R.id.discover_fragment_news_test;
      TextView discoverFragmentNewsTest = ViewBindings.findChildViewById(rootView, id);
      if (discoverFragmentNewsTest == null) {
        break missingId;
      }

      // A view with this id that is not a RecyclerView fails at this assignment with
      // ClassCastException, not with the missing-view message.
      id = R.id.discover_fragment_type_recylerview;
      RecyclerView discoverFragmentTypeRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (discoverFragmentTypeRecylerview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even after all
      // four ids were found.
      return new FragmentDescoverBinding((RelativeLayout) rootView, discoverFragmentCommunityTest,
          discoverFragmentListview, discoverFragmentNewsTest, discoverFragmentTypeRecylerview);
    }
    // Example message: "Missing required view with ID:
    // com.obrerix.jh_camera:id/discover_fragment_listview". The exception is a
    // NullPointerException even though nothing was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
