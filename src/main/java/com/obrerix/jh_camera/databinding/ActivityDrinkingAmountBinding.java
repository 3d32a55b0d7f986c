/*
 * Holds typed references to the views of the activity_drinking_amount layout, whose root is a
 * RelativeLayout. The inflate overloads build the layout and pass its root to bind. bind finds
 * eight required children by ID in a fixed order and throws a NullPointerException naming the
 * first absent one. Otherwise it builds the holder, whose fields never change, through the private
 * constructor. The main field is the root itself rather than a looked-up child.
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

public final class ActivityDrinkingAmountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continuePage4;

  @NonNull
  public final LinearLayout drinkingActivityImageLayout1;

  @NonNull
  public final LinearLayout drinkingActivityImageLayout2;

  @NonNull
  public final TextView drinkingActivityTitle;

  @NonNull
  public final RelativeLayout fourDrinking;

  /**
   * Refers to the same object as rootView, so changes made through main affect the whole layout
   * root.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout oneDrinking;

  @NonNull
  public final RelativeLayout threeDrinking;

  @NonNull
  public final RelativeLayout twoDrinking;

  /**
   * Only bind calls this; main and rootView receive the same RelativeLayout.
   */
  private ActivityDrinkingAmountBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continuePage4, @NonNull LinearLayout drinkingActivityImageLayout1,
      @NonNull LinearLayout drinkingActivityImageLayout2,
      @NonNull TextView drinkingActivityTitle, @NonNull RelativeLayout fourDrinking,
      @NonNull RelativeLayout main, @NonNull RelativeLayout oneDrinking,
      @NonNull RelativeLayout threeDrinking, @NonNull RelativeLayout twoDrinking) {
    this.rootView = rootView;
    this.continuePage4 = continuePage4;
    this.drinkingActivityImageLayout1 = drinkingActivityImageLayout1;
    this.drinkingActivityImageLayout2 = drinkingActivityImageLayout2;
    this.drinkingActivityTitle = drinkingActivityTitle;
    this.fourDrinking = fourDrinking;
    this.main = main;
    this.oneDrinking = oneDrinking;
    this.threeDrinking = threeDrinking;
    this.twoDrinking = twoDrinking;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to passing a null parent and no attachment, so the result is not placed in any view
   * hierarchy.
   */
  @NonNull
  public static ActivityDrinkingAmountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDrinkingAmountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by hand after inflation rather than by the inflater; a true
    // attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.activity_drinking_amount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDrinkingAmountBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // A break from this block skips the return and leaves id set to the lookup that failed, which
    // the code after the block turns into the exception.
    missingId: {
      id = R.id.continue_page4;
      TextView continuePage4 = ViewBindings.findChildViewById(rootView, id);
      if (continuePage4 == null) {
        break missingId;
      }

      id = R.id.drinking_activity_image_layout1;
      LinearLayout drinkingActivityImageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (drinkingActivityImageLayout1 == null) {
        break missingId;
      }

      id = R.id.drinking_activity_image_layout2;
      LinearLayout drinkingActivityImageLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (drinkingActivityImageLayout2 == null) {
        break missingId;
      }

      id = R.id.drinking_activity_title;
      TextView drinkingActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (drinkingActivityTitle == null) {
        break missingId;
      }

      // Checks follow field-name order, not screen order: four_drinking is checked before
      // one_drinking, so if both are missing the message names four_drinking.
      id = R.id.four_drinking;
      RelativeLayout fourDrinking = ViewBindings.findChildViewById(rootView, id);
      if (fourDrinking == null) {
        break missingId;
      }

      // The root is cast rather than searched, so main needs no null check; if the layout root
      // were not a RelativeLayout, this cast would throw ClassCastException before the remaining
      // lookups.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.one_drinking;
      RelativeLayout oneDrinking = ViewBindings.findChildViewById(rootView, id);
      if (oneDrinking == null) {
        break missingId;
      }

      id = R.id.three_drinking;
      RelativeLayout threeDrinking = ViewBindings.findChildViewById(rootView, id);
      if (threeDrinking == null) {
        break missingId;
      }

      id = R.id.two_drinking;
      RelativeLayout twoDrinking = ViewBindings.findChildViewById(rootView, id);
      if (twoDrinking == null) {
        break missingId;
      }

      return new ActivityDrinkingAmountBinding((RelativeLayout) rootView, continuePage4,
          drinkingActivityImageLayout1, drinkingActivityImageLayout2, drinkingActivityTitle,
          fourDrinking, main, oneDrinking, threeDrinking, twoDrinking);
    }
    // Turns the failed numeric ID into its resource name, so the message reads as a layout ID
    // rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
