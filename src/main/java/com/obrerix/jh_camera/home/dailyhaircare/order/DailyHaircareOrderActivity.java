/*
 * Lists the products for one care step, chosen by an integer order from the launching Intent, with
 * a horizontal row of type tabs above a vertical product list. Loading runs as a fixed chain.
 * fetchData requests the preset products and fills allDataList and the tabs on the main thread,
 * then calls fetchCustomProducts, which prepends the user's own products and sets the product
 * adapter. Tapping a tab filters allDataList into a new adapter, while "All" reruns the whole
 * chain. Users can add a named product of their own, and addToPlan records a chosen product and
 * closes the screen with RESULT_OK.
 */
package com.obrerix.jh_camera.home.dailyhaircare.order;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.ToastUtil;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DailyHaircareOrderActivity extends AppCompatActivity implements OrderTypeHeaderAdapter.OnPositionClickListener {

    RecyclerView headerTypeRecylerview;
    RecyclerView orderitemRecylerview;
    TextView activityTitle;
    TextView allButton;
    Context mContext;
    AppCompatButton addCustomProductButton;

    View allButnView;
    /**
     * Tab names in first-seen order; entries are only ever appended, never cleared, so tabs from
     * earlier loads remain.
     */
    ArrayList<String> headerTypeList = new ArrayList<>();

    /**
     * Every loaded product, with custom products first. Each map has the keys title, image, price,
     * type, specialPrice and tblinkShort, and onItemClickHead reads type from it.
     */
    ArrayList<HashMap<String, String>> allDataList = new ArrayList<>();

    /**
     * Stays -1 only if getIntent returns null, since getIntExtra falls back to 0 when "orderindex"
     * is missing. The same value is sent by addToPlan and addCustomProduct.
     */
    int orderIndex = -1;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_daily_haircare_order);


        headerTypeRecylerview = findViewById(R.id.daily_hair_care_oreder_acivity_header_recylerview);
        headerTypeRecylerview.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));

        orderitemRecylerview = findViewById(R.id.daily_hair_care_oreder_acivity_item_recylerview);
        orderitemRecylerview.setLayoutManager(new LinearLayoutManager(this));
        activityTitle = findViewById(R.id.daily_hair_care_order_title);

        Intent intent = getIntent();
        if (intent != null) {
            orderIndex = intent.getIntExtra("orderindex", 0);
            activityTitle.setText(intent.getStringExtra("orderName"));
        }

        // Starts the preset-then-custom loading chain; the product list stays empty until
        // fetchCustomProducts sets its adapter.
        if(orderIndex != -1) { // Initial fetch data
            fetchData(orderIndex);
        }

        allButton = findViewById(R.id.daily_hair_care_order_all_button);
        allButnView = findViewById(R.id.daily_hair_care_order_all_button_view);
        // "All" reruns the full network chain instead of reusing allDataList, while the tabs are
        // recoloured at once, before the reload returns.
        allButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Handle "All" button click
                fetchData(orderIndex);
                // Update UI to show "All" as selected
                updateHeaderItemBackground(-1);
            }
        });

        addCustomProductButton = findViewById(R.id.daily_hair_care_add_custom_product_button);
        addCustomProductButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showAddCustomProductDialog();
            }
        });

    }

    /**
     * allDataList is emptied before the request is sent, so a tab tapped while the request is in
     * flight filters an empty list.
     */
    private void fetchData(int order) {
        // Fetch data based on the order index

        // Clear the existing list
        allDataList.clear();


        // Only order and a fixed merchantId are sent here; the user's own products come from the
        // separate request in fetchCustomProducts.
        Map<String, Object> map = new HashMap<>();
        map.put("order", order);
        map.put("merchantId", "1");


        String urlString = "analyse/getPlanProduct";
        HttpUtil.sendOKHttpRequest(this, urlString, null, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d("hairresponse", e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if(response.isSuccessful()) {
                    // string() reads the whole body and closes it, which is why only the
                    // unsuccessful branch calls close().
                    String responseText = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(responseText);
                        // getJSONArray throws when "data" is missing or is not an array, which
                        // sends the whole response to the catch block.
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        ArrayList<HashMap<String, String>> parsedItems = new ArrayList<>();
                        ArrayList<String> parsedTypes = new ArrayList<>();
                        for( int i = 0; i < jsonArray.length(); i++) {
                            JSONObject data = jsonArray.getJSONObject(i);
                            // optString gives "" for an absent key and the text "null" for a JSON
                            // null; the type check below excludes both.
                            String type = data.optString("type");
                            String title = data.optString("title");
                            String image = data.optString("image");
                            String price = data.optString("price");
                            String specialPrice = data.optString("special_price");
                            String tblinkShort = data.optString("tblink_short");
                            Log.d("type", type);
                            // Keys are renamed for the list: special_price becomes specialPrice
                            // and tblink_short becomes tblinkShort, matching the keys that custom
                            // products also carry.
                            HashMap<String, String> itemData = new HashMap<>();
                            itemData.put("title", title);
                            itemData.put("image", image);
                            itemData.put("price", price);
                            itemData.put("type", type);
                            itemData.put("specialPrice", specialPrice);
                            itemData.put("tblinkShort", tblinkShort);

                            // A type may hold several comma-separated names, and each trimmed name
                            // becomes one tab, added only once: the types "Oil, Mask" and "Mask"
                            // give the tabs Oil and Mask.
                            if(!"null".equals(type) && !type.isEmpty()) {
                                    String[] typeParts = type.split(",");
                                    for (String part : typeParts) {
                                        String trimmedPart = part.trim();
                                        if (!parsedTypes.contains(trimmedPart)) {
                                            parsedTypes.add(trimmedPart);
                                        }
                                    }
                            }

                            parsedItems.add(itemData);


                        }

                        // The lists are parsed inside the network callback and copied into the
                        // activity's lists only on the main thread, where the views are also
                        // changed.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                // Cleared again so the list holds only this response's items, even
                                // if something was added after the first clear.
                                allDataList.clear();
                                allDataList.addAll(parsedItems);
                                for (String parsedType : parsedTypes) {
                                    if (!headerTypeList.contains(parsedType)) {
                                        headerTypeList.add(parsedType);
                                    }
                                }

                                // Each load builds a new header adapter over the shared
                                // headerTypeList, with this activity receiving its tab clicks.
                                OrderTypeHeaderAdapter orderTypeHeaderAdapter = new OrderTypeHeaderAdapter(DailyHaircareOrderActivity.this, headerTypeList, DailyHaircareOrderActivity.this);
                                headerTypeRecylerview.setAdapter(orderTypeHeaderAdapter);
                                
                                // After loading preset products, fetch custom products
                                fetchCustomProducts(order);

                            }
                        });




                    } catch (JSONException e) {
                        // A malformed body or a missing "data" array is only logged. No
                        // adapters are set, and allDataList keeps none of the parsed items.
                        Log.d("hairresponse", e.toString());
                    }
                } else {
                    // close() is needed here because the body is never read on this branch.
                    response.close();
                    Log.d("hairresponse", "fails");
                }

            }

        });

    }

    @Override
    public void onItemClickHead(int position) {
        // position indexes headerTypeList, in the same order the header adapter was built with.
        String selectedType = headerTypeList.get(position);

        ArrayList<HashMap<String, String>> filteredDataList = new ArrayList<>();
        // Filter the data based on the selected type
        for (HashMap<String, String> item : allDataList) {
            // Each comma-separated name is trimmed and compared whole, so "Oil" does not match
            // "Hair Oil". Custom products have an empty type and never match.
            for (String part : item.get("type").split(",")) {
                if (part.trim().equals(selectedType)) {
                    filteredDataList.add(item);
                    break;
                }
            }
        }
        // A new adapter over a new list leaves allDataList untouched, so later tabs still filter
        // the full set.
        OrderDataAdapter filteredAdapter = new OrderDataAdapter(this, filteredDataList);
        orderitemRecylerview.setAdapter(filteredAdapter);
        updateHeaderItemBackground(position);
    }

    /**
     * Recolours header rows directly, bypassing the adapter. Only rows with a bound ViewHolder
     * change, because findViewHolderForAdapterPosition returns null for the rest. Passing -1
     * matches no tab, so every tab turns gray and the All button gets the yellow style.
     */
    private void updateHeaderItemBackground(int position ) {
        // Highlight the selected header item; -1 selects "All"

        for(int i = 0; i < headerTypeList.size(); i++) {
            // Get the ViewHolder for the item at position i
            RecyclerView.ViewHolder viewHolder = headerTypeRecylerview.findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                View viewItem = viewHolder.itemView;
                // Find the TextView and View in the item layout
                TextView headerNameTextView = viewItem.findViewById(R.id.daily_hair_care_order_heading_name);
                View headerView = viewItem.findViewById(R.id.daily_hair_care_order_heading_view);
                // Set the background color based on the selected position
                if (i == position) {
                    headerNameTextView.setTextColor(getResources().getColor(R.color.black));
                    headerView.setBackgroundColor(getResources().getColor(R.color.yellow));
                } else {
                    headerNameTextView.setTextColor(getResources().getColor(R.color.gray_text));
                    headerView.setBackgroundColor(getResources().getColor(R.color.gray_text));
                }
            }
        }
        
        if( position == -1) {
            allButton.setTextColor(getResources().getColor(R.color.black));
            allButnView.setBackgroundColor(getResources().getColor(R.color.yellow));
        } else {
            allButnView.setBackgroundColor(getResources().getColor(R.color.gray_text));
            allButton.setTextColor(getResources().getColor(R.color.gray_text));
        }


    }

    public void gotoDetail(String link) {
        if( link.isEmpty() || ( link.startsWith("https://") == false && link.startsWith("http://") == false)) {
            ToastUtil.showToast(getString(R.string.No_Data));
            return;
        }
        // Open the link in a web browser

        Intent intent = new Intent();
        intent.setAction("android.intent.action.VIEW");
        intent.setData(Uri.parse(link));
        startActivity(intent);
    }

    /**
     * Records the chosen product's title and image under the current orderIndex for the stored
     * user. On success it finishes the activity with RESULT_OK; failures are only logged, and the
     * screen stays open.
     */
    public void addToPlan(HashMap<String, String> itemData) {
        String title = itemData.get("title");
        // This is image url
        String image = itemData.get("image");

        SharedPreferences userpreferences = mContext.getSharedPreferences("user", MODE_PRIVATE);
        String userId = userpreferences.getString("kUserId", "");

        Map<String, Object> map = new HashMap<>();
        map.put("order", orderIndex);
        map.put("productName", title);
        map.put("image", image);
        map.put("userId", userId);


        String urlString = "user/addUseRecord";
        HttpUtil.sendOKHttpRequest(this, urlString, null, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d("hairresponse", e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if(response.isSuccessful()) {
                    // The body is read only so that it is consumed and closed; its content is
                    // ignored.
                    response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            setResult(RESULT_OK);
                            finish();
                        }
                    });
                } else {
                    response.close();
                    Log.d("hairresponse", "fails");
                }
            }

        });

    }
    
    /**
     * Asks for a name in a plain EditText. Confirm trims it, then calls addCustomProduct or shows
     * a toast if it is blank. Nothing is added to the list until the server accepts the name.
     */
    private void showAddCustomProductDialog() {
        // Create a custom dialog
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_custom_product);
        
        // Set up the input
        final EditText input = new EditText(this);
        input.setHint(R.string.enter_product_name);
        // Padding values are raw pixels, not dp.
        input.setPadding(50, 30, 50, 30);
        builder.setView(input);
        
        // Set up the buttons
        builder.setPositiveButton(R.string.Confirm, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String productName = input.getText().toString().trim();
                if (!productName.isEmpty()) {
                    addCustomProduct(productName);
                } else {
                    ToastUtil.showToast(getString(R.string.product_name_empty));
                }
            }
        });
        
        builder.setNegativeButton(R.string.Cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        
        // Create and show the dialog
        AlertDialog dialog = builder.create();
        dialog.show();
        
        // Set dialog width to 80% of screen width
        if (dialog.getWindow() != null) {
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            // Uses the same 80%-of-width rule as OrderItemAdapter's delete dialog, applied after
            // show().
            params.width = (int) (getResources().getDisplayMetrics().widthPixels * 0.8);
            dialog.getWindow().setAttributes(params);
        }
    }
    
    /**
     * Sends the name to user/addPlanProduct for the current orderIndex and stored user. On success
     * the product is put at the front of allDataList locally, without a refetch, and the list is
     * redrawn with All selected. Network errors and unsuccessful responses both show the
     * add_product_failed toast on the main thread.
     */
    private void addCustomProduct(String productName) {
        // Get user ID from shared preferences
        SharedPreferences userpreferences = mContext.getSharedPreferences("user", MODE_PRIVATE);
        String userId = userpreferences.getString("kUserId", "");
        
        // Prepare request parameters
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("order", orderIndex);
        map.put("title", productName);
        
        // Call addPlanProduct API
        String urlString = "user/addPlanProduct";
        HttpUtil.sendOKHttpRequest(this, urlString, null, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d("addCustomProduct", e.toString());
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showToast(getString(R.string.add_product_failed));
                    }
                });
            }
            
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    response.body().string();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(getString(R.string.add_product_success));
                            
                            // Add the product to the list immediately
                            HashMap<String, String> newProduct = new HashMap<>();
                            newProduct.put("title", productName);
                            newProduct.put("image", "");
                            newProduct.put("price", "");
                            newProduct.put("type", "");
                            newProduct.put("specialPrice", "");
                            newProduct.put("tblinkShort", "");
                            
                            allDataList.add(0, newProduct); // Add at the beginning
                            
                            // Update the display
                            OrderDataAdapter allAdapter = new OrderDataAdapter(DailyHaircareOrderActivity.this, allDataList);
                            orderitemRecylerview.setAdapter(allAdapter);
                            updateHeaderItemBackground(-1); // Show "All" as selected
                        }
                    });
                } else {
                    response.close();
                    Log.d("addCustomProduct", "Response not successful");
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ToastUtil.showToast(getString(R.string.add_product_failed));
                        }
                    });
                }
            }
        });
    }
    
    /**
     * Second step of the load chain, reached only after fetchData has filled allDataList. It
     * queries the same endpoint with the user id in place of a merchant id. Each branch below ends
     * by setting the product adapter over allDataList, so this is where the list first appears.
     */
    private void fetchCustomProducts(int order) {
        // Fetch custom products added by user
        SharedPreferences userpreferences = mContext.getSharedPreferences("user", MODE_PRIVATE);
        String userId = userpreferences.getString("kUserId", "");
        
        Map<String, Object> map = new HashMap<>();
        map.put("userId", userId);
        map.put("order", order);
        
        String urlString = "analyse/getPlanProduct";
        HttpUtil.sendOKHttpRequest(this, urlString, null, map, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d("fetchCustomProducts", "Failed: " + e.toString());
                // Even if failed, display the preset products
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        OrderDataAdapter allAdapter = new OrderDataAdapter(DailyHaircareOrderActivity.this, allDataList);
                        orderitemRecylerview.setAdapter(allAdapter);
                    }
                });
            }
            
            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                if (response.isSuccessful()) {
                    String responseText = response.body().string();
                    try {
                        JSONObject jsonObject = new JSONObject(responseText);
                        // optJSONArray returns null instead of throwing when "data" is absent, so
                        // such a response adds no custom products.
                        JSONArray dataArray = jsonObject.optJSONArray("data");
                        
                        ArrayList<HashMap<String, String>> customProducts = new ArrayList<>();
                        
                        if (dataArray != null && dataArray.length() > 0) {
                            for (int i = 0; i < dataArray.length(); i++) {
                                JSONObject product = dataArray.getJSONObject(i);
                                String title = product.optString("title");
                                // The picture comes from imageUrl but is stored under the image
                                // key that preset products use.
                                String imageUrl = product.optString("imageUrl", "");
                                
                                HashMap<String, String> productData = new HashMap<>();
                                productData.put("title", title);
                                productData.put("image", imageUrl);
                                productData.put("price", "");
                                productData.put("type", "");
                                productData.put("specialPrice", "");
                                productData.put("tblinkShort", "");
                                
                                customProducts.add(productData);
                            }
                        }
                        
                        // Add custom products to the beginning of allDataList
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (!customProducts.isEmpty()) {
                                    // Inserting at index 0 keeps the custom products first: 2
                                    // custom and 5 preset items give 7 rows, with the custom ones
                                    // at 0 and 1.
                                    allDataList.addAll(0, customProducts);
                                }
                                
                                // Update the display with all products
                                OrderDataAdapter allAdapter = new OrderDataAdapter(DailyHaircareOrderActivity.this, allDataList);
                                orderitemRecylerview.setAdapter(allAdapter);
                            }
                        });
                        
                    } catch (JSONException e) {
                        Log.d("fetchCustomProducts", "JSON parse error: " + e.toString());
                        // Display preset products even if parsing fails
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                OrderDataAdapter allAdapter = new OrderDataAdapter(DailyHaircareOrderActivity.this, allDataList);
                                orderitemRecylerview.setAdapter(allAdapter);
                            }
                        });
                    }
                } else {
                    response.close();
                    Log.d("fetchCustomProducts", "Response not successful");
                    // Display preset products even if fetch fails
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            OrderDataAdapter allAdapter = new OrderDataAdapter(DailyHaircareOrderActivity.this, allDataList);
                            orderitemRecylerview.setAdapter(allAdapter);
                        }
                    });
                }
            }
        });
    }

}
