/*
 * Binds the custom_actionbar layout, a RelativeLayout root with six required children: two
 * ImageViews, two TextViews and two LinearLayouts. inflate() creates the tree, adds it to a parent
 * if asked, and passes it to bind(). bind() resolves each id in turn and builds the binding
 * through the private constructor. A missing child stops the lookups and is reported by resource
 * name in a NullPointerException.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class CustomActionbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView headerBack;

  @NonNull
  public final TextView headerMenu;

  @NonNull
  public final ImageView headerPot;

  @NonNull
  public final TextView headerTitle;

  @NonNull
  public final LinearLayout linearHeaderContainer;

  @NonNull
  public final LinearLayout llSearch;

  private CustomActionbarBinding(@NonNull RelativeLayout rootView, @NonNull ImageView headerBack,
      @NonNull TextView headerMenu, @NonNull ImageView headerPot, @NonNull TextView headerTitle,
      @NonNull LinearLayout linearHeaderContainer, @NonNull LinearLayout llSearch) {
    this.rootView = rootView;
    this.headerBack = headerBack;
    this.headerMenu = headerMenu;
    this.headerPot = headerPot;
    this.headerTitle = headerTitle;
    this.linearHeaderContainer = linearHeaderContainer;
    this.llSearch = llSearch;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); without a parent, the inflater does not apply
    // the root element's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomActionbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; a true attachToParent with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.custom_actionbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomActionbarBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // The order of checks decides what is reported: with header_menu and header_title both
    // missing, the exception names header_menu.
    missingId: {
      id = R.id.header_back;
      ImageView headerBack = ViewBindings.findChildViewById(rootView, id);
      if (headerBack == null) {
        break missingId;
      }

      id = R.id.header_menu;
      TextView headerMenu = ViewBindings.findChildViewById(rootView, id);
      if (headerMenu == null) {
        break missingId;
      }

      id = R.id.header_pot;
      ImageView headerPot = ViewBindings.findChildViewById(rootView, id);
      if (headerPot == null) {
        break missingId;
      }

      id = R.id.header_title;
      TextView headerTitle = ViewBindings.findChildViewById(rootView, id);
      if (headerTitle == null) {
        break missingId;
      }

      id = R.id.linear_header_container;
      LinearLayout linearHeaderContainer = ViewBindings.findChildViewById(rootView, id);
      if (linearHeaderContainer == null) {
        break missingId;
      }

      // Looked up as ll__search with two underscores, though the field is llSearch; if the layout
      // renames that id, bind() throws here.
      id = R.id.ll__search;
      LinearLayout llSearch = ViewBindings.findChildViewById(rootView, id);
      if (llSearch == null) {
        break missingId;
      }

      // ClassCastException here if the root of custom_actionbar is not a RelativeLayout.
      return new CustomActionbarBinding((RelativeLayout) rootView, headerBack, headerMenu,
          headerPot, headerTitle, linearHeaderContainer, llSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The name comes from getResourceName, e.g. "Missing required view with ID:
    // com.obrerix.jh_camera:id/header_pot".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
