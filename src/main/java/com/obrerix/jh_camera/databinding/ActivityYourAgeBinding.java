/*
 * Holds typed references to the views of the activity_your_age layout, so callers can reach them
 * without repeated lookups. Either inflate overload creates the view tree and hands it to bind().
 * bind() finds each required child by id, casts the root to RelativeLayout and fills the final
 * fields through the private constructor. It checks the children in a fixed order and throws
 * NullPointerException naming the first id it cannot find, so a returned binding never has a null
 * field.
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

public final class ActivityYourAgeBinding implements ViewBinding {
  /**
   * Root of the layout; bind() casts it to RelativeLayout, so a root of another type fails there
   * with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continuePage1;

  @NonNull
  public final RelativeLayout fourAge;

  /**
   * Same object as rootView: bind() takes it by casting the root, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout oneAge;

  @NonNull
  public final RelativeLayout threeAge;

  @NonNull
  public final RelativeLayout twoAge;

  @NonNull
  public final LinearLayout yourAgeActivityImgLayout1;

  @NonNull
  public final TextView yourAgeActivityTitle;

  /**
   * Private, so bind() is the only way in, and it calls this only after every lookup has
   * succeeded.
   */
  private ActivityYourAgeBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continuePage1, @NonNull RelativeLayout fourAge,
      @NonNull RelativeLayout main, @NonNull RelativeLayout oneAge,
      @NonNull RelativeLayout threeAge, @NonNull RelativeLayout twoAge,
      @NonNull LinearLayout yourAgeActivityImgLayout1, @NonNull TextView yourAgeActivityTitle) {
    this.rootView = rootView;
    this.continuePage1 = continuePage1;
    this.fourAge = fourAge;
    this.main = main;
    this.oneAge = oneAge;
    this.threeAge = threeAge;
    this.twoAge = twoAge;
    this.yourAgeActivityImgLayout1 = yourAgeActivityImgLayout1;
    this.yourAgeActivityTitle = yourAgeActivityTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityYourAgeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater applies no parent layout params to the root, and the root is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityYourAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so this call returns the inflated root and not the parent, and
    // bind() sees the same view either way; a true attachToParent with a null parent fails at
    // addView with NullPointerException.
    View root = inflater.inflate(R.layout.activity_your_age, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityYourAgeBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported in the exception below.
    int id;
    // Lookups run in this order and stop at the first miss; if four_age and two_age are both
    // absent, id still holds four_age when the block exits, and that is the one reported.
    missingId: {
      id = R.id.continue_page1;
      TextView continuePage1 = ViewBindings.findChildViewById(rootView, id);
      if (continuePage1 == null) {
        break missingId;
      }

      id = R.id.four_age;
      RelativeLayout fourAge = ViewBindings.findChildViewById(rootView, id);
      if (fourAge == null) {
        break missingId;
      }

      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.one_age;
      RelativeLayout oneAge = ViewBindings.findChildViewById(rootView, id);
      if (oneAge == null) {
        break missingId;
      }

      id = R.id.three_age;
      RelativeLayout threeAge = ViewBindings.findChildViewById(rootView, id);
      if (threeAge == null) {
        break missingId;
      }

      id = R.id.two_age;
      RelativeLayout twoAge = ViewBindings.findChildViewById(rootView, id);
      if (twoAge == null) {
        break missingId;
      }

      id = R.id.your_age_activity_img_layout1;
      LinearLayout yourAgeActivityImgLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (yourAgeActivityImgLayout1 == null) {
        break missingId;
      }

      id = R.id.your_age_activity_title;
      TextView yourAgeActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (yourAgeActivityTitle == null) {
        break missingId;
      }

      return new ActivityYourAgeBinding((RelativeLayout) rootView, continuePage1, fourAge, main,
          oneAge, threeAge, twoAge, yourAgeActivityImgLayout1, yourAgeActivityTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example "Missing required view with ID:
    // com.obrerix.jh_camera:id/four_age".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
