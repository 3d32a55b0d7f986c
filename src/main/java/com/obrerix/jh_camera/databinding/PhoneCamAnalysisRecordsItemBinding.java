/*
 * Gives typed access to a RelativeLayout row from phone_cam_analysis_records_item that holds a
 * nested RelativeLayout and two TextViews, date and level. Both inflate overloads end in bind.
 * bind finds each required child by id and builds the instance only when all three exist;
 * otherwise it throws, naming the first id that was not found.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class PhoneCamAnalysisRecordsItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout phoneCamAnalysis;

  @NonNull
  public final TextView phoneCamAnalysisDate;

  @NonNull
  public final TextView phoneCamAnalysisLevel;

  private PhoneCamAnalysisRecordsItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout phoneCamAnalysis, @NonNull TextView phoneCamAnalysisDate,
      @NonNull TextView phoneCamAnalysisLevel) {
    this.rootView = rootView;
    this.phoneCamAnalysis = phoneCamAnalysis;
    this.phoneCamAnalysisDate = phoneCamAnalysisDate;
    this.phoneCamAnalysisLevel = phoneCamAnalysisLevel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneCamAnalysisRecordsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneCamAnalysisRecordsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the returned view is the layout root rather than parent, and
    // parent is still passed so its layout params apply. addView then attaches the view when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.phone_cam_analysis_records_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneCamAnalysisRecordsItemBinding bind(@NonNull View rootView) {
    // id holds the child being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks past the return, so the code after this block runs only for a
    // missing view. For example, with no phone_cam_analysis_date, id still holds that id and the
    // message names it as package:id/phone_cam_analysis_date.
    missingId: {
      id = R.id.phone_cam_analysis;
      RelativeLayout phoneCamAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (phoneCamAnalysis == null) {
        break missingId;
      }

      id = R.id.phone_cam_analysis_date;
      TextView phoneCamAnalysisDate = ViewBindings.findChildViewById(rootView, id);
      if (phoneCamAnalysisDate == null) {
        break missingId;
      }

      id = R.id.phone_cam_analysis_level;
      TextView phoneCamAnalysisLevel = ViewBindings.findChildViewById(rootView, id);
      if (phoneCamAnalysisLevel == null) {
        break missingId;
      }

      // The root cast comes after the lookups, so a root that is not a RelativeLayout fails with
      // ClassCastException only once all children are found.
      return new PhoneCamAnalysisRecordsItemBinding((RelativeLayout) rootView, phoneCamAnalysis,
          phoneCamAnalysisDate, phoneCamAnalysisLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
