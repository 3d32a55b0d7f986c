/*
 * Holds typed references to the views of the activity_cam_analysis layout, so callers can reach
 * them without their own lookups. A caller either inflates the layout through one of the two
 * inflate methods, which hand the new tree to bind, or passes an already inflated tree straight to
 * bind. bind resolves each required child by resource id in a fixed order. It then either builds
 * an instance whose final fields are all non-null, or throws naming the first id it could not
 * find. Apart from these references the object keeps no state, and the views stay owned by the
 * tree rooted at getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.florent37.androidslidr.Slidr;
import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

/**
 * The constructor is private, so instances come only from bind. Each field is set once there and
 * never reassigned.
 */
public final class ActivityCamAnalysisBinding implements ViewBinding {
  /**
   * Root of the bound tree and the value of getRoot. bind passes the same object to the public
   * main field, so both fields always refer to one ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView adjustYourIndexText;

  /**
   * The alcohol coefficient views form one of several groups that share a name prefix: a
   * LinearLayout container, less and more labels, a score TextView, a Slidr and a title TextView.
   * The hair alopecia, hair strength and sleep quality groups repeat the same six-member shape.
   */
  @NonNull
  public final LinearLayout alcoholCoefficientLayout;

  @NonNull
  public final TextView alcoholCoefficientLessText;

  @NonNull
  public final TextView alcoholCoefficientMoreText;

  @NonNull
  public final TextView alcoholCoefficientScore;

  /**
   * Slidr comes from the androidslidr library imported above. The binding only stores the
   * reference, so any range, value or listener setup is left to the code that uses this field.
   */
  @NonNull
  public final Slidr alcoholCoefficientSeekbar;

  @NonNull
  public final TextView alcoholCoefficientText;

  @NonNull
  public final MaterialToolbar canAnalysisToolbar;

  @NonNull
  public final TextView discoverExpertLevel;

  /**
   * Same six-member shape as the alcohol coefficient group. Each member has its own id, so hiding
   * the layout container and updating the score are separate calls on separate views.
   */
  @NonNull
  public final LinearLayout hairAlopeciaLayout;

  @NonNull
  public final TextView hairAlopeciaLessText;

  @NonNull
  public final TextView hairAlopeciaMoreText;

  @NonNull
  public final TextView hairAlopeciaScore;

  @NonNull
  public final Slidr hairAlopeciaSeekbar;

  @NonNull
  public final TextView hairAlopeciaText;

  @NonNull
  public final RelativeLayout hairInsightsLayout;

  /**
   * Despite its name this member is a RelativeLayout, not an ImageView, so code must treat it as a
   * container. Its type follows the layout, not the name.
   */
  @NonNull
  public final RelativeLayout hairLoosPatterImage;

  @NonNull
  public final TextView hairLoss;

  @NonNull
  public final LinearLayout hairLoss1To7Layout;

  /**
   * Also a RelativeLayout container rather than a TextView. The description CardView below is a
   * separate view with its own id.
   */
  @NonNull
  public final RelativeLayout hairLossDescText;

  @NonNull
  public final CardView hairLossDescriptionLayout;

  @NonNull
  public final TextView hairLossLevel;

  @NonNull
  public final TextView hairLossPatternLvlText;

  @NonNull
  public final TextView hairLossPatternOutOfText;

  @NonNull
  public final TextView hairLossPatternText;

  @NonNull
  public final TextView hairLossSuggestionText;

  @NonNull
  public final TextView hairScoreIndexText;

  /**
   * Hair strength group, with the same container, labels, score, slider and title as the other
   * metric groups.
   */
  @NonNull
  public final LinearLayout hairStrengthLayout;

  @NonNull
  public final TextView hairStrengthLessText;

  @NonNull
  public final TextView hairStrengthMoreText;

  @NonNull
  public final TextView hairStrengthScore;

  @NonNull
  public final Slidr hairStrengthSeekbar;

  @NonNull
  public final TextView hairStrengthText;

  /**
   * The three icons here and scalpScoreIcon are plain ImageViews. Each sits next to a
   * RelativeLayout member that shares its prefix.
   */
  @NonNull
  public final ImageView hairTypeIcon;

  @NonNull
  public final RelativeLayout hairTypeLayout;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final ImageView lifeStyleIcon;

  @NonNull
  public final RelativeLayout lifeStyleLayout;

  /**
   * Same object as rootView, already typed as ScrollView. bind sets it by casting the root rather
   * than by searching, so it has no missing-id check of its own.
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final TextView mildHairLossText;

  @NonNull
  public final TextView proLevelHairInsights;

  @NonNull
  public final TextView retakeTheQuizText;

  @NonNull
  public final TextView scalpKeraticMetabolicLessText;

  @NonNull
  public final TextView scalpKeraticMetabolicMoreText;

  /**
   * The scalp keratin members use two spellings. The less, more and seekbar members say "keratic",
   * while the layout, title and score say "keratin". Each is a separate resource id, so renaming
   * one in the layout needs the matching lookup in bind renamed too.
   */
  @NonNull
  public final Slidr scalpKeraticMetabolicSeekbar;

  @NonNull
  public final LinearLayout scalpKeratinLayout;

  @NonNull
  public final TextView scalpKeratinMetabolicText;

  @NonNull
  public final TextView scalpKeratinScore;

  /**
   * The scalp oil members are only a layout, a score and a title. The one slider with Oil in its
   * name is scalpScoreOilSeekbar, and the less and more labels nearby carry the scalp score
   * prefix.
   */
  @NonNull
  public final LinearLayout scalpOilLayout;

  @NonNull
  public final TextView scalpOilScore;

  @NonNull
  public final TextView scalpOilText;

  @NonNull
  public final ImageView scalpScoreIcon;

  @NonNull
  public final RelativeLayout scalpScoreLayout;

  @NonNull
  public final TextView scalpScoreLessText;

  @NonNull
  public final TextView scalpScoreMoreText;

  @NonNull
  public final Slidr scalpScoreOilSeekbar;

  /**
   * Sleep quality group, following the same six-member shape as the other metric groups.
   */
  @NonNull
  public final LinearLayout sleepQualityLayout;

  @NonNull
  public final TextView sleepQualityLessText;

  @NonNull
  public final TextView sleepQualityMoreText;

  @NonNull
  public final TextView sleepQualityScore;

  @NonNull
  public final Slidr sleepQualitySeekbar;

  @NonNull
  public final TextView sleepQualityText;

  @NonNull
  public final TextView tvBeatUsers;

  @NonNull
  public final LinearLayout youHaveBeatenTextLayout;

  @NonNull
  public final TextView yourHairLineText;

  /**
   * Stores each argument unchanged in the field of the same name. Many neighbouring parameters
   * share the type TextView. If this order and the argument order in bind drift apart, the code
   * still compiles but fields point at the wrong views.
   */
  private ActivityCamAnalysisBinding(@NonNull ScrollView rootView,
      @NonNull TextView adjustYourIndexText, @NonNull LinearLayout alcoholCoefficientLayout,
      @NonNull TextView alcoholCoefficientLessText, @NonNull TextView alcoholCoefficientMoreText,
      @NonNull TextView alcoholCoefficientScore, @NonNull Slidr alcoholCoefficientSeekbar,
      @NonNull TextView alcoholCoefficientText, @NonNull MaterialToolbar canAnalysisToolbar,
      @NonNull TextView discoverExpertLevel, @NonNull LinearLayout hairAlopeciaLayout,
      @NonNull TextView hairAlopeciaLessText, @NonNull TextView hairAlopeciaMoreText,
      @NonNull TextView hairAlopeciaScore, @NonNull Slidr hairAlopeciaSeekbar,
      @NonNull TextView hairAlopeciaText, @NonNull RelativeLayout hairInsightsLayout,
      @NonNull RelativeLayout hairLoosPatterImage, @NonNull TextView hairLoss,
      @NonNull LinearLayout hairLoss1To7Layout, @NonNull RelativeLayout hairLossDescText,
      @NonNull CardView hairLossDescriptionLayout, @NonNull TextView hairLossLevel,
      @NonNull TextView hairLossPatternLvlText, @NonNull TextView hairLossPatternOutOfText,
      @NonNull TextView hairLossPatternText, @NonNull TextView hairLossSuggestionText,
      @NonNull TextView hairScoreIndexText, @NonNull LinearLayout hairStrengthLayout,
      @NonNull TextView hairStrengthLessText, @NonNull TextView hairStrengthMoreText,
      @NonNull TextView hairStrengthScore, @NonNull Slidr hairStrengthSeekbar,
      @NonNull TextView hairStrengthText, @NonNull ImageView hairTypeIcon,
      @NonNull RelativeLayout hairTypeLayout, @NonNull ImageView icBack,
      @NonNull ImageView lifeStyleIcon, @NonNull RelativeLayout lifeStyleLayout,
      @NonNull ScrollView main, @NonNull TextView mildHairLossText,
      @NonNull TextView proLevelHairInsights, @NonNull TextView retakeTheQuizText,
      @NonNull TextView scalpKeraticMetabolicLessText,
      @NonNull TextView scalpKeraticMetabolicMoreText,
      @NonNull Slidr scalpKeraticMetabolicSeekbar, @NonNull LinearLayout scalpKeratinLayout,
      @NonNull TextView scalpKeratinMetabolicText, @NonNull TextView scalpKeratinScore,
      @NonNull LinearLayout scalpOilLayout, @NonNull TextView scalpOilScore,
      @NonNull TextView scalpOilText, @NonNull ImageView scalpScoreIcon,
      @NonNull RelativeLayout scalpScoreLayout, @NonNull TextView scalpScoreLessText,
      @NonNull TextView scalpScoreMoreText, @NonNull Slidr scalpScoreOilSeekbar,
      @NonNull LinearLayout sleepQualityLayout, @NonNull TextView sleepQualityLessText,
      @NonNull TextView sleepQualityMoreText, @NonNull TextView sleepQualityScore,
      @NonNull Slidr sleepQualitySeekbar, @NonNull TextView sleepQualityText,
      @NonNull TextView tvBeatUsers, @NonNull LinearLayout youHaveBeatenTextLayout,
      @NonNull TextView yourHairLineText) {
    // rootView here and main below receive the same reference from bind. Keep them pointing at one
    // object if this constructor changes.
    this.rootView = rootView;
    this.adjustYourIndexText = adjustYourIndexText;
    this.alcoholCoefficientLayout = alcoholCoefficientLayout;
    this.alcoholCoefficientLessText = alcoholCoefficientLessText;
    this.alcoholCoefficientMoreText = alcoholCoefficientMoreText;
    this.alcoholCoefficientScore = alcoholCoefficientScore;
    this.alcoholCoefficientSeekbar = alcoholCoefficientSeekbar;
    this.alcoholCoefficientText = alcoholCoefficientText;
    this.canAnalysisToolbar = canAnalysisToolbar;
    this.discoverExpertLevel = discoverExpertLevel;
    this.hairAlopeciaLayout = hairAlopeciaLayout;
    this.hairAlopeciaLessText = hairAlopeciaLessText;
    this.hairAlopeciaMoreText = hairAlopeciaMoreText;
    this.hairAlopeciaScore = hairAlopeciaScore;
    this.hairAlopeciaSeekbar = hairAlopeciaSeekbar;
    this.hairAlopeciaText = hairAlopeciaText;
    this.hairInsightsLayout = hairInsightsLayout;
    this.hairLoosPatterImage = hairLoosPatterImage;
    this.hairLoss = hairLoss;
    this.hairLoss1To7Layout = hairLoss1To7Layout;
    this.hairLossDescText = hairLossDescText;
    this.hairLossDescriptionLayout = hairLossDescriptionLayout;
    this.hairLossLevel = hairLossLevel;
    this.hairLossPatternLvlText = hairLossPatternLvlText;
    this.hairLossPatternOutOfText = hairLossPatternOutOfText;
    this.hairLossPatternText = hairLossPatternText;
    this.hairLossSuggestionText = hairLossSuggestionText;
    this.hairScoreIndexText = hairScoreIndexText;
    this.hairStrengthLayout = hairStrengthLayout;
    this.hairStrengthLessText = hairStrengthLessText;
    this.hairStrengthMoreText = hairStrengthMoreText;
    this.hairStrengthScore = hairStrengthScore;
    this.hairStrengthSeekbar = hairStrengthSeekbar;
    this.hairStrengthText = hairStrengthText;
    this.hairTypeIcon = hairTypeIcon;
    this.hairTypeLayout = hairTypeLayout;
    this.icBack = icBack;
    this.lifeStyleIcon = lifeStyleIcon;
    this.lifeStyleLayout = lifeStyleLayout;
    this.main = main;
    this.mildHairLossText = mildHairLossText;
    this.proLevelHairInsights = proLevelHairInsights;
    this.retakeTheQuizText = retakeTheQuizText;
    this.scalpKeraticMetabolicLessText = scalpKeraticMetabolicLessText;
    this.scalpKeraticMetabolicMoreText = scalpKeraticMetabolicMoreText;
    this.scalpKeraticMetabolicSeekbar = scalpKeraticMetabolicSeekbar;
    this.scalpKeratinLayout = scalpKeratinLayout;
    this.scalpKeratinMetabolicText = scalpKeratinMetabolicText;
    this.scalpKeratinScore = scalpKeratinScore;
    this.scalpOilLayout = scalpOilLayout;
    this.scalpOilScore = scalpOilScore;
    this.scalpOilText = scalpOilText;
    this.scalpScoreIcon = scalpScoreIcon;
    this.scalpScoreLayout = scalpScoreLayout;
    this.scalpScoreLessText = scalpScoreLessText;
    this.scalpScoreMoreText = scalpScoreMoreText;
    this.scalpScoreOilSeekbar = scalpScoreOilSeekbar;
    this.sleepQualityLayout = sleepQualityLayout;
    this.sleepQualityLessText = sleepQualityLessText;
    this.sleepQualityMoreText = sleepQualityMoreText;
    this.sleepQualityScore = sleepQualityScore;
    this.sleepQualitySeekbar = sleepQualitySeekbar;
    this.sleepQualityText = sleepQualityText;
    this.tvBeatUsers = tvBeatUsers;
    this.youHaveBeatenTextLayout = youHaveBeatenTextLayout;
    this.yourHairLineText = yourHairLineText;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the ScrollView that bind received. This is the view to pass to setContentView, or to
    // add to a container yourself when the binding came from inflate without attaching.
    return rootView;
  }

  @NonNull
  public static ActivityCamAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The new root therefore has no parent and gets no
    // layout params from one until the caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCamAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true. When
    // LayoutInflater.inflate attaches, it returns the parent rather than the new root. Passing
    // false keeps root as the layout's own top view, which bind must cast to ScrollView. Passing
    // parent still lets the inflater build layout params that suit that parent.
    View root = inflater.inflate(R.layout.activity_cam_analysis, parent, false);
    // Precondition: parent must be non-null whenever attachToParent is true, because addView is
    // called on it directly. For example, inflate(inflater, container, true) leaves the ScrollView
    // inside container and returns a binding whose getRoot is that ScrollView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the root is added. If a required id is missing, the exception is thrown with
    // the root already inside parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCamAnalysisBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives a break. Each step writes the
    // id it is about to look up, so when a lookup returns null, id still names that view.
    int id;
    // Every failed check leaves through break missingId, which skips the return at the end of the
    // block and falls through to the throw below. The only normal exit is the return inside the
    // block.
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so only one missing view is
      // reported. For example, if both ic_back and tv_beat_users are absent, the message names
      // ic_back, because its lookup comes first.
      id = R.id.adjust_your_index_text;
      // findChildViewById searches the views beneath rootView for the id. Its result is cast to
      // the declared variable's type. A view of another class under this id throws
      // ClassCastException here instead of taking the missing-id path.
      TextView adjustYourIndexText = ViewBindings.findChildViewById(rootView, id);
      if (adjustYourIndexText == null) {
        break missingId;
      }

      id = R.id.alcohol_coefficient_layout;
      LinearLayout alcoholCoefficientLayout = ViewBindings.findChildViewById(rootView, id);
      if (alcoholCoefficientLayout == null) {
        break missingId;
      }

      id = R.id.alcohol_coefficient_less_text;
      TextView alcoholCoefficientLessText = ViewBindings.findChildViewById(rootView, id);
      if (alcoholCoefficientLessText == null) {
        break missingId;
      }

      // This resource name has a double underscore before "more", while the field name drops it.
      // The string in the lookup must match the layout's id exactly, whatever the field is called.
      id = R.id.alcohol_coefficient__more_text;
      TextView alcoholCoefficientMoreText = ViewBindings.findChildViewById(rootView, id);
      if (alcoholCoefficientMoreText == null) {
        break missingId;
      }

      id = R.id.alcohol_coefficient_score;
      TextView alcoholCoefficientScore = ViewBindings.findChildViewById(rootView, id);
      if (alcoholCoefficientScore == null) {
        break missingId;
      }

      id = R.id.alcohol_coefficient_seekbar;
      Slidr alcoholCoefficientSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (alcoholCoefficientSeekbar == null) {
        break missingId;
      }

      id = R.id.alcohol_coefficient_text;
      TextView alcoholCoefficientText = ViewBindings.findChildViewById(rootView, id);
      if (alcoholCoefficientText == null) {
        break missingId;
      }

      id = R.id.can_analysis_toolbar;
      MaterialToolbar canAnalysisToolbar = ViewBindings.findChildViewById(rootView, id);
      if (canAnalysisToolbar == null) {
        break missingId;
      }

      id = R.id.discover_expert_level;
      TextView discoverExpertLevel = ViewBindings.findChildViewById(rootView, id);
      if (discoverExpertLevel == null) {
        break missingId;
      }

      id = R.id.hair_alopecia_layout;
      LinearLayout hairAlopeciaLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairAlopeciaLayout == null) {
        break missingId;
      }

      id = R.id.hair_alopecia_less_text;
      TextView hairAlopeciaLessText = ViewBindings.findChildViewById(rootView, id);
      if (hairAlopeciaLessText == null) {
        break missingId;
      }

      id = R.id.hair_alopecia_more_text;
      TextView hairAlopeciaMoreText = ViewBindings.findChildViewById(rootView, id);
      if (hairAlopeciaMoreText == null) {
        break missingId;
      }

      id = R.id.hair_alopecia_score;
      TextView hairAlopeciaScore = ViewBindings.findChildViewById(rootView, id);
      if (hairAlopeciaScore == null) {
        break missingId;
      }

      id = R.id.hair_alopecia_seekbar;
      Slidr hairAlopeciaSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (hairAlopeciaSeekbar == null) {
        break missingId;
      }

      id = R.id.hair_alopecia_text;
      TextView hairAlopeciaText = ViewBindings.findChildViewById(rootView, id);
      if (hairAlopeciaText == null) {
        break missingId;
      }

      id = R.id.hair_insights_layout;
      RelativeLayout hairInsightsLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairInsightsLayout == null) {
        break missingId;
      }

      id = R.id.hair_loos_patter_image;
      RelativeLayout hairLoosPatterImage = ViewBindings.findChildViewById(rootView, id);
      if (hairLoosPatterImage == null) {
        break missingId;
      }

      id = R.id.hair_loss;
      TextView hairLoss = ViewBindings.findChildViewById(rootView, id);
      if (hairLoss == null) {
        break missingId;
      }

      id = R.id.hair_loss_1_to_7_layout;
      LinearLayout hairLoss1To7Layout = ViewBindings.findChildViewById(rootView, id);
      if (hairLoss1To7Layout == null) {
        break missingId;
      }

      id = R.id.hair_loss_desc_text;
      RelativeLayout hairLossDescText = ViewBindings.findChildViewById(rootView, id);
      if (hairLossDescText == null) {
        break missingId;
      }

      id = R.id.hair_loss_description_layout;
      CardView hairLossDescriptionLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairLossDescriptionLayout == null) {
        break missingId;
      }

      id = R.id.hair_loss_level;
      TextView hairLossLevel = ViewBindings.findChildViewById(rootView, id);
      if (hairLossLevel == null) {
        break missingId;
      }

      id = R.id.hair_loss_pattern_lvl_text;
      TextView hairLossPatternLvlText = ViewBindings.findChildViewById(rootView, id);
      if (hairLossPatternLvlText == null) {
        break missingId;
      }

      id = R.id.hair_loss_pattern_out_of_text;
      TextView hairLossPatternOutOfText = ViewBindings.findChildViewById(rootView, id);
      if (hairLossPatternOutOfText == null) {
        break missingId;
      }

      id = R.id.hair_loss_pattern_text;
      TextView hairLossPatternText = ViewBindings.findChildViewById(rootView, id);
      if (hairLossPatternText == null) {
        break missingId;
      }

      id = R.id.hair_loss_suggestion_text;
      TextView hairLossSuggestionText = ViewBindings.findChildViewById(rootView, id);
      if (hairLossSuggestionText == null) {
        break missingId;
      }

      id = R.id.hair_score_index_text;
      TextView hairScoreIndexText = ViewBindings.findChildViewById(rootView, id);
      if (hairScoreIndexText == null) {
        break missingId;
      }

      id = R.id.hair_strength_layout;
      LinearLayout hairStrengthLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairStrengthLayout == null) {
        break missingId;
      }

      id = R.id.hair_strength_less_text;
      TextView hairStrengthLessText = ViewBindings.findChildViewById(rootView, id);
      if (hairStrengthLessText == null) {
        break missingId;
      }

      id = R.id.hair_strength_more_text;
      TextView hairStrengthMoreText = ViewBindings.findChildViewById(rootView, id);
      if (hairStrengthMoreText == null) {
        break missingId;
      }

      id = R.id.hair_strength_score;
      TextView hairStrengthScore = ViewBindings.findChildViewById(rootView, id);
      if (hairStrengthScore == null) {
        break missingId;
      }

      id = R.id.hair_strength_seekbar;
      Slidr hairStrengthSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (hairStrengthSeekbar == null) {
        break missingId;
      }

      id = R.id.hair_strength_text;
      TextView hairStrengthText = ViewBindings.findChildViewById(rootView, id);
      if (hairStrengthText == null) {
        break missingId;
      }

      id = R.id.hair_type_icon;
      ImageView hairTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (hairTypeIcon == null) {
        break missingId;
      }

      id = R.id.hair_type_layout;
      RelativeLayout hairTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairTypeLayout == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.life_style_icon;
      ImageView lifeStyleIcon = ViewBindings.findChildViewById(rootView, id);
      if (lifeStyleIcon == null) {
        break missingId;
      }

      id = R.id.life_style_layout;
      RelativeLayout lifeStyleLayout = ViewBindings.findChildViewById(rootView, id);
      if (lifeStyleLayout == null) {
        break missingId;
      }

      // main is the root itself, not a descendant, so there is no lookup and no null check. The
      // cast throws ClassCastException if the root is not a ScrollView. Because it sits between
      // the life style and mild hair loss lookups, a wrong root type fails here only after every
      // earlier id has been found; a missing earlier id still gives the missing-id error first.
      ScrollView main = (ScrollView) rootView;

      id = R.id.mild_hair_loss_text;
      TextView mildHairLossText = ViewBindings.findChildViewById(rootView, id);
      if (mildHairLossText == null) {
        break missingId;
      }

      id = R.id.pro_level_hair_insights;
      TextView proLevelHairInsights = ViewBindings.findChildViewById(rootView, id);
      if (proLevelHairInsights == null) {
        break missingId;
      }

      id = R.id.retake_the_quiz_text;
      TextView retakeTheQuizText = ViewBindings.findChildViewById(rootView, id);
      if (retakeTheQuizText == null) {
        break missingId;
      }

      id = R.id.scalp_keratic_metabolic_less_text;
      TextView scalpKeraticMetabolicLessText = ViewBindings.findChildViewById(rootView, id);
      if (scalpKeraticMetabolicLessText == null) {
        break missingId;
      }

      id = R.id.scalp_keratic_metabolic_more_text;
      TextView scalpKeraticMetabolicMoreText = ViewBindings.findChildViewById(rootView, id);
      if (scalpKeraticMetabolicMoreText == null) {
        break missingId;
      }

      id = R.id.scalp_keratic_metabolic_seekbar;
      Slidr scalpKeraticMetabolicSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (scalpKeraticMetabolicSeekbar == null) {
        break missingId;
      }

      id = R.id.scalp_keratin_layout;
      LinearLayout scalpKeratinLayout = ViewBindings.findChildViewById(rootView, id);
      if (scalpKeratinLayout == null) {
        break missingId;
      }

      id = R.id.scalp_keratin_metabolic_text;
      TextView scalpKeratinMetabolicText = ViewBindings.findChildViewById(rootView, id);
      if (scalpKeratinMetabolicText == null) {
        break missingId;
      }

      id = R.id.scalp_keratin_score;
      TextView scalpKeratinScore = ViewBindings.findChildViewById(rootView, id);
      if (scalpKeratinScore == null) {
        break missingId;
      }

      id = R.id.scalp_oil_layout;
      LinearLayout scalpOilLayout = ViewBindings.findChildViewById(rootView, id);
      if (scalpOilLayout == null) {
        break missingId;
      }

      id = R.id.scalp_oil_score;
      TextView scalpOilScore = ViewBindings.findChildViewById(rootView, id);
      if (scalpOilScore == null) {
        break missingId;
      }

      id = R.id.scalp_oil_text;
      TextView scalpOilText = ViewBindings.findChildViewById(rootView, id);
      if (scalpOilText == null) {
        break missingId;
      }

      id = R.id.scalp_score_icon;
      ImageView scalpScoreIcon = ViewBindings.findChildViewById(rootView, id);
      if (scalpScoreIcon == null) {
        break missingId;
      }

      id = R.id.scalp_score_layout;
      RelativeLayout scalpScoreLayout = ViewBindings.findChildViewById(rootView, id);
      if (scalpScoreLayout == null) {
        break missingId;
      }

      id = R.id.scalp_score_less_text;
      TextView scalpScoreLessText = ViewBindings.findChildViewById(rootView, id);
      if (scalpScoreLessText == null) {
        break missingId;
      }

      id = R.id.scalp_score_more_text;
      TextView scalpScoreMoreText = ViewBindings.findChildViewById(rootView, id);
      if (scalpScoreMoreText == null) {
        break missingId;
      }

      id = R.id.scalp_score_oil_seekbar;
      Slidr scalpScoreOilSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (scalpScoreOilSeekbar == null) {
        break missingId;
      }

      id = R.id.sleep_quality_layout;
      LinearLayout sleepQualityLayout = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualityLayout == null) {
        break missingId;
      }

      id = R.id.sleep_quality_less_text;
      TextView sleepQualityLessText = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualityLessText == null) {
        break missingId;
      }

      id = R.id.sleep_quality_more_text;
      TextView sleepQualityMoreText = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualityMoreText == null) {
        break missingId;
      }

      id = R.id.sleep_quality_score;
      TextView sleepQualityScore = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualityScore == null) {
        break missingId;
      }

      id = R.id.sleep_quality_seekbar;
      Slidr sleepQualitySeekbar = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualitySeekbar == null) {
        break missingId;
      }

      id = R.id.sleep_quality_text;
      TextView sleepQualityText = ViewBindings.findChildViewById(rootView, id);
      if (sleepQualityText == null) {
        break missingId;
      }

      id = R.id.tv_beat_users;
      TextView tvBeatUsers = ViewBindings.findChildViewById(rootView, id);
      if (tvBeatUsers == null) {
        break missingId;
      }

      id = R.id.you_have_beaten_text_layout;
      LinearLayout youHaveBeatenTextLayout = ViewBindings.findChildViewById(rootView, id);
      if (youHaveBeatenTextLayout == null) {
        break missingId;
      }

      id = R.id.your_hair_line_text;
      TextView yourHairLineText = ViewBindings.findChildViewById(rootView, id);
      if (yourHairLineText == null) {
        break missingId;
      }

      // Every local is non-null at this point, which matches the @NonNull fields. The root is cast
      // a second time, and this cast cannot fail because the same cast already succeeded when main
      // was set.
      return new ActivityCamAnalysisBinding((ScrollView) rootView, adjustYourIndexText,
          alcoholCoefficientLayout, alcoholCoefficientLessText, alcoholCoefficientMoreText,
          alcoholCoefficientScore, alcoholCoefficientSeekbar, alcoholCoefficientText,
          canAnalysisToolbar, discoverExpertLevel, hairAlopeciaLayout, hairAlopeciaLessText,
          hairAlopeciaMoreText, hairAlopeciaScore, hairAlopeciaSeekbar, hairAlopeciaText,
          hairInsightsLayout, hairLoosPatterImage, hairLoss, hairLoss1To7Layout, hairLossDescText,
          hairLossDescriptionLayout, hairLossLevel, hairLossPatternLvlText, hairLossPatternOutOfText,
          hairLossPatternText, hairLossSuggestionText, hairScoreIndexText, hairStrengthLayout,
          hairStrengthLessText, hairStrengthMoreText, hairStrengthScore, hairStrengthSeekbar,
          hairStrengthText, hairTypeIcon, hairTypeLayout, icBack, lifeStyleIcon, lifeStyleLayout,
          main, mildHairLossText, proLevelHairInsights, retakeTheQuizText,
          scalpKeraticMetabolicLessText, scalpKeraticMetabolicMoreText, scalpKeraticMetabolicSeekbar,
          scalpKeratinLayout, scalpKeratinMetabolicText, scalpKeratinScore, scalpOilLayout,
          scalpOilScore, scalpOilText, scalpScoreIcon, scalpScoreLayout, scalpScoreLessText,
          scalpScoreMoreText, scalpScoreOilSeekbar, sleepQualityLayout, sleepQualityLessText,
          sleepQualityMoreText, sleepQualityScore, sleepQualitySeekbar, sleepQualityText,
          tvBeatUsers, youHaveBeatenTextLayout, yourHairLineText);
    }
    // Reached only through a break, with id holding the first view that was not found.
    // getResourceName turns it into a full package:type/entry name. For example, a missing ic_back
    // gives "Missing required view with ID: com.obrerix.jh_camera:id/ic_back".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly filled binding. The
    // view tree is left as it was, so a root attached by inflate stays inside its parent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
