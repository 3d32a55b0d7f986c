/*
 * Drives the home screen: it inflates the layout, routes each tile tap to another activity, and
 * fills the page from three delayed server requests sent through HttpUtil. The requests are
 * detection history at 500 ms, the points record at 800 ms and the latest news at 1000 ms. Each
 * OkHttp callback runs off the main thread. It parses JSON with org.json or fastjson and posts
 * view changes through getActivity().runOnUiThread. Fragment fields carry state between steps:
 * mContext is set in onAttach before onCreateView reads it, readListDataBeans feeds MyAdapter,
 * weekPoints collects last week's points, and mImageQueue is created on first bind and stopped in
 * onDestroy.
 */
package com.obrerix.jh_camera.home;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.analyze.AnalyzeActivity;
import com.obrerix.jh_camera.analyze.DermascopePreparationActivity;
import com.obrerix.jh_camera.analyze.ZdAnalyzeActivity;
import com.obrerix.jh_camera.home.camera.TakePhotoActivity;
import com.obrerix.jh_camera.home.dailyhaircare.DailyHaircareActivity;
import com.obrerix.jh_camera.home.model.NewsModel;
import com.obrerix.jh_camera.main.DataCenter.LuDataCenter;
import com.obrerix.jh_camera.main.LuLiveviewActivity;
import com.obrerix.jh_camera.main.PhotoActivity;
import com.obrerix.jh_camera.mine.activity.HairCareArchivesActivity;
import com.obrerix.jh_camera.newWebview;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Home_fragment extends Fragment {

    /**
     * Both panels are hidden by initViews and made visible only by updateLatestView, once a
     * history response carries at least one record.
     */
    RelativeLayout lates_dermoascope_analysis, weekly_highlights_layout;

    TextView hair_point_text;
    /**
     * Tapping the hair-points card, the checks card or the hair-care card opens another activity;
     * see the listeners set in onCreateView.
     */
    CardView hairPountsBtn, home_fragment_checks_layout, home_hair_care;

    /**
     * home_uper_double_arroner_check is set INVISIBLE in initViews and shown by weeklyDiff
     * together with its arrow image and difference text.
     */
    LinearLayout quicktest_layout_button, home_uper_double_arroner_check, home_recommend, home_professional;
    LinearLayout home_upper_double_arroe_hair_point;
    ImageView home_uper_double_arroner_check_image;
    TextView home_upper_double_arroe_hair_point_text;
    TextView home_uper_double_arroner_check_text;
    /**
     * Shows how many detection records fall in the current Monday-based week, as counted by
     * weeklyDiff.
     */
    TextView checks_time;

    MyAdapter mMyAdapter;
    private View mainView;
    private Context mContext;
    /**
     * Holds the loading dialog created in connectBtnAction's onPreExecute; the network callbacks
     * and onPostExecute close it through LoadDialogUtils.
     */
    private Dialog mDialog;
    /**
     * Created on the first news bind in MyAdapter and stopped and cleared in onDestroy, so a later
     * bind builds a fresh queue.
     */
    private RequestQueue mImageQueue;
    public String TAG = getClass().getName();
    /**
     * Cleared and refilled with one event/addPoints map per record on each successful points
     * response.
     */
    ArrayList<HashMap<String, String>> earnPointList = new ArrayList<>();
    /**
     * count holds the addPoints value of the record being parsed; weekPoints is the running sum
     * for last week and is reset to 0 at the start of each points response.
     */
    int count = 0, weekPoints = 0;
    /**
     * Request code handed to ActivityCompat.requestPermissions; the result is delivered to the
     * host activity's permission callback with this code.
     */
    private static final int REQUEST_CODE_EXTERNAL_STORAGE = 2;
    ArrayList<HashMap<String, String>> newsList = new ArrayList<>();
    /**
     * Replaced as a whole by jsonStrToJSONArray; MyAdapter reads its size and items, so the list
     * is swapped before refreshListView installs a new adapter.
     */
    private List<NewsModel> readListDataBeans = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_home_fragment, container, false);
        mainView = view;
        hairPountsBtn = view.findViewById(R.id.home_fragment_hair_point_layout);
        quicktest_layout_button = view.findViewById(R.id.home_quick_test);
        home_recommend = view.findViewById(R.id.home_recommend);
        home_professional = view.findViewById(R.id.home_professional);

        home_upper_double_arroe_hair_point = view.findViewById(R.id.home_upper_double_arroe_hair_point);
        home_upper_double_arroe_hair_point_text = view.findViewById(R.id.home_upper_double_arroe_hair_point_text);
        hair_point_text = view.findViewById(R.id.hair_point_text);

        home_fragment_checks_layout = view.findViewById(R.id.home_fragment_checks_layout);
        home_uper_double_arroner_check = view.findViewById(R.id.home_uper_double_arroner_check);
        home_uper_double_arroner_check_image = view.findViewById(R.id.home_uper_double_arroner_check_image);
        home_uper_double_arroner_check_text = view.findViewById(R.id.home_uper_double_arroner_check_text);
        checks_time = view.findViewById(R.id.checks_time);

        home_hair_care = view.findViewById(R.id.home_hair_care);

        quicktest_layout_button.setOnClickListener(view1 -> open_take_photo_activity());
        hairPountsBtn.setOnClickListener(v -> go_to_hair_points_activity());
        home_recommend.setOnClickListener(view12 -> gotoTrichoscopeFunc());
        home_professional.setOnClickListener(view13 -> gotoMiniApp());
        home_fragment_checks_layout.setOnClickListener(v -> go_to_history_activity());
        home_hair_care.setOnClickListener(v -> go_to_home_hair_care());

        // For this one package name the professional entry is hidden and the toolbar avatar uses a
        // different image; every other package keeps the default layout.
        if (Constants.getPackageName(requireContext()).equals("com.lushair.solux")) {
            home_professional.setVisibility(View.GONE);
            CircleImageView imageView = view.findViewById(R.id.toolbar_circle_image);
            imageView.setImageResource(R.mipmap.icon_solux_clear);
        }

        // initViews uses views found above, including home_uper_double_arroner_check and
        // hair_point_text, so it must run after these lookups.
        initViews();
        // 0 is the only argument for which checkPermissions does anything.
        checkPermissions(0);

        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The three requests are staggered: history first, then points, then news. Each runnable
        // rechecks getContext() and isAdded() because the fragment can be detached before the
        // delay ends, and getList calls requireContext(), which throws when the fragment is not
        // attached.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() != null && isAdded()) {
                    earnPointsMethod();
                }
            }
        }, 800);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() != null && isAdded()) {
                    historyData();
                }
            }
        }, 500);

        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getContext() != null && isAdded()) {
                    getList();
                }
            }
        }, 1000);
    }

    /**
     * Fetches the latest news with an empty parameter map and hands a non-empty data array to
     * jsonStrToJSONArray. Failures and error codes leave the current news list unchanged.
     */
    private void getList() {
        Map<String, Object> params = new HashMap<>();
        String userId = (String) SharedPreferencesUtils.getParam(mContext, "kUserId", "");
        String path = "index/newsCnLatest";
        // Two package names use the domestic news path and any other package uses the overseas
        // one; for example, the solux package keeps index/newsCnLatest.
        if (!Constants.getPackageName(requireContext()).equals("com.obrerix.jh_camera") && !Constants.getPackageName(requireContext()).equals("com.lushair.solux"))
            path = "index/newsOverseasLatest";

        HttpUtil.sendOKHttpRequest(mContext, path, null, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Closes any loading dialog so a network failure does not leave it on screen;
                // nothing else is shown to the user.
                LoadDialogUtils.closeDialog(mDialog);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                LoadDialogUtils.closeDialog(mDialog);
                // The body can be read only once, so the text is kept here and used for all
                // parsing below.
                String jsonData = response.body().string();
                Log.e("response", "--------->>" + jsonData);
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    // getInt throws JSONException when code is missing or not numeric; the catch
                    // below then only prints the stack trace.
                    if (jsonObject.getInt("code") == 200) {
                        JSONArray data = jsonObject.optJSONArray("data");
                        // An empty or missing data array skips the update, so news already on
                        // screen stays.
                        if (data != null && data.length() > 0) {
                            // optString returns the array's JSON text, which fastjson parses again
                            // in jsonStrToJSONArray.
                            String readData = jsonObject.optString("data");
                            jsonStrToJSONArray(readData);
                        }
                    } else {
                        // getString throws JSONException when msg is absent, which ends in the
                        // catch without a toast.
                        String msg = jsonObject.getString("msg");
                        if (msg != null && !msg.isEmpty()) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast(msg);
                                    }
                                });
                            }
                            return;
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Maps the JSON array text to NewsModel objects with fastjson. The text passes through
     * JSON.toJSON and back to a string before parseArray maps each element. A non-null result
     * replaces readListDataBeans, and the rebuild is posted to the main thread.
     */
    public void jsonStrToJSONArray(String jsonStr) {
        List<NewsModel> list = JSON.parseArray(JSON.toJSON(jsonStr).toString(), NewsModel.class);
        if (list != null) {
            // The assignment happens on the callback thread, and the adapter that reads the list
            // is installed afterwards on the main thread.
            readListDataBeans = list;
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        refreshListView();
                    }
                });
            }
        }
    }

    /**
     * Installs a brand-new adapter over the current readListDataBeans instead of notifying an
     * existing one. It needs mainView, so onCreateView must have run.
     */
    private void refreshListView() {
        RecyclerView recyclerView = mainView.findViewById(R.id.home_news_recyclerview);
        recyclerView.setAdapter(new MyAdapter());
    }

    /**
     * Opens the article in newWebview, passing the model's URL as the url extra.
     */
    public void gotoDetail(NewsModel titleModel) {
        Intent intent = new Intent(getContext(), newWebview.class);
        intent.putExtra("url", titleModel.getUrl());
        startActivity(intent);
    }

    /**
     * Loads the user's points history, rebuilds earnPointList and sums last week's points into
     * weekPoints. userId is sent only when stored and non-empty, so without one the request goes
     * out with empty parameters.
     */
    private void earnPointsMethod() {
        String apiUrl = "user/getPointsRecordList";
        Map<String, Object> params = new HashMap<>();
        String userId = (String) SharedPreferencesUtils.getParam(mContext, "kUserId", "");
        if (userId != null && !userId.isEmpty()) {
            params.put("userId", userId);
        }
        HttpUtil.sendOKHttpRequest(mContext, apiUrl, null, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("response", "-->" + e.toString());
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // Non-2xx responses are closed without reading the body, and the screen is left as
                // it was.
                if (response.isSuccessful()) {
                    String res = response.body().string();
                    Log.d("responsse", res);
                    // Clearing and resetting before parsing keeps a repeated request from counting
                    // the same records twice.
                    earnPointList.clear();
                    weekPoints = 0;

                    try {
                        JSONObject jsonObject = new JSONObject(res);
                        // getJSONArray throws when data is missing or not an array. Likewise, a
                        // missing event, addPoints or createTime on any record ends the loop at
                        // that record, and records processed before it stay in earnPointList and
                        // weekPoints.
                        JSONArray arrayData = jsonObject.getJSONArray("data");

                        for (int a = 0; a < arrayData.length(); a++) {

                            JSONObject eventObject = arrayData.getJSONObject(a);

                            String event = eventObject.getString("event");
                            String addPoints = eventObject.getString("addPoints");
                            String timeValue = eventObject.getString("createTime");
                            count = Integer.parseInt(addPoints);
                            HashMap<String, String> map = new HashMap<>();
                            map.put("event", event);
                            map.put("addPoints", addPoints);
                            earnPointList.add(map);
                            // Called once per record, so the label update inside it can run many
                            // times during one response.
                            lestweekCalculateMethod(timeValue, count);
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                } else {
                    response.close();
                    Log.d("response", "failed");
                }
            }
        });
    }

    /**
     * Adds the addPoints of each record that falls in last week to weekPoints, which is reset
     * before each response is processed.
     */
    private void lestweekCalculateMethod(String timeValue, int count) {
        // parse(String) reads only the leading yyyy-MM-dd part and ignores trailing text, so a
        // createTime with a time of day still yields midnight of that day.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date createDate = null;
        try {
            createDate = format.parse(timeValue);
        } catch (Exception e) {
            e.printStackTrace();
        }

        Calendar now = Calendar.getInstance();
        now.setTime(new Date());
        now.setFirstDayOfWeek(Calendar.MONDAY);
        // Each bound is "now" moved back 2 or 1 weeks and then set to Sunday within that week. The
        // bound keeps the current time of day. Weeks run Monday to Sunday, so the window is last
        // week in every locale.
        Calendar weekStart = (Calendar) now.clone();
        weekStart.add(Calendar.WEEK_OF_YEAR, -2);
        weekStart.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        Calendar weekEnd = (Calendar) now.clone();
        weekEnd.add(Calendar.WEEK_OF_YEAR, -1);
        weekEnd.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
        String formattedStart = format.format(weekStart.getTime());
        String formattedEnd = format.format(weekEnd.getTime());
        Log.d("start", formattedStart);
        Log.d("start", formattedEnd);

        if (createDate != null) {
            // Both comparisons are strict, and createDate is at midnight while both bounds carry
            // the current time of day. So a record dated the same day as weekStart is excluded,
            // and one dated the same day as weekEnd is included unless the current time is exactly
            // midnight.
            if (createDate.after(weekStart.getTime()) && createDate.before(weekEnd.getTime())) {
                weekPoints += count;
            }
        }

        // Checked after every record rather than once at the end, so the label follows the growing
        // sum. While the sum is 0 the label keeps whatever text it had.
        if (weekPoints > 0) {
            if (getActivity() != null) {
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        home_upper_double_arroe_hair_point.setVisibility(View.GONE);
                        // The runnable reads weekPoints when it runs on the main thread, not when
                        // it was posted, so it may show a later total.
                        home_upper_double_arroe_hair_point_text.setText("" + weekPoints);
                    }
                });
            }
        }
    }

    /**
     * Hides the history panels and the weekly arrow until data arrives. INVISIBLE keeps the
     * arrow's space in the layout, while GONE removes the panels entirely. It then fills the
     * greeting and points label from values stored in shared preferences.
     */
    private void initViews() {
        lates_dermoascope_analysis = mainView.findViewById(R.id.lates_dermoascope_analysis);
        lates_dermoascope_analysis.setVisibility(View.GONE);
        weekly_highlights_layout = mainView.findViewById(R.id.weekly_highlights_layout);
        weekly_highlights_layout.setVisibility(View.GONE);
        home_uper_double_arroner_check.setVisibility(View.INVISIBLE);

        CircleImageView mCircleImageView = mainView.findViewById(R.id.home_profile_icon);
        mCircleImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fragment expects HomeActivity as its host; any other host makes this cast
                // throw ClassCastException.
                HomeActivity mHomeActivity = (HomeActivity) getActivity();
                if (mHomeActivity != null) {
                    mHomeActivity.gotoProfile();
                }

            }
        });

        String userName = (String) SharedPreferencesUtils.getParam(mContext, "name", "");
        TextView welcomeNameText = mainView.findViewById(R.id.home_welcome_name_text);
        welcomeNameText.setText(userName);

        // The stored kPoints must be an Integer for this cast. The default 0 shows "0" when no
        // value was saved.
        int points = (int) SharedPreferencesUtils.getParam(mContext, "kPoints", 0);
        hair_point_text.setText("" + points);
    }

    /**
     * Shows the latest detection record: makes both panels visible, sets the score text, the
     * health message and the progress bar, and makes the panel open that record's analysis.
     */
    private void updateLatestView(JSONObject jsonObject) {
        lates_dermoascope_analysis.setVisibility(View.VISIBLE);
        lates_dermoascope_analysis.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The user type is read when the panel is tapped, not when it is bound, so a
                // change in preferences takes effect on the next tap.
                int userTyp = (int) SharedPreferencesUtils.getParam(mContext, "kUserType", 0);
                Intent intent = new Intent(mContext, AnalyzeActivity.class);
                // One package name opens ZdAnalyzeActivity; every other package opens
                // AnalyzeActivity with the same extras.
                if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                    intent = new Intent(mContext, ZdAnalyzeActivity.class);
                }
                intent.putExtra("recordId", jsonObject.optInt("recordId"));
                intent.putExtra("pushType", 1);
                intent.putExtra("type", userTyp);
                intent.putExtra("userId", jsonObject.optString("userId"));
                startActivity(intent);
            }
        });
        weekly_highlights_layout.setVisibility(View.VISIBLE);

        // optInt returns 0 when scalpScore is missing, which shows a score of 0 and the unhealthy
        // message.
        int scalpScore = jsonObject.optInt("scalpScore");
        TextView health_score = mainView.findViewById(R.id.hair_health_score);
        health_score.setText("" + scalpScore);

        ImageView good_bad_condition = mainView.findViewById(R.id.home_good_bad_condition_text);
        TextView show_hair_condition = mainView.findViewById(R.id.home_show_hair_condition_text);
        // The healthy text is the default, and only scores below 75 replace it. For example, 80
        // keeps the healthy text, 70 gives Please_pay_attention and 60 gives
        // Your_hair_is_unhealthy.
        show_hair_condition.setText(getString(R.string.Your_hair_is_healthy));
        if (scalpScore >= 85 || (scalpScore < 85 && scalpScore >= 75)) {
        } else if (scalpScore < 75 && scalpScore >= 65) {
            show_hair_condition.setText(getString(R.string.Please_pay_attention));
        } else if (scalpScore < 65) {
            show_hair_condition.setText(getString(R.string.Your_hair_is_unhealthy));
        }

        ProgressBar progressBar = mainView.findViewById(R.id.home_progress);
        // Animates the bar to the score; the bar's maximum comes from the layout.
        progressBar.setProgress(scalpScore, true);
    }

    /**
     * Merchant users, type 1, are first asked for a customer's phone number. Other users go
     * straight to capture, and which activity opens depends on the package name.
     */
    private void gotoTrichoscopeFunc() {
        int userTyp = (int) SharedPreferencesUtils.getParam(mContext, "kUserType", 0);
        if (userTyp == 1) {
            showInputDialog();
        } else {
            if (Constants.getPackageName(mContext).equals("com.obrerix.jh_camera")) {
                Intent intent = new Intent(mContext, DermascopePreparationActivity.class);
                startActivity(intent);
            } else {
                Intent intent = new Intent(mContext, PhotoActivity.class);
                startActivity(intent);
            }

        }
    }

    /**
     * Asks for a phone number and passes non-empty input to getUserinfo. The positive button
     * closes the dialog in both cases, so an empty entry only shows a toast and the user must
     * reopen the dialog.
     */
    private void showInputDialog() {
        final EditText editText = new EditText(mContext);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getString(R.string.Please_enter)).setView(editText);
        builder.setPositiveButton(getString(R.string.Confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String username = editText.getText().toString();
                if (username.isEmpty()) {
                    ToastUtil.showToast(getString(R.string.Please_enter));
                } else {
                    getUserinfo(editText.getText().toString());
                }
            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        // The width is applied after show() so it changes the window that is actually displayed:
        // 80 percent of the screen width, for example 864 px on a 1080 px wide screen.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            int screenWidth = getResources().getDisplayMetrics().widthPixels;
            layoutParams.width = (int) (screenWidth * 0.8);
            dialog.getWindow().setAttributes(layoutParams);
        }
    }

    /**
     * Loads the detection records and shows the latest one plus the weekly comparison. For
     * merchant users, type 1, the merchant endpoint is used with the stored userId sent as
     * merchantId.
     */
    private void historyData() {
        String path = "user/getDetectionRecordList";
        Map<String, Object> params = new HashMap<>();
        String userId = (String) SharedPreferencesUtils.getParam(mContext, "kUserId", "");
        int userTyp = (int) SharedPreferencesUtils.getParam(mContext, "kUserType", 0);

        if (userTyp == 1) {
            path = "user/getMerchantDetectionRecordList";
            params.put("merchantId", userId);
        } else {
            params.put("userId", userId);
        }
        HttpUtil.sendOKHttpRequest(mContext, path, null, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // onFailure runs off the main thread, so the dialog close and the toast are posted
                // to the UI thread.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadDialogUtils.closeDialog(mDialog);
                            ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                LoadDialogUtils.closeDialog(mDialog);
                String jsonData = response.body().string();
                Log.e("response", "--------->>" + jsonData);
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    if (jsonObject.optInt("code") == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            JSONArray content = data.optJSONArray("list");
                            if (content != null && content.length() > 0) {
                                // Reversing puts the server list's last element at index 0, which
                                // is then shown as the latest record. weeklyDiff counts the whole
                                // array, so the order does not change its counts.
                                JSONArray jsonArray = reverseJsonArray(content);
                                JSONObject latestObj = jsonArray.optJSONObject(0);
                                if (latestObj != null) {
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                // Both calls change views and so run together inside
                                                // this main-thread runnable.
                                                updateLatestView(latestObj);
                                                weeklyDiff(jsonArray);
                                            }
                                        });
                                    }
                                }
                            }
                        }

                    } else {
                        // A missing msg throws JSONException, and the catch below shows the
                        // generic failure toast.
                        String msg = jsonObject.getString("msg");
                        if (msg != null && !msg.isEmpty()) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast(msg);
                                    }
                                });
                            }
                            return;
                        }
                        // Reached when msg is present but empty: the generic Request_failed toast
                        // is shown instead.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtil.showToast(mContext.getString(R.string.Request_failed));
                }
            }
        });
    }

    /**
     * Counts records whose createTime falls in the current week, from Monday 00:00 local time
     * onward, and in the week before. It then shows the change with an up or down arrow.
     */
    private void weeklyDiff(JSONArray jsonArray) {
        // Set the calendar to the current date
        Calendar calendar = Calendar.getInstance();

        // Get the start date of the current week (Monday)
        LocalDate nowDate = LocalDate.now();
        // getValue() runs from Monday = 1 to Sunday = 7. On a Wednesday (3) this subtracts 2 days,
        // giving Monday; on a Monday it subtracts 0.
        LocalDate startOfWeek = nowDate.minusDays(nowDate.getDayOfWeek().getValue() - 1);

        // Get the start date of the previous week (Monday)
        LocalDate startOfLastWeek = startOfWeek.minusDays(7);

        Date startOfWeekDate = Date.from(startOfWeek.atStartOfDay(ZoneId.systemDefault()).toInstant());
        Date startOfLastWeekDate = Date.from(startOfLastWeek.atStartOfDay(ZoneId.systemDefault()).toInstant());

        // Uses the default locale and requires at least yyyy-MM-dd HH:mm at the start of the text.
        // A date-only createTime fails to parse and that record is skipped.
        SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Count the number of timestamps in the current week and last week
        int currentWeekCount = 0;
        int lastWeekCount = 0;
        for (int i = 0; i < jsonArray.length(); i++) {
            JSONObject jsonObject = jsonArray.optJSONObject(i);
            String timeStr = jsonObject.optString("createTime");
            Date time = null;
            try {
                time = mSimpleDateFormat.parse(timeStr);
            } catch (ParseException e) {
            }
            if (time != null) {
                // Any time at or after Monday 00:00 counts as the current week, including times
                // later than now.
                if (!time.before(startOfWeekDate)) {
                    currentWeekCount++;
                } else if (!time.before(startOfLastWeekDate) && time.before(startOfWeekDate)) {
                    lastWeekCount++;
                }
            }
        }

        // With 3 records this week and 5 last week the difference is -2, so the down arrow shows
        // with the text 2. Equal counts give 0 with the up arrow.
        int difference = currentWeekCount - lastWeekCount;

        System.out.println("本周数量: " + currentWeekCount);
        System.out.println("上周数量: " + lastWeekCount);
        System.out.println("数量差: " + difference);

        // The row was set INVISIBLE in initViews and becomes visible once a history response with
        // records reaches this point.
        home_uper_double_arroner_check.setVisibility(View.VISIBLE);
        if (difference >= 0) {
            home_uper_double_arroner_check_image.setImageResource(R.mipmap.home_double_arrow_up);
            home_uper_double_arroner_check_text.setText("" + difference);
            home_uper_double_arroner_check_text.setTextColor(Color.parseColor("#608B35"));
        } else {
            home_uper_double_arroner_check_image.setImageResource(R.mipmap.home_double_arrow_down);
            home_uper_double_arroner_check_text.setText("" + (lastWeekCount - currentWeekCount));
            home_uper_double_arroner_check_text.setTextColor(Color.parseColor("#ED4337"));
        }

        checks_time.setText("" + currentWeekCount);

    }

    /**
     * Returns a new array with the elements in reverse order and leaves the original unchanged. An
     * element whose get throws is skipped, so the result can be shorter than the input.
     */
    public static JSONArray reverseJsonArray(JSONArray originalArray) {
        JSONArray reversedArray = new JSONArray();
        // Iterate through the original array in reverse order
        for (int i = originalArray.length() - 1; i >= 0; i--) {
            try {
                reversedArray.put(originalArray.get(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return reversedArray;
    }

    /**
     * Looks up a user by phone number for the merchant flow. When the user exists, it opens
     * PhotoActivity in merchant mode with that user's id, gender and approximate age.
     */
    private void getUserinfo(String phone) {
        String apiUrl = "user/info";
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        HttpUtil.sendOKHttpRequest(mContext, apiUrl, null, params, new Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                LoadDialogUtils.closeDialog(mDialog);
                String jsonData = response.body().string();
                Log.e("response", "--------->>" + jsonData);
                try {
                    JSONObject jsonObject = new JSONObject(jsonData);
                    int code = jsonObject.optInt("code");
                    // status 500 is checked before code and returns early with the register-first
                    // toast, whatever code holds.
                    if (jsonObject.optInt("status") == 500) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(getResources().getString(R.string.Please_register_first));
                                }
                            });
                        }
                        return;
                    }

                    if (code == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        // isNull is true both for a missing userId and for a JSON null. Either way
                        // nothing opens and no message is shown.
                        if (data != null && !data.isNull("userId")) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Intent intent = new Intent(mContext, PhotoActivity.class);
                                        intent.putExtra("type", 1);
                                        intent.putExtra("userId", data.optString("userId"));
                                        intent.putExtra("gender", data.optInt("gender"));
                                        intent.putExtra("approximateAge", data.optInt("approximateAge"));
                                        startActivity(intent);
                                    }
                                });
                            }
                        }
                    } else if (code == 500) {
                        // code 500 gets the same register-first message as status 500 above.
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(getResources().getString(R.string.Please_register_first));
                                }
                            });
                        }

                    } else {
                        // For other codes, a non-empty msg is shown as is; an empty one falls
                        // through to the generic failure toast.
                        String msg = jsonObject.getString("msg");
                        if (msg != null && !msg.isEmpty()) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast(msg);
                                    }
                                });
                            }
                            return;
                        }
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // This toast is called on the OkHttp callback thread, not posted through
                    // runOnUiThread like the other messages.
                    ToastUtil.showToast(mContext.getString(R.string.Request_failed));
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadDialogUtils.closeDialog(mDialog);
                            ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                        }
                    });
                }

            }
        });
    }

    /**
     * For one package name the hair-points card does nothing; the others open HairPointsActivity.
     */
    private void go_to_hair_points_activity() {
        if (Constants.getPackageName(mContext).equals("com.lushair.solux"))
            return;
        startActivity(new Intent(getContext(), HairPointsActivity.class));
    }

    private void open_take_photo_activity() {
        startActivity(new Intent(getContext(), TakePhotoActivity.class));
    }

    /**
     * Opens an external web page through ACTION_VIEW for two specific package names. Any other
     * package ignores the tap.
     */
    private void gotoMiniApp() {
        if (Constants.getPackageName(mContext).equals("com.obrerix.jh_camera")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("https://pages-g.m.taobao.com/wow/z/app/detail-next/item/index?id=807124015103");
            intent.setData(content_url);
            startActivity(intent);
        } else if (Constants.getPackageName(mContext).equals("com.lushair.jh_camera")) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            Uri content_url = Uri.parse("https://www.vendor.example");
            intent.setData(content_url);
            startActivity(intent);
        }
    }

    private void go_to_history_activity() {
        startActivity(new Intent(getContext(), HairCareArchivesActivity.class));
    }

    private void go_to_home_hair_care() {
        startActivity(new Intent(getContext(), DailyHaircareActivity.class));
    }

    /**
     * The attached context is kept and used by preference reads, HTTP calls, dialogs and the
     * adapter, including inside callbacks that may run after detach.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
    }

    /**
     * Stopping the queue stops further image deliveries from it. Nulling the field lets a later
     * bind create a new queue.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mImageQueue != null) {
            mImageQueue.stop();
            mImageQueue = null;
        }
    }


    /**
     * Only From == 0 does anything, and only on API 23 and up. At the first permission not yet
     * granted it requests the whole array in one call and stops looping; when all are granted,
     * nothing is requested. The cast assumes mContext is the host Activity.
     */
    private void checkPermissions(int From) {
        if (From == 0) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] Permission = {
                        Manifest.permission.CAMERA,
                        Manifest.permission.INTERNET,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.ACCESS_WIFI_STATE,
                        Manifest.permission.ACCESS_COARSE_LOCATION,
                };
                for(int i=0;i<Permission.length;i++)
                {
                if (ContextCompat.checkSelfPermission(mContext, Permission[i]) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, Permission, REQUEST_CODE_EXTERNAL_STORAGE);
                    break;
                }
                }

            }
        }

    }

    /**
     * Connects to the device in the background with a loading dialog shown. On success it opens
     * the live view; otherwise it shows the failure tip.
     */
    public void connectBtnAction() {
        new AsyncTask<Void, Void, Integer>() {
            @Override
            protected void onPreExecute() {
                super.onPreExecute();
                Log.e(TAG, "onPreExecute...");

                try {
                    mDialog = LoadDialogUtils.createLoadingDialog(mContext, "Loading...");
                } catch (Exception e) {

                }
            }

            @Override
            protected Integer doInBackground(Void... arg0) {
                // connectDevice() runs on the AsyncTask worker thread; its result becomes the
                // Integer handed to onPostExecute.
                if (LuDataCenter.getInstance().connectDevice()) {
                    return 0;
                } else
                    return -1;
            }

            @Override
            protected void onPostExecute(Integer result) {
                super.onPostExecute(result);
                Log.e(TAG, "onPostExecute..3333.");
                // The outcome is decided by isConnected() at this moment rather than by the
                // returned result. In both branches the dialog is closed before the toast.
                if (LuDataCenter.getInstance().isConnected()) {
                    LoadDialogUtils.closeDialog(mDialog);
                    ToastUtil.showToast(getString(R.string.lu_main_connect_succeed_tip));
                    gotoLiveview();
                } else {
                    Log.e(TAG, "onPreExecute..5555.");
                    LoadDialogUtils.closeDialog(mDialog);
                    ToastUtil.showToast(getString(R.string.lu_main_connect_failed_tip));
                }
            }
        }.execute();
    }

    private void gotoLiveview() {
        Intent intent = new Intent(getContext(), LuLiveviewActivity.class);
        startActivity(intent);
    }

    /**
     * Holds the image, title and clickable background of one news row.
     */
    class MyViewHoder extends RecyclerView.ViewHolder {
        ImageView mImage;
        TextView news_title;
        TextView content_text;
        LinearLayout news_bg;

        public MyViewHoder(View itemView) {
            super(itemView);
            // Bind the views
            mImage = itemView.findViewById(R.id.news_image);
            news_title = itemView.findViewById(R.id.news_title);
            news_bg = itemView.findViewById(R.id.news_bg);
        }
    }


    /**
     * Binds readListDataBeans to news rows: the title, a tap that opens gotoDetail, and a
     * thumbnail loaded through the fragment's Volley queue.
     */
    class MyAdapter extends RecyclerView.Adapter<MyViewHoder> {

        @NonNull
        @Override
        public MyViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View itemView = View.inflate(mContext, R.layout.home_latest_news_item, null);
            MyViewHoder holder = new MyViewHoder(itemView);
            return holder;
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHoder holder, int position) {
            // The model is captured for the click listener, so a tap opens the item that was bound
            // to this holder.
            NewsModel model = readListDataBeans.get(position);
            holder.news_bg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    gotoDetail(model);
                }
            });

            holder.news_title.setText(model.getTitle());
            if (mImageQueue == null) {
                mImageQueue = Volley.newRequestQueue(mContext);
            }
            // Requests are tagged with their holder (see setTag below), so this cancels any load
            // still pending from the row's previous item before the default thumbnail is shown.
            mImageQueue.cancelAll(holder);
            holder.mImage.setImageResource(R.mipmap.bg_thumbnail_default);
            String image = model.getImage();
            // An empty image string skips loading and leaves the default thumbnail.
            if (!image.isEmpty()) {
                // Max width and height 0 keep the full decoded size. RGB_565 uses two bytes per
                // pixel instead of four for ARGB_8888.
                mImageQueue.add(new ImageRequest(image,
                        new com.android.volley.Response.Listener<Bitmap>() {
                            @Override
                            public void onResponse(Bitmap response) {
                                if (response != null) {
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                holder.mImage.setImageBitmap(response);
                                            }
                                        });
                                    }
                                }

                            }
                        }, 0, 0, Bitmap.Config.RGB_565, new com.android.volley.Response.ErrorListener() {
                    // Errors are ignored, so a failed load leaves the default thumbnail in place.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                })).setTag(holder);
            }

        }

        @Override
        public int getItemCount() {
            // Follows the list currently in readListDataBeans; an empty list gives no rows.
            return readListDataBeans.size();
        }
    }
}
