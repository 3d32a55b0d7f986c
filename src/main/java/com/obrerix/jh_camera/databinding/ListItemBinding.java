/*
 * Holds the list_item layout's LinearLayout root and four required children: two ImageViews, a
 * nested LinearLayout and a TextView. bind walks the four IDs in order and builds the holder only
 * if every one resolves. Both inflate overloads produce a root and then defer to bind.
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

public final class ListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final LinearLayout line;

  @NonNull
  public final TextView textList;

  private ListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView arrowImage,
      @NonNull ImageView image, @NonNull LinearLayout line, @NonNull TextView textList) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.image = image;
    this.line = line;
    this.textList = textList;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false keeps the inflater's return value as the inflated root, which
    // is what bind needs. addView then attaches it if requested.
    View root = inflater.inflate(R.layout.list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      // The ID image is also used by ListItemNewBinding and ListImagesItemBinding. Each of them
      // looks it up only beneath its own root, so the shared name does not clash.
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.line;
      LinearLayout line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.text_list;
      TextView textList = ViewBindings.findChildViewById(rootView, id);
      if (textList == null) {
        break missingId;
      }

      // At this point arrowImage, image, line and textList are all non-null. A root that is not a
      // LinearLayout throws ClassCastException here.
      return new ListItemBinding((LinearLayout) rootView, arrowImage, image, line, textList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
