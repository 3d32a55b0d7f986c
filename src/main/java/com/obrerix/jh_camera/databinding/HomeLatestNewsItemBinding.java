/*
 * Inflates home_latest_news_item and binds its LinearLayout root to three children found by ID: a
 * LinearLayout, an ImageView and a TextView. Both inflate overloads inflate detached and then
 * defer to bind, which returns a binding only when all three children exist.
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

public final class HomeLatestNewsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout newsBg;

  @NonNull
  public final ImageView newsImage;

  @NonNull
  public final TextView newsTitle;

  private HomeLatestNewsItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout newsBg,
      @NonNull ImageView newsImage, @NonNull TextView newsTitle) {
    this.rootView = rootView;
    this.newsBg = newsBg;
    this.newsImage = newsImage;
    this.newsTitle = newsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeLatestNewsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout parameters are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeLatestNewsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root; the parent only supplies layout
    // parameters.
    View root = inflater.inflate(R.layout.home_latest_news_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeLatestNewsItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID below.
    int id;
    // Children are checked as news_bg, news_image, then news_title; the first absent one is
    // reported, e.g. "com.obrerix.jh_camera:id/news_image" if only the image is missing.
    missingId: {
      id = R.id.news_bg;
      LinearLayout newsBg = ViewBindings.findChildViewById(rootView, id);
      if (newsBg == null) {
        break missingId;
      }

      id = R.id.news_image;
      ImageView newsImage = ViewBindings.findChildViewById(rootView, id);
      if (newsImage == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed; any other type throws
      // ClassCastException.
      return new HomeLatestNewsItemBinding((LinearLayout) rootView, newsBg, newsImage, newsTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
