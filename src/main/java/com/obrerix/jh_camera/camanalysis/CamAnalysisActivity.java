/*
 * Shows a hair and scalp analysis screen built from quiz answers, then lets the user go on to a
 * photo capture or retake the quiz. onCreate reads the hair-loss, drinking, sleep and stage
 * answers from shared preferences, or from the launching intent when it carries pushType 1, and
 * maps each answer onto a 0–100 slider. Tapping the insights area calls gotoTrichoscopeFunc, which
 * either opens PhotoActivity directly or, for user type 1, asks for a phone number through
 * showInputDialog. getUserinfo then looks that number up with a "user/info" request and, on a
 * match, opens PhotoActivity with the returned user's details.
 */
package com.obrerix.jh_camera.camanalysis;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.github.florent37.androidslidr.Slidr;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.main.PhotoActivity;
import com.obrerix.jh_camera.start_app.YourAgeActivity;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class CamAnalysisActivity extends AppCompatActivity {

    Context mContext;
    /**
     * Set by getUserinfo and closed by both of its network callbacks; each new lookup replaces it,
     * so only the latest loading dialog can be closed through this field.
     */
    private Dialog mDialog;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_cam_analysis);
        ImageView icBackImageView = findViewById(R.id.ic_back);
        icBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CamAnalysisActivity.this.finish();
            }
        });

        // The defaults' types decide the casts: the three answers are read as Integer with 0 when
        // unset, and the stage as a String with "1", so a user who never answered sees "Lvl 1".
        int loseHair = (Integer) SharedPreferencesUtils.getParam(mContext,"kLoseHair",0);
        int drink = (Integer) SharedPreferencesUtils.getParam(mContext,"kDrink",0);
        int sleep = (Integer) SharedPreferencesUtils.getParam(mContext,"kSleep",0);
        String stage = (String)SharedPreferencesUtils.getParam(mContext,"kStage","1");
        Intent intent = getIntent();
        int pushType = intent.getIntExtra("pushType",0);
        // pushType 1 comes from PhoneCamAnalysisRecordsActivity.gotoDetail, and its extras replace
        // every stored answer; stage then comes only from the intent, so an intent without it
        // makes the text read "Lvl null".
        if(pushType==1){
            loseHair= intent.getIntExtra("loseHair",0);
            sleep = intent.getIntExtra("sleep",0);
            drink = intent.getIntExtra("drink",0);
            stage = intent.getStringExtra("stage");
        }
        TextView stageTextView = findViewById(R.id.hair_loss_pattern_lvl_text);
        stageTextView.setText("Lvl "+stage);
        /*
         * 头皮健康
         */
        Slidr seekbar_scalp_score_oil = findViewById(R.id.scalp_score_oil_seekbar);
        seekbar_scalp_score_oil.setMax(100);
        // The oil, scalp_keratic_metabolic and hair strength scores are fixed at 33 on the 0–100
        // scale, not derived from any answer.
        int scalp_score_oil = 33;
        seekbar_scalp_score_oil.setCurrentValue(scalp_score_oil);
        // Example: region 1 with raw 33.7 gives "region___ 1 : 33", because the cast to int drops
        // the fraction.
        seekbar_scalp_score_oil.setRegionTextFormatter(new Slidr.RegionTextFormatter() {
            @Override
            public String format(int region, float raw) {
                return String.format("region___ %d : %d", region, (int) raw);
            }
        });
        Slidr seekbar_scalp_keratic_metabolic = findViewById(R.id.scalp_keratic_metabolic_seekbar);
        seekbar_scalp_keratic_metabolic.setMax(100);
        int scalp_keratic_metabolic = 33;
        seekbar_scalp_keratic_metabolic.setCurrentValue(scalp_keratic_metabolic);
        /**
         * 头发健康
         */
        Slidr seekbar_hair_strength = findViewById(R.id.hair_strength_seekbar);
        seekbar_hair_strength.setMax(100);
        int hair_strength = 33;
        seekbar_hair_strength.setCurrentValue(hair_strength);
        Slidr seekbar_hair_alopecia = findViewById(R.id.hair_alopecia_seekbar);
        seekbar_hair_alopecia.setMax(100);
        /**
         * 生活习惯
         */
        Slidr seekbar_alcohol_coefficient = findViewById(R.id.alcohol_coefficient_seekbar);
        seekbar_alcohol_coefficient.setMax(100);

        // Hair loss is treated as yes or no: 0 sets the alopecia slider to 10, and any other
        // value, including 2 or -1, sets it to 50.
        if(loseHair==0){
            seekbar_hair_alopecia.setCurrentValue(10);
        }else{
            seekbar_hair_alopecia.setCurrentValue(50);
        }
        // Drinking answers 1 to 4 map to 20, 60, 80 and 100; any other value, such as the default
        // 0, sets nothing on the alcohol slider.
        if(drink==1){
            seekbar_alcohol_coefficient.setCurrentValue(20);
        }else if(drink==2){
            seekbar_alcohol_coefficient.setCurrentValue(60);
        }else if(drink==3){
            seekbar_alcohol_coefficient.setCurrentValue(80);
        }else if(drink==4){
            seekbar_alcohol_coefficient.setCurrentValue(100);
        }

        Slidr seekbar_sleep_quality = findViewById(R.id.sleep_quality_seekbar);
        seekbar_sleep_quality.setMax(100);

        // Sleep answers 1 to 4 step by 20 from 20 to 80, so answer 3 gives 60; values outside 1–4
        // set nothing.
        if(sleep==1){
            seekbar_sleep_quality.setCurrentValue(20);
        }else if(sleep==2){
            seekbar_sleep_quality.setCurrentValue(40);
        }else if(sleep==3){
            seekbar_sleep_quality.setCurrentValue(60);
        }else if(sleep==4){
            seekbar_sleep_quality.setCurrentValue(80);
        }
        RelativeLayout hair_insights_layout = findViewById(R.id.hair_insights_layout);
        hair_insights_layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                gotoTrichoscopeFunc();
            }
        });
        // Retaking the quiz starts YourAgeActivity with pushType 1 and finishes this screen, so
        // going back from the quiz does not return here.
        TextView retake_the_quiz_text = findViewById(R.id.retake_the_quiz_text);
        retake_the_quiz_text.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, YourAgeActivity.class);
                intent.putExtra("pushType",1);
                startActivity(intent);
                finish();
            }
        });


    }
    /**
     * The path depends on the stored "kUserType" (0 when unset): only type 1 must give a phone
     * number first, and every other type opens PhotoActivity with no extras.
     */
    private void gotoTrichoscopeFunc() {
        int userType = (Integer)SharedPreferencesUtils.getParam(mContext,"kUserType",0);
        if(userType==1){
            // 弹出获取手机号对话框
            showInputDialog();
        }else{
            Intent intent = new Intent(mContext, PhotoActivity.class);
            startActivity(intent);
        }

    }

    private void showInputDialog() {
        final EditText editText = new EditText(mContext);
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle(getString(R.string.Please_enter)).setView(editText);
        // The positive button closes the dialog in both cases, so after an empty entry only a
        // toast appears and the user must tap the insights area again to retry.
        builder.setPositiveButton(getString(R.string.Confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 获取输入的内容
                String phoneNumberStr = editText.getText().toString();
                if(phoneNumberStr.isEmpty()){
                    ToastUtil.showToast(getString(R.string.Please_enter));
                }else{
                    getUserinfo(editText.getText().toString());
                }

            }
        });

        AlertDialog dialog = builder.create();
        dialog.show();
        // The width is changed after show(), once the dialog's window exists; on a screen 1080
        // pixels wide it becomes 864 pixels.
        if (dialog.getWindow() != null) {
            // Set width for the dialog
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.80);  // 80% of screen width
            dialog.getWindow().setAttributes(layoutParams);
        }
    }
    private void getUserinfo(String phone){
        // The loading dialog is created before the request starts, so both callbacks have a dialog
        // to close.
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getString(R.string.Loading) );
        Map<String, Object> params = new HashMap();
        params.put("phone",phone);
        HttpUtil.sendOKHttpRequest(mContext, "user/info", null, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread, so closing the dialog and showing the
                // toast are posted to the UI thread.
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
                Log.e("response","--------->>"+responseStr);
                try {
                    JSONObject jsonObject = new JSONObject(responseStr);
                    int code = jsonObject.optInt("code");
                    // A top-level "status" of 500 is checked before "code" and ends handling with
                    // the register prompt; optInt gives 0 for a missing key, so a body without
                    // "code" falls through to the last else branch.
                    if(jsonObject.optInt("status")==500){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(getResources().getString(R.string.Please_register_first));
                            }
                        });
                        return;
                    }
                    if (code == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        // A code of 200 with no "data" object or a null "userId" does nothing
                        // more: the loading dialog is already closed and no message appears.
                        if(data!=null&&!data.isNull("userId")){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {

                                    Intent intent = new Intent(mContext, PhotoActivity.class);
                                    // PhotoActivity receives type 1 together with the looked-up
                                    // userId, gender and approximateAge; gender and approximateAge
                                    // become 0 when data lacks them.
                                    intent.putExtra("type",1);
                                    intent.putExtra("userId",data.optString("userId"));
                                    intent.putExtra("gender",data.optInt("gender"));
                                    intent.putExtra("approximateAge",data.optInt("approximateAge"));
                                    startActivity(intent);
                                }
                            });
                        }
                    }else if(code == 500){
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(getResources().getString(R.string.Please_register_first));
                            }
                        });
                    } else {
                        // getString throws when "msg" is missing, which sends control to the catch
                        // block; an empty message falls back to the generic failure text.
                        String retMsg= jsonObject.getString("msg");
                        if(retMsg!=null&&!retMsg.isEmpty()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(retMsg);
                                }
                            });
                        }else{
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
                    ToastUtil.showToast(getResources().getString(R.string.Request_failed));

                }
            }
        });

    }
}
