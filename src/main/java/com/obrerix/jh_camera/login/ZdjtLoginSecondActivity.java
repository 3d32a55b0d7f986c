/*
 * Lets the user enter a phone number, accept the terms by tapping a checkbox image, and pick a
 * country code, then requests an SMS captcha and opens ZdjtRegcodeActivity with the phone and code
 * on success. The chosen country code is kept in the "is" shared preferences; when none is stored,
 * a default is picked by app language. The isAgree and countryCodeString fields are shared between
 * the click handlers and the request. The service and privacy links open newWebview with a page
 * chosen by language.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.newWebview;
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

public class ZdjtLoginSecondActivity extends BaseActivity {

    ImageView imageButton;
    Context mContext;
    private Dialog mDialog;
    EditText enter_phone;

    /**
     * Created in onCreate before the picker listener is attached, and used only by that listener
     * to save picks.
     */
    private SharedPreferences.Editor editor;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_second_zdjt);

        mContext = this;

        enter_phone = findViewById(R.id.enter_phone);
        findViewById(R.id.Obtain_code).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String phone = enter_phone.getText().toString().trim();
                // The phone is only checked for being non-empty, and the agreement is checked
                // before any request is sent.
                if(phone.isEmpty()){
                    ToastUtil.showToast(getResources().getString(R.string.Enter_phone));
                }else if(!isAgree){
                    ToastUtil.showToast(getResources().getString(R.string.Please_agree));
                }else{
                    getCode(phone);
                }
                }



        });

        imageButton = findViewById(R.id.imageButton);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The flag and the icon change together, so the image always shows the current
                // agreement state after a tap.
                if(isAgree){
                    isAgree = false;
                    imageButton.setImageResource(R.mipmap.icon_unselected);
                }else{
                    isAgree = true;
                    imageButton.setImageResource(R.mipmap.icon_selected);
                }

            }
        });

        findViewById(R.id.service).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, newWebview.class);

                // Only an exact "zh" selects the Chinese page; every other language gets the EN
                // variant.
                if(LanguageSp.getLanguage(mContext).equals("zh")){
                    intent.putExtra("url", "http://203.0.113.10:5050/servicePolicy");
                }else{
                    intent.putExtra("url", "http://203.0.113.10:5050/servicePolicyEN");
                }

                startActivity(intent);
            }
        });




        findViewById(R.id.privacy).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, newWebview.class);

                if(LanguageSp.getLanguage(mContext).equals("zh")){
                    intent.putExtra("url", "http://203.0.113.10:5050/privacyPolicy");
                }else{
                    intent.putExtra("url", "http://203.0.113.10:5050/privacyPolicyEN");
                }

                startActivity(intent);
            }
        });

        try {
            // Loads the data the country picker uses; a failure here is only printed, so the
            // screen still opens.
            CountryOrRegion.load(this);

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }


        TextView code_view = findViewById(R.id.code_view);

        SharedPreferences preferences = getSharedPreferences("is",MODE_PRIVATE);
        // The code is stored without "+", and the empty-string default means nothing has been
        // saved yet.
        countryCodeString = preferences.getString("countryCode", "");

        // The language default is not written back; only a pick from the picker is saved.
        if(countryCodeString.isEmpty()){
            if(LanguageSp.getLanguage(mContext).equals("zh")){
                countryCodeString = "86";
            }else{
                countryCodeString = "65";
            }
        }

        // A stored "86" is shown as "+86".
        code_view.setText("+"+countryCodeString);


        editor = preferences.edit();


        code_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PickFragment.newInstance(new PickCallback() {
                    @Override
                    public void onPick(CountryOrRegion countryOrRegion) {
                        // Updates the field read by getCode and nextStep, the label, and the
                        // preferences; commit writes them synchronously.
                        countryCodeString = countryOrRegion.code+"";
                        code_view.setText("+"+countryOrRegion.code);

                        editor.putString("countryCode", countryOrRegion.code+"");
                        editor.commit(); // 提交修改

                    }
                }).show(getSupportFragmentManager(), "countryOrRegion");
            }
        });

    }

    /**
     * Starts false, so no code can be requested until the agreement image has been tapped once.
     */
    Boolean isAgree = false;
    String countryCodeString;

    private void getCode(final String phone) {
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.Loading));

        Map<String, Object> map = new HashMap<>();
        // projectName is added only when the package name matches this value and is omitted
        // otherwise.
        if(Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")){
            map.put("projectName","zdjt");
        }
        map.put("phone", phone);
        // The server receives the code with a leading "+", e.g. "+65", while nextStep passes it on
        // without one.
        map.put("countryCode","+"+countryCodeString);

        HttpUtil.sendOKHttpRequest(mContext, "login/sendCaptcha", null, map, new Callback() {
            @Override
            public void onResponse(Call call, Response response) throws IOException {

                // The dialog closes on any HTTP response before the body is read.
                LoadDialogUtils.closeDialog(mDialog);
                String resStr = response.body().string();
                Log.e("response", "--------->>" + resStr);
                try {

                    JSONObject jsonObject = new JSONObject(resStr);
                    int code = jsonObject.getInt("code");

                    if (code == 200) {

                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                nextStep(phone);
                            }
                        });
                    } else {
                        // A missing msg throws and lands in the catch block, which shows the
                        // generic failure toast.
                        String msg = new JSONObject(resStr).getString("msg");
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
                                    ToastUtil.showToast(getResources().getString(R.string.Request_failed) + ":code=" + code);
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
                // Transport failures close the dialog and show the generic message on the UI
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


    /**
     * This activity is not finished, so Back returns here; phone is the trimmed entry without any
     * country prefix.
     */
    private void nextStep(String phone) {
        Intent intent = new Intent(mContext, ZdjtRegcodeActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("countryCode", countryCodeString);
        startActivity(intent);
    }


}
