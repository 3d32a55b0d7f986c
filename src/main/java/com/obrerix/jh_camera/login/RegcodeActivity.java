/*
 * Checks the code sent to the phone number or email passed in the Intent, then loads the user's
 * profile and decides where to go next. initViews builds the screen, starts the resend countdown
 * and connects the submit button to verifyCode. verifyCode posts the code to login/verify; on
 * success getUserinfo fetches user/info, stores the profile fields in SharedPreferences, and then
 * calls gotoLastStepAction if an email is on record or bindEmail if not. OkHttp callbacks run on a
 * worker thread, so toasts and navigation are posted back with runOnUiThread. mDialog is shared
 * between the method that opens the loading dialog and the callbacks that close it.
 */
package com.obrerix.jh_camera.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obrerix.jh_camera.BuildConfig;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.StartActivity;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.home.HomeActivity;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LanguageSp;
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

/**
 * Code-entry screen shared by phone sign-in, email checks and password reset; the regType and
 * pushType extras decide which heading is shown.
 */
public class RegcodeActivity extends BaseActivity {
    private Context mContext;
    private Dialog mDialog;
    /**
     * Read from the Intent in initViews, where it only chooses the heading text.
     */
    int regType = 0;    // 0: 是手机号，1: 是邮箱
    /**
     * Dialling code without the plus sign; the heading, sendRegCode and verifyCode each put "+" in
     * front of it.
     */
    String countryCodeString;
    /**
     * When this is 1 it takes priority over regType in choosing the heading.
     */
    int pushType = 0;   // 1: 忘记密码
    String regCode = "";    //输入的验证码
    /**
     * Countdown bound to the resend button, built in initViews with a 60000 ms total and a 1000 ms
     * tick, so it runs about 60 ticks.
     */
    TimeCount timeCount;

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate (savedInstanceState);
        setContentView (R.layout.activity_regcode);
        mContext = this;
        // This must come after setContentView, because initViews looks up views in the inflated
        // layout.
        initViews ();
    }

    private void initViews () {
        //发送验证码的方式
        TextView tv_Or_log_in_With = findViewById (R.id.tv_Or_log_in_With);
        ImageView iv_phone = findViewById (R.id.iv_phone);
        LinearLayout linear = findViewById (R.id.lin_text_sign);
        TextView forgot = findViewById (R.id.Forgot_password);
        String lang = LanguageSp.getLanguage (mContext);
        // For the "zh" language the other sign-in options and the forgot-password link are hidden;
        // INVISIBLE keeps their space, so the rest of the layout does not move.
        if (lang.equals ("zh")) {
            tv_Or_log_in_With.setVisibility (View.INVISIBLE);
            iv_phone.setVisibility (View.INVISIBLE);
            linear.setVisibility (View.INVISIBLE);
            forgot.setVisibility (View.INVISIBLE);
        }

        TextView oneText = findViewById (R.id.oneText);
        Intent intent = getIntent ();
        countryCodeString = intent.getStringExtra ("countryCode");      //国家码
        String phone = intent.getStringExtra ("phone");        //手机号
        //0: 手机， 1：邮箱
        regType = intent.getIntExtra ("regType", 0);
        //1：忘记密码
        pushType = intent.getIntExtra ("pushType", 0);

        Button resetCodeBtn = findViewById (R.id.resetCodeBtn);
        // The countdown gets the button itself, so it can work on the resend control while it
        // runs.
        timeCount = new TimeCount (mContext, 60000, 1000, resetCodeBtn);
        //重新获取验证码
        resetCodeBtn.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View view) {
                // The resend uses the phone from the Intent; the countdown restarts at once,
                // because sendRegCode only queues the request and reports a failure later as a
                // toast.
                sendRegCode (phone);
                timeCount.start ();
            }
        });
        // The countdown starts as soon as the screen opens, not only after the first resend.
        timeCount.start ();
        TextView twoText = findViewById (R.id.twoText);

        // pushType 1 is tested first, so a reset flow shows the reset text even when regType is 1;
        // only the last branch reads string resources and shows the "+"-prefixed country code.
        if (pushType == 1) {
            oneText.setText ("忘记密码");
            twoText.setText ("请输入发送至" + phone + "的4位验证码，有效期3分钟");
        } else if (regType == 1) {  //邮箱验证码校验
            oneText.setText ("邮箱验证");
            twoText.setText ("请输入发送至" + phone + "的4位验证码，有效期3分钟");
        } else {
            oneText.setText (getResources ().getString (R.string.Phone_number_verification));
            twoText.setText (getResources ().getString (R.string.Please_enter_verification) + "+" + countryCodeString + " " + phone + getResources ().getString (R.string.Valid_for));
        }
        TextView tv_Obtain_verification_code = findViewById (R.id.Obtain_code);
        EditText code = findViewById (R.id.enter_code);

        // Input is trimmed and passed on with no local length check, so an empty code still goes
        // through verifyCode.
        tv_Obtain_verification_code.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View view) {
                String code1 = code.getText ().toString ().trim ();
                verifyCode (code1);
            }
        });

        TextView tv_login_with = findViewById (R.id.tv_sign_up);
        // The sign-up screen opens on top of this one, which is not finished, so back returns
        // here.
        tv_login_with.setOnClickListener (view -> {
            Intent intent1 = new Intent (mContext, SignUpEmailActivity.class);
            startActivity (intent1);
        });

        // Same view as code above (same id); a tap on its end icon toggles masking of the entered
        // code.
        EditText resetCode = findViewById (R.id.enter_code);
        resetCode.setOnTouchListener (new View.OnTouchListener () {
            @Override
            public boolean onTouch (View v, MotionEvent event) {
                if (event.getAction () == MotionEvent.ACTION_UP) {
                    // Index 2 is the right-hand drawable, so the field needs one set in the
                    // layout. A tap counts as hitting the icon when x is within the icon's width
                    // of the right edge, e.g. a 600 px field with a 48 px icon matches x >= 552.
                    if (event.getX () >= (resetCode.getWidth () - resetCode.getCompoundDrawables ()[2].getBounds ().width ())) {
                        togglePasswordVisibility (resetCode);
                        // Returning true consumes the tap on the icon; returning false below lets
                        // the EditText handle every other touch normally.
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Treats the field as visible only when its input type equals exactly text plus
     * visible-password; any other type counts as hidden and is switched to visible. The end icon
     * is swapped to match, and the cursor is moved to the end of the text after the type change.
     */
    public static void togglePasswordVisibility (EditText editText) {
        boolean isPasswordVisible = editText.getInputType () == (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);

        if (isPasswordVisible) {
            // 隐藏密码
            editText.setInputType (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setCompoundDrawablesWithIntrinsicBounds (0, 0, R.mipmap.hide, 0);
        } else {
            // 显示密码
            editText.setInputType (android.text.InputType.TYPE_CLASS_TEXT | android.text.InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setCompoundDrawablesWithIntrinsicBounds (0, 0, R.mipmap.display, 0);
        }
        // 将光标移到文本末尾
        editText.setSelection (editText.getText ().length ());
    }

    //发送验证码
    private void sendRegCode (String phone) {

        // projectName is added for only one package name; other builds send only phone and
        // countryCode.
        Map<String, Object> params = new HashMap<> ();
        if (Constants.getPackageName (mContext).equals ("com.zdjt.jichujilu")) {
            params.put ("projectName", "zdjt");
        }
        params.put ("phone", phone);
        params.put ("countryCode", "+" + countryCodeString);
        // Only failures are reported; a 200 reply needs no action here, because the countdown was
        // already started by the caller.
        HttpUtil.sendOKHttpRequest (mContext, "login/sendCaptcha", null, params, new Callback () {
            @Override
            public void onResponse (Call call, Response response) throws IOException {
                String resultStr = response.body ().string ();
                Log.e ("response", "--------->>" + resultStr);
                try {
                    JSONObject jsonObject = new JSONObject (resultStr);
                    int code = jsonObject.getInt ("code");
                    if (code != 200) {
                        // A non-empty server msg is shown as it is, and an empty one falls through
                        // to the generic text; getString throws JSONException when msg is missing,
                        // which also ends in the generic failure toast.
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
                                ToastUtil.showToast (getResources ().getString (R.string.Request_failed));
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
                // A network failure or cancelled call only shows the generic text; the countdown
                // keeps running.
                runOnUiThread (new Runnable () {
                    @Override
                    public void run () {
                        ToastUtil.showToast (getResources ().getString (R.string.Request_failed));
                    }
                });
            }
        });
    }

    //校验验证码
    private void verifyCode (String code) {
        // The entered code is kept in the field as well as being sent.
        regCode = code;
        // The phone is read again from the Intent, so verifyCode and getUserinfo always use the
        // number this screen was opened with.
        String phone = getIntent ().getStringExtra ("phone");
        // In debug builds, code 0000 for a fixed set of phone numbers skips the server check and
        // goes straight to getUserinfo; in release builds BuildConfig.DEBUG is false, so every
        // code takes the request path below.
        if (BuildConfig.DEBUG && phone.equals ("13000000001") && code.equals ("0000")) {
            getUserinfo ();
            return;
        }
        if (BuildConfig.DEBUG && phone.equals ("13000000002") && code.equals ("0000")) {
            getUserinfo ();
            return;
        }
        if (BuildConfig.DEBUG && phone.equals ("18888888888") && code.equals ("0000")) {
            getUserinfo ();
            return;
        }
        if (BuildConfig.DEBUG && (phone.equals ("18800000000") || phone.equals ("18800000006")) && code.equals ("0000")) {
            getUserinfo ();
            return;
        }
        if (BuildConfig.DEBUG && phone.equals ("13000000003") && code.equals ("0000")) {
            getUserinfo ();
            return;
        }

        // The dialog is stored in mDialog so this request's callbacks, and then getUserinfo's
        // callback, can close it.
        mDialog = LoadDialogUtils.createLoadingDialog (mContext, getResources ().getString (R.string.Loading));
        Map<String, Object> params = new HashMap<> ();
        params.put ("phone", phone);
        params.put ("captcha", code);
        params.put ("countryCode", "+" + countryCodeString);
        // projectName is chosen from the package name, and any package not listed gets the default
        // in the final branch.
        String packageName = Constants.getPackageName (mContext);
        if (packageName.equals ("com.lushair.solux")) {
            params.put ("projectName", "Solux");
        } else if (packageName.equals ("com.lushair.jh-camera")) {
            params.put ("projectName", "Lushair");
        } else if (packageName.equals ("com.zdjt.jichujilu")) {
            params.put ("projectName", "ZhenDong");
        } else {
            params.put ("projectName", "Siyuejia");
        }
        HttpUtil.sendOKHttpRequest (mContext, "login/verify", null, params, new Callback () {
            @Override
            public void onResponse (Call call, Response response) throws IOException {
                // The dialog is closed first, on the worker thread, so it is already closed on
                // every reply path below.
                LoadDialogUtils.closeDialog (mDialog);
                String resultStr = response.body ().string ();
                Log.e ("response", "--------->>" + resultStr);
                try {
                    JSONObject jsonObject = new JSONObject (resultStr);
                    int code = jsonObject.getInt ("code");
                    // Success needs both code 200 and data true; optBoolean gives false when data
                    // is missing or can't be read as a boolean, which shows the wrong-code toast.
                    if (code == 200) {
                        boolean isSuccess = jsonObject.optBoolean ("data");
                        if (isSuccess) {
                            //验证成功
                            runOnUiThread (new Runnable () {
                                @Override
                                public void run () {
                                    // getUserinfo is started from the UI thread and sends its own
                                    // request, so the next screen opens only after that second
                                    // reply.
                                    getUserinfo ();
                                }
                            });
                        } else {
                            //验证失败
                            runOnUiThread (new Runnable () {
                                @Override
                                public void run () {
                                    ToastUtil.showToast (getResources ().getString (R.string.Verification_code_error));
                                }
                            });
                        }

                    } else {
                        // Same message handling as in sendRegCode: a non-empty msg is shown, and a
                        // missing or empty one gives the generic failure text.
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
                                ToastUtil.showToast (getResources ().getString (R.string.Request_failed));
                            }
                        });
                    }
                } catch (JSONException e) {
                    LoadDialogUtils.closeDialog (mDialog);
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
                // Unlike onResponse, this closes the dialog inside the UI runnable together with
                // the toast.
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

    //获取用户信息
    private void getUserinfo () {
        // The phone comes from the Intent, not from preferences, so it matches the number that was
        // just checked.
        String phone = getIntent ().getStringExtra ("phone");
        Map<String, Object> params = new HashMap<> ();
        params.put ("phone", phone);
        // The phone is saved before the request, so gotoLastStepAction can read it back from
        // preferences after the reply.
        SharedPreferencesUtils.setParam (mContext, "phone", phone);
        HttpUtil.sendOKHttpRequest (mContext, "user/info", null, params, new Callback () {
            @Override
            public void onResponse (Call call, Response response) throws IOException {
                // This closes the dialog opened by verifyCode; when the debug shortcut led here,
                // mDialog is whatever was stored before.
                LoadDialogUtils.closeDialog (mDialog);
                String resultStr = response.body ().string ();
                Log.e ("response", "--------->>" + resultStr);
                try {
                    JSONObject jsonObject = new JSONObject (resultStr);
                    int code = jsonObject.getInt ("code");
                    if (code == 200) {
                        //成功
                        JSONObject data = jsonObject.optJSONObject ("data");
                        if (data != null) {
                            // A missing key comes back from optString as an empty string and from
                            // optInt as 0, so these fields are overwritten with those defaults
                            // rather than skipped.
                            String userId = data.optString ("userId");
                            if (userId != null) {
                                SharedPreferencesUtils.setParam (mContext, "kUserId", userId);
                            }
                            Integer gender = data.optInt ("gender");
                            if (gender != null) {
                                SharedPreferencesUtils.setParam (mContext, "kGender", gender);
                            }
                            Integer approximateAge = data.optInt ("approximateAge");
                            if (approximateAge != null) {
                                SharedPreferencesUtils.setParam (mContext, "kApproAge", approximateAge);
                            }
                            String name = data.optString ("name");
                            if (name != null) {
                                SharedPreferencesUtils.setParam (mContext, "name", name);
                            }
                            String avatar = data.optString ("avatar");
                            if (avatar != null) {
                                SharedPreferencesUtils.setParam (mContext, "avatar", avatar);
                            }

                            Integer type = data.optInt ("type");
                            if (type != null) {
                                SharedPreferencesUtils.setParam (mContext, "kUserType", type);
                            }
                            String dob = data.optString ("dob");
                            if (dob != null) {
                                SharedPreferencesUtils.setParam (mContext, "kDob", dob);
                            }
                            Integer points = data.optInt ("points");
                            if (points != null) {
                                SharedPreferencesUtils.setParam (mContext, "kPoints", points);
                            }
                            // Unlike the fields above, invitationCode is saved only when it is
                            // non-empty, so a code stored earlier survives a reply without one.
                            String invitationCode = data.optString ("invitationCode");
                            // 将用户邀请码保存到本地
                            if (!(invitationCode.isEmpty ())) {
                                SharedPreferencesUtils.setParam (mContext, "invitationCode", invitationCode);
                            }

                            String email = data.optString ("email");
                            // The email decides the route: a non-empty one is saved and the user
                            // moves on; an empty one sends the user to bind an email for this
                            // phone.
                            if (!(email.isEmpty ())) {
                                // 将邮箱保存到本地
                                SharedPreferencesUtils.setParam (mContext, "email", email);
                                runOnUiThread (new Runnable () {
                                    @Override
                                    public void run () {
                                        gotoLastStepAction ();
                                    }
                                });
                            } else {
                                runOnUiThread (new Runnable () {
                                    @Override
                                    public void run () {
                                        bindEmail (phone);
                                    }
                                });
                            }
                        }

                    } else {
                        // A non-200 reply shows the server msg if present, otherwise the generic
                        // failure text, and stores nothing.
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
                                ToastUtil.showToast (getResources ().getString (R.string.Request_failed));
                            }
                        });
                    }
                } catch (JSONException e) {
                    // No dialog handling is needed here, because it was closed at the start of
                    // onResponse.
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

    //需要判断是否有email
    private void infoCode (String phone) {
        // Opens its own loading dialog and requests user/info for the given phone, then reads
        // success and data.email from the reply.
        mDialog = LoadDialogUtils.createLoadingDialog (mContext, getResources ().getString (R.string.Loading));
        Map<String, Object> params = new HashMap<> ();
        params.put ("phone", phone);
        HttpUtil.sendOKHttpRequest (mContext, "user/info", null, params, new Callback () {

            @Override
            public void onResponse (Call call, Response response) throws IOException {
                LoadDialogUtils.closeDialog (mDialog);
                String resultStr = response.body ().string ();
                Log.e ("response", "--------->>" + resultStr);
                try {
                    JSONObject jsonObject = new JSONObject (resultStr);

                    int code = jsonObject.getInt ("code");
                    if (code == 200) {
                        // This reply is judged by a top-level success flag rather than by data,
                        // and success false shows the wrong-code toast.
                        boolean isSuccess = jsonObject.optBoolean ("success");
                        // getJSONObject throws when data is missing, which goes to the catch
                        // below.
                        JSONObject dataobj = jsonObject.getJSONObject ("data");
                        String email = dataobj.optString ("email");
                        if (isSuccess) {
                            email.isEmpty ();
                        } else {
                            //验证失败
                            runOnUiThread (new Runnable () {
                                @Override
                                public void run () {
                                    ToastUtil.showToast (getResources ().getString (R.string.Verification_code_error));
                                }
                            });
                        }


                    } else {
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
                                ToastUtil.showToast (getResources ().getString (R.string.Request_failed));
                            }
                        });
                    }
                } catch (JSONException e) {
                    // A parse error here only closes the dialog and prints the trace, with no
                    // toast.
                    LoadDialogUtils.closeDialog (mDialog);
                    e.printStackTrace ();
                }
            }

            @Override
            public void onFailure (Call call, IOException e) {
                // A network failure closes the dialog and shows the generic text on the UI thread.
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

    private void gotoLastStepAction () {
        // Reads the phone that getUserinfo saved; the empty default never matches the special
        // number, so a missing value leads to HomeActivity.
        String phone = (String) SharedPreferencesUtils.getParam (mContext, "phone", "");
        // One fixed number goes to StartActivity and finishes only this screen; any other number
        // goes to HomeActivity, and finishAffinity also closes the activities below this one in
        // the task, so back does not return to login.
        if (phone.equals ("13000000001")) {
            Intent intent = new Intent (mContext, StartActivity.class);
            startActivity (intent);
            finish ();
        } else {
            Intent intent = new Intent (mContext, HomeActivity.class);
            startActivity (intent);
            finishAffinity ();
        }
    }

    private void bindEmail (String phone) {
        // Passes the phone on so the bind screen knows which account to attach the email to;
        // finish removes code entry from the back stack.
        Intent intent = new Intent (mContext, BindEmailActivity.class);
        intent.putExtra ("phone", phone);
        startActivity (intent);
        finish ();
    }

}
