/*
 * Binds the second quick intro layout: a RelativeLayout root holding a MaterialToolbar, two images
 * and three text views. Several of its ids keep the quick_intro1 prefix, including the toolbar,
 * title2 and title1_description1 ids also looked up by ActivityQuickIntro1Binding; quick_intro2
 * ids are used for the remaining image and title. Both inflate overloads build the tree and pass
 * it to bind. bind checks six children in order and throws a NullPointerException naming the first
 * missing id; otherwise it returns a binding with every field non-null.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

public final class ActivityQuickIntro2Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialToolbar activityQuickIntro1AnalysisToolbar;

  /**
   * Looked up under activity_quick_intro1_image2, even though this layout's other image uses an
   * intro2 id.
   */
  @NonNull
  public final ImageView activityQuickIntro1Image2;

  @NonNull
  public final TextView activityQuickIntro1Title1Description1;

  @NonNull
  public final TextView activityQuickIntro1Title2;

  @NonNull
  public final ImageView activityQuickIntro2Image1;

  @NonNull
  public final TextView activityQuickIntro2Title1;

  /**
   * Same object as rootView; bind assigns it from the root rather than from an id lookup.
   */
  @NonNull
  public final RelativeLayout main;

  /**
   * bind passes arguments by position. Two images and three text views share types, so a swapped
   * argument still compiles and binds the wrong view; keep this list and the call in bind in the
   * same order.
   */
  private ActivityQuickIntro2Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialToolbar activityQuickIntro1AnalysisToolbar,
      @NonNull ImageView activityQuickIntro1Image2,
      @NonNull TextView activityQuickIntro1Title1Description1,
      @NonNull TextView activityQuickIntro1Title2, @NonNull ImageView activityQuickIntro2Image1,
      @NonNull TextView activityQuickIntro2Title1, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.activityQuickIntro1AnalysisToolbar = activityQuickIntro1AnalysisToolbar;
    this.activityQuickIntro1Image2 = activityQuickIntro1Image2;
    this.activityQuickIntro1Title1Description1 = activityQuickIntro1Title1Description1;
    this.activityQuickIntro1Title2 = activityQuickIntro1Title2;
    this.activityQuickIntro2Image1 = activityQuickIntro2Image1;
    this.activityQuickIntro2Title1 = activityQuickIntro2Title1;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickIntro2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickIntro2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater returns this layout's root instead of parent, which is what
    // bind must receive.
    View root = inflater.inflate(R.layout.activity_quick_intro2, parent, false);
    if (attachToParent) {
      // Only reached with attachToParent true, and parent must then be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickIntro2Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The toolbar check runs first, so a layout lacking both the toolbar and
    // activity_quick_intro2_title1 reports only the toolbar id.
    missingId: {
      id = R.id.activity_quick_intro1_analysis_toolbar;
      MaterialToolbar activityQuickIntro1AnalysisToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityQuickIntro1AnalysisToolbar == null) {
        break missingId;
      }

      id = R.id.activity_quick_intro1_image2;
      ImageView activityQuickIntro1Image2 = ViewBindings.findChildViewById(rootView, id);
      if (activityQuickIntro1Image2 == null) {
        break missingId;
      }

      id = R.id.activity_quick_intro1_title1_description1;
      TextView activityQuickIntro1Title1Description1 = ViewBindings.findChildViewById(rootView, id);
      if (activityQuickIntro1Title1Description1 == null) {
        break missingId;
      }

      id = R.id.activity_quick_intro1_title2;
      TextView activityQuickIntro1Title2 = ViewBindings.findChildViewById(rootView, id);
      if (activityQuickIntro1Title2 == null) {
        break missingId;
      }

      id = R.id.activity_quick_intro2_image1;
      ImageView activityQuickIntro2Image1 = ViewBindings.findChildViewById(rootView, id);
      if (activityQuickIntro2Image1 == null) {
        break missingId;
      }

      id = R.id.activity_quick_intro2_title1;
      TextView activityQuickIntro2Title1 = ViewBindings.findChildViewById(rootView, id);
      if (activityQuickIntro2Title1 == null) {
        break missingId;
      }

      // Casts without a null check, because rootView is the argument itself; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityQuickIntro2Binding((RelativeLayout) rootView,
          activityQuickIntro1AnalysisToolbar, activityQuickIntro1Image2,
          activityQuickIntro1Title1Description1, activityQuickIntro1Title2,
          activityQuickIntro2Image1, activityQuickIntro2Title1, main);
    }
    // Converts the id recorded before the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
