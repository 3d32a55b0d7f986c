/*
 * Inflates fragment_startmain, whose root is a ConstraintLayout, and exposes eight of its child
 * views as typed final fields. Callers use either inflate overload or call bind on an already
 * inflated view. Both paths end in bind, which looks up every child by ID in declaration order and
 * throws NullPointerException naming the first one it cannot find. A successful bind hands all
 * references to the private constructor, so a returned binding never has a null field.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class FragmentStartmainBinding implements ViewBinding {
  /**
   * Returned by getRoot with the narrower ConstraintLayout type, so callers can use it as that
   * class without casting.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgLoading;

  @NonNull
  public final LinearLayout cnTip;

  @NonNull
  public final LinearLayout cnTipSmall;

  @NonNull
  public final LinearLayout enTip;

  @NonNull
  public final TextView enTipSmall;

  @NonNull
  public final TextView start;

  @NonNull
  public final LinearLayout tip;

  @NonNull
  public final LinearLayout tutorialButton;

  /**
   * Private; the only caller is bind, after every lookup has produced a non-null view.
   */
  private FragmentStartmainBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgLoading, @NonNull LinearLayout cnTip, @NonNull LinearLayout cnTipSmall,
      @NonNull LinearLayout enTip, @NonNull TextView enTipSmall, @NonNull TextView start,
      @NonNull LinearLayout tip, @NonNull LinearLayout tutorialButton) {
    this.rootView = rootView;
    this.bgLoading = bgLoading;
    this.cnTip = cnTip;
    this.cnTipSmall = cnTipSmall;
    this.enTip = enTip;
    this.enTipSmall = enTipSmall;
    this.start = start;
    this.tip = tip;
    this.tutorialButton = tutorialButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStartmainBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so no container generates layout parameters for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStartmainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the layout root; with attachToRoot true
    // LayoutInflater would return the parent instead and bind would search and cast the wrong
    // view.
    View root = inflater.inflate(R.layout.fragment_startmain, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStartmainBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and is reported by its ID below.
    int id;
    // Eight lookups run in order from bg_loading to tutorial_button; a failure skips the remaining
    // ones and jumps past the return to the error path.
    missingId: {
      id = R.id.bg_loading;
      // Only descendants of rootView are searched, not rootView itself.
      ImageView bgLoading = ViewBindings.findChildViewById(rootView, id);
      if (bgLoading == null) {
        break missingId;
      }

      id = R.id.cn_tip;
      LinearLayout cnTip = ViewBindings.findChildViewById(rootView, id);
      if (cnTip == null) {
        break missingId;
      }

      id = R.id.cn_tip_small;
      LinearLayout cnTipSmall = ViewBindings.findChildViewById(rootView, id);
      if (cnTipSmall == null) {
        break missingId;
      }

      id = R.id.en_tip;
      LinearLayout enTip = ViewBindings.findChildViewById(rootView, id);
      if (enTip == null) {
        break missingId;
      }

      id = R.id.en_tip_small;
      TextView enTipSmall = ViewBindings.findChildViewById(rootView, id);
      if (enTipSmall == null) {
        break missingId;
      }

      id = R.id.start;
      TextView start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
        break missingId;
      }

      id = R.id.tip;
      LinearLayout tip = ViewBindings.findChildViewById(rootView, id);
      if (tip == null) {
        break missingId;
      }

      id = R.id.tutorial_button;
      LinearLayout tutorialButton = ViewBindings.findChildViewById(rootView, id);
      if (tutorialButton == null) {
        break missingId;
      }

      // Casts rootView to ConstraintLayout; a view of another type passed to bind throws
      // ClassCastException here.
      return new FragmentStartmainBinding((ConstraintLayout) rootView, bgLoading, cnTip, cnTipSmall,
          enTip, enTipSmall, start, tip, tutorialButton);
    }
    // A missing view surfaces as NullPointerException naming the resource, e.g.
    // "com.obrerix.jh_camera:id/tutorial_button".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
