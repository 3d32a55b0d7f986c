/*
 * Wraps the customer-list screen layout, rooted in a LinearLayout, as typed references to its
 * action bar, RecyclerView and search field. The inflate overloads create the view and pass it to
 * bind, which finds the three children by ID and returns a binding only when all of them exist.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.views.CustomActionBar;

public final class ActivityCustomerListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomActionBar actionbarCustomerList;

  @NonNull
  public final RecyclerView customerRecyclerView;

  @NonNull
  public final EditText searchEditText;

  private ActivityCustomerListBinding(@NonNull LinearLayout rootView,
      @NonNull CustomActionBar actionbarCustomerList,
      @NonNull RecyclerView customerRecyclerView, @NonNull EditText searchEditText) {
    this.rootView = rootView;
    this.actionbarCustomerList = actionbarCustomerList;
    this.customerRecyclerView = customerRecyclerView;
    this.searchEditText = searchEditText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView below, not by the inflater, so parent has to be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerListBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.actionbar_customer_list;
      // A miss here or in either later lookup leaves id on the failed ID and skips straight to the
      // exception. If only search_edit_text is absent, the first two lookups succeed and that ID
      // is named.
      CustomActionBar actionbarCustomerList = ViewBindings.findChildViewById(rootView, id);
      if (actionbarCustomerList == null) {
        break missingId;
      }

      id = R.id.customer_recycler_view;
      RecyclerView customerRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customerRecyclerView == null) {
        break missingId;
      }

      id = R.id.search_edit_text;
      EditText searchEditText = ViewBindings.findChildViewById(rootView, id);
      if (searchEditText == null) {
        break missingId;
      }

      // Requires the root to be a LinearLayout; another type throws ClassCastException at this
      // cast.
      return new ActivityCustomerListBinding((LinearLayout) rootView, actionbarCustomerList,
          customerRecyclerView, searchEditText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
