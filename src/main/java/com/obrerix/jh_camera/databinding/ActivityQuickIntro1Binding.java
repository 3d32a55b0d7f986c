/*
 * Binds the first quick intro layout, whose root is a RelativeLayout holding a MaterialToolbar, an
 * image, a LinearLayout image container and three text views. Both inflate overloads create the
 * view tree and pass it to bind. bind finds six children by id in field order, then reuses the
 * root itself as main. It returns a binding with every field non-null or throws a
 * NullPointerException naming the first id not found.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

public final class ActivityQuickIntro1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * ActivityQuickIntro2Binding looks up this same id, so both intro layouts must define it.
   */
  @NonNull
  public final MaterialToolbar activityQuickIntro1AnalysisToolbar;

  @NonNull
  public final ImageView activityQuickIntro1Image1;

  /**
   * Held as a LinearLayout, so the view with id activity_quick_intro1_Image_layout must be one, or
   * bind fails with ClassCastException when assigning it.
   */
  @NonNull
  public final LinearLayout activityQuickIntro1ImageLayout;

  @NonNull
  public final TextView activityQuickIntro1Title1;

  @NonNull
  public final TextView activityQuickIntro1Title1Description1;

  @NonNull
  public final TextView activityQuickIntro1Title2;

  /**
   * The root view again under another name; main and getRoot return the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout main;

  private ActivityQuickIntro1Binding(@NonNull RelativeLayout rootView,
      @NonNull MaterialToolbar activityQuickIntro1AnalysisToolbar,
      @NonNull ImageView activityQuickIntro1Image1,
      @NonNull LinearLayout activityQuickIntro1ImageLayout,
      @NonNull TextView activityQuickIntro1Title1,
      @NonNull TextView activityQuickIntro1Title1Description1,
      @NonNull TextView activityQuickIntro1Title2, @NonNull RelativeLayout main) {
    this.rootView = rootView;
    this.activityQuickIntro1AnalysisToolbar = activityQuickIntro1AnalysisToolbar;
    this.activityQuickIntro1Image1 = activityQuickIntro1Image1;
    this.activityQuickIntro1ImageLayout = activityQuickIntro1ImageLayout;
    this.activityQuickIntro1Title1 = activityQuickIntro1Title1;
    this.activityQuickIntro1Title1Description1 = activityQuickIntro1Title1Description1;
    this.activityQuickIntro1Title2 = activityQuickIntro1Title2;
    this.main = main;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuickIntro1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuickIntro1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false goes to the inflater regardless of attachToParent, so the returned view is this
    // layout's root, as bind expects, rather than parent.
    View root = inflater.inflate(R.layout.activity_quick_intro1, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, because this is the only place parent is dereferenced.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuickIntro1Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step records the id before its lookup, so whichever lookup returns null leaves its own
    // id behind; with image1 and title2 both absent, image1 is reported because it comes first.
    missingId: {
      id = R.id.activity_quick_intro1_analysis_toolbar;
      MaterialToolbar activityQuickIntro1AnalysisToolbar = ViewBindings.findChildViewById(rootView, id);
      if (activityQuickIntro1AnalysisToolbar == null) {
        break missingId;
      }

      id = R.id.activity_quick_intro1_image1;
      ImageView activityQuickIntro1Image1 = ViewBindings.findChildViewById(rootView, id);
      if (activityQuickIntro1Image1 == null) {
        break missingId;
      }

      id = R.id.activity_quick_intro1_Image_layout;
      LinearLayout activityQuickIntro1ImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (activityQuickIntro1ImageLayout == null) {
        break missingId;
      }

      id = R.id.activity_quick_intro1_title1;
      TextView activityQuickIntro1Title1 = ViewBindings.findChildViewById(rootView, id);
      if (activityQuickIntro1Title1 == null) {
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

      // Needs no lookup or null check since rootView is the non-null argument; the cast throws
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      return new ActivityQuickIntro1Binding((RelativeLayout) rootView,
          activityQuickIntro1AnalysisToolbar, activityQuickIntro1Image1,
          activityQuickIntro1ImageLayout, activityQuickIntro1Title1,
          activityQuickIntro1Title1Description1, activityQuickIntro1Title2, main);
    }
    // The name comes from the view's own resources, so the message shows the resource name instead
    // of the integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
