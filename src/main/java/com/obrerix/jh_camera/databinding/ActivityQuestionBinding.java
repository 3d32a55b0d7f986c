/*
 * Binds the question layout, whose root is a LinearLayout holding a CustomActionBar, a background
 * image and seven text views: four age items, two sex items and a get-result item. Both inflate
 * overloads create the view tree and pass it to bind, which looks each child up by id in a fixed
 * order. bind either returns a binding whose fields are all non-null or throws a
 * NullPointerException naming the first id it failed to find.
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

public final class ActivityQuestionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's CustomActionBar, so the view under actionbar_1 must be that class or a
   * subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CustomActionBar actionbar1;

  @NonNull
  public final TextView ageFour;

  @NonNull
  public final TextView ageOne;

  @NonNull
  public final TextView ageThree;

  @NonNull
  public final TextView ageTwo;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final TextView getResult;

  @NonNull
  public final TextView sexOne;

  @NonNull
  public final TextView sexTwo;

  /**
   * Only bind calls this, after checking each argument, which keeps the NonNull annotations true.
   */
  private ActivityQuestionBinding(@NonNull LinearLayout rootView,
      @NonNull CustomActionBar actionbar1, @NonNull TextView ageFour, @NonNull TextView ageOne,
      @NonNull TextView ageThree, @NonNull TextView ageTwo, @NonNull ImageView bgImage,
      @NonNull TextView getResult, @NonNull TextView sexOne, @NonNull TextView sexTwo) {
    this.rootView = rootView;
    this.actionbar1 = actionbar1;
    this.ageFour = ageFour;
    this.ageOne = ageOne;
    this.ageThree = ageThree;
    this.ageTwo = ageTwo;
    this.bgImage = bgImage;
    this.getResult = getResult;
    this.sexOne = sexOne;
    this.sexTwo = sexTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQuestionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded. The inflater gets false, so parent only provides layout
    // parameters, and a null parent with false is allowed.
    View root = inflater.inflate(R.layout.activity_question, parent, false);
    if (attachToParent) {
      // Attaching only after inflation means bind still receives the layout's own root rather than
      // the parent the inflater would return for true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQuestionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The age views are searched in the order four, one, three, two, matching field order, so with
    // age_one and age_two both missing the error names age_one.
    missingId: {
      id = R.id.actionbar_1;
      CustomActionBar actionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (actionbar1 == null) {
        break missingId;
      }

      id = R.id.age_four;
      TextView ageFour = ViewBindings.findChildViewById(rootView, id);
      if (ageFour == null) {
        break missingId;
      }

      id = R.id.age_one;
      TextView ageOne = ViewBindings.findChildViewById(rootView, id);
      if (ageOne == null) {
        break missingId;
      }

      id = R.id.age_three;
      TextView ageThree = ViewBindings.findChildViewById(rootView, id);
      if (ageThree == null) {
        break missingId;
      }

      id = R.id.age_two;
      TextView ageTwo = ViewBindings.findChildViewById(rootView, id);
      if (ageTwo == null) {
        break missingId;
      }

      id = R.id.bg_image;
      ImageView bgImage = ViewBindings.findChildViewById(rootView, id);
      if (bgImage == null) {
        break missingId;
      }

      id = R.id.get_result;
      TextView getResult = ViewBindings.findChildViewById(rootView, id);
      if (getResult == null) {
        break missingId;
      }

      id = R.id.sex_one;
      TextView sexOne = ViewBindings.findChildViewById(rootView, id);
      if (sexOne == null) {
        break missingId;
      }

      id = R.id.sex_two;
      TextView sexTwo = ViewBindings.findChildViewById(rootView, id);
      if (sexTwo == null) {
        break missingId;
      }

      return new ActivityQuestionBinding((LinearLayout) rootView, actionbar1, ageFour, ageOne,
          ageThree, ageTwo, bgImage, getResult, sexOne, sexTwo);
    }
    // Only reached through a break, so id is the last one assigned, the one whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
