/*
 * Binds the activity_dercmascope_result layout, whose root is a LinearLayout, and requires one
 * descendant, the toolbar. bind returns the root (as both rootView and main) together with the
 * toolbar, or throws naming the toolbar id when it is absent.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

public final class ActivityDercmascopeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialToolbar dermascopeAnalysisRecordToolbar;

  @NonNull
  public final LinearLayout main;

  private ActivityDercmascopeResultBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialToolbar dermascopeAnalysisRecordToolbar, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.dermascopeAnalysisRecordToolbar = dermascopeAnalysisRecordToolbar;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDercmascopeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * As in the other bindings, the layout is inflated unattached and added to parent only when
   * attachToParent is true, so the returned root is the layout's own root.
   */
  @NonNull
  public static ActivityDercmascopeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dercmascope_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDercmascopeResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.dermascope_analysis_record_toolbar;
      MaterialToolbar dermascopeAnalysisRecordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dermascopeAnalysisRecordToolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout; main and rootView
      // end up as the same object.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityDercmascopeResultBinding((LinearLayout) rootView,
          dermascopeAnalysisRecordToolbar, main);
    }
    // The only id that can reach here is the toolbar's, since it is the single lookup in the
    // block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
