/*
 * Binds the views of the activity_analyze_temp layout to typed fields so callers use direct
 * references instead of repeated id lookups. A caller either calls one of the inflate methods,
 * which inflate the layout and pass its root to bind, or calls bind on a root it already has. bind
 * looks up every required view under that root and builds the binding only when all are found. If
 * any lookup returns null, bind throws a NullPointerException naming the first missing id instead.
 * The fields are set once in the private constructor and hold the same view objects for the life
 * of the binding.
 */
package com.obrerix.jh_camera.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds one public final reference per view with an id that bind requires. Instances come only
 * from bind, directly or through inflate, so a binding never exists with a null field.
 */
public final class ActivityAnalyzeTempBinding implements ViewBinding {
  /**
   * The layout root passed to bind, cast to LinearLayout. It is exposed through getRoot so the
   * ViewBinding interface can hand it to callers such as setContentView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up through R.id.actionbar_1; the field name drops the underscore, so search the layout
   * for actionbar_1 when renaming.
   */
  @NonNull
  public final CustomActionBar actionbar1;

  @NonNull
  public final TextView eightMark;

  @NonNull
  public final TextView eightResultText;

  /**
   * The four through nine prefixes each bind only a Mark text, a ResultText text and a SmallView
   * container, looked up by ids equal to the field names. They have none of the chart, level, tip
   * or advice views that one, two and three carry.
   */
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
  public final TextView levelOne;

  @NonNull
  public final TextView levelTwo;

  /**
   * Typed as the app's MyListView and looked up through R.id.list_view; a view with that id but a
   * different class would fail the cast in bind.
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
   * Looked up through R.id.one_advice, one of the few ids written with underscores. The other
   * one-prefixed fields use ids equal to their names, apart from oneLineChart, which uses
   * R.id.one_line_chart.
   */
  @NonNull
  public final TextView oneAdvice;

  @NonNull
  public final LinearLayout oneChart;

  /**
   * Declared as a plain View, so the layout may give this id to any view class without breaking
   * the cast in bind.
   */
  @NonNull
  public final View oneGray;

  @NonNull
  public final TextView oneHighText;

  @NonNull
  public final LinearLayout oneLevel;

  /**
   * A hellocharts LineChartView looked up through R.id.one_line_chart; the two and three prefixes
   * follow the same underscore pattern for their line charts.
   */
  @NonNull
  public final LineChartView oneLineChart;

  @NonNull
  public final TextView oneLowText;

  @NonNull
  public final TextView oneMark;

  /**
   * Typed as the app's own HorizontalProgressView from the analyze package; the layout must
   * declare that exact class, or a subclass of it, for this id.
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
  public final RecyclerView recyclerview;

  /**
   * Typed as the app's HFScrollView, so a plain ScrollView with this id would fail the cast in
   * bind.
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
  public final TextView sixMark;

  @NonNull
  public final TextView sixResultText;

  @NonNull
  public final LinearLayout sixSmallView;

  /**
   * Looked up through R.id.three_advice. The three prefix has the same views as one and two, plus
   * the extra threeRow container.
   */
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
  public final TextView threeResultText;

  /**
   * Exists only for the three prefix; neither one nor two has a matching Row field.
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
   * Bound to R.id.towHighText, spelled exactly as the field. No twoHighText field exists, so the
   * two prefix's high text is reached under this name.
   */
  @NonNull
  public final TextView towHighText;

  /**
   * Looked up through R.id.two_advice. The other two-prefixed fields use ids equal to their names,
   * apart from twoLineChart, which uses R.id.two_line_chart.
   */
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
  public final TextView twoResultText;

  @NonNull
  public final LinearLayout twoSmallView;

  @NonNull
  public final TextView twoTip;

  /**
   * A RoundedImageView from the makeramen library and the last view bind looks up, so its absence
   * is reported only when every earlier view was found.
   */
  @NonNull
  public final RoundedImageView upload;

  /**
   * Private so that bind, after checking every lookup for null, is the only way to build a
   * binding. The arguments must keep the same order as the call at the end of bind, because many
   * of them share the types TextView and LinearLayout.
   */
  private ActivityAnalyzeTempBinding(@NonNull LinearLayout rootView,
      @NonNull CustomActionBar actionbar1, @NonNull TextView eightMark,
      @NonNull TextView eightResultText, @NonNull LinearLayout eightSmallView,
      @NonNull TextView fiveMark, @NonNull TextView fiveResultText,
      @NonNull LinearLayout fiveSmallView, @NonNull TextView fourMark,
      @NonNull TextView fourResultText, @NonNull LinearLayout fourSmallView,
      @NonNull TextView levelOne, @NonNull TextView levelTwo, @NonNull MyListView listView,
      @NonNull TextView name, @NonNull TextView nineMark, @NonNull TextView nineResultText,
      @NonNull LinearLayout nineSmallView, @NonNull TextView oneAdvice,
      @NonNull LinearLayout oneChart, @NonNull View oneGray, @NonNull TextView oneHighText,
      @NonNull LinearLayout oneLevel, @NonNull LineChartView oneLineChart,
      @NonNull TextView oneLowText, @NonNull TextView oneMark,
      @NonNull HorizontalProgressView oneProgressView, @NonNull TextView oneResultText,
      @NonNull LinearLayout oneSmallView, @NonNull TextView oneTip,
      @NonNull RecyclerView recyclerview, @NonNull HFScrollView scrollView,
      @NonNull TextView sevenMark, @NonNull TextView sevenResultText,
      @NonNull LinearLayout sevenSmallView, @NonNull TextView sixMark,
      @NonNull TextView sixResultText, @NonNull LinearLayout sixSmallView,
      @NonNull TextView threeAdvice, @NonNull LinearLayout threeChart, @NonNull View threeGray,
      @NonNull TextView threeHighText, @NonNull LinearLayout threeLevel,
      @NonNull LineChartView threeLineChart, @NonNull TextView threeLowText,
      @NonNull TextView threeMark, @NonNull HorizontalProgressView threeProgressView,
      @NonNull TextView threeResultText, @NonNull LinearLayout threeRow,
      @NonNull LinearLayout threeSmallView, @NonNull TextView threeTip, @NonNull TextView tipText,
      @NonNull TextView towHighText, @NonNull TextView twoAdvice, @NonNull LinearLayout twoChart,
      @NonNull View twoGray, @NonNull LinearLayout twoLevel, @NonNull LineChartView twoLineChart,
      @NonNull TextView twoLowText, @NonNull TextView twoMark,
      @NonNull HorizontalProgressView twoProgressView, @NonNull TextView twoResultText,
      @NonNull LinearLayout twoSmallView, @NonNull TextView twoTip,
      @NonNull RoundedImageView upload) {
    // Plain assignments with no checks; any null is caught earlier in bind, never here.
    this.rootView = rootView;
    this.actionbar1 = actionbar1;
    this.eightMark = eightMark;
    this.eightResultText = eightResultText;
    this.eightSmallView = eightSmallView;
    this.fiveMark = fiveMark;
    this.fiveResultText = fiveResultText;
    this.fiveSmallView = fiveSmallView;
    this.fourMark = fourMark;
    this.fourResultText = fourResultText;
    this.fourSmallView = fourSmallView;
    this.levelOne = levelOne;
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
    this.recyclerview = recyclerview;
    this.scrollView = scrollView;
    this.sevenMark = sevenMark;
    this.sevenResultText = sevenResultText;
    this.sevenSmallView = sevenSmallView;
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
    this.twoResultText = twoResultText;
    this.twoSmallView = twoSmallView;
    this.twoTip = twoTip;
    this.upload = upload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view bind received, not a copy or a fresh inflation.
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the layout inflates detached. Its root layout
   * params from the XML are not applied until the caller adds the view to a container.
   */
  @NonNull
  public static ActivityAnalyzeTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must not be null, since parent.addView is then called on it.
   */
  @NonNull
  public static ActivityAnalyzeTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater returns the layout root itself. Passing parent
    // still lets the root's layout params be generated for that container even when nothing is
    // attached.
    View root = inflater.inflate(R.layout.activity_analyze_temp, parent, false);
    // Attaching is done by hand after inflation, so the root view is returned either way and the
    // binding wraps the layout, never the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind throws if the inflated layout lacks any required id, so a layout edit that drops a view
    // fails on the first inflate.
    return bind(root);
  }

  /**
   * Checks the required ids one at a time under rootView and stops at the first missing one. For
   * example, if eightMark is absent, actionbar1 is found, the eightMark check breaks out, and the
   * error names R.id.eightMark. Later views such as upload are never checked, so fixing one
   * missing view can expose the next.
   */
  @NonNull
  public static ActivityAnalyzeTempBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be named in the error.
    int id;
    // A labeled block lets any failed lookup jump straight to the error code after it. The success
    // path returns from inside the block, so execution reaches the throw only through a break.
    missingId: {
      id = R.id.actionbar_1;
      // findChildViewById is generic, so the assignment casts to CustomActionBar. A view with this
      // id but another class throws ClassCastException here rather than the missing-view error.
      CustomActionBar actionbar1 = ViewBindings.findChildViewById(rootView, id);
      // A null result means no view with this id exists under rootView. The break leaves id set to
      // this lookup's id for the error message.
      if (actionbar1 == null) {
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

      id = R.id.levelOne;
      TextView levelOne = ViewBindings.findChildViewById(rootView, id);
      if (levelOne == null) {
        break missingId;
      }

      id = R.id.levelTwo;
      TextView levelTwo = ViewBindings.findChildViewById(rootView, id);
      if (levelTwo == null) {
        break missingId;
      }

      // Here the id is list_view while the field is listView; actionbar_1, one_advice and the
      // line-chart ids differ from their field names in the same way.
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

      id = R.id.recyclerview;
      RecyclerView recyclerview = ViewBindings.findChildViewById(rootView, id);
      if (recyclerview == null) {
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

      // Last lookup; reaching the return below means no earlier check took a break.
      id = R.id.upload;
      RoundedImageView upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // Casts rootView to LinearLayout only after every child is found, so a root of another class
      // throws ClassCastException here, not the missing-view error.
      return new ActivityAnalyzeTempBinding((LinearLayout) rootView, actionbar1, eightMark,
          eightResultText, eightSmallView, fiveMark, fiveResultText, fiveSmallView, fourMark,
          fourResultText, fourSmallView, levelOne, levelTwo, listView, name, nineMark,
          nineResultText, nineSmallView, oneAdvice, oneChart, oneGray, oneHighText, oneLevel,
          oneLineChart, oneLowText, oneMark, oneProgressView, oneResultText, oneSmallView, oneTip,
          recyclerview, scrollView, sevenMark, sevenResultText, sevenSmallView, sixMark,
          sixResultText, sixSmallView, threeAdvice, threeChart, threeGray, threeHighText,
          threeLevel, threeLineChart, threeLowText, threeMark, threeProgressView, threeResultText,
          threeRow, threeSmallView, threeTip, tipText, towHighText, twoAdvice, twoChart, twoGray,
          twoLevel, twoLineChart, twoLowText, twoMark, twoProgressView, twoResultText, twoSmallView,
          twoTip, upload);
    }
    // Turns the numeric id into its full resource name in the package:type/entry form, such as
    // com.obrerix.jh_camera:id/eightMark, so the message names the view.
    String missingId = rootView.getResources().getResourceName(id);
    // Signals the missing view as a NullPointerException carrying that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
