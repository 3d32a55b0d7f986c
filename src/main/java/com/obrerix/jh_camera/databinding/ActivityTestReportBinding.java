/*
 * Holds typed references to the views of the test report layout, whose root is a ScrollView, and
 * builds them all in one pass. Either inflate overload inflates R.layout.activity_test_report and
 * hands the root to bind. bind looks up thirty-two child views by id, casts the root itself for
 * main, and then passes everything to the private constructor. bind stops at the first id it
 * cannot find and throws, so an instance exists only when every listed view was present with a
 * compatible class.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.obrerix.jh_camera.R;

/** A class containing view elements for the {@code activity_test_report.xml} layout file, with direct access to all elements with an ID.
 * <p>
 * <strong>This is auto-generated!</strong> */
@SuppressWarnings("javadoc")
public final class ActivityTestReportBinding implements ViewBinding {
  /**
   * Returned by getRoot(); bind stores this same ScrollView object in main as well, so the two
   * fields always refer to one view.
   */
  @NonNull
  private final ScrollView rootView;

  /**
   * The follice, hairThickness and oilness groups each hold a CardView, a right-arrow ImageView, a
   * SeekBar, a seekbar-layout RelativeLayout and a low TextView, each bound to its own id.
   */
  @NonNull
  public final CardView folliceCardViewLayout;

  @NonNull
  public final TextView folliceLowAndNormalText;

  @NonNull
  public final ImageView folliceRightArrow;

  /**
   * Typed SeekBar, which adds thumb and SeekBar change-listener methods over ProgressBar; compare
   * the seekbar field, which is held only as a ProgressBar.
   */
  @NonNull
  public final SeekBar folliceSeekbar;

  @NonNull
  public final RelativeLayout folliceSeekbarLayout;

  @NonNull
  public final TextView folliceSeekbarLow;

  @NonNull
  public final RelativeLayout follicleDensityLayout;

  @NonNull
  public final CardView hairThicknessCardViewLayout;

  @NonNull
  public final RelativeLayout hairThicknessLayout;

  @NonNull
  public final ImageView hairThicknessRightArrow;

  @NonNull
  public final SeekBar hairThicknessSeekbar;

  @NonNull
  public final RelativeLayout hairThicknessSeekbarLayout;

  @NonNull
  public final TextView hairThicknessSeekbarLow;

  @NonNull
  public final TextView lowAndNormalText;

  /**
   * The root ScrollView again, not a child. bind fills it by casting rootView rather than
   * searching by id, so it is always the same object as getRoot().
   */
  @NonNull
  public final ScrollView main;

  @NonNull
  public final CardView oilnessCardViewLayout;

  @NonNull
  public final TextView oilnessLowAndNormalText;

  @NonNull
  public final ImageView oilnessRightArrow;

  @NonNull
  public final SeekBar oilnessSeekbar;

  @NonNull
  public final RelativeLayout oilnessSeekbarLayout;

  @NonNull
  public final TextView oilnessSeekbarLow;

  @NonNull
  public final TextView pickForYouText;

  @NonNull
  public final TextView scoreImporveText;

  /**
   * Despite its id, held as a ProgressBar, so SeekBar-only methods such as
   * setOnSeekBarChangeListener are not reachable through this field without a cast.
   */
  @NonNull
  public final ProgressBar seekbar;

  @NonNull
  public final CardView testReportActivitHairHealthLayout;

  @NonNull
  public final TextView testReportActivityFollicleText;

  /**
   * Held as a LinearLayout, not a TextView, so TextView methods such as setText are not available
   * on this field.
   */
  @NonNull
  public final LinearLayout testReportActivityHairHealtHText;

  @NonNull
  public final TextView testReportActivityHairHealtgDescText;

  @NonNull
  public final TextView testReportActivityHairThicknessText;

  @NonNull
  public final RelativeLayout testReportActivtyOilnessLayout;

  @NonNull
  public final TextView testScoreActivityOilnessText;

  /**
   * MaterialToolbar extends the AppCompat Toolbar, so this field can be passed wherever a Toolbar
   * is expected, such as setSupportActionBar.
   */
  @NonNull
  public final MaterialToolbar testScoreActivityToolbar;

  @NonNull
  public final TextView testScoreMetricsTest;

  /**
   * Only bind calls this private constructor, and only after every lookup has succeeded. It just
   * stores each reference. Many parameters share a class, for example more than a dozen TextViews,
   * so a swapped pair of arguments would still compile and silently bind views to the wrong
   * fields.
   */
  private ActivityTestReportBinding(@NonNull ScrollView rootView,
      @NonNull CardView folliceCardViewLayout, @NonNull TextView folliceLowAndNormalText,
      @NonNull ImageView folliceRightArrow, @NonNull SeekBar folliceSeekbar,
      @NonNull RelativeLayout folliceSeekbarLayout, @NonNull TextView folliceSeekbarLow,
      @NonNull RelativeLayout follicleDensityLayout, @NonNull CardView hairThicknessCardViewLayout,
      @NonNull RelativeLayout hairThicknessLayout, @NonNull ImageView hairThicknessRightArrow,
      @NonNull SeekBar hairThicknessSeekbar, @NonNull RelativeLayout hairThicknessSeekbarLayout,
      @NonNull TextView hairThicknessSeekbarLow, @NonNull TextView lowAndNormalText,
      @NonNull ScrollView main, @NonNull CardView oilnessCardViewLayout,
      @NonNull TextView oilnessLowAndNormalText, @NonNull ImageView oilnessRightArrow,
      @NonNull SeekBar oilnessSeekbar, @NonNull RelativeLayout oilnessSeekbarLayout,
      @NonNull TextView oilnessSeekbarLow, @NonNull TextView pickForYouText,
      @NonNull TextView scoreImporveText, @NonNull ProgressBar seekbar,
      @NonNull CardView testReportActivitHairHealthLayout,
      @NonNull TextView testReportActivityFollicleText,
      @NonNull LinearLayout testReportActivityHairHealtHText,
      @NonNull TextView testReportActivityHairHealtgDescText,
      @NonNull TextView testReportActivityHairThicknessText,
      @NonNull RelativeLayout testReportActivtyOilnessLayout,
      @NonNull TextView testScoreActivityOilnessText,
      @NonNull MaterialToolbar testScoreActivityToolbar, @NonNull TextView testScoreMetricsTest) {
    this.rootView = rootView;
    this.folliceCardViewLayout = folliceCardViewLayout;
    this.folliceLowAndNormalText = folliceLowAndNormalText;
    this.folliceRightArrow = folliceRightArrow;
    this.folliceSeekbar = folliceSeekbar;
    this.folliceSeekbarLayout = folliceSeekbarLayout;
    this.folliceSeekbarLow = folliceSeekbarLow;
    this.follicleDensityLayout = follicleDensityLayout;
    this.hairThicknessCardViewLayout = hairThicknessCardViewLayout;
    this.hairThicknessLayout = hairThicknessLayout;
    this.hairThicknessRightArrow = hairThicknessRightArrow;
    this.hairThicknessSeekbar = hairThicknessSeekbar;
    this.hairThicknessSeekbarLayout = hairThicknessSeekbarLayout;
    this.hairThicknessSeekbarLow = hairThicknessSeekbarLow;
    this.lowAndNormalText = lowAndNormalText;
    this.main = main;
    this.oilnessCardViewLayout = oilnessCardViewLayout;
    this.oilnessLowAndNormalText = oilnessLowAndNormalText;
    this.oilnessRightArrow = oilnessRightArrow;
    this.oilnessSeekbar = oilnessSeekbar;
    this.oilnessSeekbarLayout = oilnessSeekbarLayout;
    this.oilnessSeekbarLow = oilnessSeekbarLow;
    this.pickForYouText = pickForYouText;
    this.scoreImporveText = scoreImporveText;
    this.seekbar = seekbar;
    this.testReportActivitHairHealthLayout = testReportActivitHairHealthLayout;
    this.testReportActivityFollicleText = testReportActivityFollicleText;
    this.testReportActivityHairHealtHText = testReportActivityHairHealtHText;
    this.testReportActivityHairHealtgDescText = testReportActivityHairHealtgDescText;
    this.testReportActivityHairThicknessText = testReportActivityHairThicknessText;
    this.testReportActivtyOilnessLayout = testReportActivtyOilnessLayout;
    this.testScoreActivityOilnessText = testScoreActivityOilnessText;
    this.testScoreActivityToolbar = testScoreActivityToolbar;
    this.testScoreMetricsTest = testScoreMetricsTest;
  }

  /**
   * Satisfies ViewBinding by returning the ScrollView that was inflated or passed to bind, which
   * is the same object as main.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and does not attach. With no parent, the inflater has nothing to build
   * LayoutParams from, so the root's layout_ attributes from the XML are not applied at this
   * point.
   */
  @NonNull
  public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater so it can build LayoutParams for the root, but always with
   * attachToRoot false. Attaching, if requested, is done separately by addView before binding.
   */
  @NonNull
  public static ActivityTestReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_test_report, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding is the same whether or not the root was attached, since every lookup searches only
    // the tree under root.
    return bind(root);
  }

  /**
   * Searches the children of rootView for each required id in a fixed order and returns a binding
   * only if all are found. The labeled block lets any failed lookup jump straight to the error
   * path while id still holds the id that failed. Example: if follice_seekbar is missing, the
   * three lookups before it succeed, id is set to R.id.follice_seekbar, the null check breaks out,
   * and the exception names that resource. Later ids are then never checked.
   */
  @NonNull
  public static ActivityTestReportBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the code after it can read which id was tried last.
    int id;
    missingId: {
      id = R.id.follice_card_view_layout;
      // findChildViewById returns null when no child carries the id. Its generic result is checked
      // against the declared class on assignment, so a view of the wrong class fails with
      // ClassCastException instead of the missing-id message.
      CardView folliceCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (folliceCardViewLayout == null) {
        break missingId;
      }

      id = R.id.follice_low_and_normal_text;
      TextView folliceLowAndNormalText = ViewBindings.findChildViewById(rootView, id);
      if (folliceLowAndNormalText == null) {
        break missingId;
      }

      id = R.id.follice_right_arrow;
      ImageView folliceRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (folliceRightArrow == null) {
        break missingId;
      }

      id = R.id.follice_seekbar;
      SeekBar folliceSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (folliceSeekbar == null) {
        break missingId;
      }

      id = R.id.follice_seekbar_layout;
      RelativeLayout folliceSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (folliceSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.follice_seekbar_low;
      TextView folliceSeekbarLow = ViewBindings.findChildViewById(rootView, id);
      if (folliceSeekbarLow == null) {
        break missingId;
      }

      id = R.id.follicle_density_layout;
      RelativeLayout follicleDensityLayout = ViewBindings.findChildViewById(rootView, id);
      if (follicleDensityLayout == null) {
        break missingId;
      }

      id = R.id.hair_thickness_card_view_layout;
      CardView hairThicknessCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairThicknessCardViewLayout == null) {
        break missingId;
      }

      id = R.id.hair_thickness_layout;
      RelativeLayout hairThicknessLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairThicknessLayout == null) {
        break missingId;
      }

      id = R.id.hair_thickness_right_arrow;
      ImageView hairThicknessRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (hairThicknessRightArrow == null) {
        break missingId;
      }

      id = R.id.hair_thickness_seekbar;
      SeekBar hairThicknessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (hairThicknessSeekbar == null) {
        break missingId;
      }

      id = R.id.hair_thickness_seekbar_layout;
      RelativeLayout hairThicknessSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairThicknessSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.hair_thickness_seekbar_low;
      TextView hairThicknessSeekbarLow = ViewBindings.findChildViewById(rootView, id);
      if (hairThicknessSeekbarLow == null) {
        break missingId;
      }

      id = R.id.low_and_normal_text;
      TextView lowAndNormalText = ViewBindings.findChildViewById(rootView, id);
      if (lowAndNormalText == null) {
        break missingId;
      }

      // No lookup is needed here because the root is the main view. A root that is not a
      // ScrollView throws ClassCastException at this cast, but only after the fourteen ids before
      // it were found.
      ScrollView main = (ScrollView) rootView;

      id = R.id.oilness_card_view_layout;
      CardView oilnessCardViewLayout = ViewBindings.findChildViewById(rootView, id);
      if (oilnessCardViewLayout == null) {
        break missingId;
      }

      id = R.id.oilness_low_and_normal_text;
      TextView oilnessLowAndNormalText = ViewBindings.findChildViewById(rootView, id);
      if (oilnessLowAndNormalText == null) {
        break missingId;
      }

      id = R.id.oilness_right_arrow;
      ImageView oilnessRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (oilnessRightArrow == null) {
        break missingId;
      }

      id = R.id.oilness_seekbar;
      SeekBar oilnessSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (oilnessSeekbar == null) {
        break missingId;
      }

      id = R.id.oilness_seekbar_layout;
      RelativeLayout oilnessSeekbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (oilnessSeekbarLayout == null) {
        break missingId;
      }

      id = R.id.oilness_seekbar_low;
      TextView oilnessSeekbarLow = ViewBindings.findChildViewById(rootView, id);
      if (oilnessSeekbarLow == null) {
        break missingId;
      }

      id = R.id.pick_for_you_text;
      TextView pickForYouText = ViewBindings.findChildViewById(rootView, id);
      if (pickForYouText == null) {
        break missingId;
      }

      id = R.id.score_imporve_text;
      TextView scoreImporveText = ViewBindings.findChildViewById(rootView, id);
      if (scoreImporveText == null) {
        break missingId;
      }

      // Assigned to a ProgressBar. A SeekBar under this id would also pass, since SeekBar is a
      // subclass of ProgressBar.
      id = R.id.seekbar;
      ProgressBar seekbar = ViewBindings.findChildViewById(rootView, id);
      if (seekbar == null) {
        break missingId;
      }

      id = R.id.test_report_activit_hair_health_layout;
      CardView testReportActivitHairHealthLayout = ViewBindings.findChildViewById(rootView, id);
      if (testReportActivitHairHealthLayout == null) {
        break missingId;
      }

      id = R.id.test_report_activity_follicle_text;
      TextView testReportActivityFollicleText = ViewBindings.findChildViewById(rootView, id);
      if (testReportActivityFollicleText == null) {
        break missingId;
      }

      id = R.id.test_report_activity_hair_healtH_text;
      LinearLayout testReportActivityHairHealtHText = ViewBindings.findChildViewById(rootView, id);
      if (testReportActivityHairHealtHText == null) {
        break missingId;
      }

      id = R.id.test_report_activity_hair_healtg_desc_text;
      TextView testReportActivityHairHealtgDescText = ViewBindings.findChildViewById(rootView, id);
      if (testReportActivityHairHealtgDescText == null) {
        break missingId;
      }

      id = R.id.test_report_activity_hair_thickness_text;
      TextView testReportActivityHairThicknessText = ViewBindings.findChildViewById(rootView, id);
      if (testReportActivityHairThicknessText == null) {
        break missingId;
      }

      id = R.id.test_report_activty_oilness_layout;
      RelativeLayout testReportActivtyOilnessLayout = ViewBindings.findChildViewById(rootView, id);
      if (testReportActivtyOilnessLayout == null) {
        break missingId;
      }

      id = R.id.test_score_activity_oilness_text;
      TextView testScoreActivityOilnessText = ViewBindings.findChildViewById(rootView, id);
      if (testScoreActivityOilnessText == null) {
        break missingId;
      }

      id = R.id.test_score_activity_toolbar;
      MaterialToolbar testScoreActivityToolbar = ViewBindings.findChildViewById(rootView, id);
      if (testScoreActivityToolbar == null) {
        break missingId;
      }

      id = R.id.test_score_metrics_test;
      TextView testScoreMetricsTest = ViewBindings.findChildViewById(rootView, id);
      if (testScoreMetricsTest == null) {
        break missingId;
      }

      // Reached only when all thirty-two lookups succeeded. rootView is cast again for the
      // rootView field, the same object already held in main.
      return new ActivityTestReportBinding((ScrollView) rootView, folliceCardViewLayout,
          folliceLowAndNormalText, folliceRightArrow, folliceSeekbar, folliceSeekbarLayout,
          folliceSeekbarLow, follicleDensityLayout, hairThicknessCardViewLayout,
          hairThicknessLayout, hairThicknessRightArrow, hairThicknessSeekbar,
          hairThicknessSeekbarLayout, hairThicknessSeekbarLow, lowAndNormalText, main,
          oilnessCardViewLayout, oilnessLowAndNormalText, oilnessRightArrow, oilnessSeekbar,
          oilnessSeekbarLayout, oilnessSeekbarLow, pickForYouText, scoreImporveText, seekbar,
          testReportActivitHairHealthLayout, testReportActivityFollicleText,
          testReportActivityHairHealtHText, testReportActivityHairHealtgDescText,
          testReportActivityHairThicknessText, testReportActivtyOilnessLayout,
          testScoreActivityOilnessText, testScoreActivityToolbar, testScoreMetricsTest);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as an unchecked NullPointerException at bind time, so no
    // instance with a null field is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
