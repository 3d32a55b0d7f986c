/*
 * Wraps one inflated activity_daily_haircare view tree and keeps direct references to its views as
 * final fields next to the root, so callers reach them without repeated lookups. Control enters
 * through inflate, which builds the tree from the layout resource and hands it to bind. bind can
 * also be called directly on a tree inflated elsewhere. bind resolves every id in a fixed order
 * and either returns a fully populated instance or throws, so any instance a caller holds has
 * every field non-null. Instances hold no state beyond these references and never query the tree
 * again.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrerix.jh_camera.R;

import lecho.lib.hellocharts.view.LineChartView;

public final class ActivityDailyHaircareBinding implements ViewBinding {
  /**
   * Root of the tree, returned by getRoot; it is the same object as main, since bind casts the one
   * rootView for both.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout conditionarItemLayout;

  @NonNull
  public final RecyclerView conditionarListRecylerView;

  @NonNull
  public final RecyclerView dailyHairCareCalederRecylerView;

  @NonNull
  public final ImageView dailyHairCareCalendarNext;

  @NonNull
  public final ImageView dailyHairCareCalendarPrevious;

  @NonNull
  public final FloatingActionButton hairCareActivityAddButtton;

  @NonNull
  public final HorizontalScrollView hairCareHorizntalscrollview;

  @NonNull
  public final LinearLayout hairFilmItemLayout;

  @NonNull
  public final RecyclerView hairFlimRecylerView;

  @NonNull
  public final LinearLayout hairOilItemLayout;

  @NonNull
  public final RecyclerView hairOilRecylerView;

  @NonNull
  public final MaterialToolbar homeToolbar;

  @NonNull
  public final ImageView icBack;

  @NonNull
  public final LineChartView lineChart;

  @NonNull
  public final TextView lineGrap100Text;

  @NonNull
  public final LinearLayout lineGrapPercentageLayout;

  @NonNull
  public final TextView lineGrapPercentageStatus;

  @NonNull
  public final TextView lineGrapPercentageText;

  @NonNull
  public final RelativeLayout linerLineChatLayout;

  /**
   * Not looked up by id: bind fills it by casting the root view itself, so it refers to the same
   * RelativeLayout as rootView.
   */
  @NonNull
  public final RelativeLayout main;

  @NonNull
  public final LinearLayout pilatoryItemLayout;

  @NonNull
  public final RecyclerView pilatoryListRecylerView;

  @NonNull
  public final LinearLayout prewashingItemLayout;

  @NonNull
  public final RecyclerView prewasingListRecylerView;

  @NonNull
  public final LinearLayout shampoItemLayout;

  @NonNull
  public final RecyclerView shampoListRecylerView;

  @NonNull
  public final LinearLayout showDayLayout;

  @NonNull
  public final TextView tvDateMonth;

  /**
   * Private so that instances only come from bind, which checks every view before calling here;
   * each field is assigned straight from its argument.
   */
  private ActivityDailyHaircareBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout conditionarItemLayout,
      @NonNull RecyclerView conditionarListRecylerView,
      @NonNull RecyclerView dailyHairCareCalederRecylerView,
      @NonNull ImageView dailyHairCareCalendarNext,
      @NonNull ImageView dailyHairCareCalendarPrevious,
      @NonNull FloatingActionButton hairCareActivityAddButtton,
      @NonNull HorizontalScrollView hairCareHorizntalscrollview,
      @NonNull LinearLayout hairFilmItemLayout, @NonNull RecyclerView hairFlimRecylerView,
      @NonNull LinearLayout hairOilItemLayout, @NonNull RecyclerView hairOilRecylerView,
      @NonNull MaterialToolbar homeToolbar, @NonNull ImageView icBack,
      @NonNull LineChartView lineChart, @NonNull TextView lineGrap100Text,
      @NonNull LinearLayout lineGrapPercentageLayout, @NonNull TextView lineGrapPercentageStatus,
      @NonNull TextView lineGrapPercentageText, @NonNull RelativeLayout linerLineChatLayout,
      @NonNull RelativeLayout main, @NonNull LinearLayout pilatoryItemLayout,
      @NonNull RecyclerView pilatoryListRecylerView, @NonNull LinearLayout prewashingItemLayout,
      @NonNull RecyclerView prewasingListRecylerView, @NonNull LinearLayout shampoItemLayout,
      @NonNull RecyclerView shampoListRecylerView, @NonNull LinearLayout showDayLayout,
      @NonNull TextView tvDateMonth) {
    this.rootView = rootView;
    this.conditionarItemLayout = conditionarItemLayout;
    this.conditionarListRecylerView = conditionarListRecylerView;
    this.dailyHairCareCalederRecylerView = dailyHairCareCalederRecylerView;
    this.dailyHairCareCalendarNext = dailyHairCareCalendarNext;
    this.dailyHairCareCalendarPrevious = dailyHairCareCalendarPrevious;
    this.hairCareActivityAddButtton = hairCareActivityAddButtton;
    this.hairCareHorizntalscrollview = hairCareHorizntalscrollview;
    this.hairFilmItemLayout = hairFilmItemLayout;
    this.hairFlimRecylerView = hairFlimRecylerView;
    this.hairOilItemLayout = hairOilItemLayout;
    this.hairOilRecylerView = hairOilRecylerView;
    this.homeToolbar = homeToolbar;
    this.icBack = icBack;
    this.lineChart = lineChart;
    this.lineGrap100Text = lineGrap100Text;
    this.lineGrapPercentageLayout = lineGrapPercentageLayout;
    this.lineGrapPercentageStatus = lineGrapPercentageStatus;
    this.lineGrapPercentageText = lineGrapPercentageText;
    this.linerLineChatLayout = linerLineChatLayout;
    this.main = main;
    this.pilatoryItemLayout = pilatoryItemLayout;
    this.pilatoryListRecylerView = pilatoryListRecylerView;
    this.prewashingItemLayout = prewashingItemLayout;
    this.prewasingListRecylerView = prewasingListRecylerView;
    this.shampoItemLayout = shampoItemLayout;
    this.shampoListRecylerView = shampoListRecylerView;
    this.showDayLayout = showDayLayout;
    this.tvDateMonth = tvDateMonth;
  }

  /**
   * The return type is narrowed from View to RelativeLayout, so callers such as setContentView get
   * the root with its concrete type.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating without a parent: no layout params are taken from a container and
   * nothing is attached, leaving the caller to place the root, e.g. via
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityDailyHaircareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attachToRoot false even when attaching, so parent only supplies layout params
   * during inflation. The root is then added with addView, which keeps the returned binding
   * pointing at the layout's own root rather than at parent. When attachToParent is true, parent
   * must be non-null for addView to be called on it.
   */
  @NonNull
  public static ActivityDailyHaircareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_daily_haircare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each required view beneath rootView in a fixed order, and the first lookup that
   * returns null stops the search. Example: if conditionar_item_layout exists but
   * conditionar_list_recyler_view does not, id still holds the second id when the block is left,
   * and that id's resource name ends up in the exception. Later ids are never searched in that
   * case.
   */
  @NonNull
  public static ActivityDailyHaircareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block used as a single exit for failures: any break skips the constructor call and
    // falls through to the error path, while success returns from inside the block.
    missingId: {
      id = R.id.conditionar_item_layout;
      // findChildViewById searches the descendants of rootView, so the root itself is not matched
      // here; the root is covered separately by the cast further down.
      LinearLayout conditionarItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (conditionarItemLayout == null) {
        break missingId;
      }

      id = R.id.conditionar_list_recyler_view;
      RecyclerView conditionarListRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (conditionarListRecylerView == null) {
        break missingId;
      }

      id = R.id.daily_hair_care_caleder_recyler_view;
      RecyclerView dailyHairCareCalederRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareCalederRecylerView == null) {
        break missingId;
      }

      id = R.id.daily_hair_care_calendar_next;
      ImageView dailyHairCareCalendarNext = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareCalendarNext == null) {
        break missingId;
      }

      id = R.id.daily_hair_care_calendar_previous;
      ImageView dailyHairCareCalendarPrevious = ViewBindings.findChildViewById(rootView, id);
      if (dailyHairCareCalendarPrevious == null) {
        break missingId;
      }

      id = R.id.hair_care_activity_add_buttton;
      FloatingActionButton hairCareActivityAddButtton = ViewBindings.findChildViewById(rootView, id);
      if (hairCareActivityAddButtton == null) {
        break missingId;
      }

      id = R.id.hair_care_horizntalscrollview;
      HorizontalScrollView hairCareHorizntalscrollview = ViewBindings.findChildViewById(rootView, id);
      if (hairCareHorizntalscrollview == null) {
        break missingId;
      }

      id = R.id.hair_film_item_layout;
      LinearLayout hairFilmItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairFilmItemLayout == null) {
        break missingId;
      }

      id = R.id.hair_flim_recyler_view;
      RecyclerView hairFlimRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (hairFlimRecylerView == null) {
        break missingId;
      }

      id = R.id.hair_oil_item_layout;
      LinearLayout hairOilItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (hairOilItemLayout == null) {
        break missingId;
      }

      id = R.id.hair_oil_recyler_view;
      RecyclerView hairOilRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (hairOilRecylerView == null) {
        break missingId;
      }

      id = R.id.home_toolbar;
      MaterialToolbar homeToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeToolbar == null) {
        break missingId;
      }

      id = R.id.ic_back;
      ImageView icBack = ViewBindings.findChildViewById(rootView, id);
      if (icBack == null) {
        break missingId;
      }

      id = R.id.lineChart;
      LineChartView lineChart = ViewBindings.findChildViewById(rootView, id);
      if (lineChart == null) {
        break missingId;
      }

      id = R.id.line_grap_100_text;
      TextView lineGrap100Text = ViewBindings.findChildViewById(rootView, id);
      if (lineGrap100Text == null) {
        break missingId;
      }

      id = R.id.line_grap_percentage_layout;
      LinearLayout lineGrapPercentageLayout = ViewBindings.findChildViewById(rootView, id);
      if (lineGrapPercentageLayout == null) {
        break missingId;
      }

      id = R.id.line_grap_percentage_status;
      TextView lineGrapPercentageStatus = ViewBindings.findChildViewById(rootView, id);
      if (lineGrapPercentageStatus == null) {
        break missingId;
      }

      id = R.id.line_grap_percentage_text;
      TextView lineGrapPercentageText = ViewBindings.findChildViewById(rootView, id);
      if (lineGrapPercentageText == null) {
        break missingId;
      }

      id = R.id.liner_line_chat_layout;
      RelativeLayout linerLineChatLayout = ViewBindings.findChildViewById(rootView, id);
      if (linerLineChatLayout == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so it is cast directly rather than checked
      // for null. This cast, and the one passed to the constructor, fail with ClassCastException
      // if the layout's root is not a RelativeLayout.
      RelativeLayout main = (RelativeLayout) rootView;

      id = R.id.pilatory_item_layout;
      LinearLayout pilatoryItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (pilatoryItemLayout == null) {
        break missingId;
      }

      id = R.id.pilatory_list_recyler_view;
      RecyclerView pilatoryListRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (pilatoryListRecylerView == null) {
        break missingId;
      }

      id = R.id.prewashing_item_layout;
      LinearLayout prewashingItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (prewashingItemLayout == null) {
        break missingId;
      }

      id = R.id.prewasing_list_recyler_view;
      RecyclerView prewasingListRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (prewasingListRecylerView == null) {
        break missingId;
      }

      id = R.id.shampo_item_layout;
      LinearLayout shampoItemLayout = ViewBindings.findChildViewById(rootView, id);
      if (shampoItemLayout == null) {
        break missingId;
      }

      id = R.id.shampo_list_recyler_view;
      RecyclerView shampoListRecylerView = ViewBindings.findChildViewById(rootView, id);
      if (shampoListRecylerView == null) {
        break missingId;
      }

      id = R.id.show_day_layout;
      LinearLayout showDayLayout = ViewBindings.findChildViewById(rootView, id);
      if (showDayLayout == null) {
        break missingId;
      }

      id = R.id.tv_date_month;
      TextView tvDateMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvDateMonth == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view, so every argument is non-null as the
      // constructor's annotations require.
      return new ActivityDailyHaircareBinding((RelativeLayout) rootView, conditionarItemLayout,
          conditionarListRecylerView, dailyHairCareCalederRecylerView, dailyHairCareCalendarNext,
          dailyHairCareCalendarPrevious, hairCareActivityAddButtton, hairCareHorizntalscrollview,
          hairFilmItemLayout, hairFlimRecylerView, hairOilItemLayout, hairOilRecylerView,
          homeToolbar, icBack, lineChart, lineGrap100Text, lineGrapPercentageLayout,
          lineGrapPercentageStatus, lineGrapPercentageText, linerLineChatLayout, main,
          pilatoryItemLayout, pilatoryListRecylerView, prewashingItemLayout,
          prewasingListRecylerView, shampoItemLayout, shampoListRecylerView, showDayLayout,
          tvDateMonth);
    }
    // Only reached through a break, so id is the first id whose view was absent; getResourceName
    // turns it into its full package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failure is signalled as a NullPointerException carrying the resource name rather than by
    // returning null, so callers never receive a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
