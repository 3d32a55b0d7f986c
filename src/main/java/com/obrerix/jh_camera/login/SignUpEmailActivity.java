/*
 * Collects an email address, checks it locally, asks the server to send an email code and then
 * moves to the password step. The Verify button rejects an empty or malformed address with a toast
 * before any request. getCode posts to login/sendEmailCaptcha under a loading dialog. A 200 reply
 * opens SignUpPasswordActivity with the email; any other reply shows the server msg or the generic
 * failure text.
 */
package com.obrerix.jh_camera.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.utils.EmailValidator;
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

public class SignUpEmailActivity extends BaseActivity {

    private Context mContext;
    private Dialog mDialog;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_sign_up_email);

        mContext = this;
        //邮箱输入框
        EditText edit_email = findViewById (R.id.edit_email);
        TextView tv_Verify = findViewById (R.id.tv_Verify);
        tv_Verify.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View view) {
                String email = edit_email.getText ().toString ().trim ();
                // The empty case is checked before the validator so the user gets its own message;
                // both messages are fixed English strings rather than resources.
                if (email.isEmpty ()) {
                    ToastUtil.showToast ("Please enter email");
                    return;
                }
                if (EmailValidator.isValidEmail (email)) {
                    getCode (email);
                } else {
                    ToastUtil.showToast ("Please enter a valid email");
                }
            }
        });

    }

    private void getCode (String email) {
        // The dialog is stored in mDialog so the callbacks below can close it.
        mDialog = LoadDialogUtils.createLoadingDialog (mContext, getResources ().getString (R.string.Loading));
        Map<String, Object> params = new HashMap<> ();

        params.put ("email", email);

        HttpUtil.sendOKHttpRequest (mContext, "login/sendEmailCaptcha", null, params, new Callback () {
            @Override
            public void onResponse (Call call, Response response) throws IOException {
                // The dialog is closed on the worker thread before parsing; onFailure closes it
                // inside its UI runnable instead.
                LoadDialogUtils.closeDialog (mDialog);
                String resultStr = response.body ().string ();
                Log.e ("response", "--------->>" + resultStr);
                try {
                    JSONObject jsonObject = new JSONObject (resultStr);
                    int code = jsonObject.getInt ("code");
                    // Only the code field is checked; the reply's data is not read, and nextStep
                    // gets the email the user typed.
                    if (code == 200) {
                        //获取验证码成功 跳转到下一页
                        runOnUiThread (new Runnable () {
                            @Override
                            public void run () {
                                nextStep (email);
                            }
                        });

                    } else {
                        // getString throws when msg is missing, so that case lands in the catch
                        // and shows the plain failure text without a code.
                        String msg = new JSONObject (resultStr).getString ("msg");
                        if (msg != null && !msg.isEmpty ()) {
                            runOnUiThread (new Runnable () {
                                @Override
                                public void run () {
                                    ToastUtil.showToast (msg);
                                }
                            });
                            return;
                        }
                        runOnUiThread (new Runnable () {
                            @Override
                            public void run () {
                                // The numeric code is appended, e.g. a 500 reply with an empty msg
                                // shows the failure text followed by ":code=500".
                                ToastUtil.showToast (getResources ().getString (R.string.Request_failed) + ":code=" + code);
                            }
                        });
                    }

                } catch (JSONException e) {
                    e.printStackTrace ();
                    runOnUiThread (new Runnable () {
                        @Override
                        public void run () {
                            ToastUtil.showToast (getResources ().getString (R.string.Request_failed));
                        }
                    });
                }
            }

            @Override
            public void onFailure (Call call, IOException e) {
                runOnUiThread (new Runnable () {
                    @Override
                    public void run () {
                        LoadDialogUtils.closeDialog (mDialog);
                        ToastUtil.showToast (getResources ().getString (R.string.Request_failed));
                    }
                });

            }
        });

    }

    /**
     * This screen is not finished, so back from the password step returns to email entry with the
     * address still filled in.
     */
    private void nextStep (String email) {
        Intent intent = new Intent (mContext, SignUpPasswordActivity.class);
        intent.putExtra ("email", email);
        startActivity (intent);
    }
}
