/*
 * Shows a scalp and hair analysis report. On creation it requests either the current analysis or,
 * when launched with pushType 1, a stored record, and it also requests a product list. From the
 * analysis reply it fills the name, avatar, tier labels, nine metric cards, three bars and five
 * history records. The HTTP callbacks post every view change through runOnUiThread or
 * updateTextView. Tapping one of the nine cards plots that metric's five-point history in one of
 * three line charts, reloads a horizontal image strip from the matching key of the reply's url
 * object, and slides a marker along its group's bar. Three level tabs switch among the product
 * lists parsed from the product reply.
 */
package com.obrerix.jh_camera.analyze;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.android.volley.toolbox.Volley;
import com.flyjingfish.openimagelib.OpenImage;
import com.flyjingfish.openimagelib.beans.OpenImageUrl;
import com.flyjingfish.openimagelib.enums.MediaType;
import com.flyjingfish.openimagelib.listener.SourceImageViewIdGet;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.analyze.adapter.ProductListAdapter;
import com.obrerix.jh_camera.analyze.model.ProductModel;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.obrerix.jh_camera.views.CustomActionBar;
import com.obrerix.jh_camera.views.HFScrollView;
import com.obrerix.jh_camera.views.MyListView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import lecho.lib.hellocharts.formatter.SimpleLineChartValueFormatter;
import lecho.lib.hellocharts.gesture.ZoomType;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.model.ValueShape;
import lecho.lib.hellocharts.view.LineChartView;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * State falls into three parts: the views found in initViews and onCreate, the values parsed from
 * the analysis reply (scores, advice texts, image URLs), and the chart objects reused by
 * initChart. Fields written inside the HTTP callback are read later by card click handlers. Those
 * handlers are attached only after the fields are filled.
 */
public class AnalyzeTempActivity extends BaseActivity {

    /**
     * Advice targets, one per card group: cards one to three write to one_advice, four to six to
     * two_advice, and seven to nine to three_advice. The tip views are the labels inside the three
     * level tabs and are recoloured when a tab is picked.
     */
    private TextView one_advice, two_advice, three_advice, oneTip, twoTip, threeTip;
    /**
     * Range labels at the two ends of each group's bar. Each card click overwrites its group's
     * pair with that metric's range, such as 80 and 140 fu/cm² for card two.
     */
    private TextView oneLowText, oneHighText, twoLowText, twoHighText, threeLowText, threeHighText;

    /**
     * Advice for the nine cards, in card order. Each starts as the reply's advice and is replaced
     * with a local string for recognised grades. If a value is empty, the advice view keeps its
     * previous text when the card is tapped.
     */
    String oneAdviceText = "", twoAdviceText = "", threeAdviceText = "";
    String fourAdviceText = "", fiveAdviceText = "", sixAdviceText = "";
    String sevenAdviceText = "", eightAdviceText = "", nineAdviceText = "";


    /**
     * Markers moved along each group's bar with setX. Their x is the card's latest score scaled to
     * the bar width and capped at that width.
     */
    private View oneGray, twoGray, threeGray;
    /**
     * Chart containers for the three card groups. A card click shows its own group's container and
     * hides the other two, so one container is visible after any tap.
     */
    private LinearLayout oneChart, twoChart, threeChart;

    /**
     * The nine tappable metric cards. clearSmallViewColor resets all of them before the tapped one
     * gets the selected background, so one card is highlighted after a tap.
     */
    private LinearLayout oneSmallView, twoSmallView, threeSmallView, fourSmallView, fiveSmallView, sixSmallView, sevenSmallView, eightSmallView, nineSmallView;

    /**
     * Horizontal strip of sample images for the selected card; it gets a fresh MyAdapter on every
     * card tap.
     */
    RecyclerView mRecyclerView;

    private HFScrollView scrollView;
    private Context mContext;

    /**
     * Bars under the three card groups. After the reply is parsed, each one is given the same
     * pixel width: the screen width less 60dp.
     */
    private HorizontalProgressView oneProgressView, twoProgressView, threeProgressView;

    /**
     * Grade labels for the nine cards, filled through updateTextView so that known grade strings
     * are swapped for localised words and colours.
     */
    private TextView oneMark, twoMark, threeMark, fourMark, fiveMark, sixMark, sevenMark, eightMark, nineMark;

    private TextView peopleNameText;
    private TextView levelOneText, levelTwoText;
    /**
     * Latest value for each card with its unit, formatted to two decimals, such as 27.50µm for
     * card three.
     */
    private TextView oneResultText, twoResultText, threeResultText, fourResultText, fiveResultText, sixResultText, sevenResultText, eightResultText, nineResultText;
    private RoundedImageView avatarImageView;
    private CustomActionBar actionBar;

    /**
     * Per-metric history from the reply's records "1" to "5": the unprefixed field holds record
     * "1", two_ holds record "2", and so on up to five_. Each value is rounded to two decimals and
     * stays 0 when its record is absent. A card click copies the five values of its metric into
     * yScore, in that order, to become the chart's points at x 0 to 4.
     */
    double follicle_score = 0, two_follicle_score = 0, three_follicle_score = 0, four_follicle_score = 0, five_follicle_score = 0;
    double hair_density_score = 0, two_hair_density_score = 0, three_hair_density_score = 0, four_hair_density_score = 0, five_hair_density_score = 0;
    double hair_texture_score = 0, two_hair_texture_score = 0, three_hair_texture_score = 0, four_hair_texture_score = 0, five_hair_texture_score = 0;
    double keratinocytes_score = 0, two_keratinocytes_score = 0, three_keratinocytes_score = 0, four_keratinocytes_score = 0, five_keratinocytes_score = 0;
    double scalp_oil_area_score = 0, two_scalp_oil_area_score = 0, three_scalp_oil_area_score = 0, four_scalp_oil_area_score = 0, five_scalp_oil_area_score = 0;
    double redness_area_score = 0, two_redness_area_score = 0, three_redness_area_score = 0, four_redness_area_score = 0, five_redness_area_score = 0;
    double hair_max_rad_score = 0, two_hair_max_rad_score = 0, three_hair_max_rad_score = 0, four_hair_max_rad_score = 0, five_hair_max_rad_score = 0;
    double scurf_area_score = 0, two_scurf_area_score = 0, three_scurf_area_score = 0, four_scurf_area_score = 0, five_scurf_area_score = 0;
    double white_ratio_score = 0, two_white_ratio_score = 0, three_white_ratio_score = 0, four_white_ratio_score = 0, five_white_ratio_score = 0;

    /**
     * The reply's url object, mapping an image key such as "scalp_oil" to an array of URLs. It is
     * replaced with an empty object when absent, so card clicks can call optJSONArray on it and
     * simply get null.
     */
    private JSONObject imageUrls;

    /**
     * Latest score of each metric from its *_score_map, used for the result text and the marker
     * position. Holds NaN when a map lacks score, because optDouble without a fallback returns
     * NaN.
     */
    double oneScore = 0, twoScore = 0, threeScore = 0, fourScore = 0, fiveScore = 0, sixScore = 0, sevenScore = 0, eightScore = 0, nineScore = 0;

    /**
     * Builds the screen in a fixed order: the image queue first, then views, then the analysis
     * request, then the level tabs, the product request and the image strip's layout manager.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Created before initDatas because the analysis reply adds the avatar request to this
        // queue, and MyAdapter adds one request per bound image.
        mImageQueue = Volley.newRequestQueue(mContext);
        setContentView(R.layout.activity_analyze_temp);
        actionBar = findViewById(R.id.actionbar_1);
        actionBar.setStyle(getResources().getString(R.string.Test_report));
        // initViews must run before initDatas because the posted view updates and card listeners
        // use the fields it fills. mRecyclerView is found only after initDatas returns. That is
        // enough, because the card clicks that use it arrive as later input events on the main
        // thread.
        initViews();
        initDatas();
        scrollView = findViewById(R.id.scrollView);
        list_view = findViewById(R.id.list_view);
        tipText = findViewById(R.id.tipText);
        oneTip = findViewById(R.id.oneTip);
        twoTip = findViewById(R.id.twoTip);
        threeTip = findViewById(R.id.threeTip);
        levelOne = findViewById(R.id.oneLevel);
        // Each level tab shows its own product list, gives itself the selected background and
        // black tip text, and sets the other two tabs to unselected with white text. The lists are
        // filled by jsonStrToJSONArray, so a tab tapped before the product reply arrives shows the
        // initial empty list.
        levelOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshListView(levelOneListDataBeans);
                levelOne.setBackground(getDrawable(R.drawable.radius_btnselected_bg));
                levelTwo.setBackground(getDrawable(R.drawable.radius_btnunselected_bg));
                levelThree.setBackground(getDrawable(R.drawable.radius_btnunselected_bg));
                oneTip.setTextColor(getResources().getColor(R.color.black));
                twoTip.setTextColor(getResources().getColor(R.color.white));
                threeTip.setTextColor(getResources().getColor(R.color.white));
            }
        });
        levelTwo = findViewById(R.id.twoLevel);
        levelTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshListView(levelTwoListDataBeans);
                levelTwo.setBackground(getDrawable(R.drawable.radius_btnselected_bg));
                levelOne.setBackground(getDrawable(R.drawable.radius_btnunselected_bg));
                levelThree.setBackground(getDrawable(R.drawable.radius_btnunselected_bg));
                oneTip.setTextColor(getResources().getColor(R.color.white));
                twoTip.setTextColor(getResources().getColor(R.color.black));
                threeTip.setTextColor(getResources().getColor(R.color.white));
            }
        });
        levelThree = findViewById(R.id.threeLevel);
        levelThree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                refreshListView(levelThreeListDataBeans);
                levelThree.setBackground(getDrawable(R.drawable.radius_btnselected_bg));
                levelOne.setBackground(getDrawable(R.drawable.radius_btnunselected_bg));
                levelTwo.setBackground(getDrawable(R.drawable.radius_btnunselected_bg));
                oneTip.setTextColor(getResources().getColor(R.color.white));
                twoTip.setTextColor(getResources().getColor(R.color.white));
                threeTip.setTextColor(getResources().getColor(R.color.black));
            }
        });

        // Product request for the level tabs. It runs alongside the analysis request started by
        // initDatas, and the two replies may arrive in either order.
        getList();

        mRecyclerView = findViewById(R.id.recyclerview);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Requests all products and hands each non-empty level array to jsonStrToJSONArray with level
     * 0, 1 or 2. A missing or empty array leaves that level's previous list in place. A non-200
     * code toasts the server message, or a generic failure text when the message is empty.
     */
    private void getList() {
        Map<String, Object> params2 = new HashMap<>();
        // userId is sent only when stored and non-empty; otherwise the request goes out with an
        // empty parameter map.
        String userId = (String) SharedPreferencesUtils.getParam(this, "kUserId", "");
        if (userId != null && !userId.isEmpty()) {
            params2.put("userId", userId);
        }

        HttpUtil.sendOKHttpRequest(mContext, "analyse/getAllProduct", null, params2, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The whole body is read into one string. A response body can be consumed only
                // once, so result is parsed again for the error message below.
                String result = response.body().string();
                Log.e("response", "--------->>" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    // A missing or non-integer code throws JSONException, which skips to the catch
                    // and only prints the trace.
                    if (code == 200) {
                        JSONObject nextJsonObject = jsonObject.optJSONObject("data");
                        if (nextJsonObject != null) {
                            JSONArray levelOneJsonArray = nextJsonObject.optJSONArray("levelOneProduct");
                            if (levelOneJsonArray != null && levelOneJsonArray.length() > 0) {
                                // optString returns the array's JSON text, which
                                // jsonStrToJSONArray parses again with fastjson.
                                String levelOneStr = nextJsonObject.optString("levelOneProduct");
                                jsonStrToJSONArray(levelOneStr, 0);
                            }

                            JSONArray levelTwoJsonArray = nextJsonObject.optJSONArray("levelTwoProduct");
                            if (levelTwoJsonArray != null && levelTwoJsonArray.length() > 0) {
                                String levelTwoStr = nextJsonObject.optString("levelTwoProduct");
                                jsonStrToJSONArray(levelTwoStr, 1);
                            }

                            JSONArray levelThreeJsonArray = nextJsonObject.optJSONArray("levelThreeProduct");
                            if (levelThreeJsonArray != null && levelThreeJsonArray.length() > 0) {
                                String levelThreeStr = nextJsonObject.optString("levelThreeProduct");
                                jsonStrToJSONArray(levelThreeStr, 2);
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    } else {
                        // getString throws JSONException when msg is absent, which lands in the
                        // catch and shows no toast. An empty msg gets the generic failure text
                        // instead.
                        String msg = new JSONObject(result).getString("msg");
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
                    e.printStackTrace();
                }
            }

            // A transport failure only shows the generic failure toast; the level lists keep
            // whatever they held.
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                    }
                });
            }
        });
    }

    /**
     * Turns one level's JSON text into ProductModel objects and stores them as that level's list.
     * The text must be an array whose elements are themselves arrays, and their items are
     * concatenated in order: [[a,b],[],[c]] yields a, b, c. Level 0 is also pushed to
     * refreshListView on the UI thread; levels 1 and 2 wait for their tab to be tapped.
     */
    public void jsonStrToJSONArray(String jsonStr, int level) {
        // JSON.toJSON on a String returns that string, so this parses jsonStr as a fastjson array.
        com.alibaba.fastjson.JSONArray jsonArray = JSON.parseArray(JSON.toJSON(jsonStr).toString());
        com.alibaba.fastjson.JSONArray all = new com.alibaba.fastjson.JSONArray();
        List<ProductModel> tempDataBeans = new ArrayList<>();
        // Flatten the nested product arrays into one list
        for (com.alibaba.fastjson.JSONArray json : (Iterable<com.alibaba.fastjson.JSONArray>) (Iterable) jsonArray) {
            // Empty inner arrays are skipped. Every element has to be an array for the loop's cast
            // to succeed.
            if (json.size() > 0) {
                all.addAll(json);
            }
        }
        // Each item is written back to JSON text and bound to ProductModel by field name. A field
        // missing from the item keeps whatever ProductModel starts it with.
        for (Object object : all) {
            ProductModel dataBean = JSON.parseObject(JSON.toJSONString(object), ProductModel.class);
            tempDataBeans.add(dataBean);
        }
        // The new list replaces the old one rather than merging with it. The else-if and the
        // separate if pick one branch per level; any other level value stores nothing.
        if (level == 0) {
            levelOneListDataBeans = tempDataBeans;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshListView(levelOneListDataBeans);
                }
            });
        } else if (level == 1) {
            levelTwoListDataBeans = tempDataBeans;
        }
        if (level == 2) {
            levelThreeListDataBeans = tempDataBeans;
        }
    }

    /**
     * Opens the product's short link with an ACTION_VIEW intent and lets the system choose the
     * handler. An empty link does nothing.
     */
    public void goToDetail(ProductModel listDataBean) {
        if (!listDataBean.getTblink_short().isEmpty()) {
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(listDataBean.getTblink_short()));
            startActivity(intent);
        }
    }

    private void refreshListView(List<ProductModel> listDataBeans) {

    }


    private ProductListAdapter listAdapter;
    private LinearLayout levelOne, levelTwo, levelThree;
    private MyListView list_view;
    private Dialog mDialog;

    private TextView tipText;

    /**
     * Product lists for the three level tabs. jsonStrToJSONArray replaces them wholesale from the
     * HTTP callback, and the tab handlers read them.
     */
    private List<ProductModel> levelOneListDataBeans = new ArrayList<>();
    private List<ProductModel> levelTwoListDataBeans = new ArrayList<>();
    private List<ProductModel> levelThreeListDataBeans = new ArrayList<>();

    /**
     * Requests the analysis report. On code 200 with a data object, it fills the header, tier
     * labels, nine cards, bars and five history records, then attaches the card click handlers.
     * Every view update inside the callback is posted through runOnUiThread or updateTextView.
     */
    private void initDatas() {
        // Loading dialog closed at the start of both onResponse and onFailure, so it is dismissed
        // before any parsing, whatever the reply holds.
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.Loading));

        Map<String, Object> params = new HashMap<>();
        SharedPreferences sp = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        String userId = sp.getString("kUserId", "");
        // An intent userId wins over the one stored in the "user" preferences. When both are
        // absent, userId is sent as an empty string.
        Intent intent = getIntent();
        String intentUserId = intent.getStringExtra("userId");
        if (intentUserId != null && !intentUserId.isEmpty()) {
            params.put("userId", intentUserId);
        } else {
            params.put("userId", userId);
        }
        // pushType 1 asks analyse/goHis for a stored record by recordId, which is 0 when the extra
        // is missing. Any other value, including the default 0, asks analyse/go for the current
        // analysis.
        int pushType = intent.getIntExtra("pushType", 0);
        String url;
        if (pushType == 1) {
            int recordId = intent.getIntExtra("recordId", 0);
            params.put("recordId", recordId);
            url = "analyse/goHis";
        } else {
            url = "analyse/go";
        }

        HttpUtil.sendOKHttpRequest(mContext, url, null, params, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                LoadDialogUtils.closeDialog(mDialog);

                String result = response.body().string();
                Log.e("response", "--------->>" + result);
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {

                        JSONObject nextJsonObject = jsonObject.optJSONObject("data");
                        if (nextJsonObject != null) {

                            // optString returns an empty string for a missing key, so a reply
                            // without people_image skips the avatar request.
                            String peopleImage = nextJsonObject.optString("people_image");
                            if (!peopleImage.isEmpty()) {
                                // A maxWidth and maxHeight of 0 make Volley decode at full size,
                                // and RGB_565 stores two bytes per pixel. Errors are ignored,
                                // leaving the avatar view unchanged.
                                ImageRequest imageRequest = new ImageRequest(peopleImage,
                                        new com.android.volley.Response.Listener<Bitmap>() {
                                            @Override
                                            public void onResponse(Bitmap response) {
                                                if (response != null) {
                                                    runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            avatarImageView.setImageBitmap(response);
                                                        }
                                                    });
                                                }
                                            }
                                        }, 0, 0, Bitmap.Config.RGB_565, new com.android.volley.Response.ErrorListener() {
                                    @Override
                                    public void onErrorResponse(VolleyError error) {

                                    }
                                });
                                mImageQueue.add(imageRequest);
                            }

                            // The name is set only when non-empty, so a missing people_name leaves
                            // the layout's text in place.
                            String name = nextJsonObject.optString("people_name");
                            if (!name.isEmpty()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        peopleNameText.setText(name);
                                    }
                                });
                            }

                            // Read before the card listeners are attached; they use imageUrls
                            // without a null check, which the empty-object fallback allows.
                            imageUrls = nextJsonObject.optJSONObject("url");
                            if (imageUrls == null) {
                                imageUrls = new JSONObject();
                            }

                            // duan_wei holds tier text: element 0 becomes a short label in
                            // levelOneText and element 1 a longer tip in levelTwoText. Each is
                            // matched with contains in a fixed order, so the first listed keyword
                            // found wins. Two of the seven keywords map to the same Stable
                            // strings, and text with no listed keyword is shown unchanged.
                            // Elements must be strings for the cast to succeed.
                            JSONArray duanweiJsonArray = nextJsonObject.optJSONArray("duan_wei");
                            if (duanweiJsonArray != null && duanweiJsonArray.length() > 0) {
                                String one = (String) duanweiJsonArray.get(0);
                                if (one.contains("青铜")) {
                                    one = getResources().getString(R.string.Stubborn);
                                } else if (one.contains("白银")) {
                                    one = getResources().getString(R.string.Stable);
                                } else if (one.contains("黄金")) {
                                    one = getResources().getString(R.string.Resilient);
                                } else if (one.contains("铂金")) {
                                    one = getResources().getString(R.string.Stable);
                                } else if (one.contains("钻石")) {
                                    one = getResources().getString(R.string.Mature);
                                } else if (one.contains("星耀")) {
                                    one = getResources().getString(R.string.Haoshuang);
                                } else if (one.contains("王者")) {
                                    one = getResources().getString(R.string.Open_minded);
                                }

                                // updateTextView skips empty text, so an empty first element
                                // leaves levelOneText as laid out.
                                updateTextView(levelOneText, one);
                            }
                            // Checked separately from element 0, so a one-element array sets only
                            // levelOneText.
                            if (duanweiJsonArray != null && duanweiJsonArray.length() > 1) {
                                String two = (String) duanweiJsonArray.get(1);
                                if (two.contains("青铜")) {
                                    two = getResources().getString(R.string.Stubborn_tip);
                                } else if (two.contains("白银")) {
                                    two = getResources().getString(R.string.Stable_tip);
                                } else if (two.contains("黄金")) {
                                    two = getResources().getString(R.string.Resilient_tip);
                                } else if (two.contains("铂金")) {
                                    two = getResources().getString(R.string.Stable_tip);
                                } else if (two.contains("钻石")) {
                                    two = getResources().getString(R.string.Mature_tip);
                                } else if (two.contains("星耀")) {
                                    two = getResources().getString(R.string.Haoshuang_tip);
                                } else if (two.contains("王者")) {
                                    two = getResources().getString(R.string.Open_minded_tip);
                                }

                                updateTextView(levelTwoText, two);
                            }

                            // Each *_score_map gives a grade, a score and advice for one card. An
                            // empty grade leaves the mark text alone, but the score is formatted
                            // whether or not the grade is present.
                            JSONObject follicleObject = nextJsonObject.optJSONObject("follicle_score_map");
                            if (follicleObject != null) {
                                String one = follicleObject.optString("grade");
                                if (!one.isEmpty()) {
                                    updateTextView(oneMark, one);
                                }
                                // optDouble without a fallback returns NaN when score is missing
                                // or not numeric, and String.format then prints NaN.
                                oneScore = follicleObject.optDouble("score");
                                // Two decimals in the default locale, so 1.8 shows as 1.80
                                // followed by the h_f string, and the separator follows the device
                                // locale.
                                updateTextView(oneResultText, String.format("%.2f", oneScore) + getResources().getString(R.string.h_f));
                                oneAdviceText = follicleObject.optString("advice");
                                // Cards one, two, three and seven replace the server advice when
                                // the grade is the one updateTextView shows as Low. Cards four,
                                // five, six, eight and nine do so for the grade shown as High. All
                                // nine replace it for the grade shown as Norm; any other grade
                                // keeps the server advice.
                                if (one.equals("偏低")) {
                                    oneAdviceText = getResources().getString(R.string.Your_hair_low);

                                } else if (one.equals("标准")) {
                                    oneAdviceText = getResources().getString(R.string.Your_hair_normal);
                                }
                            }

                            // Hair density card. Its result carries a fu/cm² suffix, and its bar
                            // labels are set to 80 and 140 on click.
                            JSONObject hairDensityObject = nextJsonObject.optJSONObject("hair_density_score_map");
                            if (hairDensityObject != null) {
                                String two = hairDensityObject.optString("grade");
                                if (!two.isEmpty()) {
                                    updateTextView(twoMark, two);
                                }
                                twoScore = hairDensityObject.optDouble("score");
                                updateTextView(twoResultText, String.format("%.2f", twoScore) + "fu/cm\u00b2");
                                twoAdviceText = hairDensityObject.optString("advice");
                                if (two.equals("偏低")) {
                                    twoAdviceText = getResources().getString(R.string.Your_head_has);

                                } else if (two.equals("标准")) {
                                    twoAdviceText = getResources().getString(R.string.The_amount_of_hair);
                                }
                            }

                            // Hair texture card, shown in µm. Its click uses the opcs_redness
                            // image key.
                            JSONObject hairTextureObject = nextJsonObject.optJSONObject("hair_texture_score_map");
                            if (hairTextureObject != null) {
                                String three = hairTextureObject.optString("grade");
                                if (!three.isEmpty()) {
                                    updateTextView(threeMark, three);
                                }
                                threeScore = hairTextureObject.optDouble("score");
                                updateTextView(threeResultText, String.format("%.2f", threeScore) + "\u00b5m");
                                threeAdviceText = hairTextureObject.optString("advice");
                                if (three.equals("偏低")) {
                                    threeAdviceText = getResources().getString(R.string.Your_final_hair_ratio);

                                } else if (three.equals("标准")) {
                                    threeAdviceText = getResources().getString(R.string.The_proportion_of_terminal);
                                }
                            }


                            // From this card on, the first override branch tests the High grade
                            // instead of the Low one.
                            JSONObject keratinocytesScoreObject = nextJsonObject.optJSONObject("keratinocytes_score_map");
                            if (keratinocytesScoreObject != null) {
                                String four = keratinocytesScoreObject.optString("grade");
                                if (!four.isEmpty()) {
                                    updateTextView(fourMark, four);
                                }
                                fourScore = keratinocytesScoreObject.optDouble("score");
                                updateTextView(fourResultText, String.format("%.2f", fourScore) + "%");
                                fourAdviceText = keratinocytesScoreObject.optString("advice");
                                if (four.equals("偏高")) {
                                    fourAdviceText = getResources().getString(R.string.You_have_obvious_problems);

                                } else if (four.equals("标准")) {
                                    fourAdviceText = getResources().getString(R.string.The_thickness_of);
                                }
                            }

                            // Oil-area card, shown as a percentage on group two's bar.
                            JSONObject scalpScoreObject = nextJsonObject.optJSONObject("scalp_oil_area_score_map");
                            if (scalpScoreObject != null) {
                                String five = scalpScoreObject.optString("grade");
                                if (!five.isEmpty()) {
                                    updateTextView(fiveMark, five);
                                }
                                fiveScore = scalpScoreObject.optDouble("score");
                                updateTextView(fiveResultText, String.format("%.2f", fiveScore) + "%");
                                fiveAdviceText = scalpScoreObject.optString("advice");
                                if (five.equals("偏高")) {
                                    fiveAdviceText = getResources().getString(R.string.If_you_have_obvious);

                                } else if (five.equals("标准")) {
                                    fiveAdviceText = getResources().getString(R.string.Your_scalp_has_oil);
                                }
                            }

                            // Redness card, shown as a percentage on group two's bar; its click
                            // loads the scalp_eczema images.
                            JSONObject rednessScoreObject = nextJsonObject.optJSONObject("redness_area_score_map");
                            if (rednessScoreObject != null) {
                                String six = rednessScoreObject.optString("grade");
                                if (!six.isEmpty()) {
                                    updateTextView(sixMark, six);
                                }
                                sixScore = rednessScoreObject.optDouble("score");
                                updateTextView(sixResultText, String.format("%.2f", sixScore) + "%");
                                sixAdviceText = rednessScoreObject.optString("advice");
                                if (six.equals("偏高")) {
                                    sixAdviceText = getResources().getString(R.string.You_have_obvious_sensitive);

                                } else if (six.equals("标准")) {
                                    sixAdviceText = getResources().getString(R.string.Your_scalp_has);
                                }
                            }

                            // Seventh card, shown in µm on group three's bar, and the last one
                            // whose override tests the Low grade.
                            JSONObject hairMaxRadObject = nextJsonObject.optJSONObject("hair_max_rad_score_map");
                            if (hairMaxRadObject != null) {
                                String seven = hairMaxRadObject.optString("grade");
                                if (!seven.isEmpty()) {
                                    updateTextView(sevenMark, seven);
                                }
                                sevenScore = hairMaxRadObject.optDouble("score");
                                updateTextView(sevenResultText, String.format("%.2f", sevenScore) + "\u00b5m");
                                sevenAdviceText = hairMaxRadObject.optString("advice");
                                if (seven.equals("偏低")) {
                                    sevenAdviceText = getResources().getString(R.string.Your_hair_is);

                                } else if (seven.equals("标准")) {
                                    sevenAdviceText = getResources().getString(R.string.Your_hair_diameter);
                                }
                            }

                            // Scurf card, shown as a percentage on group three's bar.
                            JSONObject scurfObject = nextJsonObject.optJSONObject("scurf_area_score_map");
                            if (scurfObject != null) {
                                String eight = scurfObject.optString("grade");
                                if (!eight.isEmpty()) {
                                    updateTextView(eightMark, eight);
                                }
                                eightScore = scurfObject.optDouble("score");
                                updateTextView(eightResultText, String.format("%.2f", eightScore) + "%");
                                eightAdviceText = scurfObject.optString("advice");
                                if (eight.equals("偏高")) {
                                    eightAdviceText = getResources().getString(R.string.If_you_have);

                                } else if (eight.equals("标准")) {
                                    eightAdviceText = getResources().getString(R.string.Your_scalp_looks);
                                }
                            }

                            // White-ratio card, shown as a percentage and loading the white_hair
                            // images on click.
                            JSONObject whiteRatioObject = nextJsonObject.optJSONObject("white_ratio_score_map");
                            if (whiteRatioObject != null) {
                                String nine = whiteRatioObject.optString("grade");
                                if (!nine.isEmpty()) {
                                    updateTextView(nineMark, nine);
                                }
                                nineScore = whiteRatioObject.optDouble("score");
                                updateTextView(nineResultText, String.format("%.2f", nineScore) + "%");
                                nineAdviceText = whiteRatioObject.optString("advice");
                                if (nine.equals("偏高")) {
                                    nineAdviceText = getResources().getString(R.string.You_have_obvious_white);

                                } else if (nine.equals("标准")) {
                                    nineAdviceText = getResources().getString(R.string.You);
                                }
                            }

                            // All three bars get the same width. The card handlers recompute this
                            // width for their markers.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Example: screeenWidth 1080 at density 3 gives 1080 - 180 =
                                    // 900 pixels.
                                    float maxWidth = Constants.screeenWidth - dip2px(mContext, 60);

                                    oneProgressView.setProcess(maxWidth);
                                    oneProgressView.invalidate();

                                    twoProgressView.setProcess(maxWidth);
                                    twoProgressView.invalidate();

                                    threeProgressView.setProcess(maxWidth);
                                    threeProgressView.invalidate();
                                }
                            });

                            // Record "1" fills the unprefixed history fields. A key missing inside
                            // it reads as the 0 fallback.
                            JSONObject oneScoreObject = nextJsonObject.optJSONObject("1");
                            if (oneScoreObject != null) {
                                // new BigDecimal throws NumberFormatException for NaN, so NaN is
                                // reset to 0 before the conversion.
                                follicle_score = oneScoreObject.optDouble("follicle_score", 0);
                                if (Double.isNaN(follicle_score)) {
                                    follicle_score = 0;
                                }
                                // new BigDecimal(double) takes the exact binary value, so halves
                                // that are not exact round down. For example, 2.675 is stored as
                                // 2.67499999… and gives 2.67, while 1.125 is exact and gives 1.13.
                                BigDecimal b = new BigDecimal(follicle_score);
                                follicle_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                hair_density_score = oneScoreObject.optDouble("hair_density_score", 0);
                                b = new BigDecimal(hair_density_score);
                                hair_density_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                hair_texture_score = oneScoreObject.optDouble("hair_texture_score", 0);
                                b = new BigDecimal(hair_texture_score);
                                hair_texture_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                keratinocytes_score = oneScoreObject.optDouble("keratinocytes_score", 0);
                                b = new BigDecimal(keratinocytes_score);
                                keratinocytes_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                scalp_oil_area_score = oneScoreObject.optDouble("scalp_oil_area_score", 0);
                                b = new BigDecimal(scalp_oil_area_score);
                                scalp_oil_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                redness_area_score = oneScoreObject.optDouble("redness_area_score", 0);
                                b = new BigDecimal(redness_area_score);
                                redness_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                hair_max_rad_score = oneScoreObject.optDouble("hair_max_rad_score", 0);
                                b = new BigDecimal(hair_max_rad_score);
                                hair_max_rad_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                scurf_area_score = oneScoreObject.optDouble("scurf_area_score", 0);
                                b = new BigDecimal(scurf_area_score);
                                scurf_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                white_ratio_score = oneScoreObject.optDouble("white_ratio_score", 0);
                                b = new BigDecimal(white_ratio_score);
                                white_ratio_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }

                            // Record "2" fills the two_ fields by the same steps; records "3" to
                            // "5" follow below.
                            JSONObject twoScoreObject = nextJsonObject.optJSONObject("2");
                            if (twoScoreObject != null) {
                                two_follicle_score = twoScoreObject.optDouble("follicle_score", 0);
                                if (Double.isNaN(two_follicle_score)) {
                                    two_follicle_score = 0;
                                }
                                BigDecimal b = new BigDecimal(two_follicle_score);
                                two_follicle_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_hair_density_score = twoScoreObject.optDouble("hair_density_score", 0);
                                b = new BigDecimal(two_hair_density_score);
                                two_hair_density_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_hair_texture_score = twoScoreObject.optDouble("hair_texture_score", 0);
                                b = new BigDecimal(two_hair_texture_score);
                                two_hair_texture_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_keratinocytes_score = twoScoreObject.optDouble("keratinocytes_score", 0);
                                b = new BigDecimal(two_keratinocytes_score);
                                two_keratinocytes_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_scalp_oil_area_score = twoScoreObject.optDouble("scalp_oil_area_score", 0);
                                b = new BigDecimal(two_scalp_oil_area_score);
                                two_scalp_oil_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_redness_area_score = twoScoreObject.optDouble("redness_area_score", 0);
                                b = new BigDecimal(two_redness_area_score);
                                two_redness_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_hair_max_rad_score = twoScoreObject.optDouble("hair_max_rad_score", 0);
                                b = new BigDecimal(two_hair_max_rad_score);
                                two_hair_max_rad_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_scurf_area_score = twoScoreObject.optDouble("scurf_area_score", 0);
                                b = new BigDecimal(two_scurf_area_score);
                                two_scurf_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_white_ratio_score = twoScoreObject.optDouble("white_ratio_score", 0);
                                b = new BigDecimal(two_white_ratio_score);
                                two_white_ratio_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }

                            // Record "3" fills the three_ fields, each rounded to two places.
                            JSONObject threeScoreObject = nextJsonObject.optJSONObject("3");
                            if (threeScoreObject != null) {
                                three_follicle_score = threeScoreObject.optDouble("follicle_score", 0);
                                if (Double.isNaN(three_follicle_score)) {
                                    three_follicle_score = 0;
                                }
                                BigDecimal b = new BigDecimal(three_follicle_score);
                                three_follicle_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_hair_density_score = threeScoreObject.optDouble("hair_density_score", 0);
                                b = new BigDecimal(three_hair_density_score);
                                three_hair_density_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_hair_texture_score = threeScoreObject.optDouble("hair_texture_score", 0);
                                b = new BigDecimal(three_hair_texture_score);
                                three_hair_texture_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_keratinocytes_score = threeScoreObject.optDouble("keratinocytes_score", 0);
                                b = new BigDecimal(three_keratinocytes_score);
                                three_keratinocytes_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_scalp_oil_area_score = threeScoreObject.optDouble("scalp_oil_area_score", 0);
                                b = new BigDecimal(three_scalp_oil_area_score);
                                three_scalp_oil_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_redness_area_score = threeScoreObject.optDouble("redness_area_score", 0);
                                b = new BigDecimal(three_redness_area_score);
                                three_redness_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_hair_max_rad_score = threeScoreObject.optDouble("hair_max_rad_score", 0);
                                b = new BigDecimal(three_hair_max_rad_score);
                                three_hair_max_rad_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_scurf_area_score = threeScoreObject.optDouble("scurf_area_score", 0);
                                b = new BigDecimal(three_scurf_area_score);
                                three_scurf_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_white_ratio_score = threeScoreObject.optDouble("white_ratio_score", 0);
                                b = new BigDecimal(three_white_ratio_score);
                                three_white_ratio_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }

                            // Record "4" fills the four_ fields the same way.
                            JSONObject fourScoreObject = nextJsonObject.optJSONObject("4");
                            if (fourScoreObject != null) {
                                four_follicle_score = fourScoreObject.optDouble("follicle_score", 0);
                                if (Double.isNaN(four_follicle_score)) {
                                    four_follicle_score = 0;
                                }
                                BigDecimal b = new BigDecimal(four_follicle_score);
                                four_follicle_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_hair_density_score = fourScoreObject.optDouble("hair_density_score", 0);
                                b = new BigDecimal(four_hair_density_score);
                                four_hair_density_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_hair_texture_score = fourScoreObject.optDouble("hair_texture_score", 0);
                                b = new BigDecimal(four_hair_texture_score);
                                four_hair_texture_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_keratinocytes_score = fourScoreObject.optDouble("keratinocytes_score", 0);
                                b = new BigDecimal(four_keratinocytes_score);
                                four_keratinocytes_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_scalp_oil_area_score = fourScoreObject.optDouble("scalp_oil_area_score", 0);
                                b = new BigDecimal(four_scalp_oil_area_score);
                                four_scalp_oil_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_redness_area_score = fourScoreObject.optDouble("redness_area_score", 0);
                                b = new BigDecimal(four_redness_area_score);
                                four_redness_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_hair_max_rad_score = fourScoreObject.optDouble("hair_max_rad_score", 0);
                                b = new BigDecimal(four_hair_max_rad_score);
                                four_hair_max_rad_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_scurf_area_score = fourScoreObject.optDouble("scurf_area_score", 0);
                                b = new BigDecimal(four_scurf_area_score);
                                four_scurf_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_white_ratio_score = fourScoreObject.optDouble("white_ratio_score", 0);
                                b = new BigDecimal(four_white_ratio_score);
                                four_white_ratio_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }

                            // Record "5" fills the five_ fields and is the last history point on
                            // every chart.
                            JSONObject fiveScoreObject = nextJsonObject.optJSONObject("5");
                            if (fiveScoreObject != null) {
                                five_follicle_score = fiveScoreObject.optDouble("follicle_score", 0);
                                if (Double.isNaN(five_follicle_score)) {
                                    five_follicle_score = 0;
                                }
                                BigDecimal b = new BigDecimal(five_follicle_score);
                                five_follicle_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_hair_density_score = fiveScoreObject.optDouble("hair_density_score", 0);
                                b = new BigDecimal(five_hair_density_score);
                                five_hair_density_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_hair_texture_score = fiveScoreObject.optDouble("hair_texture_score", 0);
                                b = new BigDecimal(five_hair_texture_score);
                                five_hair_texture_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_keratinocytes_score = fiveScoreObject.optDouble("keratinocytes_score", 0);
                                b = new BigDecimal(five_keratinocytes_score);
                                five_keratinocytes_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_scalp_oil_area_score = fiveScoreObject.optDouble("scalp_oil_area_score", 0);
                                b = new BigDecimal(five_scalp_oil_area_score);
                                five_scalp_oil_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_redness_area_score = fiveScoreObject.optDouble("redness_area_score", 0);
                                b = new BigDecimal(five_redness_area_score);
                                five_redness_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_hair_max_rad_score = fiveScoreObject.optDouble("hair_max_rad_score", 0);
                                b = new BigDecimal(five_hair_max_rad_score);
                                five_hair_max_rad_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_scurf_area_score = fiveScoreObject.optDouble("scurf_area_score", 0);
                                b = new BigDecimal(five_scurf_area_score);
                                five_scurf_area_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_white_ratio_score = fiveScoreObject.optDouble("white_ratio_score", 0);
                                b = new BigDecimal(five_white_ratio_score);
                                five_white_ratio_score = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }

                            // Listeners are attached here, after all five records and nine maps
                            // are parsed, so a tap sees the final scores and advice. They are
                            // attached only when data is present; otherwise this method attaches
                            // none.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Card one sets group one's advice and its 1.0 to 3.0 range,
                                    // shows oneChart, highlights itself, plots the follicle
                                    // history, loads the follicle images and moves oneGray. Cards
                                    // two to nine follow the same steps with their own metric,
                                    // image key, chart group and divisor.
                                    oneSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!oneAdviceText.isEmpty()) {
                                                updateTextView(one_advice, oneAdviceText);
                                            }
                                            oneLowText.setText("1.0" + getResources().getString(R.string.h_f));
                                            oneHighText.setText("3.0" + getResources().getString(R.string.h_f));
                                            oneChart.setVisibility(View.VISIBLE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            oneSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            // Ordered from record 1 to 5, which addNewPoint plots
                                            // at x 0 to 4.
                                            yScore = new float[]{(float) follicle_score, (float) two_follicle_score, (float) three_follicle_score, (float) four_follicle_score, (float) five_follicle_score};

                                            // Must follow the yScore assignment. addNewPoint reads
                                            // the first five entries, and the initial empty array
                                            // would throw ArrayIndexOutOfBoundsException.
                                            initChart(0);

                                            // A missing key gives null and leaves the list empty,
                                            // so the strip shows nothing.
                                            JSONArray follicleImageJsonArray = imageUrls.optJSONArray("follicle");
                                            mImagesList = new ArrayList<>();
                                            for (int index = 0; follicleImageJsonArray != null && index < follicleImageJsonArray.length(); index++) {
                                                mImagesList.add(follicleImageJsonArray.optString(index));
                                            }
                                            // A new adapter replaces the old one, so the strip
                                            // rebinds from the first image and starts one Volley
                                            // request per bound item.
                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            // Marker x = score / 4 × maxWidth, capped at maxWidth.
                                            // With maxWidth 900, a score of 2.0 gives 450 and 5.0
                                            // pins to 900.
                                            float maxWidth = Constants.screeenWidth - dip2px(mContext, 60);
                                            float leftDistance = 0;
                                            if (oneScore / 4 * maxWidth > maxWidth) {
                                                leftDistance = maxWidth;
                                            } else {
                                                leftDistance = (float) (oneScore / 4 * maxWidth);
                                            }
                                            oneGray.setX(leftDistance);
                                        }
                                    });

                                    // Card two shares group one's chart, advice view, labels and
                                    // marker with cards one and three, so tapping it overwrites
                                    // what card one showed.
                                    twoSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!twoAdviceText.isEmpty()) {
                                                updateTextView(one_advice, twoAdviceText);
                                            }
                                            oneLowText.setText("80" + "fu/cm\u00b2");
                                            oneHighText.setText("140" + "fu/cm\u00b2");
                                            oneChart.setVisibility(View.VISIBLE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            twoSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) hair_density_score, (float) two_hair_density_score, (float) three_hair_density_score, (float) four_hair_density_score, (float) five_hair_density_score};

                                            initChart(0);

                                            JSONArray hairImageJsonArray = imageUrls.optJSONArray("hair");
                                            mImagesList = new ArrayList<>();
                                            for (int index = 0; hairImageJsonArray != null && index < hairImageJsonArray.length(); index++) {
                                                mImagesList.add(hairImageJsonArray.optString(index));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            float maxWidth = Constants.screeenWidth - dip2px(mContext, 60);
                                            float leftDistance = 0;
                                            // Divisor 200. With maxWidth 900, 120 fu/cm² gives
                                            // 540, and anything above 200 pins to 900.
                                            if (twoScore / 200 * maxWidth > maxWidth) {
                                                leftDistance = maxWidth;
                                            } else {
                                                leftDistance = (float) (twoScore / 200 * maxWidth);
                                            }
                                            oneGray.setX(leftDistance);
                                        }
                                    });

                                    // Card three plots the texture history, shows range 15 to 40µm
                                    // and loads images from the opcs_redness key.
                                    threeSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!threeAdviceText.isEmpty()) {
                                                updateTextView(one_advice, threeAdviceText);
                                            }
                                            oneLowText.setText("15" + "\u00b5m");
                                            oneHighText.setText("40" + "\u00b5m");
                                            oneChart.setVisibility(View.VISIBLE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            threeSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) hair_texture_score, (float) two_hair_texture_score, (float) three_hair_texture_score, (float) four_hair_texture_score, (float) five_hair_texture_score};

                                            initChart(0);

                                            JSONArray rednessImageJsonArray = imageUrls.optJSONArray("opcs_redness");
                                            mImagesList = new ArrayList<>();
                                            for (int index = 0; rednessImageJsonArray != null && index < rednessImageJsonArray.length(); index++) {
                                                mImagesList.add(rednessImageJsonArray.optString(index));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            float maxWidth = Constants.screeenWidth - dip2px(mContext, 60);
                                            float leftDistance = 0;
                                            // Divisor 55. With maxWidth 900, 27.5µm gives 450, and
                                            // anything above 55 pins to 900.
                                            if (threeScore / 55 * maxWidth > maxWidth) {
                                                leftDistance = maxWidth;
                                            } else {
                                                leftDistance = (float) (threeScore / 55 * maxWidth);
                                            }
                                            oneGray.setX(leftDistance);
                                        }
                                    });

                                    // Card four starts group two: twoChart, two_advice, twoLowText
                                    // and twoHighText, and twoGray.
                                    fourSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!fourAdviceText.isEmpty()) {
                                                updateTextView(two_advice, fourAdviceText);
                                            }
                                            twoLowText.setText("0");
                                            twoHighText.setText("3.0%");
                                            oneChart.setVisibility(View.GONE);
                                            twoChart.setVisibility(View.VISIBLE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            fourSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) keratinocytes_score, (float) two_keratinocytes_score, (float) three_keratinocytes_score, (float) four_keratinocytes_score, (float) five_keratinocytes_score};

                                            initChart(1);

                                            JSONArray keratinocytesImageJsonArray = imageUrls.optJSONArray("follicle_keratinocytes");
                                            mImagesList = new ArrayList<>();
                                            for (int index = 0; keratinocytesImageJsonArray != null && index < keratinocytesImageJsonArray.length(); index++) {
                                                mImagesList.add(keratinocytesImageJsonArray.optString(index));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            float maxWidth = Constants.screeenWidth - dip2px(mContext, 60);
                                            float leftDistance = 0;
                                            // Divisor 4 against a 0 to 3.0% label. With maxWidth
                                            // 900, a score of 1.5 gives 337.5.
                                            if (fourScore / 4 * maxWidth > maxWidth) {
                                                leftDistance = maxWidth;
                                            } else {
                                                leftDistance = (float) (fourScore / 4 * maxWidth);
                                            }
                                            twoGray.setX(leftDistance);
                                        }
                                    });

                                    // Card five plots the oil-area history on twoChart, shows the
                                    // range 0 to 15% and loads the scalp_oil images.
                                    fiveSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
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

                                            JSONArray scalpOilImageJsonArray = imageUrls.optJSONArray("scalp_oil");
                                            mImagesList = new ArrayList<>();
                                            for (int index = 0; scalpOilImageJsonArray != null && index < scalpOilImageJsonArray.length(); index++) {
                                                mImagesList.add(scalpOilImageJsonArray.optString(index));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            float maxWidth = Constants.screeenWidth - dip2px(mContext, 60);
                                            float leftDistance = 0;
                                            // Divisor 22.5, as for the other 15% cards. With
                                            // maxWidth 900, a score of 9.0 gives 360, and a score
                                            // above 22.5 pins to 900.
                                            if (fiveScore / 22.5 * maxWidth > maxWidth) {
                                                leftDistance = maxWidth;
                                            } else {
                                                leftDistance = (float) (fiveScore / 22.5 * maxWidth);
                                            }
                                            twoGray.setX(leftDistance);
                                        }
                                    });

                                    // Card six plots the redness history on twoChart with the
                                    // scalp_eczema images. It uses the same 22.5 divisor as card
                                    // five, so 4.5 at maxWidth 900 gives 180.
                                    sixSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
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

                                            JSONArray eczemaImageJsonArray = imageUrls.optJSONArray("scalp_eczema");
                                            mImagesList = new ArrayList<>();
                                            for (int index = 0; eczemaImageJsonArray != null && index < eczemaImageJsonArray.length(); index++) {
                                                mImagesList.add(eczemaImageJsonArray.optString(index));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            float maxWidth = Constants.screeenWidth - dip2px(mContext, 60);
                                            float leftDistance = 0;
                                            if (sixScore / 22.5 * maxWidth > maxWidth) {
                                                leftDistance = maxWidth;
                                            } else {
                                                leftDistance = (float) (sixScore / 22.5 * maxWidth);
                                            }
                                            twoGray.setX(leftDistance);
                                        }
                                    });

                                    // Card seven starts group three: threeChart, three_advice,
                                    // threeLowText and threeHighText, and threeGray. Its images
                                    // come from the scalp_wrinkles key.
                                    sevenSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            if (!sevenAdviceText.isEmpty()) {
                                                updateTextView(three_advice, sevenAdviceText);
                                            }
                                            threeLowText.setText("15\u00b5m");
                                            threeHighText.setText("37.5\u00b5m");
                                            oneChart.setVisibility(View.GONE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.VISIBLE);
                                            clearSmallViewColor();
                                            sevenSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) hair_max_rad_score, (float) two_hair_max_rad_score, (float) three_hair_max_rad_score, (float) four_hair_max_rad_score, (float) five_hair_max_rad_score};

                                            initChart(2);

                                            JSONArray wrinklesImageJsonArray = imageUrls.optJSONArray("scalp_wrinkles");
                                            mImagesList = new ArrayList<>();
                                            for (int index = 0; wrinklesImageJsonArray != null && index < wrinklesImageJsonArray.length(); index++) {
                                                mImagesList.add(wrinklesImageJsonArray.optString(index));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            float maxWidth = Constants.screeenWidth - dip2px(mContext, 60);
                                            float leftDistance = 0;
                                            // Divisor 52.5. With maxWidth 900, 26.25µm gives 450,
                                            // and 60µm pins to 900.
                                            if (sevenScore / 52.5 * maxWidth > maxWidth) {
                                                leftDistance = maxWidth;
                                            } else {
                                                leftDistance = (float) (sevenScore / 52.5 * maxWidth);
                                            }
                                            threeGray.setX(leftDistance);
                                        }
                                    });

                                    // Card eight plots the scurf history on threeChart with the
                                    // scurf images. With divisor 22.5, a score of 2.25 at maxWidth
                                    // 900 gives 90.
                                    eightSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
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

                                            JSONArray scurfImageJsonArray = imageUrls.optJSONArray("scurf");
                                            mImagesList = new ArrayList<>();
                                            for (int index = 0; scurfImageJsonArray != null && index < scurfImageJsonArray.length(); index++) {
                                                mImagesList.add(scurfImageJsonArray.optString(index));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            float maxWidth = Constants.screeenWidth - dip2px(mContext, 60);
                                            float leftDistance = 0;
                                            if (eightScore / 22.5 * maxWidth > maxWidth) {
                                                leftDistance = maxWidth;
                                            } else {
                                                leftDistance = (float) (eightScore / 22.5 * maxWidth);
                                            }
                                            threeGray.setX(leftDistance);
                                        }
                                    });

                                    // Card nine plots the white-ratio history on threeChart with
                                    // the white_hair images, range 0 to 15% and divisor 22.5.
                                    nineSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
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

                                            JSONArray whiteHairImageJsonArray = imageUrls.optJSONArray("white_hair");
                                            mImagesList = new ArrayList<>();
                                            for (int index = 0; whiteHairImageJsonArray != null && index < whiteHairImageJsonArray.length(); index++) {
                                                mImagesList.add(whiteHairImageJsonArray.optString(index));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            float maxWidth = Constants.screeenWidth - dip2px(mContext, 60);
                                            float leftDistance = 0;
                                            if (nineScore / 22.5 * maxWidth > maxWidth) {
                                                leftDistance = maxWidth;
                                            } else {
                                                leftDistance = (float) (nineScore / 22.5 * maxWidth);
                                            }
                                            threeGray.setX(leftDistance);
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
                        // Same error handling as getList: the server msg when present, generic
                        // text when it is empty, and no toast when msg is absent.
                        String msg = new JSONObject(result).getString("msg");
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
                    e.printStackTrace();
                }
            }

            // Closes the loading dialog and shows the generic failure toast. No card listeners are
            // attached from this path.
            @Override
            public void onFailure(Call call, IOException e) {

                LoadDialogUtils.closeDialog(mDialog);

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                    }
                });
            }
        });
    }

    /**
     * Current strip adapter, replaced on every card tap.
     */
    MyAdapter mMyAdapter;

    /**
     * Volley queue shared by the avatar and strip images, stopped in onDestroy.
     */
    private RequestQueue mImageQueue;

    /**
     * stop() halts the queue's dispatchers before the activity is torn down.
     */
    @Override
    protected void onDestroy() {
        mImageQueue.stop();
        super.onDestroy();
    }

    /**
     * Binds mImagesList to the image strip. It reads the field on each call, so it follows the
     * list assigned by the latest card tap.
     */
    class MyAdapter extends RecyclerView.Adapter<MyViewHoder> {

        @NonNull
        @Override
        public MyViewHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
            // Inflated without a parent, so the item's layout params come from the RecyclerView's
            // layout manager rather than the item root's declared layout attributes.
            View view = View.inflate(AnalyzeTempActivity.this, R.layout.list_images_item, null);
            return new MyViewHoder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHoder holder, int position) {
            // The click opens the full-screen viewer at this item's index, captured when the item
            // is bound.
            holder.mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBigPhoto(position);
                }
            });
            // Each bind issues a new full-size RGB_565 request; an empty URL issues none. The
            // image is made visible only when a bitmap arrives, and errors leave the view as
            // inflated.
            String imageUrl = mImagesList.get(position);
            if (!imageUrl.isEmpty()) {
                ImageRequest imageRequest = new ImageRequest(imageUrl,
                        new com.android.volley.Response.Listener<Bitmap>() {
                            @Override
                            public void onResponse(Bitmap response) {
                                if (response != null) {
                                    holder.mImage.setVisibility(View.VISIBLE);
                                    holder.mImage.setImageBitmap(response);
                                }
                            }
                        }, 0, 0, Bitmap.Config.RGB_565, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                });
                mImageQueue.add(imageRequest);
            }

        }

        /**
         * An empty list gives zero items, so a card with no URLs for its key shows an empty strip.
         */
        @Override
        public int getItemCount() {
            return mImagesList.size();
        }
    }

    /**
     * Opens OpenImage's viewer over the strip's URLs, starting at position. The RecyclerView and
     * the R.id.image id let it find each item's source ImageView, whose scale type is given as
     * CENTER_CROP.
     */
    private void showBigPhoto(int position) {
        OpenImage.with(mContext)
                .setClickRecyclerView(mRecyclerView, new SourceImageViewIdGet() {
                    @Override
                    public int getImageViewId(OpenImageUrl data, int position) {
                        // Every item uses the same id, matching the one MyViewHoder looks up.
                        return R.id.image;
                    }
                })
                .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                .setImageUrlList(mImagesList, MediaType.IMAGE)
                .setClickPosition(position)
                .show();
    }

    /**
     * Holds the single ImageView of a strip item, found by R.id.image, the same id showBigPhoto
     * reports to the viewer.
     */
    class MyViewHoder extends RecyclerView.ViewHolder {

        ImageView mImage;

        public MyViewHoder(@NonNull View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
        }
    }

    /**
     * Gives all nine cards the unselected background. Each card handler then sets the selected
     * background on itself, so the order of the two calls matters.
     */
    private void clearSmallViewColor() {
        oneSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        twoSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        threeSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        fourSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        fiveSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        sixSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        sevenSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        eightSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
        nineSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_view));
    }

    /**
     * URLs for the current card's strip. The field is reassigned, not cleared, on each card tap,
     * and both MyAdapter and showBigPhoto read it.
     */
    List<String> mImagesList = new ArrayList<>();

    /**
     * Converts dp to pixels with the display density, rounding to the nearest pixel for positive
     * values.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Example: 60dp at density 2.75 gives 165 + 0.5 = 165.5, truncated to 165; at density 1.5,
        // 90 + 0.5 = 90.5 gives 90.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Posts a text update to the UI thread, so it can be called from the HTTP callback. Empty text
     * or a null view leaves the view unchanged. The three known grade strings are swapped for the
     * Low, High and Norm resources, each with its own colour; other text is shown as given, in the
     * view's existing colour.
     */
    private void updateTextView(TextView textView, String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!text.isEmpty() && textView != null) {

                    // Set first so that unrecognised text, such as a score with its unit, is shown
                    // as passed. The branches below overwrite it only for grade strings.
                    textView.setText(text);
                    if (text.equals("偏低")) {
                        textView.setText(getResources().getString(R.string.Low));
                        textView.setTextColor(Color.parseColor("#2FB400"));
                    } else if (text.equals("偏高")) {
                        textView.setText(getResources().getString(R.string.High));
                        textView.setTextColor(Color.parseColor("#BF0E0E"));
                    } else if (text.equals("标准")) {
                        textView.setText(getResources().getString(R.string.Norm));
                        textView.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }
        });
    }

    /**
     * Finds the report views; it runs before initDatas so the posted updates and listeners find
     * them. The progress views are assigned to HorizontalProgressView fields, so the layout's
     * views must be of that type.
     */
    private void initViews() {
        avatarImageView = findViewById(R.id.upload);
        peopleNameText = findViewById(R.id.name);

        levelOneText = findViewById(R.id.levelOne);
        levelTwoText = findViewById(R.id.levelTwo);

        oneMark = findViewById(R.id.oneMark);
        twoMark = findViewById(R.id.twoMark);
        threeMark = findViewById(R.id.threeMark);
        fourMark = findViewById(R.id.fourMark);
        fiveMark = findViewById(R.id.fiveMark);
        sixMark = findViewById(R.id.sixMark);
        sevenMark = findViewById(R.id.sevenMark);
        eightMark = findViewById(R.id.eightMark);
        nineMark = findViewById(R.id.nineMark);

        oneResultText = findViewById(R.id.oneResultText);
        twoResultText = findViewById(R.id.twoResultText);
        threeResultText = findViewById(R.id.threeResultText);
        fourResultText = findViewById(R.id.fourResultText);
        fiveResultText = findViewById(R.id.fiveResultText);
        sixResultText = findViewById(R.id.sixResultText);
        sevenResultText = findViewById(R.id.sevenResultText);
        eightResultText = findViewById(R.id.eightResultText);
        nineResultText = findViewById(R.id.nineResultText);

        oneProgressView = findViewById(R.id.oneProgressView);
        twoProgressView = findViewById(R.id.twoProgressView);
        threeProgressView = findViewById(R.id.threeProgressView);

        oneGray = findViewById(R.id.oneGray);
        twoGray = findViewById(R.id.twoGray);
        threeGray = findViewById(R.id.threeGray);

        one_advice = findViewById(R.id.one_advice);
        two_advice = findViewById(R.id.two_advice);
        three_advice = findViewById(R.id.three_advice);

        oneLowText = findViewById(R.id.oneLowText);
        oneHighText = findViewById(R.id.oneHighText);
        twoLowText = findViewById(R.id.twoLowText);
        twoHighText = findViewById(R.id.towHighText);
        threeLowText = findViewById(R.id.threeLowText);
        threeHighText = findViewById(R.id.threeHighText);

        oneSmallView = findViewById(R.id.oneSmallView);
        twoSmallView = findViewById(R.id.twoSmallView);
        threeSmallView = findViewById(R.id.threeSmallView);
        fourSmallView = findViewById(R.id.fourSmallView);
        fiveSmallView = findViewById(R.id.fiveSmallView);
        sixSmallView = findViewById(R.id.sixSmallView);
        sevenSmallView = findViewById(R.id.sevenSmallView);
        eightSmallView = findViewById(R.id.eightSmallView);
        nineSmallView = findViewById(R.id.nineSmallView);

        oneChart = findViewById(R.id.oneChart);
        twoChart = findViewById(R.id.twoChart);
        threeChart = findViewById(R.id.threeChart);
    }


    /**
     * Chart objects shared by all three LineChartViews. initChart points mLineChart at one of them
     * and reuses the same line, point list, axis and data object.
     */
    private LineChartView mLineChart;
    private Line mLine;
    private List<AxisValue> mAxisValues = new ArrayList<>();
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<Line> mLines = new ArrayList<>();
    private LineChartData mData = new LineChartData();
    private Axis mAxis = new Axis();
    /**
     * Points for the chart, one per history record. It starts empty, so initChart must not run
     * before a card tap sets it.
     */
    private float[] yScore = new float[0];

    /**
     * Index 0, 1 or 2 picks the chart for card group one, two or three; any other value falls to
     * the third. It then refills the points from yScore, styles the single shared line, attaches
     * the bottom axis and sets the data on the chosen view.
     */
    private void initChart(int index) {
        if (index == 0) {
            mLineChart = findViewById(R.id.one_line_chart);
        } else if (index == 1) {
            mLineChart = findViewById(R.id.two_line_chart);
        } else {
            mLineChart = findViewById(R.id.three_line_chart);
        }

        // Refills mPointValues from yScore before the line is styled and attached.
        addNewPoint(5);

        // The line is built once, from mPointValues; later calls refill that same list instead of
        // creating a new line.
        if (mLine == null) {
            mLine = new Line(mPointValues);
        }

        mLine.setColor(Color.parseColor("#5958cd"));
        mLine.setShape(ValueShape.CIRCLE);
        mLine.setCubic(true);
        mLine.setFilled(true);
        // Each point gets a label, formatted by the two-decimal formatter below, so a point at 1.2
        // reads 1.20.
        mLine.setHasLabels(true);
        mLine.setHasPoints(true);

        mLine.setFormatter(new SimpleLineChartValueFormatter(2));
        // Cleared first so that mLines holds only the one shared line on every call.
        mLines.clear();
        mLines.add(mLine);
        // addNewPoint clears mAxisValues and adds nothing to it, so the bottom axis receives an
        // empty value list.
        mAxis.setValues(mAxisValues);
        mAxis.setHasTiltedLabels(false);
        mAxis.setTextColor(Color.parseColor("#5958cd"));
        mAxis.setName("");
        mAxis.setTextSize(12);
        mAxis.setHasLines(true);
        mData.setLines(mLines);
        mData.setAxisXBottom(mAxis);
        mLineChart.setLineChartData(mData);

        // Horizontal zoom only, up to twice the default scale.
        mLineChart.setZoomType(ZoomType.HORIZONTAL);
        mLineChart.setMaxZoom(2);
    }

    /**
     * Replaces the points with (i, yScore[i]) for i from 0 to 4 and empties the axis values, so
     * yScore needs at least five entries. Example: yScore {1.2, 1.5, 0, 0, 0} gives (0,1.2),
     * (1,1.5), (2,0), (3,0), (4,0).
     */
    private void addNewPoint(float getVal) {
        mPointValues.clear();
        mAxisValues.clear();
        for (int i = 0; i < 5; i++) {
            mPointValues.add(new PointValue(i, yScore[i]));
        }
    }

    private String data[] = {"4s前", "3s前", "2s前", "1s前", "现在"};
}
