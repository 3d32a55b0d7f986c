/*
 * Binds the list_item_new layout, which has a RelativeLayout root, to its two ImageViews and one
 * TextView. Unlike ListItemBinding's set it has no line child and a RelativeLayout root, but it
 * follows the same route. inflate produces the root, and bind checks each child in order and
 * either builds the holder or throws.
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

public final class ListItemNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textList;

  private ListItemNewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView arrowImage,
      @NonNull ImageView image, @NonNull TextView textList) {
    this.rootView = rootView;
    this.arrowImage = arrowImage;
    this.image = image;
    this.textList = textList;
  }

  @NonNull
  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree whose root has no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemNewBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // The three lookups stop at the first null, and id still holds that failing ID when control
      // reaches the throw below.
      id = R.id.arrow_image;
      ImageView arrowImage = ViewBindings.findChildViewById(rootView, id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.text_list;
      TextView textList = ViewBindings.findChildViewById(rootView, id);
      if (textList == null) {
        break missingId;
      }

      return new ListItemNewBinding((RelativeLayout) rootView, arrowImage, image, textList);
    }
    // This is only reached through a break, because the labelled block otherwise returns.
    // getResourceName gives the ID's full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
