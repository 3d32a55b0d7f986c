/*
 * Binds the activity_phone_cam_analysis_records layout: a LinearLayout root with a toolbar, a back
 * ImageView and a RecyclerView. inflate inflates the layout and hands its root to bind. bind finds
 * the three children by ID, aliases the root as main, and builds the binding. A missing child ends
 * in a NullPointerException that names it.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

public final class ActivityPhoneCamAnalysisRecordsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar canAnalysisToolbar;

  @NonNull
  public final ImageView icBack;

  /**
   * Same object as rootView and as the result of getRoot().
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final RecyclerView phoneCamAnalysisRecylerview;

  /**
   * rootView and main always receive the same LinearLayout from bind.
   */
  private ActivityPhoneCamAnalysisRecordsBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar canAnalysisToolbar, @NonNull ImageView icBack,
      @NonNull LinearLayout main, @NonNull RecyclerView phoneCamAnalysisRecylerview) {
    this.rootView = rootView;
    this.canAnalysisToolbar = canAnalysisToolbar;
    this.icBack = icBack;
    this.main = main;
    this.phoneCamAnalysisRecylerview = phoneCamAnalysisRecylerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCamAnalysisRecordsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCamAnalysisRecordsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the layout root is returned; attaching happens only through
    // addView when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_cam_analysis_records, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCamAnalysisRecordsBinding bind(@NonNull View rootView) {
    int id;
    // A missing child leaves this block with id set to that child. For example, with no ic_back,
    // id is R.id.ic_back and the RecyclerView is never searched.
    missingId: {
      id = R.id.can_analysis_toolbar;
      MaterialToolbar canAnalysisToolbar = ViewBindings.findChildViewById(rootView, id);
      if (canAnalysisToolbar == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      // The root is cast, not searched for, and id is not changed here; a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.phone_cam_analysis_recylerview;
      RecyclerView phoneCamAnalysisRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (phoneCamAnalysisRecylerview == null) {
        break missingId;
      }

      return new ActivityPhoneCamAnalysisRecordsBinding((LinearLayout) rootView, canAnalysisToolbar,
          icBack, main, phoneCamAnalysisRecylerview);
    }
    // Uses the last ID tried, which is always one of the three looked-up children.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
