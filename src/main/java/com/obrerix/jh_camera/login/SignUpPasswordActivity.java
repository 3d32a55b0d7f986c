/*
 * Collects a verification code, password, confirmation and display name for the email passed in
 * the launching intent, checks them locally, and posts them to the email sign-up endpoint. Network
 * callbacks arrive off the UI thread, so their UI work goes through runOnUiThread. The shared
 * mDialog field holds the loading dialog of whichever request started last. postVerify checks only
 * email and captcha, then chains into postsignUp on the UI thread when the server confirms them. A
 * successful sign-up opens the email login screen and closes the activities beneath it.
 */
package com.obrerix.jh_camera.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUpPasswordActivity extends BaseActivity {

    private Context mContext;
    /**
     * Each request overwrites this with a new loading dialog, and its callbacks close whatever
     * dialog the field refers to when they run.
     */
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up_password);
        mContext = this;

        Intent intent = getIntent();
        // getStringExtra gives null when the extra is absent, and the value goes into the request
        // map unchanged.
        String email = intent.getStringExtra("email");

        final TextView code_text = findViewById(R.id.edit_code);
        final TextView password_text = findViewById(R.id.edit_Password);
        final TextView confirm_password_text = findViewById(R.id.edit_Confirm_Password);
        final TextView name_text = findViewById(R.id.edit_Name);

        findViewById(R.id.tv_Sign_up).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Trimming makes a whitespace-only entry count as empty and drops edge spaces
                // before comparing and sending, so "  abc " and "abc" match as passwords.
                String code = code_text.getText().toString().trim();
                String password = password_text.getText().toString().trim();
                String confirm_password = confirm_password_text.getText().toString().trim();
                String name = name_text.getText().toString().trim();

                // The checks run in order and the first failure shows its toast and stops, so with
                // code and password both empty only the code message appears; the match check runs
                // only once all four fields are filled.
                if(code.isEmpty()){
                    ToastUtil.showToast("Please enter verification code");
                    return;
                }
                if(password.isEmpty()){
                    ToastUtil.showToast("Please enter password");
                    return;
                }
                if(confirm_password.isEmpty()){
                    ToastUtil.showToast("Please confirm password");
                    return;
                }
                if(name.isEmpty()){
                    ToastUtil.showToast("Please enter name");
                    return;
                }
                if(!password.equals(confirm_password)){
                    ToastUtil.showToast("Two password entries do not match.");
                    return;
                }

                // The captcha travels with the sign-up request itself rather than being verified
                // first.
                postsignUp(email, code, password, name);
            }
        });



        // These are the same views as password_text and confirm_password_text, fetched again as
        // EditText for the toggle helper.
        EditText edit_Password = findViewById(R.id.edit_Password);
        EditText edit_Confirm_Password = findViewById(R.id.edit_Confirm_Password);

        edit_Password.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Only the finger-lift is consumed, and only inside the end-drawable zone; every
                // other event returns false so the field keeps its normal focus and cursor
                // handling.
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 判断是否点击在右侧的drawableEnd上
                    if (event.getX() >= (edit_Password.getWidth() - edit_Password.getCompoundDrawables()[2].getBounds().width())) {
                        // 切换密码显示和隐藏状态
                        togglePasswordVisibility(edit_Password);
                        return true; // 返回true表示处理了触摸事件
                    }
                }
                return false; // 返回false表示未处理触摸事件
            }
        });



        // Same logic as the password field, so each field toggles on its own.
        edit_Confirm_Password.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // 判断是否点击在右侧的drawableEnd上
                    if (event.getX() >= (edit_Confirm_Password.getWidth() - edit_Confirm_Password.getCompoundDrawables()[2].getBounds().width())) {
                        // 切换密码显示和隐藏状态
                        togglePasswordVisibility(edit_Confirm_Password);
                        return true; // 返回true表示处理了触摸事件
                    }
                }
                return false; // 返回false表示未处理触摸事件
            }
        });

    }


    public static void togglePasswordVisibility(EditText editText) {
        // Reads as visible only when the type is exactly the text class with the VISIBLE_PASSWORD
        // variation. The else branch sets exactly that value, so the next toggle sees it.
        boolean isPasswordVisible = editText.getInputType() == (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        if (isPasswordVisible) {
            // 隐藏密码
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
            // Passing 0 for the other positions leaves no drawable there, and the new end icon's
            // intrinsic width becomes the tap zone the touch listeners measure.
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.hide, 0);
        } else {
            // 显示密码
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.display, 0);
        }

        // 保持光标在文本末尾
        editText.setSelection(editText.getText().length());
    }



    /**
     * Posts email and captcha; a code of 200 with data true starts the sign-up with the same
     * values, and any other outcome shows the server's msg or a fallback with the code.
     */
    private void postVerify(final String email,final String captcha,final String password,final String name) {
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.Loading));

        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("captcha", captcha);

        HttpUtil.sendOKHttpRequest(mContext, "login/verifyByEmail", null, map, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The dialog is dismissed as soon as any HTTP response arrives, whatever its
                // status or body.
                LoadDialogUtils.closeDialog(mDialog);
                String resStr = response.body().string();
                Log.e("response","--------->>" + resStr);
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    int code = jsonObject.getInt("code");
                    // getBoolean throws when data is missing or not a boolean, which sends the
                    // response to the catch block even when code is not 200; that block only
                    // prints the trace.
                    boolean data = jsonObject.getBoolean("data");

                    if (code == 200) {
                        if(data){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // postsignUp creates its own loading dialog and replaces
                                    // mDialog.
                                    postsignUp(email,captcha,password,name);
                                }
                            });
                        }else{
                            // getString throws when msg is absent, so a response without it also
                            // ends in the catch block.
                            String msg = new JSONObject(resStr).getString("msg");
                            if(msg != null && !msg.isEmpty()){
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast(msg);
                                    }
                                });
                            }else{
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // The fallback appends the server code, e.g. code 500
                                        // gives the Request_failed text followed by ":code=500".
                                        ToastUtil.showToast(getResources().getString(R.string.Request_failed)+":code="+code);
                                    }
                                });
                            }
                        }

                    } else {
                        String msg = new JSONObject(resStr).getString("msg");
                        if(msg != null && !msg.isEmpty()){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(msg);
                                }
                            });
                        }else{
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(getResources().getString(R.string.Request_failed)+":code="+code);
                                }
                            });
                        }
                    }

                } catch (JSONException e) {
                    e.printStackTrace();

                }

            }

            // Reached on transport failures such as no connection or a timeout, where there is no
            // body to read.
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
        });

    }




    /**
     * Sends all four fields in one request, and only the response's code field decides the
     * outcome.
     */
    private void postsignUp(final String email,final String captcha,final String password,final String name) {
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.Loading));

        Map<String, Object> map = new HashMap<>();
        map.put("email", email);
        map.put("captcha", captcha);
        map.put("password", password);
        map.put("name", name);

        HttpUtil.sendOKHttpRequest(mContext, "login/signUpByEmail", null, map, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                LoadDialogUtils.closeDialog(mDialog);
                String resStr = response.body().string();
                Log.e("response","--------->>" + resStr);
                try {

                    JSONObject jsonObject = new JSONObject(resStr);
                    int code = jsonObject.getInt("code");

                    // 200 moves on to the login screen; any other code shows msg or a fallback
                    // that carries the code.
                    if (code == 200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                nextStep();
                            }
                        });
                    } else {
                        String msg = new JSONObject(resStr).getString("msg");
                        if(msg != null && !msg.isEmpty()){
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(msg);
                                }
                            });
                        }else{
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(getResources().getString(R.string.Request_failed)+":code="+code);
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
        });

    }


    private void nextStep(){
        Intent intent = new Intent(mContext,LoginEmailActivity.class);
        startActivity(intent);
        // finishAffinity closes this activity and those below it in the task that share its
        // affinity, so Back from the login screen does not return to the sign-up steps.
        finishAffinity();
    }


}
