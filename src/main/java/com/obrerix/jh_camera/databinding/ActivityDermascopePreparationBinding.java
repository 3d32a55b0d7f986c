/*
 * Gives typed access to the views of the activity_dermascope_preparation layout, using the same
 * sixteen field names and view IDs as ActivityDermascopeFocusBinding. Every lookup is scoped to
 * the given root, so those shared IDs resolve only within this layout's hierarchy. The inflate
 * overloads build the layout and pass its root to bind, which checks each child in turn, casts the
 * root to LinearLayout and calls the private constructor only when all were found. Fields are
 * final, so each instance stays tied to one hierarchy.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ActivityDermascopePreparationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnBack;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDermascopeDevice;

  /**
   * Typed as View, so any widget with this ID is accepted, and callers cast it themselves for
   * type-specific methods.
   */
  @NonNull
  public final View progress1;

  /**
   * Declared after progress1 and ahead of progress2 because the names are ordered as text; the
   * constructor and the lookups keep that same order.
   */
  @NonNull
  public final View progress10;

  @NonNull
  public final View progress2;

  @NonNull
  public final View progress3;

  @NonNull
  public final View progress4;

  @NonNull
  public final View progress5;

  @NonNull
  public final View progress6;

  @NonNull
  public final View progress7;

  @NonNull
  public final View progress8;

  @NonNull
  public final View progress9;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvTitle;

  /**
   * The ten progress parameters all have type View, so a swapped argument would still compile;
   * bind must pass them in exactly this order.
   */
  private ActivityDermascopePreparationBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnBack, @NonNull Button btnNext, @NonNull ImageView ivClose,
      @NonNull ImageView ivDermascopeDevice, @NonNull View progress1, @NonNull View progress10,
      @NonNull View progress2, @NonNull View progress3, @NonNull View progress4,
      @NonNull View progress5, @NonNull View progress6, @NonNull View progress7,
      @NonNull View progress8, @NonNull View progress9, @NonNull TextView tvDescription,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.ivDermascopeDevice = ivDermascopeDevice;
    this.progress1 = progress1;
    this.progress10 = progress10;
    this.progress2 = progress2;
    this.progress3 = progress3;
    this.progress4 = progress4;
    this.progress5 = progress5;
    this.progress6 = progress6;
    this.progress7 = progress7;
    this.progress8 = progress8;
    this.progress9 = progress9;
    this.tvDescription = tvDescription;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDermascopePreparationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params are generated for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDermascopePreparationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The parent only supplies layout params, and attaching separately
    // keeps the returned view the layout's root rather than the parent.
    View root = inflater.inflate(R.layout.activity_dermascope_preparation, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent fails here, because parent is not
      // checked.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDermascopePreparationBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_back;
      // Returns null when no view below rootView has this ID. A view of another class raises
      // ClassCastException on this assignment rather than returning null.
      FrameLayout btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_dermascope_device;
      ImageView ivDermascopeDevice = ViewBindings.findChildViewById(rootView, id);
      if (ivDermascopeDevice == null) {
        break missingId;
      }

      id = R.id.progress_1;
      View progress1 = ViewBindings.findChildViewById(rootView, id);
      if (progress1 == null) {
        break missingId;
      }

      // Text ordering puts progress_10 second among the progress checks, so if progress_10 and
      // progress_3 are both absent, the error names progress_10.
      id = R.id.progress_10;
      View progress10 = ViewBindings.findChildViewById(rootView, id);
      if (progress10 == null) {
        break missingId;
      }

      id = R.id.progress_2;
      View progress2 = ViewBindings.findChildViewById(rootView, id);
      if (progress2 == null) {
        break missingId;
      }

      id = R.id.progress_3;
      View progress3 = ViewBindings.findChildViewById(rootView, id);
      if (progress3 == null) {
        break missingId;
      }

      id = R.id.progress_4;
      View progress4 = ViewBindings.findChildViewById(rootView, id);
      if (progress4 == null) {
        break missingId;
      }

      id = R.id.progress_5;
      View progress5 = ViewBindings.findChildViewById(rootView, id);
      if (progress5 == null) {
        break missingId;
      }

      id = R.id.progress_6;
      View progress6 = ViewBindings.findChildViewById(rootView, id);
      if (progress6 == null) {
        break missingId;
      }

      id = R.id.progress_7;
      View progress7 = ViewBindings.findChildViewById(rootView, id);
      if (progress7 == null) {
        break missingId;
      }

      id = R.id.progress_8;
      View progress8 = ViewBindings.findChildViewById(rootView, id);
      if (progress8 == null) {
        break missingId;
      }

      id = R.id.progress_9;
      View progress9 = ViewBindings.findChildViewById(rootView, id);
      if (progress9 == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root after all sixteen lookups means a missing child is reported before a root
      // of the wrong type.
      return new ActivityDermascopePreparationBinding((LinearLayout) rootView, btnBack, btnNext,
          ivClose, ivDermascopeDevice, progress1, progress10, progress2, progress3, progress4,
          progress5, progress6, progress7, progress8, progress9, tvDescription, tvTitle);
    }
    // Because id keeps the last ID tried, a layout lacking only tv_description gives a message
    // ending in id/tv_description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
