/*
 * Binds the daily_haircare_date_item layout: a LinearLayout root and one required TextView. bind()
 * looks up only the date text by id. The layout field is the root itself, taken by cast, so
 * dailyHairCareDateItemLayout and getRoot() return the same object.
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

public final class DailyHaircareDateItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView dailyHairCareDateItemDate;

  @NonNull
  public final LinearLayout dailyHairCareDateItemLayout;

  /**
   * Private; bind() passes the root twice, once as rootView and once as the layout field.
   */
  private DailyHaircareDateItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView dailyHairCareDateItemDate,
      @NonNull LinearLayout dailyHairCareDateItemLayout) {
    this.rootView = rootView;
    this.dailyHairCareDateItemDate = dailyHairCareDateItemDate;
    this.dailyHairCareDateItemLayout = dailyHairCareDateItemLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DailyHaircareDateItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DailyHaircareDateItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind() always receives the inflated LinearLayout; a true
    // attachToParent with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.daily_haircare_date_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DailyHaircareDateItemBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.daily_hair_care_date_item_date;
      TextView dailyHairCareDateItemDate = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareDateItemDate == null) {
        break missingId;
      }

      // No lookup here, so this field can never be the missing one; the only id the exception
      // below can name is the date TextView's.
      LinearLayout dailyHairCareDateItemLayout = (LinearLayout) rootView;

      return new DailyHaircareDateItemBinding((LinearLayout) rootView, dailyHairCareDateItemDate,
          dailyHairCareDateItemLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
