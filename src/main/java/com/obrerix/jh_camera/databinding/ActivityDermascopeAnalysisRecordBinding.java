/*
 * Holds typed references to the views of the activity_dermascope_analysis_record layout, so
 * callers reach them as fields instead of repeating ID lookups. Both inflate overloads build the
 * hierarchy and pass its root to bind, while bind alone wraps a root that already exists. bind
 * resolves seven child views by ID, casts the root to LinearLayout and only then calls the private
 * constructor, so an instance exists only when every required view was found. All fields are final
 * and assigned once, which ties each instance to one inflated hierarchy.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

public final class ActivityDermascopeAnalysisRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView dermascopeAnalysisActivityHeaderItemRecylerview;

  @NonNull
  public final MaterialToolbar dermascopeAnalysisRecordToolbar;

  @NonNull
  public final RecyclerView dermascopeAnalysisRecordsParentRecylerview;

  @NonNull
  public final RecyclerView dermascopeSearchViewRecylerview;

  @NonNull
  public final SearchView dermoscopeAnalysisRecordsSearchView;

  @NonNull
  public final CardView dermoscopeAnalysisRecordsSearchViewCardView;

  @NonNull
  public final TextView dermoscopeAnalytsisRecordAllButton;

  /**
   * Always the same object as rootView, since bind passes its single cast root for both arguments.
   */
  @NonNull
  public final LinearLayout main;

  private ActivityDermascopeAnalysisRecordBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView dermascopeAnalysisActivityHeaderItemRecylerview,
      @NonNull MaterialToolbar dermascopeAnalysisRecordToolbar,
      @NonNull RecyclerView dermascopeAnalysisRecordsParentRecylerview,
      @NonNull RecyclerView dermascopeSearchViewRecylerview,
      @NonNull SearchView dermoscopeAnalysisRecordsSearchView,
      @NonNull CardView dermoscopeAnalysisRecordsSearchViewCardView,
      @NonNull TextView dermoscopeAnalytsisRecordAllButton, @NonNull LinearLayout main) {
    this.rootView = rootView;
    this.dermascopeAnalysisActivityHeaderItemRecylerview = dermascopeAnalysisActivityHeaderItemRecylerview;
    this.dermascopeAnalysisRecordToolbar = dermascopeAnalysisRecordToolbar;
    this.dermascopeAnalysisRecordsParentRecylerview = dermascopeAnalysisRecordsParentRecylerview;
    this.dermascopeSearchViewRecylerview = dermascopeSearchViewRecylerview;
    this.dermoscopeAnalysisRecordsSearchView = dermoscopeAnalysisRecordsSearchView;
    this.dermoscopeAnalysisRecordsSearchViewCardView = dermoscopeAnalysisRecordsSearchViewCardView;
    this.dermoscopeAnalytsisRecordAllButton = dermoscopeAnalytsisRecordAllButton;
    this.main = main;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDermascopeAnalysisRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater generates no layout params for the root, so the layout_*
    // attributes on the layout's root element are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDermascopeAnalysisRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach. The parent only supplies layout params for the root,
    // and attaching happens separately below so that inflate returns the layout's root rather than
    // the parent.
    View root = inflater.inflate(R.layout.activity_dermascope_analysis_record, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, because parent is used here
      // without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDermascopeAnalysisRecordBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out to the error below.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the ID that failed;
    // the return inside the block is the only way out without an exception.
    missingId: {
      id = R.id.dermascope_analysis_activity_header_item_recylerview;
      // findChildViewById searches rootView's children and their descendants and returns null when
      // none has the ID. A view of another class under that ID raises ClassCastException on this
      // assignment instead of yielding null.
      RecyclerView dermascopeAnalysisActivityHeaderItemRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (dermascopeAnalysisActivityHeaderItemRecylerview == null) {
        break missingId;
      }

      id = R.id.dermascope_analysis_record_toolbar;
      MaterialToolbar dermascopeAnalysisRecordToolbar = ViewBindings.findChildViewById(rootView, id);
      if (dermascopeAnalysisRecordToolbar == null) {
        break missingId;
      }

      id = R.id.dermascope_analysis_records_parent_recylerview;
      RecyclerView dermascopeAnalysisRecordsParentRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (dermascopeAnalysisRecordsParentRecylerview == null) {
        break missingId;
      }

      id = R.id.dermascope_search_view_recylerview;
      RecyclerView dermascopeSearchViewRecylerview = ViewBindings.findChildViewById(rootView, id);
      if (dermascopeSearchViewRecylerview == null) {
        break missingId;
      }

      id = R.id.dermoscope_analysis_records_search_view;
      SearchView dermoscopeAnalysisRecordsSearchView = ViewBindings.findChildViewById(rootView, id);
      if (dermoscopeAnalysisRecordsSearchView == null) {
        break missingId;
      }

      id = R.id.dermoscope_analysis_records_search_view_card_view;
      CardView dermoscopeAnalysisRecordsSearchViewCardView = ViewBindings.findChildViewById(rootView, id);
      if (dermoscopeAnalysisRecordsSearchViewCardView == null) {
        break missingId;
      }

      id = R.id.dermoscope_analytsis_record_all_button;
      TextView dermoscopeAnalytsisRecordAllButton = ViewBindings.findChildViewById(rootView, id);
      if (dermoscopeAnalytsisRecordAllButton == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root is a LinearLayout. Because this comes after all
      // seven lookups, a missing child is reported before a wrong root type.
      LinearLayout main = (LinearLayout) rootView;

      return new ActivityDermascopeAnalysisRecordBinding((LinearLayout) rootView,
          dermascopeAnalysisActivityHeaderItemRecylerview, dermascopeAnalysisRecordToolbar,
          dermascopeAnalysisRecordsParentRecylerview, dermascopeSearchViewRecylerview,
          dermoscopeAnalysisRecordsSearchView, dermoscopeAnalysisRecordsSearchViewCardView,
          dermoscopeAnalytsisRecordAllButton, main);
    }
    // getResourceName turns the int ID back into its package:type/entry name. For example, if only
    // the toolbar lookup failed, the message ends in id/dermascope_analysis_record_toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here keeps bind's @NonNull result true, so a layout mismatch surfaces at bind time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
