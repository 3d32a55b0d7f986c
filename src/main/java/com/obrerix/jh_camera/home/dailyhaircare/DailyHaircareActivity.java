/*
 * Shows a user's scalp-score history as a scrollable line chart and a month calendar of days, and
 * lists the hair-care products recorded for a chosen day in six category lists. On creation it
 * requests the detection records, turns them into chart labels and scores, appends two projected
 * points, and draws the chart on the UI thread. It also fills the calendar for the shown month
 * and, when that month is the current one, loads today's product records. Network replies arrive
 * on OkHttp callback threads, so view changes made from them are posted with runOnUiThread.
 * Category indices 0 to 5 link the add dialog, the extras sent to DailyHaircareOrderActivity, the
 * keys of orderIndexMap and the six RecyclerViews, and a successful return from that screen with
 * request code 100 rebuilds the calendar.
 */
package com.obrerix.jh_camera.home.dailyhaircare;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.home.dailyhaircare.order.DailyHaircareOrderActivity;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Month;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.Viewport;
import lecho.lib.hellocharts.view.LineChartView;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DateAdapter.OnItemClickListener through fetchDataOfOrder; updateCalendarData passes
 * this activity to each new calendar adapter as its listener.
 */
public class DailyHaircareActivity extends AppCompatActivity implements DateAdapter.OnItemClickListener{
    ImageView calendarNextButton, calendarPreviousButton;
    RecyclerView calendarRecylerview;
    RecyclerView prewasingRecylerView, shampoRecylerView, conditionerRecylerView, hairOilRecylerView, hairFilmRecylerView, pilatoryRecylerView;
    FloatingActionButton addButton;
    HorizontalScrollView horizontalScrollView;
    TextView scalpScoreTextView, scalpScoreStatusTextView;
    private LineChartView lineChart;
    /**
     * Parallel lists filled from the detection records plus two projections: dateList holds axis
     * labels such as "5MAR" and scalpScoreList holds the score at the same index. Both are written
     * on the network thread and read by graphMethod.
     */
    List<String> dateList = new ArrayList<>();
    List<String> scalpScoreList = new ArrayList<>();
    /**
     * The chart's merged labels and their matching scores, built by graphMethod. This lastDate is
     * a field, not the local string of the same name in fetchGrpahData.
     */
    List<String> lastDate = new ArrayList<>();
    List<String> lasttDateScore = new ArrayList<>();
    /**
     * Dates of the shown month as "yyyy-MM-dd" strings, with index 0 being day 1; fetchDataOfOrder
     * reads the date for a calendar position from here.
     */
    private List<String> dateItemList = new ArrayList<>();
    Calendar calendar = Calendar.getInstance();
    /**
     * calendar moves as the user pages through months, while today and currentMonth stay fixed
     * at the moment the activity was created.
     */
    Calendar today = Calendar.getInstance();
    int currentMonth = today.get(Calendar.MONTH);
    /**
     * Product records of the loaded day, grouped by orderIndex 0 to 5; each entry is a map with
     * imageUrl, productName and id keys. The whole map is replaced on the UI thread after each
     * fetch.
     */
    Map<Integer, List<HashMap<String, String>>> orderIndexMap = new HashMap<>();
    /**
     * Pixel width of one chart label slot and the number of slots. Both are set in graphMethod and
     * read later by its resize runnable and its delayed scroll.
     */
    int widthInPx = 0;
    int lastDateSize = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_daily_haircare);
        ImageView backButton = findViewById(R.id.ic_back);
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        lineChart = findViewById(R.id.lineChart);
        horizontalScrollView = findViewById(R.id.hair_care_horizntalscrollview);
        scalpScoreTextView = findViewById(R.id.line_grap_percentage_text);
        scalpScoreStatusTextView = findViewById(R.id.line_grap_percentage_status);
        calendarNextButton = findViewById(R.id.daily_hair_care_calendar_next);
        calendarPreviousButton = findViewById(R.id.daily_hair_care_calendar_previous);
        calendarRecylerview = findViewById(R.id.daily_hair_care_caleder_recyler_view);
        // Horizontal layout, so the month's days form a single scrolling row.
        calendarRecylerview.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        prewasingRecylerView = findViewById(R.id.prewasing_list_recyler_view);
        shampoRecylerView = findViewById(R.id.shampo_list_recyler_view);
        conditionerRecylerView = findViewById(R.id.conditionar_list_recyler_view);
        hairOilRecylerView = findViewById(R.id.hair_oil_recyler_view);
        hairFilmRecylerView = findViewById(R.id.hair_flim_recyler_view);
        pilatoryRecylerView = findViewById(R.id.pilatory_list_recyler_view);
        addButton = findViewById(R.id.hair_care_activity_add_buttton);
        // Both requests run asynchronously, so the chart and the day's product lists may appear in
        // either order.
        fetchGrpahData();
        updateCalendarData();

        // After updateCalendarData, calendar holds the last day of the shown month. Calendar.add
        // clamps the day when the target month is shorter, so paging always lands in the adjacent
        // month.
        calendarNextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar.add(Calendar.MONTH, 1);
                updateCalendarData();
            }
        });
        calendarPreviousButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendar.add(Calendar.MONTH, -1);
                updateCalendarData();
            }
        });
        addButton.setOnClickListener(v -> {
            showAlartDialog();
        });
    }

    /**
     * Rebuilds the calendar row for the month held in calendar. Only when that month is today's
     * month does it select today and load its products.
     */
    private void updateCalendarData() {
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int daysOfMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        // Selected day number, 1-based; it stays 1, the first of the month, for any month other
        // than the current one.
        int scrollToIndex = 1;

        if(currentMonth == month && today.get(Calendar.YEAR) == year){
            scrollToIndex = today.get(Calendar.DAY_OF_MONTH);
            Log.d("month",year+" " + month+" "+currentMonth+" "+scrollToIndex);
        }else{
            Log.d("month",year+" " + month+" "+currentMonth+" 1");
        }

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        dateItemList.clear();
        // Setting each day in turn moves calendar itself, so after the loop it points at the
        // month's last day; a 30-day month gives 30 entries ending with day 30.
        for (int day = 1; day <= daysOfMonth; day++) {
            calendar.set(year, month, day);
            String formattedDate = sdf.format(calendar.getTime());
            dateItemList.add(formattedDate);
        }

        // A new adapter is created on every rebuild, with scrollToIndex passed as the highlighted
        // day and this activity as the click listener.
        DateAdapter dateAdapter = new DateAdapter(this, dateItemList, scrollToIndex, this);
        calendarRecylerview.setAdapter(dateAdapter);
        // Scrolls so the selected day sits a few items in from the start: day 20 requests position
        // 15.
        calendarRecylerview.scrollToPosition(scrollToIndex-5);

        if (dateItemList != null && currentMonth == month && today.get(Calendar.YEAR) == year) {
            // scrollToIndex is a day number while dateItemList is 0-based, so day 20 maps to index
            // 19, the 20th of the month.
            fetchDataOfOrder(scrollToIndex - 1);
        }
    }

    /**
     * Requests the detection record list for the stored user and fills dateList and
     * scalpScoreList. It then adds the two projected points and the headline score, and draws the
     * chart on the UI thread.
     */
    private void fetchGrpahData() {
        Map<String, Object> params = new HashMap<>();
        String kUserId = (String) SharedPreferencesUtils.getParam(this, "kUserId", "");
        // Without a stored user id, the request is sent with no userId parameter.
        if (kUserId != null && !kUserId.isEmpty()) {
            params.put("userId", kUserId);
        }
        String url = "user/getDetectionRecordList";
        HttpUtil.sendOKHttpRequest(this, url, null, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d("responsess", e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The response body can be read only once, so the string is kept for both
                    // logging and parsing.
                    String resString = response.body().string();
                    Log.d("responsess", resString);
                    String date = "", scalpScoreString = "";
                    try {
                        JSONObject jsonObject = new JSONObject(resString);
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        JSONArray dataArray = dataObject.getJSONArray("list");

                        String lastDate = "";
                        String lastScore = "";
                        // Records without createTime are skipped. Each kept record adds one label
                        // and one score at matching indexes, and the last kept record becomes the
                        // base for the projections.
                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject item = dataArray.getJSONObject(i);
                            date = null;
                            String createTime = item.optString("createTime", null);
                            String scalpScore = item.getString("scalpScore");
                            // Keep only the first five characters of the score
                            scalpScoreString = getFirstFiveChars(scalpScore);
                            Log.d("scalpScore5Digit", scalpScoreString + " " + createTime);

                            // java.time needs API 26 (O), so on older devices the label stays null
                            // while the score is still added below.
                            if (createTime != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                                // Parse the date string
                                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
                                // LocalDate.parse with this date-time pattern keeps only the date
                                // part. A createTime falling on day 5 of March yields dayOfMonth 5
                                // and month MARCH, so the label becomes "5MAR".
                                LocalDate parsedDate = LocalDate.parse(createTime, formatter);

                                // Output components
                                Month month = parsedDate.getMonth(); // Month enum
                                int dayOfMonth = parsedDate.getDayOfMonth(); // Day of month
                                String mounthnames = month.name();
                                mounthnames = getFirstThreeChars(mounthnames);
                                date = String.valueOf(dayOfMonth) + mounthnames;
                            }
                            if (createTime != null) {
                                Log.d("date", createTime);
                                // Add the extracted data to the list
                                dateList.add(date);
                                scalpScoreList.add(scalpScoreString);
                                lastDate = createTime;
                                lastScore = scalpScoreString;
                            }
                        }

                        // Runs on the network thread before the chart is drawn, so the projected
                        // points are already in the lists when graphMethod reads them.
                        addFutureDates(lastDate,lastScore);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                graphMethod();
                            }
                        });
                    } catch (JSONException e) {
                        Log.d("responsess", e.toString());
                    }
                } else {
                    Log.d("date", "fail");
                    response.close();
                }
            }
        });
    }

    /**
     * Appends two projected points one and two weeks after the last record, scored 12 and 24 above
     * it. It also shows the last real score, with a status word chosen from the first projection.
     */
    private void addFutureDates(String date,String finalLastScore) {
        // An empty date means no record had createTime, which also leaves finalLastScore empty, so
        // nothing is projected or shown.
        if (date == null || date.isEmpty()) return;

        try {
            String firstPredictedDate = "";
            String secondPredictedDate = "";

            // Below API 26 the projected labels stay empty strings, but the projected scores are
            // still appended.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                DateTimeFormatter formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm");
                LocalDate parsedDate = LocalDate.parse(date, formatter);

                // plusDays rolls over month ends: a last record on day 28 of a 30-day month gives
                // labels on days 5 and 12 of the next month.
                LocalDate oneWeekLater = parsedDate.plusDays(7);
                LocalDate twoWeeksLater = parsedDate.plusDays(14);

                firstPredictedDate = oneWeekLater.getDayOfMonth() + getFirstThreeChars(oneWeekLater.getMonth().name());
                secondPredictedDate = twoWeeksLater.getDayOfMonth() + getFirstThreeChars(twoWeeksLater.getMonth().name());
            }

            // Predict next scores with a fixed increment
            float firstPredictedScore = Float.parseFloat(finalLastScore) + 12 ;
            // A last score of "72.35" gives 84.35 and 96.35. A non-numeric score throws
            // NumberFormatException, which is caught below, and then nothing is appended or shown.
            float secondPredictedScore = Float.parseFloat(finalLastScore) + 24 ;

            // Locale.US keeps a dot as the decimal separator, so Float.parseFloat in graphMethod
            // can read the strings back; 84.35 becomes "84.35".
            String formattedScore = String.format(Locale.US, "%.2f", firstPredictedScore);
            String formattedScore2 = String.format(Locale.US, "%.2f", secondPredictedScore);



            // Add new dates and scores to the respective lists
            dateList.add(firstPredictedDate);
            dateList.add(secondPredictedDate);
            scalpScoreList.add(formattedScore);
            scalpScoreList.add(formattedScore2);

            String finalResultStatus;
            // A first projection of 84.35 takes the second branch and gives the good text. A value
            // of 85 or more gives excellent, and anything below 75 falls through to poor.
            if (firstPredictedScore >= 85) {
                finalResultStatus = getString(R.string.excellent);
            } else if(firstPredictedScore >= 75 && firstPredictedScore < 85){
                finalResultStatus = getString(R.string.good);
            } else if (firstPredictedScore >= 75 && firstPredictedScore < 75) {
                finalResultStatus = getString(R.string.fair);
            } else {
                finalResultStatus =  getString(R.string.poor);
            }
            // Posted because this runs on the OkHttp callback thread; the number shown is the last
            // measured score, not the projection.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scalpScoreTextView.setText(finalLastScore);
                    scalpScoreStatusTextView.setText(finalResultStatus);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            Log.d("DateParsingError", "Failed to parse or calculate future dates: " + e.getMessage());
        }
    }

    /**
     * Builds the chart from dateList and scalpScoreList. It merges neighbouring points that share
     * a label, widens the chart and its scroll view to fit, draws two lines, and scrolls to the
     * right end once the layout is ready.
     */
    private void graphMethod() {
        List<PointValue> values = new ArrayList<>();
        List<PointValue> values2 = new ArrayList<>();
        List<AxisValue> axisValues = new ArrayList<>();
        // With no points, the chart is hidden and none of the layout below is changed.
        if (dateList.isEmpty()) {
            lineChart.setVisibility(View.INVISIBLE);
            return;
        } else {
            lineChart.setVisibility(View.VISIBLE);
        }

        // Keeps the last entry of each run of equal neighbouring labels: labels 5MAR, 5MAR, 12MAR
        // with scores 50, 60, 70 give 5MAR with 60 and 12MAR with 70.
        for (int i = 0; i < dateList.size() - 1; i++) {
            if (!dateList.get(i).equals(dateList.get(i + 1))) {
                lastDate.add(dateList.get(i));
                lasttDateScore.add(scalpScoreList.get(i));
            }
        }
        // The final entry has no successor to compare with, so it is always added; normally this
        // is the second projected point.
        lastDate.add(dateList.get(dateList.size() - 1));
        lasttDateScore.add(scalpScoreList.get(scalpScoreList.size() - 1));

        lastDateSize = lastDate.size();
        // Uses 50 dp per label, converted to pixels; at density 3.0 that is 150 px, so 8 labels
        // need 1200 px.
        widthInPx = (int) (50 * getResources().getDisplayMetrics().density);
        // graphMethod is called on the UI thread, so runOnUiThread runs the resizing at once.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                ViewGroup.LayoutParams layoutParams = lineChart.getLayoutParams();
                layoutParams.width = widthInPx*lastDateSize;
                lineChart.setLayoutParams(layoutParams);
                ViewGroup.LayoutParams horizontalscrollviewLayoutParams = horizontalScrollView.getLayoutParams();
                horizontalscrollviewLayoutParams.width = widthInPx*lastDateSize;
                horizontalScrollView.setLayoutParams(horizontalscrollviewLayoutParams);
            }
        });

        // Prepare main data points
        Line mainLine = new Line(values);
        // mainLine draws every point. mainLine2, in a fixed purple, leaves out the last two
        // points, which are normally the projections.
        Line mainLine2 = new Line(values2).setColor(Color.parseColor("#8E61F1"));
        for (int i = 0; i < lastDate.size(); i++) {
            // Each axis label sits at x equal to its index, matching the x of the point with the
            // same index.
            axisValues.add(i, new AxisValue(i).setLabel(lastDate.get(i)));
        }

        for (int i = 0; i < lasttDateScore.size(); i++) {
            float score = Float.parseFloat(lasttDateScore.get(i));
            values.add(new PointValue(i, score));
        }

        // For 7 scores, this loop adds points 0 to 4.
        for (int i = 0; i < lasttDateScore.size() - 2; i++) {
            float score = Float.parseFloat(lasttDateScore.get(i));
            values2.add(new PointValue(i, score));
        }
        // Add the main line and its points to the chart data
        List<Line> lines = new ArrayList<>();
        lines.add(mainLine);
        lines.add(mainLine2);

        LineChartData lineChartData = new LineChartData();
        lineChartData.setLines(lines);

        // Configure X-axis
        Axis xAxis = new Axis();
        xAxis.setValues(axisValues);
        lineChartData.setAxisXBottom(xAxis);
        xAxis.setTypeface(Typeface.DEFAULT_BOLD);

        lineChart.setLineChartData(lineChartData);

        // Copies the computed viewport and fixes the vertical range to 3 through 110, so projected
        // scores such as 96.35 still fit whatever the data range.
        Viewport viewport = new Viewport(lineChart.getMaximumViewport());
        viewport.top = 110;
        viewport.bottom = 3;
        lineChart.setMaximumViewport(viewport);
        lineChart.setCurrentViewport(viewport);
        // Waits for the next draw pass after the width change; removing the listener inside makes
        // it run once per registration.
        horizontalScrollView.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                // The scroll is posted 500 ms later. Its target x, widthInPx*lastDateSize, equals
                // the full chart width, which brings the newest points and projections into view.
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        horizontalScrollView.smoothScrollTo(widthInPx*lastDateSize, 0);
                    }
                }, 500);
                horizontalScrollView.getViewTreeObserver().removeOnPreDrawListener(this);
                return true;
            }
        });
    }

    /**
     * Truncates rather than rounds: "78.456" gives "78.45" and "100.00" gives "100.0". Null and
     * short strings come back unchanged.
     */
    String getFirstFiveChars(String input) {
        return input != null && input.length() > 5 ? input.substring(0, 5) : input;
    }

    /**
     * This returns the first three characters. Strings of three characters or fewer, such
     * as "MAY", come back unchanged.
     */
    String getFirstThreeChars( String inputString) {
      // "MARCH" gives "MAR", and null is returned as null.
      return   inputString != null && inputString.length()> 3? inputString.substring(0, 3): inputString;
    }

    /**
     * Called by the calendar adapter and also directly for today. position indexes dateItemList,
     * which must already hold the shown month.
     */
    @Override
    public void fetchDataOfOrder(int position) {
        // Clear the existing data before fetching new data
        orderIndexMap.clear();

        // Get the date for which data needs to be fetched
        String dateForData = dateItemList.get(position);
        Log.d("dateForData", dateForData);

        // Prepare parameters for the HTTP request
        Map<String, Object> params = new HashMap<>();
        String kUserId = (String) SharedPreferencesUtils.getParam(this, "kUserId", "");
        // The date is sent only together with a user id, so without one neither parameter is sent.
        if (kUserId != null && !kUserId.isEmpty()) {
            params.put("userId", kUserId);
            params.put("createTime", dateForData);
        }
        String url = "user/getUseRecords";

        // Send an HTTP request to fetch order data for the selected date
        HttpUtil.sendOKHttpRequest(this, url, null, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d("dateresponse", "create time request fail" + e);
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    String resString = response.body().string();
                    Log.d("dateresponse", resString);

                    // Built locally on the network thread and swapped into orderIndexMap only on
                    // the UI thread, so the views never read a half-filled map.
                    Map<Integer, List<HashMap<String, String>>> dayMap = new HashMap<>();
                    try {
                        // Parse the response JSON
                        JSONObject jsonObject = new JSONObject(resString);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // Records sharing an orderIndex are grouped in response order; two index-1
                        // records become the two rows of shampoRecylerView.
                        if (jsonArray.length() > 0) {
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject subobject = jsonArray.getJSONObject(i);
                                int index = subobject.getInt("orderIndex");
                                String imageUrl = subobject.getString("image");
                                String productName = subobject.getString("productName");
                                // A missing id becomes an empty string, which deleteUseRecord
                                // later rejects with a failure toast.
                                String id = subobject.optString("id", "");
                                Log.d("orderIndex", "onResponse: " + index);
                                HashMap<String, String> item = new HashMap<>();
                                item.put("imageUrl", imageUrl + "");
                                item.put("productName", productName);
                                item.put("id", id);
                                if (dayMap.containsKey(index)) {
                                    dayMap.get(index).add(item);
                                } else {
                                    List<HashMap<String, String>> items = new ArrayList<>();
                                    items.add(item);
                                    dayMap.put(index, items);
                                }
                            }
                        }
                    } catch (JSONException e) {
                        Log.d("dateresponse", e.toString());
                    }
                    // Also runs after a JSON error, so records parsed before the error are still
                    // shown; a missing data array leaves all six lists empty.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            orderIndexMap = dayMap;
                            updateRecyclerViews(orderIndexMap);
                        }
                    });
                } else {
                    Log.d("dateresponse", response.toString());
                    response.close();
                }
            }
        });
    }

    /**
     * Clears all six lists first, because setAdapterToRecyclerView leaves a view untouched when
     * its category has no records, which would keep the previous day's items.
     */
    private void updateRecyclerViews(Map<Integer, List<HashMap<String, String>>> orderIndexMap) {
        prewasingRecylerView.setAdapter(null);
        shampoRecylerView.setAdapter(null);
        conditionerRecylerView.setAdapter(null);
        hairOilRecylerView.setAdapter(null);
        hairFilmRecylerView.setAdapter(null);
        pilatoryRecylerView.setAdapter(null);

        // Keys 0 to 5 match the indices used by the add dialog and the orderindex extra; keys
        // outside that range are ignored.
        setAdapterToRecyclerView(prewasingRecylerView, orderIndexMap.get(0));
        setAdapterToRecyclerView(shampoRecylerView, orderIndexMap.get(1));
        setAdapterToRecyclerView(conditionerRecylerView, orderIndexMap.get(2));
        setAdapterToRecyclerView(hairOilRecylerView, orderIndexMap.get(3));
        setAdapterToRecyclerView(hairFilmRecylerView, orderIndexMap.get(4));
        setAdapterToRecyclerView(pilatoryRecylerView, orderIndexMap.get(5));
    }

    /**
     * Sets an adapter only for a non-empty list, and wires its delete callback to this same list
     * and adapter, so a successful delete updates exactly this view.
     */
    private void setAdapterToRecyclerView(RecyclerView recyclerView, List<HashMap<String, String>> list) {
        if(list != null && !list.isEmpty()){
            OrderItemAdapter adapter =  new OrderItemAdapter(this, list);
            adapter.setOnDeleteItemListener(new OrderItemAdapter.OnDeleteItemListener() {
                @Override
                public void onDeleteItem(String recordId, int position) {
                    deleteUseRecord(recordId,position,list,adapter);
                }
            });
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Shows a dialog with one entry per category; each entry closes the dialog and opens the order
     * screen for its index 0 to 5.
     */
    private void showAlartDialog() {
        View dialogView = LayoutInflater.from(this)
                .inflate(R.layout.daily_hair_care_activity_alart_dialog, null);
        AlertDialog alertDialog = new AlertDialog.Builder(this)
                .setView(dialogView)
                .setCancelable(true)
                .create();
        LinearLayout pregasingButton = dialogView.findViewById(R.id.alart_dilaog_prewashing);
        // If the layout lacks an entry, its listener is skipped.
        if (pregasingButton != null) {
            pregasingButton.setOnClickListener(v -> {
                gotoDailyHaircareOrderActivity(0, alertDialog);
            });
        }
        LinearLayout shampooButton = dialogView.findViewById(R.id.alart_dilaog_Shampoo);
        if (shampooButton != null) {
            shampooButton.setOnClickListener(v -> {
                gotoDailyHaircareOrderActivity(1, alertDialog);
            });
        }

        LinearLayout conditionerButton = dialogView.findViewById(R.id.alart_dilaog_conditioner);
        if (conditionerButton != null) {
            conditionerButton.setOnClickListener(v -> {
                gotoDailyHaircareOrderActivity(2, alertDialog);
            });
        }

        LinearLayout hairOilButton = dialogView.findViewById(R.id.alart_dilaog_hair_oil);
        if (hairOilButton != null) {
            hairOilButton.setOnClickListener(v -> {
                gotoDailyHaircareOrderActivity(3, alertDialog);
            });
        }

        LinearLayout hairFilmButton = dialogView.findViewById(R.id.alart_dilaog_hair_film);
        if (hairFilmButton != null) {
            hairFilmButton.setOnClickListener(v -> {
                gotoDailyHaircareOrderActivity(4, alertDialog);
            });
        }

        LinearLayout pilatoryButton = dialogView.findViewById(R.id.alart_dilaog_pilatory);
        if (pilatoryButton != null) {
            pilatoryButton.setOnClickListener(v -> {
                gotoDailyHaircareOrderActivity(5, alertDialog);
            });
        }
        // The width is set after show(); at 0.8 of a 1080 px screen, the dialog is 864 px wide.
        alertDialog.show();
        if (alertDialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = alertDialog.getWindow().getAttributes();
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            alertDialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Builds the order-screen intent with the localized category name and its index, under
     * "orderName" and "orderindex". An index outside 0 to 5 starts nothing.
     */
    private void gotoDailyHaircareOrderActivity(int orderindex, AlertDialog alertDialog) {
        if (alertDialog != null && alertDialog.isShowing()) {
            alertDialog.dismiss();
        }

        Intent intent = new Intent(DailyHaircareActivity.this, DailyHaircareOrderActivity.class);
        if (orderindex == 0) {
            List<HashMap<String, String>> list = orderIndexMap.get(0);
            intent.putExtra("orderName", getString(R.string.prewasing));
            intent.putExtra("orderindex", orderindex);
            // Request code 100 is the value checked in onActivityResult.
            startActivityForResult(intent, 100);
        } else if (orderindex == 1) {
            intent.putExtra("orderName", getString(R.string.shampo));
            intent.putExtra("orderindex", orderindex);
            startActivityForResult(intent, 100);
        } else if (orderindex == 2) {
            intent.putExtra("orderName", getString(R.string.conditioner));
            intent.putExtra("orderindex", orderindex);
            startActivityForResult(intent, 100);
        } else if (orderindex == 3) {
            intent.putExtra("orderName", getString(R.string.hair_oil));
            intent.putExtra("orderindex", orderindex);
            startActivityForResult(intent, 100);
        } else if (orderindex == 4) {
            intent.putExtra("orderName", getString(R.string.hair_film));
            intent.putExtra("orderindex", orderindex);
            startActivityForResult(intent, 100);
        } else if (orderindex == 5) {
            intent.putExtra("orderName", getString(R.string.pilatory));
            intent.putExtra("orderindex", orderindex);
            startActivityForResult(intent, 100);
        }
    }

    /**
     * Deletes one use record on the server. On a reply with code 200 it removes the record from
     * the given list and adapter; every failure path shows a toast.
     */
    private void deleteUseRecord(String id, int position, List<HashMap<String, String>> list, OrderItemAdapter adapter) {
        if (id == null || id.isEmpty()) {
            ToastUtil.showToast(getString(R.string.Delete_failed));
            return;
        }

        Map<String, Object> params = new HashMap<>();
        String kUserId = (String) SharedPreferencesUtils.getParam(this, "kUserId", "");
        if (kUserId != null && !kUserId.isEmpty()) {
            params.put("userId", kUserId);
        }
        // The id is sent even without a user id.
        params.put("id", id);

        String url = "user/deleteUseRecords";
        HttpUtil.sendOKHttpRequest(this, url, null, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d("deleteResponse", "delete request failed: " + e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(getString(R.string.Delete_failed));
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    String resString = response.body().string();
                    Log.d("deleteResponse", resString);
                    try {
                        JSONObject jsonObject = new JSONObject(resString);
                        // A missing code reads as -1 and counts as a failure.
                        int code = jsonObject.optInt("code", -1);
                        if (code == 200) {
                            // Remove item from the list and update the UI
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The position is rechecked against the current list size on
                                    // the UI thread, so an index outside the list only shows the
                                    // toast.
                                    if (position >= 0 && position < list.size()) {
                                        list.remove(position);
                                        adapter.notifyItemRemoved(position);
                                        // notifyItemRangeChanged asks RecyclerView to rebind the
                                        // rows from position onward, so they are bound again at
                                        // their shifted positions.
                                        adapter.notifyItemRangeChanged(position, list.size());
                                    }
                                    ToastUtil.showToast(getString(R.string.Delete_success));
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Shows the server's msg text, or the generic failure text
                                    // when msg is absent.
                                    ToastUtil.showToast(jsonObject.optString("msg", getString(R.string.Delete_failed)));
                                }
                            });
                        }
                    } catch (JSONException e) {
                        Log.e("deleteResponse", "JSON parsing error: " + e.toString());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(getString(R.string.Delete_failed));
                            }
                        });
                    }
                } else {
                    Log.d("deleteResponse", "HTTP request failed: " + response.toString());
                    response.close();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(getString(R.string.Delete_failed));
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the order screen triggers a refresh. The rebuild uses the
        // month currently paged to, and reloads products only when that is the current month.
        if (resultCode == RESULT_OK && requestCode == 100) {
            updateCalendarData();
        }
    }
}
