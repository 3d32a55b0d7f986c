/*
 * Binds the list_images_item layout, a LinearLayout root with one ImageView and one TextView, to a
 * holder with matching final fields. Inflation goes through bind, which fails fast with the
 * resource name of whichever child is missing.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ListImagesItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTag;

  private ListImagesItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView image,
      @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.image = image;
    this.tvTag = tvTag;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListImagesItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, no container layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListImagesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_images_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListImagesItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Example: if only tv_tag is absent, image is found, id then becomes R.id.tv_tag, the break
      // skips the constructor and the exception names tv_tag.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The holder is built only when both lookups succeed, so its fields are never null.
      return new ListImagesItemBinding((LinearLayout) rootView, image, tvTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
