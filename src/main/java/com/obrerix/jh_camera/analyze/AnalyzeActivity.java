/*
 * Shows a hair and scalp test report. onCreate wires the views, then initDatas sends one OkHttp
 * request whose JSON reply fills the headline scores, grades, advice, six scalp-region labels, the
 * avatar and name, and five snapshot score sets; getList separately fetches three tiers of product
 * suggestions. OkHttp callbacks run off the main thread, so every view change is posted through
 * runOnUiThread or updateTextView, and the nine metric-card listeners are attached only after all
 * score fields are written. A card click records its choice in smallIndex, charts five snapshot
 * values through initChart and addNewPoint, and puts a fresh mImagesList and MyAdapter into one of
 * three RecyclerViews. Thumbnails and the avatar share one Volley queue, a thumbnail tap opens
 * OpenImage over the same list, and the share button renders the scroll view to a bitmap for
 * ShareActivity.
 */
package com.obrerix.jh_camera.analyze;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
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
import com.obrerix.jh_camera.utils.BitmapUtils;
import com.obrerix.jh_camera.utils.CalendarDateUtil;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LanguageSp;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.obrerix.jh_camera.views.CustomActionBar;
import com.obrerix.jh_camera.views.HFScrollView;
import com.obrerix.jh_camera.views.MyListView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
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
 * The fields below are written by OkHttp worker threads while they parse replies, and read on the
 * main thread by views and click handlers. The order between the two comes from runOnUiThread
 * posting in sequence and from listeners being attached after parsing ends.
 */
public class AnalyzeActivity extends BaseActivity {

    /**
     * Set to this at the very start of onCreate, before anything uses it: dialog creation, layout
     * inflation, dip2px and the Volley queue all go through it.
     */
    private Context mContext;
    private CustomActionBar actionBar;
    /**
     * Created in initDatas and closed as the first step of both OkHttp callbacks, so it goes away
     * on success, on a server error code and on a network failure alike.
     */
    private Dialog mDialog;

    //推广商品
    private MyListView list_view;
    /**
     * tipText takes the place of list_view when the chosen product tier is empty. The three tip
     * texts flip colors when a tier tab is clicked, so the selected tab's tip contrasts with the
     * other two.
     */
    private TextView tipText, oneTip, twoTip, threeTip;
    /**
     * The scroll view holds the whole report. The share button renders it into a bitmap with
     * scrollViewScreenShot.
     */
    private HFScrollView scrollView;
    /**
     * levelOne to levelThree are the product tier tabs. oneChart to threeChart are the three chart
     * groups; every card click makes exactly one of them VISIBLE and sets the other two to GONE.
     */
    private LinearLayout levelOne, levelTwo, levelThree, oneChart, twoChart, threeChart;
    /**
     * Rebuilt on each refreshListView call, so it always wraps the tier that was shown last.
     */
    private ProductListAdapter listAdapter;
    /**
     * Both overlays are inflated on first use into the activity's content frame. After that they
     * are only toggled between VISIBLE and INVISIBLE, so each exists at most once per activity.
     */
    private View maskView, attentionMaskView;
    /**
     * One advice text per metric card, filled from the reply. Each starts empty, and a card click
     * writes its text into the advice view only when it is non-empty, so an empty value leaves
     * that view's earlier text.
     */
    String oneAdviceText = "", twoAdviceText = "", threeAdviceText = "", fourAdviceText = "", fiveAdviceText = "",
            sixAdviceText = "", sevenAdviceText = "", eightAdviceText = "", nineAdviceText = "";
    /**
     * Per-snapshot scores for the charts. Fields with no prefix come from reply key "1", and the
     * two_ to five_ fields come from keys "2" to "5". Each is rounded to two decimals and becomes
     * one of the five points plotted for its metric.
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
     * Headline scores from the nine *_score_map objects, oneScore to nineScore in card order. They
     * fill the result texts and, on a card click, decide where the gray marker sits on that card's
     * bar.
     */
    double oneScore = 0, twoScore = 0, threeScore = 0, fourScore = 0, fiveScore = 0, sixScore = 0, sevenScore = 0,
            eightScore = 0, nineScore = 0;
    /**
     * Index of the selected card, from 0 to 8. showBigPhoto reads it in groups of three to choose
     * which RecyclerView the full-screen viewer animates from. It stays 0 until a card is clicked.
     */
    int smallIndex = 0;

    //    视图初始化
    private RoundedImageView avatarImageView;
    /**
     * levelOneText receives the first duan_wei entry as a localized name, and levelTwoText
     * receives the second entry as a localized tip.
     */
    private TextView peopleNameText, levelOneText, levelTwoText;
    /**
     * Each Mark view shows a card's grade, swapped for a localized word and color by
     * updateTextView. Each ResultText view shows the headline value formatted to two decimals with
     * a unit.
     */
    private TextView oneMark, twoMark, threeMark, fourMark, fiveMark, sixMark, sevenMark, eightMark, nineMark;
    private TextView oneResultText, twoResultText, threeResultText, fourResultText, fiveResultText, sixResultText,
            sevenResultText, eightResultText, nineResultText;
    /**
     * One advice view per chart group: cards 0 to 2 write to one_advice, 3 to 5 to two_advice, and
     * 6 to 8 to three_advice.
     */
    private TextView one_advice, two_advice, three_advice;
    /**
     * Given the bar width in pixels once the reply is parsed, the same width the marker position
     * is scaled against.
     */
    private HorizontalProgressView oneProgressView, twoProgressView, threeProgressView;
    /**
     * Gray markers, one per group. A card click moves its group's marker horizontally with setX to
     * show the headline score on the bar.
     */
    private View oneGray, twoGray, threeGray;
    /**
     * The nine tappable metric cards. Their listeners are attached only after the analysis reply
     * has been parsed.
     */
    private LinearLayout oneSmallView, twoSmallView, threeSmallView, fourSmallView, fiveSmallView, sixSmallView,
            sevenSmallView, eightSmallView, nineSmallView;
    /**
     * Low and high labels under each group's bar, rewritten per card. The region views
     * (Forehead_Right to Two_Sides) show either the healthy text or a highlighted attention text.
     */
    private TextView oneLowText, oneHighText, twoLowText, twoHighText, threeLowText, threeHighText, levelText,
            createTime,
            scalpScoreTextView, Forehead_Right, Forehead_Left, Top, Forehead_Middle, Occipital_area, Two_Sides;

    //折线图
    private LineChartView mLineChart;
    /**
     * mLine, mAxis and mData are shared by all three chart views. initChart configures them again
     * for whichever group the clicked card belongs to.
     */
    private Line mLine;
    private Axis mAxis;
    private String[] data = new String[]{"4s前", "3s前", "2s前", "1s前", "现在"};
    /**
     * Starts empty. addNewPoint reads indices 0 to 4, so initChart can run only after a card click
     * has put five values here.
     */
    private float[] yScore = new float[]{};
    /**
     * addNewPoint clears and refills mAxisValues and mPointValues on each call. initChart empties
     * mLines and adds one line, so the chart draws a single series.
     */
    private List<AxisValue> mAxisValues = new ArrayList<>();
    private List<PointValue> mPointValues = new ArrayList<>();
    private List<Line> mLines = new ArrayList<>();
    private LineChartData mData;

    /**
     * Product tiers from getList. jsonStrToJSONArray replaces each list as a whole on the OkHttp
     * thread, and tier tab clicks read them later. A tier with no data in the reply stays an empty
     * list, and its tab shows tipText.
     */
    private List<ProductModel> levelOneListDataBeans = new ArrayList<>();
    private List<ProductModel> levelTwoListDataBeans = new ArrayList<>();
    private List<ProductModel> levelThreeListDataBeans = new ArrayList<>();

    //    图片视图
    List<String> mImagesList = new ArrayList<>();
    /**
     * One horizontal RecyclerView per chart group. Their layout managers are set in onCreate, and
     * their adapters only when a card in their group is clicked.
     */
    RecyclerView mRecyclerView;
    RecyclerView mTwoRecyclerView;
    RecyclerView mThreeRecyclerView;
    /**
     * A new adapter is created on each card click. It reads mImagesList at bind time, not when it
     * is built.
     */
    MyAdapter mMyAdapter;
    /**
     * The "url" object from the reply, with one image array per metric key. It stays null until a
     * successful reply has been parsed, and imageArray handles that case.
     */
    private JSONObject imageUrls;
    /**
     * Filled from the reply's recordId, with 0 when the key is missing or not numeric.
     */
    private int recordId = 0;
    /**
     * Volley queue shared by the avatar request and every thumbnail bind. It is created in
     * onCreate before initDatas can use it, and stopped in onDestroy.
     */
    private RequestQueue imageQueue;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Created before initDatas, because the reply handler queues the avatar request on it.
        imageQueue = Volley.newRequestQueue(mContext);
        setContentView(R.layout.activity_analyze);
        actionBar = findViewById(R.id.actionbar_1);
        // Sets the action bar title to the report title string.
        actionBar.setStyle(getResources().getString(R.string.Test_report));
        initViews();
        // Sends the analysis request. Everything it fills in arrives later through the OkHttp
        // callback.
        initDatas();

        scrollView = findViewById(R.id.scrollView);
        list_view = findViewById(R.id.list_view);
        // Built once and reused by every initChart call, whichever of the three chart views is
        // chosen.
        mData = new LineChartData();
        mAxis = new Axis();

        levelText = findViewById(R.id.levelText);
        // Opens the level guide overlay. The level button wired in initViews runs the same steps.
        levelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The first tap inflates the overlay with attachToRoot false and adds it to the
                // content frame itself. Later taps only make the existing overlay visible again,
                // so it is never added twice.
                if (maskView != null) {
                    maskView.setVisibility(View.VISIBLE);
                } else {
                    ViewGroup contentView = AnalyzeActivity.this.findViewById(android.R.id.content);
                    maskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask, contentView, false);
                    contentView.addView(maskView);
                }
                // findViewById searches the whole window, so it also finds views inside the
                // overlay just added. The guide image is chosen by the stored language: "zh" gets
                // one drawable and any other value gets the other.
                ImageView imageView = findViewById(R.id.guide_image);
                if (LanguageSp.getLanguage(mContext).equals("zh")) {
                    imageView.setImageResource(R.mipmap.hair_level_zh);
                } else {
                    imageView.setImageResource(R.mipmap.hair_level_en);
                }
                // Binds the dismiss tap on the overlay's background. Calling it on every open
                // replaces the listener with an equivalent one.
                maskClick();
            }
        });
        tipText = findViewById(R.id.tipText);
        oneTip = findViewById(R.id.oneTip);
        twoTip = findViewById(R.id.twoTip);
        threeTip = findViewById(R.id.threeTip);
        levelOne = findViewById(R.id.oneLevel);
        // Each tier tab rebuilds the list from its own tier, marks itself with the selected
        // background, marks the other two as unselected, and gives its tip the contrasting text
        // color. Before getList's reply arrives the tier is empty, so a tap shows tipText.
        levelOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
            public void onClick(View view) {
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
            public void onClick(View view) {
                refreshListView(levelThreeListDataBeans);
                levelThree.setBackground(getDrawable(R.drawable.radius_btnselected_bg));
                levelOne.setBackground(getDrawable(R.drawable.radius_btnunselected_bg));
                levelTwo.setBackground(getDrawable(R.drawable.radius_btnunselected_bg));
                oneTip.setTextColor(getResources().getColor(R.color.white));
                twoTip.setTextColor(getResources().getColor(R.color.white));
                threeTip.setTextColor(getResources().getColor(R.color.black));
            }
        });

        // Sent after the tier tabs are wired. The level-one tier is shown by default once its data
        // arrives, through jsonStrToJSONArray.
        getList();
        mRecyclerView = findViewById(R.id.recyclerview);
        // Horizontal managers for the three thumbnail strips. Adapters are attached only when a
        // card in the matching group is clicked.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mTwoRecyclerView = findViewById(R.id.twoRecyclerview);
        LinearLayoutManager mTwoLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mTwoRecyclerView.setLayoutManager(mTwoLayoutManager);
        mThreeRecyclerView = findViewById(R.id.threeRecyclerview);
        LinearLayoutManager mThreeLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false);
        mThreeRecyclerView.setLayoutManager(mThreeLayoutManager);
    }

    /**
     * Fetches the three product tiers for a user and stores them through jsonStrToJSONArray. Only
     * level one is rendered right away; the other two wait for a tab tap.
     */
    private void getList() {

        Map<String, Object> map = new HashMap<>();
        // The stored user id is the default. When the intent has type 1, the intent's userId extra
        // replaces it. The id is sent only when it is non-null and non-empty; otherwise the
        // request goes out with an empty map.
        String userId = (String) SharedPreferencesUtils.getParam(this, "kUserId", "");
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);
        if (type == 1) {
            userId = intent.getStringExtra("userId");
        }
        if (userId != null && !userId.isEmpty()) {
            map.put("userId", userId);
        }

        // The response callbacks run on an OkHttp worker thread, so every UI change below is
        // posted with runOnUiThread.
        HttpUtil.sendOKHttpRequest(mContext, "analyse/getAllProduct", null, map, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is turned into a string first and all
                // later parsing works on that string.
                String responseText = response.body().string();
                Log.e("response", "--------->>" + responseText);
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    // getInt throws JSONException when "code" is missing or not numeric. The catch
                    // at the end then prints it and the user sees nothing.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        JSONObject jsonData = jsonObject.optJSONObject("data");
                        if (jsonData != null) {
                            // A tier is parsed only when its key holds a non-empty array
                            // (optJSONArray returns null for other types). jsonStrToJSONArray is
                            // then given the array's text from optString, not the JSONArray
                            // object.
                            JSONArray array1 = jsonData.optJSONArray("levelOneProduct");
                            if (array1 != null && array1.length() > 0) {
                                String levelOneProduct = jsonData.optString("levelOneProduct");
                                jsonStrToJSONArray(levelOneProduct, 0);
                            }
                            JSONArray array2 = jsonData.optJSONArray("levelTwoProduct");
                            if (array2 != null && array2.length() > 0) {
                                String levelTwoProduct = jsonData.optString("levelTwoProduct");
                                jsonStrToJSONArray(levelTwoProduct, 1);
                            }
                            JSONArray array3 = jsonData.optJSONArray("levelThreeProduct");
                            if (array3 != null && array3.length() > 0) {
                                String levelThreeProduct = jsonData.optString("levelThreeProduct");
                                jsonStrToJSONArray(levelThreeProduct, 2);
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    } else {
                        // On a non-200 code the body is parsed again to read "msg". getString
                        // throws JSONException when "msg" is absent, so no toast appears in that
                        // case. An empty message falls back to the generic failure text.
                        JSONObject jsonObject1 = new JSONObject(responseText);
                        String msg = jsonObject1.getString("msg");
                        if ((msg != null && !msg.isEmpty())) {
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
     * Parses one product tier and stores it by index: 0 for level one, 1 for level two, 2 for
     * level three. Any other index builds the list and drops it. The text must be an array of
     * arrays; their elements are flattened into one list, so [[a, b], [], [c]] gives the three
     * products a, b and c in that order.
     */
    public void jsonStrToJSONArray(String jsonStr, int index) {

        // The raw text passes through fastjson and is parsed as a top-level array of product
        // groups.
        com.alibaba.fastjson.JSONArray proArray = JSON.parseArray(JSON.toJSON(jsonStr).toString());
        List<Object> listArray = new com.alibaba.fastjson.JSONArray();
        List<ProductModel> array = new ArrayList<>();
        // Each top-level element is cast to a fastjson array, so an element that is not an array
        // throws ClassCastException. Empty groups add nothing and are skipped.
        for (Iterator iterator = proArray.iterator(); iterator.hasNext(); ) {
            com.alibaba.fastjson.JSONArray innerArray = (com.alibaba.fastjson.JSONArray) iterator.next();
            if (innerArray.size() > 0) {
                listArray.addAll(innerArray);
            }
        }
        // Each element is turned back into JSON text and bound to ProductModel by fastjson, so
        // field names in the reply have to match ProductModel's properties.
        for (Object o : listArray) {
            array.add(JSON.parseObject(JSON.toJSONString(o), ProductModel.class));
        }
        // Level one is stored and shown at once on the main thread. Levels two and three are only
        // stored, and a tab tap renders them later. The assignment runs on the OkHttp thread, so a
        // tap made before the reply arrives still sees the earlier empty list.
        if (index == 0) {
            levelOneListDataBeans = array;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshListView(levelOneListDataBeans);
                }
            });
        } else if (index == 1) {
            levelTwoListDataBeans = array;
        }
        if (index == 2) {
            levelThreeListDataBeans = array;
        }
    }

    /**
     * Shows the given tier. A non-empty list gets a new ProductListAdapter built from this
     * activity, the context and the list. An empty list hides list_view and shows tipText instead;
     * INVISIBLE keeps the list's space in the layout.
     */
    private void refreshListView(List<ProductModel> listDataBeans) {
        if (listDataBeans.size() > 0) {
            list_view.setVisibility(View.VISIBLE);
            tipText.setVisibility(View.INVISIBLE);
            listAdapter = new ProductListAdapter(this, mContext, listDataBeans);
            list_view.setAdapter(listAdapter);
            list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                }
            });
        } else {
            list_view.setVisibility(View.INVISIBLE);
            tipText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Opens a product's short link with ACTION_VIEW, but only when the stored language is "zh";
     * for any other language it returns at once. An empty link also does nothing. If no app can
     * handle the URI, startActivity throws ActivityNotFoundException.
     */
    public void goToDetail(ProductModel productModel) {

        if (!LanguageSp.getLanguage(mContext).equals("zh")) {
            return;
        }
        if (!productModel.getTblink_short().isEmpty()) {
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(productModel.getTblink_short()));
            startActivity(intent);
        }
    }

    /**
     * Returns this app's versionName from PackageManager, or null when the package lookup throws
     * NameNotFoundException. initDatas sends it as the "version" field.
     */
    public static String packageVersionName(Context context) {
        String versionName = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionName;
    }


    /**
     * Builds and sends the analysis request, then parses the reply into fields and views. The
     * reply fills the report header, the scalp regions, the nine metric cards and five snapshot
     * score sets, and the card listeners are attached last so that a tap reads the parsed values.
     */
    private void initDatas() {
        // The loading dialog is kept in mDialog so that both OkHttp callbacks can close it.
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.Loading));

        Map<String, Object> map = new HashMap<>();
        // The default id comes from the "user" preferences under "kUserId", with an empty string
        // when it is not stored.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("user", mContext.MODE_PRIVATE);
        String userId = sharedPreferences.getString("kUserId", "");
        String url = "analyse/go";
        Intent intent = getIntent();
        int type = intent.getIntExtra("type", 0);
        // With type 1 the stored id goes out as merchantId and the intent's userId becomes the
        // user, and that extra may be null. With any other type the intent's userId replaces the
        // stored one only when it is non-empty.
        if (type == 1) {
            map.put("merchantId", userId);
            userId = intent.getStringExtra("userId");
        } else {
            String jUserId = intent.getStringExtra("userId");
            if (jUserId != null && !jUserId.isEmpty()) {
                userId = jUserId;
            }

        }
        map.put("userId", userId);

        // With pushType 1 the request goes to the history endpoint and carries recordId from the
        // intent, with 0 when the extra is missing. Otherwise the default endpoint is used and no
        // recordId is sent.
        int pushType = intent.getIntExtra("pushType", 0);
        if (pushType == 1) {
            map.put("recordId", intent.getIntExtra("recordId", 0));
            url = "analyse/goHis";
        }
        // Every request also carries the client platform and the app version from
        // packageVersionName.
        map.put("client", "Android");
        map.put("version", packageVersionName(mContext));
        HttpUtil.sendOKHttpRequest(mContext, url, null, map, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The dialog is closed before parsing, so it also goes away when the code is not
                // 200 or the JSON fails to parse.
                LoadDialogUtils.closeDialog(mDialog);
                String responseText = response.body().string();
                Log.e("response", "--------->>" + responseText);
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        JSONObject jsonData = jsonObject.optJSONObject("data");
                        if (jsonData != null) {
                            // recordId falls back to 0 when the key is missing or not numeric.
                            recordId = jsonData.optInt("recordId", 0);
                            String time = jsonData.optString("createTime");
                            // The reply's createTime is parsed with the "yyyy-MM-dd HH:mm" pattern
                            // and shown as "MM.dd.yyyy HH:mm". Text that does not match makes
                            // stringToDate throw ParseException, which the second catch below
                            // handles.
                            if (time != null && !time.isEmpty()) {
                                Date date = CalendarDateUtil.stringToDate(time, "yyyy-MM-dd HH:mm");
                                String finalTime = CalendarDateUtil.dateToString(date, "MM.dd.yyyy HH:mm");
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        createTime.setText(finalTime);
                                    }
                                });
                            }
                            // All six regions are first set to the healthy text. runOnUiThread
                            // queues these posts in order, so the attention runnables posted later
                            // for flagged regions overwrite this default on the main thread.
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

                            // "pos" maps region keys to objects with a "level1" array of findings.
                            // Key "2" is Forehead_Right, "1" Forehead_Left, "3" Forehead_Middle,
                            // "4" Top, "5" Occipital_area and "6" Two_Sides. A region whose level1
                            // array is non-empty is marked for attention.
                            JSONObject pos = jsonData.optJSONObject("pos");
                            if (pos != null) {
                                // Region key "2" drives the Forehead_Right label.
                                JSONObject two = pos.optJSONObject("2");
                                if (two != null) {
                                    JSONArray level1 = two.optJSONArray("level1");
                                    // A missing or empty level1 leaves the region at the healthy
                                    // text and without a click listener.
                                    if (level1 != null && level1.length() > 0) {
                                        String Right = getResources().getString(R.string.Forehead_Right) + "：";
                                        // Html.fromHtml renders the font tag, so the attention
                                        // word shows in the same color updateTextView uses for the
                                        // high grade.
                                        Right += String.format("<font color=\"#BF0E0E\">%s", getResources().getString(R.string.attention));
                                        // Copied into a final local so the posted runnable can
                                        // capture it.
                                        String finalRight = Right;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Forehead_Right.setText(Html.fromHtml(finalRight));
                                                // Only flagged regions get a click listener. It
                                                // opens the shared attention overlay with the
                                                // region's title and its findings.
                                                Forehead_Right.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        // One attention overlay serves all six regions. It
                                                        // is inflated on the first tap, and later taps reuse
                                                        // it and only rewrite the title and detail texts.
                                                        if (attentionMaskView != null) {
                                                            attentionMaskView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            ViewGroup contentView = AnalyzeActivity.this.findViewById(android.R.id.content);
                                                            attentionMaskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask_attention, contentView, false);
                                                            contentView.addView(attentionMaskView);
                                                        }
                                                        TextView title_attention = findViewById(R.id.title_attention);
                                                        title_attention.setText(getResources().getString(R.string.Forehead_Right));
                                                        TextView detail_attention = findViewById(R.id.detail_attention);
                                                        String detail = "";
                                                        // Joins the findings with a full-width comma. The
                                                        // first item starts the text and later items are
                                                        // appended after the comma. Each of the eight known
                                                        // labels becomes its localized resource string, and
                                                        // unknown labels are kept as received, so two known
                                                        // labels A and B give "textA，textB". level1 is the
                                                        // array captured when the reply was parsed.
                                                        for (int i = 0; i < level1.length(); i++) {
                                                            if (i == 0) {
                                                                detail = level1.optString(0);
                                                                if (detail.equals("毛囊偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (detail.equals("发量偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_count);
                                                                } else if (detail.equals("发径偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (detail.equals("角质偏高")) {
                                                                    detail = getResources().getString(R.string.High_keratin);
                                                                } else if (detail.equals("油分偏高")) {
                                                                    detail = getResources().getString(R.string.High_oil_content);
                                                                } else if (detail.equals("敏感偏高")) {
                                                                    detail = getResources().getString(R.string.High_sensitivity);
                                                                } else if (detail.equals("头屑偏高")) {
                                                                    detail = getResources().getString(R.string.High_dandruff);
                                                                } else if (detail.equals("白发偏高")) {
                                                                    detail = getResources().getString(R.string.High_white_hair);
                                                                }
                                                            } else {
                                                                String cont = level1.optString(i);
                                                                if (cont.equals("毛囊偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (cont.equals("发量偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_count);
                                                                } else if (cont.equals("发径偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (cont.equals("角质偏高")) {
                                                                    cont = getResources().getString(R.string.High_keratin);
                                                                } else if (cont.equals("油分偏高")) {
                                                                    cont = getResources().getString(R.string.High_oil_content);
                                                                } else if (cont.equals("敏感偏高")) {
                                                                    cont = getResources().getString(R.string.High_sensitivity);
                                                                } else if (cont.equals("头屑偏高")) {
                                                                    cont = getResources().getString(R.string.High_dandruff);
                                                                } else if (cont.equals("白发偏高")) {
                                                                    cont = getResources().getString(R.string.High_white_hair);
                                                                }
                                                                detail += "，" + cont;
                                                            }
                                                        }
                                                        // The detail is set before maskAttentionClick binds
                                                        // the dismiss tap on the overlay background.
                                                        detail_attention.setText(detail);
                                                        maskAttentionClick();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                                // Region key "1" drives Forehead_Left. The steps are the same as
                                // for key "2", with the title taken from the Forehead_Left string.
                                JSONObject one = pos.optJSONObject("1");
                                if (one != null) {
                                    JSONArray level1 = one.optJSONArray("level1");
                                    if (level1 != null && level1.length() > 0) {
                                        String Left = getResources().getString(R.string.Forehead_Left) + "：";
                                        Left += String.format("<font color=\"#BF0E0E\">%s", getResources().getString(R.string.attention));
                                        String finalLeft = Left;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Forehead_Left.setText(Html.fromHtml(finalLeft));
                                                Forehead_Left.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (attentionMaskView != null) {
                                                            attentionMaskView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            ViewGroup contentView = AnalyzeActivity.this.findViewById(android.R.id.content);
                                                            attentionMaskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask_attention, contentView, false);
                                                            contentView.addView(attentionMaskView);
                                                        }
                                                        TextView title_attention = findViewById(R.id.title_attention);
                                                        title_attention.setText(getResources().getString(R.string.Forehead_Left));
                                                        TextView detail_attention = findViewById(R.id.detail_attention);
                                                        String detail = "";
                                                        for (int i = 0; i < level1.length(); i++) {
                                                            if (i == 0) {
                                                                detail = level1.optString(0);
                                                                if (detail.equals("毛囊偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (detail.equals("发量偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_count);
                                                                } else if (detail.equals("发径偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (detail.equals("角质偏高")) {
                                                                    detail = getResources().getString(R.string.High_keratin);
                                                                } else if (detail.equals("油分偏高")) {
                                                                    detail = getResources().getString(R.string.High_oil_content);
                                                                } else if (detail.equals("敏感偏高")) {
                                                                    detail = getResources().getString(R.string.High_sensitivity);
                                                                } else if (detail.equals("头屑偏高")) {
                                                                    detail = getResources().getString(R.string.High_dandruff);
                                                                } else if (detail.equals("白发偏高")) {
                                                                    detail = getResources().getString(R.string.High_white_hair);
                                                                }
                                                            } else {
                                                                String cont = level1.optString(i);
                                                                if (cont.equals("毛囊偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (cont.equals("发量偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_count);
                                                                } else if (cont.equals("发径偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (cont.equals("角质偏高")) {
                                                                    cont = getResources().getString(R.string.High_keratin);
                                                                } else if (cont.equals("油分偏高")) {
                                                                    cont = getResources().getString(R.string.High_oil_content);
                                                                } else if (cont.equals("敏感偏高")) {
                                                                    cont = getResources().getString(R.string.High_sensitivity);
                                                                } else if (cont.equals("头屑偏高")) {
                                                                    cont = getResources().getString(R.string.High_dandruff);
                                                                } else if (cont.equals("白发偏高")) {
                                                                    cont = getResources().getString(R.string.High_white_hair);
                                                                }
                                                                detail += "，" + cont;
                                                            }
                                                        }
                                                        detail_attention.setText(detail);
                                                        maskAttentionClick();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                                // Region key "3" drives Forehead_Middle, with the same overlay and
                                // label translation as the other regions.
                                JSONObject three = pos.optJSONObject("3");
                                if (three != null) {
                                    JSONArray level1 = three.optJSONArray("level1");
                                    if (level1 != null && level1.length() > 0) {
                                        String Middle = getResources().getString(R.string.Forehead_Middle) + "：";
                                        Middle += String.format("<font color=\"#BF0E0E\">%s", getResources().getString(R.string.attention));
                                        String finalMiddle = Middle;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Forehead_Middle.setText(Html.fromHtml(finalMiddle));
                                                Forehead_Middle.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (attentionMaskView != null) {
                                                            attentionMaskView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            ViewGroup contentView = AnalyzeActivity.this.findViewById(android.R.id.content);
                                                            attentionMaskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask_attention, contentView, false);
                                                            contentView.addView(attentionMaskView);
                                                        }
                                                        TextView title_attention = findViewById(R.id.title_attention);
                                                        title_attention.setText(getResources().getString(R.string.Forehead_Middle));
                                                        TextView detail_attention = findViewById(R.id.detail_attention);
                                                        String detail = "";
                                                        for (int i = 0; i < level1.length(); i++) {
                                                            if (i == 0) {
                                                                detail = level1.optString(0);
                                                                if (detail.equals("毛囊偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (detail.equals("发量偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_count);
                                                                } else if (detail.equals("发径偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (detail.equals("角质偏高")) {
                                                                    detail = getResources().getString(R.string.High_keratin);
                                                                } else if (detail.equals("油分偏高")) {
                                                                    detail = getResources().getString(R.string.High_oil_content);
                                                                } else if (detail.equals("敏感偏高")) {
                                                                    detail = getResources().getString(R.string.High_sensitivity);
                                                                } else if (detail.equals("头屑偏高")) {
                                                                    detail = getResources().getString(R.string.High_dandruff);
                                                                } else if (detail.equals("白发偏高")) {
                                                                    detail = getResources().getString(R.string.High_white_hair);
                                                                }
                                                            } else {
                                                                String cont = level1.optString(i);
                                                                if (cont.equals("毛囊偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (cont.equals("发量偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_count);
                                                                } else if (cont.equals("发径偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (cont.equals("角质偏高")) {
                                                                    cont = getResources().getString(R.string.High_keratin);
                                                                } else if (cont.equals("油分偏高")) {
                                                                    cont = getResources().getString(R.string.High_oil_content);
                                                                } else if (cont.equals("敏感偏高")) {
                                                                    cont = getResources().getString(R.string.High_sensitivity);
                                                                } else if (cont.equals("头屑偏高")) {
                                                                    cont = getResources().getString(R.string.High_dandruff);
                                                                } else if (cont.equals("白发偏高")) {
                                                                    cont = getResources().getString(R.string.High_white_hair);
                                                                }
                                                                detail += "，" + cont;
                                                            }
                                                        }
                                                        detail_attention.setText(detail);
                                                        maskAttentionClick();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                                // Region key "4" drives the Top label, with the same overlay and
                                // label translation as the other regions.
                                JSONObject four = pos.optJSONObject("4");
                                if (four != null) {
                                    JSONArray level1 = four.optJSONArray("level1");
                                    if (level1 != null && level1.length() > 0) {
                                        String Crown = getResources().getString(R.string.Top) + "：";
                                        Crown += String.format("<font color=\"#BF0E0E\">%s", getResources().getString(R.string.attention));
                                        String finalCrown = Crown;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Top.setText(Html.fromHtml(finalCrown));
                                                Top.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (attentionMaskView != null) {
                                                            attentionMaskView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            ViewGroup contentView = AnalyzeActivity.this.findViewById(android.R.id.content);
                                                            attentionMaskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask_attention, contentView, false);
                                                            contentView.addView(attentionMaskView);
                                                        }
                                                        TextView title_attention = findViewById(R.id.title_attention);
                                                        title_attention.setText(getResources().getString(R.string.Top));
                                                        TextView detail_attention = findViewById(R.id.detail_attention);
                                                        String detail = "";
                                                        for (int i = 0; i < level1.length(); i++) {
                                                            if (i == 0) {
                                                                detail = level1.optString(0);
                                                                if (detail.equals("毛囊偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (detail.equals("发量偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_count);
                                                                } else if (detail.equals("发径偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (detail.equals("角质偏高")) {
                                                                    detail = getResources().getString(R.string.High_keratin);
                                                                } else if (detail.equals("油分偏高")) {
                                                                    detail = getResources().getString(R.string.High_oil_content);
                                                                } else if (detail.equals("敏感偏高")) {
                                                                    detail = getResources().getString(R.string.High_sensitivity);
                                                                } else if (detail.equals("头屑偏高")) {
                                                                    detail = getResources().getString(R.string.High_dandruff);
                                                                } else if (detail.equals("白发偏高")) {
                                                                    detail = getResources().getString(R.string.High_white_hair);
                                                                }
                                                            } else {
                                                                String cont = level1.optString(i);
                                                                if (cont.equals("毛囊偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (cont.equals("发量偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_count);
                                                                } else if (cont.equals("发径偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (cont.equals("角质偏高")) {
                                                                    cont = getResources().getString(R.string.High_keratin);
                                                                } else if (cont.equals("油分偏高")) {
                                                                    cont = getResources().getString(R.string.High_oil_content);
                                                                } else if (cont.equals("敏感偏高")) {
                                                                    cont = getResources().getString(R.string.High_sensitivity);
                                                                } else if (cont.equals("头屑偏高")) {
                                                                    cont = getResources().getString(R.string.High_dandruff);
                                                                } else if (cont.equals("白发偏高")) {
                                                                    cont = getResources().getString(R.string.High_white_hair);
                                                                }
                                                                detail += "，" + cont;
                                                            }
                                                        }
                                                        detail_attention.setText(detail);
                                                        maskAttentionClick();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                                // Region key "5" drives Occipital_area, with the same overlay and
                                // label translation as the other regions.
                                JSONObject five = pos.optJSONObject("5");
                                if (five != null) {
                                    JSONArray level1 = five.optJSONArray("level1");
                                    if (level1 != null && level1.length() > 0) {
                                        String Occi = getResources().getString(R.string.Occipital_area) + "：";
                                        Occi += String.format("<font color=\"#BF0E0E\">%s", getResources().getString(R.string.attention));
                                        String finalOcci = Occi;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Occipital_area.setText(Html.fromHtml(finalOcci));
                                                Occipital_area.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (attentionMaskView != null) {
                                                            attentionMaskView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            ViewGroup contentView = AnalyzeActivity.this.findViewById(android.R.id.content);
                                                            attentionMaskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask_attention, contentView, false);
                                                            contentView.addView(attentionMaskView);
                                                        }
                                                        TextView title_attention = findViewById(R.id.title_attention);
                                                        title_attention.setText(getResources().getString(R.string.Occipital_area));
                                                        TextView detail_attention = findViewById(R.id.detail_attention);
                                                        String detail = "";
                                                        for (int i = 0; i < level1.length(); i++) {
                                                            if (i == 0) {
                                                                detail = level1.optString(0);
                                                                if (detail.equals("毛囊偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (detail.equals("发量偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_count);
                                                                } else if (detail.equals("发径偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (detail.equals("角质偏高")) {
                                                                    detail = getResources().getString(R.string.High_keratin);
                                                                } else if (detail.equals("油分偏高")) {
                                                                    detail = getResources().getString(R.string.High_oil_content);
                                                                } else if (detail.equals("敏感偏高")) {
                                                                    detail = getResources().getString(R.string.High_sensitivity);
                                                                } else if (detail.equals("头屑偏高")) {
                                                                    detail = getResources().getString(R.string.High_dandruff);
                                                                } else if (detail.equals("白发偏高")) {
                                                                    detail = getResources().getString(R.string.High_white_hair);
                                                                }
                                                            } else {
                                                                String cont = level1.optString(i);
                                                                if (cont.equals("毛囊偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (cont.equals("发量偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_count);
                                                                } else if (cont.equals("发径偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (cont.equals("角质偏高")) {
                                                                    cont = getResources().getString(R.string.High_keratin);
                                                                } else if (cont.equals("油分偏高")) {
                                                                    cont = getResources().getString(R.string.High_oil_content);
                                                                } else if (cont.equals("敏感偏高")) {
                                                                    cont = getResources().getString(R.string.High_sensitivity);
                                                                } else if (cont.equals("头屑偏高")) {
                                                                    cont = getResources().getString(R.string.High_dandruff);
                                                                } else if (cont.equals("白发偏高")) {
                                                                    cont = getResources().getString(R.string.High_white_hair);
                                                                }
                                                                detail += "，" + cont;
                                                            }
                                                        }
                                                        detail_attention.setText(detail);
                                                        maskAttentionClick();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                                // Region key "6" drives Two_Sides, with the same overlay and label
                                // translation as the other regions.
                                JSONObject six = pos.optJSONObject("6");
                                if (six != null) {
                                    JSONArray level1 = six.optJSONArray("level1");
                                    if (level1 != null && level1.length() > 0) {
                                        String Sides = getResources().getString(R.string.Two_Sides) + "：";
                                        Sides += String.format("<font color=\"#BF0E0E\">%s", getResources().getString(R.string.attention));
                                        String finalSides = Sides;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Two_Sides.setText(Html.fromHtml(finalSides));
                                                Two_Sides.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        if (attentionMaskView != null) {
                                                            attentionMaskView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            ViewGroup contentView = AnalyzeActivity.this.findViewById(android.R.id.content);
                                                            attentionMaskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask_attention, contentView, false);
                                                            contentView.addView(attentionMaskView);
                                                        }
                                                        TextView title_attention = findViewById(R.id.title_attention);
                                                        title_attention.setText(getResources().getString(R.string.Two_Sides));
                                                        TextView detail_attention = findViewById(R.id.detail_attention);
                                                        String detail = "";
                                                        for (int i = 0; i < level1.length(); i++) {
                                                            if (i == 0) {
                                                                detail = level1.optString(0);
                                                                if (detail.equals("毛囊偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (detail.equals("发量偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_count);
                                                                } else if (detail.equals("发径偏低")) {
                                                                    detail = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (detail.equals("角质偏高")) {
                                                                    detail = getResources().getString(R.string.High_keratin);
                                                                } else if (detail.equals("油分偏高")) {
                                                                    detail = getResources().getString(R.string.High_oil_content);
                                                                } else if (detail.equals("敏感偏高")) {
                                                                    detail = getResources().getString(R.string.High_sensitivity);
                                                                } else if (detail.equals("头屑偏高")) {
                                                                    detail = getResources().getString(R.string.High_dandruff);
                                                                } else if (detail.equals("白发偏高")) {
                                                                    detail = getResources().getString(R.string.High_white_hair);
                                                                }
                                                            } else {
                                                                String cont = level1.optString(i);
                                                                if (cont.equals("毛囊偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_follicle);
                                                                } else if (cont.equals("发量偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_count);
                                                                } else if (cont.equals("发径偏低")) {
                                                                    cont = getResources().getString(R.string.Low_hair_diameter);
                                                                } else if (cont.equals("角质偏高")) {
                                                                    cont = getResources().getString(R.string.High_keratin);
                                                                } else if (cont.equals("油分偏高")) {
                                                                    cont = getResources().getString(R.string.High_oil_content);
                                                                } else if (cont.equals("敏感偏高")) {
                                                                    cont = getResources().getString(R.string.High_sensitivity);
                                                                } else if (cont.equals("头屑偏高")) {
                                                                    cont = getResources().getString(R.string.High_dandruff);
                                                                } else if (cont.equals("白发偏高")) {
                                                                    cont = getResources().getString(R.string.High_white_hair);
                                                                }
                                                                detail += "，" + cont;
                                                            }
                                                        }
                                                        detail_attention.setText(detail);
                                                        maskAttentionClick();
                                                    }
                                                });
                                            }
                                        });
                                    }
                                }
                            }
                            //头皮评分
                            String scalpScore = jsonData.optString("scalpScore");
                            // Stays empty unless scalpScore is present, so levelText is cleared
                            // when the reply has no score.
                            String levelStr = "";
                            if (scalpScore != null && !scalpScore.isEmpty()) {
                                // Double.parseDouble accepts only numeric text. A non-numeric
                                // scalpScore throws NumberFormatException out of this callback,
                                // because the catch clauses below handle only JSONException and
                                // ParseException.
                                double score = Double.parseDouble(scalpScore);
                                // The score is floored and printed with no decimals, so 3.7 shows
                                // as "3" and -0.5 as "-1".
                                double scalpLatent = Math.floor(score);
                                levelStr = getResources().getString(R.string.Stage);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        scalpScoreTextView.setText(String.format("%.0f", scalpLatent));
                                    }
                                });
                            }
                            // Final copy of levelStr for the runnable.
                            String lev = levelStr;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    levelText.setText(lev);
                                }
                            });
                            // optString returns an empty string when the key is missing, so no
                            // avatar request is made then and the placeholder stays.
                            String peopleImage = jsonData.optString("people_image");
                            if (!peopleImage.isEmpty()) {
                                // The avatar is fetched through the shared image queue. Max width
                                // and height 0 mean no downscaling. RGB_565 halves the memory per
                                // pixel compared with ARGB_8888. Errors leave the placeholder.
                                ImageRequest imageRequest = new ImageRequest(peopleImage, new com.android.volley.Response.Listener<Bitmap>() {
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
                                    public void onErrorResponse(VolleyError volleyError) {

                                    }
                                });
                                imageQueue.add(imageRequest);
                            }
                            // Names of up to six characters are shown as they are. Longer names
                            // have positions 3 to 6 replaced with four asterisks, so "ABCDEFGH"
                            // shows as "ABC****H" and "ABCDEFG" as "ABC****".
                            String peopleName = jsonData.optString("people_name");
                            if (!peopleName.isEmpty()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        peopleNameText.setText(peopleName);
                                        StringBuilder sb = new StringBuilder(peopleName);
                                        if (peopleName.length() > 6) {
                                            sb = sb.replace(3, 7, "****");
                                            peopleNameText.setText(sb.toString());
                                        }
                                    }
                                });

                            }

                            // Stored before the card listeners are attached, so every card click
                            // can look up its images. It stays null when the reply has no "url"
                            // object.
                            imageUrls = jsonData.optJSONObject("url");

                            // duan_wei holds up to two strings. Each is matched with contains()
                            // against a fixed set of tier words, and the first match wins. Entry 0
                            // becomes a localized tier name for levelOneText, and entry 1 a
                            // localized tip for levelTwoText. Text that matches nothing is shown
                            // as received.
                            JSONArray duanWeiArray = jsonData.optJSONArray("duan_wei");
                            if (duanWeiArray != null && duanWeiArray.length() > 0) {
                                // get(0) is cast to String, so a non-string element throws
                                // ClassCastException.
                                String duanWeiCont = (String) duanWeiArray.get(0);
                                if (duanWeiCont.contains("青铜")) {
                                    duanWeiCont = getResources().getString(R.string.Stubborn);
                                } else if (duanWeiCont.contains("白银")) {
                                    duanWeiCont = getResources().getString(R.string.Stable);
                                } else if (duanWeiCont.contains("黄金")) {
                                    duanWeiCont = getResources().getString(R.string.Resilient);
                                } else if (duanWeiCont.contains("铂金")) {
                                    duanWeiCont = getResources().getString(R.string.Stable);
                                } else if (duanWeiCont.contains("钻石")) {
                                    duanWeiCont = getResources().getString(R.string.Mature);
                                } else if (duanWeiCont.contains("星耀")) {
                                    duanWeiCont = getResources().getString(R.string.Haoshuang);
                                } else if (duanWeiCont.contains("王者")) {
                                    duanWeiCont = getResources().getString(R.string.Open_minded);
                                }
                                updateTextView(levelOneText, duanWeiCont);
                            }
                            // The second entry is read only when the array has at least two items.
                            // It maps to the tip strings in the same order as the names above.
                            if (duanWeiArray != null && duanWeiArray.length() > 1) {
                                String duanWeiCont = (String) duanWeiArray.get(1);
                                if (duanWeiCont.contains("青铜")) {
                                    duanWeiCont = getResources().getString(R.string.Stubborn_tip);
                                } else if (duanWeiCont.contains("白银")) {
                                    duanWeiCont = getResources().getString(R.string.Stable_tip);
                                } else if (duanWeiCont.contains("黄金")) {
                                    duanWeiCont = getResources().getString(R.string.Resilient_tip);
                                } else if (duanWeiCont.contains("铂金")) {
                                    duanWeiCont = getResources().getString(R.string.Stable_tip);
                                } else if (duanWeiCont.contains("钻石")) {
                                    duanWeiCont = getResources().getString(R.string.Mature_tip);
                                } else if (duanWeiCont.contains("星耀")) {
                                    duanWeiCont = getResources().getString(R.string.Haoshuang_tip);
                                } else if (duanWeiCont.contains("王者")) {
                                    duanWeiCont = getResources().getString(R.string.Open_minded_tip);
                                }
                                updateTextView(levelTwoText, duanWeiCont);
                            }

                            //毛囊
                            JSONObject follicle_score_map = jsonData.optJSONObject("follicle_score_map");
                            if (follicle_score_map != null) {
                                String follicle_score_map_grade = follicle_score_map.optString("grade");
                                // An empty grade leaves oneMark as it was. A non-empty grade is
                                // still passed on even if it is not one of the three labels
                                // updateTextView recognizes, and is then shown as received.
                                if (!follicle_score_map_grade.isEmpty()) {
                                    updateTextView(oneMark, follicle_score_map_grade);
                                }
                                // The fallback 0 covers a missing or non-numeric score. A NaN
                                // becomes 0 and an infinity becomes 1, so the text and the marker
                                // position stay finite.
                                oneScore = follicle_score_map.optDouble("score", 0);
                                if (Double.isNaN(oneScore)) {
                                    oneScore = 0;
                                } else if (Double.isInfinite(oneScore)) {
                                    oneScore = 1;
                                }
                                updateTextView(oneResultText, String.format("%.2f", oneScore) + getResources().getString(R.string.h_f));
                                // The server's advice is the default. A grade equal to the low
                                // label or the normal label replaces it with local advice text in
                                // the app's language.
                                oneAdviceText = follicle_score_map.optString("advice");
                                if (follicle_score_map_grade.equals("偏低")) {
                                    oneAdviceText = getResources().getString(R.string.Your_hair_low);
                                } else if (follicle_score_map_grade.equals("标准")) {
                                    oneAdviceText = getResources().getString(R.string.Your_hair_normal);
                                }
                            }
                            //密度
                            JSONObject hair_density_score_map = jsonData.optJSONObject("hair_density_score_map");
                            if (hair_density_score_map != null) {
                                String hair_density_score_map_grade = hair_density_score_map.optString("grade");
                                if (!hair_density_score_map_grade.isEmpty()) {
                                    updateTextView(twoMark, hair_density_score_map_grade);
                                }
                                twoScore = hair_density_score_map.optDouble("score");
                                updateTextView(twoResultText, String.format("%.2f", twoScore) + "fu/cm\u00b2");
                                twoAdviceText = hair_density_score_map.optString("advice");
                                // For density, the low label and the normal label each pick their
                                // own local advice. Any other grade keeps the server's advice
                                // text.
                                if (hair_density_score_map_grade.equals("偏低")) {
                                    twoAdviceText = getResources().getString(R.string.Your_head_has);
                                } else if (hair_density_score_map_grade.equals("标准")) {
                                    twoAdviceText = getResources().getString(R.string.The_amount_of_hair);
                                }
                            }

                            //发质
                            JSONObject hair_texture_score_map = jsonData.optJSONObject("hair_texture_score_map");
                            if (hair_texture_score_map != null) {
                                String hair_texture_score_map_grade = hair_texture_score_map.optString("grade");
                                if (!hair_texture_score_map_grade.isEmpty()) {
                                    updateTextView(threeMark, hair_texture_score_map_grade);
                                }
                                threeScore = hair_texture_score_map.optDouble("score");
                                updateTextView(threeResultText, String.format("%.2f", threeScore) + "\u00b5m");
                                threeAdviceText = hair_texture_score_map.optString("advice");
                                if (hair_texture_score_map_grade.equals("偏低")) {
                                    threeAdviceText = getResources().getString(R.string.Your_final_hair_ratio);
                                } else if (hair_texture_score_map_grade.equals("标准")) {
                                    threeAdviceText = getResources().getString(R.string.The_proportion_of_terminal);
                                }
                            }

                            //角质
                            JSONObject keratinocytes_score_map = jsonData.optJSONObject("keratinocytes_score_map");
                            if (keratinocytes_score_map != null) {
                                String keratinocytes_score_map_grade = keratinocytes_score_map.optString("grade");
                                if (!keratinocytes_score_map_grade.isEmpty()) {
                                    updateTextView(fourMark, keratinocytes_score_map_grade);
                                }
                                fourScore = keratinocytes_score_map.optDouble("score");
                                updateTextView(fourResultText, String.format("%.2f", fourScore) + "%");
                                fourAdviceText = keratinocytes_score_map.optString("advice");
                                if (keratinocytes_score_map_grade.equals("偏高")) {
                                    fourAdviceText = getResources().getString(R.string.You_have_obvious_problems);
                                } else if (keratinocytes_score_map_grade.equals("标准")) {
                                    fourAdviceText = getResources().getString(R.string.The_thickness_of);
                                }
                            }

                            //头皮油份
                            JSONObject scalp_oil_area_score_map = jsonData.optJSONObject("scalp_oil_area_score_map");
                            if (scalp_oil_area_score_map != null) {
                                String scalp_oil_area_score_map_grade = scalp_oil_area_score_map.optString("grade");
                                if (!scalp_oil_area_score_map_grade.isEmpty()) {
                                    updateTextView(fiveMark, scalp_oil_area_score_map_grade);
                                }
                                fiveScore = scalp_oil_area_score_map.optDouble("score");
                                updateTextView(fiveResultText, String.format("%.2f", fiveScore) + "%");
                                fiveAdviceText = scalp_oil_area_score_map.optString("advice");
                                if (scalp_oil_area_score_map_grade.equals("偏高")) {
                                    fiveAdviceText = getResources().getString(R.string.If_you_have_obvious);
                                } else if (scalp_oil_area_score_map_grade.equals("标准")) {
                                    fiveAdviceText = getResources().getString(R.string.Your_scalp_has_oil);
                                }
                            }

                            //头皮敏感
                            JSONObject redness_area_score_map = jsonData.optJSONObject("redness_area_score_map");
                            if (redness_area_score_map != null) {
                                String redness_area_score_map_grade = redness_area_score_map.optString("grade");
                                if (!redness_area_score_map_grade.isEmpty()) {
                                    updateTextView(sixMark, redness_area_score_map_grade);
                                }
                                sixScore = redness_area_score_map.optDouble("score");
                                updateTextView(sixResultText, String.format("%.2f", sixScore) + "%");
                                sixAdviceText = redness_area_score_map.optString("advice");
                                if (redness_area_score_map_grade.equals("偏高")) {
                                    sixAdviceText = getResources().getString(R.string.You_have_obvious_sensitive);
                                } else if (redness_area_score_map_grade.equals("标准")) {
                                    sixAdviceText = getResources().getString(R.string.Your_scalp_has);
                                }
                            }

                            //发径
                            JSONObject hair_max_rad_score_map = jsonData.optJSONObject("hair_max_rad_score_map");
                            if (hair_max_rad_score_map != null) {
                                String hair_max_rad_score_map_grade = hair_max_rad_score_map.optString("grade");
                                if (!hair_max_rad_score_map_grade.isEmpty()) {
                                    updateTextView(sevenMark, hair_max_rad_score_map_grade);
                                }
                                sevenScore = hair_max_rad_score_map.optDouble("score");
                                updateTextView(sevenResultText, String.format("%.2f", sevenScore) + "\u00b5m");
                                sevenAdviceText = hair_max_rad_score_map.optString("advice");
                                if (hair_max_rad_score_map_grade.equals("偏低")) {
                                    sevenAdviceText = getResources().getString(R.string.Your_hair_is);
                                } else if (hair_max_rad_score_map_grade.equals("标准")) {
                                    sevenAdviceText = getResources().getString(R.string.Your_hair_diameter);
                                }
                            }

                            //头屑
                            JSONObject scurf_area_score_map = jsonData.optJSONObject("scurf_area_score_map");
                            if (scurf_area_score_map != null) {
                                String scurf_area_score_map_grade = scurf_area_score_map.optString("grade");
                                if (!scurf_area_score_map_grade.isEmpty()) {
                                    updateTextView(eightMark, scurf_area_score_map_grade);
                                }
                                eightScore = scurf_area_score_map.optDouble("score");
                                updateTextView(eightResultText, String.format("%.2f", eightScore) + "%");
                                eightAdviceText = scurf_area_score_map.optString("advice");
                                if (scurf_area_score_map_grade.equals("偏高")) {
                                    eightAdviceText = getResources().getString(R.string.If_you_have);
                                } else if (scurf_area_score_map_grade.equals("标准")) {
                                    eightAdviceText = getResources().getString(R.string.Your_scalp_looks);
                                }
                            }

                            //白发
                            JSONObject white_ratio_score_map = jsonData.optJSONObject("white_ratio_score_map");
                            if (white_ratio_score_map != null) {
                                String white_ratio_score_map_grade = white_ratio_score_map.optString("grade");
                                if (!white_ratio_score_map_grade.isEmpty()) {
                                    updateTextView(nineMark, white_ratio_score_map_grade);
                                }
                                nineScore = white_ratio_score_map.optDouble("score");
                                updateTextView(nineResultText, String.format("%.2f", nineScore) + "%");
                                nineAdviceText = white_ratio_score_map.optString("advice");
                                if (white_ratio_score_map_grade.equals("偏高")) {
                                    nineAdviceText = getResources().getString(R.string.You_have_obvious_white);
                                } else if (white_ratio_score_map_grade.equals("标准")) {
                                    nineAdviceText = getResources().getString(R.string.You);
                                }
                            }

                            // The bar width is the screen width from Constants minus 60dp in
                            // pixels. With a density of 3 that is 180 px less than the screen
                            // width. The card clicks use the same width to place the markers.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    float progressWidth = Constants.screeenWidth - dip2px(mContext, 60);
                                    oneProgressView.setProcess(progressWidth);
                                    oneProgressView.invalidate();
                                    twoProgressView.setProcess(progressWidth);
                                    twoProgressView.invalidate();
                                    threeProgressView.setProcess(progressWidth);
                                    threeProgressView.invalidate();
                                }
                            });

                            // Snapshot "1" fills the unprefixed fields. Only the follicle value is
                            // guarded for NaN and infinity, mapping them to 0 and 1, because new
                            // BigDecimal throws NumberFormatException for non-finite doubles. Each
                            // value is rounded HALF_UP to two decimals, so 2.3456 becomes 2.35. A
                            // missing snapshot leaves the earlier values in place, which start at
                            // 0.
                            JSONObject json1 = jsonData.optJSONObject("1");
                            if (json1 != null) {
                                follicle_score = json1.optDouble("follicle_score", 0);
                                if (Double.isNaN(follicle_score)) {
                                    follicle_score = 0;
                                } else if (Double.isInfinite(follicle_score)) {
                                    follicle_score = 1;
                                }
                                // new BigDecimal(double) keeps the exact binary value of the
                                // double, and setScale then rounds that value, not the decimal
                                // text the server sent.
                                BigDecimal fol = new BigDecimal(follicle_score);
                                follicle_score = fol.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                hair_density_score = json1.optDouble("hair_density_score", 0);
                                BigDecimal hdens = new BigDecimal(hair_density_score);
                                hair_density_score = hdens.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                hair_texture_score = json1.optDouble("hair_texture_score", 0);
                                BigDecimal htext = new BigDecimal(hair_texture_score);
                                hair_texture_score = htext.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                keratinocytes_score = json1.optDouble("keratinocytes_score", 0);
                                BigDecimal kerat = new BigDecimal(keratinocytes_score);
                                keratinocytes_score = kerat.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                scalp_oil_area_score = json1.optDouble("scalp_oil_area_score", 0);
                                BigDecimal scalp_oil = new BigDecimal(scalp_oil_area_score);
                                scalp_oil_area_score = scalp_oil.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                redness_area_score = json1.optDouble("redness_area_score", 0);
                                BigDecimal reddn = new BigDecimal(redness_area_score);
                                redness_area_score = reddn.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                hair_max_rad_score = json1.optDouble("hair_max_rad_score", 0);
                                BigDecimal hair_max_rad = new BigDecimal(hair_max_rad_score);
                                hair_max_rad_score = hair_max_rad.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                scurf_area_score = json1.optDouble("scurf_area_score", 0);
                                BigDecimal scurf = new BigDecimal(scurf_area_score);
                                scurf_area_score = scurf.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                white_ratio_score = json1.optDouble("white_ratio_score", 0);
                                BigDecimal white = new BigDecimal(white_ratio_score);
                                white_ratio_score = white.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }

                            // Snapshot "2" fills the two_ fields with the same steps and the same
                            // guard on the follicle value.
                            JSONObject json2 = jsonData.optJSONObject("2");
                            if (json2 != null) {
                                two_follicle_score = json2.optDouble("follicle_score", 0);
                                if (Double.isNaN(two_follicle_score)) {
                                    two_follicle_score = 0;
                                } else if (Double.isInfinite(two_follicle_score)) {
                                    two_follicle_score = 1;
                                }
                                BigDecimal fol = new BigDecimal(two_follicle_score);
                                two_follicle_score = fol.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_hair_density_score = json2.optDouble("hair_density_score", 0);
                                BigDecimal hdens = new BigDecimal(two_hair_density_score);
                                two_hair_density_score = hdens.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_hair_texture_score = json2.optDouble("hair_texture_score", 0);
                                BigDecimal htext = new BigDecimal(two_hair_texture_score);
                                two_hair_texture_score = htext.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_keratinocytes_score = json2.optDouble("keratinocytes_score", 0);
                                BigDecimal kerat = new BigDecimal(two_keratinocytes_score);
                                two_keratinocytes_score = kerat.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_scalp_oil_area_score = json2.optDouble("scalp_oil_area_score", 0);
                                BigDecimal scalp_oil = new BigDecimal(two_scalp_oil_area_score);
                                two_scalp_oil_area_score = scalp_oil.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_redness_area_score = json2.optDouble("redness_area_score", 0);
                                BigDecimal reddn = new BigDecimal(two_redness_area_score);
                                two_redness_area_score = reddn.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_hair_max_rad_score = json2.optDouble("hair_max_rad_score", 0);
                                BigDecimal hair_max_rad = new BigDecimal(two_hair_max_rad_score);
                                two_hair_max_rad_score = hair_max_rad.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_scurf_area_score = json2.optDouble("scurf_area_score", 0);
                                BigDecimal scurf = new BigDecimal(two_scurf_area_score);
                                two_scurf_area_score = scurf.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                two_white_ratio_score = json2.optDouble("white_ratio_score", 0);
                                BigDecimal white = new BigDecimal(two_white_ratio_score);
                                two_white_ratio_score = white.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }

                            // Snapshot "3" fills the three_ fields in the same way.
                            JSONObject json3 = jsonData.optJSONObject("3");
                            if (json3 != null) {
                                three_follicle_score = json3.optDouble("follicle_score", 0);
                                if (Double.isNaN(three_follicle_score)) {
                                    three_follicle_score = 0;
                                } else if (Double.isInfinite(three_follicle_score)) {
                                    three_follicle_score = 1;
                                }
                                BigDecimal fol = new BigDecimal(three_follicle_score);
                                three_follicle_score = fol.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_hair_density_score = json3.optDouble("hair_density_score", 0);
                                BigDecimal hdens = new BigDecimal(three_hair_density_score);
                                three_hair_density_score = hdens.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_hair_texture_score = json3.optDouble("hair_texture_score", 0);
                                BigDecimal htext = new BigDecimal(three_hair_texture_score);
                                three_hair_texture_score = htext.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_keratinocytes_score = json3.optDouble("keratinocytes_score", 0);
                                BigDecimal kerat = new BigDecimal(three_keratinocytes_score);
                                three_keratinocytes_score = kerat.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_scalp_oil_area_score = json3.optDouble("scalp_oil_area_score", 0);
                                BigDecimal scalp_oil = new BigDecimal(three_scalp_oil_area_score);
                                three_scalp_oil_area_score = scalp_oil.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_redness_area_score = json3.optDouble("redness_area_score", 0);
                                BigDecimal reddn = new BigDecimal(three_redness_area_score);
                                three_redness_area_score = reddn.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_hair_max_rad_score = json3.optDouble("hair_max_rad_score", 0);
                                BigDecimal hair_max_rad = new BigDecimal(three_hair_max_rad_score);
                                three_hair_max_rad_score = hair_max_rad.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_scurf_area_score = json3.optDouble("scurf_area_score", 0);
                                BigDecimal scurf = new BigDecimal(three_scurf_area_score);
                                three_scurf_area_score = scurf.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                three_white_ratio_score = json3.optDouble("white_ratio_score", 0);
                                BigDecimal white = new BigDecimal(three_white_ratio_score);
                                three_white_ratio_score = white.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }

                            // Snapshot "4" fills the four_ fields in the same way.
                            JSONObject json4 = jsonData.optJSONObject("4");
                            if (json4 != null) {
                                four_follicle_score = json4.optDouble("follicle_score", 0);
                                if (Double.isNaN(four_follicle_score)) {
                                    four_follicle_score = 0;
                                } else if (Double.isInfinite(four_follicle_score)) {
                                    four_follicle_score = 1;
                                }
                                BigDecimal fol = new BigDecimal(four_follicle_score);
                                four_follicle_score = fol.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_hair_density_score = json4.optDouble("hair_density_score", 0);
                                BigDecimal hdens = new BigDecimal(four_hair_density_score);
                                four_hair_density_score = hdens.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_hair_texture_score = json4.optDouble("hair_texture_score", 0);
                                BigDecimal htext = new BigDecimal(four_hair_texture_score);
                                four_hair_texture_score = htext.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_keratinocytes_score = json4.optDouble("keratinocytes_score", 0);
                                BigDecimal kerat = new BigDecimal(four_keratinocytes_score);
                                four_keratinocytes_score = kerat.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_scalp_oil_area_score = json4.optDouble("scalp_oil_area_score", 0);
                                BigDecimal scalp_oil = new BigDecimal(four_scalp_oil_area_score);
                                four_scalp_oil_area_score = scalp_oil.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_redness_area_score = json4.optDouble("redness_area_score", 0);
                                BigDecimal reddn = new BigDecimal(four_redness_area_score);
                                four_redness_area_score = reddn.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_hair_max_rad_score = json4.optDouble("hair_max_rad_score", 0);
                                BigDecimal hair_max_rad = new BigDecimal(four_hair_max_rad_score);
                                four_hair_max_rad_score = hair_max_rad.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_scurf_area_score = json4.optDouble("scurf_area_score", 0);
                                BigDecimal scurf = new BigDecimal(four_scurf_area_score);
                                four_scurf_area_score = scurf.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                four_white_ratio_score = json4.optDouble("white_ratio_score", 0);
                                BigDecimal white = new BigDecimal(four_white_ratio_score);
                                four_white_ratio_score = white.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }

                            // Snapshot "5" fills the five_ fields in the same way.
                            JSONObject json5 = jsonData.optJSONObject("5");
                            if (json5 != null) {
                                five_follicle_score = json5.optDouble("follicle_score", 0);
                                if (Double.isNaN(five_follicle_score)) {
                                    five_follicle_score = 0;
                                } else if (Double.isInfinite(five_follicle_score)) {
                                    five_follicle_score = 1;
                                }
                                BigDecimal fol = new BigDecimal(five_follicle_score);
                                five_follicle_score = fol.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_hair_density_score = json5.optDouble("hair_density_score", 0);
                                BigDecimal hdens = new BigDecimal(five_hair_density_score);
                                five_hair_density_score = hdens.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_hair_texture_score = json5.optDouble("hair_texture_score", 0);
                                BigDecimal htext = new BigDecimal(five_hair_texture_score);
                                five_hair_texture_score = htext.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_keratinocytes_score = json5.optDouble("keratinocytes_score", 0);
                                BigDecimal kerat = new BigDecimal(five_keratinocytes_score);
                                five_keratinocytes_score = kerat.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_scalp_oil_area_score = json5.optDouble("scalp_oil_area_score", 0);
                                BigDecimal scalp_oil = new BigDecimal(five_scalp_oil_area_score);
                                five_scalp_oil_area_score = scalp_oil.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_redness_area_score = json5.optDouble("redness_area_score", 0);
                                BigDecimal reddn = new BigDecimal(five_redness_area_score);
                                five_redness_area_score = reddn.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_hair_max_rad_score = json5.optDouble("hair_max_rad_score", 0);
                                BigDecimal hair_max_rad = new BigDecimal(five_hair_max_rad_score);
                                five_hair_max_rad_score = hair_max_rad.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_scurf_area_score = json5.optDouble("scurf_area_score", 0);
                                BigDecimal scurf = new BigDecimal(five_scurf_area_score);
                                five_scurf_area_score = scurf.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

                                five_white_ratio_score = json5.optDouble("white_ratio_score", 0);
                                BigDecimal white = new BigDecimal(five_white_ratio_score);
                                five_white_ratio_score = white.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
                            }

                            // All nine card listeners are attached in one posted runnable after
                            // every field above is written, so a tap cannot read a score before
                            // parsing has finished.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Follicle card: shows the first chart group, charts the five
                                    // follicle snapshots, loads the "follicle" images into the
                                    // first strip, and moves the first marker.
                                    oneSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // Cards 0 to 2 share the first RecyclerView, which
                                            // showBigPhoto chooses from this index.
                                            smallIndex = 0;

                                            // An empty advice leaves one_advice showing whatever
                                            // the last card in this group wrote.
                                            if (!oneAdviceText.isEmpty()) {
                                                updateTextView(one_advice, oneAdviceText);
                                            }
                                            // The bar scale is 0 to 4, so the 1.0 and 3.0 labels
                                            // correspond to a quarter and three quarters of the
                                            // bar width.
                                            oneLowText.setText("1.0" + getResources().getString(R.string.h_f));
                                            oneHighText.setText("3.0" + getResources().getString(R.string.h_f));
                                            oneChart.setVisibility(View.VISIBLE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.GONE);
                                            // All nine cards are reset first, so only the clicked
                                            // card keeps the selected background.
                                            clearSmallViewColor();
                                            oneSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));
                                            // The five snapshot values are copied into yScore
                                            // before initChart, because addNewPoint reads them
                                            // from there.
                                            yScore = new float[]{(float) follicle_score, (float) two_follicle_score, (float) three_follicle_score, (float) four_follicle_score, (float) five_follicle_score};
                                            // Group 0 picks the first line chart view.
                                            initChart(0);
                                            JSONArray images = imageArray("follicle");
                                            // mImagesList is replaced before the new adapter is
                                            // attached, because the adapter and showBigPhoto both
                                            // read the field itself. Each metric therefore shows
                                            // only its own images. If the key or imageUrls is
                                            // absent, the list is left empty.
                                            mImagesList = new ArrayList<>();
                                            for (int i = 0; i < images.length(); i++) {
                                                mImagesList.add(images.optString(i));
                                            }
                                            // A new adapter is made for the new list. The
                                            // RecyclerView is looked up again by id, which returns
                                            // the view already held in the field.
                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView = AnalyzeActivity.this.findViewById(R.id.recyclerview);
                                            mRecyclerView.setAdapter(mMyAdapter);
                                            float pw = Constants.screeenWidth - dip2px(mContext, 60);
                                            // The score is scaled from 0 to 4 onto the bar and
                                            // stops at its full width. With pw = 1000, a score of
                                            // 2 gives 2 / 4 = 0.5, so the marker goes to 500. A
                                            // score of 5 gives 1.25 × 1000 > 1000, so it stops at
                                            // 1000.
                                            double margin = oneScore / 4;
                                            if (margin * pw > pw) {
                                                margin = pw;
                                            } else {
                                                margin *= pw;
                                            }
                                            // setX is in pixels from the parent's left edge, the
                                            // same unit as pw.
                                            oneGray.setX((float) margin);
                                        }
                                    });
                                    // Density card, the second card of the first group. Its advice
                                    // and labels go to the first group's views.
                                    twoSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            smallIndex = 1;

                                            if (!twoAdviceText.isEmpty()) {
                                                updateTextView(one_advice, twoAdviceText);
                                            }
                                            // The scale is 0 to 200, so the 80 and 140 labels fall
                                            // at 0.4 and 0.7 of the bar.
                                            oneLowText.setText("80fu/cm\u00b2");
                                            oneHighText.setText("140fu/cm\u00b2");
                                            oneChart.setVisibility(View.VISIBLE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            twoSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) hair_density_score, (float) two_hair_density_score, (float) three_hair_density_score, (float) four_hair_density_score, (float) five_hair_density_score};
                                            initChart(0);
                                            // Density and texture both read the "hair" key, so the
                                            // two cards show the same images.
                                            JSONArray images = imageArray("hair");
                                            mImagesList = new ArrayList<>();
                                            for (int i = 0; i < images.length(); i++) {
                                                mImagesList.add(images.optString(i));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView = AnalyzeActivity.this.findViewById(R.id.recyclerview);
                                            mRecyclerView.setAdapter(mMyAdapter);
                                            float pw = Constants.screeenWidth - dip2px(mContext, 60);
                                            // With pw = 1000 a density of 120 gives 120 / 200 ×
                                            // 1000 = 600. Values above 200 stop at the bar's end.
                                            double margin = twoScore / 200;
                                            if (margin * pw > pw) {
                                                margin = pw;
                                            } else {
                                                margin *= pw;
                                            }
                                            oneGray.setX((float) margin);
                                        }
                                    });

                                    // Texture card, the third card of the first group.
                                    threeSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            smallIndex = 2;

                                            if (!threeAdviceText.isEmpty()) {
                                                updateTextView(one_advice, threeAdviceText);
                                            }
                                            // The scale is 0 to 55, so the 15µm and 40µm labels
                                            // fall at about 0.27 and 0.73 of the bar.
                                            oneLowText.setText("15\u00b5m");
                                            oneHighText.setText("40\u00b5m");
                                            oneChart.setVisibility(View.VISIBLE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            threeSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) hair_texture_score, (float) two_hair_texture_score, (float) three_hair_texture_score, (float) four_hair_texture_score, (float) five_hair_texture_score};
                                            initChart(0);
                                            JSONArray images = imageArray("hair");
                                            mImagesList = new ArrayList<>();
                                            for (int i = 0; i < images.length(); i++) {
                                                mImagesList.add(images.optString(i));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView = AnalyzeActivity.this.findViewById(R.id.recyclerview);
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            float pw = Constants.screeenWidth - dip2px(mContext, 60);
                                            // With pw = 1000 a texture of 27.5 gives 27.5 / 55 ×
                                            // 1000 = 500. Values above 55 stop at the bar's end.
                                            double margin = threeScore / 55;
                                            if (margin * pw > pw) {
                                                margin = pw;
                                            } else {
                                                margin *= pw;
                                            }
                                            oneGray.setX((float) margin);
                                        }
                                    });

                                    // Keratin card, the first card of the second group. It writes
                                    // to two_advice, the two labels, the second chart view, the
                                    // second strip and twoGray.
                                    fourSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            smallIndex = 3;

                                            if (!fourAdviceText.isEmpty()) {
                                                updateTextView(two_advice, fourAdviceText);
                                            }
                                            // The scale is 0 to 4, so the 3.0% label falls at
                                            // three quarters of the bar.
                                            twoLowText.setText("0");
                                            twoHighText.setText("3.0%");
                                            oneChart.setVisibility(View.GONE);
                                            twoChart.setVisibility(View.VISIBLE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            fourSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) keratinocytes_score, (float) two_keratinocytes_score, (float) three_keratinocytes_score, (float) four_keratinocytes_score, (float) five_keratinocytes_score};
                                            // Group 1 picks the second line chart view.
                                            initChart(1);
                                            // Keratin images are read from the
                                            // "follicle_keratinocytes" key.
                                            JSONArray images = imageArray("follicle_keratinocytes");
                                            mImagesList = new ArrayList<>();
                                            for (int i = 0; i < images.length(); i++) {
                                                mImagesList.add(images.optString(i));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            // The second strip gets the adapter, so a thumbnail
                                            // tap, with smallIndex 3, animates from
                                            // mTwoRecyclerView.
                                            mTwoRecyclerView = AnalyzeActivity.this.findViewById(R.id.twoRecyclerview);
                                            mTwoRecyclerView.setAdapter(mMyAdapter);

                                            float pw = Constants.screeenWidth - dip2px(mContext, 60);
                                            // With pw = 1000 a keratin value of 1.5 gives 1.5 / 4
                                            // × 1000 = 375. Values above 4 stop at the bar's end.
                                            double margin = fourScore / 4;
                                            if (margin * pw > pw) {
                                                margin = pw;
                                            } else {
                                                margin *= pw;
                                            }
                                            twoGray.setX((float) margin);

                                        }
                                    });
                                    // Oil card, the second card of the second group, with images
                                    // from the "scalp_oil" key.
                                    fiveSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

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
                                            JSONArray images = imageArray("scalp_oil");
                                            mImagesList = new ArrayList<>();
                                            for (int i = 0; i < images.length(); i++) {
                                                mImagesList.add(images.optString(i));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mTwoRecyclerView = AnalyzeActivity.this.findViewById(R.id.twoRecyclerview);
                                            mTwoRecyclerView.setAdapter(mMyAdapter);

                                            float pw = Constants.screeenWidth - dip2px(mContext, 60);
                                            // The oil scale runs from 0 to 22.5, as for the other
                                            // 15% cards, so 11.25 puts the marker at half the bar width.
                                            double margin = fiveScore / 22.5;
                                            if (margin * pw > pw) {
                                                margin = pw;
                                            } else {
                                                margin *= pw;
                                            }
                                            twoGray.setX((float) margin);

                                        }
                                    });
                                    // Sensitivity card, the third card of the second group, with
                                    // images from the "opcs_redness" key.
                                    sixSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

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
                                            JSONArray images = imageArray("opcs_redness");
                                            mImagesList = new ArrayList<>();
                                            for (int i = 0; i < images.length(); i++) {
                                                mImagesList.add(images.optString(i));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mTwoRecyclerView = AnalyzeActivity.this.findViewById(R.id.twoRecyclerview);
                                            mTwoRecyclerView.setAdapter(mMyAdapter);

                                            float pw = Constants.screeenWidth - dip2px(mContext, 60);
                                            // On the 0 to 22.5 scale the 15% label falls at two
                                            // thirds of the bar. A value of 4.5 with pw = 1000
                                            // gives 200.
                                            double margin = sixScore / 22.5;
                                            if (margin * pw > pw) {
                                                margin = pw;
                                            } else {
                                                margin *= pw;
                                            }
                                            twoGray.setX((float) margin);

                                        }
                                    });

                                    // Hair diameter card, the first card of the third group. It
                                    // writes to three_advice, the three labels, the third chart
                                    // view, the third strip and threeGray.
                                    sevenSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            smallIndex = 6;

                                            if (!sevenAdviceText.isEmpty()) {
                                                updateTextView(three_advice, sevenAdviceText);
                                            }
                                            threeLowText.setText("15\u00b5m");
                                            // The scale is 0 to 52.5, so the 15µm and 37.5µm
                                            // labels fall at about 0.29 and 0.71 of the bar.
                                            threeHighText.setText("37.5\u00b5m");
                                            oneChart.setVisibility(View.GONE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.VISIBLE);
                                            clearSmallViewColor();
                                            sevenSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) hair_max_rad_score, (float) two_hair_max_rad_score, (float) three_hair_max_rad_score, (float) four_hair_max_rad_score, (float) five_hair_max_rad_score};
                                            initChart(2);
                                            // This card's images are read from the
                                            // "scalp_wrinkles" key.
                                            JSONArray images = imageArray("scalp_wrinkles");
                                            mImagesList = new ArrayList<>();
                                            for (int i = 0; i < images.length(); i++) {
                                                mImagesList.add(images.optString(i));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mThreeRecyclerView = AnalyzeActivity.this.findViewById(R.id.threeRecyclerview);
                                            mThreeRecyclerView.setAdapter(mMyAdapter);

                                            float pw = Constants.screeenWidth - dip2px(mContext, 60);
                                            // With pw = 1000 a diameter of 21 gives 21 / 52.5 ×
                                            // 1000 = 400. Values above 52.5 stop at the bar's end.
                                            double margin = sevenScore / 52.5;
                                            if (margin * pw > pw) {
                                                margin = pw;
                                            } else {
                                                margin *= pw;
                                            }
                                            threeGray.setX((float) margin);

                                        }
                                    });

                                    // Dandruff card, the second card of the third group, with
                                    // images from the "scurf" key on the 0 to 22.5 scale.
                                    eightSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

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
                                            JSONArray images = imageArray("scurf");
                                            mImagesList = new ArrayList<>();
                                            for (int i = 0; i < images.length(); i++) {
                                                mImagesList.add(images.optString(i));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mThreeRecyclerView = AnalyzeActivity.this.findViewById(R.id.threeRecyclerview);
                                            mThreeRecyclerView.setAdapter(mMyAdapter);

                                            float pw = Constants.screeenWidth - dip2px(mContext, 60);
                                            double margin = eightScore / 22.5;
                                            if (margin * pw > pw) {
                                                margin = pw;
                                            } else {
                                                margin *= pw;
                                            }
                                            threeGray.setX((float) margin);

                                        }
                                    });

                                    // White hair card, the last card, with images from the
                                    // "white_hair" key on the 0 to 22.5 scale. Its smallIndex of 8
                                    // is the upper end of the range showBigPhoto handles.
                                    nineSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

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
                                            JSONArray images = imageArray("white_hair");
                                            mImagesList = new ArrayList<>();
                                            for (int i = 0; i < images.length(); i++) {
                                                mImagesList.add(images.optString(i));
                                            }
                                            mMyAdapter = new MyAdapter();
                                            mThreeRecyclerView = AnalyzeActivity.this.findViewById(R.id.threeRecyclerview);
                                            mThreeRecyclerView.setAdapter(mMyAdapter);

                                            float pw = Constants.screeenWidth - dip2px(mContext, 60);
                                            double margin = nineScore / 22.5;
                                            if (margin * pw > pw) {
                                                margin = pw;
                                            } else {
                                                margin *= pw;
                                            }
                                            threeGray.setX((float) margin);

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
                        // A non-200 reply is handled as in getList: the server's "msg" if it is
                        // non-empty, otherwise the generic failure text. A missing "msg" throws
                        // JSONException and shows nothing.
                        JSONObject js1 = new JSONObject(responseText);
                        String msg = js1.getString("msg");
                        if ((msg != null && !msg.isEmpty())) {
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
                    // JSON errors anywhere above are printed. Whatever was posted before the error
                    // still reaches the views, so a report can be partly filled.
                    e.printStackTrace();
                } catch (ParseException e) {
                    // A ParseException from the createTime conversion is printed, as JSON errors
                    // above are.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call call, IOException e) {
                // The dialog is closed here as well, because a transport failure never reaches
                // onResponse.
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
     * Opens the full-screen viewer over mImagesList, starting at the tapped position. smallIndex
     * picks the strip the transition animates from: 0 to 2 the first, 3 to 5 the second, 6 to 8
     * the third. Any other value opens nothing. Each thumbnail is found through the R.id.image
     * view of its item, and CENTER_CROP matches how the thumbnail is drawn.
     */
    private void showBigPhoto(int position) {
        if (smallIndex == 0 || smallIndex == 1 || smallIndex == 2) {
            OpenImage.with(mContext)
                    .setClickRecyclerView(mRecyclerView, new SourceImageViewIdGet() {
                        @Override
                        public int getImageViewId(OpenImageUrl data, int position) {
                            return R.id.image;
                        }
                    })
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageUrlList(mImagesList, MediaType.IMAGE)
                    .setClickPosition(position)
                    .show();
        } else if (smallIndex == 3 || smallIndex == 4 || smallIndex == 5) {
            OpenImage.with(mContext)
                    .setClickRecyclerView(mTwoRecyclerView, new SourceImageViewIdGet() {
                        @Override
                        public int getImageViewId(OpenImageUrl data, int position) {
                            return R.id.image;
                        }
                    })
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageUrlList(mImagesList, MediaType.IMAGE)
                    .setClickPosition(position)
                    .show();
        } else if (smallIndex == 6 || smallIndex == 7 || smallIndex == 8) {
            OpenImage.with(mContext)
                    .setClickRecyclerView(mThreeRecyclerView, new SourceImageViewIdGet() {
                        @Override
                        public int getImageViewId(OpenImageUrl data, int position) {
                            return R.id.image;
                        }
                    })
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP, true)
                    .setImageUrlList(mImagesList, MediaType.IMAGE)
                    .setClickPosition(position)
                    .show();
        }
    }

    /**
     * Resets all nine cards to the unselected background. The card listeners call it just before
     * highlighting the clicked card.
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
     * Returns the image list of the given metric key, or an empty array when it is missing.
     */
    private JSONArray imageArray(String key) {
        // imageUrls is null before a reply with a "url" object has been parsed, and optJSONArray
        // returns null for a missing or non-array key, so both cases fall through to a new empty
        // array.
        JSONArray array = imageUrls != null ? imageUrls.optJSONArray(key) : null;
        return array != null ? array : new JSONArray();
    }

    /**
     * Stopping the queue halts Volley's dispatchers, so pending avatar and thumbnail requests are
     * no longer delivered to views of the destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        imageQueue.stop();
    }

    /**
     * Converts dp to pixels with the display density and rounds to the nearest whole number for
     * positive values. At a density of 2.625, 60dp gives 157.5 + 0.5 = 158.
     */
    public static int dip2px(Context context, float dpValue) {
        float density = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }

    /**
     * Posts the update to the main thread, so the OkHttp callback can call it directly. Empty text
     * or a null view leaves the view as it was. The three grade labels become the localized Low,
     * High and Norm strings, each with its own text color. Any other text, such as a formatted
     * score, is set as received and keeps its current color.
     */
    private void updateTextView(TextView textView, String text) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!text.isEmpty()) {
                    if (textView != null) {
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
            }
        });
    }

    /**
     * Looks up the report's views and wires the level button, the code image and the share button.
     * It must run after setContentView, as onCreate does, because every lookup here depends on the
     * activity's layout.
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

        //折线图
        oneChart = findViewById(R.id.oneChart);
        twoChart = findViewById(R.id.twoChart);
        threeChart = findViewById(R.id.threeChart);

        createTime = findViewById(R.id.createTime);
        scalpScoreTextView = findViewById(R.id.scalpScore);
        Forehead_Right = findViewById(R.id.Forehead_Right);
        Forehead_Left = findViewById(R.id.Forehead_Left);
        Top = findViewById(R.id.Top);
        Forehead_Middle = findViewById(R.id.Forehead_Middle);
        Occipital_area = findViewById(R.id.Occipital_area);
        Two_Sides = findViewById(R.id.Two_Sides);

        // The level button opens the same guide overlay as levelText in onCreate, sharing the
        // maskView instance.
        ImageButton levelView = findViewById(R.id.levelButton);
        levelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (maskView != null) {
                    maskView.setVisibility(View.VISIBLE);
                } else {
                    ViewGroup contentView = AnalyzeActivity.this.findViewById(android.R.id.content);
                    maskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask, contentView, false);
                    contentView.addView(maskView);
                }
                ImageView imageView = findViewById(R.id.guide_image);
                if (LanguageSp.getLanguage(mContext).equals("zh")) {
                    imageView.setImageResource(R.mipmap.hair_level_zh);
                } else {
                    imageView.setImageResource(R.mipmap.hair_level_en);
                }
                maskClick();
            }
        });

        // The code image is picked by language: any language other than "zh" gets one icon, and
        // "zh" gets the other.
        ImageView codeImageView = findViewById(R.id.code_image_view);
        if (!LanguageSp.getLanguage(mContext).equals("zh")) {
            codeImageView.setImageResource(R.mipmap.icon_lushair_net);
        } else {
            codeImageView.setImageResource(R.mipmap.icon_mini);
        }
        // Renders the scroll view to an image, saves it to app storage, records its path, and
        // opens ShareActivity.
        ImageButton shareButton = findViewById(R.id.shareButton);
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LinearLayout codeView = findViewById(R.id.code_view);
                Constants.getPackageName(mContext);
                // The code view is shown in the capture except when the app's package name is one
                // of the two listed here.
                if (!Constants.getPackageName(mContext).equals("com.lushair.solux") && !Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                    codeView.setVisibility(View.VISIBLE);
                }
                // The capture happens right after the code view is made visible and before it is
                // hidden again. The call runs synchronously on the main thread, so the hidden
                // state is never drawn in between.
                Bitmap bitmap = scrollViewScreenShot(scrollView);
                if (bitmap != null) {
                    // The stored path is built separately from the save call, so it has to match
                    // where BitmapUtils.saveBitmap writes "shareBmp.jpg" under the files
                    // directory.
                    BitmapUtils.saveBitmap("shareBmp.jpg", bitmap, mContext);
                    String path = mContext.getFilesDir() + "/images/shareBmp.jpg";
                    SharedPreferences sharedPreferences = mContext.getSharedPreferences("user", mContext.MODE_PRIVATE);
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    editor.putString("shareImagePath", path);
                    // commit writes synchronously, so the path is already stored when
                    // ShareActivity starts.
                    editor.commit();

                    // The code view is hidden again on both branches, so the visible report
                    // returns to how it looked before the tap.
                    codeView.setVisibility(View.INVISIBLE);
                    Intent intent = new Intent(mContext, ShareActivity.class);
                    startActivity(intent);
                } else {
                    codeView.setVisibility(View.INVISIBLE);
                    ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                }
            }
        });
    }

    /**
     * Binds the dismiss tap on the level overlay's background. It is called only after maskView
     * has been inflated, so the listener never runs with a null overlay.
     */
    private void maskClick() {
        findViewById(R.id.background).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                maskView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Binds the dismiss tap on the attention overlay's background, called after attentionMaskView
     * exists. The overlay is hidden, not removed, so the next region tap can reuse it.
     */
    private void maskAttentionClick() {
        findViewById(R.id.background_attention).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attentionMaskView.setVisibility(View.INVISIBLE);
            }
        });
    }

    /**
     * Draws the five yScore values on the chart view of the given group: 0 for the first, 1 for
     * the second, any other value for the third. mLine, mAxis and mData are shared, so each call
     * restyles them and hands mData to the chosen view.
     */
    private void initChart(int index) {
        if (index == 0) {
            mLineChart = findViewById(R.id.one_line_chart);
        } else if (index == 1) {
            mLineChart = findViewById(R.id.two_line_chart);
        } else {
            mLineChart = findViewById(R.id.three_line_chart);
        }


        // Refills the point list from yScore before the line is set up. The argument passed here
        // is 5f.
        addNewPoint(5f);


        // The line is created on the first call around mPointValues. Later calls reuse the same
        // Line object and only apply its style again.
        if (mLine == null)
            mLine = new Line(mPointValues);

        mLine.setColor(Color.parseColor("#5958cd"));//设置折线颜色
        mLine.setShape(ValueShape.CIRCLE);//点的形状  圆形、菱形、正方形
        mLine.setCubic(true);//曲线是否平滑
        mLine.setFilled(true);//是否填充曲线的面积
        mLine.setHasLabels(true);//曲线的数据是否显示
        mLine.setHasPoints(true);//是否显示圆点 false 线会更加平滑
        // Point labels are formatted with two decimals, matching the two-decimal rounding of the
        // snapshot scores.
        mLine.setFormatter(new SimpleLineChartValueFormatter(2));
        // Cleared first so the chart holds a single line, even after many card clicks.
        mLines.clear();
        mLines.add(mLine);

        // The x axis gets the shared axis value list that addNewPoint has just cleared, plus fixed
        // styling.
        mAxis.setValues(mAxisValues);//设置x轴坐标
        mAxis.setHasTiltedLabels(false);//x轴坐标是否倾斜显示
        mAxis.setTextColor(Color.parseColor("#5958cd"));//设置颜色
        mAxis.setName("");
        mAxis.setTextSize(12);//x轴字体大小
        mAxis.setHasLines(true);

        // The shared data object is given the line and axis, then attached to the chosen chart
        // view.
        mData.setLines(mLines);
        mData.setAxisXBottom(mAxis);
        mLineChart.setLineChartData(mData);
        // 设置行为属性，支持缩放、滑动以及平移
        mLineChart.setZoomType(ZoomType.HORIZONTAL);
        mLineChart.setMaxZoom(2);
    }

    /**
     * Rebuilds the point list as five points with x from 0 to 4 and y taken from yScore[0] to
     * yScore[4]. yScore must hold at least five values, or ArrayIndexOutOfBoundsException is
     * thrown. The axis value list is cleared as well.
     */
    private void addNewPoint(float y) {
        mPointValues.clear();
        mAxisValues.clear();
        for (int i = 0; i < 5; i++) {
            PointValue pointValue = new PointValue(i, yScore[i]);
            mPointValues.add(pointValue);
        }
    }

    /**
     * Draws the whole scroll view into a new bitmap as tall as all its children together, so
     * content outside the visible area is captured too. Each child's background is set to a fixed
     * color first, and that change stays on screen after the capture.
     */
    public static Bitmap scrollViewScreenShot(ScrollView scrollView) {
        int h = 0;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#E4E4F1"));
        }
        // RGB_565 has no alpha channel, so the fixed background fills what would otherwise be
        // transparent. createBitmap throws IllegalArgumentException when the width or the summed
        // height is 0, for example before layout.
        Bitmap bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        Canvas canvas = new Canvas(bitmap);
        // draw paints the scroll view and its children onto the bitmap's canvas.
        scrollView.draw(canvas);
        return bitmap;
    }

    /**
     * Renders a view into a new bitmap the size of its bounds. It returns null for a null view. An
     * opaque view or one with a drawing-cache background color gets an RGB_565 bitmap without
     * alpha; any other view gets ARGB_8888. Zero width or height makes createBitmap throw
     * IllegalArgumentException.
     */
    public Bitmap getBitmap(View view) {
        Bitmap cacheBitmap;
        boolean quality;
        boolean opaque;

        if (view == null) {
            return null;
        }
        int width = view.getRight() - view.getLeft();
        int height = view.getBottom() - view.getTop();

        // A view counts as opaque when it reports isOpaque or has a non-zero drawing-cache
        // background color.
        if (view.getDrawingCacheBackgroundColor() == 0 && !view.isOpaque()) {
            opaque = false;
        } else {
            opaque = true;
        }
        if (!opaque) {
            view.getDrawingCacheQuality();
            cacheBitmap = Bitmap.createBitmap(getResources().getDisplayMetrics(), width, height, Bitmap.Config.ARGB_8888);
        } else {
            cacheBitmap = Bitmap.createBitmap(getResources().getDisplayMetrics(), width, height, Bitmap.Config.RGB_565);
        }
        cacheBitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
        if (opaque) {
            cacheBitmap.setHasAlpha(false);
        }
        Canvas canvas;
        // A non-zero drawing-cache background color is first painted over the whole bitmap, so the
        // view is drawn on top of it.
        if (view.getDrawingCacheBackgroundColor() != 0) {
            quality = true;
        } else {
            quality = false;
        }
        canvas = new Canvas(cacheBitmap);
        if (quality) {
            cacheBitmap.eraseColor(view.getDrawingCacheBackgroundColor());
        }
        // computeScroll brings the scroll position up to date. The canvas is then shifted by the
        // negative scroll offset so the currently scrolled content starts at the bitmap's origin,
        // and the saved state is restored afterwards.
        view.computeScroll();
        int restoreCount = canvas.save();
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        canvas.restoreToCount(restoreCount);
        // Detaching the bitmap from the canvas leaves the returned bitmap free of any link to it.
        canvas.setBitmap(null);
        return cacheBitmap;
    }

    /**
     * Holds the thumbnail image of one list_images_item row. MyAdapter sets the image and the tap
     * action on it when binding.
     */
    class MyViewHoder extends RecyclerView.ViewHolder {
        ImageView mImage;

        public MyViewHoder(@NonNull View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
        }
    }

    /**
     * Adapter over the activity's mImagesList field, read at bind and count time. That is why each
     * card click replaces the list before attaching a new adapter.
     */
    class MyAdapter extends RecyclerView.Adapter<MyViewHoder> {
        @NonNull
        @Override
        public MyViewHoder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // The row is inflated with no parent, and a new holder wraps it.
            View view = View.inflate(AnalyzeActivity.this, R.layout.list_images_item, null);
            return new MyViewHoder(view);
        }

        @Override
        public void onBindViewHolder(@NonNull MyViewHoder holder, int position) {
            // The tap passes the bound position to showBigPhoto, which opens the viewer over the
            // same list.
            holder.mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    showBigPhoto(position);
                }
            });
            // get(position) reads the shared list, which matches this adapter as long as the list
            // is replaced only together with a new adapter.
            String url = mImagesList.get(position);
            // Each bind starts its own fetch on the shared image queue. An empty URL leaves the image view
            // as it was. The view is made visible only once a bitmap arrives, and fetch errors are
            // ignored.
            if (!url.isEmpty()) {
                ImageRequest imageRequest = new ImageRequest(url, new com.android.volley.Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap response) {
                        if (response != null) {
                            holder.mImage.setVisibility(View.VISIBLE);
                            holder.mImage.setImageBitmap(response);
                        }
                    }
                }, 0, 0, Bitmap.Config.RGB_565, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                    }
                });
                imageQueue.add(imageRequest);
            }
        }

        @Override
        public int getItemCount() {
            // The item count is the current size of mImagesList, so an empty list shows an empty
            // strip.
            return mImagesList.size();
        }
    }
}
