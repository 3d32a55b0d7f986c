/*
 * Wraps the language_item layout: a LinearLayout root that holds a LinearLayout named bgView and
 * two TextViews. inflate creates the tree, and bind checks that all three children exist before
 * returning a holder whose fields point at them.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout bgView;

  @NonNull
  public final TextView oneLanguage;

  @NonNull
  public final TextView twoLanguage;

  private LanguageItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout bgView,
      @NonNull TextView oneLanguage, @NonNull TextView twoLanguage) {
    this.rootView = rootView;
    this.bgView = bgView;
    this.oneLanguage = oneLanguage;
    this.twoLanguage = twoLanguage;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The optional parent only supplies layout params. The view is attached afterwards with
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.language_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Lookups run in the order bgView, oneLanguage, twoLanguage. Only the first absent child is
      // reported, so adding it back may reveal the next one missing.
      id = R.id.bg_view;
      LinearLayout bgView = ViewBindings.findChildViewById(rootView, id);
      if (bgView == null) {
        break missingId;
      }

      id = R.id.one_language;
      TextView oneLanguage = ViewBindings.findChildViewById(rootView, id);
      if (oneLanguage == null) {
        break missingId;
      }

      id = R.id.two_language;
      TextView twoLanguage = ViewBindings.findChildViewById(rootView, id);
      if (twoLanguage == null) {
        break missingId;
      }

      // rootView must itself be a LinearLayout. Otherwise the cast throws ClassCastException, and
      // only after all three children were found.
      return new LanguageItemBinding((LinearLayout) rootView, bgView, oneLanguage, twoLanguage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
