/*
 * Gives typed access to the views of the activity_genetic_hair_loss layout through final fields.
 * The inflate methods build the tree and then call bind, which can also wrap a root inflated
 * elsewhere. bind finds each required child by id and casts the root to RelativeLayout, throwing
 * for the first view it cannot resolve. The private constructor runs only after every check
 * passes.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;

public final class ActivityGeneticHairLossBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continuePage3;

  /**
   * The root itself, stored again: bind casts rootView for both this field and rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout oneHairloss;

  @NonNull
  public final RelativeLayout twoHairloss;

  @NonNull
  public final TextView yourBioGenderActivityTitle;

  @NonNull
  public final LinearLayout ypurBioGenderActivityImageLayout;

  private ActivityGeneticHairLossBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continuePage3, @NonNull RelativeLayout main,
      @NonNull RelativeLayout oneHairloss, @NonNull RelativeLayout twoHairloss,
      @NonNull TextView yourBioGenderActivityTitle,
      @NonNull LinearLayout ypurBioGenderActivityImageLayout) {
    this.rootView = rootView;
    this.continuePage3 = continuePage3;
    this.main = main;
    this.oneHairloss = oneHairloss;
    this.twoHairloss = twoHairloss;
    this.yourBioGenderActivityTitle = yourBioGenderActivityTitle;
    this.ypurBioGenderActivityImageLayout = ypurBioGenderActivityImageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGeneticHairLossBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGeneticHairLossBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below. The parent argument only lets the inflater give the
    // root LayoutParams for that parent, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_genetic_hair_loss, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGeneticHairLossBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // Each miss breaks to the throw with id set to that view. Example: if continue_page3 and
    // one_hairloss are found but two_hairloss is not, the message names two_hairloss and the title
    // and image layout are never looked up.
    missingId: {
      id = R.id.continue_page3;
      // The implicit cast on assignment throws ClassCastException when a view with this id is not
      // a TextView.
      TextView continuePage3 = ViewBindings.findChildViewById(rootView, id);
      if (continuePage3 == null) {
        break missingId;
      }

      // The cast comes after just one lookup. A root that is not a RelativeLayout but contains
      // continue_page3 throws ClassCastException here before the four remaining ids are checked.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.one_hairloss;
      RelativeLayout oneHairloss = ViewBindings.findChildViewById(rootView, id);
      if (oneHairloss == null) {
        break missingId;
      }

      id = R.id.two_hairloss;
      RelativeLayout twoHairloss = ViewBindings.findChildViewById(rootView, id);
      if (twoHairloss == null) {
        break missingId;
      }

      id = R.id.your_bio_gender_activity_title;
      TextView yourBioGenderActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourBioGenderActivityTitle == null) {
        break missingId;
      }

      id = R.id.ypur_bio_gender_activity_image_layout;
      LinearLayout ypurBioGenderActivityImageLayout = ViewBindings.findChildViewById(rootView, id);
      if (ypurBioGenderActivityImageLayout == null) {
        break missingId;
      }

      return new ActivityGeneticHairLossBinding((RelativeLayout) rootView, continuePage3, main,
          oneHairloss, twoHairloss, yourBioGenderActivityTitle, ypurBioGenderActivityImageLayout);
    }
    // Resolves the failed numeric id to its package:type/entry resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
