/*
 * Links each view in the activity_analyze_zd layout to a typed, final field, so callers can reach
 * the views without their own id lookups. The inflate overloads load the layout, add it to a
 * parent if asked, and pass the root to bind. bind looks up every id below the root in a fixed
 * order and stops at the first lookup that returns null. It then throws a NullPointerException
 * that names that id's resource. Only when every lookup succeeds does bind call the private
 * constructor, which stores the root and each view once; getRoot returns that root as the
 * LinearLayout bind cast it to.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.analyze.CustomProgressView;
import com.obrerix.jh_camera.analyze.HorizontalProgressView;
import com.obrerix.jh_camera.analyze.SixDimensionRadarView;
import com.obrerix.jh_camera.views.CustomActionBar;
import com.obrerix.jh_camera.views.HFScrollView;
import com.obrerix.jh_camera.views.MyListView;
import com.makeramen.roundedimageview.RoundedImageView;

import lecho.lib.hellocharts.view.LineChartView;

/**
 * Instances come only from bind, directly or through inflate, because the constructor is private.
 * Once built, every field holds a non-null view and is never reassigned, since all fields are
 * final.
 */
public final class ActivityAnalyzeZdBinding implements ViewBinding {
  /**
   * The layout's top view, cast to LinearLayout by bind. Unlike the other views it is private and
   * reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The six labels ForeheadLeft through TwoSides come from ids written with underscores, such as
   * Forehead_Left and Occipital_area. The field names drop the underscores and keep the capital
   * first letter, so searching the layout for the field name will not find the id.
   */
  @NonNull
  public final TextView ForeheadLeft;

  @NonNull
  public final TextView ForeheadMiddle;

  @NonNull
  public final TextView ForeheadRight;

  @NonNull
  public final TextView OccipitalArea;

  @NonNull
  public final TextView Top;

  @NonNull
  public final TextView TwoSides;

  /**
   * bind refers to R.id.actionbar_1. Renaming that id in the layout removes the constant and
   * forces the lookup in bind to change too, while this field name stays as it is.
   */
  @NonNull
  public final CustomActionBar actionbar1;

  /**
   * codeImageView and codeView come from code_image_view and code_view. Both sit among the
   * alphabetically ordered lookups in bind, right after actionbar_1.
   */
  @NonNull
  public final ImageView codeImageView;

  @NonNull
  public final LinearLayout codeView;

  @NonNull
  public final TextView createTime;

  /**
   * The groups four through nine each bind only three views: a Mark, a ResultText and a SmallView
   * LinearLayout. Group six also binds sixRadar.
   */
  @NonNull
  public final TextView eightMark;

  @NonNull
  public final TextView eightResultText;

  @NonNull
  public final LinearLayout eightSmallView;

  @NonNull
  public final TextView fiveMark;

  @NonNull
  public final TextView fiveResultText;

  @NonNull
  public final LinearLayout fiveSmallView;

  @NonNull
  public final TextView fourMark;

  @NonNull
  public final TextView fourResultText;

  @NonNull
  public final LinearLayout fourSmallView;

  /**
   * One of the two ImageButton fields, with shareButton. bind only stores it; no click listener is
   * attached in this class.
   */
  @NonNull
  public final ImageButton levelButton;

  @NonNull
  public final TextView levelOne;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView levelTwo;

  /**
   * Declared as MyListView, so the view at list_view must be that class or a subclass. Any other
   * type makes bind throw a ClassCastException at the assignment instead of the missing-view
   * error.
   */
  @NonNull
  public final MyListView listView;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView nineMark;

  @NonNull
  public final TextView nineResultText;

  @NonNull
  public final LinearLayout nineSmallView;

  /**
   * Groups one, two and three share a common set of views: Advice, Chart, CustomProgressView,
   * Gray, Level, LineChart, LowText, Mark, ProgressView, ResultText, SmallView and Tip. Groups two
   * and three add a Recyclerview, three adds threeRow, and one adds oneWordText.
   */
  @NonNull
  public final TextView oneAdvice;

  @NonNull
  public final LinearLayout oneChart;

  @NonNull
  public final CustomProgressView oneCustomProgressView;

  /**
   * Typed as plain View, so any view class at oneGray is accepted without a cast failure; twoGray
   * and threeGray work the same way.
   */
  @NonNull
  public final View oneGray;

  @NonNull
  public final TextView oneHighText;

  @NonNull
  public final LinearLayout oneLevel;

  /**
   * A hellocharts LineChartView bound from one_line_chart. Its underscore id differs from the
   * camel-case ids used by most of the one group.
   */
  @NonNull
  public final LineChartView oneLineChart;

  @NonNull
  public final TextView oneLowText;

  @NonNull
  public final TextView oneMark;

  /**
   * Each of groups one to three holds both a HorizontalProgressView and a CustomProgressView. They
   * are separate types, so their lookups cannot be swapped without a ClassCastException.
   */
  @NonNull
  public final HorizontalProgressView oneProgressView;

  @NonNull
  public final TextView oneResultText;

  @NonNull
  public final LinearLayout oneSmallView;

  @NonNull
  public final TextView oneTip;

  @NonNull
  public final TextView oneWordText;

  @NonNull
  public final LinearLayout product;

  /**
   * recyclerview, twoRecyclerview and threeRecyclerview are three separate RecyclerViews. This
   * class only stores them and sets no adapter or layout manager on any of them.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView scalpScore;

  /**
   * Typed as the app's HFScrollView rather than a platform scroll view, so the scrollView id must
   * point to that class or a subclass.
   */
  @NonNull
  public final HFScrollView scrollView;

  @NonNull
  public final TextView sevenMark;

  @NonNull
  public final TextView sevenResultText;

  @NonNull
  public final LinearLayout sevenSmallView;

  @NonNull
  public final ImageButton shareButton;

  @NonNull
  public final TextView sixMark;

  /**
   * sixRadar is the only extra chart view among groups four to nine. Its SixDimensionRadarView
   * type is enforced at the assignment in bind.
   */
  @NonNull
  public final SixDimensionRadarView sixRadar;

  @NonNull
  public final TextView sixResultText;

  @NonNull
  public final LinearLayout sixSmallView;

  @NonNull
  public final TextView threeAdvice;

  @NonNull
  public final LinearLayout threeChart;

  @NonNull
  public final CustomProgressView threeCustomProgressView;

  @NonNull
  public final View threeGray;

  @NonNull
  public final TextView threeHighText;

  @NonNull
  public final LinearLayout threeLevel;

  @NonNull
  public final LineChartView threeLineChart;

  @NonNull
  public final TextView threeLowText;

  @NonNull
  public final TextView threeMark;

  @NonNull
  public final HorizontalProgressView threeProgressView;

  @NonNull
  public final RecyclerView threeRecyclerview;

  @NonNull
  public final TextView threeResultText;

  /**
   * threeRow has no counterpart in groups one or two. Removing it from the layout makes bind fail
   * even if the rest of group three is present.
   */
  @NonNull
  public final LinearLayout threeRow;

  @NonNull
  public final LinearLayout threeSmallView;

  @NonNull
  public final TextView threeTip;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView titleOneWord;

  /**
   * Bound from R.id.towHighText, and the field keeps that id's spelling. The class declares no
   * twoHighText field.
   */
  @NonNull
  public final TextView towHighText;

  @NonNull
  public final TextView twoAdvice;

  @NonNull
  public final LinearLayout twoChart;

  @NonNull
  public final CustomProgressView twoCustomProgressView;

  @NonNull
  public final View twoGray;

  @NonNull
  public final LinearLayout twoLevel;

  @NonNull
  public final LineChartView twoLineChart;

  @NonNull
  public final TextView twoLowText;

  @NonNull
  public final TextView twoMark;

  @NonNull
  public final HorizontalProgressView twoProgressView;

  @NonNull
  public final RecyclerView twoRecyclerview;

  @NonNull
  public final TextView twoResultText;

  @NonNull
  public final LinearLayout twoSmallView;

  @NonNull
  public final TextView twoTip;

  /**
   * A RoundedImageView from the makeramen library, and the last view bind looks up. Reaching its
   * check means every earlier id was found.
   */
  @NonNull
  public final RoundedImageView upload;

  /**
   * The 89 parameters must follow the same order as the argument list in bind. Many share the type
   * TextView, so swapping two of them still compiles but binds the wrong view to a field.
   */
  private ActivityAnalyzeZdBinding(@NonNull LinearLayout rootView, @NonNull TextView ForeheadLeft,
      @NonNull TextView ForeheadMiddle, @NonNull TextView ForeheadRight,
      @NonNull TextView OccipitalArea, @NonNull TextView Top, @NonNull TextView TwoSides,
      @NonNull CustomActionBar actionbar1, @NonNull ImageView codeImageView,
      @NonNull LinearLayout codeView, @NonNull TextView createTime, @NonNull TextView eightMark,
      @NonNull TextView eightResultText, @NonNull LinearLayout eightSmallView,
      @NonNull TextView fiveMark, @NonNull TextView fiveResultText,
      @NonNull LinearLayout fiveSmallView, @NonNull TextView fourMark,
      @NonNull TextView fourResultText, @NonNull LinearLayout fourSmallView,
      @NonNull ImageButton levelButton, @NonNull TextView levelOne, @NonNull TextView levelText,
      @NonNull TextView levelTwo, @NonNull MyListView listView, @NonNull TextView name,
      @NonNull TextView nineMark, @NonNull TextView nineResultText,
      @NonNull LinearLayout nineSmallView, @NonNull TextView oneAdvice,
      @NonNull LinearLayout oneChart, @NonNull CustomProgressView oneCustomProgressView,
      @NonNull View oneGray, @NonNull TextView oneHighText, @NonNull LinearLayout oneLevel,
      @NonNull LineChartView oneLineChart, @NonNull TextView oneLowText,
      @NonNull TextView oneMark, @NonNull HorizontalProgressView oneProgressView,
      @NonNull TextView oneResultText, @NonNull LinearLayout oneSmallView,
      @NonNull TextView oneTip, @NonNull TextView oneWordText, @NonNull LinearLayout product,
      @NonNull RecyclerView recyclerview, @NonNull TextView scalpScore,
      @NonNull HFScrollView scrollView, @NonNull TextView sevenMark,
      @NonNull TextView sevenResultText, @NonNull LinearLayout sevenSmallView,
      @NonNull ImageButton shareButton, @NonNull TextView sixMark,
      @NonNull SixDimensionRadarView sixRadar, @NonNull TextView sixResultText,
      @NonNull LinearLayout sixSmallView, @NonNull TextView threeAdvice,
      @NonNull LinearLayout threeChart, @NonNull CustomProgressView threeCustomProgressView,
      @NonNull View threeGray, @NonNull TextView threeHighText, @NonNull LinearLayout threeLevel,
      @NonNull LineChartView threeLineChart, @NonNull TextView threeLowText,
      @NonNull TextView threeMark, @NonNull HorizontalProgressView threeProgressView,
      @NonNull RecyclerView threeRecyclerview, @NonNull TextView threeResultText,
      @NonNull LinearLayout threeRow, @NonNull LinearLayout threeSmallView,
      @NonNull TextView threeTip, @NonNull TextView tipText, @NonNull TextView titleOneWord,
      @NonNull TextView towHighText, @NonNull TextView twoAdvice, @NonNull LinearLayout twoChart,
      @NonNull CustomProgressView twoCustomProgressView, @NonNull View twoGray,
      @NonNull LinearLayout twoLevel, @NonNull LineChartView twoLineChart,
      @NonNull TextView twoLowText, @NonNull TextView twoMark,
      @NonNull HorizontalProgressView twoProgressView, @NonNull RecyclerView twoRecyclerview,
      @NonNull TextView twoResultText, @NonNull LinearLayout twoSmallView,
      @NonNull TextView twoTip, @NonNull RoundedImageView upload) {
    // Plain assignments with no checks. bind has already rejected null for every view, so the
    // @NonNull annotations hold for any instance bind returns.
    this.rootView = rootView;
    this.ForeheadLeft = ForeheadLeft;
    this.ForeheadMiddle = ForeheadMiddle;
    this.ForeheadRight = ForeheadRight;
    this.OccipitalArea = OccipitalArea;
    this.Top = Top;
    this.TwoSides = TwoSides;
    this.actionbar1 = actionbar1;
    this.codeImageView = codeImageView;
    this.codeView = codeView;
    this.createTime = createTime;
    this.eightMark = eightMark;
    this.eightResultText = eightResultText;
    this.eightSmallView = eightSmallView;
    this.fiveMark = fiveMark;
    this.fiveResultText = fiveResultText;
    this.fiveSmallView = fiveSmallView;
    this.fourMark = fourMark;
    this.fourResultText = fourResultText;
    this.fourSmallView = fourSmallView;
    this.levelButton = levelButton;
    this.levelOne = levelOne;
    this.levelText = levelText;
    this.levelTwo = levelTwo;
    this.listView = listView;
    this.name = name;
    this.nineMark = nineMark;
    this.nineResultText = nineResultText;
    this.nineSmallView = nineSmallView;
    this.oneAdvice = oneAdvice;
    this.oneChart = oneChart;
    this.oneCustomProgressView = oneCustomProgressView;
    this.oneGray = oneGray;
    this.oneHighText = oneHighText;
    this.oneLevel = oneLevel;
    this.oneLineChart = oneLineChart;
    this.oneLowText = oneLowText;
    this.oneMark = oneMark;
    this.oneProgressView = oneProgressView;
    this.oneResultText = oneResultText;
    this.oneSmallView = oneSmallView;
    this.oneTip = oneTip;
    this.oneWordText = oneWordText;
    this.product = product;
    this.recyclerview = recyclerview;
    this.scalpScore = scalpScore;
    this.scrollView = scrollView;
    this.sevenMark = sevenMark;
    this.sevenResultText = sevenResultText;
    this.sevenSmallView = sevenSmallView;
    this.shareButton = shareButton;
    this.sixMark = sixMark;
    this.sixRadar = sixRadar;
    this.sixResultText = sixResultText;
    this.sixSmallView = sixSmallView;
    this.threeAdvice = threeAdvice;
    this.threeChart = threeChart;
    this.threeCustomProgressView = threeCustomProgressView;
    this.threeGray = threeGray;
    this.threeHighText = threeHighText;
    this.threeLevel = threeLevel;
    this.threeLineChart = threeLineChart;
    this.threeLowText = threeLowText;
    this.threeMark = threeMark;
    this.threeProgressView = threeProgressView;
    this.threeRecyclerview = threeRecyclerview;
    this.threeResultText = threeResultText;
    this.threeRow = threeRow;
    this.threeSmallView = threeSmallView;
    this.threeTip = threeTip;
    this.tipText = tipText;
    this.titleOneWord = titleOneWord;
    this.towHighText = towHighText;
    this.twoAdvice = twoAdvice;
    this.twoChart = twoChart;
    this.twoCustomProgressView = twoCustomProgressView;
    this.twoGray = twoGray;
    this.twoLevel = twoLevel;
    this.twoLineChart = twoLineChart;
    this.twoLowText = twoLowText;
    this.twoMark = twoMark;
    this.twoProgressView = twoProgressView;
    this.twoRecyclerview = twoRecyclerview;
    this.twoResultText = twoResultText;
    this.twoSmallView = twoSmallView;
    this.twoTip = twoTip;
    this.upload = upload;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, which is safe here because bind
   * performed that cast when it built the instance.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment. Layout attributes on the XML root that need a
   * parent are therefore not turned into layout params here.
   */
  @NonNull
  public static ActivityAnalyzeZdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null; with a null parent, the addView call
   * throws a NullPointerException.
   */
  @NonNull
  public static ActivityAnalyzeZdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses the parent only to build the root's
    // layout params. Adding the root to the parent happens separately below.
    View root = inflater.inflate(R.layout.activity_analyze_zd, parent, false);
    // The root is added before bind runs. If bind then throws for a missing view, the root stays
    // attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Whatever bind throws propagates unchanged, because there is no catch.
    return bind(root);
  }

  /**
   * rootView must be the root of activity_analyze_zd, or any LinearLayout that contains every id
   * below. A root that is not a ViewGroup gives null on the first lookup, so bind fails naming
   * Forehead_Left.
   */
  @NonNull
  public static ActivityAnalyzeZdBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // The label and the String missingId declared after the block live in separate Java
    // namespaces. Every break skips the constructor call and lands on the getResourceName line.
    missingId: {
      id = R.id.Forehead_Left;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its generic
      // result is cast to the declared type at the assignment, so a view of the wrong class throws
      // ClassCastException here rather than returning null.
      TextView ForeheadLeft = ViewBindings.findChildViewById(rootView, id);
      // Only the first missing view is reported, and later ids are never checked. For example, if
      // the layout lacks both oneTip and twoTip, every lookup up to one_advice through
      // oneSmallView succeeds. Then id becomes R.id.oneTip, the lookup returns null and control
      // breaks out, so twoTip is never tried.
      if (ForeheadLeft == null) {
        break missingId;
      }

      id = R.id.Forehead_Middle;
      TextView ForeheadMiddle = ViewBindings.findChildViewById(rootView, id);
      if (ForeheadMiddle == null) {
        break missingId;
      }

      id = R.id.Forehead_Right;
      TextView ForeheadRight = ViewBindings.findChildViewById(rootView, id);
      if (ForeheadRight == null) {
        break missingId;
      }

      // Note the lowercase a in Occipital_area. The field is still named OccipitalArea.
      id = R.id.Occipital_area;
      TextView OccipitalArea = ViewBindings.findChildViewById(rootView, id);
      if (OccipitalArea == null) {
        break missingId;
      }

      id = R.id.Top;
      TextView Top = ViewBindings.findChildViewById(rootView, id);
      if (Top == null) {
        break missingId;
      }

      id = R.id.Two_Sides;
      TextView TwoSides = ViewBindings.findChildViewById(rootView, id);
      if (TwoSides == null) {
        break missingId;
      }

      id = R.id.actionbar_1;
      CustomActionBar actionbar1 = ViewBindings.findChildViewById(rootView, id);
      if (actionbar1 == null) {
        break missingId;
      }

      id = R.id.code_image_view;
      ImageView codeImageView = ViewBindings.findChildViewById(rootView, id);
      if (codeImageView == null) {
        break missingId;
      }

      id = R.id.code_view;
      LinearLayout codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.createTime;
      TextView createTime = ViewBindings.findChildViewById(rootView, id);
      if (createTime == null) {
        break missingId;
      }

      id = R.id.eightMark;
      TextView eightMark = ViewBindings.findChildViewById(rootView, id);
      if (eightMark == null) {
        break missingId;
      }

      id = R.id.eightResultText;
      TextView eightResultText = ViewBindings.findChildViewById(rootView, id);
      if (eightResultText == null) {
        break missingId;
      }

      id = R.id.eightSmallView;
      LinearLayout eightSmallView = ViewBindings.findChildViewById(rootView, id);
      if (eightSmallView == null) {
        break missingId;
      }

      id = R.id.fiveMark;
      TextView fiveMark = ViewBindings.findChildViewById(rootView, id);
      if (fiveMark == null) {
        break missingId;
      }

      id = R.id.fiveResultText;
      TextView fiveResultText = ViewBindings.findChildViewById(rootView, id);
      if (fiveResultText == null) {
        break missingId;
      }

      id = R.id.fiveSmallView;
      LinearLayout fiveSmallView = ViewBindings.findChildViewById(rootView, id);
      if (fiveSmallView == null) {
        break missingId;
      }

      id = R.id.fourMark;
      TextView fourMark = ViewBindings.findChildViewById(rootView, id);
      if (fourMark == null) {
        break missingId;
      }

      id = R.id.fourResultText;
      TextView fourResultText = ViewBindings.findChildViewById(rootView, id);
      if (fourResultText == null) {
        break missingId;
      }

      id = R.id.fourSmallView;
      LinearLayout fourSmallView = ViewBindings.findChildViewById(rootView, id);
      if (fourSmallView == null) {
        break missingId;
      }

      id = R.id.levelButton;
      ImageButton levelButton = ViewBindings.findChildViewById(rootView, id);
      if (levelButton == null) {
        break missingId;
      }

      id = R.id.levelOne;
      TextView levelOne = ViewBindings.findChildViewById(rootView, id);
      if (levelOne == null) {
        break missingId;
      }

      id = R.id.levelText;
      TextView levelText = ViewBindings.findChildViewById(rootView, id);
      if (levelText == null) {
        break missingId;
      }

      id = R.id.levelTwo;
      TextView levelTwo = ViewBindings.findChildViewById(rootView, id);
      if (levelTwo == null) {
        break missingId;
      }

      // list_view maps to the field listView, one of the few lookups whose id and field name
      // differ in form.
      id = R.id.list_view;
      MyListView listView = ViewBindings.findChildViewById(rootView, id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.nineMark;
      TextView nineMark = ViewBindings.findChildViewById(rootView, id);
      if (nineMark == null) {
        break missingId;
      }

      id = R.id.nineResultText;
      TextView nineResultText = ViewBindings.findChildViewById(rootView, id);
      if (nineResultText == null) {
        break missingId;
      }

      id = R.id.nineSmallView;
      LinearLayout nineSmallView = ViewBindings.findChildViewById(rootView, id);
      if (nineSmallView == null) {
        break missingId;
      }

      id = R.id.one_advice;
      TextView oneAdvice = ViewBindings.findChildViewById(rootView, id);
      if (oneAdvice == null) {
        break missingId;
      }

      id = R.id.oneChart;
      LinearLayout oneChart = ViewBindings.findChildViewById(rootView, id);
      if (oneChart == null) {
        break missingId;
      }

      id = R.id.oneCustomProgressView;
      CustomProgressView oneCustomProgressView = ViewBindings.findChildViewById(rootView, id);
      if (oneCustomProgressView == null) {
        break missingId;
      }

      id = R.id.oneGray;
      View oneGray = ViewBindings.findChildViewById(rootView, id);
      if (oneGray == null) {
        break missingId;
      }

      id = R.id.oneHighText;
      TextView oneHighText = ViewBindings.findChildViewById(rootView, id);
      if (oneHighText == null) {
        break missingId;
      }

      id = R.id.oneLevel;
      LinearLayout oneLevel = ViewBindings.findChildViewById(rootView, id);
      if (oneLevel == null) {
        break missingId;
      }

      // Uses one_line_chart, while its neighbours use camel-case ids such as oneLevel and
      // oneLowText. three_line_chart and two_line_chart follow the same pattern.
      id = R.id.one_line_chart;
      LineChartView oneLineChart = ViewBindings.findChildViewById(rootView, id);
      if (oneLineChart == null) {
        break missingId;
      }

      id = R.id.oneLowText;
      TextView oneLowText = ViewBindings.findChildViewById(rootView, id);
      if (oneLowText == null) {
        break missingId;
      }

      id = R.id.oneMark;
      TextView oneMark = ViewBindings.findChildViewById(rootView, id);
      if (oneMark == null) {
        break missingId;
      }

      id = R.id.oneProgressView;
      HorizontalProgressView oneProgressView = ViewBindings.findChildViewById(rootView, id);
      if (oneProgressView == null) {
        break missingId;
      }

      id = R.id.oneResultText;
      TextView oneResultText = ViewBindings.findChildViewById(rootView, id);
      if (oneResultText == null) {
        break missingId;
      }

      id = R.id.oneSmallView;
      LinearLayout oneSmallView = ViewBindings.findChildViewById(rootView, id);
      if (oneSmallView == null) {
        break missingId;
      }

      id = R.id.oneTip;
      TextView oneTip = ViewBindings.findChildViewById(rootView, id);
      if (oneTip == null) {
        break missingId;
      }

      id = R.id.oneWordText;
      TextView oneWordText = ViewBindings.findChildViewById(rootView, id);
      if (oneWordText == null) {
        break missingId;
      }

      id = R.id.product;
      LinearLayout product = ViewBindings.findChildViewById(rootView, id);
      if (product == null) {
        break missingId;
      }

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
        break missingId;
      }

      id = R.id.scalpScore;
      TextView scalpScore = ViewBindings.findChildViewById(rootView, id);
      if (scalpScore == null) {
        break missingId;
      }

      id = R.id.scrollView;
      HFScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sevenMark;
      TextView sevenMark = ViewBindings.findChildViewById(rootView, id);
      if (sevenMark == null) {
        break missingId;
      }

      id = R.id.sevenResultText;
      TextView sevenResultText = ViewBindings.findChildViewById(rootView, id);
      if (sevenResultText == null) {
        break missingId;
      }

      id = R.id.sevenSmallView;
      LinearLayout sevenSmallView = ViewBindings.findChildViewById(rootView, id);
      if (sevenSmallView == null) {
        break missingId;
      }

      id = R.id.shareButton;
      ImageButton shareButton = ViewBindings.findChildViewById(rootView, id);
      if (shareButton == null) {
        break missingId;
      }

      id = R.id.sixMark;
      TextView sixMark = ViewBindings.findChildViewById(rootView, id);
      if (sixMark == null) {
        break missingId;
      }

      id = R.id.sixRadar;
      SixDimensionRadarView sixRadar = ViewBindings.findChildViewById(rootView, id);
      if (sixRadar == null) {
        break missingId;
      }

      id = R.id.sixResultText;
      TextView sixResultText = ViewBindings.findChildViewById(rootView, id);
      if (sixResultText == null) {
        break missingId;
      }

      id = R.id.sixSmallView;
      LinearLayout sixSmallView = ViewBindings.findChildViewById(rootView, id);
      if (sixSmallView == null) {
        break missingId;
      }

      id = R.id.three_advice;
      TextView threeAdvice = ViewBindings.findChildViewById(rootView, id);
      if (threeAdvice == null) {
        break missingId;
      }

      id = R.id.threeChart;
      LinearLayout threeChart = ViewBindings.findChildViewById(rootView, id);
      if (threeChart == null) {
        break missingId;
      }

      id = R.id.threeCustomProgressView;
      CustomProgressView threeCustomProgressView = ViewBindings.findChildViewById(rootView, id);
      if (threeCustomProgressView == null) {
        break missingId;
      }

      id = R.id.threeGray;
      View threeGray = ViewBindings.findChildViewById(rootView, id);
      if (threeGray == null) {
        break missingId;
      }

      id = R.id.threeHighText;
      TextView threeHighText = ViewBindings.findChildViewById(rootView, id);
      if (threeHighText == null) {
        break missingId;
      }

      id = R.id.threeLevel;
      LinearLayout threeLevel = ViewBindings.findChildViewById(rootView, id);
      if (threeLevel == null) {
        break missingId;
      }

      id = R.id.three_line_chart;
      LineChartView threeLineChart = ViewBindings.findChildViewById(rootView, id);
      if (threeLineChart == null) {
        break missingId;
      }

      id = R.id.threeLowText;
      TextView threeLowText = ViewBindings.findChildViewById(rootView, id);
      if (threeLowText == null) {
        break missingId;
      }

      id = R.id.threeMark;
      TextView threeMark = ViewBindings.findChildViewById(rootView, id);
      if (threeMark == null) {
        break missingId;
      }

      id = R.id.threeProgressView;
      HorizontalProgressView threeProgressView = ViewBindings.findChildViewById(rootView, id);
      if (threeProgressView == null) {
        break missingId;
      }

      id = R.id.threeRecyclerview;
      RecyclerView threeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (threeRecyclerview == null) {
        break missingId;
      }

      id = R.id.threeResultText;
      TextView threeResultText = ViewBindings.findChildViewById(rootView, id);
      if (threeResultText == null) {
        break missingId;
      }

      id = R.id.threeRow;
      LinearLayout threeRow = ViewBindings.findChildViewById(rootView, id);
      if (threeRow == null) {
        break missingId;
      }

      id = R.id.threeSmallView;
      LinearLayout threeSmallView = ViewBindings.findChildViewById(rootView, id);
      if (threeSmallView == null) {
        break missingId;
      }

      id = R.id.threeTip;
      TextView threeTip = ViewBindings.findChildViewById(rootView, id);
      if (threeTip == null) {
        break missingId;
      }

      id = R.id.tipText;
      TextView tipText = ViewBindings.findChildViewById(rootView, id);
      if (tipText == null) {
        break missingId;
      }

      id = R.id.titleOneWord;
      TextView titleOneWord = ViewBindings.findChildViewById(rootView, id);
      if (titleOneWord == null) {
        break missingId;
      }

      // Looks up R.id.towHighText. The layout must keep that exact id name, or this constant and
      // the lookup no longer match.
      id = R.id.towHighText;
      TextView towHighText = ViewBindings.findChildViewById(rootView, id);
      if (towHighText == null) {
        break missingId;
      }

      id = R.id.two_advice;
      TextView twoAdvice = ViewBindings.findChildViewById(rootView, id);
      if (twoAdvice == null) {
        break missingId;
      }

      id = R.id.twoChart;
      LinearLayout twoChart = ViewBindings.findChildViewById(rootView, id);
      if (twoChart == null) {
        break missingId;
      }

      id = R.id.twoCustomProgressView;
      CustomProgressView twoCustomProgressView = ViewBindings.findChildViewById(rootView, id);
      if (twoCustomProgressView == null) {
        break missingId;
      }

      id = R.id.twoGray;
      View twoGray = ViewBindings.findChildViewById(rootView, id);
      if (twoGray == null) {
        break missingId;
      }

      id = R.id.twoLevel;
      LinearLayout twoLevel = ViewBindings.findChildViewById(rootView, id);
      if (twoLevel == null) {
        break missingId;
      }

      id = R.id.two_line_chart;
      LineChartView twoLineChart = ViewBindings.findChildViewById(rootView, id);
      if (twoLineChart == null) {
        break missingId;
      }

      id = R.id.twoLowText;
      TextView twoLowText = ViewBindings.findChildViewById(rootView, id);
      if (twoLowText == null) {
        break missingId;
      }

      id = R.id.twoMark;
      TextView twoMark = ViewBindings.findChildViewById(rootView, id);
      if (twoMark == null) {
        break missingId;
      }

      id = R.id.twoProgressView;
      HorizontalProgressView twoProgressView = ViewBindings.findChildViewById(rootView, id);
      if (twoProgressView == null) {
        break missingId;
      }

      id = R.id.twoRecyclerview;
      RecyclerView twoRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (twoRecyclerview == null) {
        break missingId;
      }

      id = R.id.twoResultText;
      TextView twoResultText = ViewBindings.findChildViewById(rootView, id);
      if (twoResultText == null) {
        break missingId;
      }

      id = R.id.twoSmallView;
      LinearLayout twoSmallView = ViewBindings.findChildViewById(rootView, id);
      if (twoSmallView == null) {
        break missingId;
      }

      id = R.id.twoTip;
      TextView twoTip = ViewBindings.findChildViewById(rootView, id);
      if (twoTip == null) {
        break missingId;
      }

      // Final lookup. After this check succeeds, all 88 child views are known to be non-null.
      id = R.id.upload;
      RoundedImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded. A root that holds all the ids but is
      // not a LinearLayout throws ClassCastException here instead of the missing-view error.
      return new ActivityAnalyzeZdBinding((LinearLayout) rootView, ForeheadLeft, ForeheadMiddle,
          ForeheadRight, OccipitalArea, Top, TwoSides, actionbar1, codeImageView, codeView,
          createTime, eightMark, eightResultText, eightSmallView, fiveMark, fiveResultText,
          fiveSmallView, fourMark, fourResultText, fourSmallView, levelButton, levelOne, levelText,
          levelTwo, listView, name, nineMark, nineResultText, nineSmallView, oneAdvice, oneChart,
          oneCustomProgressView, oneGray, oneHighText, oneLevel, oneLineChart, oneLowText, oneMark,
          oneProgressView, oneResultText, oneSmallView, oneTip, oneWordText, product, recyclerview,
          scalpScore, scrollView, sevenMark, sevenResultText, sevenSmallView, shareButton, sixMark,
          sixRadar, sixResultText, sixSmallView, threeAdvice, threeChart, threeCustomProgressView,
          threeGray, threeHighText, threeLevel, threeLineChart, threeLowText, threeMark,
          threeProgressView, threeRecyclerview, threeResultText, threeRow, threeSmallView,
          threeTip, tipText, titleOneWord, towHighText, twoAdvice, twoChart, twoCustomProgressView,
          twoGray, twoLevel, twoLineChart, twoLowText, twoMark, twoProgressView, twoRecyclerview,
          twoResultText, twoSmallView, twoTip, upload);
    }
    // id still holds the value set just before the failing lookup. getResourceName turns it into
    // the full package:type/name form, so a missing oneTip gives something like
    // <package>:id/oneTip.
    String missingId = rootView.getResources().getResourceName(id);
    // Produces, for the oneTip case, the message "Missing required view with ID:
    // <package>:id/oneTip". NullPointerException is thrown even though the cause is a layout
    // mismatch and no null is dereferenced.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
