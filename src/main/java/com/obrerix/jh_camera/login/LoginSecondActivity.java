/*
 * Phone-number login screen. onCreate loads the country list for the picker and restores the last
 * picked country code from the "is" preferences. Without a saved code it defaults by language, and
 * it hides the e-mail options for Chinese. The Obtain_code button calls getCode with the trimmed
 * number, which shows a loading dialog and posts phone and "+code" to login/sendCaptcha. On a 200
 * reply, nextStep opens RegcodeActivity with the phone and the bare code. Any other reply shows
 * the server's msg, or a generic failure. countryCodeString is the state shared by the picker,
 * getCode and nextStep.
 */
package com.obrerix.jh_camera.login;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LanguageSp;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.sahooz.library.countryregionpicker.CountryOrRegion;
import com.sahooz.library.countryregionpicker.PickCallback;
import com.sahooz.library.countryregionpicker.PickFragment;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Phone login screen: the country code and the phone number ask login/sendCaptcha for a code,
 * then RegcodeActivity takes the code (with its countdown) and signs the user in. The other-login
 * links lead to the e-mail sign-in and sign-up; they are hidden for Chinese, as on the code screen.
 */
public class LoginSecondActivity extends BaseActivity {

    Context mContext;
    private Dialog mDialog;
    EditText enter_phone;
    /**
     * Bare digits without "+", e.g. "65". getCode and code_view add the "+" themselves.
     */
    String countryCodeString;

    /**
     * Editor on the "is" preferences. The picker writes the chosen code through it so the next
     * visit starts with that code.
     */
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_second);

        mContext = this;

        enter_phone = findViewById(R.id.enter_phone);
        findViewById(R.id.Obtain_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The number is trimmed. Only an empty result is rejected; no other format check
                // is made here.
                String phone = enter_phone.getText().toString().trim();
                if (phone.isEmpty()) {
                    ToastUtil.showToast(getResources().getString(R.string.Enter_phone));
                } else {
                    getCode(phone);
                }
            }
        });

        // 其他登录方式: 邮箱登录和注册
        findViewById(R.id.iv_phone).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, LoginEmailActivity.class);
            startActivity(intent);
        });
        findViewById(R.id.tv_sign_up).setOnClickListener(view -> {
            Intent intent = new Intent(mContext, SignUpEmailActivity.class);
            startActivity(intent);
        });
        // Views made INVISIBLE rather than GONE keep their space, so the layout does not shift for
        // Chinese.
        if (LanguageSp.getLanguage(mContext).equals("zh")) {
            findViewById(R.id.tv_Or_log_in_With).setVisibility(View.INVISIBLE);
            findViewById(R.id.iv_phone).setVisibility(View.INVISIBLE);
            findViewById(R.id.lin_text_sign).setVisibility(View.INVISIBLE);
            findViewById(R.id.Forgot_password).setVisibility(View.INVISIBLE);
        }

        try {
            // Loads the countries for PickFragment. A failure is only logged, and the screen
            // carries on.
            CountryOrRegion.load(this);
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }

        TextView code_view = findViewById(R.id.code_view);

        // The prefs file "is" keeps the last picked code as bare digits, without "+".
        SharedPreferences preferences = getSharedPreferences("is", MODE_PRIVATE);
        countryCodeString = preferences.getString("countryCode", "");
        // The default depends on the language only when nothing was saved: "zh" gets 86, any other
        // language gets 65.
        if (countryCodeString.isEmpty()) {
            if (LanguageSp.getLanguage(mContext).equals("zh")) {
                countryCodeString = "86";
            } else {
                countryCodeString = "65";
            }
        }
        code_view.setText("+" + countryCodeString);

        editor = preferences.edit();
        code_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickFragment.newInstance(new PickCallback() {
                    @Override
                    public void onPick(CountryOrRegion countryOrRegion) {
                        // Updates the shared field, the label and the saved preference together.
                        // commit writes synchronously before returning.
                        countryCodeString = countryOrRegion.code + "";
                        code_view.setText("+" + countryOrRegion.code);
                        editor.putString("countryCode", countryOrRegion.code + "");
                        editor.commit();
                    }
                }).show(getSupportFragmentManager(), "countryOrRegion");
            }
        });
    }

    private void getCode(final String phone) {
        // The dialog opened here is closed in both onResponse and onFailure, so every outcome
        // dismisses it.
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.Loading));

        Map<String, Object> map = new HashMap<>();
        // Only this one package sends the extra projectName field.
        if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
            map.put("projectName", "zdjt");
        }
        map.put("phone", phone);
        // The server gets the code with "+", e.g. "+65", while nextStep passes the bare "65" on to
        // RegcodeActivity.
        map.put("countryCode", "+" + countryCodeString);

        HttpUtil.sendOKHttpRequest(mContext, "login/sendCaptcha", null, map, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closed before the body is read, so the dialog goes away even when the reply
                // cannot be parsed.
                LoadDialogUtils.closeDialog(mDialog);
                String resStr = response.body().string();
                Log.e("response", "--------->>" + resStr);
                try {
                    JSONObject jsonObject = new JSONObject(resStr);
                    // getInt throws when "code" is missing or not a number. The catch below then
                    // shows the generic failure.
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                nextStep(phone);
                            }
                        });
                    } else {
                        // A reply without "msg" also throws here and ends in the generic failure.
                        // An empty msg gives, for example, "Request_failed:code=500".
                        String msg = jsonObject.getString("msg");
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!msg.isEmpty()) {
                                    ToastUtil.showToast(msg);
                                } else {
                                    ToastUtil.showToast(getResources().getString(R.string.Request_failed) + ":code=" + code);
                                }
                            }
                        });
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
                // A network failure closes the dialog and shows the generic message on the UI
                // thread.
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

    private void nextStep(String phone) {
        // This screen stays on the back stack, so Back from the code screen returns here with the
        // number still entered.
        Intent intent = new Intent(mContext, RegcodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("countryCode", countryCodeString);
        startActivity(intent);
    }
}
