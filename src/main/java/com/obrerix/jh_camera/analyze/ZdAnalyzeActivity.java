package com.obrerix.jh_camera.analyze;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.analyze.adapter.ProductListAdapter;
import com.obrerix.jh_camera.analyze.model.ProductModel;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LanguageSp;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.obrerix.jh_camera.views.CustomActionBar;
import com.obrerix.jh_camera.views.HFScrollView;
import com.obrerix.jh_camera.views.MyListView;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import lecho.lib.hellocharts.model.Axis;
import lecho.lib.hellocharts.model.AxisValue;
import lecho.lib.hellocharts.model.Line;
import lecho.lib.hellocharts.model.LineChartData;
import lecho.lib.hellocharts.model.PointValue;
import lecho.lib.hellocharts.view.LineChartView;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ZdAnalyzeActivity extends BaseActivity {

    private Context mContext;
    private CustomActionBar actionBar;
    private HFScrollView scrollView;

    private Dialog mDialog;

    String oneAdviceText="";
    String twoAdviceText="";
    String threeAdviceText="";
    String fourAdviceText="";
    String fiveAdviceText="";
    String sixAdviceText="";
    String sevenAdviceText="";
    String eightAdviceText="";
    String nineAdviceText="";

    private LineChartView mLineChart;
    private Line mLine;

    private  View maskView;
    private  View attentionMaskView;

    MyAdapter mMyAdapter;

    double follicle_score = 0.0;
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
     * Starts at 0.
     */
    int smallIndex = 0;
    private String[] data = {"","",""
            ,"",""};
    private float[] yScore = new float[]{};
    private List<AxisValue> mAxisValues = new ArrayList<AxisValue>();
    private List<PointValue> mPointValues = new ArrayList<PointValue>();
    private List<Line> mLines = new ArrayList<>();
    private LineChartData mData = new LineChartData();
    private Axis mAxis = new Axis();

    private LinearLayout oneSmallView;
    private LinearLayout twoSmallView;
    private LinearLayout threeSmallView;
    private LinearLayout fourSmallView;
    private LinearLayout fiveSmallView;
    private LinearLayout sixSmallView;

    private LinearLayout sevenSmallView;
    private LinearLayout eightSmallView;
    private LinearLayout nineSmallView;

    private TextView oneMark;
    private TextView twoMark;
    private TextView threeMark;
    private TextView fourMark;
    private TextView fiveMark;
    private TextView sixMark;
    private TextView sevenMark;
    private TextView eightMark;
    private TextView nineMark;

    private TextView oneResultText;
    private TextView twoResultText;
    private TextView threeResultText;
    private TextView fourResultText;
    private TextView fiveResultText;
    private TextView sixResultText;
    private TextView sevenResultText;
    private TextView eightResultText;
    private TextView nineResultText;

    private LinearLayout oneChart;
    private LinearLayout twoChart;
    private LinearLayout threeChart;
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
    private TextView oneWordText;
    private TextView one_advice;
    private TextView two_advice;
    private TextView three_advice;
    private SixDimensionRadarView sixRadar;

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

    private JSONObject imageUrls;

    private List<ProductModel> levelOneListDataBeans = new ArrayList<>();
    private List<ProductModel> levelTwoListDataBeans = new ArrayList<>();
    private List<ProductModel> levelThreeListDataBeans = new ArrayList<>();
    List<String> mImagesList = new ArrayList<>();


    /**
     * Defaults to 0 until a record is assigned.
     */
    private  int recordId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mContext = this;
        setContentView(R.layout.activity_analyze_zd);

        actionBar = findViewById(R.id.actionbar_1);
        actionBar.setStyle(getResources().getString(R.string.Test_report));
        customizeBackButton();
        initViews();
        initDatas();

        scrollView = findViewById(R.id.scrollView);
        list_view = findViewById(R.id.list_view);

        levelText =(TextView) findViewById(R.id.levelText);
        // The guide mask is inflated and added to the content root once, on the first tap; later
        // taps only make the same view visible again.
        levelText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (maskView!=null) {
                    maskView.setVisibility(View.VISIBLE);
                } else {
                    ViewGroup rootView = findViewById(android.R.id.content);
                    //动态地加载布局文件
                    maskView = LayoutInflater.from(mContext).inflate(R.layout.view_mask, rootView, false);

                    //将自定义蒙板布局添加到根布局上
                    rootView.addView(maskView);

                }

                // guide_image is found through the activity because the mask has been added under
                // android.R.id.content. For a "zh" language setting the Chinese image is used, and
                // any other language gets the English one.
                ImageView imageView = findViewById(R.id.guide_image);
                if(LanguageSp.getLanguage(mContext).equals("zh")) {
                    imageView.setImageResource(R.mipmap.hair_level_zh);
                }else {
                    imageView.setImageResource(R.mipmap.hair_level_en);
                }

                maskClick();
            }
        });

        // tipText and list_view must be looked up before getList() runs, because the response can
        // post a refresh that touches them.
        tipText = findViewById(R.id.tipText);
        oneTip = findViewById(R.id.oneTip);
        twoTip = findViewById(R.id.twoTip);
        threeTip = findViewById(R.id.threeTip);

        levelOne = findViewById(R.id.oneLevel);
        // The three level tabs act as one group: the tapped tab gets the selected background and a
        // black tip, and the other two get the unselected background and white tips. The listeners
        // refer to levelTwo and levelThree before those are assigned here, which works because
        // taps can only come after onCreate has finished.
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

        // The request starts before the RecyclerViews below are set up, and the response path does
        // not touch them.
        getList();
        mRecyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        // All three RecyclerViews scroll horizontally, and each one gets its own LayoutManager
        // instance because a manager can be attached to only one RecyclerView.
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
     * Fetches the three product groups and fills the level lists. The user id comes from
     * preferences, but when the intent extra "type" is 1 the intent's "userId" replaces it; if
     * that id is null or empty, no userId parameter is sent at all.
     */
    private void getList() {
        Map<String,Object> params=new HashMap<>();
        String userId = (String)SharedPreferencesUtils.getParam(this,"kUserId","");
        Intent mIntent = getIntent();
        if (mIntent.getIntExtra("type",0) == 1) {
            userId = mIntent.getStringExtra("userId");
        }
        if (userId!=null && !userId.isEmpty()) {
            params.put("userId", userId);
        }

        // OkHttp runs these callbacks on a background thread, so every view or toast access below
        // is posted with runOnUiThread.
        HttpUtil.sendOKHttpRequest(mContext, "analyse/getAllProduct", null,params, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                final String res = response.body().string();
                Log.e("response", "--------->>" + res);
                try {
                    JSONObject jsonObj = new JSONObject(res);
                    if (jsonObj.getInt("code") == 200) {
                        JSONObject jsonObject = jsonObj.optJSONObject("data");

                        // A group is parsed only when its array is present and non-empty;
                        // otherwise that level keeps its previous list, which starts out empty.
                        if(jsonObject != null) {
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
                        // getString throws when "msg" is absent or null, so that case ends in the
                        // JSONException catch and no toast is shown.
                        JSONObject jsonObj1 = new JSONObject(res);
                        String msg = jsonObj1.getString("msg");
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
                                    ToastUtil.showToast( getResources().getString(R.string.Request_failed));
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
     * Expects str to be a JSON array of arrays. The inner arrays are flattened into one product
     * list in order, so [[a,b],[],[c]] gives [a,b,c]. groupId 0, 1 and 2 select the level; any
     * other value stores nothing. This runs on the network callback thread.
     */
    public void jsonStrToJSONArray(String str, int groupId) {
        com.alibaba.fastjson.JSONArray jsonArray = JSON.parseArray(JSON.toJSON(str).toString());
        com.alibaba.fastjson.JSONArray showList = new com.alibaba.fastjson.JSONArray();
        List<ProductModel> listBeans = new ArrayList<>();
        // 横向的拍平
        for (com.alibaba.fastjson.JSONArray itemList : (Iterable<com.alibaba.fastjson.JSONArray>) (Iterable) jsonArray) {
            // Empty inner arrays add nothing to the flattened list.
            if (itemList.size() > 0) {
                showList.addAll(itemList);
            }
        }
        // 结构赋值
        for (Object element : showList) {
            // Each element is written back to a JSON string and mapped onto ProductModel, so field
            // matching follows fastjson's bean rules.
            ProductModel listBean = JSON.parseObject(JSON.toJSONString(element), ProductModel.class);
            listBeans.add(listBean);
        }
        // Only level one is refreshed as soon as it arrives, because it is the level shown first;
        // levels two and three are only stored and are displayed when their tab is tapped.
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
     * Opening the product link is limited to the "zh" language setting. With any other language,
     * or with an empty short link, the tap does nothing.
     */
    public void goToDetail(ProductModel productModel) {
        if (!LanguageSp.getLanguage(mContext).equals("zh")) {
            return;
        }
        if (!productModel.getTblink_short().isEmpty()){
            Intent intent = new Intent();
            // A generic VIEW intent lets whichever installed app handles the link's scheme open
            // it.
            intent.setAction("android.intent.action.VIEW");
            Uri uri = Uri.parse(productModel.getTblink_short());
            intent.setData(uri);
            startActivity(intent);
        }
    }


    /**
     * 获取应用版本号
     */
    public static String packageVersionName(Context context) {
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

}
