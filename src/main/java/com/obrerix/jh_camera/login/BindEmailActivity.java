/*
 * Attaches an email address to the account whose phone number arrives in the launching intent. The
 * verify button requests an emailed captcha and starts timeCount. The Obtain_code text then sends
 * phone, email and the typed code to be bound. Both requests read a JSON reply whose "code" of 200
 * means success; any other code toasts the server's "msg" or a fallback string. A successful bind
 * routes by the saved "phone" preference either to StartActivity or to HomeActivity. The code
 * field's end icon toggles its visibility.
 */
package com.obrerix.jh_camera.login;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.StartActivity;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.home.HomeActivity;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.TimeCountBind;
import com.obrerix.jh_camera.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class BindEmailActivity extends BaseActivity {

    /**
     * Assigned to this activity in onCreate before any listener is set. The request callbacks and
     * gotoLastStepAction use it afterwards.
     */
    private Context mContext;
    TimeCountBind timeCount;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_email);

        mContext = this;

        // Null when the launching intent carried no "phone" extra. bindEmail then sends that null
        // as the phone value.
        String phone = getIntent().getStringExtra("phone");

        Button verify_code = findViewById(R.id.verify_code);
        EditText enter_email = findViewById(R.id.enter_email);
        EditText enter_code = findViewById(R.id.enter_code);

        // Created with a 60 * 1000 = 60000 ms total, a 1000 ms step and the verify button. It is
        // started only from the verify listener below.
        timeCount = new TimeCountBind(mContext, 60 * 1000, 1000, verify_code);

        verify_code.setOnClickListener(v -> {
            String email = enter_email.getText().toString().trim();
            if (email.isEmpty()) {
                ToastUtil.showToast("Please enter email");
                return;
            }
            sendEmailCaptcha(email, phone);
            // Started right after the request is issued rather than when the reply arrives, so it
            // runs even if the request later fails.
            timeCount.start();
        });

        TextView Obtain_code = findViewById(R.id.Obtain_code);
        // Both fields must be non-empty after trimming before anything is sent. Their format is
        // not checked here.
        Obtain_code.setOnClickListener(v -> {
            String email = enter_email.getText().toString().trim();
            if (email.isEmpty()) {
                ToastUtil.showToast("Please enter email");
                return;
            }
            String code = enter_code.getText().toString().trim();
            if (code.isEmpty()) {
                ToastUtil.showToast("Please enter code");
                return;
            }
            bindEmail(phone, email, code);
        });

        EditText code = findViewById(R.id.enter_code);
        code.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // Index 2 of getCompoundDrawables is the end drawable, so only taps within its
                    // width of the right edge toggle. For example, with a 600 px field and a 48 px
                    // icon, x must be at least 552. Returning true consumes that tap; other
                    // touches return false and keep normal editing.
                    if (event.getX() >= (code.getWidth() - code.getCompoundDrawables()[2].getBounds().width())) {
                        togglePasswordVisibility(code);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Posts the email to "login/sendEmailCaptcha". A 200 reply shows nothing, because timeCount
     * has already been started by the caller.
     */
    private void sendEmailCaptcha(String email, String phone) {
        Map<String, Object> param = new HashMap<>();
        param.put("email", email);

        HttpUtil.sendOKHttpRequest(mContext, "login/sendEmailCaptcha", null, param, new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, final Response response) throws IOException {
                // The reply body is read once into str and reused for each field lookup below.
                String str = response.body().string();
                Log.e("response", "--------->>" + str);
                try {
                    int code = new JSONObject(str).getInt("code");

                    if (code != 200) {
                        // getString throws when "msg" is absent, which lands in the catch. The
                        // fallback toast below therefore covers an empty message.
                        final String msg = new JSONObject(str).getString("msg");
                        if (msg != null && !msg.isEmpty()) {
                            // Toasts are posted with runOnUiThread, so they run on the main thread
                            // whichever thread delivers this callback.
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
                                    ToastUtil.showToast(getResources().getString(R.string.Sending_verification_failed));
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    // A missing "code" or "msg" ends here with a failure toast.
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                        }
                    });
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
     * Posts phone, email and captcha to "user/bindEmail". Only a 200 code leaves the screen; every
     * other outcome toasts and stays here.
     */
    private void bindEmail(String phone, String email, String captcha) {
        Map<String, Object> param = new HashMap<>();
        param.put("phone", phone);
        param.put("email", email);
        param.put("captcha", captcha);

        HttpUtil.sendOKHttpRequest(mContext, "user/bindEmail", null, param, new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, final Response response) throws IOException {
                String str = response.body().string();
                Log.e("response", "--------->>" + str);
                try {
                    int code = new JSONObject(str).getInt("code");

                    if (code == 200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // Navigation starts activities and finishes this one, so it is
                                // posted to the main thread.
                                gotoLastStepAction();
                            }
                        });
                    } else {
                        final String msg = new JSONObject(str).getString("msg");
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

            // Network-level failures get the same generic toast as a bad reply, with no retry.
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
     * The visible state is stored as the text class with the VISIBLE_PASSWORD variation, so this
     * equality only matches what the else branch sets. Both branches must change together.
     */
    public static void togglePasswordVisibility(EditText editText) {
        boolean isPasswordVisible = editText.getInputType() ==
                (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        if (isPasswordVisible) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.hide, 0);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.display, 0);
        }
        // Puts the caret back at the end of the text after the input type has been changed.
        editText.setSelection(editText.getText().length());
    }

    /**
     * The saved "phone" defaults to an empty string, so a missing value takes the HomeActivity
     * branch. The first branch closes only this screen. finishAffinity also closes the activities
     * below this one in the task, so Back cannot return to the login flow.
     */
    private void gotoLastStepAction(){
        String test_phone = (String) SharedPreferencesUtils.getParam(mContext, "phone", "");
        if (test_phone.equals("19900000000")){
            Intent intent = new Intent(mContext, StartActivity.class);
            startActivity(intent);
            finish();
        }else {
            Intent intent = new Intent(mContext, HomeActivity.class);
            startActivity(intent);
            finishAffinity();
        }
    }
}
