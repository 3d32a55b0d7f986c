/*
 * Wraps the bio-gender screen layout, rooted in a RelativeLayout, as typed references to its
 * continue text, title, two gender containers and an image container. The inflate overloads create
 * the view tree and call bind. bind finds five children by ID, reuses the root as main, and builds
 * the binding only when none is missing.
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

public final class ActivityBioGenderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continuePage2;

  /**
   * Assigned the root view in bind rather than found by ID, so it is always the same object
   * getRoot returns.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout oneGender;

  @NonNull
  public final RelativeLayout twoGender;

  @NonNull
  public final TextView yourBioGenderActivityTitle;

  @NonNull
  public final LinearLayout ypurBioGenderActivityImageLayout;

  private ActivityBioGenderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continuePage2, @NonNull RelativeLayout main,
      @NonNull RelativeLayout oneGender, @NonNull RelativeLayout twoGender,
      @NonNull TextView yourBioGenderActivityTitle,
      @NonNull LinearLayout ypurBioGenderActivityImageLayout) {
    this.rootView = rootView;
    this.continuePage2 = continuePage2;
    this.main = main;
    this.oneGender = oneGender;
    this.twoGender = twoGender;
    this.yourBioGenderActivityTitle = yourBioGenderActivityTitle;
    this.ypurBioGenderActivityImageLayout = ypurBioGenderActivityImageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBioGenderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container-specific LayoutParams and is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBioGenderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches. The optional attach is the addView call below, which dereferences
    // parent, so a null parent requires attachToParent to be false.
    View root = inflater.inflate(R.layout.activity_bio_gender, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBioGenderBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.continue_page2;
      // The first lookup to return null triggers the break and the later lookups are skipped, so a
      // layout missing both one_gender and two_gender reports only one_gender.
      TextView continuePage2 = ViewBindings.findChildViewById(rootView, id);
      if (continuePage2 == null) {
        break missingId;
      }

      // Unlike the other fields, this is a plain cast with no null check, placed between lookups.
      // It throws ClassCastException if the root is not a RelativeLayout, before one_gender is
      // searched.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.one_gender;
      RelativeLayout oneGender = ViewBindings.findChildViewById(rootView, id);
      if (oneGender == null) {
        break missingId;
      }

      id = R.id.two_gender;
      RelativeLayout twoGender = ViewBindings.findChildViewById(rootView, id);
      if (twoGender == null) {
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

      // The second cast of rootView yields the same object as main, so both fields share it.
      return new ActivityBioGenderBinding((RelativeLayout) rootView, continuePage2, main,
          oneGender, twoGender, yourBioGenderActivityTitle, ypurBioGenderActivityImageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
