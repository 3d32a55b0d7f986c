/*
 * Wraps an inflated oil_control_formula_item layout whose root is a CardView and exposes no child
 * views, so callers either inflate it through the static factories or bind an existing view, then
 * use getRoot.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.obrerix.jh_camera.R;

public final class OilControlFormulaItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  private OilControlFormulaItemBinding(@NonNull CardView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static OilControlFormulaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OilControlFormulaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false always returns the layout's own root, which bind needs. Passing
    // parent still lets it supply layout params, and when attachToParent is true parent must be
    // non-null or addView throws.
    View root = inflater.inflate(R.layout.oil_control_formula_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OilControlFormulaItemBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new OilControlFormulaItemBinding((CardView) rootView);
  }
}
