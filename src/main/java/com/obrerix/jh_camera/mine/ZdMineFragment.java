/*
 * Builds a profile screen that shows the stored name, a masked phone number, the avatar, the app
 * version and a five-row menu. onAttach keeps the Context that every preference read relies on.
 * onCreateView then builds the menu rows, wires their clicks and fills the header. Changing the
 * avatar runs in one chain: gallery pick, local decode and preview, a multipart upload, then a
 * user/update call with the path the server returned, and finally saving that path under "avatar".
 * Network callbacks send toasts to the UI thread through the host activity, and only while it is
 * still attached. Logout clears the "user" preferences and starts a login screen in a fresh task.
 */
package com.obrerix.jh_camera.mine;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.analyze.CustomerListActivity;
import com.obrerix.jh_camera.base.SplashActivity;
import com.obrerix.jh_camera.login.LoginFirstActivity;
import com.obrerix.jh_camera.login.ZdjtLoginSecondActivity;
import com.obrerix.jh_camera.mine.activity.HairCareArchivesActivity;
import com.obrerix.jh_camera.mine.activity.MyInfoActivity;
import com.obrerix.jh_camera.newWebview;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.GlideEngine;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LanguageSp;
import com.obrerix.jh_camera.utils.LanguageUtil;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Relies on mContext being set in onAttach before any view work, because every preference lookup
 * and intent here is built from it.
 */
public class ZdMineFragment extends Fragment {

    private ListView list_view;
    public Context mContext;
    /**
     * makeData replaces this list with a new one, so rows added elsewhere would be lost when the
     * view is rebuilt.
     */
    private List<ListDataBean> mineListDataBeans = new ArrayList<>();// 列表数据
    private ListAdapter listAdapter;// 列表适配器
    private View mainView;

    /**
     * The same view shows the avatar downloaded from the stored URL and, after a pick, the local
     * image.
     */
    private RoundedImageView upload;

    /**
     * Written by the picker callback and then read by uploadAvatar, so it must be set before
     * uploadAvatar runs.
     */
    private String imagePath;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
 
        View view = inflater.inflate(R.layout.fragment_mine_zd, container, false);
        mainView = view;
        list_view = view.findViewById(R.id.list_view);
        // makeData must run before refreshListView, because refreshListView wraps the list that
        // makeData fills in a second adapter and adds the row click handling.
        makeData();
        refreshListView();

        initViews();
     
        return view;
    }


    private void initViews() {

        TextView name = mainView.findViewById(R.id.name);

        // A blank stored value leaves whatever text the layout already holds.
        String nameStr = (String) SharedPreferencesUtils.getParam(mContext, "name", "");
        if (!nameStr.isEmpty()) {
            name.setText(nameStr);
        }

        TextView phone = mainView.findViewById(R.id.phone);

        String phoneStr = (String) SharedPreferencesUtils.getParam(mContext, "phone", "");
        if (!phoneStr.isEmpty()) {
            // The raw number is shown first and then replaced below when it is long enough to
            // mask.
            phone.setText(phoneStr);

            // 手机号第4到第7位替换为 ****
            StringBuilder stringBuilder = new StringBuilder(phoneStr);
            // Indices 3 to 6 become stars, so "13812345678" shows as "138****5678" and "1234567"
            // as "123****"; numbers of six characters or fewer stay unmasked.
            if (phoneStr.length() > 6) {
                stringBuilder.replace(3, 7, "****");
                phone.setText(stringBuilder.toString());
            }
        }

        // The header row opens the profile details screen, while the avatar view itself starts the
        // gallery picker.
        LinearLayout header = mainView.findViewById(R.id.header);
        // 头像点击
        header.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, MyInfoActivity.class);
                startActivity(intent);
            }
        });


        upload = mainView.findViewById(R.id.upload);
        // 头像点击
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openImageActivity();
            }
        });

        // 加载网络中的图片
        String avatarStr = (String) SharedPreferencesUtils.getParam(mContext, "avatar", "");
        if (!avatarStr.isEmpty()) {
            RequestQueue requestQueue = HttpUtil.getImageQueue(mContext);
            // Volley loads the stored avatar URL. The two zero arguments are the maximum width and
            // height, and zero means no downscaling. RGB_565 uses 2 bytes per pixel instead of 4.
            ImageRequest imageRequest1 = new ImageRequest(
                    avatarStr,
                    new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap response) {
                            if (response != null) {
                                upload.setImageBitmap(response);
                            }
                        }
                    },
                    0,
                    0,
                    Bitmap.Config.RGB_565, //表示位图色彩，表示一个像素点占2个字节
                    new Response.ErrorListener() {
                        // A failed download does nothing, so the avatar view keeps its layout
                        // image.
                        @Override
                        public void onErrorResponse(VolleyError error) {

                        }
                    }
            );
            requestQueue.add(imageRequest1);
        }


        TextView version = mainView.findViewById(R.id.version);

        // 获得应用的版本号
        int versionCode = ZdMineFragment.versionCode(mContext);
        String versionName = ZdMineFragment.versionName(mContext);
        // A name "1.2.0" with code 12 shows as "1.2.0(12)"; if the package lookup fails, the text
        // becomes "null(0)".
        String  versionStr = versionName + "(" + versionCode + ")";
        version.setText(versionStr);

    }


    private void openImageActivity() {
        // Opens the gallery for exactly one image, with Glide loading the thumbnails. Results come
        // back through the listener below.
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Reset first so an empty result cannot reuse the path from an earlier
                        // pick.
                        imagePath = "";
                        if (result.size() > 0) {
                            // getRealPath can be null, which is why the next check tests for null
                            // as well as for empty.
                            imagePath = result.get(0).getRealPath();
                        }
                        if (imagePath != null && imagePath.isEmpty() == false) {
                            // Decoding the whole file checks that it is a readable image. Only a
                            // successful decode updates the preview and starts the upload; a null
                            // bitmap only shows the failure toast.
                            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                            if (bitmap != null) {
                                upload.setImageBitmap(bitmap);
                                uploadAvatar();
                            } else {
                                ToastUtil.showToast(getResources().getString(R.string.Image_acquisition_failed));
                            }
                        }
                    }

                    public void onCancel() {
                    }
                });
    }

    private void uploadAvatar() {

        // A new client is built on every upload, with a 10 second connect timeout and 15 second
        // read and write timeouts.
        OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(15, TimeUnit.SECONDS)//设置读取超时时间
                .writeTimeout(15, TimeUnit.SECONDS)//设置写的超时时间
                .build();

        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);

        // 用户ID
        String userId = mContext.getSharedPreferences("user", Context.MODE_PRIVATE).getString("kUserId", "");
        builder.addFormDataPart("userId", userId);

        // The path is checked again, so an empty path sends a form with only the userId part.
        if (imagePath != null && imagePath.isEmpty() == false) {
            File file = new File(imagePath);
            MediaType fileTypeImage = MediaType.parse("image/*");
            builder.addFormDataPart("file", "", RequestBody.create(fileTypeImage, file));
        }

        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(Constants.serverUrl + "file/uploadAvatar")
                .post(requestBody)
                .build();

        Call call = client.newCall(request);
        // enqueue runs the call asynchronously and OkHttp invokes these callbacks on a worker
        // thread. That is why toasts go through runOnUiThread, and why they are skipped once
        // getActivity() returns null after detach.
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, final okhttp3.Response response) throws IOException {

                // string() reads the whole body at once, and it can be consumed only once.
                String str = response.body().string();
                Log.e("updateData", "--------->>" + str);
                try {
                    JSONObject jsonObject = new JSONObject(str);

                    // If "code" is missing, getInt throws and the catch shows the failure text, so
                    // the profile is not updated.
                    if (jsonObject.getInt("code") == 200) {
                        // optString returns "" when "data" is missing. In that case updateUserInfo
                        // leaves out the avatar parameter, and a 200 reply from user/update then
                        // stores "" as the avatar.
                        String avatar = jsonObject.optString("data");

                        // 上传头像成功后，更新个人信息
                        updateUserInfo(avatar);
                    } else {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                public void run() {
                                    ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                                }
                            });
                        }
                    }

                } catch (JSONException e) {
                    // A body that is not JSON, or lacks "code", ends here with the generic failure
                    // toast.
                    e.printStackTrace();
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                            }
                        });
                    }
                }
            }
        });

    }


    //封装请求数据 user/update
    private void updateUserInfo(String avatar) {
        String userId;
        int type;
        Map<String, Object> params = new HashMap<>();

        // The cast expects an Integer to be stored under kUserType; 0 is the default when the key
        // is absent.
        type = (int) SharedPreferencesUtils.getParam(mContext, "kUserType", 0);

        // Unlike uploadAvatar, the id is read through SharedPreferencesUtils rather than from the
        // "user" file directly.
        userId = (String) SharedPreferencesUtils.getParam(mContext, "kUserId", "");
        params.put("userId", userId);
        params.put("type", type);

        // An empty avatar is left out of the request instead of being sent as "".
        if (avatar.isEmpty() == false) {
            params.put("avatar", avatar);
        }

        HttpUtil.sendOKHttpRequest(mContext, "user/update", null, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        public void run() {
                            ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                        }
                    });
                }
            }

            @Override
            public void onResponse(Call call, final okhttp3.Response response) throws IOException {

                String str = response.body().string();
                Log.e("response", "--------->>" + str);
                try {
                    // Only on code 200 is the avatar saved. initViews later hands this value to
                    // ImageRequest as the image URL.
                    if (new JSONObject(str).getInt("code") == 200) {
                        SharedPreferencesUtils.setParam(mContext, "avatar", avatar);

                    } else {
                        // The body is parsed a second time here. If "msg" is absent, getString
                        // throws and the catch shows the generic failure text.
                        final String msg = new JSONObject(str).getString("msg"); //获取网络请求返回的后台失败信息提示
                        if (msg != null && !msg.isEmpty()) { //如果后台返回的提示不为空，则提示最新信息，否则请求失败
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        ToastUtil.showToast(msg);
                                    }
                                });
                            }
                        } else {
                            if (getActivity() != null) {
                                getActivity().runOnUiThread(new Runnable() {
                                    public void run() {
                                        ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                                    }
                                });
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            public void run() {
                                ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                            }
                        });
                    }
                }
            }
        });
    }


    /**
     * Returns 0 when the package lookup fails, so callers always get a number.
     */
    public static int versionCode(Context context) {
        PackageManager manager = context.getPackageManager();
        int code = 0;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            code = info.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return code;
    }


    /**
     * Returns null when the package lookup fails, and string concatenation turns that into "null".
     */
    public static String versionName(Context context) {
        PackageManager manager = context.getPackageManager();
        String name = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The fragment keeps the Context itself; onAttach runs before onCreateView, so the field
        // is set by the time views are built.
        this.mContext = context;
    }


    // 构建列表的数据
    private void makeData() {
        // Always builds exactly five rows in a fixed order. The click handler in refreshListView
        // dispatches on these same positions (0 archives, 1 user agreement, 2 language, 3 privacy,
        // 4 logout), so reordering here means updating it too.
        mineListDataBeans = new ArrayList<>();
        for (int i = 0; i < 5; ++i) {
            ListDataBean listDataBean = new ListDataBean();
            if (i == 0) {
                listDataBean.setIndex(getString(R.string.Hair_care_archives));
            } else if (i == 1) {
                listDataBean.setIndex(getString(R.string.User_agreement));
            } else if (i == 2) {
                listDataBean.setIndex(getString(R.string.Change_language));
            } else if (i == 3) {
                listDataBean.setIndex(getString(R.string.Privacy_agreement));
            } else if (i == 4) {
                listDataBean.setIndex(getString(R.string.Logout));
            }
            mineListDataBeans.add(listDataBean);
        }
        // This adapter is replaced right away by the one refreshListView creates over the same
        // list.
        listAdapter = new ListAdapter(mContext, mineListDataBeans);
        list_view.setAdapter(listAdapter);
    }

    // 刷新自定义的列表
    private void refreshListView() {
        listAdapter = new ListAdapter(mContext, mineListDataBeans);
        list_view.setAdapter(listAdapter);
        // Each position maps to one action, and a position outside 0 to 4 does nothing.
        list_view.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                if (position == 0) {
                    // A user type of 1 opens the customer list; any other value, including the
                    // default 0, opens the user's own hair care archives.
                    int type = (int) SharedPreferencesUtils.getParam(mContext, "kUserType", 0);
                    if (type == 1) {
                        intent = new Intent(mContext, CustomerListActivity.class);
                    } else {
                        intent = new Intent(mContext, HairCareArchivesActivity.class);
                    }
                    startActivity(intent);
                    // 查看头发护理档案

                }
                else if (position == 1) { //用户协议
                    intent = new Intent(mContext, newWebview.class);
                    String url;
                    // A stored language of "zh" picks the Chinese page and any other value picks
                    // the EN page. The address is passed under the extra key "url".
                    if (LanguageSp.getLanguage(mContext).equals("zh")) {
                        url = "http://203.0.113.10:5050/servicePolicy"; //用户协议
                    } else {
                        // 英文
                        url = "http://203.0.113.10:5050/servicePolicyEN";
                    }
                    intent.putExtra("url", url);
                    startActivity(intent);

                }
                else if (position == 2) { // 语言切换
                  //切换语言
                    if (LanguageSp.getLanguage(mContext).equals("zh")) {
                        // Toggles the language: "zh" switches to "en", and any other stored value,
                        // not only "en", switches to "zh". SplashActivity.class is passed along to
                        // LanguageUtil.
                        LanguageUtil.switchLanguage("en", getActivity(), SplashActivity.class);
                    } else {
                        LanguageUtil.switchLanguage("zh", getActivity(), SplashActivity.class);
                    }
                }
                else if (position == 3) { //隐私协议
                    intent = new Intent(mContext, newWebview.class);
                    String url;
                    // Same language rule as the user agreement row, applied to the privacy pages.
                    if (LanguageSp.getLanguage(mContext).equals("zh")) {
                        url = "http://203.0.113.10:5050/privacyPolicy"; //隐私协议
                    } else {
                        // 英文
                        url = "http://203.0.113.10:5050/privacyPolicyEN";
                    }
                    intent.putExtra("url", url);
                    startActivity(intent);

                }
                else if (position == 4) { // 退出登录
                    // Nothing is cleared here; logoutAction first asks for confirmation.
                    logoutAction();
                }
            }

        });
    }

    private void logoutAction() {
        // 确认后清除登陆的持久化数据
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(getResources().getString(R.string.Sure_logout))        // 弹窗名
                .setMessage(getResources().getString(R.string.Return_login)) // 提示消息
                .setPositiveButton(getResources().getString(R.string.Confirm), new DialogInterface.OnClickListener() {// 确定按钮事件
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // If the fragment is already detached, confirming neither clears data nor
                        // navigates.
                        if (getActivity() != null) {

                            // Removes every key in the "user" file, not only the id. commit writes
                            // synchronously, so the login screen started next cannot read stale
                            // values.
                            SharedPreferences.Editor editor = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                            editor.clear();
                            editor.commit();

                            // One specific package name leads to ZdjtLoginSecondActivity and every
                            // other package to LoginFirstActivity.
                            if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")) {
                                Intent intent = new Intent(mContext, ZdjtLoginSecondActivity.class);
                                // CLEAR_TASK together with NEW_TASK empties the back stack, so
                                // Back cannot return to the logged-in screens.
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(mContext, LoginFirstActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }


                        }

                    }
                })
                .setNegativeButton(getResources().getString(R.string.Cancel), null) // 取消按钮事件
                .create();

        // show must come before the window and button changes, because AlertDialog creates its
        // buttons only when shown and getButton returns null before that.
        dialog.show();

        Window dialogWindow = dialog.getWindow();
        if (dialogWindow != null) {
            WindowManager.LayoutParams lp = dialogWindow.getAttributes();
            DisplayMetrics d = getResources().getDisplayMetrics();
            // The dialog takes 80% of the screen width, for example 864 px on a 1080 px wide
            // display.
            lp.width = (int) (d.widthPixels * 0.80);
            dialogWindow.setAttributes(lp);//使用属性修改dialog的尺寸
        }

        // Both buttons get the app's main color after show, overriding the theme's button color.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.mainColor));
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mainColor));

    }

}
