/*
 * Gives typed access to the views of the fragment_analyze_new layout, so callers never look up ids
 * themselves. Each inflate overload builds the layout and passes its top view to bind. bind looks
 * up every required id in a fixed order and, only if all are found, builds one immutable object
 * holding them together with the RelativeLayout root. The first missing id stops binding with an
 * exception that names it, so a layout edit that drops or renames an id fails at bind time instead
 * of leaving a field null. Instances share no state: each bind call repeats its lookups and
 * returns a new object.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.analyze.HorizontalProgressView;
import com.obrerix.jh_camera.analyze.ZoomImageView;
import com.obrerix.jh_camera.views.CustomButton;

/**
 * ViewBinding's only method is getRoot; every other view is reached through the public final
 * fields below.
 */
public final class FragmentAnalyzeNewBinding implements ViewBinding {
  /**
   * Holds the view handed to bind, which every other field was found under; it is exposed only
   * through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every view field here, this is final and set only by the private constructor, using a
   * view that bind has already found, so it is never null once an instance exists.
   */
  @NonNull
  public final LinearLayout backView;

  @NonNull
  public final LinearLayout centerView;

  /**
   * One of seven HorizontalProgressView fields named one through seven. Fields are declared and
   * looked up in alphabetical order of name, not numeric order, which is why five comes first.
   */
  @NonNull
  public final HorizontalProgressView fiveProgressView;

  @NonNull
  public final ImageView follicle;

  @NonNull
  public final TextView follicleAdviceLabel;

  @NonNull
  public final TextView follicleCountLabel;

  @NonNull
  public final TextView follicleScoreLabel;

  @NonNull
  public final TextView follicleSizeLabel;

  @NonNull
  public final HorizontalProgressView fourProgressView;

  @NonNull
  public final ImageView hair;

  @NonNull
  public final TextView hairAdviceLabel;

  @NonNull
  public final TextView hairCountLabel;

  @NonNull
  public final TextView hairScoreLabel;

  @NonNull
  public final TextView hairSizeLabel;

  @NonNull
  public final LinearLayout headView;

  @NonNull
  public final TextView idTabMainText;

  @NonNull
  public final RelativeLayout imageLayout;

  @NonNull
  public final ImageView keratinocytes;

  @NonNull
  public final TextView keratinocytesAdviceLabel;

  @NonNull
  public final TextView keratinocytesScoreLabel;

  @NonNull
  public final LinearLayout leftView;

  /**
   * Typed as ZoomImageView, so the view under my_image_view must be that class or bind fails at
   * its assignment.
   */
  @NonNull
  public final ZoomImageView myImageView;

  @NonNull
  public final HorizontalProgressView oneProgressView;

  @NonNull
  public final CustomButton out;

  @NonNull
  public final ImageView readMore;

  @NonNull
  public final ImageView redness;

  @NonNull
  public final TextView rednessAdviceLabel;

  @NonNull
  public final TextView rednessScoreLabel;

  @NonNull
  public final LinearLayout rightView;

  @NonNull
  public final ImageView scalpOil;

  @NonNull
  public final TextView scalpOilAdviceLabel;

  @NonNull
  public final TextView scalpOilScoreLabel;

  @NonNull
  public final ScrollView scrollView2;

  @NonNull
  public final ImageView scurf;

  @NonNull
  public final TextView scurfAdviceLabel;

  @NonNull
  public final TextView scurfScoreLabel;

  @NonNull
  public final HorizontalProgressView sevenProgressView;

  @NonNull
  public final HorizontalProgressView sixProgressView;

  @NonNull
  public final HorizontalProgressView threeProgressView;

  @NonNull
  public final TextView title;

  @NonNull
  public final HorizontalProgressView twoProgressView;

  @NonNull
  public final ImageView whiteHair;

  @NonNull
  public final TextView whiteHairAdviceLabel;

  @NonNull
  public final TextView whiteHairScoreLabel;

  /**
   * Private, so bind is the only way to build an instance; the arguments are copied without
   * checks, relying on bind to have rejected every null.
   */
  private FragmentAnalyzeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout backView, @NonNull LinearLayout centerView,
      @NonNull HorizontalProgressView fiveProgressView, @NonNull ImageView follicle,
      @NonNull TextView follicleAdviceLabel, @NonNull TextView follicleCountLabel,
      @NonNull TextView follicleScoreLabel, @NonNull TextView follicleSizeLabel,
      @NonNull HorizontalProgressView fourProgressView, @NonNull ImageView hair,
      @NonNull TextView hairAdviceLabel, @NonNull TextView hairCountLabel,
      @NonNull TextView hairScoreLabel, @NonNull TextView hairSizeLabel,
      @NonNull LinearLayout headView, @NonNull TextView idTabMainText,
      @NonNull RelativeLayout imageLayout, @NonNull ImageView keratinocytes,
      @NonNull TextView keratinocytesAdviceLabel, @NonNull TextView keratinocytesScoreLabel,
      @NonNull LinearLayout leftView, @NonNull ZoomImageView myImageView,
      @NonNull HorizontalProgressView oneProgressView, @NonNull CustomButton out,
      @NonNull ImageView readMore, @NonNull ImageView redness,
      @NonNull TextView rednessAdviceLabel, @NonNull TextView rednessScoreLabel,
      @NonNull LinearLayout rightView, @NonNull ImageView scalpOil,
      @NonNull TextView scalpOilAdviceLabel, @NonNull TextView scalpOilScoreLabel,
      @NonNull ScrollView scrollView2, @NonNull ImageView scurf,
      @NonNull TextView scurfAdviceLabel, @NonNull TextView scurfScoreLabel,
      @NonNull HorizontalProgressView sevenProgressView,
      @NonNull HorizontalProgressView sixProgressView,
      @NonNull HorizontalProgressView threeProgressView, @NonNull TextView title,
      @NonNull HorizontalProgressView twoProgressView, @NonNull ImageView whiteHair,
      @NonNull TextView whiteHairAdviceLabel, @NonNull TextView whiteHairScoreLabel) {
    // Arguments arrive in the order bind passes them. Many share a type such as TextView or
    // ImageView, so swapping two of them in either place still compiles but puts the wrong view in
    // a field.
    this.rootView = rootView;
    this.backView = backView;
    this.centerView = centerView;
    this.fiveProgressView = fiveProgressView;
    this.follicle = follicle;
    this.follicleAdviceLabel = follicleAdviceLabel;
    this.follicleCountLabel = follicleCountLabel;
    this.follicleScoreLabel = follicleScoreLabel;
    this.follicleSizeLabel = follicleSizeLabel;
    this.fourProgressView = fourProgressView;
    this.hair = hair;
    this.hairAdviceLabel = hairAdviceLabel;
    this.hairCountLabel = hairCountLabel;
    this.hairScoreLabel = hairScoreLabel;
    this.hairSizeLabel = hairSizeLabel;
    this.headView = headView;
    this.idTabMainText = idTabMainText;
    this.imageLayout = imageLayout;
    this.keratinocytes = keratinocytes;
    this.keratinocytesAdviceLabel = keratinocytesAdviceLabel;
    this.keratinocytesScoreLabel = keratinocytesScoreLabel;
    this.leftView = leftView;
    this.myImageView = myImageView;
    this.oneProgressView = oneProgressView;
    this.out = out;
    this.readMore = readMore;
    this.redness = redness;
    this.rednessAdviceLabel = rednessAdviceLabel;
    this.rednessScoreLabel = rednessScoreLabel;
    this.rightView = rightView;
    this.scalpOil = scalpOil;
    this.scalpOilAdviceLabel = scalpOilAdviceLabel;
    this.scalpOilScoreLabel = scalpOilScoreLabel;
    this.scrollView2 = scrollView2;
    this.scurf = scurf;
    this.scurfAdviceLabel = scurfAdviceLabel;
    this.scurfScoreLabel = scurfScoreLabel;
    this.sevenProgressView = sevenProgressView;
    this.sixProgressView = sixProgressView;
    this.threeProgressView = threeProgressView;
    this.title = title;
    this.twoProgressView = twoProgressView;
    this.whiteHair = whiteHair;
    this.whiteHairAdviceLabel = whiteHairAdviceLabel;
    this.whiteHairScoreLabel = whiteHairScoreLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the layout's top view typed as RelativeLayout, narrowing ViewBinding's View return,
    // so callers can use it as a RelativeLayout without a cast.
    return rootView;
  }

  @NonNull
  public static FragmentAnalyzeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to build layout params for the root, and
    // the root's layout_ attributes take effect only once some container adds it; the result is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAnalyzeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own top view rather than
    // the parent, and bind can cast it. A given parent is still used to create the root's layout
    // params.
    View root = inflater.inflate(R.layout.fragment_analyze_new, parent, false);
    // Attaching is done by hand so that root stays the inflated view; addView with a single
    // argument puts it after the parent's existing children.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after any attach, so if a view is missing the exception is thrown with root
    // already inside parent.
    return bind(root);
  }

  /**
   * Works on any inflated view, not only one from inflate, but that view must be a RelativeLayout
   * that contains every id looked up below.
   */
  @NonNull
  public static FragmentAnalyzeNewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is written before each lookup so that, when a break leaves this block, it still holds the
    // id that failed. The return at the end of the block is reached only when every lookup
    // succeeds.
    missingId: {
      // Lookups run in alphabetical order of field name. If a layout lacked both backView and
      // title, the break here would fire first and the message would name backView only.
      id = R.id.backView;
      // findChildViewById searches beneath rootView and returns null when nothing has this id. Its
      // type is taken from the local variable, so a view of the wrong class throws
      // ClassCastException at this assignment instead of producing the missing-view message.
      LinearLayout backView = ViewBindings.findChildViewById(rootView, id);
      if (backView == null) {
        break missingId;
      }

      id = R.id.centerView;
      LinearLayout centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.fiveProgressView;
      HorizontalProgressView fiveProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fiveProgressView == null) {
        break missingId;
      }

      id = R.id.follicle;
      ImageView follicle = ViewBindings.findChildViewById(rootView, id);
      if (follicle == null) {
        break missingId;
      }

      id = R.id.follicleAdviceLabel;
      TextView follicleAdviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (follicleAdviceLabel == null) {
        break missingId;
      }

      id = R.id.follicleCountLabel;
      TextView follicleCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (follicleCountLabel == null) {
        break missingId;
      }

      id = R.id.follicleScoreLabel;
      TextView follicleScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (follicleScoreLabel == null) {
        break missingId;
      }

      id = R.id.follicleSizeLabel;
      TextView follicleSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (follicleSizeLabel == null) {
        break missingId;
      }

      id = R.id.fourProgressView;
      HorizontalProgressView fourProgressView = ViewBindings.findChildViewById(rootView, id);
      if (fourProgressView == null) {
        break missingId;
      }

      id = R.id.hair;
      ImageView hair = ViewBindings.findChildViewById(rootView, id);
      if (hair == null) {
        break missingId;
      }

      id = R.id.hairAdviceLabel;
      TextView hairAdviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (hairAdviceLabel == null) {
        break missingId;
      }

      id = R.id.hairCountLabel;
      TextView hairCountLabel = ViewBindings.findChildViewById(rootView, id);
      if (hairCountLabel == null) {
        break missingId;
      }

      id = R.id.hairScoreLabel;
      TextView hairScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (hairScoreLabel == null) {
        break missingId;
      }

      id = R.id.hairSizeLabel;
      TextView hairSizeLabel = ViewBindings.findChildViewById(rootView, id);
      if (hairSizeLabel == null) {
        break missingId;
      }

      id = R.id.headView;
      LinearLayout headView = ViewBindings.findChildViewById(rootView, id);
      if (headView == null) {
        break missingId;
      }

      // Ids written with underscores, such as id_tab_main_text, my_image_view, read_more and
      // white_hair, become camelCase fields; ids already in camelCase keep their names.
      id = R.id.id_tab_main_text;
      TextView idTabMainText = ViewBindings.findChildViewById(rootView, id);
      if (idTabMainText == null) {
        break missingId;
      }

      id = R.id.image_layout;
      RelativeLayout imageLayout = ViewBindings.findChildViewById(rootView, id);
      if (imageLayout == null) {
        break missingId;
      }

      id = R.id.keratinocytes;
      ImageView keratinocytes = ViewBindings.findChildViewById(rootView, id);
      if (keratinocytes == null) {
        break missingId;
      }

      id = R.id.keratinocytesAdviceLabel;
      TextView keratinocytesAdviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (keratinocytesAdviceLabel == null) {
        break missingId;
      }

      id = R.id.keratinocytesScoreLabel;
      TextView keratinocytesScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (keratinocytesScoreLabel == null) {
        break missingId;
      }

      id = R.id.leftView;
      LinearLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.my_image_view;
      ZoomImageView myImageView = ViewBindings.findChildViewById(rootView, id);
      if (myImageView == null) {
        break missingId;
      }

      id = R.id.oneProgressView;
      HorizontalProgressView oneProgressView = ViewBindings.findChildViewById(rootView, id);
      if (oneProgressView == null) {
        break missingId;
      }

      id = R.id.out;
      CustomButton out = ViewBindings.findChildViewById(rootView, id);
      if (out == null) {
        break missingId;
      }

      id = R.id.read_more;
      ImageView readMore = ViewBindings.findChildViewById(rootView, id);
      if (readMore == null) {
        break missingId;
      }

      id = R.id.redness;
      ImageView redness = ViewBindings.findChildViewById(rootView, id);
      if (redness == null) {
        break missingId;
      }

      id = R.id.rednessAdviceLabel;
      TextView rednessAdviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (rednessAdviceLabel == null) {
        break missingId;
      }

      id = R.id.rednessScoreLabel;
      TextView rednessScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (rednessScoreLabel == null) {
        break missingId;
      }

      id = R.id.rightView;
      LinearLayout rightView = ViewBindings.findChildViewById(rootView, id);
      if (rightView == null) {
        break missingId;
      }

      id = R.id.scalpOil;
      ImageView scalpOil = ViewBindings.findChildViewById(rootView, id);
      if (scalpOil == null) {
        break missingId;
      }

      id = R.id.scalpOilAdviceLabel;
      TextView scalpOilAdviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (scalpOilAdviceLabel == null) {
        break missingId;
      }

      id = R.id.scalpOilScoreLabel;
      TextView scalpOilScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (scalpOilScoreLabel == null) {
        break missingId;
      }

      id = R.id.scrollView2;
      ScrollView scrollView2 = ViewBindings.findChildViewById(rootView, id);
      if (scrollView2 == null) {
        break missingId;
      }

      id = R.id.scurf;
      ImageView scurf = ViewBindings.findChildViewById(rootView, id);
      if (scurf == null) {
        break missingId;
      }

      id = R.id.scurfAdviceLabel;
      TextView scurfAdviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (scurfAdviceLabel == null) {
        break missingId;
      }

      id = R.id.scurfScoreLabel;
      TextView scurfScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (scurfScoreLabel == null) {
        break missingId;
      }

      // sevenProgressView is checked before sixProgressView, threeProgressView and twoProgressView
      // because the order is alphabetical, not numeric.
      id = R.id.sevenProgressView;
      HorizontalProgressView sevenProgressView = ViewBindings.findChildViewById(rootView, id);
      if (sevenProgressView == null) {
        break missingId;
      }

      id = R.id.sixProgressView;
      HorizontalProgressView sixProgressView = ViewBindings.findChildViewById(rootView, id);
      if (sixProgressView == null) {
        break missingId;
      }

      id = R.id.threeProgressView;
      HorizontalProgressView threeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (threeProgressView == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.twoProgressView;
      HorizontalProgressView twoProgressView = ViewBindings.findChildViewById(rootView, id);
      if (twoProgressView == null) {
        break missingId;
      }

      id = R.id.white_hair;
      ImageView whiteHair = ViewBindings.findChildViewById(rootView, id);
      if (whiteHair == null) {
        break missingId;
      }

      id = R.id.whiteHairAdviceLabel;
      TextView whiteHairAdviceLabel = ViewBindings.findChildViewById(rootView, id);
      if (whiteHairAdviceLabel == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local above is non-null and the constructor call below
      // is reached.
      id = R.id.whiteHairScoreLabel;
      TextView whiteHairScoreLabel = ViewBindings.findChildViewById(rootView, id);
      if (whiteHairScoreLabel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout, even when every
      // child id was found.
      return new FragmentAnalyzeNewBinding((RelativeLayout) rootView, backView, centerView,
          fiveProgressView, follicle, follicleAdviceLabel, follicleCountLabel, follicleScoreLabel,
          follicleSizeLabel, fourProgressView, hair, hairAdviceLabel, hairCountLabel, hairScoreLabel,
          hairSizeLabel, headView, idTabMainText, imageLayout, keratinocytes,
          keratinocytesAdviceLabel, keratinocytesScoreLabel, leftView, myImageView, oneProgressView,
          out, readMore, redness, rednessAdviceLabel, rednessScoreLabel, rightView, scalpOil,
          scalpOilAdviceLabel, scalpOilScoreLabel, scrollView2, scurf, scurfAdviceLabel,
          scurfScoreLabel, sevenProgressView, sixProgressView, threeProgressView, title,
          twoProgressView, whiteHair, whiteHairAdviceLabel, whiteHairScoreLabel);
    }
    // Reached only through a break. getResourceName turns the numeric id into a package:type/name
    // string, which is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, so code that catches
    // NullPointerException will also catch a layout that lacks a required view. For example:
    // "Missing required view with ID: com.obrerix.jh_camera:id/backView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
