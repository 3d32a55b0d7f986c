/*
 * Holds typed references to the item_image layout's RelativeLayout root and its three required
 * children: a TextView, an ImageView and a nested RelativeLayout. Both inflate overloads end in
 * bind, which looks up each child by ID and either builds the holder or throws with the first ID
 * it could not find. The fields are final and set once in the private constructor, so a holder
 * always points at the view tree it was bound to.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ItemImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView itemImageDuration;

  @NonNull
  public final ImageView itemImageIv;

  @NonNull
  public final RelativeLayout itemImageVideoLayout;

  private ItemImageBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemImageDuration, @NonNull ImageView itemImageIv,
      @NonNull RelativeLayout itemImageVideoLayout) {
    this.rootView = rootView;
    this.itemImageDuration = itemImageDuration;
    this.itemImageIv = itemImageIv;
    this.itemImageVideoLayout = itemImageVideoLayout;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null, so the inflated root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, is only used to derive layout params. Attaching is done by hand
    // below, so bind always receives the layout's own root and not the parent.
    View root = inflater.inflate(R.layout.item_image, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null because addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.item_image_duration;
      TextView itemImageDuration = ViewBindings.findChildViewById(rootView, id);
      if (itemImageDuration == null) {
        break missingId;
      }

      id = R.id.item_image_iv;
      ImageView itemImageIv = ViewBindings.findChildViewById(rootView, id);
      if (itemImageIv == null) {
        break missingId;
      }

      id = R.id.item_image_video_layout;
      RelativeLayout itemImageVideoLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemImageVideoLayout == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds, so a root of another class fails here
      // with ClassCastException instead of the missing-ID error.
      return new ItemImageBinding((RelativeLayout) rootView, itemImageDuration, itemImageIv,
          itemImageVideoLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
