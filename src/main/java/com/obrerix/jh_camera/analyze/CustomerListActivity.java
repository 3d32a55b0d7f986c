/*
 * Shows the current merchant's customers in a searchable list and sends a tapped customer either
 * to the care archive screen or to the photo-detection preparation screen. onCreate binds the
 * views, then initData starts fetchCustomerList, which reads the merchant id from shared
 * preferences, requests the customer list, and hands the JSON array to parseCustomerList. Parsing
 * formats the dates, sorts by most recent analysis first, and swaps the result into customerList
 * and filteredCustomerList on the UI thread. The adapter holds filteredCustomerList itself, so
 * every filter or reload clears and refills that same list and then calls notifyDataSetChanged.
 */
package com.obrerix.jh_camera.analyze;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.BaseActivity;
import com.obrerix.jh_camera.mine.activity.HairCareArchivesActivity;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.LoadDialogUtils;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;
import com.obrerix.jh_camera.utils.ToastUtil;
import com.obrerix.jh_camera.views.CustomActionBar;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import me.jessyan.autosize.internal.CancelAdapt;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * CancelAdapt is the AutoSize marker interface that leaves this activity out of that library's
 * screen adaptation.
 */
public class CustomerListActivity extends BaseActivity implements CancelAdapt {

    private CustomActionBar actionBar;
    private EditText searchEditText;
    private RecyclerView customerRecyclerView;
    private CustomerListAdapter customerAdapter;
    /**
     * Full, sorted result of the last successful load; search reads from it and never changes it.
     */
    private List<CustomerModel> customerList;
    /**
     * The same list instance the adapter displays; it must be cleared and refilled in place, not
     * replaced, or the adapter would keep showing the old list.
     */
    private List<CustomerModel> filteredCustomerList;
    private Context mContext;
    /**
     * Loading dialog of the latest fetch; each fetch replaces it with a new one.
     */
    private Dialog mDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_customer_list);
        initViews();
        initData();
        setupSearch();
    }

    private void initViews() {
        // 初始化操作栏
        actionBar = findViewById(R.id.actionbar_customer_list);
        // Sets the title only; the click listener body is empty.
        actionBar.setStyle("客户列表", "", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        actionBar.setStylePot(R.mipmap.icon_add_customer, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 新增客户按钮逻辑
                Intent intent = new Intent(mContext, AddCustomerActivity.class);
                startActivity(intent);
            }
        });

        // 初始化搜索框
        searchEditText = findViewById(R.id.search_edit_text);

        // 初始化RecyclerView
        customerRecyclerView = findViewById(R.id.customer_recycler_view);
        customerRecyclerView.setLayoutManager(new LinearLayoutManager(this));

        // 初始化列表和适配器
        filteredCustomerList = new ArrayList<>();
        // Passing filteredCustomerList here is what ties the search results to what the list
        // shows.
        customerAdapter = new CustomerListAdapter(this, filteredCustomerList);
        customerRecyclerView.setAdapter(customerAdapter);

        customerAdapter.setOnCustomerClickListener(new CustomerListAdapter.OnCustomerClickListener() {
            @Override
            public void onCustomerClick(CustomerModel customer, int position) {
                // The chosen customer's id, gender and approximate age are stored under the "last"
                // keys; the intent carries only pushType 2, so the opened screen gets the customer
                // only through these preferences.
                SharedPreferencesUtils.setParam(mContext, "lastUserId", customer.getUserId());
                SharedPreferencesUtils.setParam(mContext, "lastGender", customer.getGender());
                SharedPreferencesUtils.setParam(mContext, "lastApproximateAge", customer.getApproximateAge());
                Intent intent = new Intent(mContext, HairCareArchivesActivity.class);
                intent.putExtra("pushType", 2);
                startActivity(intent);
            }
        });

        customerAdapter.setOnDetectClickListener(new CustomerListAdapter.OnDetectClickListener() {
            @Override
            public void onPhotoDetectClick(CustomerModel customer, int position) {
                // Writes the same three preference values as a row tap, before opening the
                // preparation screen, whose intent carries no extras.
                SharedPreferencesUtils.setParam(mContext, "lastUserId", customer.getUserId());
                SharedPreferencesUtils.setParam(mContext, "lastGender", customer.getGender());
                SharedPreferencesUtils.setParam(mContext, "lastApproximateAge", customer.getApproximateAge());
                Intent intent = new Intent(mContext, DermascopePreparationActivity.class);
                startActivity(intent);
            }
        });
    }

    private void initData() {
        customerList = new ArrayList<>();
        // filteredCustomerList is created in initViews, so initViews must run before this.
        filteredCustomerList.clear();
        
        fetchCustomerList();
    }

    private void fetchCustomerList() {
        // The dialog is created before the merchant id check, so both the empty-id branch and each
        // callback branch close it.
        mDialog = LoadDialogUtils.createLoadingDialog(mContext, getResources().getString(R.string.Loading));
        Map<String, Object> params = new HashMap<>();
        // The stored kUserId is sent as merchantId; an empty value skips the request and asks the
        // user to log in again.
        String userId = (String) SharedPreferencesUtils.getParam(this, "kUserId", "");
        if (userId != null && !userId.isEmpty()) {
            params.put("merchantId", userId);
            HttpUtil.sendOKHttpRequest(mContext, "user/getOrgCustomerList", null, params, new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    LoadDialogUtils.closeDialog(mDialog);
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast("网络请求失败，请检查网络连接");
                        }
                    });
                    Log.e("CustomerList", "网络请求失败: " + e.getMessage());
                }

                @Override
                public void onResponse(Call call, Response response) throws IOException {
                    LoadDialogUtils.closeDialog(mDialog);
                    // A response body can be read only once, so it is kept in responseData for
                    // both logging and parsing.
                    String responseData = response.body().string();
                    Log.d("CustomerList", "Response: " + responseData);

                    try {
                        JSONObject jsonObject = new JSONObject(responseData);
                        int code = jsonObject.getInt("code");
                        
                        // code is the status inside the JSON body; a missing code throws
                        // JSONException and ends in the parse-failure toast.
                        if (code == 200) {
                            // 获取客户列表数据
                            JSONArray dataArray = jsonObject.optJSONArray("data");
                            if (dataArray != null) {
                                // parseCustomerList posts its own view update through
                                // runOnUiThread.
                                parseCustomerList(dataArray);
                            } else {
                                // 没有客户数据，显示空列表
                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // With no data array the lists keep their current contents
                                        // and are only redrawn.
                                        customerAdapter.notifyDataSetChanged();
                                    }
                                });
                            }
                        } else {
                            // Shows the server's message when present, otherwise a default failure
                            // text.
                            String message = jsonObject.optString("message", "获取客户列表失败");
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    ToastUtil.showToast(message);
                                }
                            });
                        }
                        
                    } catch (JSONException e) {
                        Log.e("CustomerList", "JSON解析错误: " + e.getMessage());
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                ToastUtil.showToast("数据解析失败");
                            }
                        });
                    }
                }
            });
        } else {
            ToastUtil.showToast("用户信息获取失败，请重新登录");
            LoadDialogUtils.closeDialog(mDialog);
        }
    }

    /**
     * Builds all models into a fresh list before touching the shared lists, so the visible list
     * changes in one step on the UI thread. If an element is not a JSON object, the loop stops
     * with the customers read so far, and those are shown unsorted because the sort is skipped.
     */
    private void parseCustomerList(JSONArray dataArray) {
        List<CustomerModel> newCustomerList = new ArrayList<>();
        
        try {
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject customerJson = dataArray.getJSONObject(i);
                
                // 解析客户数据
                String nickName = customerJson.optString("nickName", "");
                String phone = customerJson.optString("phone", "");
                String gmtCreate = customerJson.optString("gmtCreate", "");
                String lastAnalysisTime = customerJson.optString("lastAnalysisTime", "");
                // Missing numbers become 0, which the adapter shows as gender "未知" and age 0.
                int gender = customerJson.optInt("gender", 0);
                int age = customerJson.optInt("age", 0);
                int approximateAge = customerJson.optInt("approximateAge", 0);
                String userId = customerJson.optString("userId", "");
                
                // 格式化注册时间
                String formattedRegisterTime = formatRegisterTime(gmtCreate);
                
                // 格式化最后分析时间
                String formattedLastAnalysisTime = formatLastAnalysisTime(lastAnalysisTime);
                
                // 创建客户模型
                CustomerModel customer = new CustomerModel(userId, nickName, gender, age, approximateAge, phone, formattedRegisterTime, formattedLastAnalysisTime);
                newCustomerList.add(customer);
            }
            
            // 按最后分析时间排序
            sortCustomersByLastAnalysisTime(newCustomerList);
            
        } catch (JSONException e) {
            Log.e("CustomerList", "解析客户数据失败: " + e.getMessage());
        }

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                customerList.clear();
                customerList.addAll(newCustomerList);
                // Reset to all customers even when the search box holds text; the filter runs
                // again only on the next text change.
                filteredCustomerList.clear();
                filteredCustomerList.addAll(customerList);
                customerAdapter.notifyDataSetChanged();
            }
        });
    }

    /**
     * Reduces a timestamp to its date part, "yyyy-MM-dd", or returns the input when no known form
     * matches.
     */
    private String formatRegisterTime(String gmtCreate) {
        if (gmtCreate == null || gmtCreate.isEmpty()) {
            return "";
        }
        
        try {
            // 输入格式形如: 2023-08-26T01:30:02.000+08:00
            SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX", Locale.getDefault());
            // Output uses the device time zone, so "2023-08-26T01:30:02.000+08:00" becomes
            // "2023-08-26" in UTC+8 but "2023-08-25" on a UTC device.
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            
            Date date = inputFormat.parse(gmtCreate);
            return outputFormat.format(date);
            
        } catch (ParseException e) {
            Log.e("CustomerList", "注册时间格式化失败: " + gmtCreate + ", 错误: " + e.getMessage());
            
            // 格式2: 如果是ISO格式 (2024-01-15T10:30:00Z)
            if (gmtCreate.contains("T")) {
                String simpleDate = gmtCreate.split("T")[0];
                if (simpleDate.matches("\\d{4}-\\d{2}-\\d{2}")) {
                    return simpleDate;
                }
            }
            
            // 格式3: 如果是标准格式 (2024-01-15 10:30:00)
            if (gmtCreate.contains(" ")) {
                // Example: "2024-01-15 10:30:00" yields "2024-01-15".
                String datePart = gmtCreate.split(" ")[0];
                if (datePart.matches("\\d{4}-\\d{2}-\\d{2}")) {
                    return datePart;
                }
            }
            
            // 如果都解析失败，返回原始值
            return gmtCreate;
        }
    }

    private String formatLastAnalysisTime(String lastAnalysisTime) {
        if (lastAnalysisTime == null || lastAnalysisTime.isEmpty()) {
            return "";
        }
        
        try {
            // 尝试多种可能的时间格式
            String[] possibleFormats = {
                "yyyy-MM-dd'T'HH:mm:ss.SSSXXX",  // 2023-08-26T01:30:02.000+08:00
                "yyyy-MM-dd'T'HH:mm:ssXXX",       // 2023-08-26T01:30:02+08:00
                "yyyy-MM-dd'T'HH:mm:ss",          // 2023-08-26T01:30:02
                "yyyy-MM-dd HH:mm:ss",            // 2023-08-26 01:30:02
                "yyyy-MM-dd"                       // 2023-08-26
            };
            
            // Every parsed value comes out as "yyyy-MM-dd HH:mm:ss" in the device time zone, the
            // form the sort comparator parses; "2023-08-26" becomes "2023-08-26 00:00:00".
            SimpleDateFormat outputFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
            
            for (String format : possibleFormats) {
                try {
                    SimpleDateFormat inputFormat = new SimpleDateFormat(format, Locale.getDefault());
                    Date date = inputFormat.parse(lastAnalysisTime);
                    return outputFormat.format(date);
                } catch (ParseException e) {
                    // 继续尝试下一个格式
                    continue;
                }
            }
            
            // 如果所有格式都失败，记录日志并返回原始值
            Log.w("CustomerList", "最后分析时间格式化失败，使用原始值: " + lastAnalysisTime);
            // Text that no pattern parses is kept as-is, and the comparator may then order it by
            // plain string comparison.
            return lastAnalysisTime;
            
        } catch (Exception e) {
            // Any other exception thrown while parsing also keeps the raw text.
            Log.e("CustomerList", "最后分析时间格式化异常: " + e.getMessage());
            return lastAnalysisTime;
        }
    }

    private void sortCustomersByLastAnalysisTime(List<CustomerModel> customers) {
        // Collections.sort is stable, so returning 0 keeps customers with no analysis time in
        // their server order.
        Collections.sort(customers, new Comparator<CustomerModel>() {
            @Override
            public int compare(CustomerModel o1, CustomerModel o2) {
                String time1 = o1.getLastAnalysisTime();
                String time2 = o2.getLastAnalysisTime();
                
                // 如果两个时间都为空，保持原顺序
                if ((time1 == null || time1.isEmpty()) && (time2 == null || time2.isEmpty())) {
                    return 0;
                }
                
                // 如果一个为空，空的放在后面
                if (time1 == null || time1.isEmpty()) {
                    // An empty time sorts after any time that is set.
                    return 1;
                }
                if (time2 == null || time2.isEmpty()) {
                    return -1;
                }
                
                // 两个时间都不为空，按时间降序排列（最新的在前面）
                try {
                    // Matches the output format of formatLastAnalysisTime; a new formatter is made
                    // per comparison because SimpleDateFormat holds parse state.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());
                    Date date1 = sdf.parse(time1);
                    Date date2 = sdf.parse(time2);
                    // Arguments are reversed for newest first: "2024-02-01 08:00:00" sorts before
                    // "2024-01-15 10:30:00".
                    return date2.compareTo(date1); // 降序排列
                } catch (ParseException e) {
                    // 如果解析失败，按字符串比较
                    Log.e("CustomerList", "日期解析失败: " + e.getMessage());
                    // If either value fails to parse, both are compared as strings, which still
                    // puts newer values first when they are year-first.
                    return time2.compareTo(time1);
                }
            }
        });
    }

    private void setupSearch() {
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Filters on every keystroke, using the full text of the box each time.
                filterCustomers(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void filterCustomers(String query) {
        filteredCustomerList.clear();
        
        if (query.isEmpty()) {
            filteredCustomerList.addAll(customerList);
        } else {
            for (CustomerModel customer : customerList) {
                // The name match ignores case; the phone match is a plain substring, so "138"
                // finds "13812345678".
                if (customer.getName().toLowerCase().contains(query.toLowerCase()) ||
                    customer.getPhone().contains(query)) {
                    filteredCustomerList.add(customer);
                }
            }
            // 搜索结果也要按时间排序
            sortCustomersByLastAnalysisTime(filteredCustomerList);
        }
        
        // Runs in both branches, so an empty result also clears the visible rows.
        customerAdapter.notifyDataSetChanged();
    }

    /**
     * 刷新客户列表数据
     */
    public void refreshCustomerList() {
        // Starts a new request with a new loading dialog; onResume does not reload, so after
        // onCreate the list is fetched again only here.
        fetchCustomerList();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
