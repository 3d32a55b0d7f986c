/*
 * Holds typed references to the activity_analyze layout's views that are listed in its fields, so
 * callers need no findViewById calls of their own. Callers get an instance from one of the two
 * inflate overloads, which inflate the layout and pass its root to bind, or by calling bind on a
 * root they already have. bind looks up each view by ID beneath that root in a fixed order and
 * calls the private constructor only once every lookup has succeeded; the constructor stores the
 * views in final fields. If any lookup returns null, bind throws a NullPointerException that names
 * the first missing ID, so a partly filled instance never exists.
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
import com.obrerix.jh_camera.analyze.HorizontalProgressView;
import com.obrerix.jh_camera.views.CustomActionBar;
import com.obrerix.jh_camera.views.HFScrollView;
import com.obrerix.jh_camera.views.MyListView;
import com.makeramen.roundedimageview.RoundedImageView;

import lecho.lib.hellocharts.view.LineChartView;

public final class ActivityAnalyzeBinding implements ViewBinding {
  /**
   * Root of the inflated layout, typed LinearLayout because bind casts it to that class; it is
   * private and reached only through getRoot, unlike the public child fields.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names drop the underscores of their layout IDs. This one comes from R.id.Forehead_Left,
   * and the same holds for ForeheadMiddle, ForeheadRight, OccipitalArea (R.id.Occipital_area) and
   * TwoSides (R.id.Two_Sides). Top keeps its ID name R.id.Top unchanged.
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
   * Found under R.id.actionbar_1; the field name drops the underscore before the digit, so a text
   * search for the field name will not find the layout ID.
   */
  @NonNull
  public final CustomActionBar actionbar1;

  /**
   * Found under R.id.code_image_view, and codeView under R.id.code_view; the snake-case IDs become
   * camel-case fields.
   */
  @NonNull
  public final ImageView codeImageView;

  @NonNull
  public final LinearLayout codeView;

  @NonNull
  public final TextView createTime;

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

  @NonNull
  public final ImageButton levelButton;

  @NonNull
  public final TextView levelOne;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView levelTwo;

  /**
   * Declared as MyListView, so the view under R.id.list_view must be that class or a subclass of
   * it. A plain ListView there fails with a ClassCastException inside bind, not with the
   * missing-view error.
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
   * Comes from R.id.one_advice, with an underscore, while the other one* fields use camel-case IDs
   * such as R.id.oneChart; twoAdvice and threeAdvice follow the same split.
   */
  @NonNull
  public final TextView oneAdvice;

  @NonNull
  public final LinearLayout oneChart;

  /**
   * Typed as plain View, so any widget class may sit under R.id.oneGray, but only View methods are
   * available without a cast. twoGray and threeGray are declared the same way.
   */
  @NonNull
  public final View oneGray;

  @NonNull
  public final TextView oneHighText;

  @NonNull
  public final LinearLayout oneLevel;

  /**
   * A hellocharts LineChartView from R.id.one_line_chart; twoLineChart and threeLineChart use the
   * matching two_line_chart and three_line_chart IDs.
   */
  @NonNull
  public final LineChartView oneLineChart;

  @NonNull
  public final TextView oneLowText;

  @NonNull
  public final TextView oneMark;

  /**
   * The layout must use HorizontalProgressView from the analyze package under
   * R.id.oneProgressView, and likewise for the two and three progress views, or bind fails on the
   * type.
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
  public final LinearLayout product;

  /**
   * The name matches R.id.recyclerview exactly and is separate from twoRecyclerview and
   * threeRecyclerview. As with any RecyclerView, the caller must give each one a layout manager
   * and an adapter before it shows items.
   */
  @NonNull
  public final RecyclerView recyclerview;

  @NonNull
  public final TextView scalpScore;

  /**
   * Typed as the project's HFScrollView, so the layout has to declare that class under
   * R.id.scrollView, not a framework ScrollView.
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

  @NonNull
  public final TextView sixResultText;

  @NonNull
  public final LinearLayout sixSmallView;

  @NonNull
  public final TextView threeAdvice;

  @NonNull
  public final LinearLayout threeChart;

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
   * Only the three* group has a Row view bound here; this binding declares no oneRow or twoRow.
   */
  @NonNull
  public final LinearLayout threeRow;

  @NonNull
  public final LinearLayout threeSmallView;

  @NonNull
  public final TextView threeTip;

  @NonNull
  public final TextView tipText;

  /**
   * Bound from R.id.towHighText with exactly this spelling, next to oneHighText and threeHighText.
   * A rename must change the layout ID and this field together, or R.id.towHighText no longer
   * exists and bind stops compiling.
   */
  @NonNull
  public final TextView towHighText;

  @NonNull
  public final TextView twoAdvice;

  @NonNull
  public final LinearLayout twoChart;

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
   * Typed as RoundedImageView from the roundedimageview library, so the view under R.id.upload
   * must be declared with that class.
   */
  @NonNull
  public final RoundedImageView upload;

  private ActivityAnalyzeBinding(@NonNull LinearLayout rootView, @NonNull TextView Forehead_Left,
      @NonNull TextView Forehead_Middle, @NonNull TextView Forehead_Right,
      @NonNull TextView Occipital_area, @NonNull TextView Top, @NonNull TextView Two_Sides,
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
      @NonNull LinearLayout oneChart, @NonNull View oneGray, @NonNull TextView oneHighText,
      @NonNull LinearLayout oneLevel, @NonNull LineChartView oneLineChart,
      @NonNull TextView oneLowText, @NonNull TextView oneMark,
      @NonNull HorizontalProgressView oneProgressView, @NonNull TextView oneResultText,
      @NonNull LinearLayout oneSmallView, @NonNull TextView oneTip, @NonNull LinearLayout product,
      @NonNull RecyclerView recyclerview, @NonNull TextView scalpScore,
      @NonNull HFScrollView scrollView, @NonNull TextView sevenMark,
      @NonNull TextView sevenResultText, @NonNull LinearLayout sevenSmallView,
      @NonNull ImageButton shareButton, @NonNull TextView sixMark,
      @NonNull TextView sixResultText, @NonNull LinearLayout sixSmallView,
      @NonNull TextView threeAdvice, @NonNull LinearLayout threeChart, @NonNull View threeGray,
      @NonNull TextView threeHighText, @NonNull LinearLayout threeLevel,
      @NonNull LineChartView threeLineChart, @NonNull TextView threeLowText,
      @NonNull TextView threeMark, @NonNull HorizontalProgressView threeProgressView,
      @NonNull RecyclerView threeRecyclerview, @NonNull TextView threeResultText,
      @NonNull LinearLayout threeRow, @NonNull LinearLayout threeSmallView,
      @NonNull TextView threeTip, @NonNull TextView tipText, @NonNull TextView towHighText,
      @NonNull TextView twoAdvice, @NonNull LinearLayout twoChart, @NonNull View twoGray,
      @NonNull LinearLayout twoLevel, @NonNull LineChartView twoLineChart,
      @NonNull TextView twoLowText, @NonNull TextView twoMark,
      @NonNull HorizontalProgressView twoProgressView, @NonNull RecyclerView twoRecyclerview,
      @NonNull TextView twoResultText, @NonNull LinearLayout twoSmallView,
      @NonNull TextView twoTip, @NonNull RoundedImageView upload) {
    this.rootView = rootView;
    // Only the underscored parameters (Forehead_Left, Forehead_Middle, Forehead_Right,
    // Occipital_area, Two_Sides) have names that differ from their fields; every other assignment
    // copies a parameter into the field of the same name.
    this.ForeheadLeft = Forehead_Left;
    this.ForeheadMiddle = Forehead_Middle;
    this.ForeheadRight = Forehead_Right;
    this.OccipitalArea = Occipital_area;
    this.Top = Top;
    this.TwoSides = Two_Sides;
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
    this.product = product;
    this.recyclerview = recyclerview;
    this.scalpScore = scalpScore;
    this.scrollView = scrollView;
    this.sevenMark = sevenMark;
    this.sevenResultText = sevenResultText;
    this.sevenSmallView = sevenSmallView;
    this.shareButton = shareButton;
    this.sixMark = sixMark;
    this.sixResultText = sixResultText;
    this.sixSmallView = sixSmallView;
    this.threeAdvice = threeAdvice;
    this.threeChart = threeChart;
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
    this.towHighText = towHighText;
    this.twoAdvice = twoAdvice;
    this.twoChart = twoChart;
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
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods without a cast. It returns the same stored object on every call.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for activities that inflates with no parent and no attachment. Because no parent is
   * given, the inflater does not turn the root tag's layout_width and layout_height into
   * LayoutParams; the container that later receives the root, for example through setContentView,
   * supplies them.
   */
  @NonNull
  public static ActivityAnalyzeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so this path
    // never reaches addView.
    return inflate(inflater, null, false);
  }

  /**
   * A parent, when given, only lets the inflater build LayoutParams for the root from its XML
   * attributes; the parent must be non-null whenever attachToParent is true.
   */
  @NonNull
  public static ActivityAnalyzeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed whatever attachToParent says. With true, inflate would attach the view
    // itself and return the parent instead of the layout root, and bind would then look up views
    // and cast from the wrong root.
    View root = inflater.inflate(R.layout.activity_analyze, parent, false);
    // With attachToParent true and a null parent, the addView call below throws a
    // NullPointerException before bind runs.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a view is missing, the root has already been added to
    // the parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Works on any inflated tree whose root is a LinearLayout holding every required ID, such as a
   * root already passed to setContentView. It inflates nothing and caches nothing: each call
   * repeats every lookup and returns a new binding.
   */
  @NonNull
  public static ActivityAnalyzeBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up. It is overwritten before every lookup, so after a break it
    // still names the view that failed.
    int id;
    // A labeled block used as a single exit: each null check breaks out to the shared error code
    // after it, and the only normal way out is the return inside. So the code after the block runs
    // only on failure.
    missingId: {
      // Checks run in ASCII order of the field names, capitalised names first (ForeheadLeft
      // through TwoSides, then actionbar1 through upload). When every view exists the order
      // changes nothing; it only decides which ID is reported when several are missing.
      id = R.id.Forehead_Left;
      // findChildViewById searches the views beneath rootView for the ID and returns null if none
      // matches. Its result type is inferred from the variable, so a view of another class under
      // this ID throws ClassCastException here, not the missing-view error.
      TextView Forehead_Left = ViewBindings.findChildViewById(rootView, id);
      // The first null ends the lookups. If Forehead_Left and later views are all missing, only
      // Forehead_Left appears in the exception message.
      if (Forehead_Left == null) {
        break missingId;
      }

      id = R.id.Forehead_Middle;
      TextView Forehead_Middle = ViewBindings.findChildViewById(rootView, id);
      if (Forehead_Middle == null) {
        break missingId;
      }

      id = R.id.Forehead_Right;
      TextView Forehead_Right = ViewBindings.findChildViewById(rootView, id);
      if (Forehead_Right == null) {
        break missingId;
      }

      id = R.id.Occipital_area;
      TextView Occipital_area = ViewBindings.findChildViewById(rootView, id);
      if (Occipital_area == null) {
        break missingId;
      }

      id = R.id.Top;
      TextView Top = ViewBindings.findChildViewById(rootView, id);
      if (Top == null) {
        break missingId;
      }

      id = R.id.Two_Sides;
      TextView Two_Sides = ViewBindings.findChildViewById(rootView, id);
      if (Two_Sides == null) {
        break missingId;
      }

      // The ID constant keeps its underscore (actionbar_1), while the local and the field are
      // named actionbar1.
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

      // The underscored list_view ID feeds the MyListView-typed local, so a wrong widget class
      // fails on the cast here, before the null check.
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

      // This ID has an underscore (one_advice), unlike the camel-case one* IDs checked after it;
      // two_advice and three_advice are looked up the same way further down.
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

      id = R.id.oneGray;
      // Locals typed View (oneGray, twoGray, threeGray) accept any view class, so these lookups
      // can fail only because the view is absent, never on its type.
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

      // Snake-case ID one_line_chart for a camel-case local, repeated for two_line_chart and
      // three_line_chart.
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
      // The inferred HorizontalProgressView type means a different progress widget under this ID
      // throws ClassCastException at this assignment.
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
      // Each lookup starts from rootView, not from a previously found view, so a view nested
      // inside this scroll view is still found by its own ID.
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

      // The ID is spelled towHighText, like the field, while the neighbouring IDs are oneHighText
      // and threeHighText.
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

      // The last lookup; reaching the return below means every earlier check found its view.
      id = R.id.upload;
      RoundedImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; a root of another class throws
      // ClassCastException here, after all lookups have passed. The arguments must line up
      // position by position with the constructor's parameters.
      return new ActivityAnalyzeBinding((LinearLayout) rootView, Forehead_Left, Forehead_Middle,
          Forehead_Right, Occipital_area, Top, Two_Sides, actionbar1, codeImageView, codeView,
          createTime, eightMark, eightResultText, eightSmallView, fiveMark, fiveResultText,
          fiveSmallView, fourMark, fourResultText, fourSmallView, levelButton, levelOne, levelText,
          levelTwo, listView, name, nineMark, nineResultText, nineSmallView, oneAdvice, oneChart,
          oneGray, oneHighText, oneLevel, oneLineChart, oneLowText, oneMark, oneProgressView,
          oneResultText, oneSmallView, oneTip, product, recyclerview, scalpScore, scrollView,
          sevenMark, sevenResultText, sevenSmallView, shareButton, sixMark, sixResultText,
          sixSmallView, threeAdvice, threeChart, threeGray, threeHighText, threeLevel,
          threeLineChart, threeLowText, threeMark, threeProgressView, threeRecyclerview,
          threeResultText, threeRow, threeSmallView, threeTip, tipText, towHighText, twoAdvice,
          twoChart, twoGray, twoLevel, twoLineChart, twoLowText, twoMark, twoProgressView,
          twoRecyclerview, twoResultText, twoSmallView, twoTip, upload);
    }
    // Reached only through a break. getResourceName turns the numeric ID into its full name of the
    // form package:type/entry, for example ending in id/twoTip when the twoTip lookup failed, and
    // it throws Resources.NotFoundException if those resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown even though nothing was dereferenced, matching the @NonNull
    // contract of the fields; the message carries the resource name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
