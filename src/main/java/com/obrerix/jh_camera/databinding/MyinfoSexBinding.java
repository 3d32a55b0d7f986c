/*
 * Gives typed access to the myinfo_sex layout: a LinearLayout root with a CustomActionBar, two
 * RelativeLayouts and two ImageViews named sex1 and sex2. The root is also exposed as mainView, so
 * mainView and getRoot return the same object. inflate and bind follow one path, with bind
 * resolving five child IDs and throwing on the first one that is absent.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.views.CustomActionBar;

public final class MyinfoSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomActionBar actionbar1;

  @NonNull
  public final RelativeLayout layout1;

  @NonNull
  public final RelativeLayout layout2;

  @NonNull
  public final LinearLayout mainView;

  @NonNull
  public final ImageView sex1;

  @NonNull
  public final ImageView sex2;

  private MyinfoSexBinding(@NonNull LinearLayout rootView, @NonNull CustomActionBar actionbar1,
      @NonNull RelativeLayout layout1, @NonNull RelativeLayout layout2,
      @NonNull LinearLayout mainView, @NonNull ImageView sex1, @NonNull ImageView sex2) {
    this.rootView = rootView;
    this.actionbar1 = actionbar1;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.mainView = mainView;
    this.sex1 = sex1;
    this.sex2 = sex2;
  }

  @NonNull
  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyinfoSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyinfoSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params. Attaching is done separately so the returned view is
    // always the layout's own root.
    View root = inflater.inflate(R.layout.myinfo_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyinfoSexBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out to report its ID.
    int id;
    missingId: {
      // Each lookup searches only below rootView, so the root's own ID is never matched by these
      // calls.
      id = R.id.actionbar_1;
      CustomActionBar actionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (actionbar1 == null) {
        break missingId;
      }

      id = R.id.layout1;
      RelativeLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout2;
      RelativeLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      // mainView needs no lookup because it is the root itself. This cast runs before sex1 and
      // sex2 are checked, so a root of the wrong class throws ClassCastException even if those two
      // are missing.
      LinearLayout mainView = (LinearLayout) rootView;

      id = R.id.sex1;
      ImageView sex1 = ViewBindings.findChildViewById(rootView, id);
      if (sex1 == null) {
        break missingId;
      }

      id = R.id.sex2;
      ImageView sex2 = ViewBindings.findChildViewById(rootView, id);
      if (sex2 == null) {
        break missingId;
      }

      // Constructed only after all five lookups and the root cast have succeeded.
      return new MyinfoSexBinding((LinearLayout) rootView, actionbar1, layout1, layout2, mainView,
          sex1, sex2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
