/*
 * Collects a new customer's phone, SMS code, name, gender and birthday on one screen, then
 * registers the customer through a chain of HTTP calls. Tapping the code button validates the
 * phone and requests a captcha. A 200 reply starts a 60-second button countdown and sets
 * isCodeSent, which validateForm requires. Submitting runs verifyCode, then getUserInfo, then
 * updateUserAndAddCustomer, which starts a name update and an organisation-customer request side
 * by side. Those two share a counter and an error flag, and whichever finishes second closes the
 * loading dialog and either shows a toast or calls gotoNext, whose target screen depends on the
 * isExist flag from the verify step.
 */
package com.obrerix.jh_camera.analyze;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.mine.activity.HairCareArchivesActivity;
import com.obrerix.jh_camera.utils.Constants;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LanguageSp;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.obrerix.jh_camera.views.CustomActionBar;

import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONObject;

public class AddCustomerActivity extends BaseActivity {

    // UI 组件
    private CustomActionBar actionBar;
    /**
     * These fields are read again, trimmed, on every validation and at submission, so edits made
     * after requesting a code are still picked up.
     */
    private EditText etPhone, etVerificationCode, etName;
    private Button btnGetVerificationCode, btnCompleteRegistration;
    private ImageView ivBack;
    private LinearLayout llGenderSelector, llBirthdaySelector;
    private TextView tvGender, tvBirthday;
    /**
     * Holds the most recent loading dialog. Each send or submit replaces it, and the callbacks
     * close whichever dialog is stored at that moment.
     */
    private Dialog mDialog;
    // 数据变量
    private String selectedGender = ""; // "男" 或 "女"
    /**
     * Empty means no date has been chosen, and validateForm rejects the form until the date picker
     * fills it in.
     */
    private String selectedBirthday = ""; // YYYY-MM-DD格式
    /**
     * Set true only after a 200 reply from login/sendCaptcha, and never cleared within this
     * screen.
     */
    private boolean isCodeSent = false; // 验证码是否已发送

    // 倒计时
    private CountDownTimer countDownTimer;
    /**
     * Used inside the anonymous callbacks, where this refers to the callback rather than the
     * activity.
     */
    private Context mContext;
    /**
     * Digits only, without a plus sign; every request prepends "+". initCountryCode overwrites it
     * before any listener is attached.
     */
    private String countryCodeString =  "86";

    /**
     * Written by verifyCode from data.isExist and read by gotoNext; it stays false until a verify
     * reply supplies it.
     */
    private boolean isExist = false;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_add_customer);

        // Runs before initListeners, so validatePhone already sees the final country code when its
        // rule is chosen.
        initCountryCode();
        initViews();
        initListeners();

    }

    private void initCountryCode() {
        // Reads key countryCode from the private "is" preferences file; the default "" means no
        // code has been stored.
        SharedPreferences sharedPreferences = getSharedPreferences("is", Context.MODE_PRIVATE);
        String code = sharedPreferences.getString("countryCode","");
        // Falls back on the app language when nothing is stored: "zh" gives 86 and any other
        // language gives 65. Example: with no stored code and language "en", the code becomes
        // "65", so phones are checked by the seven-or-more-digits rule.
        if(code.isEmpty()){
            if(LanguageSp.getLanguage(this).equals("zh")){
                countryCodeString = "86";
            } else {
                countryCodeString = "65";
            }
        }else{
            countryCodeString = code;
        }
    }

    private void initViews() {
        // ActionBar
        actionBar = findViewById(R.id.actionbar_customer);
        actionBar.setStyle("添加客户");

        // 基础信息输入框
        etPhone = findViewById(R.id.et_phone);
        etVerificationCode = findViewById(R.id.et_verification_code);
        etName = findViewById(R.id.et_name);

        // 按钮
        btnGetVerificationCode = findViewById(R.id.btn_get_verification_code);
        btnCompleteRegistration = findViewById(R.id.btn_complete_registration);

        // 选择器
        llGenderSelector = findViewById(R.id.ll_gender_selector);
        llBirthdaySelector = findViewById(R.id.ll_birthday_selector);
        tvGender = findViewById(R.id.tv_gender);
        tvBirthday = findViewById(R.id.tv_birthday);
    }

    /**
     * Must run after initViews, because every listener here dereferences a view found there.
     */
    private void initListeners() {


        // 获取验证码
        btnGetVerificationCode.setOnClickListener(v -> {
            String phone = etPhone.getText().toString().trim();
            if (validatePhone(phone)) {
                sendVerificationCode(phone);
            }
        });

        // 性别选择
        llGenderSelector.setOnClickListener(v -> showGenderSelector());

        // 生日选择
        llBirthdaySelector.setOnClickListener(v -> showDatePicker());

        // 完成录入
        btnCompleteRegistration.setOnClickListener(v -> {
            // validateForm toasts at the first failed check and stops there, so only one message
            // appears per tap.
            if (validateForm()) {
                completeRegistration();
            }
        });
    }

    /**
     * Returns true only for a non-empty phone matching the rule for the current code. Example
     * under 86: "13812345678" passes, since it is a 1, then a digit from 3 to 9, then nine more
     * digits, 11 in all. "12812345678" fails because its second digit is 2. Under any other code,
     * "6591234" passes with seven digits and "91234" fails with five.
     */
    private boolean validatePhone(String phone) {
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast("请输入手机号");
            return false;
        }

        // The mainland rule applies only when the code is exactly "86"; every other value uses the
        // loose digits-only check.
        if ("86".equals(countryCodeString)) {
            // 验证中国手机号
            String phoneRegex = "^1[3-9]\\d{9}$";
            if (!Pattern.matches(phoneRegex, phone)) {
                ToastUtil.showToast("请输入正确的手机号");
                return false;
            }
        } else {
            // 其他地区手机号简单验证
            if (!Pattern.matches("^\\d{7,}$", phone)) {
                ToastUtil.showToast("请输入正确的手机号");
                return false;
            }
        }
        return true;
    }

    private void sendVerificationCode(String phone) {
        // The dialog is shown before the request and closed first in both the success and the
        // failure callback.
        mDialog = LoadDialogUtils.createLoadingDialog(this,  "发送中...");
        Map<String, Object> params = new HashMap<>();
        // projectName is added only when the package name equals that exact string; otherwise the
        // key is omitted.
        if (Constants.getPackageName(mContext).equals("com.zdjt.jichujilu"))
            params.put("projectName", "zdjt");
        params.put("phone", phone);
        // Example: countryCodeString "65" is sent as "+65".
        params.put("countryCode", "+" + countryCodeString);
        HttpUtil.sendOKHttpRequest(this,
                "login/sendCaptcha",
                null,
                params,
                new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        LoadDialogUtils.closeDialog(mDialog);
                        // The body can be read only once, so the text is kept in a local for both
                        // logging and parsing.
                        String responseData = response.body().string();
                        Log.d("SendCaptcha", "Response: " + responseData);

                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            int code = jsonObject.getInt("code");

                            // UI changes are posted through runOnUiThread; code and jsonObject are
                            // effectively final locals, which lets the lambda capture them.
                            runOnUiThread(() -> {
                                if (code == 200) {
                                    ToastUtil.showToast("验证码已发送");
                                    startCountDown();
                                    // Set only in the 200 branch; on any other code the flag keeps
                                    // its earlier value.
                                    isCodeSent = true;
                                } else {
                                    String msg = jsonObject.optString("msg", "发送失败");
                                    ToastUtil.showToast(msg);
                                }
                            });
                        } catch (Exception e) {
                            Log.e("SendCaptcha", "Parse response error", e);
                            runOnUiThread(() -> ToastUtil.showToast("网络请求失败"));
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LoadDialogUtils.closeDialog(mDialog);
                        Log.e("SendCaptcha", "Network error", e);
                        runOnUiThread(() -> ToastUtil.showToast("网络连接失败"));
                    }
                }
        );
    }

    /**
     * Disables the button for 60000 ms and ticks every 1000 ms. Integer division truncates the
     * remaining time, so 59800 ms shows "59秒后重试". The timer is stored so onDestroy can cancel it,
     * and each successful send replaces the stored reference.
     */
    private void startCountDown() {
        btnGetVerificationCode.setEnabled(false);
        countDownTimer = new CountDownTimer(60000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btnGetVerificationCode.setText((millisUntilFinished / 1000) + "秒后重试");
            }

            @Override
            public void onFinish() {
                btnGetVerificationCode.setEnabled(true);
                btnGetVerificationCode.setText("获取验证码");
            }
        }.start();
    }

    /**
     * Keeps the chosen label itself as the gender. updateUserAndAddCustomer later maps "男" to 1
     * and any other value to 2.
     */
    private void showGenderSelector() {
        String[] genders = {"男", "女"};

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("选择性别")
                .setItems(genders, (dialog, which) -> {
                    selectedGender = genders[which];
                    tvGender.setText(selectedGender);
                    // Switching to the black_edit colour visually marks the field as filled.
                    tvGender.setTextColor(getResources().getColor(R.color.black_edit));
                });

        builder.show();
    }

    /**
     * The picker opens on today's date; the chosen date is stored only when the user confirms it.
     */
    private void showDatePicker() {
        // 获取当前日期作为默认值
        Calendar calendar = Calendar.getInstance();
        int year = calendar.get(Calendar.YEAR);
        int month = calendar.get(Calendar.MONTH);
        int day = calendar.get(Calendar.DAY_OF_MONTH);

        // 创建DatePickerDialog
        DatePickerDialog datePickerDialog = new DatePickerDialog(this,
                (view, selectedYear, selectedMonth, selectedDay) -> {
                    // 格式化选择的日期
                    selectedBirthday = String.format("%04d-%02d-%02d",
                            selectedYear,
                            selectedMonth + 1, // 月份从0开始，需要+1
                            selectedDay);

                    // 更新显示
                    tvBirthday.setText(selectedBirthday);
                    tvBirthday.setTextColor(getResources().getColor(R.color.black_edit));
                },
                year, month, day);

        // 显示日期选择器
        datePickerDialog.show();
    }

    /**
     * Checks run in a fixed order: phone, code-sent flag, code text, name, gender, birthday. The
     * first failure toasts and returns false.
     */
    private boolean validateForm() {
        // 验证手机号
        String phone = etPhone.getText().toString().trim();
        // The phone is validated again because the field may have changed since the code was
        // requested.
        if (!validatePhone(phone)) return false;

        // 验证验证码
        if (!isCodeSent) {
            ToastUtil.showToast("请先获取验证码");
            return false;
        }
        String code = etVerificationCode.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtil.showToast("请输入验证码");
            return false;
        }

        // 验证姓名
        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.showToast("请输入姓名");
            return false;
        }

        // 验证性别
        if (TextUtils.isEmpty(selectedGender)) {
            ToastUtil.showToast("请选择性别");
            return false;
        }

        // 验证生日
        if (TextUtils.isEmpty(selectedBirthday)) {
            ToastUtil.showToast("请选择生日");
            return false;
        }
        return true;
    }

    /**
     * Reads the trimmed values once and passes them down the request chain, so edits made while
     * the requests run have no effect. The loading dialog stays open until a final callback closes
     * it.
     */
    private void completeRegistration() {
        String phone = etPhone.getText().toString().trim();
        String verificationCode = etVerificationCode.getText().toString().trim();
        String name = etName.getText().toString().trim();
        mDialog = LoadDialogUtils.createLoadingDialog(this,  "注册中...");
        // 1. verifyIfUserExist - 验证验证码
        // 2. user/info - 获取用户信息
        // 3. user/update - 更新姓名
        // 4. user/addOrgCustomer - 添加组织客户

        // 第一步：验证验证码
        verifyCode(phone, verificationCode, name);
    }

    /**
     * Continues only on code 200 with a data object. A 200 reply without data toasts "验证码错误", and
     * any other code toasts the server's msg or "验证失败".
     */
    private void verifyCode(String phone, String captcha, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);
        params.put("captcha", captcha);
        params.put("countryCode", "+" + countryCodeString);

        HttpUtil.sendOKHttpRequest(this,
                "login/verifyIfUserExist",
                null,
                params,
                new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String responseData = response.body().string();
                        Log.d("VerifyCode", "Response: " + responseData);

                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            int code = jsonObject.getInt("code");

                            if (code == 200) {
                                // 验证成功，检查用户是否存在
                                JSONObject dataObject = jsonObject.optJSONObject("data");
                                if (dataObject != null) {
                                    // optBoolean returns false when the key is missing, so an
                                    // absent isExist sends the user to the preparation screen in
                                    // gotoNext.
                                    isExist = dataObject.optBoolean("isExist");
                                    // 继续获取用户信息
                                    getUserInfo(phone, name);
                                } else {
                                    LoadDialogUtils.closeDialog(mDialog);
                                    runOnUiThread(() -> ToastUtil.showToast("验证码错误"));
                                }
                            } else {
                                LoadDialogUtils.closeDialog(mDialog);
                                String msg = jsonObject.optString("msg", "验证失败");
                                runOnUiThread(() -> ToastUtil.showToast(msg));
                            }
                        } catch (Exception e) {
                            LoadDialogUtils.closeDialog(mDialog);
                            Log.e("VerifyCode", "Parse response error", e);
                            runOnUiThread(() -> ToastUtil.showToast("网络请求失败"));
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LoadDialogUtils.closeDialog(mDialog);
                        Log.e("VerifyCode", "Network error", e);
                        runOnUiThread(() -> ToastUtil.showToast("网络连接失败"));
                    }
                }
        );
    }

    /**
     * Looks the user up by phone only, and continues only when a non-empty userId comes back.
     */
    private void getUserInfo(String phone, String name) {
        Map<String, Object> params = new HashMap<>();
        params.put("phone", phone);

        HttpUtil.sendOKHttpRequest(this,
                "user/info",
                null,
                params,
                new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String responseData = response.body().string();
                        Log.d("GetUserInfo", "Response: " + responseData);

                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            int code = jsonObject.getInt("code");

                            if (code == 200) {
                                JSONObject dataObject = jsonObject.optJSONObject("data");
                                if (dataObject != null) {
                                    // optString returns "" for a missing key, and the isEmpty
                                    // check below treats that the same as a failed lookup.
                                    String userId = dataObject.optString("userId");
                                    // 获取到 userId，开始更新用户信息和添加客户
                                    if(!TextUtils.isEmpty(userId)){
                                        updateUserAndAddCustomer(userId, name, phone);
                                    }else{
                                        LoadDialogUtils.closeDialog(mDialog);
                                        runOnUiThread(() -> ToastUtil.showToast("获取用户信息失败"));
                                    }
                                } else {
                                    LoadDialogUtils.closeDialog(mDialog);
                                    runOnUiThread(() -> ToastUtil.showToast("获取用户信息失败"));
                                }
                            } else {
                                LoadDialogUtils.closeDialog(mDialog);
                                String msg = jsonObject.optString("msg", "获取用户信息失败");
                                runOnUiThread(() -> ToastUtil.showToast(msg));
                            }
                        } catch (Exception e) {
                            LoadDialogUtils.closeDialog(mDialog);
                            Log.e("GetUserInfo", "Parse response error", e);
                            runOnUiThread(() -> ToastUtil.showToast("网络请求失败"));
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        LoadDialogUtils.closeDialog(mDialog);
                        Log.e("GetUserInfo", "Network error", e);
                        runOnUiThread(() -> ToastUtil.showToast("网络连接失败"));
                    }
                }
        );
    }

    /**
     * merchantId comes from the kUserId preference and defaults to "" when that preference is
     * unset.
     */
    private void updateUserAndAddCustomer(String userId, String name, String phone) {
        String merchantId = (String) SharedPreferencesUtils.getParam(this, "kUserId", "");
        // Example: "男" gives 1; "女" gives 2. validateForm has already ensured the value is not
        // empty.
        int gender = selectedGender.equals("男") ? 1 : 2;

        // 用于同步两个请求
        final int[] completedCount = {0};
        // One-element arrays let both anonymous callbacks change shared values. completedCount
        // also serves as the lock, so the increment and the check for 2 happen together, and
        // exactly one callback sees the count reach 2 and ends the flow.
        final boolean[] hasError = {false};

        // 第一个请求：更新用户姓名
        updateUserName(userId, name, completedCount, hasError);

        // 第二个请求：添加组织客户
        addOrgCustomer(userId, name, phone, gender, selectedBirthday, merchantId, completedCount, hasError);
    }


    /**
     * Every path (success, parse error, network failure) increments the counter exactly once, so
     * together with addOrgCustomer the count always reaches 2.
     */
    private void updateUserName(String userId, String nickName, int[] completedCount, boolean[] hasError) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("nickName", nickName);

        HttpUtil.sendOKHttpRequest(this,
                "user/update",
                null,
                params,
                new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String responseData = response.body().string();
                        Log.d("UpdateUser", "Response: " + responseData);

                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            int code = jsonObject.getInt("code");

                            synchronized (completedCount) {
                                completedCount[0]++;
                                // A non-200 reply sets the error flag but is still counted as
                                // finished.
                                if (code != 200) {
                                    hasError[0] = true;
                                }

                                // 两个请求都完成了
                                if (completedCount[0] == 2) {
                                    LoadDialogUtils.closeDialog(mDialog);
                                    runOnUiThread(() -> {
                                        if (hasError[0]) {
                                            ToastUtil.showToast("部分信息更新失败");
                                        } else {
                                            // 两个请求都成功，执行跳转
                                            gotoNext();
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            Log.e("UpdateUser", "Parse response error", e);
                            // If this request finishes last, the toast is "注册失败". If the other
                            // finishes last, it sees hasError already set and shows "部分信息更新失败"
                            // instead.
                            synchronized (completedCount) {
                                completedCount[0]++;
                                hasError[0] = true;

                                if (completedCount[0] == 2) {
                                    LoadDialogUtils.closeDialog(mDialog);
                                    runOnUiThread(() -> ToastUtil.showToast("注册失败"));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("UpdateUser", "Network error", e);
                        synchronized (completedCount) {
                            completedCount[0]++;
                            hasError[0] = true;

                            if (completedCount[0] == 2) {
                                LoadDialogUtils.closeDialog(mDialog);
                                runOnUiThread(() -> ToastUtil.showToast("注册失败"));
                            }
                        }
                    }
                }
        );
    }

    /**
     * Sends the form values with the gender code and a dob in YYYY-MM-DD form; merchantId may be
     * "" if no kUserId preference was stored.
     */
    private void addOrgCustomer(String userId, String nickName, String phone,
                                int gender, String dob, String merchantId,
                                int[] completedCount, boolean[] hasError) {
        Map<String, Object> params = new HashMap<>();
        params.put("userId", userId);
        params.put("gender", gender);
        params.put("phone", phone);
        params.put("nickName", nickName);
        params.put("dob", dob);
        params.put("merchantId", merchantId);

        HttpUtil.sendOKHttpRequest(this,
                "user/addOrgCustomer",
                null,
                params,
                new Callback() {
                    @Override
                    public void onResponse(Call call, Response response) throws IOException {
                        String responseData = response.body().string();
                        Log.d("AddOrgCustomer", "Response: " + responseData);

                        try {
                            JSONObject jsonObject = new JSONObject(responseData);
                            int code = jsonObject.getInt("code");

                            // 保存客户信息到本地
                            if (code == 200) {
                                JSONObject dataObject = jsonObject.optJSONObject("data");
                                // This runs only for code 200; lastUserId is kept as text, as the
                                // screens that read it expect. If data is absent, dereferencing it
                                // throws, and the catch below counts this request once and marks an
                                // error.
                                SharedPreferencesUtils.setParam(mContext, "lastUserId", dataObject.optString("userId"));
                                // optInt returns 0 when gender or approximateAge is missing, so 0
                                // is stored for that key.
                                SharedPreferencesUtils.setParam(mContext, "lastGender", dataObject.optInt("gender"));
                                SharedPreferencesUtils.setParam(mContext, "lastApproximateAge", dataObject.optInt("approximateAge"));
                            }

                            // Same lock and counter as updateUserName, so whichever of the two
                            // replies arrives second triggers the outcome.
                            synchronized (completedCount) {
                                completedCount[0]++;
                                if (code != 200) {
                                    hasError[0] = true;
                                }

                                // 两个请求都完成了
                                if (completedCount[0] == 2) {
                                    LoadDialogUtils.closeDialog(mDialog);
                                    runOnUiThread(() -> {
                                        if (hasError[0]) {
                                            ToastUtil.showToast("部分信息更新失败");
                                        } else {
                                            // 两个请求都成功，执行跳转
                                            gotoNext();
                                        }
                                    });
                                }
                            }
                        } catch (Exception e) {
                            Log.e("AddOrgCustomer", "Parse response error", e);
                            synchronized (completedCount) {
                                completedCount[0]++;
                                hasError[0] = true;

                                if (completedCount[0] == 2) {
                                    LoadDialogUtils.closeDialog(mDialog);
                                    runOnUiThread(() -> ToastUtil.showToast("注册失败"));
                                }
                            }
                        }
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                        Log.e("AddOrgCustomer", "Network error", e);
                        synchronized (completedCount) {
                            completedCount[0]++;
                            hasError[0] = true;

                            // Reached only when this failure is the second reply; an earlier
                            // failure just sets the flag and leaves the dialog open for the other
                            // request.
                            if (completedCount[0] == 2) {
                                LoadDialogUtils.closeDialog(mDialog);
                                runOnUiThread(() -> ToastUtil.showToast("注册失败"));
                            }
                        }
                    }
                }
        );
    }

    // 在所有操作完成后执行的跳转逻辑
    private void gotoNext(){
        // Runs on the UI thread, and only when both requests returned 200. If isExist is true it
        // opens HairCareArchivesActivity with pushType 2; otherwise it opens
        // DermascopePreparationActivity with no extras.
        if (isExist) {
            Intent intent = new Intent(mContext, HairCareArchivesActivity.class);
            intent.putExtra("pushType", 2);
            startActivity(intent);
        } else {
            Intent intent = new Intent(mContext, DermascopePreparationActivity.class);
            startActivity(intent);
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The timer is null when no code was ever sent successfully; cancelling it stops onTick
        // and onFinish from touching the button after the screen is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
