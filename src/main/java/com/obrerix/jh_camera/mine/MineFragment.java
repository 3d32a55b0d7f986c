/*
 * Builds the profile ("mine") screen: the user's name and avatar, the app version, and three
 * tappable lists that open other screens. onAttach stores the context, and onCreateView then fills
 * each list, wires its click handler and loads the stored name and avatar from preferences.
 * Picking a gallery image shows it at once, uploads it as multipart form data, and sends the
 * returned value to the user update endpoint; only when that call returns code 200 is it saved as
 * the "avatar" preference. An EventBus subscription lets other screens push a new avatar address
 * to reload the picture. Logging out clears the "user" preferences and restarts at a login screen
 * chosen by package name.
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
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.camanalysis.PhoneCamAnalysisRecordsActivity;
import com.obrerix.jh_camera.home.HairPointsActivity;
import com.obrerix.jh_camera.home.InviteActivty;
import com.obrerix.jh_camera.home.dailyhaircare.DailyHaircareActivity;
import com.obrerix.jh_camera.login.LoginFirstActivity;
import com.obrerix.jh_camera.login.ZdjtLoginSecondActivity;
import com.obrerix.jh_camera.mine.activity.HairCareArchivesActivity;
import com.obrerix.jh_camera.mine.activity.MyInfoActivity;
import com.obrerix.jh_camera.newWebview;
import com.obrerix.jh_camera.setting.LanguageActivity;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.GlideEngine;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LanguageSp;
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
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Fragment that owns the profile views, list adapters and avatar state; mContext must be set by
 * onAttach before onCreateView runs, because nearly every step uses it.
 */
public class MineFragment extends Fragment {

    /**
     * Root view inflated in onCreateView; initViews and the list builders look up their children
     * through it.
     */
    private View mainView;
    /**
     * Host context captured in onAttach and used for preferences, strings, intents and network
     * queues.
     */
    public  Context mContext;

    /**
     * Row data for the three lists; each builder method replaces its list with a fresh one, so row
     * order there fixes the click positions below.
     */
    private List<ListDataBean> ListDataBeans_Settings = new ArrayList<>();
    private List<ListDataBean> ListDataBeans_Dynamic = new ArrayList<>();
    private List<ListDataBean> ListDataBeans_Agreement = new ArrayList<>();
    /**
     * Avatar image view, set in initViews and later updated by both loading paths and by the
     * gallery picker.
     */
    private RoundedImageView upload;

    /**
     * Path of the last image picked in the gallery, shared between the picker callback and the
     * multipart upload; an empty or null value means no file part is sent.
     */
    private String imagePath;
    private RecyclerView list_view_Settings;
    private RecyclerView list_view_Dynamic;
    private RecyclerView list_view_Agreement;
    private ListAdapter_Settings listAdapter_Settings;
    private ListAdapter_Dynamic listAdapter_Dynamic;
    private ListAdapter_Agreement listAdapter_Agreement;
    /**
     * Shows the generic failure toast from any thread by posting to the UI thread; it does nothing
     * once the fragment has no activity, for example after it is detached.
     */
    private void showRequestFailed() {
        if (getActivity() != null) {
            // The context is copied into a final local so the Runnable can read it.
            final Context context = mContext;
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ToastUtil.showToast(context.getString(R.string.Request_failed));
                }
            });
        }
    }
    /**
     * Builds the screen in a set order: each list builder must run before its refresh method,
     * because the refresh method reuses the row list it filled.
     */
    @Nullable
    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        mainView = inflater.inflate(R.layout.fragment_mine, container, false);
        list_view_Settings = mainView.findViewById(R.id.list_view_Settings);
        list_view_Dynamic = mainView.findViewById(R.id.list_view_Dynamic);
        list_view_Agreement = mainView.findViewById(R.id.list_view_Agreement);
        // Settings fills the rows and sets a first adapter; refreshListView_Settings then sets the
        // adapter that stays in place and has the click listener.
        Settings();
        refreshListView_Settings();
        Dynamic();
        refreshListView_Dynamic();
        // For one specific package name the agreement list is never built and its heading is
        // hidden; INVISIBLE keeps the heading's space in the layout, unlike GONE.
        if (!Constants.getPackageName(mContext).equals("com.lushair.solux")){
            Agreement();
            refreshListView_Agreement();
        }else {
            TextView tip_Agreement = mainView.findViewById(R.id.tip_Agreement);
            tip_Agreement.setVisibility(View.INVISIBLE);
        }
        // initViews needs mainView already inflated, because it looks up the name, avatar, version
        // and logout views there.
        initViews();
        // Registration lets the "uploadAvatar" tagged event reach the String-parameter method
        // below; onDestroy undoes it.
        EventBus.getDefault().register(this);
        TextView text_Dynamic = mainView.findViewById(R.id.text_Dynamic);
        // The phone is read with an empty default, so equals never runs on null when the key is
        // absent.
        String phone = (String) SharedPreferencesUtils.getParam(mContext, "phone", "");
        // When the stored phone matches this fixed value, both the records list and its heading
        // are hidden with GONE, so they take no space.
        if (phone.equals("19900000000")){
            list_view_Dynamic.setVisibility(View.GONE);
            text_Dynamic.setVisibility(View.GONE);
        }
        return mainView;
    }

    /**
     * EventBus handler that reloads the avatar from an address sent by another screen; it
     * overloads the no-argument uploadAvatar, which does the upload.
     */
    @Subscriber(tag = "uploadAvatar")
    private void uploadAvatar(String userPortrait) {
        // An empty address is ignored and the current picture stays.
        if (!userPortrait.isEmpty()){
            RequestQueue mQueue = HttpUtil.getImageQueue(mContext);
            // Volley image request with max width and height 0, so the bitmap is not scaled down;
            // RGB_565 uses two bytes per pixel and has no alpha. Errors are dropped without
            // notice.
            ImageRequest imageRequest = new ImageRequest(
                    userPortrait,
                    new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap response) {
                            // A null bitmap leaves the current picture as it is.
                            if (response != null){
                                upload.setImageBitmap(response);
                            }
                        }
                    }, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }

            });
            mQueue.add(imageRequest);
        }
    }

    /**
     * Fills the header from stored preferences: the name is set only when non-empty, so the
     * layout's default text stays otherwise.
     */
    private void initViews() {
        TextView name = mainView.findViewById(R.id.name);
        String userName = (String) SharedPreferencesUtils.getParam(mContext, "name", "");
        if (!userName.isEmpty()){
            name.setText(userName);
        }
        // Tapping the logout row only opens the confirmation dialog; nothing is cleared until the
        // user confirms.
        RelativeLayout layout_set = mainView.findViewById(R.id.logoutLayout);
        layout_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                logoutAction();
            }
        });

        // upload must be assigned here before any avatar load or picker result can call
        // setImageBitmap on it.
        upload = mainView.findViewById(R.id.upload);
        // Same loading steps as the EventBus handler, fed from the saved "avatar" preference so
        // the last known picture shows on start.
        String userPortrait = (String) SharedPreferencesUtils.getParam(mContext, "avatar", "");
        if (!userPortrait.isEmpty()){
            RequestQueue mQueue = HttpUtil.getImageQueue(mContext);
            ImageRequest imageRequest = new ImageRequest(
                    userPortrait,
                    new Response.Listener<Bitmap>() {
                        @Override
                        public void onResponse(Bitmap response) {
                            if (response != null){
                                upload.setImageBitmap(response);
                            }
                        }
                    }, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }

            });
            mQueue.add(imageRequest);
        }
        TextView version = mainView.findViewById(R.id.version);
        // Version label has the form name(code), for example name "1.0" and code 7 give "1.0(7)";
        // if the package lookup fails the name is null and the text begins with "null".
        int code = versionCode(mContext);
        version.setText(versionName(mContext) + "(" + code + ")");
    }

    /**
     * Opens the image picker in single-selection mode with Glide as the thumbnail engine and
     * handles the first picked item.
     */
    private void openImageActivity(){
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        // Reset first so a result with no items leaves no old path behind.
                        imagePath = "";
                        if (result.size() > 0){
                            imagePath = result.get(0).getRealPath();
                        }
                        // getRealPath can return null, so both null and empty skip the upload.
                        if (imagePath != null && !imagePath.isEmpty()) {
                            // Decodes the file at full size; a null result means the file could
                            // not be read as an image, and the user gets a toast instead of an
                            // upload.
                            final Bitmap bitmapOrg = BitmapFactory.decodeFile(imagePath);
                            if (bitmapOrg != null) {
                                upload.setImageBitmap(bitmapOrg);
                                // The picked image is shown before the network call, so the
                                // picture changes even if the upload later fails.
                                uploadAvatar();
                            }else{
                                ToastUtil.showToast(getResources().getString(R.string.Image_acquisition_failed));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }
    /**
     * Sends the picked image as a multipart POST; on code 200 the server's "data" value is passed
     * to updateUserInfo, and any other outcome shows the failure toast.
     */
    private void uploadAvatar() {
        // Builds a new client for each call with a 10 second connect timeout and 15 second read
        // and write timeouts.
        final OkHttpClient client = new OkHttpClient.Builder().connectTimeout(10, TimeUnit.SECONDS).readTimeout(15,TimeUnit.SECONDS).writeTimeout(15,TimeUnit.SECONDS).build();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The user id is read straight from the "user" preferences file, the same file logout
        // clears, with an empty default.
        SharedPreferences userPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        String user_id = userPreferences.getString("kUserId", "");
        builder.addFormDataPart("userId", user_id);
        if (imagePath != null && !imagePath.isEmpty()){
            File file = new File(imagePath);
            builder.addFormDataPart("file","", RequestBody.create(MediaType.parse("image/*"),file));
        }
        MultipartBody requestBody = builder.build();
        //请求地址
        final String url = Constants.serverUrl + "file/uploadAvatar";
        Request request = new Request.Builder()
                .url(url)
                .post(requestBody)
                .build();
        // Network failures show a toast. On success the body is read on OkHttp's worker thread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                showRequestFailed();
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {
                // Runs on OkHttp's worker thread; any work that touches views must be posted to
                // the UI thread.
                String result = response.body().string();
                Log.e("updateData", "--------->>" + result);
                JSONObject jsonObject;
                try {
                    // A body that is not JSON, or has no integer "code", throws JSONException and
                    // ends in the failure toast.
                    jsonObject = new JSONObject(result);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // optString gives "" when "data" is missing; updateUserInfo then sends no
                        // avatar field.
                        String data = jsonObject.optString("data");
                        // Called on the worker thread; it only starts a second request, so no UI
                        // thread is needed here.
                        updateUserInfo(data);
                    } else {
                        showRequestFailed();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showRequestFailed();
                }
            }
        });
    }

    /**
     * Sends the avatar value with the user's id and type to "user/update"; the local "avatar"
     * preference changes only after the server answers with code 200.
     */
    private void updateUserInfo(String userPortrait){
        Map<String, Object> paramsMap = new HashMap<>();
        // The type is read with an int default of 0, so the cast is valid when the key is absent.
        int userType = (int) SharedPreferencesUtils.getParam(mContext, "kUserType", 0);
        paramsMap.put("userId", SharedPreferencesUtils.getParam(mContext, "kUserId", ""));
        paramsMap.put("type", userType);
        // An empty value leaves "avatar" out of the request, so the server receives only userId
        // and type.
        if(!userPortrait.isEmpty()){
            paramsMap.put("avatar", userPortrait);
        }

        HttpUtil.sendOKHttpRequest(mContext,"user/update", null, paramsMap, new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // The activity check skips the toast when the fragment is already detached.
                if(getActivity() != null){
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                        }
                    });
                }
            }
            @Override
            public void onResponse(Call call, okhttp3.Response response) throws IOException {

                // Read on the worker thread, as in the upload callback.
                String resuString = response.body().string();
                Log.e("response", "--------->>" + resuString);
                try {
                    JSONObject jsonObject = new JSONObject(resuString);
                    int code = jsonObject.getInt("code");
                    if (code == 200) {
                        // Saves the new address, so the next initViews loads the new picture from
                        // the "avatar" preference.
                        SharedPreferencesUtils.setParam(mContext,"avatar",userPortrait);
                    } else {
                        // A missing "msg" throws JSONException here. The catch below then shows the
                        // generic failure text.
                        String msg = new JSONObject(resuString).getString("msg");
                        // A non-empty server message is shown as is; an empty one falls back to
                        // the generic failure text.
                        if (msg != null && !msg.isEmpty()){
                            if(getActivity() != null){
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast(msg);
                                    }
                                });
                            }
                        }else {
                            if(getActivity() != null){
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                                    }
                                });
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    showRequestFailed();
                }
            }
        });
    }
    /**
     * Returns the installed version code of this package, or 0 when the package lookup throws.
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
    // app版本名
    public static String versionName(Context context) {
        PackageManager manager = context.getPackageManager();
        // Stays null when the lookup throws, so callers must accept a null name.
        String name = null;
        try {
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            name = info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return name;
    }

    /**
     * Runs before onCreateView, which is why mContext is already set when the views are built.
     */
    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.mContext = context;
    }

    /**
     * Unregisters from EventBus so the bus does not keep the fragment after it is destroyed.
     */
    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Builds three settings rows in a fixed order: personal information, language and invite;
     * refreshListView_Settings maps positions 0 to 2 to screens in that same order.
     */
    private void Settings(){
        ListDataBeans_Settings = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            ListDataBean bean = new ListDataBean();
            if(i == 0){
                bean.setIndex(getString(R.string.Personal_information));
            }else if(i == 1){
                bean.setIndex(getString(R.string.Language));
            }else if(i == 2){
                bean.setIndex(getString(R.string.Invite));
            }
            ListDataBeans_Settings.add(bean);
        }
        listAdapter_Settings = new ListAdapter_Settings(mContext, ListDataBeans_Settings);
        list_view_Settings.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        list_view_Settings.setAdapter(listAdapter_Settings);
    }

    /**
     * Builds the records rows; for one package name the loop makes 3 rows, so the hair point row
     * (index 3) is absent and position 3 in the click handler cannot be tapped.
     */
    private void Dynamic(){
        ListDataBeans_Dynamic = new ArrayList<>();
        int num;
        // Example: that package gives num 3 and rows 0 to 2; any other package gives 4 rows, the
        // last being hair points.
        if (Constants.getPackageName(mContext).equals("com.lushair.solux")){
            num = 3;
        }else {
            num = 4;
        }
        for (int i = 0; i < num; i++) {
            ListDataBean bean = new ListDataBean();
            if (i == 0) {
                bean.setIndex(getString(R.string.Dermascope_analysis_records));
            }else if (i == 1){
                bean.setIndex(getString(R.string.Phone_Cam_analysis_records));
            }else if (i == 2){
                bean.setIndex(getString(R.string.Routine_records));
            }else if (i == 3) {
                bean.setIndex(getString(R.string.Hair_point));
            }
            ListDataBeans_Dynamic.add(bean);
        }
        listAdapter_Dynamic = new ListAdapter_Dynamic(mContext, ListDataBeans_Dynamic);
        list_view_Dynamic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        list_view_Dynamic.setAdapter(listAdapter_Dynamic);
    }

    /**
     * Builds two rows, user agreement then privacy agreement; refreshListView_Agreement opens a
     * page for each by position.
     */
    private void Agreement(){
        ListDataBeans_Agreement = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            ListDataBean bean = new ListDataBean();
            if(i == 0){
                bean.setIndex(getString(R.string.User_agreement));
            }else if(i == 1){
                bean.setIndex(getString(R.string.Privacy_agreement));
            }
            ListDataBeans_Agreement.add(bean);
        }
        listAdapter_Agreement = new ListAdapter_Agreement(mContext, ListDataBeans_Agreement);
        list_view_Agreement.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        list_view_Agreement.setAdapter(listAdapter_Agreement);
    }

    /**
     * Replaces the adapter set by Settings with a new one over the same rows and attaches the
     * click listener; calling it before Settings would show an empty list.
     */
    private void refreshListView_Settings() {
        listAdapter_Settings = new ListAdapter_Settings(mContext, ListDataBeans_Settings);
        list_view_Settings.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        list_view_Settings.setAdapter(listAdapter_Settings);
        // Position 0 opens the personal info screen, 1 the language screen and 2 the invite
        // screen, matching the row order built in Settings.
        listAdapter_Settings.setOnItemClickListener((position) -> {
            if (position == 0) {
                Intent infoIntent = new Intent(mContext, MyInfoActivity.class);
                startActivity(infoIntent);
            }else if (position == 1) {
                Intent languageIntent = new Intent(mContext, LanguageActivity.class);
                startActivity(languageIntent);
            }else if (position == 2) {
                Intent inviteIntent = new Intent(mContext, InviteActivty.class);
                startActivity(inviteIntent);
            }
        });
    }

    /**
     * Same pattern as the settings list; positions 0 to 3 open the archive, phone camera records,
     * daily care and hair point screens in row order.
     */
    private void refreshListView_Dynamic() {
        listAdapter_Dynamic = new ListAdapter_Dynamic(mContext, ListDataBeans_Dynamic);
        list_view_Dynamic.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        list_view_Dynamic.setAdapter(listAdapter_Dynamic);
        listAdapter_Dynamic.setOnItemClickListener((position) -> {
            if (position == 0) {
                Intent intent = new Intent(mContext, HairCareArchivesActivity.class);
                startActivity(intent);
            }else if (position == 1) {
                Intent intent = new Intent(mContext, PhoneCamAnalysisRecordsActivity.class);
                startActivity(intent);
            }else if (position == 2) {
                Intent intent = new Intent(mContext, DailyHaircareActivity.class);
                startActivity(intent);
            }else if (position == 3) {
                Intent intent = new Intent(mContext, HairPointsActivity.class);
                startActivity(intent);
            }
        });
    }

    /**
     * Only called when the agreement list was built; each tap opens the web view screen with a
     * "url" extra.
     */
    private void refreshListView_Agreement() {
        listAdapter_Agreement = new ListAdapter_Agreement(mContext, ListDataBeans_Agreement);
        list_view_Agreement.setLayoutManager(new LinearLayoutManager(mContext, LinearLayoutManager.VERTICAL, false));
        list_view_Agreement.setAdapter(listAdapter_Agreement);
        listAdapter_Agreement.setOnItemClickListener(new ListAdapter_Agreement.OnItemClickListeneratten() {
            @Override
            public void onItemClick(int position) {
                // Position 0 opens the service policy page and position 1 the privacy policy page.
                if (position == 0) {
                    Intent intent = new Intent(mContext, newWebview.class);
                    String language = LanguageSp.getLanguage(mContext);
                    // Only the language "zh" picks the page without the EN suffix; every other
                    // language gets the EN page.
                    if(language.equals("zh")){
                        intent.putExtra("url", "http://203.0.113.10:5050/servicePolicy");
                    }else {
                        intent.putExtra("url", "http://203.0.113.10:5050/servicePolicyEN");
                    }
                    startActivity(intent);
                }else if (position == 1) {
                    Intent intent = new Intent(mContext, newWebview.class);
                    String language = LanguageSp.getLanguage(mContext);
                    if(language.equals("zh")){
                        intent.putExtra("url", "http://203.0.113.10:5050/privacyPolicy");
                    }else {
                        intent.putExtra("url", "http://203.0.113.10:5050/privacyPolicyEN");
                    }
                    startActivity(intent);
                }
            }
        });
    }

    /**
     * Asks for confirmation, then clears the session and starts a fresh task at a login screen.
     */
    private void logoutAction() {
        AlertDialog dialog = new AlertDialog.Builder(mContext)
                .setTitle(getResources().getString(R.string.Sure_logout))
                .setMessage(getResources().getString(R.string.Return_login))
                .setPositiveButton(getResources().getString(R.string.Confirm),
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog, int which) {
                                // Without an activity the preferences are not cleared and no login
                                // screen opens.
                                if (getActivity() != null) {
                                    SharedPreferences preferences = getActivity().getSharedPreferences("user", Context.MODE_PRIVATE);
                                    SharedPreferences.Editor editor = preferences.edit();
                                    editor.clear();
                                    // commit writes at once and blocks, so the cleared session is
                                    // saved before the login screen starts and reads it.
                                    editor.commit();
                                    // One package name goes to its own second login screen; every
                                    // other package goes to the first login screen.
                                    if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu")){
                                        Intent intent = new Intent(mContext, ZdjtLoginSecondActivity.class);
                                        // CLEAR_TASK together with NEW_TASK removes the current
                                        // task's activities, so Back cannot return to the profile.
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }else {
                                        Intent intent = new Intent(mContext, LoginFirstActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        startActivity(intent);
                                    }
                                }
                            }
                        }).setNegativeButton(getResources().getString(R.string.Cancel), null).create();
        dialog.show();
        // Width is set after show, when the window exists: 80 percent of screen width, for example
        // 1080 pixels gives 864.
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();
            DisplayMetrics dm = getResources().getDisplayMetrics();
            layoutParams.width = (int) (dm.widthPixels * 0.8);
            dialog.getWindow().setAttributes(layoutParams);
        }

        // getButton only returns the buttons after the dialog is shown, so both colors are applied
        // after show.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(getResources().getColor(R.color.mainColor));
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setTextColor(getResources().getColor(R.color.mainColor));
    }
}
