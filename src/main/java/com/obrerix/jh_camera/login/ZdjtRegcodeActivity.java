/*
 * Shows a four-box verification code screen for a phone number or email address passed in through
 * intent extras, resends the code on request, checks the typed code with the server, then loads
 * the user's profile into shared preferences and opens StartActivity. initViews reads the extras
 * and wires the boxes. Each box's text watcher moves focus forward and calls verifyCode once all
 * four boxes hold text. verifyCode posts to login/verify and, on success, calls getUserinfo, which
 * posts to user/info, stores the fields and then navigates. OkHttp delivers callbacks off the main
 * thread, so every toast and the navigation are posted through runOnUiThread.
 */
package com.obrerix.jh_camera.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.obrerix.jh_camera.BuildConfig;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.StartActivity;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.TimeCount;
import com.obrerix.jh_camera.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ZdjtRegcodeActivity extends BaseActivity {
    private EditText num_in1_et;
    private EditText num_in2_et;
    private EditText num_in3_et;
    private EditText num_in4_et;
    private EditText num_in5_et;
    private EditText num_in6_et;
    private Context mContext;
    private Dialog mDialog;
    /**
     * Set from the "countryCode" extra in initViews. sendRegCode and verifyCode both send it with
     * a leading "+", so it must be read before either request runs.
     */
    String countryCodeString;
    /**
     * Tied to the resend button. It is started once when the screen opens and again after each
     * resend tap.
     */
    TimeCount timeCount;
    /**
     * Both flags come from intent extras and default to 0. Only the value 1 changes the title
     * text.
     */
    int regType  = 0;
    int pushType = 0;

    /**
     * Holds the last four-character code passed to verifyCode, whether or not the server accepted
     * it.
     */
    String regCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_regcode_zdjt);
        mContext = this;
        initViews();
    }
    /**
     * Reads the intent extras, sets up the countdown and the title texts, and chains the four code
     * boxes with focus-moving listeners.
     */
    private void initViews() {
        TextView titleText = findViewById(R.id.oneText);
        Intent intents = getIntent();
        countryCodeString = intents.getStringExtra("countryCode");
        // Captured by the resend listener below. verifyCode and getUserinfo read the "phone" extra
        // again rather than using this local.
        String phone = intents.getStringExtra("phone");
        regType = intents.getIntExtra("regType",0);
        pushType = intents.getIntExtra("pushType",0);


        Button resetCodeBtn = findViewById(R.id.resetCodeBtn);
        timeCount = new TimeCount(mContext, 60000, 1000, resetCodeBtn);
        resetCodeBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sendRegCode(phone);
                timeCount.start();
            }
        });
        // Opening the screen only starts the countdown. No code request is sent from here;
        // sendRegCode runs only when the resend button is tapped.
        timeCount.start();
        TextView contentText = findViewById(R.id.twoText);
        // Chooses the title and hint. pushType 1 takes precedence over regType. Of the three
        // texts, only the phone branch adds "+" and the country code before the number.
        if (pushType == 1){
            titleText.setText("忘记密码");
            contentText.setText("请输入发送至"+phone+"的4位验证码，有效期3分钟");
        }else {
            if (regType == 1){
                titleText.setText("邮箱验证");
                contentText.setText("请输入发送至"+phone+"的4位验证码，有效期3分钟");
            }else{
                titleText.setText(getResources().getString(R.string.Phone_number_verification));
                contentText.setText(getResources().getString(R.string.Please_enter_verification)+ "+"+ countryCodeString +" "+ phone + getResources().getString(R.string.Valid_for));
            }

        }

        num_in1_et = findViewById(R.id.num_in1_et);
        num_in2_et = findViewById(R.id.num_in2_et);
        num_in3_et = findViewById(R.id.num_in3_et);
        num_in4_et = findViewById(R.id.num_in4_et);


        // Each box gets a watcher that jumps focus to the next box, and each box except the first
        // gets a key listener that jumps back to the previous one on delete.
        num_in1_et.addTextChangedListener(new TextChangeLister(num_in1_et, num_in2_et));
        num_in2_et.setOnKeyListener(new MyOnKeyListenr(num_in1_et, num_in2_et));
        num_in2_et.addTextChangedListener(new TextChangeLister(num_in2_et, num_in3_et));
        num_in3_et.setOnKeyListener(new MyOnKeyListenr(num_in2_et, num_in3_et));
        num_in3_et.addTextChangedListener(new TextChangeLister(num_in3_et, num_in4_et));
        num_in4_et.setOnKeyListener(new MyOnKeyListenr(num_in3_et, num_in4_et));
        num_in4_et.addTextChangedListener(new TextChangeLister(num_in3_et, num_in4_et));

    }

    /**
     * Requests a new code for the phone and country code. The only feedback is an error toast; a
     * response with code 200 shows nothing.
     */
    private void sendRegCode(String phone) {
        Map<String, Object> requestParams = new HashMap<>();
        // The projectName parameter is added only when the app runs under that one package name.
        if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
            requestParams.put("projectName", "zdjt");
        }
        requestParams.put("phone",phone);
        requestParams.put("countryCode","+" + countryCodeString);
        HttpUtil.sendOKHttpRequest(mContext, "login/sendCaptcha", null, requestParams, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                    }
                });
            }
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read once into a string and then parsed. A non-JSON body lands in
                // the JSONException branch below.
                String responseText = response.body().string();
                Log.e("response", "--------->>" + responseText);

                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    if (jsonObject.getInt("code") != 200) {
                        // getString throws JSONException when "msg" is absent, so a failure
                        // without a message falls through to the catch and shows the generic
                        // failure toast.
                        final String msg = new JSONObject(responseText).getString("msg");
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
     * Checks the entered code, either locally for the debug accounts below or through
     * login/verify. getUserinfo runs only when the server answers code 200 with a data value of
     * true.
     */
    private void verifyCode(String code){
        regCode = code;
        String phone = getIntent().getStringExtra("phone");
        // Fixed test accounts skip server-side code verification in debug builds only
        if (BuildConfig.DEBUG && phone.equals("13800000001") && code.equals("0000")){
            getUserinfo();
            return;
        }
        if (BuildConfig.DEBUG && phone.equals("13800000002") && code.equals("0000")){
            getUserinfo();
            return;
        }
        if (BuildConfig.DEBUG && phone.equals("18888888888") && code.equals("0000")){
            getUserinfo();
            return;
        }
        if (BuildConfig.DEBUG && phone.equals("18800000000") && code.equals("0000")){
            getUserinfo();
            return;
        }
        // The loading dialog is created before the request, and each response path closes it. The
        // failure path closes it on the UI thread.
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.Loading));
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("phone",phone);
        requestParams.put("captcha",code);
        requestParams.put("countryCode","+" + countryCodeString);
        HttpUtil.sendOKHttpRequest(mContext, "login/verify", null, requestParams, new Callback() {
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
                String responseText = response.body().string();
                Log.e("response", "--------->>" + responseText);
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    if (jsonObject.getInt("code") == 200) {
                        // optBoolean yields false when "data" is missing or not a boolean, so such
                        // a response is treated as a wrong code.
                        Boolean isVaild = jsonObject.optBoolean("data");
                        if (isVaild) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    getUserinfo();
                                }
                            });
                        } else{
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(getResources().getString(R.string.Verification_code_error));
                                }
                            });
                            return;
                        }
                    } else {
                        // As in sendRegCode, a missing "msg" makes getString throw. Control then
                        // goes to the catch block, which closes the dialog and shows the generic
                        // failure toast.
                        final String msg = new JSONObject(responseText).getString("msg");
                        if (msg != null && !msg.isEmpty()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(msg);
                                }
                            });
                            return;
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
                    LoadDialogUtils.closeDialog(mDialog);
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
     * Loads the profile for the phone number and copies its fields into shared preferences under
     * fixed keys, then leaves this screen. The phone is saved before the request, so it is stored
     * even if the request fails.
     */
    private void getUserinfo(){
        String phone = getIntent().getStringExtra("phone");
        Map<String, Object> requestParams = new HashMap<>();
        requestParams.put("phone",phone);
        SharedPreferencesUtils.setParam(mContext, "phone", phone);
        HttpUtil.sendOKHttpRequest(mContext, "user/info", null, requestParams, new Callback() {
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
                String responseText = response.body().string();
                Log.e("response", "--------->>" + responseText);
                try {
                    JSONObject jsonObject = new JSONObject(responseText);
                    // On code 200, navigation happens even when "data" is missing. In that case no
                    // profile fields are written.
                    if (jsonObject.getInt("code") == 200) {
                        JSONObject data = jsonObject.optJSONObject("data");
                        if (data != null) {
                            // optString returns an empty string for a missing key. optInt returns
                            // 0. So absent fields are stored as "" or 0 rather than skipped, for
                            // example kPoints becomes 0 when "points" is missing.
                            String userId = data.optString("userId");
                            if (userId != null){
                                SharedPreferencesUtils.setParam(mContext, "kUserId", userId);
                            }

                            Integer gender = data.optInt("gender");
                            if (gender != null){
                                SharedPreferencesUtils.setParam(mContext, "kGender", gender);
                            }
                            Integer approximateAge = data.optInt("approximateAge");
                            if (approximateAge != null){
                                SharedPreferencesUtils.setParam(mContext, "kApproAge", approximateAge);
                            }
                            String name = data.optString("name");
                            if (name != null){
                                SharedPreferencesUtils.setParam(mContext, "name", name);
                            }
                            String avatar = data.optString("avatar");
                            if (avatar != null){
                                SharedPreferencesUtils.setParam(mContext, "avatar", avatar);
                            }

                            Integer type = data.optInt("type");
                            if (type != null) {
                                SharedPreferencesUtils.setParam(mContext, "kUserType", type);
                            }
                            String dob = data.optString("dob");
                            if (dob != null) {
                                SharedPreferencesUtils.setParam(mContext, "kDob", dob);
                            }
                            Integer points = data.optInt("points");
                            if (points != null) {
                                SharedPreferencesUtils.setParam(mContext, "kPoints", points);
                            }
                            String invitationCode = data.optString("invitationCode");
                            // Unlike the other fields, the invitation code is written only when it
                            // is non-empty. A missing code therefore leaves any earlier stored
                            // value in place.
                            if(!invitationCode.isEmpty()){
                                SharedPreferencesUtils.setParam(mContext, "invitationCode", invitationCode);
                            }
                        }

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                gotoLastStepAction();
                            }
                        });
                    } else {
                        final String msg = new JSONObject(responseText).getString("msg");
                        if (msg != null && !msg.isEmpty()) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(msg);
                                }
                            });
                            return;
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
     * Opens StartActivity and finishes this screen, so pressing back from there does not return to
     * code entry.
     */
    private void gotoLastStepAction() {
        Intent intent = new Intent(mContext, StartActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * Text watcher for one code box. It advances focus after a single typed character and tries to
     * verify whenever every box is filled.
     */
    class TextChangeLister implements TextWatcher {
        private EditText thisEt;
        private EditText nextEt;
        public TextChangeLister(EditText thisEt, EditText nextEt) {
            this.thisEt = thisEt;
            this.nextEt = nextEt;
        }
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }
        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // The watcher moves focus only when exactly one character is inserted into an empty
            // span. Typing "5" gives before 0 and count 1, so focus moves. Deleting a character
            // gives before 1 and count 0, and pasting "12" gives count 2; neither moves focus.
            if (before == 0 && count == 1) {
                thisEt.clearFocus();
                nextEt.requestFocus();
            }
        }
        /**
         * Each watcher checks all four boxes, not just its own. Any edit made while all four hold
         * text, including replacing one digit, calls verifyCode again.
         */
        @Override
        public void afterTextChanged(Editable s) {

            String et1 = num_in1_et.getText().toString().trim();
            String et2 = num_in2_et.getText().toString().trim();
            String et3 = num_in3_et.getText().toString().trim();
            String et4 = num_in4_et.getText().toString().trim();
            if (et1.isEmpty() || et2.isEmpty() || et3.isEmpty() || et4.isEmpty()) {
                return;
            }else{
                // The code is the four trimmed box texts joined in order. For example, boxes
                // holding "1", "2", "3" and "4" give "1234".
                String code = et1 + et2 + et3 + et4;
                verifyCode(code);
            }

        }
    }

    // 验证码输入框的EditText 当键盘按下删除键的事件
    class MyOnKeyListenr implements View.OnKeyListener {
        /**
         * upDt is the box before thisDt. Focus returns to upDt when delete is pressed on an empty
         * thisDt.
         */
        private EditText upDt;
        private EditText thisDt;

        public MyOnKeyListenr(EditText upDt, EditText thisDt) {
            this.upDt = upDt;
            this.thisDt = thisDt;
        }

        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            // The listener reacts only to the key-down of the delete key. Key-up and other keys
            // pass through unchanged.
            if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DEL) {
                if (upDt != null && thisDt.getText().toString().isEmpty()) {
                    thisDt.clearFocus();
                    upDt.requestFocus();
                }
            }
            // Returning false leaves the event unconsumed, so the EditText still performs its
            // normal deletion.
            return false;
        }
    }

    /**
     * Shows a long toast centered on screen, using the application context rather than the
     * activity.
     */
    public void showToast(String text) {
        final Toast toast = Toast.makeText(getApplicationContext(), text, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }


}
