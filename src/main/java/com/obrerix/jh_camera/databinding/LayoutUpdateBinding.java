/*
 * Gives typed access to the layout_update tree: a LinearLayout root with an ImageView, two
 * TextViews and two CustomButton views. Callers either inflate the layout, optionally attaching it
 * to a parent, or pass an existing root to bind. Both routes end in bind, which resolves five IDs
 * and throws if any is absent.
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
import com.obrerix.jh_camera.views.CustomButton;

public final class LayoutUpdateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgUpdate;

  @NonNull
  public final TextView content;

  @NonNull
  public final CustomButton seeDetail;

  @NonNull
  public final TextView title;

  @NonNull
  public final CustomButton upd;

  private LayoutUpdateBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgUpdate,
      @NonNull TextView content, @NonNull CustomButton seeDetail, @NonNull TextView title,
      @NonNull CustomButton upd) {
    this.rootView = rootView;
    this.bgUpdate = bgUpdate;
    this.content = content;
    this.seeDetail = seeDetail;
    this.title = title;
    this.upd = upd;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the LinearLayout root, which
    // bind later casts. The parent still shapes that root's layout params.
    View root = inflater.inflate(R.layout.layout_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      id = R.id.bg_update;
      ImageView bgUpdate = ViewBindings.findChildViewById(rootView, id);
      if (bgUpdate == null) {
        break missingId;
      }

      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.seeDetail;
      // The descendant with this ID must be a CustomButton. The lookup result is cast on
      // assignment, so any other class throws ClassCastException instead of being reported as
      // missing.
      CustomButton seeDetail = ViewBindings.findChildViewById(rootView, id);
      if (seeDetail == null) {
        break missingId;
      }

      id = R.id.title;
      // title is matched against the descendants of rootView. If the ID occurs more than once in
      // the tree, only one match is taken.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.upd;
      CustomButton upd = ViewBindings.findChildViewById(rootView, id);
      if (upd == null) {
        break missingId;
      }

      return new LayoutUpdateBinding((LinearLayout) rootView, bgUpdate, content, seeDetail, title,
          upd);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
