/*
 * Binds the activity_photo layout: a LinearLayout root with an action bar, a LinearLayout, nine
 * ImageViews and a TextView. inflate builds the tree and passes its root to bind. bind fetches
 * each child by ID in declaration order and constructs the binding only when all twelve are found.
 * Fields are final and public, so callers read views straight from the binding, while getRoot
 * gives the container to attach.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.views.CustomActionBar;

public final class ActivityPhotoBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; no public field refers to the root.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CustomActionBar actionbar1;

  @NonNull
  public final LinearLayout ana;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ImageView imageHead;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageThreeBack;

  @NonNull
  public final ImageView imageTwoBack;

  @NonNull
  public final ImageView imageTwoLeft;

  @NonNull
  public final ImageView imageTwoRight;

  @NonNull
  public final TextView refer;

  /**
   * Called only from bind once all twelve children are found, so each public field is non-null.
   */
  private ActivityPhotoBinding(@NonNull LinearLayout rootView,
      @NonNull CustomActionBar actionbar1, @NonNull LinearLayout ana, @NonNull ImageView imageBack,
      @NonNull ImageView imageCenter, @NonNull ImageView imageHead, @NonNull ImageView imageLeft,
      @NonNull ImageView imageRight, @NonNull ImageView imageThreeBack,
      @NonNull ImageView imageTwoBack, @NonNull ImageView imageTwoLeft,
      @NonNull ImageView imageTwoRight, @NonNull TextView refer) {
    this.rootView = rootView;
    this.actionbar1 = actionbar1;
    this.ana = ana;
    this.imageBack = imageBack;
    this.imageCenter = imageCenter;
    this.imageHead = imageHead;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageThreeBack = imageThreeBack;
    this.imageTwoBack = imageTwoBack;
    this.imageTwoLeft = imageTwoLeft;
    this.imageTwoRight = imageTwoRight;
    this.refer = refer;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and does not attach, so the root has no parent layout params until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that the layout root, not parent, is what bind receives;
    // parent still supplies layout params.
    View root = inflater.inflate(R.layout.activity_photo, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Twelve lookups run in a row, and the first null exits with id naming that view. For example,
    // a layout lacking image_head reports image_head even if later views are also missing.
    missingId: {
      id = R.id.actionbar_1;
      CustomActionBar actionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (actionbar1 == null) {
        break missingId;
      }

      id = R.id.ana;
      // Typed as LinearLayout; a view with this ID of another class throws ClassCastException
      // during the assignment.
      LinearLayout ana = ViewBindings.findChildViewById(rootView, id);
      if (ana == null) {
        break missingId;
      }

      id = R.id.image_back;
      ImageView imageBack = ViewBindings.findChildViewById(rootView, id);
      if (imageBack == null) {
        break missingId;
      }

      id = R.id.image_center;
      ImageView imageCenter = ViewBindings.findChildViewById(rootView, id);
      if (imageCenter == null) {
        break missingId;
      }

      id = R.id.image_head;
      ImageView imageHead = ViewBindings.findChildViewById(rootView, id);
      if (imageHead == null) {
        break missingId;
      }

      id = R.id.image_left;
      ImageView imageLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageLeft == null) {
        break missingId;
      }

      id = R.id.image_right;
      ImageView imageRight = ViewBindings.findChildViewById(rootView, id);
      if (imageRight == null) {
        break missingId;
      }

      id = R.id.image_threeBack;
      ImageView imageThreeBack = ViewBindings.findChildViewById(rootView, id);
      if (imageThreeBack == null) {
        break missingId;
      }

      id = R.id.image_twoBack;
      ImageView imageTwoBack = ViewBindings.findChildViewById(rootView, id);
      if (imageTwoBack == null) {
        break missingId;
      }

      id = R.id.image_twoLeft;
      ImageView imageTwoLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageTwoLeft == null) {
        break missingId;
      }

      id = R.id.image_twoRight;
      ImageView imageTwoRight = ViewBindings.findChildViewById(rootView, id);
      if (imageTwoRight == null) {
        break missingId;
      }

      id = R.id.refer;
      TextView refer = ViewBindings.findChildViewById(rootView, id);
      if (refer == null) {
        break missingId;
      }

      // The root cast is the last step, so a root that is not a LinearLayout passes every lookup
      // and then fails here with ClassCastException.
      return new ActivityPhotoBinding((LinearLayout) rootView, actionbar1, ana, imageBack,
          imageCenter, imageHead, imageLeft, imageRight, imageThreeBack, imageTwoBack, imageTwoLeft,
          imageTwoRight, refer);
    }
    // Resolves the last ID tried to a resource name for the message; reached only through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
