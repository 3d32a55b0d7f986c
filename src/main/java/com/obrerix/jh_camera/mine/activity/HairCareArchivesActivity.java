/*
 * Shows a user's detection records from the server as a list and lets a row be deleted or opened
 * in an analysis screen. onCreate reads the pushType extra, shows the photo-detection button only
 * for mode 2, then calls getList. getList posts to an endpoint picked by pushType and the stored
 * user type, and on code 200 hands the list text to jsonStrToJSONArray, which reverses it into
 * readListDataBeans and rebuilds the adapter. deleteItem maps a row position back to the server's
 * order and removes the row locally on success. The callbacks post every toast and view change
 * through runOnUiThread.
 */
package com.obrerix.jh_camera.mine.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.alibaba.fastjson.JSON;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.analyze.AnalyzeActivity;
import com.obrerix.jh_camera.analyze.AnalyzeTempActivity;
import com.obrerix.jh_camera.analyze.DermascopePreparationActivity;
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

import me.jessyan.autosize.internal.CancelAdapt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

//我的档案
public class HairCareArchivesActivity extends BaseActivity implements CancelAdapt  {

    /**
     * Lists detection records. The intent extra pushType picks the mode: 2 shows the
     * photo-detection button and loads the records for the stored lastUserId, and 1 takes userId
     * from the intent for the list, delete and detail.
     */
    private ListView list_view;
    /**
     * Replaced by a new adapter on each refreshListView; deleteItem's success path notifies
     * whichever adapter is current after removing a row.
     */
    private ArchiveListAdapter listAdapter;
    /**
     * Holds the records in reversed server order after each load. Row positions and the delete
     * index in deleteItem both depend on that order.
     */
    private List<ArchiveModel> readListDataBeans = new ArrayList<>();
    private Context mContext;
    private Dialog mDialog;
    /**
     * Made visible only for pushType 2; in other modes it keeps the visibility the layout gives
     * it.
     */
    private LinearLayout bottomButtonContainer;
    private LinearLayout btnPhotoDetection;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_archives);
        mContext = this;
        CustomActionBar cab = findViewById(R.id.actionbar_1);
        cab.setStyle(getResources().getString(R.string.Hair_care_archives));
        list_view = findViewById(R.id.list_view);

        bottomButtonContainer = findViewById(R.id.bottom_button_container);
        btnPhotoDetection = findViewById(R.id.btn_photo_detection);

        // An absent extra reads as 0, which is neither mode, so getList and deleteItem then fall
        // through to the merchant check on kUserType.
        int pushType = getIntent().getIntExtra("pushType", 0);
        if (pushType == 2) {
            bottomButtonContainer.setVisibility(View.VISIBLE);
            btnPhotoDetection.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 点击拍照检测 按钮跳转到照相页面
                    Intent intent = new Intent(mContext, DermascopePreparationActivity.class);
                    startActivity(intent);
                }
            });
        }
        getList();
    }

    /**
     * Loads the record list. pushType 2 (lastUserId) and 1 (the intent's userId) are checked before
     * the merchant branch, so even a merchant account then requests the plain list for that user,
     * without merchantId. deleteItem makes the same choice.
     */
    private void getList() {
        // Both callbacks close this dialog before doing anything else, so a failed request or a
        // malformed response still dismisses it.
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, "Loading...");
        Map<String, Object> map = new HashMap<>();
        // Defaults to an empty string when nothing is stored; the check below then leaves userId
        // out of the request entirely.
        String userId = (String) SharedPreferencesUtils.getParam(mContext,"kUserId","");
        int kUserType = (int)SharedPreferencesUtils.getParam(mContext,"kUserType",0);
        String url = "user/getDetectionRecordList";
        int pushType = getIntent().getIntExtra("pushType", 0);
        if (pushType == 2) { // 点击拍照检测，获取该用户得档案
            userId = (String) SharedPreferencesUtils.getParam(mContext,"lastUserId","");
        } else if (pushType == 1) {
            // getStringExtra yields null when the caller sent no userId, and the check below then
            // omits the field rather than sending null.
            userId = getIntent().getStringExtra("userId");
        } else if (kUserType == 1) {// 商家查看档案列表
            // The merchant's own kUserId goes out twice, since userId is left unchanged: a stored
            // id m1 gives merchantId=m1 and userId=m1.
            map.put("merchantId", userId);
            url = "user/getMerchantDetectionRecordList";
        }
        if (userId != null && !userId.isEmpty()){
            map.put("userId", userId);
        }

        HttpUtil.sendOKHttpRequest(mContext, url, null, map, new Callback() {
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
                LoadDialogUtils.closeDialog(mDialog);
                // The body can be read as a string only once, so it is kept in responseData for
                // logging and parsing.
                String responseData = response.body().string();
                Log.e("response", "--------->>" + responseData);
                try {
                    JSONObject object = new JSONObject(responseData);
                    // getInt throws JSONException for a body that is not JSON or has no numeric
                    // code, and the catch then shows the request-failed toast.
                    int code = object.getInt("code");
                    if (code == 200) {
                        JSONObject data = object.optJSONObject("data");
                        if (data != null) {
                            JSONArray optJSONArray = data.optJSONArray("list");
                            // Only a non-empty array is parsed; an empty or missing list shows the
                            // no-data toast and leaves the rows from any earlier load in place,
                            // while a missing data object shows nothing at all.
                            if (optJSONArray != null && optJSONArray.length() > 0) {
                                // optString gives the array's JSON text, which jsonStrToJSONArray
                                // parses again into model objects.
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
                        // getString throws when msg is absent, so that case ends in the catch, which
                        // shows the request-failed toast.
                        String msg = object.getString("msg");
                        // A non-empty server message is shown as sent; an empty one falls back to
                        // the generic request-failed text.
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
        // current rows and adapter untouched.
        List<ArchiveModel> readListDataBeans2 = JSON.parseArray(JSON.toJSON(output).toString(), ArchiveModel.class);
        if (readListDataBeans2 != null) {
            // The delete index in deleteItem undoes this reversal.
            Collections.reverse(readListDataBeans2);
            // Only the field's reference changes here, off the UI thread; the adapter keeps
            // showing the old list until refreshListView builds a new one.
            readListDataBeans = readListDataBeans2;
            HairCareArchivesActivity.this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    refreshListView();
                }
            });
        }
    }

    private void refreshListView() {
        // A fresh adapter over the current list is set on every load, so rows always match
        // readListDataBeans as it stood when refreshListView ran.
        listAdapter = new ArchiveListAdapter(this, mContext, readListDataBeans);
        list_view.setAdapter(listAdapter);
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

            }
        });
    }

    /**
     * Deletes the record shown at position, in the list getList chose: pushType 2 and 1 delete
     * from that user's plain list, a merchant otherwise from its merchant list.
     */
    public void deleteItem(int position, ArchiveModel itemData) {
        // Picks the user and endpoint exactly as getList does, so the delete targets the same list
        // the rows came from.
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, "Loading...");
        Map<String, Object> map = new HashMap<>();
        String userId = (String) SharedPreferencesUtils.getParam(mContext,"kUserId","");
        int kUserType = (int)SharedPreferencesUtils.getParam(mContext,"kUserType",0);
        String url = "user/deleteDetectionRecord";
        Intent intent = getIntent();
        int pushType = intent.getIntExtra("pushType", 0);
        if (pushType == 2) {
            userId = (String) SharedPreferencesUtils.getParam(mContext,"lastUserId","");
        } else if (pushType == 1) {
            userId = intent.getStringExtra("userId");
        } else if (kUserType == 1) {// 商家删除档案
            map.put("merchantId", userId);
            url = "user/deleteMerchantDetectionRecord";
        }
        if (userId != null && !userId.isEmpty()) {
            map.put("userId", userId);
        }
        // 列表已倒序，服务端按原始顺序索引
        map.put("index", readListDataBeans.size() - 1 - position);

        HttpUtil.sendOKHttpRequest(mContext, url, null, map, new Callback() {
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
                LoadDialogUtils.closeDialog(mDialog);
                String responseData = response.body().string();
                Log.e("response", "--------->>" + responseData);
                try {
                    // Parsed the same way as in getList; a missing code or msg lands in the catch
                    // and shows the request-failed toast.
                    JSONObject object = new JSONObject(responseData);
                    int code = object.getInt("code");
                    if (code == 200) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("删除成功");
                                // Removing by position keeps the local rows in reversed server
                                // order, so later indexes stay right: deleting position 1 of five
                                // sends 3, and then position 1 of the remaining four sends 2,
                                // which is that entry's new server index.
                                readListDataBeans.remove(position);
                                listAdapter.notifyDataSetChanged();
                            }
                        });
                    } else {
                        String msg = object.getString("msg");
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

    /**
     * Later checks override earlier ones: AnalyzeActivity by default, ZdAnalyzeActivity when the
     * app's package name matches, and AnalyzeTempActivity whenever the stored phone equals the
     * fixed value, whatever the package.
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
        // The detail screen always gets pushType 1, whichever mode this list was opened in.
        intent.putExtra("pushType", 1);
        Intent intent1 = getIntent();
        int pushType = intent1.getIntExtra("pushType", 0);
        // In mode 1 the user passed to this screen goes on; otherwise the record's own userId is
        // sent.
        if (pushType == 1) {
            String userId = intent1.getStringExtra("userId");
            intent.putExtra("userId", userId);
        } else {
            intent.putExtra("userId", itemData.getUserId());
        }
        startActivity(intent);
    }
}
