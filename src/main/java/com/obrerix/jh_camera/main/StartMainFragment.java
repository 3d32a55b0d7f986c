/*
 * Shows the start screen. It picks the Chinese or English tip views from the saved language. Its
 * start button opens PhotoActivity directly, or, when the saved kUserType is 1, first asks for a
 * phone number, looks the user up over HTTP and opens PhotoActivity with that user's details. A
 * tutorial button opens a web page chosen by language. mContext is assigned in onAttach, which
 * runs before onCreateView calls initViews. Network replies arrive off the main thread and reach
 * the UI through runOnUiThread.
 */
package com.obrerix.jh_camera.main;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.newWebview;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LanguageSp;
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

public class StartMainFragment extends Fragment {

    private Context mContext;
    private View mainView;
    /**
     * Loading dialog created by getUserinfo and closed when the request fails or a response
     * arrives.
     */
    private Dialog mDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        mainView = inflater.inflate(R.layout.fragment_startmain, container, false);

        initViews();
        return mainView;
    }


    private void initViews() {

        LinearLayout enTip, cnTip;
        TextView enTipSmall;
        LinearLayout cnTipSmall;
        enTip = mainView.findViewById(R.id.en_tip);
        cnTip = mainView.findViewById(R.id.cn_tip);
        enTipSmall = mainView.findViewById(R.id.en_tip_small);
        cnTipSmall = mainView.findViewById(R.id.cn_tip_small);

        // Only the exact value "zh" selects the Chinese views; any other language shows the
        // English ones.
        String language = LanguageSp.getLanguage(mContext);
        if (language.equals("zh")) {
            cnTip.setVisibility(View.VISIBLE);
            enTip.setVisibility(View.GONE);

            cnTipSmall.setVisibility(View.VISIBLE);
            enTipSmall.setVisibility(View.GONE);

        } else {
            cnTip.setVisibility(View.GONE);
            enTip.setVisibility(View.VISIBLE);

            cnTipSmall.setVisibility(View.GONE);
            enTipSmall.setVisibility(View.VISIBLE);
        }
        TextView start;
        start = mainView.findViewById(R.id.start);
        start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read on every click, so a change to the saved user type takes effect without
                // rebuilding the view. The default 0 goes straight to PhotoActivity with no
                // extras.
                int kUserType = (int) SharedPreferencesUtils.getParam(mContext, "kUserType", 0);
                if (kUserType == 1) {
                    showInputDialog();
                } else {
                    Intent intent = new Intent(mContext, PhotoActivity.class);
                    startActivity(intent);
                }
            }
        });

        LinearLayout tutorialButton;
        tutorialButton = mainView.findViewById(R.id.tutorial_button);
        String phone = (String) SharedPreferencesUtils.getParam(mContext, "phone", "");
        // For this one saved phone value the button becomes invisible but keeps its layout space.
        if (phone.equals("10000000000")) {
            tutorialButton.setVisibility(View.INVISIBLE);
        }
        tutorialButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The language is read again at click time, so the link follows any change made
                // since the view was built.
                Intent intent = new Intent(mContext, newWebview.class);
                String language = LanguageSp.getLanguage(mContext);
                if (language.equals("zh")) {
                    intent.putExtra("url", "https://tutorial.example/zh");
                } else {
                    intent.putExtra("url", "https://tutorial.example/en");
                }
                startActivity(intent);
            }
        });

    }


    private void showInputDialog() {
        final EditText editText = new EditText(mContext);
        AlertDialog.Builder inputDialog = new AlertDialog.Builder(mContext);
        inputDialog.setTitle(getString(R.string.Please_enter)).setView(editText);
        inputDialog.setPositiveButton(getString(R.string.Confirm), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // An empty entry only shows a toast, and the positive button still dismisses the
                // dialog, so the user must tap start again.
                if (!editText.getText().toString().isEmpty()) {
                    getUserinfo(editText.getText().toString());
                } else {
                    ToastUtil.showToast(getString(R.string.Please_enter));
                }

            }
        });
        AlertDialog dialog = inputDialog.create();
        dialog.show();

        // The width is changed after show(), once the dialog window exists. For example, a
        // 1080-pixel-wide screen gives an 864-pixel dialog.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            layoutParams.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            dialog.getWindow().setAttributes(layoutParams);
        }
    }


    private void getUserinfo(String phone) {
        // The loading dialog appears before the request starts. onFailure closes it on the UI
        // thread, and onResponse closes it before parsing.
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getString(R.string.Loading));
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        HttpUtil.sendOKHttpRequest(mContext, "user/info", null, params, new Callback() {

            @Override
            public void onFailure(Call call, IOException e) {
                // OkHttp calls back on a background thread. If the fragment is detached,
                // getActivity() is null and the failure toast is skipped.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            LoadDialogUtils.closeDialog(mDialog);
                            ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                LoadDialogUtils.closeDialog(mDialog);
                // A response body can be read only once, so it is kept as a string and parsed from
                // that copy.
                String body = response.body().string();
                Log.e("response", "--------->>" + body);
                try {
                    JSONObject object = new JSONObject(body);
                    int code, status;
                    code = object.optInt("code");
                    status = object.optInt("status");

                    // status is checked before code, and a 500 ends the handling with the
                    // register-first message whatever code holds. Both fields read 0 when absent,
                    // which falls through to the last branch below.
                    if (status == 500) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(getResources().getString(R.string.Please_register_first));
                                }
                            });
                        }
                        return;
                    }

                    // With code 200, PhotoActivity opens only when data exists and userId is not
                    // null; otherwise nothing is shown and the dialog is already closed. It is
                    // passed type 1, and gender and approximateAge arrive as 0 if missing.
                    if (code == 200) {
                        JSONObject data = object.optJSONObject("data");
                        if (data != null) {
                            if (!data.isNull("userId")) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Intent intent = new Intent(mContext, PhotoActivity.class);
                                            intent.putExtra("type", 1);
                                            intent.putExtra("userId", data.optString("userId"));
                                            intent.putExtra("gender", data.optInt("gender"));
                                            intent.putExtra("approximateAge", data.optInt("approximateAge"));
                                            startActivity(intent);
                                        }
                                    });

                                }
                            }

                        }
                    } else if (code == 500) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(getResources().getString(R.string.Please_register_first));
                                }
                            });
                        }
                    } else {
                        // getString throws JSONException when msg is absent, so control moves to
                        // the catch below and the generic failure toast appears instead.
                        String msg = new JSONObject(body).getString("msg");
                        if (msg != null && !msg.isEmpty()) {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast(msg);
                                    }
                                });
                            }
                            return;
                        }
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                                }
                            });
                        }
                    }
                } catch (JSONException e) {
                    // Also reached when the body is not valid JSON.
                    e.printStackTrace();
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(mContext.getString(R.string.Request_failed));
                            }
                        });
                    }
                }
            }
        });

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
    }
}
