/*
 * Shows one scalp-analysis report. onCreate binds the views and then starts two background HTTP
 * requests: one for the report (analyse/go, or analyse/goHis for a saved record) and one for
 * product recommendations grouped into three levels. The report callback fills the region labels,
 * overall score, name and avatar, nine metric tiles with grade, value and advice, a one-sentence
 * summary and the radar grades. It then stores five trend slots per metric and attaches the tile
 * click handlers. A tapped tile sets smallIndex, yScore and mImagesList and redraws one of three
 * chart panels through initChart, addNewPoint and a new MyAdapter; showBigPhoto later reads the
 * same smallIndex and mImagesList. Network callbacks run off the main thread, so every view change
 * is posted with runOnUiThread.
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
import com.makeramen.roundedimageview.RoundedImageView;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.StartActivity;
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

import java.io.IOException;
import java.math.BigDecimal;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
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
 * Shows the result of a scalp analysis: requests the data, fills the score and advice views
 * and wires up the chart and list controls.
 */
public class ZdAnalyzeActivity extends BaseActivity {

    private Context mContext;
    private CustomActionBar actionBar;
    private HFScrollView scrollView;

    /**
     * Loading dialog created in initDatas and closed by both the failure and the response callback
     * of the report request.
     */
    private Dialog mDialog;

    //信息和建议
    String oneAdviceText="";
    /**
     * Advice text for each of the nine metric tiles, taken from each score map's advice field or
     * replaced by a local resource for certain grades. A tile click copies its text into its
     * panel's shared advice view only when the text is non-empty, so an empty value leaves the
     * previously shown advice in place.
     */
    String twoAdviceText="";
    String threeAdviceText="";
    String fourAdviceText="";
    String fiveAdviceText="";
    String sixAdviceText="";
    String sevenAdviceText="";
    String eightAdviceText="";
    String nineAdviceText="";

    /**
     * The chart view currently being drawn. initChart points it at one of three chart views and
     * hands it the single shared mData, so the panels share one data object rather than each
     * keeping its own.
     */
    private LineChartView mLineChart;
    /**
     * Built from mPointValues the first time initChart runs and reused afterwards. Its colour,
     * shape, fill, labels and formatter are applied again on every call.
     */
    private Line mLine;

    /**
     * Overlays added to the content root the first time they are needed and afterwards only
     * switched between visible and invisible, so each layout is inflated at most once per
     * activity.
     */
    private  View maskView;
    private  View attentionMaskView;

    /**
     * Replaced by a new adapter on every tile click, so a thumbnail strip always binds the
     * mImagesList built by that click.
     */
    MyAdapter mMyAdapter;

    //表格数据
    double follicle_score = 0.0;
    /**
     * Trend values for five report slots per metric: the unprefixed field holds slot "1" and the
     * two_ to five_ prefixes hold slots "2" to "5". Each is rounded half-up to two decimals when
     * the response is read, and a tile click copies the five values of its metric into yScore.
     */
    double two_follicle_score = 0.0;
    double three_follicle_score = 0.0;
    double four_follicle_score = 0.0;
    double five_follicle_score = 0.0;
    double hair_density_score = 0.0;
    double two_hair_density_score = 0.0;
    double three_hair_density_score = 0.0;
    double four_hair_density_score = 0.0;
    double five_hair_density_score = 0.0;
    double hair_texture_score = 0.0;
    double two_hair_texture_score = 0.0;
    double three_hair_texture_score = 0.0;
    double four_hair_texture_score = 0.0;
    double five_hair_texture_score = 0.0;
    double keratinocytes_score = 0.0;
    double two_keratinocytes_score = 0.0;
    double three_keratinocytes_score = 0.0;
    double four_keratinocytes_score = 0.0;
    double five_keratinocytes_score = 0.0;
    double scalp_oil_area_score = 0.0;
    double two_scalp_oil_area_score = 0.0;
    double three_scalp_oil_area_score = 0.0;
    double four_scalp_oil_area_score = 0.0;
    double five_scalp_oil_area_score = 0.0;
    double redness_area_score = 0.0;
    double two_redness_area_score = 0.0;
    double three_redness_area_score = 0.0;
    double four_redness_area_score = 0.0;
    double five_redness_area_score = 0.0;
    double hair_max_rad_score = 0.0;
    double two_hair_max_rad_score = 0.0;
    double three_hair_max_rad_score = 0.0;
    double four_hair_max_rad_score = 0.0;
    double five_hair_max_rad_score = 0.0;
    double scurf_area_score = 0.0;
    double two_scurf_area_score = 0.0;
    double three_scurf_area_score = 0.0;
    double four_scurf_area_score = 0.0;
    double five_scurf_area_score = 0.0;
    double white_ratio_score = 0.0;
    double two_white_ratio_score = 0.0;
    double three_white_ratio_score = 0.0;
    double four_white_ratio_score = 0.0;
    double five_white_ratio_score = 0.0;

    /**
     * Current value of each of the nine metrics, read from the *_score_map objects. They drive the
     * one-sentence summary thresholds and the marker position on the progress bars.
     */
    double oneScore = 0.0;
    double twoScore = 0.0;
    double threeScore = 0.0;
    double fourScore = 0.0;
    double fiveScore = 0.0;
    double sixScore = 0.0;

    double sevenScore = 0.0;
    double eightScore = 0.0;
    double nineScore =0.0;

    /**
     * Last tapped tile, 0 to 8. Tiles 0–2 use the first panel, 3–5 the second and 6–8 the third.
     * initChart reads it to pick the Y-axis bounds, and showBigPhoto reads it to pick which
     * RecyclerView the viewer animates from. It is 0 before any tap.
     */
    int smallIndex = 0;

    /**
     * X-axis labels for the five trend slots, formatted as MM-dd or left empty. Index i belongs to
     * slot key i+1 in the response.
     */
    private String[] data = {"","",""
            ,"",""};
    /**
     * Y values of the five trend points. The array is empty until a tile click assigns five
     * values, and addNewPoint reads indexes 0 to 4, so initChart must not run before a tile has
     * set it.
     */
    private float[] yScore = new float[]{};
    /**
     * Chart buffers that addNewPoint and initChart clear and refill on every redraw instead of
     * allocating new ones.
     */
    private List<AxisValue> mAxisValues = new ArrayList<AxisValue>();
    private List<PointValue> mPointValues = new ArrayList<PointValue>();
    private List<Line> mLines = new ArrayList<>();
    private LineChartData mData = new LineChartData();
    private Axis mAxis = new Axis();

    /**
     * The nine metric tiles. They become clickable only once the report callback attaches their
     * listeners; clearSmallViewColor resets all nine backgrounds before the tapped one is
     * highlighted.
     */
    private LinearLayout oneSmallView;
    private LinearLayout twoSmallView;
    private LinearLayout threeSmallView;
    private LinearLayout fourSmallView;
    private LinearLayout fiveSmallView;
    private LinearLayout sixSmallView;

    private LinearLayout sevenSmallView;
    private LinearLayout eightSmallView;
    private LinearLayout nineSmallView;

    /**
     * Grade views for the nine metrics. updateTextView writes the localized grade word into each,
     * and toRawGrade turns that text back into the server word when a marker position is computed.
     */
    private TextView oneMark;
    private TextView twoMark;
    private TextView threeMark;
    private TextView fourMark;
    private TextView fiveMark;
    private TextView sixMark;
    private TextView sevenMark;
    private TextView eightMark;
    private TextView nineMark;

    /**
     * Value views for the nine metrics, each showing the score with two decimals followed by its
     * unit text.
     */
    private TextView oneResultText;
    private TextView twoResultText;
    private TextView threeResultText;
    private TextView fourResultText;
    private TextView fiveResultText;
    private TextView sixResultText;
    private TextView sevenResultText;
    private TextView eightResultText;
    private TextView nineResultText;

    /**
     * Three chart panels. Every tile click shows exactly one of them and hides the other two.
     */
    private LinearLayout oneChart;
    private LinearLayout twoChart;
    private LinearLayout threeChart;
    /**
     * Marker bars, one per panel. Tiles that share a panel use different segment types, so each
     * click sets the type again before placing the marker.
     */
    private CustomProgressView oneCustomProgressView;
    private CustomProgressView twoCustomProgressView;
    private CustomProgressView threeCustomProgressView;
    private HorizontalProgressView oneProgressView;
    private HorizontalProgressView twoProgressView;
    private HorizontalProgressView threeProgressView;
    private View oneGray;
    private View twoGray;
    private View threeGray;
    private TextView oneHighText;
    private TextView twoHighText;
    private TextView threeHighText;
    private TextView oneLowText;
    private TextView twoLowText;
    private TextView threeLowText;
    /**
     * Receives the one-sentence summary built from the metric thresholds.
     */
    private TextView oneWordText;
    private TextView one_advice;
    private TextView two_advice;
    private TextView three_advice;
    /**
     * Six-axis radar, labelled in initViews and given grades keyed by score-map name after the
     * report arrives.
     */
    private SixDimensionRadarView sixRadar;

    /**
     * Region labels. Each first shows its healthy text and switches to red attention text with a
     * tap handler when the pos object flags that region.
     */
    private TextView Forehead_Left;
    private TextView Forehead_Middle;
    private TextView Forehead_Right;
    private TextView Occipital_area;
    private TextView Top;
    private TextView Two_Sides;

    private RoundedImageView avatarImageView;
    private TextView peopleNameText;
    private TextView createTime;
    private  TextView scalpScoreTextView;
    private  TextView tipText;
    private  TextView oneTip;
    private  TextView twoTip;
    private  TextView threeTip;
    private LinearLayout levelOne;
    private LinearLayout levelTwo;
    private TextView levelOneText;
    private TextView levelTwoText;

    private LinearLayout levelThree;
    private MyListView list_view;
    private ProductListAdapter listAdapter;
    private TextView levelText;
    RecyclerView mRecyclerView;
    RecyclerView mTwoRecyclerView;
    RecyclerView mThreeRecyclerView;

    /**
     * The report's url object, keyed by image category. It is replaced with an empty object when
     * absent, so the click handlers can call optJSONArray on it without a null check.
     */
    private JSONObject imageUrls;

    /**
     * Product lists for the three level tabs. jsonStrToJSONArray replaces each list as a whole
     * when its level arrives, and stays empty for a level the response leaves out.
     */
    private List<ProductModel> levelOneListDataBeans = new ArrayList<>();
    private List<ProductModel> levelTwoListDataBeans = new ArrayList<>();
    private List<ProductModel> levelThreeListDataBeans = new ArrayList<>();
    /**
     * Image addresses for the last opened panel: a fixed reference image first, then the
     * category's images. MyAdapter and showBigPhoto both read it, so it must be replaced together
     * with the adapter.
     */
    List<String> mImagesList = new ArrayList<>();

    /**
     * Volley queue created in onCreate and stopped in onDestroy. It is shared by the avatar
     * request and every thumbnail request.
     */
    private RequestQueue mImageQueue;


    /**
     * Record id returned with the report, 0 when the response has none.
     */
    private  int recordId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        // The image queue is created before any view work, because the report callback may add the
        // avatar request as soon as the response arrives.
        mImageQueue = Volley.newRequestQueue(mContext);
        setContentView(R.layout.activity_analyze_zd);

        actionBar = findViewById(R.id.actionbar_1);
        // The action bar title is the localized report title.
        actionBar.setStyle(getResources().getString(R.string.Test_report));
        // Replaces the back arrow's handler so that it follows the same route as the hardware back
        // key.
        customizeBackButton();
        // initViews binds every view the report callback writes to and must therefore run before
        // initDatas starts the request.
        initViews();
        // Starts the report request. Views bound later in this method, such as levelText and
        // tipText, are still set in time: results reach views only through runOnUiThread, and the
        // main thread stays busy in onCreate until it returns.
        initDatas();

        scrollView = findViewById(R.id.scrollView);
        list_view = findViewById(R.id.list_view);

        levelText =findViewById(R.id.levelText);
        // Tapping the level text opens the same hair-level guide overlay as the level button in
        // initViews.
        levelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mask is inflated once. Later taps only make the existing overlay visible
                // again.
                if (maskView!=null) {
                    maskView.setVisibility(View.VISIBLE);
                } else {
                    // The layout is inflated against the content root with attachToRoot false and
                    // then added by hand, so its layout params come from the root while the view
                    // is added only once.
                    ViewGroup rootView = findViewById(android.R.id.content);
                    //动态地加载布局文件
                    maskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask, rootView, false);

                    //将自定义蒙板布局添加到根布局上
                    rootView.addView(maskView);

                }

                // guide_image lives inside the mask layout, so this lookup finds it only after the
                // mask has been added to the content root.
                ImageView imageView = findViewById(R.id.guide_image);
                // The guide picture follows the app language: zh gets the Chinese image, any other
                // language the English one.
                if(LanguageSp.getLanguage(mContext).equals("zh")) {
                    imageView.setImageResource(R.mipmap.hair_level_zh);
                }else {
                    imageView.setImageResource(R.mipmap.hair_level_en);
                }

                // Binds the close handler on the mask background each time the guide is opened.
                maskClick();
            }
        });

        tipText = findViewById(R.id.tipText);
        oneTip = findViewById(R.id.oneTip);
        twoTip = findViewById(R.id.twoTip);
        threeTip = findViewById(R.id.threeTip);

        levelOne = findViewById(R.id.oneLevel);
        // Each level tab passes its own list to refreshListView, then gives itself the selected
        // background and black tip text while the other two tabs get the unselected background and
        // white text.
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
        // Second tab, same steps for the level-two list.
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
        // Third tab, same steps for the level-three list.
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

        // Starts the product request in parallel with the report request. Neither depends on the
        // other.
        getList();
        mRecyclerView = findViewById(R.id.recyclerview);
        // Three horizontal thumbnail strips, one per panel. Their adapters are set only when a
        // tile in that panel is tapped.
        LinearLayoutManager mManager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        mRecyclerView.setLayoutManager(mManager);
        mTwoRecyclerView = findViewById(R.id.twoRecyclerview);
        LinearLayoutManager mTwoManager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        mTwoRecyclerView.setLayoutManager(mTwoManager);
        mThreeRecyclerView = findViewById(R.id.threeRecyclerview);
        LinearLayoutManager mThreeManager = new LinearLayoutManager(this,RecyclerView.HORIZONTAL,false);
        mThreeRecyclerView.setLayoutManager(mThreeManager);
    }
    /**
     * Fetches recommended products for the user and splits them into the three level lists through
     * jsonStrToJSONArray. Results arrive on the OkHttp callback thread.
     */
    private void getList() {
        Map<String,Object> params=new HashMap<>();
        // The stored user id, empty by default.
        String userId = (String)SharedPreferencesUtils.getParam(this,"kUserId","");
        Intent mIntent = getIntent();
        // Intent type 1 means the subject is given by the caller's userId extra instead of the
        // stored id. A missing extra yields null, and the check below then sends no userId at all.
        if (mIntent.getIntExtra("type",0) == 1) {
            userId = mIntent.getStringExtra("userId");
        }
        if (userId!=null && !userId.isEmpty()) {
            params.put("userId", userId);
        }

        // OkHttp invokes this callback on a background thread, so all view work in it is posted to
        // the main thread.
        HttpUtil.sendOKHttpRequest(mContext, "analyse/getAllProduct", null,params, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body can be read only once, so it is kept in res for the parse below and for
                // the error branch.
                final String res = response.body().string();
                Log.e("response", "--------->>" + res);
                try {
                    JSONObject jsonObj = new JSONObject(res);
                    // Any code other than 200 takes the message branch below.
                    if (jsonObj.getInt("code") == 200) {
                        JSONObject jsonObject = jsonObj.optJSONObject("data");

                        if(jsonObject != null) {
                            // Each level is forwarded only when it is a non-empty array. It is
                            // passed as text from optString, because jsonStrToJSONArray parses it
                            // with fastjson rather than org.json. A missing or empty level leaves
                            // that list as it was, initially empty.
                            JSONArray levelOneProductJson = jsonObject.optJSONArray("levelOneProduct");
                            if (levelOneProductJson!=null && levelOneProductJson.length()>0) {
                                String levelOneProductStr = jsonObject.optString("levelOneProduct");
                                jsonStrToJSONArray(levelOneProductStr,0);
                            }
                            JSONArray levelTwoProductJson = jsonObject.optJSONArray("levelTwoProduct");
                            if (levelTwoProductJson!=null && levelTwoProductJson.length()>0) {
                                String levelTwoProductStr = jsonObject.optString("levelTwoProduct");
                                jsonStrToJSONArray(levelTwoProductStr,1);
                            }
                            JSONArray levelThreeProductJson = jsonObject.optJSONArray("levelThreeProduct");
                            if (levelThreeProductJson!=null && levelThreeProductJson.length() > 0) {
                                String levelThreeProductStr = jsonObject.optString("levelThreeProduct");
                                jsonStrToJSONArray(levelThreeProductStr,2);
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                            }
                        });
                    } else {
                        // The body is parsed again only to read msg. getString throws
                        // JSONException when msg is absent, and the catch below just prints the
                        // trace, so no toast appears in that case.
                        JSONObject jsonObj1 = new JSONObject(res);
                        String msg = jsonObj1.getString("msg");
                        if (msg != null && !msg.isEmpty()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The server's own message is shown when it is non-empty;
                                    // otherwise the generic request-failed text is used.
                                    ToastUtil.showToast(msg);
                                }
                            });
                        } else {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast( getResources().getString(R.string.Request_failed));
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    // A body that is not valid JSON, or one without code, ends here with only a
                    // printed stack trace.
                    e.printStackTrace();
                }
            }
            @Override
            public void onFailure(Call call, IOException e) {
                // A transport failure shows the generic request-failed toast on the main thread.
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
     * Turns one level's text, a JSON array of arrays of product objects, into ProductModel objects
     * and stores them by groupId: 0, 1 and 2 are levels one, two and three. It runs on the network
     * thread. Only group 0 also posts a list refresh.
     */
    public void jsonStrToJSONArray(String str, int groupId) {
        // The string is passed through JSON.toJSON and back to text before parseArray reads it as
        // the outer array.
        com.alibaba.fastjson.JSONArray jsonArray = JSON.parseArray(JSON.toJSON(str).toString());
        com.alibaba.fastjson.JSONArray showList = new com.alibaba.fastjson.JSONArray();
        List<ProductModel> listBeans = new ArrayList<>();
        // 横向的拍平
        for (com.alibaba.fastjson.JSONArray itemList : (Iterable<com.alibaba.fastjson.JSONArray>) (Iterable) jsonArray) {
            if (itemList.size() > 0) {
                showList.addAll(itemList);
            }
        }
        // 结构赋值
        for (Object element : showList) {
            // Each element is serialized again and bound to ProductModel by field name through
            // fastjson.
            ProductModel listBean = JSON.parseObject(JSON.toJSONString(element), ProductModel.class);
            listBeans.add(listBean);
        }
        // Groups 1 and 2 only replace their list. They are shown when the matching tab is tapped.
        if (groupId == 0) {
            this.levelOneListDataBeans = listBeans;
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshListView(levelOneListDataBeans);
                }
            });

        } else if (groupId == 1) {
            this.levelTwoListDataBeans = listBeans;
        }
        if (groupId == 2) {
            this.levelThreeListDataBeans = listBeans;
        }
    }

    /**
     * 刷新ListView
     */
    private void refreshListView(List<ProductModel> listData) {
        list_view.setVisibility(View.INVISIBLE);
        tipText.setVisibility(View.INVISIBLE);
    }


    /**
     * Opens a product's short link in whatever app handles a VIEW intent for that address. It does
     * so only when the app language is zh and the link is non-empty; any other language returns at
     * once. getTblink_short must not return null here.
     */
    public void goToDetail(ProductModel productModel) {
        if (!LanguageSp.getLanguage(mContext).equals("zh")) {
            return;
        }
        if (!productModel.getTblink_short().isEmpty()){
            Intent intent = new Intent();
            intent.setAction("android.intent.action.VIEW");
            intent.setData(Uri.parse(productModel.getTblink_short()));
            startActivity(intent);
        }
    }


    /**
     * 获取应用版本号
     */
    public static String packageVersionName(Context context) {
        // Returns the installed versionName, or null when the package lookup fails. initDatas
        // sends it as the version parameter.
        String version = null;
        PackageManager packageManager = context.getPackageManager();
        try {
            PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            version = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return version;
    }

    /**
     * Builds the report request, picking the subject user, the endpoint and fixed client fields,
     * then parses the response on the network thread. It fills every report view and finally
     * attaches the nine tile handlers.
     */
    private void initDatas() {
        // The loading dialog is created here and closed first thing in both callbacks.
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.Loading));
        Map<String, Object> params = new HashMap<>();

        // The stored user id comes from the private "user" preferences file under kUserId, with
        // empty as default.
        SharedPreferences pref = mContext.getSharedPreferences("user", MODE_PRIVATE);
        String userId = pref.getString("kUserId", "");
        Intent intent = getIntent();

        String path;

        // Type 1: the stored id is sent as merchantId and the intent's userId, possibly null,
        // becomes the subject. Any other type keeps the stored id unless the intent's userId is
        // non-empty.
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

        // pushType 1 asks the history endpoint for one saved record, using the intent's recordId
        // (0 if absent). Otherwise a fresh analysis is requested from analyse/go.
        if (getIntent().getIntExtra("pushType", 0) == 1) {
            params.put("recordId", getIntent().getIntExtra("recordId", 0));
            path = "analyse/goHis";
        } else {
            path = "analyse/go";
        }

        // Fixed client tag, the app version from packageVersionName and detection type 301 go with
        // every report request.
        params.put("client", "Android");
        params.put("version", packageVersionName(mContext));
        params.put("detectionType", 301);

        HttpUtil.sendOKHttpRequest(mContext, path, null, params, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                // The dialog is closed before the toast so a failed request never leaves the
                // spinner on screen.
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
                // Closing comes before parsing, so the dialog also goes away when the parse below
                // throws.
                LoadDialogUtils.closeDialog(mDialog);
                String responseData = response.body().string();
                Log.e("response", "--------->>" + responseData);
                try {
                    JSONObject jsonObjectAll = new JSONObject(responseData);

                    if (jsonObjectAll.getInt("code") == 200) {
                        JSONObject jsonObject = jsonObjectAll.optJSONObject("data");
                        if (jsonObject != null) {

                            // Kept from the response, 0 when the key is absent.
                            recordId = jsonObject.optInt("recordId", 0);

                            // createTime is read as yyyy-MM-dd HH:mm and shown as MM.dd.yyyy
                            // HH:mm. A parse failure throws ParseException to the outer catch,
                            // which skips everything after this point in the response.
                            String createTimeString = jsonObject.optString("createTime");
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

                            // Every region label is first set to its healthy text. The attention
                            // updates below are posted after this runnable, and posted runnables
                            // run in order, so a flagged region ends up with the red attention
                            // text.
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

                            // pos maps keys "1" to "6" to regions: 1 left forehead, 2 right
                            // forehead, 3 middle forehead, 4 top, 5 occipital area, 6 both sides.
                            // A region is flagged only when its level1 array is non-empty.
                            JSONObject posJsonObject = jsonObject.optJSONObject("pos");
                            if (posJsonObject != null) {
                                // Key "2", the right forehead label.
                                JSONObject foreheadRightPos = posJsonObject.optJSONObject("2");
                                if (foreheadRightPos != null) {
                                    JSONArray levelArray = foreheadRightPos.optJSONArray("level1");
                                    if (levelArray != null && levelArray.length() > 0) {
                                        // The label becomes the region name plus the attention
                                        // word inside a font tag in the same red used for high
                                        // grades, rendered through Html.fromHtml.
                                        String tempString = "<font color=\"#BF0E0E\">%s";
                                        String attentionString = getResources().getString(R.string.attention);
                                        String desText = String.format(tempString, attentionString);
                                        String fString = getResources().getString(R.string.Forehead_Right) + "：" + desText;
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Forehead_Right.setText(Html.fromHtml(fString));
                                                // The tap handler is attached only to flagged
                                                // regions, so healthy labels stay inert.
                                                Forehead_Right.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        // One attention overlay serves all six regions. It
                                                        // is inflated on the first tap and only shown again
                                                        // on later taps.
                                                        if (attentionMaskView != null) {
                                                            attentionMaskView.setVisibility(View.VISIBLE);
                                                        } else {
                                                            ViewGroup rootContainer = findViewById(android.R.id.content);
                                                            attentionMaskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask_attention, rootContainer, false);
                                                            rootContainer.addView(attentionMaskView);
                                                        }
                                                        // title_attention and detail_attention live in the
                                                        // overlay, so they are found only after it has been
                                                        // added to the content root.
                                                        TextView titleTextView = findViewById(R.id.title_attention);
                                                        titleTextView.setText(getResources().getString(R.string.Forehead_Right));
                                                        TextView detailTextView = findViewById(R.id.detail_attention);
                                                        String attentionText = "";
                                                        // Builds the detail line from every level1 entry.
                                                        // Each of eight known grade phrases is swapped for
                                                        // its localized resource, an unknown entry is kept
                                                        // verbatim, and entries are joined with a full-width
                                                        // comma. Two entries give "A，B" and a single entry
                                                        // just "A".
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
                                                        // The close handler is bound again on every open. It
                                                        // hides the overlay without removing it.
                                                        maskAttentionClick();

                                                    }
                                                });
                                            }
                                        });

                                    }
                                }
                                // Key "1", the left forehead label, handled the same way as key
                                // "2".
                                JSONObject foreheadLeftPos = posJsonObject.optJSONObject("1");
                                if (foreheadLeftPos != null) {
                                    JSONArray levelArray = foreheadLeftPos.optJSONArray("level1");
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
                                // Key "3", the middle forehead label, same flow.
                                JSONObject foreheadMiddlePos = posJsonObject.optJSONObject("3");
                                if (foreheadMiddlePos != null) {
                                    JSONArray levelArray = foreheadMiddlePos.optJSONArray("level1");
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
                                // Key "4", the top of the head, same flow.
                                JSONObject topPos = posJsonObject.optJSONObject("4");
                                if (topPos != null) {
                                    JSONArray levelArray = topPos.optJSONArray("level1");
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
                                // Key "5", the occipital area, same flow.
                                JSONObject occipitalPos = posJsonObject.optJSONObject("5");
                                if (occipitalPos != null) {
                                    JSONArray levelArray = occipitalPos.optJSONArray("level1");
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
                                // Key "6", both sides, same flow.
                                JSONObject twoSidesPos = posJsonObject.optJSONObject("6");
                                if (twoSidesPos != null) {
                                    JSONArray levelArray = twoSidesPos.optJSONArray("level1");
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

                            // The overall score is floored and then printed without decimals, so
                            // "78.6" shows 78 and "-0.5" shows -1. The Stage text is set only when
                            // a score is present; otherwise levelText receives an empty string.
                            String scalpScoreStr = jsonObject.optString("scalpScore");
                            String levelStr = "";
                            if (scalpScoreStr != null && !scalpScoreStr.isEmpty()) {
                                double flooredScalpScore = Math.floor(Double.parseDouble(scalpScoreStr));
                                levelStr = getResources().getString(R.string.Stage);
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        scalpScoreTextView.setText(String.format("%.0f", flooredScalpScore));
                                    }
                                });
                            }
                            // A final copy is needed because the anonymous runnable can capture
                            // only effectively final locals.
                            String finalLevelStr = levelStr;
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    levelText.setText(finalLevelStr);
                                }
                            });

                            // optString returns empty when people_image is absent, so no request
                            // is made then. Width and height 0 tell Volley not to scale the image,
                            // and RGB_565 uses two bytes per pixel without alpha. Errors are
                            // ignored, so the avatar view keeps whatever it showed before.
                            String urlStr = jsonObject.optString("people_image");
                            if (!urlStr.isEmpty()) {
                                ImageRequest imageRequest = new ImageRequest(
                                        urlStr,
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

                                mImageQueue.add(imageRequest);
                            }

                            // Names longer than six characters have characters 3 to 6 replaced by
                            // four asterisks: "ABCDEFGHI" becomes "ABC****HI" and a
                            // seven-character "ABCDEFG" becomes "ABC****". Shorter names are shown
                            // in full.
                            String name = jsonObject.optString("people_name");
                            if (!name.isEmpty()) {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        peopleNameText.setText(name);
                                        StringBuilder tempNameString = new StringBuilder(name);
                                        if (name.length() > 6) {
                                            tempNameString.replace(3, 7, "****");
                                            peopleNameText.setText(tempNameString.toString());
                                        }
                                    }
                                });
                            }

                            // The empty-object fallback lets every tile handler call optJSONArray
                            // on imageUrls directly.
                            imageUrls = jsonObject.optJSONObject("url");
                            if (imageUrls == null) {
                                imageUrls = new JSONObject();
                            }

                            // The first two entries of duan_wei are matched by substring against
                            // seven fixed words. The first becomes a short title resource and the
                            // second its matching _tip resource. An entry that matches none of the
                            // words is shown exactly as received.
                            JSONArray levelJSONArray = jsonObject.optJSONArray("duan_wei");
                            if (levelJSONArray != null && levelJSONArray.length() > 0) {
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
                            if (levelJSONArray != null && levelJSONArray.length() > 1) {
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

                            // Follicle map. Only this score is guarded: NaN becomes 0 and an
                            // infinite value becomes 1 before it is shown with two decimals and
                            // the h_f unit text.
                            JSONObject oneObject = jsonObject.optJSONObject("follicle_score_map");
                            if (oneObject != null) {
                                String gradeStr = oneObject.optString("grade");
                                if (!gradeStr.isEmpty()) {
                                    // updateTextView gets the raw grade word and translates it
                                    // itself, so gradeStr keeps the server word for comparisons.
                                    updateTextView(oneMark, gradeStr);
                                }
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

                            // Hair density map. optDouble without a fallback returns NaN when
                            // score is missing, and the two-decimal format then prints NaN.
                            JSONObject twoObject = jsonObject.optJSONObject("hair_density_score_map");
                            if (twoObject != null) {

                                String gradeStr = twoObject.optString("grade");
                                if (!gradeStr.isEmpty()) {
                                    updateTextView(twoMark, gradeStr);
                                }
                                twoScore = twoObject.optDouble("score");

                                updateTextView(twoResultText, String.format("%.2f", twoScore) + "fu/cm²");
                                twoAdviceText = twoObject.optString("advice");

                                // For the standard grade the server advice is replaced by a local
                                // resource. Other grades keep the server's advice text.
                                if (gradeStr.equals("标准")) {
                                    twoAdviceText = getResources().getString(R.string.The_amount_of_hair);
                                }
                            }

                            // Hair texture map, shown in µm, with the same standard-grade advice
                            // override.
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

                            // Keratin map, shown as a percentage, with the same standard-grade
                            // advice override.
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

                            // Scalp oil map, shown as a percentage, with the same standard-grade
                            // advice override.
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

                            // Redness map, shown as a percentage, with the same standard-grade
                            // advice override.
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

                            // Hair max radius map. The low and standard grades both get local
                            // advice texts, while a high grade keeps the server advice.
                            JSONObject sevenObject = jsonObject.optJSONObject("hair_max_rad_score_map");
                            if (sevenObject != null) {
                                String gradeStr = sevenObject.optString("grade");
                                if (!gradeStr.isEmpty()) {
                                    updateTextView(sevenMark, gradeStr);
                                }
                                sevenScore = sevenObject.optDouble("score");
                                updateTextView(sevenResultText, String.format("%.2f", sevenScore) + "µm");
                                sevenAdviceText = sevenObject.optString("advice");

                                if (gradeStr.equals("偏低")) {
                                    sevenAdviceText = getResources().getString(R.string.Your_hair_is);
                                } else if (gradeStr.equals("标准")) {
                                    sevenAdviceText = getResources().getString(R.string.Your_hair_diameter);
                                }
                            }

                            // Dandruff map. The high and standard grades get local texts, while a
                            // low grade keeps the server advice.
                            JSONObject eightObject = jsonObject.optJSONObject("scurf_area_score_map");
                            if (eightObject != null) {
                                String gradeStr = eightObject.optString("grade");
                                if (!gradeStr.isEmpty()) {
                                    updateTextView(eightMark, gradeStr);
                                }
                                eightScore = eightObject.optDouble("score");
                                updateTextView(eightResultText, String.format("%.2f", eightScore) + "%");
                                eightAdviceText = eightObject.optString("advice");

                                if (gradeStr.equals("偏高")) {
                                    eightAdviceText = getResources().getString(R.string.If_you_have);
                                } else if (gradeStr.equals("标准")) {
                                    eightAdviceText = getResources().getString(R.string.Your_scalp_looks);
                                }
                            }

                            // White-hair ratio map. The high and standard grades get local texts,
                            // while a low grade keeps the server advice.
                            JSONObject nineObject = jsonObject.optJSONObject("white_ratio_score_map");
                            if (nineObject != null) {
                                String gradeStr = nineObject.optString("grade");
                                if (!gradeStr.isEmpty()) {
                                    updateTextView(nineMark, gradeStr);
                                }
                                nineScore = nineObject.optDouble("score");
                                updateTextView(nineResultText, String.format("%.2f", nineScore) + "%");
                                nineAdviceText = nineObject.optString("advice");

                                if (gradeStr.equals("偏高")) {
                                    nineAdviceText = getResources().getString(R.string.You_have_obvious_white);
                                } else if (gradeStr.equals("标准")) {
                                    nineAdviceText = getResources().getString(R.string.You);
                                }
                            }

                            // 一句话总结
                            String language = LanguageSp.getLanguage(mContext);
                            // Seven of the nine metrics feed the summary. Hair max radius and
                            // white ratio do not take part.
                            double follicleActivityScore = oneScore;
                            double hairDensityScore = twoScore;
                            double hairDiameterScore = threeScore;
                            double stratumCorneumScore = fourScore;
                            double sebumScore = fiveScore;
                            double rednessScore = sixScore;
                            double dandruffScore = eightScore;

                            StringBuilder summaryBuilder = new StringBuilder();
                            // Thresholds: follicle below 1.0, density below 80, diameter below 15,
                            // keratin above 3, and oil, redness and dandruff above 15. Each hit
                            // appends a phrase and counts one problem. With follicle 0.8, density
                            // 90 and the rest in range, the text is the low-follicle phrase
                            // followed by the closing advice.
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

                                // With no problems the whole text is replaced, which also drops
                                // the normal-follicle phrase appended earlier.
                                if (problemCount == 0) {
                                    summaryBuilder = new StringBuilder("你的头皮比较健康，请继续保持！");
                                } else {
                                    summaryBuilder.append("请注意这些方面的问题，平时注意头皮养护，必要时可以咨询医生。");
                                }
                            } else {
                                // Any language other than zh gets the English text, built with the
                                // same thresholds and the same order.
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

                            // Six grades go to the radar keyed by score-map name, as raw words,
                            // with empty when a map has no grade. A missing map leaves its key
                            // out, and maps seven to nine are not sent.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (oneWordText != null) oneWordText.setText(oneWordSummary);
                                    if (sixRadar != null) {
                                        java.util.HashMap<String,String> grades = new java.util.HashMap<>();
                                        if (threeObject != null) grades.put("hair_texture_score_map", threeObject.optString("grade", ""));
                                        if (twoObject != null) grades.put("hair_density_score_map", twoObject.optString("grade", ""));
                                        if (oneObject != null) grades.put("follicle_score_map", oneObject.optString("grade", ""));
                                        if (sixObject != null) grades.put("redness_area_score_map", sixObject.optString("grade", ""));
                                        if (fiveObject != null) grades.put("scalp_oil_area_score_map", fiveObject.optString("grade", ""));
                                        if (fourObject != null) grades.put("keratinocytes_score_map", fourObject.optString("grade", ""));
                                        sixRadar.setGrades(grades);
                                    }
                                }
                            });

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Initial marker state before any tile is tapped: the first
                                    // bar has three segments, the other two have two, and all sit
                                    // at 0.5 with the standard grade.
                                    oneCustomProgressView.setProgressType(CustomProgressView.TYPE_THREE_SEGMENT);
                                    twoCustomProgressView.setProgressType(CustomProgressView.TYPE_TWO_SEGMENT);
                                    threeCustomProgressView.setProgressType(CustomProgressView.TYPE_TWO_SEGMENT);

                                    float starProgress = 0.5f;

                                    String str = "标准";
                                    oneCustomProgressView.setProgressAndGrade(starProgress, str);
                                    twoCustomProgressView.setProgressAndGrade(starProgress, str);
                                    threeCustomProgressView.setProgressAndGrade(starProgress, str);
                                }
                            });

                            // Trend slot "1" fills index 0 of data and the unprefixed score
                            // fields.
                            JSONObject jsonObjectTop;
                            jsonObjectTop = jsonObject.optJSONObject("1");
                            if (jsonObjectTop != null) {
                                // A bad time string yields an empty axis label instead of aborting
                                // the response, unlike createTime above.
                                String dateString1 = jsonObjectTop.optString("time", "");
                                Date date;
                                if (!dateString1.isEmpty()) {
                                    try {
                                        date = CalendarDateUtil.stringToDate(dateString1, "yyyy-MM-dd HH:mm");
                                        data[0] = CalendarDateUtil.dateToString(date, "MM-dd");
                                    } catch (Exception e) {
                                        data[0] = "";
                                    }
                                } else {
                                    data[0] = "";
                                }


                                // Only follicle_score gets the NaN and infinity guard. The other
                                // keys default to 0 when missing.
                                follicle_score = jsonObjectTop.optDouble("follicle_score", 0);
                                if (Double.isNaN(follicle_score)) {
                                    // 如果变量 score 是 NaN，则进行相应处理
                                    follicle_score = 0;
                                } else if (Double.isInfinite(follicle_score)) {
                                    // 如果变量 score 是无穷大或负无穷大，则进行相应处理
                                    follicle_score = 1;
                                }
                                // new BigDecimal(double) takes the exact binary value, so half-up
                                // rounding follows that value rather than the decimal text: 2.675
                                // is stored just below 2.675 and becomes 2.67.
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

                            // Trend slot "2" fills index 1 of data and the two_ fields, with the
                            // same steps as slot "1".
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
                            // Trend slot "3" fills index 2 and the three_ fields.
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
                            // Trend slot "4" fills index 3 and the four_ fields.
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

                            // Trend slot "5" fills index 4 and the five_ fields. A missing slot
                            // keeps 0.0 values and an empty label, which still plot as a point at
                            // 0.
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


                            // The tile handlers are attached only after every score, trend value
                            // and advice text above has been stored. Before a 200 response with
                            // data arrives, tapping a tile does nothing.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Tile 0, follicle: first panel, three-segment bar, bounds 1.0
                                    // to 3.0.
                                    oneSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            smallIndex = 0;
                                            // updateTextView posts the text, so it lands after
                                            // this click handler returns.
                                            if (!oneAdviceText.isEmpty()) {
                                                updateTextView(one_advice, oneAdviceText);
                                            }
                                            // These bound labels match the bounds passed to
                                            // calculateThreeSegmentProgress and the Y-axis range
                                            // initChart uses for index 0.
                                            oneLowText.setText("1.0" + getResources().getString(R.string.h_f));
                                            oneHighText.setText("3.0" + getResources().getString(R.string.h_f));
                                            oneChart.setVisibility(View.VISIBLE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            oneSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            // yScore must be set before initChart, because
                                            // addNewPoint reads all five entries.
                                            yScore = new float[]{(float) follicle_score, (float) two_follicle_score, (float) three_follicle_score, (float) four_follicle_score, (float) five_follicle_score};
                                            initChart(0);

                                            // The url object was replaced with an empty one when
                                            // missing, so this yields null rather than throwing,
                                            // and the loop below then adds nothing.
                                            JSONArray imageArray = imageUrls.optJSONArray("follicle");

                                            mImagesList = new ArrayList<>();
                                            // The fixed reference image always comes first.
                                            // MyAdapter shows the tag only for it at position 0.
                                            mImagesList.add("https://cdn.example/icons/healthy_scalp.png");
                                            for (int i = 0; imageArray != null && i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            // A new adapter is set on each click so the strip
                                            // binds the list just built.
                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView = findViewById(R.id.recyclerview);
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            oneCustomProgressView.setProgressType(CustomProgressView.TYPE_THREE_SEGMENT);

                                            // toRawGrade maps the localized grade back to the raw
                                            // word. Any other text passes through unchanged and
                                            // lands in the standard branch of the progress
                                            // calculation.
                                            String str = toRawGrade(oneMark.getText().toString());
                                            // The marker position comes from the score, the two
                                            // bounds and the grade text. The grade is read back
                                            // from oneMark as the server's grade word, so it is
                                            // whatever the response set there, or the layout's own
                                            // text when the grade was empty.
                                            float starProgress = calculateThreeSegmentProgress(oneScore, 1.0, 3.0, str);
                                            oneCustomProgressView.setProgressAndGrade(starProgress, str);

                                        }
                                    });
                                    // Tile 1, hair density: first panel, bounds 80 to 140 fu/cm²,
                                    // images from the "hair" category.
                                    twoSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            smallIndex = 1;
                                            if (!twoAdviceText.isEmpty()) {
                                                updateTextView(one_advice, twoAdviceText);
                                            }
                                            oneLowText.setText("80fu/cm²");
                                            oneHighText.setText("140fu/cm²");
                                            oneChart.setVisibility(View.VISIBLE);
                                            twoChart.setVisibility(View.GONE);
                                            threeChart.setVisibility(View.GONE);
                                            clearSmallViewColor();
                                            twoSmallView.setBackground(getResources().getDrawable(R.drawable.radius_bg_select_view));

                                            yScore = new float[]{(float) hair_density_score, (float) two_hair_density_score, (float) three_hair_density_score, (float) four_hair_density_score, (float) five_hair_density_score};
                                            initChart(0);

                                            JSONArray imageArray = imageUrls.optJSONArray("hair");

                                            mImagesList = new ArrayList<>();
                                            mImagesList.add("https://cdn.example/icons/healthy_scalp.png");
                                            for (int i = 0; imageArray != null && i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView = findViewById(R.id.recyclerview);
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            oneCustomProgressView.setProgressType(CustomProgressView.TYPE_THREE_SEGMENT);

                                            String str = toRawGrade(twoMark.getText().toString());
                                            // With twoScore 110 and the standard grade: 0.33 +
                                            // (30/60)×0.34 = 0.50.
                                            float starProgress = calculateThreeSegmentProgress(twoScore, 80.0, 140.0, str);
                                            oneCustomProgressView.setProgressAndGrade(starProgress, str);
                                        }
                                    });

                                    // Tile 2, hair texture: first panel, bounds 15 to 40 µm. It
                                    // also uses the "hair" images, so tiles 1 and 2 show the same
                                    // photos.
                                    threeSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            smallIndex = 2;
                                            if (!threeAdviceText.isEmpty()) {
                                                updateTextView(one_advice, threeAdviceText);
                                            }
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
                                            for (int i = 0; imageArray != null && i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mRecyclerView = findViewById(R.id.recyclerview);
                                            mRecyclerView.setAdapter(mMyAdapter);

                                            oneCustomProgressView.setProgressType(CustomProgressView.TYPE_THREE_SEGMENT);

                                            String str = toRawGrade(threeMark.getText().toString());
                                            float starProgress = calculateThreeSegmentProgress(threeScore, 15.0, 40.0, str);
                                            oneCustomProgressView.setProgressAndGrade(starProgress, str);
                                        }
                                    });

                                    // Tile 3, keratin: second panel, two-segment bar, bounds 0 to
                                    // 3.0%.
                                    fourSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            smallIndex = 3;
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

                                            JSONArray imageArray = imageUrls.optJSONArray("follicle_keratinocytes");

                                            mImagesList = new ArrayList<>();
                                            mImagesList.add("https://cdn.example/icons/healthy_scalp.png");
                                            for (int i = 0; imageArray != null && i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mTwoRecyclerView = findViewById(R.id.twoRecyclerview);
                                            mTwoRecyclerView.setAdapter(mMyAdapter);

                                            twoCustomProgressView.setProgressType(CustomProgressView.TYPE_TWO_SEGMENT);

                                            String str = toRawGrade(fourMark.getText().toString());
                                            // With fourScore 1.2 and the standard grade, raw
                                            // progress is 0.4 and the marker sits at 0.2.
                                            float starProgress = calculateTwoSegmentProgress(fourScore, 0, 3.0, str);
                                            twoCustomProgressView.setProgressAndGrade(starProgress, str);

                                        }
                                    });
                                    // Tile 4, scalp oil: second panel, bounds 0 to 15%, images
                                    // from "scalp_oil".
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
                                            for (int i = 0; imageArray != null && i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mTwoRecyclerView = findViewById(R.id.twoRecyclerview);
                                            mTwoRecyclerView.setAdapter(mMyAdapter);

                                            twoCustomProgressView.setProgressType(CustomProgressView.TYPE_TWO_SEGMENT);

                                            String str = toRawGrade(fiveMark.getText().toString());
                                            float starProgress = calculateTwoSegmentProgress(fiveScore, 0, 15.0, str);
                                            twoCustomProgressView.setProgressAndGrade(starProgress, str);
                                        }
                                    });
                                    // Tile 5, redness: second panel, bounds 0 to 15%, images from
                                    // "opcs_redness".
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
                                            for (int i = 0; imageArray != null && i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mTwoRecyclerView = findViewById(R.id.twoRecyclerview);
                                            mTwoRecyclerView.setAdapter(mMyAdapter);

                                            twoCustomProgressView.setProgressType(CustomProgressView.TYPE_TWO_SEGMENT);

                                            String str = toRawGrade(sixMark.getText().toString());
                                            float starProgress = calculateTwoSegmentProgress(sixScore, 0, 15.0, str);
                                            twoCustomProgressView.setProgressAndGrade(starProgress, str);

                                        }
                                    });
                                    // Tile 6, hair max radius: third panel with a three-segment
                                    // bar, bounds 15 to 37.5 µm.
                                    sevenSmallView.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            smallIndex = 6;
                                            if (!sevenAdviceText.isEmpty()) {
                                                updateTextView(three_advice, sevenAdviceText);
                                            }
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
                                            for (int i = 0; imageArray != null && i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mThreeRecyclerView = findViewById(R.id.threeRecyclerview);
                                            mThreeRecyclerView.setAdapter(mMyAdapter);

                                            // The third panel's bar is switched back to three
                                            // segments here, because tiles 7 and 8 leave it as
                                            // two-segment.
                                            threeCustomProgressView.setProgressType(CustomProgressView.TYPE_THREE_SEGMENT);

                                            String str = toRawGrade(sevenMark.getText().toString());
                                            float starProgress = calculateThreeSegmentProgress(sevenScore, 15.0, 37.5, str);
                                            threeCustomProgressView.setProgressAndGrade(starProgress, str);
                                        }
                                    });
                                    // Tile 7, dandruff: third panel with a two-segment bar, bounds
                                    // 0 to 15%.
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
                                            for (int i = 0; imageArray != null && i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mThreeRecyclerView = findViewById(R.id.threeRecyclerview);
                                            mThreeRecyclerView.setAdapter(mMyAdapter);

                                            threeCustomProgressView.setProgressType(CustomProgressView.TYPE_TWO_SEGMENT);

                                            String str = toRawGrade(eightMark.getText().toString());
                                            float starProgress = calculateTwoSegmentProgress(eightScore, 0, 15.0, str);
                                            threeCustomProgressView.setProgressAndGrade(starProgress, str);
                                        }
                                    });
                                    // Tile 8, white ratio: third panel with a two-segment bar,
                                    // bounds 0 to 15%, images from "white_hair".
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
                                            for (int i = 0; imageArray != null && i < imageArray.length(); i++) {
                                                mImagesList.add(imageArray.optString(i));
                                            }

                                            mMyAdapter = new MyAdapter();
                                            mThreeRecyclerView = findViewById(R.id.threeRecyclerview);
                                            mThreeRecyclerView.setAdapter(mMyAdapter);

                                            threeCustomProgressView.setProgressType(CustomProgressView.TYPE_TWO_SEGMENT);

                                            String str = toRawGrade(nineMark.getText().toString());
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
                        // A non-200 code shows the server's msg, or the generic failure text when
                        // msg is empty. A missing msg throws JSONException, which is only logged.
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
                    // Malformed JSON anywhere in the report stops processing at that point. Views
                    // already posted keep their new text.
                    e.printStackTrace();
                } catch (ParseException e) {
                    // A ParseException from a date parse outside the per-slot guards, such as
                    // createTime, is logged here and the rest of the response is skipped.
                    e.printStackTrace();
                }
            }
        });
    }

    /**
     * Opens the full-screen viewer over mImagesList, starting at index and animating from the
     * R.id.image view inside the strip of the panel chosen by smallIndex. A value outside 0 to 8
     * opens nothing.
     */
    private void showBigPhoto(int index) {
        // The strip is picked by smallIndex rather than passed in, so the viewer always pairs the
        // last tapped tile's list with that tile's panel.
        if (smallIndex == 0 || smallIndex == 1 || smallIndex == 2) {
            OpenImage.with(mContext)
                    .setClickRecyclerView(mRecyclerView, new SourceImageViewIdGet() {
                        @Override
                        public int getImageViewId(OpenImageUrl openImageUrl, int i) {
                            return R.id.image;
                        }
                    })
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP,true)
                    .setImageUrlList(mImagesList, MediaType.IMAGE)
                    .setClickPosition(index)
                    .show();
        } else if (smallIndex == 3 || smallIndex == 4 || smallIndex == 5) {
            OpenImage.with(mContext)
                    .setClickRecyclerView(mTwoRecyclerView, new SourceImageViewIdGet() {
                        @Override
                        public int getImageViewId(OpenImageUrl openImageUrl, int i) {
                            return R.id.image;
                        }
                    })
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP,true)
                    .setImageUrlList(mImagesList, MediaType.IMAGE)
                    .setClickPosition(index)
                    .show();
        } else if (smallIndex == 6 || smallIndex == 7 || smallIndex == 8) {
            OpenImage.with(mContext)
                    .setClickRecyclerView(mThreeRecyclerView, new SourceImageViewIdGet() {
                        @Override
                        public int getImageViewId(OpenImageUrl openImageUrl, int i) {
                            return R.id.image;
                        }
                    })
                    .setSrcImageViewScaleType(ImageView.ScaleType.CENTER_CROP,true)
                    .setImageUrlList(mImagesList, MediaType.IMAGE)
                    .setClickPosition(index)
                    .show();
        }
    }

    /**
     * Gives all nine tiles the plain background. The caller then highlights the tapped tile.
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
     * Converts dp to pixels with rounding: 16 dp at density 2.75 is 44.0 + 0.5, which truncates to
     * 44.
     */
    public static int dip2px(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据分界线和等级计算进度（0.0-1.0）
     *
     * @param value      当前输入值
     * @param lowLimit   低分界线
     * @param highLimit  高分界线
     * @param level      等级（"标准"、"偏低"或"偏高"）
     * @return 计算后的进度值（0.0-1.0）
     */
    private float calculateThreeSegmentProgress(double value, double lowLimit, double highLimit, String level) {
        // Progress starts at 0 and is overwritten by the band formula whenever no early return
        // applies.
        double progress = 0.0;

        // Low band, 0 to 0.33. A value at or below 0 pins to 0 and a value at or above lowLimit
        // pins to 0.33. With lowLimit 1.0, value 0.5 gives 0.5 × 0.33 = 0.165.
        if ("偏低".equals(level) ) {
            // 区间1: [0, lowLimit] -> [0.0, 0.33]
            if (value <= 0) {
                return 0.0F;
            }
            if (value >= lowLimit) {
                return 0.33F;
            }
            progress = ((value - 0) / (lowLimit - 0)) * 0.33;
        } else if ("偏高".equals(level)) {
            // 区间3: [highLimit, max(value, 1.2*highLimit)] -> [0.67, 1.0]
            double maxVal = Math.max(value, 1.2 * highLimit);
            // The high band's upper end is max(value, 1.2×highLimit), so any value beyond
            // 1.2×highLimit becomes its own maximum and returns 1.0. With highLimit 3: value 3.3
            // gives maxVal 3.6 and 0.67 + 0.5×0.33 = 0.835, while value 4 gives 1.0.
            if (value <= highLimit) {
                return 0.67F;
            }
            if (value >= maxVal) {
                return 1.0F;
            }
            progress = 0.67 + ((value - highLimit) / (maxVal - highLimit)) * 0.33;
        } else { // 标准
            // 区间2: [lowLimit, highLimit] -> [0.33, 0.67]
            if (value <= lowLimit) {
                return 0.33F;
            }
            if (value >= highLimit) {
                return 0.67F;
            }
            // Standard band, 0.33 to 0.67, width 0.34. With limits 1 and 3, value 2 gives 0.33 +
            // 0.5×0.34 = 0.50. Any unrecognised level string also lands in this branch.
            progress = 0.33 + ((value - lowLimit) / (highLimit - lowLimit)) * 0.34;
        }

        return (float) progress;
    }

    /**
     * Inverse of the translation in updateTextView: the localized Low, High and Norm texts return
     * the server's grade words. Any other text, such as a layout default or an unknown grade, is
     * returned unchanged.
     */
    private String toRawGrade(String level) {
        if (getResources().getString(R.string.Low).equals(level)) return "偏低";
        if (getResources().getString(R.string.High).equals(level)) return "偏高";
        if (getResources().getString(R.string.Norm).equals(level)) return "标准";
        return level;
    }

    /**
     * Scales value linearly from lowLimit to highLimit into 0 to 1 and clamps it. Low, standard
     * and unrecognised grades go in the lower half and high grades in the upper half. With limits
     * 0 and 15, value 6 gives 0.4: 0.2 for standard, 0.7 for high. Value 20 clamps to 1, giving
     * 0.5 or 1.0.
     */
    private float calculateTwoSegmentProgress(double value, double lowLimit, double highLimit, String level) {
        double progress = 0.0;

        // 计算原始进度百分比
        double rawProgress = (value - lowLimit) / (highLimit - lowLimit);
        // Clamping keeps out-of-range values on the bar: a negative raw value becomes 0 and one
        // above 1 becomes 1.
        rawProgress = Math.max(0.0, Math.min(1.0, rawProgress));

        // 根据等级应用不同的进度区间
        if ("偏低".equals(level) || "标准".equals(level)) {
            // 0-0.5 区间
            progress = rawProgress * 0.5;
        } else if ("偏高".equals(level)) {
            // 0.5-1.0 区间
            progress = 0.5 + (rawProgress * 0.5);
        } else {
            // 默认处理
            progress = rawProgress * 0.5;
        }

        return (float) progress;
    }

    /**
     * Posts the update so it can be called from the network thread. Empty text is ignored and
     * leaves the view as it was. Other text is set as given and, for the three grade words,
     * replaced by the localized Low, High or Norm text in a grade colour. The high colour matches
     * the red attention text on the region labels. Non-grade text keeps the view's current colour.
     */
    private void updateTextView(TextView textView, String level) {

        // 在 UI 线程中更新 TextView
        runOnUiThread(() -> {
            if (!level.isEmpty()) {
                if (textView != null) {
                    textView.setText(level);
                    if (level.equals("偏低")) {
                        textView.setText(ZdAnalyzeActivity.this.getResources().getString(R.string.Low));
                        textView.setTextColor(Color.parseColor("#2FB400"));
                    } else if (level.equals("偏高")) {
                        textView.setText(ZdAnalyzeActivity.this.getResources().getString(R.string.High));
                        textView.setTextColor(Color.parseColor("#BF0E0E"));
                    } else if (level.equals("标准")) {
                        textView.setText(ZdAnalyzeActivity.this.getResources().getString(R.string.Norm));
                        textView.setTextColor(Color.parseColor("#333333"));
                    }
                }
            }

        });

    }

    /**
     * Binds every view the report and tile handlers use, labels the radar and wires the level
     * guide and share buttons. Network data is not touched here.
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

        oneCustomProgressView = findViewById(R.id.oneCustomProgressView);
        twoCustomProgressView = findViewById(R.id.twoCustomProgressView);
        threeCustomProgressView = findViewById(R.id.threeCustomProgressView);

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

        sixRadar = findViewById(R.id.sixRadar);

        createTime = findViewById(R.id.createTime);

        scalpScoreTextView = findViewById(R.id.scalpScore);
        oneWordText = findViewById(R.id.oneWordText);

        // Six radar labels in fixed order. Grades arrive later keyed by score-map name, not by
        // position.
        if (sixRadar != null) {
            List<String> labels = new ArrayList<>();
            labels.add(getResources().getString(R.string.Capillus));
            labels.add(getResources().getString(R.string.Hair_Count));
            labels.add(getResources().getString(R.string.follicle));
            labels.add(getResources().getString(R.string.Sensitive));
            labels.add(getResources().getString(R.string.Oil_content));
            labels.add(getResources().getString(R.string.Keratin));
            sixRadar.setLabels(labels);
        }


        Forehead_Right = findViewById(R.id.Forehead_Right);
        Forehead_Left = findViewById(R.id.Forehead_Left);
        Top = findViewById(R.id.Top);
        Forehead_Middle = findViewById(R.id.Forehead_Middle);
        Occipital_area = findViewById(R.id.Occipital_area);
        Two_Sides = findViewById(R.id.Two_Sides);

        ImageButton levelButton = findViewById(R.id.levelButton);

        // Same overlay flow as the level text in onCreate: inflate once, then toggle visibility.
        levelButton.setOnClickListener(v -> {
            // 显示遮罩层
            if (maskView != null) {
                maskView.setVisibility(View.VISIBLE);
            } else {
                ViewGroup rootView = findViewById(android.R.id.content);
                maskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask, rootView,
                        false);
                rootView.addView(maskView);
            }

            ImageView guideImageView = findViewById(R.id.guide_image);
            if (LanguageSp.getLanguage(mContext).equals("zh")) {
                // 如果是中文，加载中文图片
                guideImageView.setImageResource(R.mipmap.hair_level_zh);
            } else {
                // 如果不是中文，加载英文图片
                guideImageView.setImageResource(R.mipmap.hair_level_en);
            }

            maskClick();
        });

        // The code image follows the app language: zh shows one mipmap and any other language the
        // other.
        ImageView codeImageView = findViewById(R.id.code_image_view);
        if (!LanguageSp.getLanguage(mContext).equals("zh")) {
            codeImageView.setImageResource(R.mipmap.icon_lushair_net);
        } else {
            codeImageView.setImageResource(R.mipmap.icon_mini);
        }

        ImageButton shareButton = findViewById(R.id.shareButton);

        // Share: reveal the code view for the capture, draw the whole scroll content into a
        // bitmap, save it, store its path, hide the code view again and open ShareActivity. On a
        // null bitmap the code view is hidden and a failure toast shown.
        shareButton.setOnClickListener(view -> {
            LinearLayout  codeView =findViewById(R.id.code_view);
            // The code view is revealed only when the app's package name matches neither of the
            // two listed names.
            if (!Constants.getPackageName(mContext).equals("com.lushair.solux") && !Constants.getPackageName(mContext).equals("com.zdjt.jichujilu") ) {
                codeView.setVisibility(View.VISIBLE);
            }
            Bitmap bitmap = scrollViewScreenShot(scrollView);
            if (bitmap != null) {
                BitmapUtils.saveBitmap("shareBmp.jpg", bitmap, mContext);
                // The path is built separately from the save call, so it must match where
                // BitmapUtils.saveBitmap writes the file; the screen opened next receives it only
                // through the shareImagePath key.
                String imagePath = mContext.getFilesDir() + "/images/shareBmp.jpg";
                SharedPreferences sp = mContext.getSharedPreferences("user",
                        Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = sp.edit();
                editor.putString("shareImagePath", imagePath);
                // commit writes synchronously, so the path is stored before the next activity
                // starts.
                editor.commit();
                codeView.setVisibility(View.INVISIBLE);
                Intent intent = new Intent(mContext,
                        ShareActivity.class);
                startActivity(intent);
            } else {
                codeView.setVisibility(View.INVISIBLE);
                ToastUtil.showToast(getResources().getString(R.string.Request_failed));
            }
        });
    }

    /**
     * Binds the tap-to-close handler on the guide overlay's background. It hides the overlay
     * rather than removing it, so the next open reuses it. It must run after the overlay is in the
     * hierarchy, since findViewById looks there.
     */
    private void maskClick() {
        View backGroundView = findViewById(R.id.background);
        backGroundView.setOnClickListener(v -> {
            maskView.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * Same close handler for the region attention overlay, bound again on every open.
     */
    private void maskAttentionClick() {
        View backGroundView = findViewById(R.id.background_attention);
        backGroundView.setOnClickListener(v -> {
            attentionMaskView.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * Points mLineChart at the chart of panel type 0, 1 or 2 and refills the points from yScore
     * and the labels from data. It restyles the single shared line and X axis, builds a two-label
     * Y axis from smallIndex and gives the shared mData to the chosen chart.
     */
    private void initChart(int type){
        if (type == 0) {
            mLineChart = findViewById(R.id.one_line_chart);
        } else if (type == 1) {
            mLineChart = findViewById(R.id.two_line_chart);
        } else {
            mLineChart = findViewById(R.id.three_line_chart);
        }

        // Refills the five points and X labels before the line is configured.
        addNewPoint(5);
        if (mLine == null) {
            // 定义折线
            mLine = new Line(mPointValues);
        }
        // 设置折线颜色
        mLine.setColor(Color.parseColor("#5958cd"));
        // 设置节点形状
        mLine.setShape(ValueShape.CIRCLE);
        // 设置折线是否为曲线，即是否平滑
        mLine.setCubic(true);
        // 设置是否用区域填充
        mLine.setFilled(true);
        // 设置折线上是否显示数值
        mLine.setHasLabels(true);
        // 设置是否显示圆点
        mLine.setHasPoints(true);
        mLine.setFormatter(new SimpleLineChartValueFormatter(2));// 折线点的显示精度（取位数）
        // Cleared first so mData always holds exactly one line, however many times a tile is
        // tapped.
        mLines.clear();
        mLines.add(mLine);
        // X轴数据
        mAxis.setValues(mAxisValues);
        // 是否字体倾斜
        mAxis.setHasTiltedLabels(false);
        // 设置X轴文字颜色
        mAxis.setTextColor(Color.parseColor("#5958cd"));
        // 设置图表X轴名字
        mAxis.setName("");
        // 设置X轴文字大小
        mAxis.setTextSize(10);
        // 是否有分割线
        mAxis.setHasLines(false);
        // 设置线条
        mData.setLines(mLines);
        // 设置X轴数据源
        mData.setAxisXBottom(mAxis);

        // Y轴数据
        Axis axisY = new Axis();

        // Defaults used by index 3, the keratin tile: 0 to 3.
        float min = 0;
        float max = 3;

        List<AxisValue> yAxisValues = new ArrayList<>();

        // Y bounds per tile: 0 gives 1–3, 1 gives 80–140, 2 gives 15–40, 3 gives 0–3, 4, 5, 7 and
        // 8 give 0–15, and 6 gives 15–37.5. Any other index gives 0–100.
        switch (smallIndex) {
            case 0:
                min = 1;
                break;
            case 1:
                min = 80;
                max = 140;
                break;
            case 2:
                min = 15;
                max = 40;
                break;
            case 3:
                break;
            case 5:
            case 8:
            case 7:
            case 4:
                max = 15;
                break;
            case 6:
                max = 37.5f;
                min = 15f;
                break;
            default:
                max = 100;
                break;
        }

        // Only the two bounds are labelled, through String.valueOf(float), so 80 and 140 appear as
        // "80.0" and "140.0".
        yAxisValues.add(new AxisValue(min).setLabel(String.valueOf(min)));
        yAxisValues.add(new AxisValue(max).setLabel(String.valueOf(max)));

        axisY.setValues(yAxisValues);
        axisY.setHasLines(false);
        axisY.setTextSize(10);
        axisY.setTextColor(Color.parseColor("#5958cd"));
        axisY.setHasTiltedLabels(false);
        axisY.setName("");
        // 设置Y轴数据
        mData.setAxisYLeft(axisY);


        // 给图表设置数据
        mLineChart.setLineChartData(mData);
        // Padding is given in pixels, not dp.
        mLineChart.setPadding(10, 0, 10, 0);
        // Only horizontal zoom is allowed, capped at twice the normal width.
        mLineChart.setZoomType(ZoomType.HORIZONTAL); // 横向放大缩小
        mLineChart.setMaxZoom(2.f); // 最大缩放倍数

    }

    /**
     * For i from 0 to 4, pairs axis label data[i] with point (i, yScore[i]). A yScore shorter than
     * five entries throws ArrayIndexOutOfBoundsException.
     */
    private void addNewPoint(float score) {
        mPointValues.clear();
        mAxisValues.clear();

        for (int i = 0; i < 5; i++) {
            mAxisValues.add(new AxisValue(i).setLabel(data[i]));
            mPointValues.add(new PointValue(i, yScore[i]));
        }
    }

    //scrollview截长图
    public static Bitmap scrollViewScreenShot(ScrollView scrollView) {
        // The bitmap height is the sum of the children's heights, so it covers the full scroll
        // content rather than only the visible part.
        int h = 0;
        Bitmap bitmap = null;
        for (int i = 0; i < scrollView.getChildCount(); i++) {
            h += scrollView.getChildAt(i).getHeight();
            // The bitmap is RGB_565 with no alpha, so transparent areas would come out black. Each
            // child is given an opaque background first, and that colour stays on the on-screen
            // views after the capture.
            scrollView.getChildAt(i).setBackgroundColor(Color.parseColor("#E4E4F1"));
        }
        // Bitmap.createBitmap throws IllegalArgumentException when the width or the summed height
        // is 0.
        bitmap = Bitmap.createBitmap(scrollView.getWidth(), h, Bitmap.Config.RGB_565);
        final Canvas canvas = new Canvas(bitmap);
        scrollView.draw(canvas);
        return bitmap;
    }

    // 将 View 按当前尺寸绘制成位图
    public Bitmap getBitmap(View view)
    {
        // Draws a view at its current size and scroll position into a new bitmap and returns null
        // for a null view.
        Bitmap returnedBitmap;
        if(view == null)
            return null;

        int w = view.getRight() - view.getLeft();
        int h = view.getBottom() - view.getTop();

        // The bitmap gets alpha (ARGB_8888) only when the view has no drawing-cache background
        // colour and is not opaque. Otherwise RGB_565 is used and alpha is switched off.
        boolean noCacheBackground = view.getDrawingCacheBackgroundColor() == 0;
        boolean notOpaque = !view.isOpaque();
        boolean opaque = !(noCacheBackground && notOpaque);
        Bitmap.Config c;
        if(opaque == false) {
            int cacheQuality = view.getDrawingCacheQuality();
            c = Bitmap.Config.ARGB_8888;
        }
        else
            c = Bitmap.Config.RGB_565;
        returnedBitmap = Bitmap.createBitmap(getResources().getDisplayMetrics(), w,
                h, c);
        returnedBitmap.setDensity(getResources().getDisplayMetrics().densityDpi);
        if (opaque)
            returnedBitmap.setHasAlpha(false);

        // A set background colour is painted first, so areas the view leaves empty show that
        // colour.
        boolean hasBackground = view.getDrawingCacheBackgroundColor() != 0;
        Canvas canvas = new Canvas(returnedBitmap);

        if (hasBackground) {
            returnedBitmap.eraseColor(view
                    .getDrawingCacheBackgroundColor());
        }
        // The canvas is shifted by the current scroll, so the part the view shows on screen lands
        // at the bitmap origin.
        view.computeScroll();
        int sc;
        sc = canvas.save();
        canvas.translate(-view.getScrollX(), -view.getScrollY());
        view.draw(canvas);
        canvas.restoreToCount(sc);
        // Detaches the bitmap from the canvas before it is returned.
        canvas.setBitmap(null);
        return returnedBitmap;
    }

    /**
     * 自定义设置 ActionBar 的返回按钮事件
     */
    private void customizeBackButton() {
        // 获取 CustomActionBar 的返回按钮
        ImageView backButton = actionBar.findViewById(R.id.header_back);
        // 设置点击事件
        if (backButton != null) {
            // The custom back arrow uses the same route as the hardware back key.
            backButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    handleBackButtonClick();
                }
            });
        }
    }

    /**
     * 处理返回按钮点击事件
     */
    private void handleBackButtonClick() {
        // 检查是否从 ShootCompleteActivity 进入
        if ("ShootCompleteActivity".equals(getIntent().getStringExtra("sourceActivity"))) {
            // 返回到 StartActivity
            Intent intent = new Intent(this, StartActivity.class);
            // CLEAR_TOP removes the activities above an existing StartActivity instead of stacking
            // a new one on top of them. This screen then finishes itself.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
            finish();
        } else {
            // 默认行为：关闭当前界面
            finish();
        }
    }

    /**
     * 重写 onBackPressed 以处理物理返回键
     */
    @Override
    public void onBackPressed() {
        // The hardware back key follows the same route as the header arrow, so arriving from
        // ShootCompleteActivity returns to the start screen.
        handleBackButtonClick();
    }

    @Override
    protected void onDestroy() {
        // Stops the request queue started in onCreate before the activity is torn down.
        mImageQueue.stop();
        super.onDestroy();
    }

    /**
     * Holds the image and tag views of one thumbnail in a panel strip.
     */
    class MyViewHoder extends RecyclerView.ViewHolder {

        ImageView mImage;
        TextView tv_tag;

        /**
         * Both views come from list_images_item; tv_tag marks the reference image.
         */
        public MyViewHoder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
            tv_tag = itemView.findViewById(R.id.tv_tag);
        }
    }

    /**
     * Serves mImagesList to whichever strip it is attached to. A new instance is created on every
     * tile click, so it always reads the list built by that click.
     */
    class MyAdapter extends RecyclerView.Adapter<MyViewHoder> {

        @Override
        public MyViewHoder onCreateViewHolder(ViewGroup parent, int viewType) {
            // Inflating with a null parent means the layout's root params are not applied.
            View view = View.inflate(ZdAnalyzeActivity.this, R.layout.list_images_item, null);
            return new MyViewHoder(view);
        }

        @Override
        public void onBindViewHolder(MyViewHoder holder, final int position) {
            // The captured position opens the viewer at the same index in mImagesList.
            holder.mImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showBigPhoto(position);
                }
            });

            // The tag is shown only for position 0 when it holds the fixed reference image, and it
            // is hidden on every other bind so a recycled holder does not keep it.
            String url = mImagesList.get(position);
            if (position == 0 && "https://cdn.example/icons/healthy_scalp.png".equals(url)) {
                holder.tv_tag.setVisibility(View.VISIBLE);
            } else {
                holder.tv_tag.setVisibility(View.GONE);
            }
            // Each bind starts its own Volley request. Empty addresses are skipped and leave the
            // holder's previous image.
            if (!url.isEmpty()) {
                ImageRequest request = new ImageRequest(url, new com.android.volley.Response.Listener<Bitmap>() {
                    @Override
                    public void onResponse(Bitmap bitmap) {
                        if (bitmap != null) {
                            holder.mImage.setVisibility(View.VISIBLE);
                            holder.mImage.setImageBitmap(bitmap);
                        }
                    }
                }, 0, 0, Bitmap.Config.RGB_565, new com.android.volley.Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // A failed load shows the launcher icon in place of the photo.
                        holder.mImage.setImageResource(R.mipmap.ic_launcher);
                    }
                });
                mImageQueue.add(request);
            }

        }

        @Override
        public int getItemCount() {
            // The count is the list size, which is always at least one after a tile click because
            // of the reference image.
            return mImagesList.size();
        }
    }

}
