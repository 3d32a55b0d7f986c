/*
 * Holds typed references to the views of the activity_feeling_stressed layout, which uses the same
 * continue_page4 ID as activity_drinking_amount. inflate builds the layout and passes its root to
 * bind. bind looks up seven required children in a fixed order and throws a NullPointerException
 * naming the first absent one. Otherwise it returns a holder whose fields never change and whose
 * main field is the RelativeLayout root itself.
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

public final class ActivityFeelingStressedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView continuePage4;

  @NonNull
  public final LinearLayout feelingStressedActivityImageLayout1;

  @NonNull
  public final TextView feelingStressedActivityTitle;

  @NonNull
  public final RelativeLayout fourStressed;

  /**
   * Same object as rootView; it is not a separate child.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final RelativeLayout oneStressed;

  @NonNull
  public final RelativeLayout threeStressed;

  @NonNull
  public final RelativeLayout twoStressed;

  /**
   * Private, so every instance passes through the null checks in bind.
   */
  private ActivityFeelingStressedBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView continuePage4,
      @NonNull LinearLayout feelingStressedActivityImageLayout1,
      @NonNull TextView feelingStressedActivityTitle, @NonNull RelativeLayout fourStressed,
      @NonNull RelativeLayout main, @NonNull RelativeLayout oneStressed,
      @NonNull RelativeLayout threeStressed, @NonNull RelativeLayout twoStressed) {
    this.rootView = rootView;
    this.continuePage4 = continuePage4;
    this.feelingStressedActivityImageLayout1 = feelingStressedActivityImageLayout1;
    this.feelingStressedActivityTitle = feelingStressedActivityTitle;
    this.fourStressed = fourStressed;
    this.main = main;
    this.oneStressed = oneStressed;
    this.threeStressed = threeStressed;
    this.twoStressed = twoStressed;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeelingStressedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent supplies layout parameters during inflation even though the inflater never
   * attaches; when attachToParent is true the view is added to parent afterwards, which needs a
   * non-null parent.
   */
  @NonNull
  public static ActivityFeelingStressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feeling_stressed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeelingStressedBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing ID is reported.
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the child that was
    // not found; a layout missing only two_stressed passes six checks and reports two_stressed.
    missingId: {
      id = R.id.continue_page4;
      TextView continuePage4 = ViewBindings.findChildViewById(rootView, id);
      if (continuePage4 == null) {
        break missingId;
      }

      id = R.id.feeling_stressed_activity_image_layout1;
      LinearLayout feelingStressedActivityImageLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (feelingStressedActivityImageLayout1 == null) {
        break missingId;
      }

      id = R.id.feeling_stressed_activity_title;
      TextView feelingStressedActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (feelingStressedActivityTitle == null) {
        break missingId;
      }

      id = R.id.four_stressed;
      RelativeLayout fourStressed = ViewBindings.findChildViewById(rootView, id);
      if (fourStressed == null) {
        break missingId;
      }

      // Taken by casting the root instead of searching; this is also where a root of another type
      // fails, with ClassCastException.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.one_stressed;
      RelativeLayout oneStressed = ViewBindings.findChildViewById(rootView, id);
      if (oneStressed == null) {
        break missingId;
      }

      id = R.id.three_stressed;
      RelativeLayout threeStressed = ViewBindings.findChildViewById(rootView, id);
      if (threeStressed == null) {
        break missingId;
      }

      id = R.id.two_stressed;
      RelativeLayout twoStressed = ViewBindings.findChildViewById(rootView, id);
      if (twoStressed == null) {
        break missingId;
      }

      return new ActivityFeelingStressedBinding((RelativeLayout) rootView, continuePage4,
          feelingStressedActivityImageLayout1, feelingStressedActivityTitle, fourStressed, main,
          oneStressed, threeStressed, twoStressed);
    }
    // A missing view surfaces as a NullPointerException whose message carries the resource name,
    // not as a layout inflation error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
