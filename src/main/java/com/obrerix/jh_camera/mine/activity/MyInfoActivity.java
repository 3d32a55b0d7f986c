/*
 * Profile editing screen: on creation it fills a UserInfoVo from locally stored preferences and
 * shows the name, gender, birthday and avatar, then lets the user change them. Name and gender
 * edits arrive through a broadcast receiver, the birthday through a date dialog, and the avatar
 * through a gallery picker followed by a multipart upload. Saving validates the nickname and
 * birthday, posts name, birthday and gender to the user/update endpoint, writes them back to
 * preferences and closes the screen. A successful avatar upload is chained into a second update
 * call carrying the returned avatar value, which is then stored and posted on the EventBus. The
 * receiver and EventBus registrations made in onCreate are undone in onDestroy.
 */
package com.obrerix.jh_camera.mine.activity;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;

import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageRequest;
import com.app.tanklib.model.ChoiceItem;
import com.app.tanklib.time.JudgeDate;
import com.app.tanklib.time.ScreenInfo;
import com.app.tanklib.time.WheelMain;
import com.app.tanklib.util.StringUtil;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.mine.model.UserInfoVo;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.DateUtil;
import com.obrerix.jh_camera.utils.GlideEngine;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.obrerix.jh_camera.views.CustomActionBar;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;

import java.io.File;
import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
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

/**
 * 个人信息
 */
public class MyInfoActivity extends BaseActivity {

    /**
     * Set to this activity in onCreate; used as the context for preferences, toasts, dialogs and
     * the HTTP helpers.
     */
    private Context mContext;

    TextView tv_birthday;

    EditText et_personname;//用户名
    TextView tv_sex;//性别
    private Dialog mDialog;

    LayoutInflater mInflater;
    WheelMain wheelMain;
    /**
     * Year, zero-based month and day last shown or picked in the date dialog, refreshed each time
     * the dialog opens.
     */
    public int m_year;
    public int m_month;
    public int m_day;

    /**
     * Parses the stored birthday in showBirthdayPicker; the date dialog produces the same
     * yyyy-MM-dd pattern that JudgeDate checks against.
     */
    DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Currently chosen birthday as yyyy-MM-dd, empty until one is loaded or picked; it seeds the
     * date dialog's starting date.
     */
    String sTime = "";

    ImageView upload;

    /**
     * Path of the last image chosen in the gallery picker; uploadAvatar reads it, so it has to be
     * set before that call.
     */
    private String imagePath;
    RelativeLayout layout7;
    TextView text7;
    /**
     * In-memory profile: filled in onCreate, edited by the receiver, the date dialog and
     * validateData, and read when saving. Gender is kept as a numeric string.
     */
    UserInfoVo userDetailVo;
    RelativeLayout rl_phone_no;
    TextView tv_phone;
    RelativeLayout rl_idcard_type;
    TextView tv_idcard_type;
    RelativeLayout rl_idcard_no;
    TextView tv_idcard_no;
    RelativeLayout rl_authentication;
    TextView tv_auth_status;
    RelativeLayout rl_address;
    TextView tv_address;
    //证件类型
    ChoiceItem cardTypeResult;
    //国籍
    ChoiceItem nationalityResult;
    //国籍
    TextView tv_nationality;
    RelativeLayout rl_nationalitychoose;

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myinfo);
        mContext = this;
        mInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        // Views have to be looked up before setView writes into them below.
        findView();
        // The model field is still null at this point, so the profile is always rebuilt from
        // stored preferences; a missing gender reads as 0, which setView treats as not set.
        if (userDetailVo == null) { //本地缓存
            userDetailVo = new UserInfoVo();
            String name = (String) SharedPreferencesUtils.getParam(mContext, "name", "");
            userDetailVo.name = name;
            int gender = (int) SharedPreferencesUtils.getParam(mContext, "kGender", 0);
            userDetailVo.sex = gender+"";
            String dob = (String) SharedPreferencesUtils.getParam(mContext, "kDob", "");
            userDetailVo.dob = dob;
            String avatar = (String) SharedPreferencesUtils.getParam(mContext, "avatar", "");
            userDetailVo.avatar = avatar;
            String email = (String) SharedPreferencesUtils.getParam(mContext, "email", "");
            userDetailVo.email = email;
            //详情
            setView(userDetailVo);
        }
        // Listens for the name and gender edits that onReceive applies; the receiver is
        // unregistered in onDestroy.
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.info.setting.action");
        // On API 26 and above the receiver is registered with the non-exported flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            this.registerReceiver(broadcastReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        } else {
            this.registerReceiver(broadcastReceiver, intentFilter);
        }

        // Balanced by the unregister call at the start of onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * Copies the model into the views and keeps it as the current profile; empty fields leave
     * their views as they are.
     */
    void setView(final UserInfoVo userDetailVo) {
        this.userDetailVo = userDetailVo;
        if (!StringUtil.isEmpty(userDetailVo.name)) {
            et_personname.setText(userDetailVo.name);  //昵称
            et_personname.setSelection(userDetailVo.name.length());
        }
        // Gender text is chosen by the last digit: "1" gives Male, "2" gives Female, and any other
        // positive value clears the text; 0 or less leaves the view untouched.
        if (Integer.valueOf(userDetailVo.sex) > 0) {//性别 1:男，2:女
            String sex = "";
            if (userDetailVo.sex.endsWith("1")) {
                sex = getString(R.string.Male);
            } else if (userDetailVo.sex.endsWith("2")) {
                sex = getString(R.string.Female);
            }
            tv_sex.setText(sex);
        }
        // The literal text "null" counts as no birthday. A longer value such as "1990-05-17
        // 00:00:00" is cut to its first ten characters, "1990-05-17", before being shown and kept
        // in sTime.
        if (!StringUtil.isEmpty(userDetailVo.dob) && !userDetailVo.dob.equals("null")) { //生日
            String sb = userDetailVo.dob;
            if (sb.length() > 10) {
                userDetailVo.dob = sb.substring(0, 10);
            }
            tv_birthday.setText(userDetailVo.dob);
            sTime = userDetailVo.dob;

        }
        //头像添加图片
        if (!this.userDetailVo.avatar.isEmpty()) {
            // The avatar value is used as an image URL and fetched through Volley; a width and
            // height of 0 keep the decoded size unscaled, and RGB_565 uses two bytes per pixel. A
            // failed download changes nothing, so the current image stays.
            RequestQueue requestQueue = HttpUtil.getImageQueue(mContext);
            // 创建 Request Bitmap
            ImageRequest imgRequest = new ImageRequest(
                    this.userDetailVo.avatar, new Response.Listener<Bitmap>() {
                @Override
                public void onResponse(Bitmap bitmap) {
                    if (bitmap != null) {
                        upload.setImageBitmap(bitmap);
                    }
                }
            }, 0, 0, Bitmap.Config.RGB_565, new Response.ErrorListener() {
                @Override
                public void onErrorResponse(VolleyError error) {

                }
            }
            );

            // 将请求放到队列中
            requestQueue.add(imgRequest);
        }
    }

    /**
     * 初始化属性
     */
    public void findView() {
        // Looks up the views and wires the click handlers for the gender row, the birthday row,
        // the avatar image and the save button.
        final CustomActionBar actionbar = findViewById(R.id.actionbar_1);
        actionbar.setStyle(getResources().getString(R.string.Personal));
        tv_birthday = findViewById(R.id.tv_birthday);
        et_personname = findViewById(R.id.et_personname);
        tv_sex = findViewById(R.id.tv_sex);
        findViewById(R.id.tv_sex_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //打开性别选择界面
                Intent intent = new Intent(mContext, MyInfoSexActivity.class);
                // Passes the current gender so the next screen can preselect it; an empty value
                // falls back to 1. No result is awaited here; gender changes are applied in
                // onReceive under index 3.
                if (!StringUtil.isEmpty(userDetailVo.sex)) {
                    intent.putExtra("sex", Integer.parseInt(userDetailVo.sex));
                } else {
                    intent.putExtra("sex", 1);
                }
                startActivity(intent);

            }

        });
        findViewById(R.id.tv_birthday_layout).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showBirthdayPicker();
            }
        });


        // Tapping the avatar opens the gallery picker; the chosen image is previewed and uploaded
        // at once.
        upload = findViewById(R.id.upload);
        upload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openImageActivity();
            }
        });


        //点击保存
        findViewById(R.id.save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //数据验证
                boolean isok = validateData();
                // The update request is sent only after validation has copied the nickname into
                // the model.
                if (isok) {
                    //请求数据
                    updateUserInfo();
                }
            }
        });

    }

    /**
     * Opens a single-select image gallery and keeps the first result's real path. An empty result
     * or a null path does nothing, and cancelling leaves everything unchanged.
     */
    private void openImageActivity() {
        PictureSelector.create(this)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        imagePath = "";
                        if (result.size()>0){
                            imagePath = result.get(0).getRealPath();
                        }
                        if (imagePath != null && !imagePath.isEmpty()) {
                            // Upload starts only when the file decodes into a bitmap; otherwise
                            // the failure toast is shown and nothing is sent.
                            Bitmap bitmap = BitmapFactory.decodeFile(imagePath);
                            if (bitmap != null) {
                                upload.setImageBitmap(bitmap);
                                uploadAvatar();
                            } else {
                                ToastUtil.showToast(getResources().getString(R.string.Image_acquisition_failed));
                            }
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    private void uploadAvatar(){
        // Builds a new client for each upload, with a 10 s connect timeout and 15 s read and write
        // timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(10, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .build();
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM);
        // The user id is read directly from the preferences file named "user", with an empty
        // default.
        SharedPreferences sharedPreferences = mContext.getSharedPreferences("user", Context.MODE_PRIVATE);
        String userId = sharedPreferences.getString("kUserId","");
        builder.addFormDataPart("userId",userId); //添加上传文本类型参数

        //上传头像
        if (imagePath != null && !imagePath.isEmpty()){
            File file = new File(imagePath);
            builder.addFormDataPart("file", "", RequestBody.create(MediaType.parse("image/*"), file));
        }

        MultipartBody requestBody = builder.build();
        Request request = new Request.Builder()
                .url(Constants.serverUrl+"file/uploadAvatar")
                .post(requestBody)
                .build();
        // Runs on an OkHttp worker thread. A failed upload shows a message and leaves the local
        // preview in place.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call,@NonNull IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call,@NonNull okhttp3.Response response) throws IOException {
                // The reply is expected to be JSON with an integer code; 200 means the file was
                // stored, and data holds the avatar value.
                String data = response.body().string();
                Log.e("updateData","--------->>"+data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    if (code== 200){
                        //修改成功
                        String avatar = jsonObject.optString("data");
                        // Chains the profile update from this worker thread. optString yields an
                        // empty string when data is absent, in which case no avatar field is sent.
                        updateUserInfo(avatar);
                    } else {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                            }
                        });
                    }
                } catch (JSONException e) {
                    // Any reply that isn't JSON or lacks an integer code shows the generic failure
                    // text.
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
     * Sends userId, user type and, when non-empty, the new avatar to user/update. On success the
     * avatar is stored in preferences and posted on the EventBus under the tag uploadAvatar for
     * any subscriber of that tag; on failure the server's msg or the generic text is shown.
     */
    private void updateUserInfo(String avatar){
        Map<String,Object> body = new HashMap<>();
        // The user type is read with a default of 0 and sent as type with every update.
        int userType = (int)SharedPreferencesUtils.getParam(mContext, "kUserType",0);
        body.put("userId", SharedPreferencesUtils.getParam(mContext,"kUserId",""));
        body.put("type",userType);
        if (!avatar.isEmpty()){
            body.put("avatar",avatar);
        }

        HttpUtil.sendOKHttpRequest(mContext, "user/update", null, body, new Callback() {
            @Override
            public void onFailure(@NonNull Call call,@NonNull IOException e) {
                //请求服务器失败
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call,@NonNull okhttp3.Response response) throws IOException {
                String data = response.body().string();
                Log.e("response","--------->>"+data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    if (code== 200){//修改成功
                        // This branch runs on the OkHttp callback thread, not the UI thread.
                        SharedPreferencesUtils.setParam(mContext, "avatar",avatar);
                        EventBus.getDefault().post(avatar,"uploadAvatar");
                    } else {
                        // A reply without "msg" throws here and lands in the catch block, which
                        // shows the generic failure text.
                        String msg = new JSONObject(data).getString("msg");
                        // A non-empty msg from the server is shown as is; otherwise the generic
                        // failure text is shown.
                        if (msg!=null&&!msg.isEmpty()){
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
     * Rejects an empty nickname, and a birthday row still showing the PleaseSelect placeholder,
     * each with its own toast. The typed nickname is copied into the model only when both checks
     * pass.
     */
    private boolean validateData() {

        if (et_personname.getText().toString().equals("")) {
            Toast.makeText(mContext, getString(R.string.PleaseFillInNickname), Toast.LENGTH_SHORT).show();
            return false;

        }
        if (getString(R.string.PleaseSelect).equals(tv_birthday.getText().toString())) {
            Toast.makeText(mContext, getString(R.string.PleaseSelectGenderBirthday), Toast.LENGTH_SHORT).show();
            return false;
        }
        userDetailVo.name = et_personname.getText().toString();
        return true;
    }

    /**
     * Shows a loading dialog and posts name, birthday and gender, together with userId and type,
     * to user/update. On code 200 the three values are written to preferences on the UI thread and
     * the screen closes; otherwise the server's msg or the generic failure text is shown.
     */
    private void updateUserInfo(){
        mDialog = LoadDialogUtils.createLoadingDialog(mContext,
                getResources().getString(R.string.Loading));

        Map<String,Object> body = new HashMap<>();
        int userType = (int)SharedPreferencesUtils.getParam(mContext, "kUserType",0);
        body.put("userId",SharedPreferencesUtils.getParam(this,"kUserId",""));
        body.put("type",userType);
        body.put("name",userDetailVo.name);
        body.put("dob",userDetailVo.dob);
        // Gender travels as an integer, so the model's string has to be numeric here; for example,
        // "2" is sent as 2.
        body.put("gender",Integer.valueOf(userDetailVo.sex)); //1:男，2:女
        HttpUtil.sendOKHttpRequest(mContext, "user/update", null, body, new Callback() {
            @Override
            public void onFailure(@NonNull Call call,@NonNull IOException e) {
                //请求服务器失败
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        LoadDialogUtils.closeDialog(mDialog);
                        ToastUtil.showToast(getResources().getString(R.string.Request_failed));
                    }
                });
            }

            @Override
            public void onResponse(@NonNull Call call,@NonNull okhttp3.Response response) throws IOException {

                // The loading dialog is closed here, before the body is read, and in onFailure.
                LoadDialogUtils.closeDialog(mDialog);
                String data = response.body().string();
                Log.e("response","--------->>"+data);
                try {
                    JSONObject jsonObject = new JSONObject(data);
                    int code = jsonObject.getInt("code");
                    if (code== 200){//修改成功
                        JSONObject result = jsonObject.optJSONObject("data");
                        //保存到本地并关闭页面
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Values are written under the same keys onCreate reads, so the
                                // next visit shows what was saved.
                                SharedPreferencesUtils.setParam(mContext, "kDob", userDetailVo.dob);
                                SharedPreferencesUtils.setParam(mContext, "name", userDetailVo.name);
                                SharedPreferencesUtils.setParam(mContext, "kGender", Integer.valueOf(userDetailVo.sex));

                                ToastUtil.showToast("Saved successfully");
                                finish();
                            }
                        });
                    } else {
                        // If the error reply has no msg field, getString throws, and the catch
                        // block shows the generic text.
                        String msg = new JSONObject(data).getString("msg");
                        if (msg!=null&&!msg.isEmpty()){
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

    @Override
    public void onDestroy() {
        // EventBus is unregistered first. The receiver is unregistered once and the field is then
        // nulled, so a repeated call skips it.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
        if (broadcastReceiver != null) {
            unregisterReceiver(broadcastReceiver);
            broadcastReceiver = null;
        }
    }

    /**
     * Applies edits sent with the action registered in onCreate. Index 1 sets the nickname, stores
     * it and forwards it as com.my.name; index 3 sets the gender. A missing index reads as 0 and,
     * like any other unhandled value, is ignored.
     */
    private BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if ("com.info.setting.action".equals(intent.getAction())) {
                String value = intent.getStringExtra("value");
                int index = intent.getIntExtra("index", 0);
                switch (index) {
                    case 1://名字修改
                        // An empty or missing value is normalised to "", so the field and the
                        // model are cleared rather than left null.
                        if (StringUtil.isEmpty(value)) {
                            value = "";
                            et_personname.setText(value);
                        } else {
                            et_personname.setText(value);
                        }
                        userDetailVo.name = value;
                        Intent nameIntent = new Intent("com.my.name");
                        nameIntent.putExtra("name", value);
                        // Forwards the new name under its own action for any receiver of
                        // com.my.name.
                        sendBroadcast(nameIntent);
                        break;

                    case 3://性别
                        // An empty value shows the PleaseSelect text and clears the stored gender.
                        if (StringUtil.isEmpty(value)) {
                            value="";
                            tv_sex.setText(getString(R.string.PleaseSelect));
                        } else {
                            // "1" shows Male and any other number shows Female; for example, "2"
                            // shows Female and is stored as "2".
                            tv_sex.setText(Integer.valueOf(value)==1?getString(R.string.Male):getString(R.string.Female));
                        }
                        userDetailVo.sex=value;
                        break;
                }
            }
        }

    };

    /**
     * Opens a date dialog starting at the stored birthday, or at today when sTime isn't a valid
     * yyyy-MM-dd date. The picked date is zero-padded to yyyy-MM-dd and validated, then shown,
     * stored in sTime and the model, and kept in m_year, m_month and m_day.
     */
    private void showBirthdayPicker() {

        View timepickerview = mInflater.inflate(R.layout.timepicker, null);
        ScreenInfo screenInfo = new ScreenInfo(this);
        wheelMain = new WheelMain(timepickerview, false);
        wheelMain.screenheight = screenInfo.getHeight();
        Calendar calendar = Calendar.getInstance();//设置日历时间!
        // A parse failure is only logged, which leaves the calendar at the current date.
        if ((JudgeDate.isDate(sTime, "yyyy-MM-dd"))) {
            try {
                calendar.setTime(dateFormat.parse(sTime));//解析已选的生日
            } catch (Exception e) {
                e.printStackTrace();
            }

        }

        // Calendar months are zero-based, which matches what DatePickerDialog expects.
        m_year = calendar.get(Calendar.YEAR);
        m_month = calendar.get(Calendar.MONTH);
        m_day = calendar.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog birthdaypickerdlg = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                //年、月、日的字符串
                String syear, smonth, sday;
                //实际月份值
                int smonthDigital, sdayDigital;
                //月份不够两位数的时候在前面补0
                if (month <= 8) {
                    syear = year + "";
                    // The dialog's month is zero-based: month 4 becomes 5 and is padded to "05",
                    // while month 10 becomes "11" without padding.
                    smonthDigital = month + 1;
                    smonth = "0" + smonthDigital;
                } else {
                    syear = year + "";
                    smonthDigital = month + 1;
                    smonth = smonthDigital + "";
                }
                //日期同样补0，保持固定的显示格式
                if (dayOfMonth <= 9) {
                    // Day 7 becomes "07", so year 2001, month 0 and day 7 give "2001-01-07".
                    sday = "0" + dayOfMonth;
                } else {
                    sday = dayOfMonth + "";
                }
                if (!DateUtil.check(syear + "-" + smonth + "-" + sday)) {
                    // A date rejected by DateUtil.check leaves the text, sTime and the model
                    // unchanged.
                    return;
                }
                tv_birthday.setText(syear + "-" + smonth + "-" + sday);

                sTime = tv_birthday.getText().toString();
                userDetailVo.dob = sTime;
                m_year = year;
                m_month = month;
                m_day = dayOfMonth;
            }
        }, m_year, m_month, m_day);
        DatePicker datepicker = birthdaypickerdlg.getDatePicker();
        // Blocks picking any date after the moment the dialog opens.
        datepicker.setMaxDate(new Date().getTime());
        birthdaypickerdlg.show();
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }
}
