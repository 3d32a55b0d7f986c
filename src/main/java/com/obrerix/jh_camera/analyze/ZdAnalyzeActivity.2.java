package com.obrerix.jh_camera.analyze;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.utils.CalendarDateUtil;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LanguageSp;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the result of a scalp analysis: requests the data, fills the score and advice views
 * and wires up the chart and list controls.
 */
public class ZdAnalyzeActivity extends BaseActivity {

    private TextView Forehead_Left;
    private TextView Forehead_Middle;
    private TextView Forehead_Right;
    private TextView Occipital_area;
    private TextView Top;
    private TextView Two_Sides;
    private View attentionMaskView;
    private RoundedImageView avatarImageView;
    private TextView createTime;
    private TextView eightMark;
    private TextView eightResultText;
    private LinearLayout eightSmallView;
    private TextView fiveMark;
    private TextView fiveResultText;
    private LinearLayout fiveSmallView;
    private TextView fourMark;
    private TextView fourResultText;
    private LinearLayout fourSmallView;
    private JSONObject imageUrls;
    private TextView levelOneText;
    private TextView levelText;
    private TextView levelTwoText;
    private Context mContext;
    private Dialog mDialog;
    private TextView nineMark;
    private TextView nineResultText;
    private LinearLayout nineSmallView;
    private LinearLayout oneChart;
    private CustomProgressView oneCustomProgressView;
    private TextView oneHighText;
    private TextView oneLowText;
    private TextView oneMark;
    private TextView oneResultText;
    private LinearLayout oneSmallView;
    private TextView oneWordText;
    private TextView one_advice;
    private TextView peopleNameText;
    private TextView scalpScoreTextView;
    private TextView sevenMark;
    private TextView sevenResultText;
    private LinearLayout sevenSmallView;
    private TextView sixMark;
    private SixDimensionRadarView sixRadar;
    private TextView sixResultText;
    private LinearLayout sixSmallView;
    private LinearLayout threeChart;
    private CustomProgressView threeCustomProgressView;
    private TextView threeHighText;
    private TextView threeLowText;
    private TextView threeMark;
    private TextView threeResultText;
    private LinearLayout threeSmallView;
    private TextView three_advice;
    private LinearLayout twoChart;
    private CustomProgressView twoCustomProgressView;
    private TextView twoHighText;
    private TextView twoLowText;
    private TextView twoMark;
    private TextView twoResultText;
    private LinearLayout twoSmallView;
    private TextView two_advice;

    //信息和建议
    String oneAdviceText = "";
    String twoAdviceText = "";
    String threeAdviceText = "";
    String fourAdviceText = "";
    String fiveAdviceText = "";
    String sixAdviceText = "";
    String sevenAdviceText = "";
    String eightAdviceText = "";
    String nineAdviceText = "";

    //表格数据
    double follicle_score = 0f;
    /**
     * The prefix (none, two, three, four, five) names history slots "1" to "5". Each value is
     * rounded to two decimals when parsed.
     */
    double two_follicle_score = 0f;
    double three_follicle_score = 0f;
    double four_follicle_score = 0f;
    double five_follicle_score = 0f;
    double hair_density_score = 0f;
    double two_hair_density_score = 0f;
    double three_hair_density_score = 0f;
    double four_hair_density_score = 0f;
    double five_hair_density_score = 0f;
    double hair_texture_score = 0f;
    double two_hair_texture_score = 0f;
    double three_hair_texture_score = 0f;
    double four_hair_texture_score = 0f;
    double five_hair_texture_score = 0f;
    double keratinocytes_score = 0f;
    double two_keratinocytes_score = 0f;
    double three_keratinocytes_score = 0f;
    double four_keratinocytes_score = 0f;
    double five_keratinocytes_score = 0f;
    double scalp_oil_area_score = 0f;
    double two_scalp_oil_area_score = 0f;
    double three_scalp_oil_area_score = 0f;
    double four_scalp_oil_area_score = 0f;
    double five_scalp_oil_area_score = 0f;
    double redness_area_score = 0f;
    double two_redness_area_score = 0f;
    double three_redness_area_score = 0f;
    double four_redness_area_score = 0f;
    double five_redness_area_score = 0f;
    double hair_max_rad_score = 0f;
    double two_hair_max_rad_score = 0f;
    double three_hair_max_rad_score = 0f;
    double four_hair_max_rad_score = 0f;
    double five_hair_max_rad_score = 0f;
    double scurf_area_score = 0f;
    double two_scurf_area_score = 0f;
    double three_scurf_area_score = 0f;
    double four_scurf_area_score = 0f;
    double five_scurf_area_score = 0f;
    double white_ratio_score = 0f;
    double two_white_ratio_score = 0f;
    double three_white_ratio_score = 0f;
    double four_white_ratio_score = 0f;
    double five_white_ratio_score = 0f;

    /**
     * These hold the current values from the *_score_map objects, as opposed to the history fields
     * above. They drive the result texts, the summary and the progress markers.
     */
    double oneScore = 0f;
    double twoScore = 0f;
    double threeScore = 0f;
    double fourScore = 0f;
    double fiveScore = 0f;
    double sixScore = 0f;
    double sevenScore = 0f;
    double eightScore = 0f;
    double nineScore = 0f;

    /**
     * The selected item, from 0 to 8 in the order one to nine.
     */
    int smallIndex = 0;

    /**
     * Five x-axis labels, one per history slot "1" to "5". An empty string means that slot has no
     * usable date.
     */
    private String[] data = new String[]{"", "", "", "", ""};
    /**
     * The values currently plotted. This is empty until an item is tapped, and after that always
     * holds five entries in slot order.
     */
    private float[] yScore = new float[0];

    MyAdapter mMyAdapter;
    RecyclerView mRecyclerView;
    RecyclerView mTwoRecyclerView;
    RecyclerView mThreeRecyclerView;
    /**
     * Replaced with a new list on every item click.
     */
    List<String> mImagesList=new ArrayList<String>();


    /**
     * Builds the request from the stored login id and the intent extras, sends it, and fills the
     * result views from the response. mContext and all view fields must be set before this runs,
     * because the first line and the callbacks use them.
     */
    private void initDatas() {
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.Loading));
        Map<String, Object> params = new HashMap<>();

        SharedPreferences pref = mContext.getSharedPreferences("user", MODE_PRIVATE);
        String userId = pref.getString("kUserId", "");
        Intent intent = getIntent();

        String path;

        // When type is 1, the logged-in id is sent as merchantId and the intent's userId becomes
        // the subject. This happens even when that extra is absent. Otherwise the logged-in id is
        // used unless the intent carries a non-empty userId.
        if (intent.getIntExtra("type", 0) == 1) {
            params.put("merchantId", userId);
            userId = intent.getStringExtra("userId");
        } else {
            String tempUserId = intent.getStringExtra("userId");
            if (tempUserId != null && !tempUserId.isEmpty()) {
                userId = tempUserId;
            }
        }

        params.put("userId", userId);

        // When pushType is 1, a stored record is requested through the history path, keyed by
        // recordId, which is 0 when the extra is missing. Otherwise a new analysis is requested.
        if (getIntent().getIntExtra("pushType", 0) == 1) {
            params.put("recordId", getIntent().getIntExtra("recordId", 0));
            path = "analyse/goHis";
        } else {
            path = "analyse/go";
        }

        params.put("client", "Android");
        params.put("version", packageVersionName(mContext));
        params.put("detectionType", 301);

        // OkHttp runs these callbacks off the main thread, so every view change below goes through
        // runOnUiThread.
        HttpUtil.sendOKHttpRequest(mContext, path, null, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                LoadDialogUtils.closeDialog(mDialog);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                // The loading dialog is closed before the body is read, on success and failure
                // alike.
                LoadDialogUtils.closeDialog(mDialog);
                String responseData = response.body().string();
                Log.e("response", "--------->>" + responseData);
                try {
                    JSONObject jsonObjectAll = new JSONObject(responseData);

                    // The screen is filled only for code 200 with a data object. A 200 response
                    // without data leaves the views as laid out.
                    if (jsonObjectAll.getInt("code") == 200) {
                        JSONObject jsonObject = jsonObjectAll.optJSONObject("data");
                        if (jsonObject != null) {

                            recordId = jsonObject.optInt("recordId", 0);

                            String createTimeString = jsonObject.optString("createTime");
                            // This parse is not wrapped locally. A createTime that does not match
                            // the pattern reaches the ParseException handler at the end of
                            // onResponse.
                            if (createTimeString != null && !createTimeString.isEmpty()) {
                                Date createTimeDate = CalendarDateUtil.stringToDate(createTimeString, "yyyy-MM-dd HH:mm");
                                String createTimeStr = CalendarDateUtil.dateToString(createTimeDate, "MM.dd.yyyy HH:mm");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        createTime.setText(createTimeStr);
                                    }
                                });
                            }

                            // These defaults are posted before any region block below posts its
                            // attention text. runOnUiThread from this background thread queues
                            // runnables in order, so a flagged region's text overwrites its
                            // default and not the other way round. Moving this after the region
                            // blocks would reset every region to the healthy text.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Forehead_Right.setText(getResources().getString(R.string.Forehead_Right) + "：" + getResources().getString(R.string.health));
                                    Forehead_Left.setText(getResources().getString(R.string.Forehead_Left) + "：" + getResources().getString(R.string.health));
                                    Top.setText(getResources().getString(R.string.Top) + "：" + getResources().getString(R.string.health));
                                    Forehead_Middle.setText(getResources().getString(R.string.Forehead_Middle) + "：" + getResources().getString(R.string.health));
                                    Occipital_area.setText(getResources().getString(R.string.Occipital_area) + "：" + getResources().getString(R.string.health));
                                    Two_Sides.setText(getResources().getString(R.string.Two_Sides) + "：" + getResources().getString(R.string.health));
                                }
                            });

                            JSONObject posJsonObject = jsonObject.optJSONObject("pos");
                            if (posJsonObject != null) {
                                // Region keys map to views as follows: "1" to Forehead_Left, "2"
                                // to Forehead_Right, "3" to Forehead_Middle, "4" to Top, "5" to
                                // Occipital_area and "6" to Two_Sides. A region is flagged only
                                // when its level1 array is present and non-empty. Otherwise it
                                // keeps the default text and gets no click listener.
                                JSONObject scoreJsonObject = posJsonObject.optJSONObject("2");
                                if (scoreJsonObject != null) {
                                    JSONArray levelArray = scoreJsonObject.optJSONArray("level1");
                                    if (levelArray != null && levelArray.length() > 0) {
                                        // Only the attention word is wrapped in the red font tag
                                        // and rendered through Html.fromHtml; the region name
                                        // before it stays plain.
                                        String tempString = "<font color=\"#BF0E0E\">%s";
                                        String attentionString = getResources().getString(R.string.attention);
                                        String desText = String.format(tempString, attentionString);
                                        String fString = getResources().getString(R.string.Forehead_Right) + "：" + desText;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Forehead_Right.setText(Html.fromHtml(fString));
                                                Forehead_Right.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // The mask is inflated on the first tap and attached
                                                        // to the activity's content root. Later taps from
                                                        // any region reuse it and only make it visible
                                                        // again. All six region listeners share
                                                        // attentionMaskView, so they must all follow this
                                                        // same null check, or a second mask would be added.
                                                        if (attentionMaskView != null) {
                                                            attentionMaskView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            ViewGroup rootContainer = findViewById(android.R.id.content);
                                                            attentionMaskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask_attention, rootContainer, false);
                                                            rootContainer.addView(attentionMaskView);
                                                        }
                                                        // findViewById searches the whole activity
                                                        // hierarchy. It finds the mask's title and detail
                                                        // views only because the mask was attached to the
                                                        // content root just above.
                                                        TextView titleTextView = findViewById(R.id.title_attention);
                                                        titleTextView.setText(getResources().getString(R.string.Forehead_Right));
                                                        TextView detailTextView = findViewById(R.id.detail_attention);
                                                        String attentionText = "";
                                                        // Labels are joined in array order with a full-width
                                                        // comma, so two labels give "first，second". A label
                                                        // that matches none of the known server strings is
                                                        // shown as received.
                                                        for (int i = 0; i < levelArray.length(); i++) {
                                                            if (i == 0) {
                                                                attentionText = levelArray.optString(0);
                                                                // The match is by exact equality with the server's
                                                                // label text. Any change in wording or spacing on
                                                                // the server side falls through and shows the raw
                                                                // label.
                                                                if (attentionText.equals("毛囊偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (attentionText.equals("发量偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_count);
                                                                } else if (attentionText.equals("发径偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (attentionText.equals("角质偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_keratin);
                                                                } else if (attentionText.equals("油分偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_oil_content);
                                                                } else if (attentionText.equals("敏感偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_sensitivity);
                                                                } else if (attentionText.equals("头屑偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_dandruff);
                                                                } else if (attentionText.equals("白发偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_white_hair);
                                                                }
                                                            } else {
                                                                String tempLevelString = levelArray.optString(i);
                                                                if (tempLevelString.equals("毛囊偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (tempLevelString.equals("发量偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_count);
                                                                } else if (tempLevelString.equals("发径偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (tempLevelString.equals("角质偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_keratin);
                                                                } else if (tempLevelString.equals("油分偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_oil_content);
                                                                } else if (tempLevelString.equals("敏感偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_sensitivity);
                                                                } else if (tempLevelString.equals("头屑偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_dandruff);
                                                                } else if (tempLevelString.equals("白发偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_white_hair);
                                                                }
                                                                attentionText = attentionText + "，" + tempLevelString;
                                                            }
                                                        }
                                                        detailTextView.setText(attentionText);
                                                        maskAttentionClick();

                                                    }
                                                });
                                            }
                                        });

                                    }
                                }
                                JSONObject scoreJsonObject1 = posJsonObject.optJSONObject("1");
                                if (scoreJsonObject1 != null) {
                                    JSONArray levelArray = scoreJsonObject1.optJSONArray("level1");
                                    if (levelArray != null && levelArray.length() > 0) {
                                        String tempString = "<font color=\"#BF0E0E\">%s";
                                        String attentionString = getResources().getString(R.string.attention);
                                        String desText = String.format(tempString, attentionString);
                                        String fString = getResources().getString(R.string.Forehead_Left) + "：" + desText;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Forehead_Left.setText(Html.fromHtml(fString));
                                                Forehead_Left.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (attentionMaskView != null) {
                                                            attentionMaskView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            ViewGroup rootContainer = findViewById(android.R.id.content);
                                                            attentionMaskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask_attention, rootContainer, false);
                                                            rootContainer.addView(attentionMaskView);
                                                        }
                                                        TextView titleTextView = findViewById(R.id.title_attention);
                                                        titleTextView.setText(getResources().getString(R.string.Forehead_Left));
                                                        TextView detailTextView = findViewById(R.id.detail_attention);
                                                        String attentionText = "";
                                                        for (int i = 0; i < levelArray.length(); i++) {
                                                            if (i == 0) {
                                                                attentionText = levelArray.optString(0);
                                                                if (attentionText.equals("毛囊偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (attentionText.equals("发量偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_count);
                                                                } else if (attentionText.equals("发径偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (attentionText.equals("角质偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_keratin);
                                                                } else if (attentionText.equals("油分偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_oil_content);
                                                                } else if (attentionText.equals("敏感偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_sensitivity);
                                                                } else if (attentionText.equals("头屑偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_dandruff);
                                                                } else if (attentionText.equals("白发偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_white_hair);
                                                                }
                                                            } else {
                                                                String tempLevelString = levelArray.optString(i);
                                                                if (tempLevelString.equals("毛囊偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (tempLevelString.equals("发量偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_count);
                                                                } else if (tempLevelString.equals("发径偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (tempLevelString.equals("角质偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_keratin);
                                                                } else if (tempLevelString.equals("油分偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_oil_content);
                                                                } else if (tempLevelString.equals("敏感偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_sensitivity);
                                                                } else if (tempLevelString.equals("头屑偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_dandruff);
                                                                } else if (tempLevelString.equals("白发偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_white_hair);
                                                                }
                                                                attentionText = attentionText + "，" + tempLevelString;
                                                            }
                                                        }
                                                        detailTextView.setText(attentionText);
                                                        maskAttentionClick();

                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                                JSONObject scoreJsonObject2 = posJsonObject.optJSONObject("3");
                                if (scoreJsonObject2 != null) {
                                    JSONArray levelArray = scoreJsonObject2.optJSONArray("level1");
                                    if (levelArray != null && levelArray.length() > 0) {
                                        String tempString = "<font color=\"#BF0E0E\">%s";
                                        String attentionString = getResources().getString(R.string.attention);
                                        String desText = String.format(tempString, attentionString);
                                        String fString = getResources().getString(R.string.Forehead_Middle) + "：" + desText;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Forehead_Middle.setText(Html.fromHtml(fString));
                                                Forehead_Middle.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (attentionMaskView != null) {
                                                            attentionMaskView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            ViewGroup rootContainer = findViewById(android.R.id.content);
                                                            attentionMaskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask_attention, rootContainer, false);
                                                            rootContainer.addView(attentionMaskView);
                                                        }
                                                        TextView titleTextView = findViewById(R.id.title_attention);
                                                        titleTextView.setText(getResources().getString(R.string.Forehead_Middle));
                                                        TextView detailTextView = findViewById(R.id.detail_attention);
                                                        String attentionText = "";
                                                        for (int i = 0; i < levelArray.length(); i++) {
                                                            if (i == 0) {
                                                                attentionText = levelArray.optString(0);
                                                                if (attentionText.equals("毛囊偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (attentionText.equals("发量偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_count);
                                                                } else if (attentionText.equals("发径偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (attentionText.equals("角质偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_keratin);
                                                                } else if (attentionText.equals("油分偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_oil_content);
                                                                } else if (attentionText.equals("敏感偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_sensitivity);
                                                                } else if (attentionText.equals("头屑偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_dandruff);
                                                                } else if (attentionText.equals("白发偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_white_hair);
                                                                }
                                                            } else {
                                                                String tempLevelString = levelArray.optString(i);
                                                                if (tempLevelString.equals("毛囊偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (tempLevelString.equals("发量偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_count);
                                                                } else if (tempLevelString.equals("发径偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (tempLevelString.equals("角质偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_keratin);
                                                                } else if (tempLevelString.equals("油分偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_oil_content);
                                                                } else if (tempLevelString.equals("敏感偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_sensitivity);
                                                                } else if (tempLevelString.equals("头屑偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_dandruff);
                                                                } else if (tempLevelString.equals("白发偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_white_hair);
                                                                }
                                                                attentionText = attentionText + "，" + tempLevelString;
                                                            }
                                                        }
                                                        detailTextView.setText(attentionText);
                                                        maskAttentionClick();

                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                                JSONObject scoreJsonObject3 = posJsonObject.optJSONObject("4");
                                if (scoreJsonObject3 != null) {
                                    JSONArray levelArray = scoreJsonObject3.optJSONArray("level1");
                                    if (levelArray != null && levelArray.length() > 0) {
                                        String tempString = "<font color=\"#BF0E0E\">%s";
                                        String attentionString = getResources().getString(R.string.attention);
                                        String desText = String.format(tempString, attentionString);
                                        String fString = getResources().getString(R.string.Top) + "：" + desText;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Top.setText(Html.fromHtml(fString));
                                                Top.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (attentionMaskView != null) {
                                                            attentionMaskView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            ViewGroup rootContainer = findViewById(android.R.id.content);
                                                            attentionMaskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask_attention, rootContainer, false);
                                                            rootContainer.addView(attentionMaskView);
                                                        }
                                                        TextView titleTextView = findViewById(R.id.title_attention);
                                                        titleTextView.setText(getResources().getString(R.string.Top));
                                                        TextView detailTextView = findViewById(R.id.detail_attention);
                                                        String attentionText = "";
                                                        for (int i = 0; i < levelArray.length(); i++) {
                                                            if (i == 0) {
                                                                attentionText = levelArray.optString(0);
                                                                if (attentionText.equals("毛囊偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (attentionText.equals("发量偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_count);
                                                                } else if (attentionText.equals("发径偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (attentionText.equals("角质偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_keratin);
                                                                } else if (attentionText.equals("油分偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_oil_content);
                                                                } else if (attentionText.equals("敏感偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_sensitivity);
                                                                } else if (attentionText.equals("头屑偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_dandruff);
                                                                } else if (attentionText.equals("白发偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_white_hair);
                                                                }
                                                            } else {
                                                                String tempLevelString = levelArray.optString(i);
                                                                if (tempLevelString.equals("毛囊偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (tempLevelString.equals("发量偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_count);
                                                                } else if (tempLevelString.equals("发径偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (tempLevelString.equals("角质偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_keratin);
                                                                } else if (tempLevelString.equals("油分偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_oil_content);
                                                                } else if (tempLevelString.equals("敏感偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_sensitivity);
                                                                } else if (tempLevelString.equals("头屑偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_dandruff);
                                                                } else if (tempLevelString.equals("白发偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_white_hair);
                                                                }
                                                                attentionText = attentionText + "，" + tempLevelString;
                                                            }
                                                        }
                                                        detailTextView.setText(attentionText);
                                                        maskAttentionClick();

                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                                JSONObject scoreJsonObject4 = posJsonObject.optJSONObject("5");
                                if (scoreJsonObject4 != null) {
                                    JSONArray levelArray = scoreJsonObject4.optJSONArray("level1");
                                    if (levelArray != null && levelArray.length() > 0) {
                                        String tempString = "<font color=\"#BF0E0E\">%s";
                                        String attentionString = getResources().getString(R.string.attention);
                                        String desText = String.format(tempString, attentionString);
                                        String fString = getResources().getString(R.string.Occipital_area) + "：" + desText;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Occipital_area.setText(Html.fromHtml(fString));
                                                Occipital_area.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (attentionMaskView != null) {
                                                            attentionMaskView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            ViewGroup rootContainer = findViewById(android.R.id.content);
                                                            attentionMaskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask_attention, rootContainer, false);
                                                            rootContainer.addView(attentionMaskView);
                                                        }
                                                        TextView titleTextView = findViewById(R.id.title_attention);
                                                        titleTextView.setText(getResources().getString(R.string.Occipital_area));
                                                        TextView detailTextView = findViewById(R.id.detail_attention);
                                                        String attentionText = "";
                                                        for (int i = 0; i < levelArray.length(); i++) {
                                                            if (i == 0) {
                                                                attentionText = levelArray.optString(0);
                                                                if (attentionText.equals("毛囊偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (attentionText.equals("发量偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_count);
                                                                } else if (attentionText.equals("发径偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (attentionText.equals("角质偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_keratin);
                                                                } else if (attentionText.equals("油分偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_oil_content);
                                                                } else if (attentionText.equals("敏感偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_sensitivity);
                                                                } else if (attentionText.equals("头屑偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_dandruff);
                                                                } else if (attentionText.equals("白发偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_white_hair);
                                                                }
                                                            } else {
                                                                String tempLevelString = levelArray.optString(i);
                                                                if (tempLevelString.equals("毛囊偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (tempLevelString.equals("发量偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_count);
                                                                } else if (tempLevelString.equals("发径偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (tempLevelString.equals("角质偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_keratin);
                                                                } else if (tempLevelString.equals("油分偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_oil_content);
                                                                } else if (tempLevelString.equals("敏感偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_sensitivity);
                                                                } else if (tempLevelString.equals("头屑偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_dandruff);
                                                                } else if (tempLevelString.equals("白发偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_white_hair);
                                                                }
                                                                attentionText = attentionText + "，" + tempLevelString;
                                                            }
                                                        }
                                                        detailTextView.setText(attentionText);
                                                        maskAttentionClick();

                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                                JSONObject scoreJsonObject5 = posJsonObject.optJSONObject("6");
                                if (scoreJsonObject5 != null) {
                                    JSONArray levelArray = scoreJsonObject5.optJSONArray("level1");
                                    if (levelArray != null && levelArray.length() > 0) {
                                        String tempString = "<font color=\"#BF0E0E\">%s";
                                        String attentionString = getResources().getString(R.string.attention);
                                        String desText = String.format(tempString, attentionString);
                                        String fString = getResources().getString(R.string.Two_Sides) + "：" + desText;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Two_Sides.setText(Html.fromHtml(fString));
                                                Two_Sides.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        if (attentionMaskView != null) {
                                                            attentionMaskView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            ViewGroup rootContainer = findViewById(android.R.id.content);
                                                            attentionMaskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask_attention, rootContainer, false);
                                                            rootContainer.addView(attentionMaskView);
                                                        }
                                                        TextView titleTextView = findViewById(R.id.title_attention);
                                                        titleTextView.setText(getResources().getString(R.string.Two_Sides));
                                                        TextView detailTextView = findViewById(R.id.detail_attention);
                                                        String attentionText = "";
                                                        for (int i = 0; i < levelArray.length(); i++) {
                                                            if (i == 0) {
                                                                attentionText = levelArray.optString(0);
                                                                if (attentionText.equals("毛囊偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (attentionText.equals("发量偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_count);
                                                                } else if (attentionText.equals("发径偏低")) {
                                                                    attentionText = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (attentionText.equals("角质偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_keratin);
                                                                } else if (attentionText.equals("油分偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_oil_content);
                                                                } else if (attentionText.equals("敏感偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_sensitivity);
                                                                } else if (attentionText.equals("头屑偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_dandruff);
                                                                } else if (attentionText.equals("白发偏高")) {
                                                                    attentionText = getResources().getString(R.string.High_white_hair);
                                                                }
                                                            } else {
                                                                String tempLevelString = levelArray.optString(i);
                                                                if (tempLevelString.equals("毛囊偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (tempLevelString.equals("发量偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_count);
                                                                } else if (tempLevelString.equals("发径偏低")) {
                                                                    tempLevelString = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (tempLevelString.equals("角质偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_keratin);
                                                                } else if (tempLevelString.equals("油分偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_oil_content);
                                                                } else if (tempLevelString.equals("敏感偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_sensitivity);
                                                                } else if (tempLevelString.equals("头屑偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_dandruff);
                                                                } else if (tempLevelString.equals("白发偏高")) {
                                                                    tempLevelString = getResources().getString(R.string.High_white_hair);
                                                                }
                                                                attentionText = attentionText + "，" + tempLevelString;
                                                            }
                                                        }
                                                        detailTextView.setText(attentionText);
                                                        maskAttentionClick();

                                                    }
                                                });
                                            }
                                        });
                                    }
                                }

                            }

                            String scalpScoreDouble = jsonObject.optString("scalpScore");
                            String levelStr = "";
                            if (scalpScoreDouble != null && !scalpScoreDouble.isEmpty()) {
                                // Math.floor drops the fraction before "%.0f" formats the value.
                                // So 87.9 shows as "87" and not as the rounded "88".
                                double scaleScoreIntValue = Math.floor(Double.parseDouble(scalpScoreDouble));
                                levelStr = getResources().getString(R.string.Stage);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        scalpScoreTextView.setText(String.format("%.0f", scaleScoreIntValue));
                                    }
                                });
                            }
                            // levelStr is reassigned above, so the runnable cannot capture it
                            // directly, but it can capture this effectively final copy. The copy
                            // is empty when scalpScore is missing, which clears levelText.
                            String finalLevelStr = levelStr;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    levelText.setText(finalLevelStr);
                                }
                            });

                            String urlStr = jsonObject.optString("people_image");
                            if (!urlStr.isEmpty()) {
                                RequestQueue requestQueue = Volley.newRequestQueue(mContext);
                                String imageUrl = urlStr;
                                // Width and height 0 tell Volley to decode without a size limit.
                                // RGB_565 uses two bytes per pixel instead of four. Failures are
                                // ignored and the avatar keeps its current image.
                                ImageRequest imageRequest = new ImageRequest(
                                        imageUrl,
                                        new com.android.volley.Response.Listener<Bitmap>() {
                                            @Override
                                            public void onResponse(Bitmap response) {
                                                // 图片请求成功，response 即为加载的 Bitmap 对象
                                                if (response != null) {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            avatarImageView.setImageBitmap(response);
                                                        }
                                                    });
                                                }
                                            }
                                        },
                                        0,
                                        0,
                                        Bitmap.Config.RGB_565,
                                        new com.android.volley.Response.ErrorListener() {
                                            @Override
                                            public void onErrorResponse(VolleyError error) {
                                            }
                                        }
                                );

                                requestQueue.add(imageRequest);
                            }

                            String name = jsonObject.optString("people_name");
                            if (!name.isEmpty()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        peopleNameText.setText(name);
                                        StringBuilder tempNameString = new StringBuilder(name);
                                        if (name.length() > 6) {
                                            // Names longer than six characters have the four
                                            // characters at indexes 3 to 6 replaced by asterisks,
                                            // so "ABCDEFGHI" becomes "ABC****HI". Names of six or
                                            // fewer characters keep the unmasked text set on the
                                            // line above.
                                            tempNameString.replace(3, 7, "****");
                                            String peopleName = tempNameString.toString();
                                            peopleNameText.setText(peopleName);
                                        }
                                    }
                                });
                            }

                            // The click handlers read per-metric image arrays from this object:
                            // follicle, hair (shared by items two and three),
                            // follicle_keratinocytes, scalp_oil, opcs_redness, scalp_wrinkles,
                            // scurf and white_hair.
                            imageUrls = jsonObject.optJSONObject("url");

                            JSONArray levelJSONArray = jsonObject.optJSONArray("duan_wei");
                            // Index 0 maps to a level name and index 1 to its tip. The labels are
                            // checked with contains, in this order, and text that matches none is
                            // shown as received. Two different labels both map to Stable and
                            // Stable_tip.
                            if (levelJSONArray.length() > 0) {
                                String levelOneStr = (String) levelJSONArray.get(0);
                                if (levelOneStr.contains("青铜")) {
                                    levelOneStr = getResources().getString(R.string.Stubborn);
                                } else if (levelOneStr.contains("白银")) {
                                    levelOneStr = getResources().getString(R.string.Stable);
                                } else if (levelOneStr.contains("黄金")) {
                                    levelOneStr = getResources().getString(R.string.Resilient);
                                } else if (levelOneStr.contains("铂金")) {
                                    levelOneStr = getResources().getString(R.string.Stable);
                                } else if (levelOneStr.contains("钻石")) {
                                    levelOneStr = getResources().getString(R.string.Mature);
                                } else if (levelOneStr.contains("星耀")) {
                                    levelOneStr = getResources().getString(R.string.Haoshuang);
                                } else if (levelOneStr.contains("王者")) {
                                    levelOneStr = getResources().getString(R.string.Open_minded);
                                }
                                updateTextView(levelOneText, levelOneStr);
                            }
                            if (levelJSONArray.length() > 1) {
                                String levelTwoStr = (String) levelJSONArray.get(1);
                                if (levelTwoStr.contains("青铜")) {
                                    levelTwoStr = getResources().getString(R.string.Stubborn_tip);
                                } else if (levelTwoStr.contains("白银")) {
                                    levelTwoStr = getResources().getString(R.string.Stable_tip);
                                } else if (levelTwoStr.contains("黄金")) {
                                    levelTwoStr = getResources().getString(R.string.Resilient_tip);
                                } else if (levelTwoStr.contains("铂金")) {
                                    levelTwoStr = getResources().getString(R.string.Stable_tip);
                                } else if (levelTwoStr.contains("钻石")) {
                                    levelTwoStr = getResources().getString(R.string.Mature_tip);
                                } else if (levelTwoStr.contains("星耀")) {
                                    levelTwoStr = getResources().getString(R.string.Haoshuang_tip);
                                } else if (levelTwoStr.contains("王者")) {
                                    levelTwoStr = getResources().getString(R.string.Open_minded_tip);
                                }
                                updateTextView(levelTwoText, levelTwoStr);
                            }

                            JSONObject oneObject = jsonObject.optJSONObject("follicle_score_map");
                            if (oneObject != null) {
                                String gradeStr = oneObject.optString("grade");
                                if (!gradeStr.isEmpty()) {
                                    updateTextView(oneMark, gradeStr);
                                }
                                // A missing score falls back to 0, NaN is forced to 0, and either
                                // infinity to 1. This keeps the formatted text and the later
                                // progress calculation on a finite number.
                                oneScore = oneObject.optDouble("score", 0);
                                if (Double.isNaN(oneScore)) {
                                    // 如果变量 score 是 NaN，则进行相应处理
                                    oneScore = 0;
                                } else if (Double.isInfinite(oneScore)) {
                                    // 如果变量 score 是无穷大或负无穷大，则进行相应处理
                                    oneScore = 1;
                                }
                                updateTextView(oneResultText, String.format("%.2f", oneScore) + getResources().getString(R.string.h_f));
                                oneAdviceText = oneObject.optString("advice");
                            }

                            JSONObject twoObject = jsonObject.optJSONObject("hair_density_score_map");
                            if (twoObject != null) {

                                String gradeStr = twoObject.optString("grade");
                                if (!gradeStr.isEmpty()) {
                                    updateTextView(twoMark, gradeStr);
                                }
                                twoScore = twoObject.optDouble("score");

                                updateTextView(twoResultText, String.format("%.2f", twoScore) + "fu/cm²");
                                twoAdviceText = twoObject.optString("advice");

                                // For the standard grade, the server's advice is replaced with a
                                // local string. Every other grade keeps the server's advice as
                                // received.
                                if (gradeStr.equals("标准")) {
                                    twoAdviceText = getResources().getString(R.string.The_amount_of_hair);
                                }
                            }

                            JSONObject threeObject = jsonObject.optJSONObject("hair_texture_score_map");
                            if (threeObject != null) {

                                String gradeStr = threeObject.optString("grade");
                                if (!gradeStr.isEmpty()) {
                                    updateTextView(threeMark, gradeStr);
                                }
                                threeScore = threeObject.optDouble("score");

                                updateTextView(threeResultText, String.format("%.2f", threeScore) + "µm");
                                threeAdviceText = threeObject.optString("advice");

                                if (gradeStr.equals("标准")) {
                                    threeAdviceText = getResources().getString(R.string.The_proportion_of_terminal);
                                }
                            }

                            JSONObject fourObject = jsonObject.optJSONObject("keratinocytes_score_map");
                            if (fourObject != null) {

                                String gradeStr = fourObject.optString("grade");
                                if (!gradeStr.isEmpty()) {
                                    updateTextView(fourMark, gradeStr);
                                }
                                fourScore = fourObject.optDouble("score");

                                updateTextView(fourResultText, String.format("%.2f", fourScore) + "%");
                                fourAdviceText = fourObject.optString("advice");

                                if (gradeStr.equals("标准")) {
                                    fourAdviceText = getResources().getString(R.string.The_thickness_of);
                                }
                            }

                            JSONObject fiveObject = jsonObject.optJSONObject("scalp_oil_area_score_map");
                            if (fiveObject != null) {
                                String gradeStr = fiveObject.optString("grade");
                                if (!gradeStr.isEmpty()) {
                                    updateTextView(fiveMark, gradeStr);
                                }
                                fiveScore = fiveObject.optDouble("score");
                                updateTextView(fiveResultText, String.format("%.2f", fiveScore) + "%");
                                fiveAdviceText = fiveObject.optString("advice");

                                if (gradeStr.equals("标准")) {
                                    fiveAdviceText = getResources().getString(R.string.Your_scalp_has_oil);
                                }
                            }

                            JSONObject sixObject = jsonObject.optJSONObject("redness_area_score_map");
                            if (sixObject != null) {
                                String gradeStr = sixObject.optString("grade");
                                if (!gradeStr.isEmpty()) {
                                    updateTextView(sixMark, gradeStr);
                                }
                                sixScore = sixObject.optDouble("score");
                                updateTextView(sixResultText, String.format("%.2f", sixScore) + "%");
                                sixAdviceText = sixObject.optString("advice");
                                if (gradeStr.equals("标准")) {
                                    sixAdviceText = getResources().getString(R.string.Your_scalp_has);
                                }
                            }

                            JSONObject sevenObject = jsonObject.optJSONObject("hair_max_rad_score_map");
                            if (sevenObject != null) {
                                String gradeStr = sevenObject.optString("grade");
                                if (!gradeStr.isEmpty()) {
                                    updateTextView(sevenMark, gradeStr);
                                }
                                sevenScore = sevenObject.optDouble("score");
                                updateTextView(sevenResultText, String.format("%.2f", sevenScore) + "%");
                                sevenAdviceText = sevenObject.optString("advice");

                                // For this metric both the low grade and the standard grade get
                                // local advice texts. Any other grade keeps the server's advice.
                                if (gradeStr.equals("偏低")) {
                                    sevenAdviceText = getResources().getString(R.string.Your_hair_is);
                                } else if (gradeStr.equals("标准")) {
                                    sevenAdviceText = getResources().getString(R.string.Your_hair_diameter);
                                }
                            }

                            JSONObject eightObject = jsonObject.optJSONObject("scurf_area_score_map");
                            if (eightObject != null) {
                                String gradeStr = eightObject.optString("grade");
                                if (!gradeStr.isEmpty()) {
                                    updateTextView(eightMark, gradeStr);
                                }
                                eightScore = eightObject.optDouble("score");
                                updateTextView(eightResultText, String.format("%.2f", eightScore) + "%");
                                eightAdviceText = eightObject.optString("advice");

                                // For this metric both the high grade and the standard grade get
                                // local advice texts. Any other grade keeps the server's advice.
                                if (gradeStr.equals("偏高")) {
                                    eightAdviceText = getResources().getString(R.string.If_you_have);
                                } else if (gradeStr.equals("标准")) {
                                    eightAdviceText = getResources().getString(R.string.Your_scalp_looks);
                                }
                            }

                            JSONObject nineObject = jsonObject.optJSONObject("white_ratio_score_map");
                            if (nineObject != null) {
                                String gradeStr = nineObject.optString("grade");
                                if (!gradeStr.isEmpty()) {
                                    updateTextView(nineMark, gradeStr);
                                }
                                nineScore = nineObject.optDouble("score");
                                updateTextView(nineResultText, String.format("%.2f", nineScore) + "%");
                                nineAdviceText = nineObject.optString("advice");

                                // For this metric both the high grade and the standard grade get
                                // local advice texts. Any other grade keeps the server's advice.
                                if (gradeStr.equals("偏高")) {
                                    nineAdviceText = getResources().getString(R.string.You_have_obvious_white);
                                } else if (gradeStr.equals("标准")) {
                                    nineAdviceText = getResources().getString(R.string.You);
                                }
                            }

                            // 一句话总结
                            String language = LanguageSp.getLanguage(mContext);
                            // The summary uses seven of the nine scores; the hair_max_rad and
                            // white ratio scores do not feed it. The thresholds match the chart
                            // bounds: follicle below 1.0, density below 80, diameter below 15,
                            // keratin above 3.0, and oil, redness and dandruff above 15. optDouble
                            // without a fallback yields NaN for a missing score. Every comparison
                            // with NaN is false, so such a metric never counts as a problem.
                            double follicleActivityScore = oneScore;
                            double hairDensityScore = twoScore;
                            double hairDiameterScore = threeScore;
                            double stratumCorneumScore = fourScore;
                            double sebumScore = fiveScore;
                            double rednessScore = sixScore;
                            double dandruffScore = eightScore;

                            StringBuilder summaryBuilder = new StringBuilder();
                            // Chinese is used only when the stored language is exactly "zh"; any
                            // other value gets English. Both branches use the same thresholds and
                            // must be changed together.
                            if ("zh".equals(language)) {
                                summaryBuilder.append("你的");
                                int problemCount = 0;

                                // 毛囊活跃度
                                if (follicleActivityScore < 1.0) {
                                    summaryBuilder.append("毛囊活度偏低，");
                                    problemCount++;
                                } else {
                                    summaryBuilder.append("毛囊活度正常，");
                                }

                                // 发量
                                if (hairDensityScore < 80) {
                                    summaryBuilder.append("头部单位面积上的头发数量较少，头发相对较稀疏，");
                                    problemCount++;
                                }

                                // 发径
                                if (hairDiameterScore < 15.0) {
                                    summaryBuilder.append("终毛比例较低，平均头发直径较小，");
                                    problemCount++;
                                }

                                // 角质
                                if (stratumCorneumScore > 3.0) {
                                    summaryBuilder.append("角质层过厚，");
                                    problemCount++;
                                }

                                // 油分
                                if (sebumScore > 15.0) {
                                    summaryBuilder.append("头皮油脂过多，");
                                    problemCount++;
                                }

                                // 发红敏感
                                if (rednessScore > 15.0) {
                                    summaryBuilder.append("头皮有明显的敏感红斑问题，");
                                    problemCount++;
                                }

                                // 头屑
                                if (dandruffScore > 15.0) {
                                    summaryBuilder.append("头皮有明显的头屑问题，");
                                    problemCount++;
                                }

                                // With no problems the builder is replaced outright, which
                                // discards the "normal" follicle phrase appended above.
                                if (problemCount == 0) {
                                    summaryBuilder = new StringBuilder("你的头皮比较健康，请继续保持！");
                                } else {
                                    summaryBuilder.append("请注意这些方面的问题，平时注意头皮养护，必要时可以咨询医生。");
                                }
                            } else {
                                summaryBuilder.append("Your ");
                                int problemCount = 0;

                                // follicle activity
                                if (follicleActivityScore < 1.0) {
                                    summaryBuilder.append("follicle activity is low, ");
                                    problemCount++;
                                } else {
                                    summaryBuilder.append("follicle activity is normal, ");
                                }

                                // hair count per unit area
                                if (hairDensityScore < 80) {
                                    summaryBuilder.append("hair count per unit area is relatively low and sparse, ");
                                    problemCount++;
                                }

                                // hair diameter
                                if (hairDiameterScore < 15.0) {
                                    summaryBuilder.append("terminal hair ratio is low with smaller average diameter, ");
                                    problemCount++;
                                }

                                // stratum corneum
                                if (stratumCorneumScore > 3.0) {
                                    summaryBuilder.append("stratum corneum is too thick, ");
                                    problemCount++;
                                }

                                // scalp oil
                                if (sebumScore > 15.0) {
                                    summaryBuilder.append("scalp sebum is excessive, ");
                                    problemCount++;
                                }

                                // redness
                                if (rednessScore > 15.0) {
                                    summaryBuilder.append("noticeable sensitive erythema on the scalp, ");
                                    problemCount++;
                                }

                                // dandruff
                                if (dandruffScore > 15.0) {
                                    summaryBuilder.append("noticeable dandruff issue, ");
                                    problemCount++;
                                }

                                if (problemCount == 0) {
                                    summaryBuilder = new StringBuilder("Your scalp is relatively healthy, keep it up!");
                                } else {
                                    summaryBuilder.append("please pay attention to these aspects, take daily scalp care, and consult a doctor if necessary.");
                                }
                            }
                            String oneWordSummary = summaryBuilder.toString();

                            // These copies exist because the runnable below can only capture
                            // effectively final locals. They point at the same JSONObjects. Each
                            // one is null when its map is absent from the response, and then that
                            // key is left out of the grades map.
                            JSONObject finalHairTexture = threeObject;
                            JSONObject finalHairDensity = twoObject;
                            JSONObject finalFollicle = oneObject;
                            JSONObject finalRedness = sixObject;
                            JSONObject finalScalpOil = fiveObject;
                            JSONObject finalKeratinocytes = fourObject;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Radar grades are keyed by the six server map names. A map
                                    // absent from the response is left out and not sent as an
                                    // empty grade.
                                    if (oneWordText != null) oneWordText.setText(oneWordSummary);
                                    if (sixRadar != null) {
                                        java.util.HashMap<String,String> grades = new java.util.HashMap<>();
                                        if (finalHairTexture != null) grades.put("hair_texture_score_map", finalHairTexture.optString("grade", ""));
                                        if (finalHairDensity != null) grades.put("hair_density_score_map", finalHairDensity.optString("grade", ""));
                                        if (finalFollicle != null) grades.put("follicle_score_map", finalFollicle.optString("grade", ""));
                                        if (finalRedness != null) grades.put("redness_area_score_map", finalRedness.optString("grade", ""));
                                        if (finalScalpOil != null) grades.put("scalp_oil_area_score_map", finalScalpOil.optString("grade", ""));
                                        if (finalKeratinocytes != null) grades.put("keratinocytes_score_map", finalKeratinocytes.optString("grade", ""));
                                        sixRadar.setGrades(grades);
                                    }
                                }
                            });

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Throughout this class, type 3 is paired with
                                    // calculateThreeSegmentProgress and type 2 with
                                    // calculateTwoSegmentProgress.
                                    oneCustomProgressView.setProgressType(3);
                                    twoCustomProgressView.setProgressType(2);
                                    threeCustomProgressView.setProgressType(2);

                                    // Until an item is tapped, every bar sits at the midpoint with
                                    // the standard grade as a placeholder. Real positions are
                                    // computed only in the click handlers.
                                    float starProgress = 0.5f;

                                    String str = "标准";
                                    oneCustomProgressView.setProgressAndGrade(starProgress, str);
                                    twoCustomProgressView.setProgressAndGrade(starProgress, str);
                                    threeCustomProgressView.setProgressAndGrade(starProgress, str);
                                }
                            });

                            // History slots "1" to "5" fill indexes 0 to 4 of data, which holds
                            // the chart labels, and the matching entries of each metric's
                            // five-value yScore. A slot missing from the response leaves its
                            // fields at their earlier values, which start as 0 and "".
                            JSONObject jsonObjectTop;
                            jsonObjectTop = jsonObject.optJSONObject("1");
                            if (jsonObjectTop != null) {
                                String dateString1 = jsonObjectTop.optString("time", "");
                                Date date;
                                if (!dateString1.isEmpty()) {
                                    try {
                                        // A time that fails to parse or format leaves an empty
                                        // label and does not stop processing of the slot. The
                                        // label keeps only the month and day.
                                        date = CalendarDateUtil.stringToDate(dateString1, "yyyy-MM-dd HH:mm");
                                        data[0] = CalendarDateUtil.dateToString(date, "MM-dd");
                                    } catch (Exception e) {
                                        data[0] = "";
                                    }
                                } else {
                                    data[0] = "";
                                }


                                // Only this score is clamped before conversion. new
                                // BigDecimal(double) throws NumberFormatException for NaN and
                                // infinity, and the fallback in optDouble covers only a missing or
                                // non-numeric value. It does not cover a value that parses to NaN
                                // or infinity.
                                follicle_score = jsonObjectTop.optDouble("follicle_score", 0);
                                if (Double.isNaN(follicle_score)) {
                                    // 如果变量 score 是 NaN，则进行相应处理
                                    follicle_score = 0;
                                } else if (Double.isInfinite(follicle_score)) {
                                    // 如果变量 score 是无穷大或负无穷大，则进行相应处理
                                    follicle_score = 1;
                                }
                                // new BigDecimal(double) takes the exact binary value, so HALF_UP
                                // at two places can round a visible half downwards. For example,
                                // 2.675 is stored as 2.67499… and becomes 2.67. Every history
                                // value is rounded to two decimals before it is plotted.
                                BigDecimal bigDecimal1 = new BigDecimal(follicle_score);
                                follicle_score = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                hair_density_score = jsonObjectTop.optDouble("hair_density_score", 0);
                                BigDecimal bigDecimal2 = new BigDecimal(hair_density_score);
                                hair_density_score = bigDecimal2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                hair_texture_score = jsonObjectTop.optDouble("hair_texture_score", 0);
                                BigDecimal bigDecimal3 = new BigDecimal(hair_texture_score);
                                hair_texture_score = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                keratinocytes_score = jsonObjectTop.optDouble("keratinocytes_score", 0);
                                BigDecimal bigDecimal4 = new BigDecimal(keratinocytes_score);
                                keratinocytes_score = bigDecimal4.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                scalp_oil_area_score = jsonObjectTop.optDouble("scalp_oil_area_score", 0);
                                BigDecimal bigDecimal5 = new BigDecimal(scalp_oil_area_score);
                                scalp_oil_area_score = bigDecimal5.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                redness_area_score = jsonObjectTop.optDouble("redness_area_score", 0);
                                BigDecimal bigDecimal6 = new BigDecimal(redness_area_score);
                                redness_area_score = bigDecimal6.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                hair_max_rad_score = jsonObjectTop.optDouble("hair_max_rad_score", 0);
                                BigDecimal bigDecimal7 = new BigDecimal(hair_max_rad_score);
                                hair_max_rad_score = bigDecimal7.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                scurf_area_score = jsonObjectTop.optDouble("scurf_area_score", 0);
                                BigDecimal bigDecimal8 = new BigDecimal(scurf_area_score);
                                scurf_area_score = bigDecimal8.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                white_ratio_score = jsonObjectTop.optDouble("white_ratio_score", 0);
                                BigDecimal bigDecimal9 = new BigDecimal(white_ratio_score);
                                white_ratio_score = bigDecimal9.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }

                            JSONObject jsonObjectTwo;
                            jsonObjectTwo = jsonObject.optJSONObject("2");
                            if (jsonObjectTwo != null) {
                                String dateString2 = jsonObjectTwo.optString("time", "");
                                Date date;
                                if (!dateString2.isEmpty()) {
                                    try {
                                        date = CalendarDateUtil.stringToDate(dateString2, "yyyy-MM-dd HH:mm");
                                        data[1] = CalendarDateUtil.dateToString(date, "MM-dd");
                                    } catch (Exception e) {
                                        data[1] = "";
                                    }
                                } else {
                                    data[1] = "";
                                }


                                two_follicle_score = jsonObjectTwo.optDouble("follicle_score", 0);
                                if (Double.isNaN(two_follicle_score)) {
                                    // 如果变量 score 是 NaN，则进行相应处理
                                    two_follicle_score = 0;
                                } else if (Double.isInfinite(two_follicle_score)) {
                                    // 如果变量 score 是无穷大或负无穷大，则进行相应处理
                                    two_follicle_score = 1;
                                }
                                BigDecimal bigDecimal1 = new BigDecimal(two_follicle_score);
                                two_follicle_score = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                two_hair_density_score = jsonObjectTwo.optDouble("hair_density_score", 0);
                                BigDecimal bigDecimal2 = new BigDecimal(two_hair_density_score);
                                two_hair_density_score = bigDecimal2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                two_hair_texture_score = jsonObjectTwo.optDouble("hair_texture_score", 0);
                                BigDecimal bigDecimal3 = new BigDecimal(two_hair_texture_score);
                                two_hair_texture_score = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                two_keratinocytes_score = jsonObjectTwo.optDouble("keratinocytes_score", 0);
                                BigDecimal bigDecimal4 = new BigDecimal(two_keratinocytes_score);
                                two_keratinocytes_score = bigDecimal4.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                two_scalp_oil_area_score = jsonObjectTwo.optDouble("scalp_oil_area_score", 0);
                                BigDecimal bigDecimal5 = new BigDecimal(two_scalp_oil_area_score);
                                two_scalp_oil_area_score = bigDecimal5.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                two_redness_area_score = jsonObjectTwo.optDouble("redness_area_score", 0);
                                BigDecimal bigDecimal6 = new BigDecimal(two_redness_area_score);
                                two_redness_area_score = bigDecimal6.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                two_hair_max_rad_score = jsonObjectTwo.optDouble("hair_max_rad_score", 0);
                                BigDecimal bigDecimal7 = new BigDecimal(two_hair_max_rad_score);
                                two_hair_max_rad_score = bigDecimal7.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                two_scurf_area_score = jsonObjectTwo.optDouble("scurf_area_score", 0);
                                BigDecimal bigDecimal8 = new BigDecimal(two_scurf_area_score);
                                two_scurf_area_score = bigDecimal8.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                two_white_ratio_score = jsonObjectTwo.optDouble("white_ratio_score", 0);
                                BigDecimal bigDecimal9 = new BigDecimal(two_white_ratio_score);
                                two_white_ratio_score = bigDecimal9.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }
                            JSONObject jsonObjectThree;
                            jsonObjectThree = jsonObject.optJSONObject("3");
                            if (jsonObjectThree != null) {
                                String dateString3 = jsonObjectThree.optString("time", "");
                                Date date;
                                if (!dateString3.isEmpty()) {
                                    try {
                                        date = CalendarDateUtil.stringToDate(dateString3, "yyyy-MM-dd HH:mm");
                                        data[2] = CalendarDateUtil.dateToString(date, "MM-dd");
                                    } catch (Exception e) {
                                        data[2] = "";
                                    }
                                } else {
                                    data[2] = "";
                                }

                                three_follicle_score = jsonObjectThree.optDouble("follicle_score", 0);
                                if (Double.isNaN(three_follicle_score)) {
                                    // 如果变量 score 是 NaN，则进行相应处理
                                    three_follicle_score = 0;
                                } else if (Double.isInfinite(three_follicle_score)) {
                                    // 如果变量 score 是无穷大或负无穷大，则进行相应处理
                                    three_follicle_score = 1;
                                }
                                BigDecimal bigDecimal1 = new BigDecimal(three_follicle_score);
                                three_follicle_score = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                three_hair_density_score = jsonObjectThree.optDouble("hair_density_score", 0);
                                BigDecimal bigDecimal2 = new BigDecimal(three_hair_density_score);
                                three_hair_density_score = bigDecimal2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                three_hair_texture_score = jsonObjectThree.optDouble("hair_texture_score", 0);
                                BigDecimal bigDecimal3 = new BigDecimal(three_hair_texture_score);
                                three_hair_texture_score = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                three_keratinocytes_score = jsonObjectThree.optDouble("keratinocytes_score", 0);
                                BigDecimal bigDecimal4 = new BigDecimal(three_keratinocytes_score);
                                three_keratinocytes_score = bigDecimal4.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                three_scalp_oil_area_score = jsonObjectThree.optDouble("scalp_oil_area_score", 0);
                                BigDecimal bigDecimal5 = new BigDecimal(three_scalp_oil_area_score);
                                three_scalp_oil_area_score = bigDecimal5.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                three_redness_area_score = jsonObjectThree.optDouble("redness_area_score", 0);
                                BigDecimal bigDecimal6 = new BigDecimal(three_redness_area_score);
                                three_redness_area_score = bigDecimal6.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                three_hair_max_rad_score = jsonObjectThree.optDouble("hair_max_rad_score", 0);
                                BigDecimal bigDecimal7 = new BigDecimal(three_hair_max_rad_score);
                                three_hair_max_rad_score = bigDecimal7.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                three_scurf_area_score = jsonObjectThree.optDouble("scurf_area_score", 0);
                                BigDecimal bigDecimal8 = new BigDecimal(three_scurf_area_score);
                                three_scurf_area_score = bigDecimal8.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                three_white_ratio_score = jsonObjectThree.optDouble("white_ratio_score", 0);
                                BigDecimal bigDecimal9 = new BigDecimal(three_white_ratio_score);
                                three_white_ratio_score = bigDecimal9.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }
                            JSONObject jsonObjectFour;
                            jsonObjectFour = jsonObject.optJSONObject("4");
                            if (jsonObjectFour != null) {

                                String dateString4 = jsonObjectFour.optString("time", "");
                                Date date;
                                if (!dateString4.isEmpty()) {
                                    try {
                                        date = CalendarDateUtil.stringToDate(dateString4, "yyyy-MM-dd HH:mm");
                                        data[3] = CalendarDateUtil.dateToString(date, "MM-dd");
                                    } catch (Exception e) {
                                        data[3] = "";
                                    }
                                } else {
                                    data[3] = "";
                                }

                                four_follicle_score = jsonObjectFour.optDouble("follicle_score", 0);
                                if (Double.isNaN(four_follicle_score)) {
                                    // 如果变量 score 是 NaN，则进行相应处理
                                    four_follicle_score = 0;
                                } else if (Double.isInfinite(four_follicle_score)) {
                                    // 如果变量 score 是无穷大或负无穷大，则进行相应处理
                                    four_follicle_score = 1;
                                }
                                BigDecimal bigDecimal1 = new BigDecimal(four_follicle_score);
                                four_follicle_score = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                four_hair_density_score = jsonObjectFour.optDouble("hair_density_score", 0);
                                BigDecimal bigDecimal2 = new BigDecimal(four_hair_density_score);
                                four_hair_density_score = bigDecimal2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                four_hair_texture_score = jsonObjectFour.optDouble("hair_texture_score", 0);
                                BigDecimal bigDecimal3 = new BigDecimal(four_hair_texture_score);
                                four_hair_texture_score = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                four_keratinocytes_score = jsonObjectFour.optDouble("keratinocytes_score", 0);
                                BigDecimal bigDecimal4 = new BigDecimal(four_keratinocytes_score);
                                four_keratinocytes_score = bigDecimal4.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                four_scalp_oil_area_score = jsonObjectFour.optDouble("scalp_oil_area_score", 0);
                                BigDecimal bigDecimal5 = new BigDecimal(four_scalp_oil_area_score);
                                four_scalp_oil_area_score = bigDecimal5.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                four_redness_area_score = jsonObjectFour.optDouble("redness_area_score", 0);
                                BigDecimal bigDecimal6 = new BigDecimal(four_redness_area_score);
                                four_redness_area_score = bigDecimal6.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                four_hair_max_rad_score = jsonObjectFour.optDouble("hair_max_rad_score", 0);
                                BigDecimal bigDecimal7 = new BigDecimal(four_hair_max_rad_score);
                                four_hair_max_rad_score = bigDecimal7.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                four_scurf_area_score = jsonObjectFour.optDouble("scurf_area_score", 0);
                                BigDecimal bigDecimal8 = new BigDecimal(four_scurf_area_score);
                                four_scurf_area_score = bigDecimal8.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                four_white_ratio_score = jsonObjectFour.optDouble("white_ratio_score", 0);
                                BigDecimal bigDecimal9 = new BigDecimal(four_white_ratio_score);
                                four_white_ratio_score = bigDecimal9.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }

                            JSONObject jsonObjectFive;
                            jsonObjectFive = jsonObject.optJSONObject("5");
                            if (jsonObjectFive != null) {

                                String dateString5 = jsonObjectFive.optString("time", "");
                                Date date;
                                if (!dateString5.isEmpty()) {
                                    try {
                                        date = CalendarDateUtil.stringToDate(dateString5, "yyyy-MM-dd HH:mm");
                                        data[4] = CalendarDateUtil.dateToString(date, "MM-dd");
                                    } catch (Exception e) {
                                        data[4] = "";
                                    }
                                } else {
                                    data[4] = "";
                                }


                                five_follicle_score = jsonObjectFive.optDouble("follicle_score", 0);
                                if (Double.isNaN(five_follicle_score)) {
                                    // 如果变量 score 是 NaN，则进行相应处理
                                    five_follicle_score = 0;
                                } else if (Double.isInfinite(five_follicle_score)) {
                                    // 如果变量 score 是无穷大或负无穷大，则进行相应处理
                                    five_follicle_score = 1;
                                }
                                BigDecimal bigDecimal1 = new BigDecimal(five_follicle_score);
                                five_follicle_score = bigDecimal1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                five_hair_density_score = jsonObjectFive.optDouble("hair_density_score", 0);
                                BigDecimal bigDecimal2 = new BigDecimal(five_hair_density_score);
                                five_hair_density_score = bigDecimal2.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                five_hair_texture_score = jsonObjectFive.optDouble("hair_texture_score", 0);
                                BigDecimal bigDecimal3 = new BigDecimal(five_hair_texture_score);
                                five_hair_texture_score = bigDecimal3.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                five_keratinocytes_score = jsonObjectFive.optDouble("keratinocytes_score", 0);
                                BigDecimal bigDecimal4 = new BigDecimal(five_keratinocytes_score);
                                five_keratinocytes_score = bigDecimal4.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                five_scalp_oil_area_score = jsonObjectFive.optDouble("scalp_oil_area_score", 0);
                                BigDecimal bigDecimal5 = new BigDecimal(five_scalp_oil_area_score);
                                five_scalp_oil_area_score = bigDecimal5.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                five_redness_area_score = jsonObjectFive.optDouble("redness_area_score", 0);
                                BigDecimal bigDecimal6 = new BigDecimal(five_redness_area_score);
                                five_redness_area_score = bigDecimal6.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                five_hair_max_rad_score = jsonObjectFive.optDouble("hair_max_rad_score", 0);
                                BigDecimal bigDecimal7 = new BigDecimal(five_hair_max_rad_score);
                                five_hair_max_rad_score = bigDecimal7.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                five_scurf_area_score = jsonObjectFive.optDouble("scurf_area_score", 0);
                                BigDecimal bigDecimal8 = new BigDecimal(five_scurf_area_score);
                                five_scurf_area_score = bigDecimal8.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                                five_white_ratio_score = jsonObjectFive.optDouble("white_ratio_score", 0);
                                BigDecimal bigDecimal9 = new BigDecimal(five_white_ratio_score);
                                five_white_ratio_score = bigDecimal9.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }


                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Each of the nine items belongs to one of three panels. Items
                                    // one to three use oneChart, one_advice, recyclerview and
                                    // oneCustomProgressView. Items four to six use twoChart,
                                    // two_advice, twoRecyclerview and twoCustomProgressView. Items
                                    // seven to nine use the third set. Each click shows its own
                                    // panel and hides the other two. smallIndex records the
                                    // selection, from 0 for item one to 8 for item nine.
                                    oneSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            smallIndex = 0;
                                            // Advice is written only when it is non-empty. An
                                            // empty advice leaves the panel showing whatever the
                                            // previously selected item put there.
                                            if (!oneAdviceText.isEmpty()) {
                                                updateTextView(one_advice, oneAdviceText);
                                            }
                                            // These labels must match the bounds 1.0 and 3.0
                                            // passed to calculateThreeSegmentProgress below.
                                            oneLowText.setText("1.0" + getResources().getString(R.string.h_f));
                                            oneHighText.setText("3.0" + getResources().getString(R.string.h_f));
                                            oneChart.setVisibility(View.VISIBLE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            oneSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            // yScore is rebuilt from the history fields at click
                                            // time, in slot order "1" to "5". initChart(0) then
                                            // draws it in the first panel.
                                            yScore = new float[]{(float) follicle_score, (float) two_follicle_score, (float) three_follicle_score, (float) four_follicle_score, (float) five_follicle_score};
                                            initChart(0);

                                            JSONArray imageArray = imageUrls.optJSONArray("follicle");

                                            // A new list is built on every click. Its first entry
                                            // is always the same fixed image, followed by the
                                            // server's images for this metric, so its size is the
                                            // server count plus one.
                                            mImagesList = new ArrayList<>();
                                            mImagesList.add("https://cdn.example/icons/healthy_scalp.png");
                                            for (int i = 0; i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView = findViewById(R.id.recyclerview);
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            // This progress view is shared with items two and
                                            // three, so its type is set again on every click.
                                            oneCustomProgressView.setProgressType(3);

                                            String str = oneMark.getText().toString();
                                            // The marker position comes from the score, the two
                                            // bounds and the grade text. The grade is read back
                                            // from oneMark, so it is whatever the response set
                                            // there, or the layout's own text when the grade was
                                            // empty.
                                            float starProgress = calculateThreeSegmentProgress(oneScore, 1.0, 3.0, str);
                                            oneCustomProgressView.setProgressAndGrade(starProgress, str);

                                        }
                                    });
                                    twoSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            smallIndex = 1;
                                            if (!twoAdviceText.isEmpty()) {
                                                updateTextView(one_advice, twoAdviceText);
                                            }
                                            // These labels must match the bounds 80 and 140 passed
                                            // below.
                                            oneLowText.setText("80fu/cm²");
                                            oneHighText.setText("140fu/cm²");
                                            oneChart.setVisibility(View.VISIBLE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            twoSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) hair_density_score, (float) two_hair_density_score, (float) three_hair_density_score, (float) four_hair_density_score, (float) five_hair_density_score};
                                            initChart(0);

                                            // Items two and three both read the "hair" image
                                            // array.
                                            JSONArray imageArray = imageUrls.optJSONArray("hair");

                                            mImagesList = new ArrayList<>();
                                            mImagesList.add("https://cdn.example/icons/healthy_scalp.png");
                                            for (int i = 0; i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView = findViewById(R.id.recyclerview);
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            oneCustomProgressView.setProgressType(3);

                                            String str = twoMark.getText().toString();
                                            float starProgress = calculateThreeSegmentProgress(twoScore, 80.0, 140.0, str);
                                            oneCustomProgressView.setProgressAndGrade(starProgress, str);
                                        }
                                    });

                                    threeSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            smallIndex = 2;
                                            if (!threeAdviceText.isEmpty()) {
                                                updateTextView(one_advice, threeAdviceText);
                                            }
                                            // These labels must match the bounds 15 and 40 passed
                                            // below.
                                            oneLowText.setText("15µm");
                                            oneHighText.setText("40µm");
                                            oneChart.setVisibility(View.VISIBLE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            threeSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) hair_texture_score, (float) two_hair_texture_score, (float) three_hair_texture_score, (float) four_hair_texture_score, (float) five_hair_texture_score};
                                            initChart(0);

                                            JSONArray imageArray = imageUrls.optJSONArray("hair");

                                            mImagesList = new ArrayList<>();
                                            mImagesList.add("https://cdn.example/icons/healthy_scalp.png");
                                            for (int i = 0; i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView = findViewById(R.id.recyclerview);
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            oneCustomProgressView.setProgressType(3);

                                            String str = threeMark.getText().toString();
                                            float starProgress = calculateThreeSegmentProgress(threeScore, 15.0, 40.0, str);
                                            oneCustomProgressView.setProgressAndGrade(starProgress, str);
                                        }
                                    });

                                    fourSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            smallIndex = 3;
                                            if (!fourAdviceText.isEmpty()) {
                                                updateTextView(two_advice, fourAdviceText);
                                            }
                                            // Two-segment metrics always start at 0; only the
                                            // upper bound, 3.0 here, is passed below.
                                            twoLowText.setText("0");
                                            twoHighText.setText("3.0%");
                                            oneChart.setVisibility(View.GONE);
                                            twoChart.setVisibility(View.VISIBLE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            fourSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) keratinocytes_score, (float) two_keratinocytes_score, (float) three_keratinocytes_score, (float) four_keratinocytes_score, (float) five_keratinocytes_score};
                                            initChart(1);

                                            JSONArray imageArray = imageUrls.optJSONArray("follicle_keratinocytes");

                                            mImagesList = new ArrayList<>();
                                            mImagesList.add("https://cdn.example/icons/healthy_scalp.png");
                                            for (int i = 0; i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mTwoRecyclerView = findViewById(R.id.twoRecyclerview);
                                            mTwoRecyclerView.setAdapter(mMyAdapter);

                                            twoCustomProgressView.setProgressType(2);

                                            String str = fourMark.getText().toString();
                                            // Two-segment items pass 0 as the lower bound,
                                            // matching the "0" label above.
                                            float starProgress = calculateTwoSegmentProgress(fourScore, 0, 3.0, str);
                                            twoCustomProgressView.setProgressAndGrade(starProgress, str);

                                        }
                                    });
                                    fiveSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            smallIndex = 4;
                                            if (!fiveAdviceText.isEmpty()) {
                                                updateTextView(two_advice, fiveAdviceText);
                                            }
                                            twoLowText.setText("0");
                                            twoHighText.setText("15%");
                                            oneChart.setVisibility(View.GONE);
                                            twoChart.setVisibility(View.VISIBLE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            fiveSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) scalp_oil_area_score, (float) two_scalp_oil_area_score, (float) three_scalp_oil_area_score, (float) four_scalp_oil_area_score, (float) five_scalp_oil_area_score};
                                            initChart(1);

                                            JSONArray imageArray = imageUrls.optJSONArray("scalp_oil");

                                            mImagesList = new ArrayList<>();
                                            mImagesList.add("https://cdn.example/icons/healthy_scalp.png");
                                            for (int i = 0; i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mTwoRecyclerView = findViewById(R.id.twoRecyclerview);
                                            mTwoRecyclerView.setAdapter(mMyAdapter);

                                            twoCustomProgressView.setProgressType(2);

                                            String str = fiveMark.getText().toString();
                                            float starProgress = calculateTwoSegmentProgress(fiveScore, 0, 15.0, str);
                                            twoCustomProgressView.setProgressAndGrade(starProgress, str);
                                        }
                                    });
                                    sixSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            smallIndex = 5;
                                            if (!sixAdviceText.isEmpty()) {
                                                updateTextView(two_advice, sixAdviceText);
                                            }
                                            twoLowText.setText("0");
                                            twoHighText.setText("15%");
                                            oneChart.setVisibility(View.GONE);
                                            twoChart.setVisibility(View.VISIBLE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            sixSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) redness_area_score, (float) two_redness_area_score, (float) three_redness_area_score, (float) four_redness_area_score, (float) five_redness_area_score};
                                            initChart(1);

                                            JSONArray imageArray = imageUrls.optJSONArray("opcs_redness");

                                            mImagesList = new ArrayList<>();
                                            mImagesList.add("https://cdn.example/icons/healthy_scalp.png");
                                            for (int i = 0; i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mTwoRecyclerView = findViewById(R.id.twoRecyclerview);
                                            mTwoRecyclerView.setAdapter(mMyAdapter);

                                            twoCustomProgressView.setProgressType(2);

                                            String str = sixMark.getText().toString();
                                            float starProgress = calculateTwoSegmentProgress(sixScore, 0, 15.0, str);
                                            twoCustomProgressView.setProgressAndGrade(starProgress, str);

                                        }
                                    });
                                    sevenSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            smallIndex = 6;
                                            if (!sevenAdviceText.isEmpty()) {
                                                updateTextView(three_advice, sevenAdviceText);
                                            }
                                            // These labels must match the bounds 15 and 37.5
                                            // passed below.
                                            threeLowText.setText("15µm");
                                            threeHighText.setText("37.5µm");
                                            oneChart.setVisibility(View.GONE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.VISIBLE);
                                            clearSmallViewColor();
                                            sevenSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) hair_max_rad_score, (float) two_hair_max_rad_score, (float) three_hair_max_rad_score, (float) four_hair_max_rad_score, (float) five_hair_max_rad_score};
                                            initChart(2);

                                            JSONArray imageArray = imageUrls.optJSONArray("scalp_wrinkles");

                                            mImagesList = new ArrayList<>();
                                            mImagesList.add("https://cdn.example/icons/healthy_scalp.png");
                                            for (int i = 0; i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mThreeRecyclerView = findViewById(R.id.threeRecyclerview);
                                            mThreeRecyclerView.setAdapter(mMyAdapter);

                                            // The third progress view uses three segments for this
                                            // item and two segments for items eight and nine. Its
                                            // type must be set before the progress on every click.
                                            threeCustomProgressView.setProgressType(3);

                                            String str = sevenMark.getText().toString();
                                            float starProgress = calculateThreeSegmentProgress(sevenScore, 15.0, 37.5, str);
                                            threeCustomProgressView.setProgressAndGrade(starProgress, str);
                                        }
                                    });
                                    eightSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            smallIndex = 7;
                                            if (!eightAdviceText.isEmpty()) {
                                                updateTextView(three_advice, eightAdviceText);
                                            }
                                            threeLowText.setText("0");
                                            threeHighText.setText("15%");
                                            oneChart.setVisibility(View.GONE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.VISIBLE);
                                            clearSmallViewColor();
                                            eightSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) scurf_area_score, (float) two_scurf_area_score, (float) three_scurf_area_score, (float) four_scurf_area_score, (float) five_scurf_area_score};
                                            initChart(2);

                                            JSONArray imageArray = imageUrls.optJSONArray("scurf");

                                            mImagesList = new ArrayList<>();
                                            mImagesList.add("https://cdn.example/icons/healthy_scalp.png");
                                            for (int i = 0; i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mThreeRecyclerView = findViewById(R.id.threeRecyclerview);
                                            mThreeRecyclerView.setAdapter(mMyAdapter);

                                            threeCustomProgressView.setProgressType(2);

                                            String str = eightMark.getText().toString();
                                            float starProgress = calculateTwoSegmentProgress(eightScore, 0, 15.0, str);
                                            threeCustomProgressView.setProgressAndGrade(starProgress, str);
                                        }
                                    });
                                    nineSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            smallIndex = 8;
                                            if (!nineAdviceText.isEmpty()) {
                                                updateTextView(three_advice, nineAdviceText);
                                            }
                                            threeLowText.setText("0");
                                            threeHighText.setText("15%");
                                            oneChart.setVisibility(View.GONE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.VISIBLE);
                                            clearSmallViewColor();
                                            nineSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) white_ratio_score, (float) two_white_ratio_score, (float) three_white_ratio_score, (float) four_white_ratio_score, (float) five_white_ratio_score};
                                            initChart(2);

                                            JSONArray imageArray = imageUrls.optJSONArray("white_hair");

                                            mImagesList = new ArrayList<>();
                                            mImagesList.add("https://cdn.example/icons/healthy_scalp.png");
                                            for (int i = 0; i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mThreeRecyclerView = findViewById(R.id.threeRecyclerview);
                                            mThreeRecyclerView.setAdapter(mMyAdapter);

                                            threeCustomProgressView.setProgressType(2);

                                            String str = nineMark.getText().toString();
                                            float starProgress = calculateTwoSegmentProgress(nineScore, 0, 15.0, str);
                                            threeCustomProgressView.setProgressAndGrade(starProgress, str);
                                        }
                                    });
                                }
                            });
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    } else {
                        // For a non-200 code, the server's msg is shown as a toast, or a generic
                        // failure text when msg is empty. If msg is absent, getString throws, and
                        // the JSONException handler below logs it without a toast.
                        String msg = new JSONObject(responseData).getString("msg");
                        if (msg != null && !msg.isEmpty()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(msg);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    // Malformed JSON stops processing at that point. UI updates already posted
                    // still run.
                    e.printStackTrace();
                } catch (ParseException e) {
                    // A ParseException from a date parse outside the per-slot guards, such as
                    // createTime, is rethrown unchecked here.
                    throw new RuntimeException(e);
                }
            }
        });
    }
}
