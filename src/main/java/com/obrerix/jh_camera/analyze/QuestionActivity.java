/*
 * Collects a two-part questionnaire answer (one of two gender options and one of four age bands),
 * sends it to the server, and opens an analysis screen. Each option's click handler does two
 * things: it paints that option as selected and the others in its group as normal, and it records
 * a code in score_sex or score_age. The result button only proceeds once both groups have a
 * choice. It then saves the codes to the "user" preferences and calls updateUserInfo. That method
 * posts the codes with a user id to "user/update" and, on a 200 response, starts one of three
 * analysis activities, passing along the incoming "type" extra and the user id.
 */
package com.obrerix.jh_camera.analyze;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.obrerix.jh_camera.views.CustomActionBar;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class QuestionActivity extends BaseActivity {

    private CustomActionBar actionBar;
    private Context mContext;
    private Dialog mDialog;
    /**
     * Gender code: 0 means nothing chosen yet, 1 is set by sex_one, 2 by sex_two.
     */
    private int score_sex = 0;
    /**
     * Age-band code: -1 means nothing chosen, because 0 is a real answer (age_one); age_two to
     * age_four set 1 to 3.
     */
    private int score_age = -1;
    private TextView sex_one,sex_two,age_one,age_two,age_three,age_four;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_question);
        actionBar = findViewById(R.id.actionbar_1);
        String title = getResources().getString(R.string.Questionnaire);
        actionBar.setStyle(title);
        initViews();
    }

    private void initViews() {
        ImageView bg_image = findViewById(R.id.bg_image);
        String packageName = Constants.getPackageName(mContext);
        // Only when the app's package name matches this value is the default background replaced.
        if(packageName.equals("com.zdjt.jichujilu")){
            bg_image.setImageResource(R.mipmap.image_question_bg_zd);
        }
        sex_one  = findViewById(R.id.sex_one);
        sex_two  = findViewById(R.id.sex_two);
        age_one  = findViewById(R.id.age_one);
        age_two  = findViewById(R.id.age_two);
        age_three  = findViewById(R.id.age_three);
        age_four  = findViewById(R.id.age_four);
        // The six handlers below share one pattern: white text on the selected drawable for the
        // tapped view, dark text on the normal drawable for the rest of its group, then store the
        // code. Tapping sex_two and then age_three leaves score_sex = 2 and score_age = 2.
        sex_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex_one.setTextColor(Color.parseColor("#ffffff"));
                sex_one.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_select));

                sex_two.setTextColor(Color.parseColor("#333333"));
                sex_two.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_normal));

                score_sex = 1;
            }
        });
        sex_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sex_two.setTextColor(Color.parseColor("#ffffff"));
                sex_two.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_select));

                sex_one.setTextColor(Color.parseColor("#333333"));
                sex_one.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_normal));

                score_sex = 2;
            }
        });
        age_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                age_one.setTextColor(Color.parseColor("#ffffff"));
                age_one.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_select));

                age_two.setTextColor(Color.parseColor("#333333"));
                age_two.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_normal));

                age_three.setTextColor(Color.parseColor("#333333"));
                age_three.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_normal));

                age_four.setTextColor(Color.parseColor("#333333"));
                age_four.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_normal));

                score_age = 0;
            }
        });
        age_two.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                age_two.setTextColor(Color.parseColor("#ffffff"));
                age_two.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_select));

                age_one.setTextColor(Color.parseColor("#333333"));
                age_one.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_normal));

                age_three.setTextColor(Color.parseColor("#333333"));
                age_three.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_normal));

                age_four.setTextColor(Color.parseColor("#333333"));
                age_four.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_normal));

                score_age = 1;
            }
        });
        age_three.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                age_three.setTextColor(Color.parseColor("#ffffff"));
                age_three.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_select));

                age_one.setTextColor(Color.parseColor("#333333"));
                age_one.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_normal));

                age_two.setTextColor(Color.parseColor("#333333"));
                age_two.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_normal));

                age_four.setTextColor(Color.parseColor("#333333"));
                age_four.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_normal));

                score_age = 2;
            }
        });
        age_four.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                age_four.setTextColor(Color.parseColor("#ffffff"));
                age_four.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_select));

                age_one.setTextColor(Color.parseColor("#333333"));
                age_one.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_normal));

                age_two.setTextColor(Color.parseColor("#333333"));
                age_two.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_normal));

                age_three.setTextColor(Color.parseColor("#333333"));
                age_three.setBackground(getResources().getDrawable(R.drawable.radius_bg_question_normal));

                score_age = 3;
            }
        });

        TextView get_result = findViewById(R.id.get_result);
        get_result.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Map<String, Object> param = new HashMap<>();

                // Both sentinels must be gone, so a user who only picked a gender gets the toast
                // below instead of a request.
                if (score_age>-1&&score_sex>0){
                    SharedPreferences mPref = getSharedPreferences("user", Context.MODE_PRIVATE);
                    SharedPreferences.Editor mEdit = mPref.edit();
                    //无论你是什么类型的数据首先获取到
                    //SharedPrefrence 的 Editor对象
                    mEdit.putInt("kGender", score_sex);
                    mEdit.putInt("kApproAge", score_age);
                    // commit writes synchronously, so the values are on disk before the network
                    // request starts.
                    mEdit.commit();
                    updateUserInfo();
                }else {
                    showToast(getResources().getString(R.string.Please_complete_the_questionnaire));
                }
            }
        });
    }

    /**
     * 更新用户信息
     * userId  用户 id
     * approximateAge 大概年龄
     * gender 性别
     */
    private void updateUserInfo() {
        // The loading dialog is kept in mDialog so both callbacks below can close it.
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.Loading));
        String url = "user/update";
        Map<String, Object> param = new HashMap<>();
        Intent intent = getIntent();
        // A "type" of 1 means the caller supplied the user id in the intent. Any other value,
        // including the default 0 when the extra is absent, uses the id stored under "kUserId".
        int type = intent.getIntExtra("type", 0);
        String userId;
        userId = (String) SharedPreferencesUtils.getParam(this, "kUserId", "");
        if (type == 1) {
            // In this branch the intent's id is sent even if it is null. In the other branch the
            // stored id is added only when it is non-empty, so "userId" can be missing from the
            // request.
            userId = intent.getStringExtra("userId");
            param.put("userId", userId);
        } else if (userId != null && !userId.isEmpty()) {
            param.put("userId", userId);
        }
        param.put("approximateAge", score_age);
        param.put("gender", score_sex);
        // userId is reassigned above, so the anonymous callback needs this separate final copy to
        // read it.
        final String finalUserId = userId;

        // OkHttp runs these callbacks off the main thread, which is why every toast and the
        // navigation are wrapped in runOnUiThread.
        HttpUtil.sendOKHttpRequest(mContext, url, null, param, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadDialogUtils.closeDialog(mDialog);
                        ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LoadDialogUtils.closeDialog(mDialog);
                String responseStr = response.body().string();
                Log.e("response", "--------->>" + responseStr);
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    // A missing or non-numeric "code" throws JSONException. The catch prints it
                    // and shows the generic failure text, with no navigation.
                    int serviceCode = jsonObject.getInt("code");
                    if (serviceCode == 200) {
                        JSONObject dataObject = jsonObject.optJSONObject("data");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // When type is 1 the answers belong to the user named in the
                                // intent, so the current user's stored gender and age are not
                                // overwritten.
                                if (type != 1) {
                                    SharedPreferencesUtils.setParam(mContext, "kGender", score_sex);
                                    SharedPreferencesUtils.setParam(mContext, "kApproAge", score_age);
                                }
                                // Destination is chosen by later checks overriding earlier ones.
                                // The default is AnalyzeActivity, the package-name match switches
                                // to ZdAnalyzeActivity, and the stored-phone match switches to
                                // AnalyzeTempActivity, so the phone check wins when both apply.
                                Intent intent1 = new Intent(mContext, AnalyzeActivity.class);
                                String packageName = Constants.getPackageName(mContext);
                                if(packageName.equals("com.zdjt.jichujilu")){
                                    intent1 = new Intent(mContext, ZdAnalyzeActivity.class);
                                }
                                String phone = (String) SharedPreferencesUtils.getParam(mContext, "phone", "");
                                if(phone.equals("10000000000")){
                                    intent1 = new Intent(mContext,AnalyzeTempActivity.class);
                                }
                                intent1.putExtra("type", type);
                                intent1.putExtra("userId",finalUserId);
                                startActivity(intent1);
                            }
                        });

                    } else {
                        // getString throws JSONException when "msg" is absent, which lands in the
                        // catch below and shows the generic failure text.
                        JSONObject jsonObject1 = new JSONObject(responseStr);
                        final String msg = jsonObject1.getString("msg").toString();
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
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                        }
                    });
                }
            }

        });
    }

    /**
     * Shows a centred short toast. If building or showing it throws, it prepares a Looper on the
     * current thread and shows a plain, uncentred toast instead.
     */
    public void showToast(String str) {
        try {
            Toast toast = Toast.makeText(mContext, str, Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        } catch (Exception e) {
            Looper.prepare();
            Toast.makeText(mContext, str, Toast.LENGTH_SHORT).show();
            Looper.loop();
        }
    }
}
