/*
 * Gives typed access to six views of the item_customer layout, whose root is a LinearLayout: five
 * TextViews and a LinearLayout named custom. inflate builds the tree and passes its root to bind,
 * which looks the six IDs up in field order and calls the private constructor only when every one
 * is found. The first missing ID ends bind with a NullPointerException carrying its full resource
 * name.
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

public final class ItemCustomerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as a TextView, so anything the caller attaches, such as a click listener, is set on that
   * TextView directly.
   */
  @NonNull
  public final TextView btnPhotoDetect;

  /**
   * Found by the ID custom among the views below the root, so it is a separate reference from the
   * one getRoot returns.
   */
  @NonNull
  public final LinearLayout custom;

  @NonNull
  public final TextView tvCustomerGenderAge;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerPhone;

  @NonNull
  public final TextView tvCustomerRegisterTime;

  private ItemCustomerBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPhotoDetect,
      @NonNull LinearLayout custom, @NonNull TextView tvCustomerGenderAge,
      @NonNull TextView tvCustomerName, @NonNull TextView tvCustomerPhone,
      @NonNull TextView tvCustomerRegisterTime) {
    this.rootView = rootView;
    this.btnPhotoDetect = btnPhotoDetect;
    this.custom = custom;
    this.tvCustomerGenderAge = tvCustomerGenderAge;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerPhone = tvCustomerPhone;
    this.tvCustomerRegisterTime = tvCustomerRegisterTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, which leaves the root detached and without layout
    // params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_customer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Looked up first, so when several views are absent the error names btn_photo_detect if it
      // is among them.
      id = R.id.btn_photo_detect;
      TextView btnPhotoDetect = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoDetect == null) {
        break missingId;
      }

      id = R.id.custom;
      LinearLayout custom = ViewBindings.findChildViewById(rootView, id);
      if (custom == null) {
        break missingId;
      }

      id = R.id.tv_customer_gender_age;
      TextView tvCustomerGenderAge = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerGenderAge == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_phone;
      TextView tvCustomerPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerPhone == null) {
        break missingId;
      }

      id = R.id.tv_customer_register_time;
      TextView tvCustomerRegisterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerRegisterTime == null) {
        break missingId;
      }

      // Runs only after all six lookups returned non-null; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ItemCustomerBinding((LinearLayout) rootView, btnPhotoDetect, custom,
          tvCustomerGenderAge, tvCustomerName, tvCustomerPhone, tvCustomerRegisterTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
