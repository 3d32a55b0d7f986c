/*
 * Signs a user in with email and password, then fetches that user's profile and saves it to shared
 * preferences before leaving the screen. The sign-in click validates the fields and calls login,
 * which shows a loading dialog and posts "login/signIn". On code 200, getUserinfo posts
 * "user/info" with the stored email. If that reply has code 200 and a "data" object, each profile
 * field is written to preferences and gotoLastStepAction routes onward. At either stage, other
 * codes toast the server's "msg" or a fallback and leave the user on this screen.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.StartActivity;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.home.HomeActivity;
import com.obrerix.jh_camera.utils.EmailValidator;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginEmailActivity extends BaseActivity {

    private Context mContext;
    /**
     * Set by login and closed by the callbacks of both login and getUserinfo, so the two requests
     * share one dialog.
     */
    private Dialog mDialog;
    /**
     * Captured at each sign-in click and read later by getUserinfo, which has no email parameter
     * of its own.
     */
    private String email;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_email);

        mContext = this;

        ImageView back = findViewById(R.id.iv_phone);
        // Back opens LoginSecondActivity explicitly and finishes this screen, rather than popping
        // to whatever screen opened it.
        back.setOnClickListener(v -> {
            Intent intent = new Intent(this, LoginSecondActivity.class);
            startActivity(intent);
            finish();
        });

        EditText edit_Email = findViewById(R.id.edit_email);
        EditText edit_Pwd = findViewById(R.id.edit_password);

        TextView tv_sign_in = findViewById(R.id.tv_sign_in);
        // Checks run in order: empty email, empty password, then email format. Only the first
        // failing check toasts, and the password is trimmed before it is sent.
        tv_sign_in.setOnClickListener(v -> {
            email = edit_Email.getText().toString().trim();
            String password = edit_Pwd.getText().toString().trim();
            if (email.isEmpty()) {
                ToastUtil.showToast("Please enter email");
                return;
            }

            if (password.isEmpty()) {
                ToastUtil.showToast("Please enter password");
                return;
            }

            if (!EmailValidator.isValidEmail(email)) {
                ToastUtil.showToast("Please enter a valid email");
                return;
            }

            login(email, password);
        });

        TextView tv_sign_up = findViewById(R.id.tv_sign_up);
        // This screen is not finished here, so returning from sign-up lands back on it.
        tv_sign_up.setOnClickListener(v -> {
            Intent intent = new Intent(this, SignUpEmailActivity.class);
            startActivity(intent);
        });

        // Looks up the same view as edit_Pwd, since it uses the same id.
        EditText edit_Password = findViewById(R.id.edit_password);
        edit_Password.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // The same end-icon hit test as the bind screen. Only taps within the end
                    // drawable's width from the right edge toggle visibility.
                    if (event.getX() >= (edit_Password.getWidth() - edit_Password.getCompoundDrawables()[2].getBounds().width())) {
                        togglePasswordVisibility(edit_Password);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    private void login(String email, String password) {
        // The loading dialog is created before the request and stays up until a callback closes
        // it.
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.Loading));

        Map<String, Object> param = new HashMap<>();
        param.put("email", email);
        param.put("password", password);

        HttpUtil.sendOKHttpRequest(mContext, "login/signIn", null, param, new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, final Response response) throws IOException {
                // Closed before the body is parsed, so the dialog is gone for every reply,
                // including ones that fail to parse.
                LoadDialogUtils.closeDialog(mDialog);

                String str = response.body().string();
                Log.e("response", "--------->>" + str);
                try {
                    int code = new JSONObject(str).getInt("code");

                    if (code == 200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // A successful sign-in does not navigate on its own. It chains
                                // into the profile request, which decides where to go.
                                getUserinfo();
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
                                    // Without a server message, the status number is appended. For
                                    // example, code 500 shows the failure text followed by
                                    // ":code=500".
                                    ToastUtil.showToast(getResources().getString(R.string.Request_failed) + ":code=" + code);
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    // A missing "code" or "msg" ends here with a failure toast and no navigation.
                    e.printStackTrace();
                    runOnUiThread(() -> ToastUtil.showToast(getResources().getString(R.string.Request_failed)));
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

    /**
     * Sends the email captured at sign-in, not a value from the response or from the intent.
     */
    private void getUserinfo() {
        Intent intent = getIntent();

        Map<String, Object> param = new HashMap<>();
        param.put("email", email);

        HttpUtil.sendOKHttpRequest(mContext, "user/info", null, param, new okhttp3.Callback() {
            @Override
            public void onResponse(okhttp3.Call call, final Response response) throws IOException {
                LoadDialogUtils.closeDialog(mDialog);
                String str = response.body().string();
                Log.e("response", "--------->>" + str);
                try {
                    JSONObject object = new JSONObject(str);
                    int code = object.getInt("code");
                    if (code == 200) {
                        // optJSONObject returns null when "data" is missing or not an object. In
                        // that case nothing is saved, nothing is toasted and the screen stays as
                        // it is.
                        JSONObject userObject = object.optJSONObject("data");
                        if (userObject != null) {

                            // optString gives "" for a missing key, so a missing string field is
                            // saved as an empty string.
                            String userId = userObject.optString("userId");
                            if (userId != null) {
                                SharedPreferencesUtils.setParam(mContext, "kUserId", userId);
                            }

                            // optInt gives 0 for a missing or non-numeric value, so kGender,
                            // kApproAge, kUserType and kPoints are saved as 0 in that case.
                            Integer gender = userObject.optInt("gender");
                            if (gender != null) {
                                SharedPreferencesUtils.setParam(mContext, "kGender", gender);
                            }

                            Integer approximateAge = userObject.optInt("approximateAge");
                            if (approximateAge != null) {
                                SharedPreferencesUtils.setParam(mContext, "kApproAge", approximateAge);
                            }

                            String name = userObject.optString("name");
                            if (name != null) {
                                SharedPreferencesUtils.setParam(mContext, "name", name);
                            }

                            String avatar = userObject.optString("avatar");
                            if (avatar != null) {
                                SharedPreferencesUtils.setParam(mContext, "avatar", avatar);
                            }

                            Integer userType = userObject.optInt("type");
                            if (userType != null) {
                                SharedPreferencesUtils.setParam(mContext, "kUserType", userType);
                            }

                            String dob = userObject.optString("dob");
                            if (dob != null) {
                                SharedPreferencesUtils.setParam(mContext, "kDob", dob);
                            }

                            Integer points = userObject.optInt("points");
                            if (points != null) {
                                SharedPreferencesUtils.setParam(mContext, "kPoints", points);
                            }

                            // This local shadows the email field. Unlike the fields above, an
                            // empty value is skipped, so any earlier saved email is kept.
                            String email = userObject.optString("email");
                            if (!email.isEmpty()) {
                                SharedPreferencesUtils.setParam(mContext, "email", email);
                            }

                            // As with email, an empty invitation code leaves any earlier saved
                            // value in place.
                            String invitationCode = userObject.optString("invitationCode");
                            if (!invitationCode.isEmpty()) {
                                SharedPreferencesUtils.setParam(mContext, "invitationCode", invitationCode);
                            }

                            // Navigation is posted only after every preference write above, so the
                            // next screen can read the saved profile.
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    gotoLastStepAction();
                                }
                            });
                        }
                    } else {
                        // getString throws if "msg" is absent, which falls to the catch. The empty
                        // check covers a present but empty message.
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
                    runOnUiThread(() -> ToastUtil.showToast(getResources().getString(R.string.Request_failed)));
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

    /**
     * Same routing as the bind screen, based on the saved "phone" preference. Here it runs after
     * the profile has been stored.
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

    /**
     * Mirrors the bind screen's toggle. The visible state is the text class with the
     * VISIBLE_PASSWORD variation, so both branches must stay paired.
     */
    public static void togglePasswordVisibility(EditText editText) {
        boolean isPasswordVisible = editText.getInputType() ==
                (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
        if (isPasswordVisible) {
            editText.setInputType(InputType.TYPE_CLASS_TEXT |
                    InputType.TYPE_TEXT_VARIATION_PASSWORD);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.hide, 0);
        } else {
            editText.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
            editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.display, 0);
        }
        // Keeps the caret at the end of the text after the input type switch.
        editText.setSelection(editText.getText().length());
    }
}
