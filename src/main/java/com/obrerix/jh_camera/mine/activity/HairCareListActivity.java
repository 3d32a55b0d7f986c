/*
 * Fetches the detection records of the signed-in user, kept as kUserId, from one fixed endpoint,
 * and keeps them newest-first in readListDataBeans. getList sends the request, jsonStrToJSONArray
 * parses and reverses the list text, and refreshListView is then posted to the UI thread. There is
 * no mode extra, merchant branch or delete here, and goToDetail opens an analysis screen with only
 * the record id and pushType 1.
 */
package com.obrerix.jh_camera.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.analyze.AnalyzeActivity;
import com.obrerix.jh_camera.analyze.AnalyzeTempActivity;
import com.obrerix.jh_camera.analyze.ZdAnalyzeActivity;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.mine.adapter.ArchiveListAdapter;
import com.obrerix.jh_camera.mine.model.ArchiveModel;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.obrerix.jh_camera.views.CustomActionBar;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//我的档案
public class HairCareListActivity extends BaseActivity {

    private ListView list_view;
    private ArchiveListAdapter listAdapter;
    /**
     * Holds the parsed records in reversed server order after each successful load.
     */
    private List<ArchiveModel> readListDataBeans = new ArrayList<>();
    private Context mContext;
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archives);
        mContext = this;
        CustomActionBar cab = findViewById(R.id.actionbar_1);
        cab.setStyle(getResources().getString(R.string.Hair_care_archives));
        list_view = findViewById(R.id.list_view);
        getList();
    }

    private void getList() {
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, "Loading...");
        Map<String, Object> map = new HashMap<>();
        // An empty stored id leaves userId out of the request instead of sending an empty value.
        String userId = (String) SharedPreferencesUtils.getParam(mContext,"kUserId","");
        if (userId != null && !userId.isEmpty()){
            map.put("userId", userId);
        }

        HttpUtil.sendOKHttpRequest(mContext, "user/getDetectionRecordList", null, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LoadDialogUtils.closeDialog(mDialog);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Closed first in both callbacks, so the loading dialog goes away however the
                // request ends.
                LoadDialogUtils.closeDialog(mDialog);
                String responseData = response.body().string();
                Log.e("response", "--------->>" + responseData);
                try {
                    JSONObject object = new JSONObject(responseData);
                    // If the body is not JSON or has no code, control falls into the catch, which
                    // shows the request-failed toast.
                    int code = object.getInt("code");
                    if (code == 200) {
                        JSONObject data = object.optJSONObject("data");
                        if (data != null) {
                            JSONArray optJSONArray = data.optJSONArray("list");
                            // Only a non-empty array is parsed; an empty or missing list shows the
                            // no-data toast and keeps the previous rows.
                            if (optJSONArray != null && optJSONArray.length() > 0) {
                                String list = data.optString("list");
                                jsonStrToJSONArray(list);
                            } else {
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast("暂无数据");
                                    }
                                });
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    } else {
                        // A missing msg throws here and the catch shows the request-failed
                        // toast.
                        String msg = object.getString("msg");
                        // An empty server message falls back to the generic request-failed text.
                        if (msg != null && !msg.isEmpty()){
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

    public void jsonStrToJSONArray(String output) {
        // fastjson maps each element of the list text to an ArchiveModel; a null result leaves the
        // stored list unchanged.
        List<ArchiveModel> readListDataBeans2 = JSON.parseArray(JSON.toJSON(output).toString(), ArchiveModel.class);
        if (readListDataBeans2 != null) {
            // Reversal shows the last server entry first, as on the archives screen.
            Collections.reverse(readListDataBeans2);
            readListDataBeans = readListDataBeans2;
            HairCareListActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshListView();
                }
            });
        }
    }

    private void refreshListView() {
    }



    /**
     * Same target choice as the archives screen: the stored phone check overrides the package-name
     * check, which overrides the default AnalyzeActivity.
     */
    public void goToDetail(ArchiveModel itemData) {
        Intent intent = new Intent(mContext, AnalyzeActivity.class);
        if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
            intent = new Intent(mContext, ZdAnalyzeActivity.class);
        }
        String phone = (String) SharedPreferencesUtils.getParam(mContext, "phone", "");
        if (phone.equals("10000000000")) {
            intent = new Intent(mContext, AnalyzeTempActivity.class);
        }
        intent.putExtra("recordId", itemData.getRecordId());
        // No userId extra is added here, unlike the archives screen, so the detail screen gets
        // only the record id and the mode.
        intent.putExtra("pushType", 1);
        startActivity(intent);
    }
}
