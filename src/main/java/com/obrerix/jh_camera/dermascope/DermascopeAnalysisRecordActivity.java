/*
 * Lists the logged-in user's detection records grouped by month, with a row of filter chips and a
 * text search over the same records. fetchdata picks the merchant or user endpoint from stored
 * preferences and parses the response into local lists. It then swaps those lists into the
 * activity's fields and rebuilds the adapters inside runOnUiThread. Text search and chip taps both
 * filter allItemList into childAdapter, so they depend on a finished fetch.
 */
package com.obrerix.jh_camera.dermascope;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.dermascope.adapter.DermascopeAnalysisRecordParentAdapter;
import com.obrerix.jh_camera.dermascope.adapter.DermascopeAnalysisRecordsChildAdapter;
import com.obrerix.jh_camera.dermascope.adapter.DermascopeHeadItemListAdapter;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

import java.io.IOException;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DermascopeAnalysisRecordActivity extends AppCompatActivity implements DermascopeHeadItemListAdapter.PositionClickListener {

    RecyclerView headerItemRecylerView,parentRecylerView,searchItemRecylerview;

    CardView searchCardView;
    /**
     * fetchdata sets this from kUserType with a default of 0, and 1 selects the merchant behaviour
     * throughout. It is unboxed in comparisons, but fetchdata runs in onCreate before any listener
     * can read it.
     */
    Integer userType;

    SearchView searchView;

    /**
     * Distinct month names in first-seen order; the month at index i owns the group at
     * parentArrayList index i.
     */
    ArrayList<Object> withMonthList = new ArrayList<>();

    /**
     * One list of record maps per month, in the same order as withMonthList. This list object is
     * what the parent adapter is built on.
     */
    ArrayList<ArrayList<HashMap<String,String>>> parentArrayList = new ArrayList<>();

    /**
     * Reassigned from the response callback each time a new month starts. The same list is also
     * stored in groupList, so later records of that month reach it through groupList.
     */
    ArrayList<HashMap<String, String>> recordArrayList;

    /**
     * Distinct chip labels in response order: phones for user type 1, merchant names otherwise.
     * onPosition reads its index against this list.
     */
    ArrayList<String> dermascopeHeadItemList = new ArrayList<>();

    /**
     * Every parsed record that has a createTime. It is the source for search and chip filtering
     * and the list the child adapter is built on.
     */
    ArrayList<HashMap<String,String>> allItemList = new ArrayList<>();

    /**
     * Null until the first successful response, which searchText checks for. Chip taps cannot come
     * earlier, because the header adapter is created in the same UI-thread pass.
     */
    DermascopeAnalysisRecordsChildAdapter childAdapter;

    TextView allShowButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_dermascope_analysis_record);


        allShowButton = findViewById(R.id.dermoscope_analytsis_record_all_button);


        parentRecylerView = findViewById(R.id.dermascope_analysis_records_parent_recylerview);
        parentRecylerView.setLayoutManager(new LinearLayoutManager(this));

        headerItemRecylerView = findViewById(R.id.dermascope_analysis_activity_header_item_recylerview);
        headerItemRecylerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL,false));


        searchCardView = findViewById(R.id.dermoscope_analysis_records_search_view_card_view);
        searchView = findViewById(R.id.dermoscope_analysis_records_search_view);
        searchItemRecylerview = findViewById(R.id.dermascope_search_view_recylerview);
        searchItemRecylerview.setLayoutManager(new LinearLayoutManager(this));

        // The request completes later, so the lists are still empty when the listeners below are
        // attached.
        fetchdata();

        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {

                // Every change, including clearing the text, first switches to the flat result
                // list; searchText switches back when the text is empty.
                hideParentRecylerView();

                searchText(newText);


                return false;
            }
        });

        allShowButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                parentRecylerView.setVisibility(View.VISIBLE);
                searchItemRecylerview.setVisibility(View.GONE);
                allShowButton.setVisibility(View.VISIBLE);
                fetchdata();
                // -1 matches no chip index, so every laid-out chip is drawn unselected and the All
                // button is highlighted.
                updateHeaderItemBackground(-1);
            }
        });

    }

    /**
     * Search mode: only the flat result list stays visible, and the chip row and the All button
     * are hidden as well.
     */
    private void hideParentRecylerView(){

        parentRecylerView.setVisibility(View.GONE);
        headerItemRecylerView.setVisibility(View.GONE);
        allShowButton.setVisibility(View.GONE);
        searchItemRecylerview.setVisibility(View.VISIBLE);

    }

    private void showParentRecylerView(){

        parentRecylerView.setVisibility(View.VISIBLE);
        headerItemRecylerView.setVisibility(View.VISIBLE);
        searchItemRecylerview.setVisibility(View.GONE);
        allShowButton.setVisibility(View.VISIBLE);
    }


    /**
     * Filters allItemList by substring into childAdapter. For user type 1, a record matches on its
     * phone label as typed or on its name ignoring case. For other types, it matches on its
     * merchant label ignoring case or on its phone as typed. Example with type 0: text "sal"
     * matches merchant "Salon".
     */
    private  void searchText(String text){
        ArrayList<HashMap<String,String>> searchList = new ArrayList<>();

        // Empty text restores the grouped view, but an empty list is still passed to the child
        // adapter, which is hidden by then.
        if (text.isEmpty()){
            //show parentreclylerview
            showParentRecylerView();
        }else {
            for (HashMap<String, String> map : allItemList) {
                String userHeadItem = map.get("user head item");
                String name = map.get("name");
                String phone = map.get("phone");

                if (userType != 1) {
                    if ((userHeadItem != null && userHeadItem.toLowerCase().contains(text.toLowerCase())) || (phone != null && phone.contains(text))) {
                        searchList.add(map);
                    }
                } else {
                    if ((userHeadItem != null && userHeadItem.contains(text)) || (name != null && name.toLowerCase().contains(text.toLowerCase()))) {
                        searchList.add(map);
                    }
                }
            }


        }


        // Before the first response there is no adapter, so typing only changes which views are
        // visible.
        if (childAdapter != null) {
            childAdapter.setSearchList(searchList);

            childAdapter.notifyDataSetChanged();
        }

    }

    private void fetchdata() {

        allItemList.clear();
        withMonthList.clear();
        parentArrayList.clear();

        Map<String, Object> jsonParamMap = new HashMap<>();
        // The cast expects kUserType to be stored as an Integer. It is 0 when never stored, which
        // takes the non-merchant branch.
        userType = (Integer) SharedPreferencesUtils.getParam(this, "kUserType",0 );
        String dermoscopeUserId = (String) SharedPreferencesUtils.getParam(DermascopeAnalysisRecordActivity.this,"kUserId","");
        // url stays null when no user id is stored, and sendOKHttpRequest is then called with a
        // null url and an empty map.
        String url = null;
        if (dermoscopeUserId!=null && !dermoscopeUserId.isEmpty()){
            // Type 1 asks for records by merchant id, any other type by user id, each under its
            // own key.
            if (userType == 1){
                jsonParamMap.put("merchantId",dermoscopeUserId);
                url = "user/getMerchantDetectionRecordList";
            }else {
                jsonParamMap.put("userId",dermoscopeUserId);
                url = "user/getDetectionRecordList";
            }
        }


        // Parsing fills local lists only; the activity's fields and views are touched solely
        // inside the runOnUiThread block.
        HttpUtil.sendOKHttpRequest(DermascopeAnalysisRecordActivity.this,url, null,jsonParamMap, new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                Log.d("responsess", "-->"+e.toString());
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {

                if (response.isSuccessful()){

                    String body = response.body().string();
                    Log.d("responsess", body);


                    try {

                        // Local lists let the shared fields be replaced in one step rather than
                        // filled record by record.
                        final ArrayList<String> headItemList = new ArrayList<>();
                        final ArrayList<HashMap<String,String>> itemList = new ArrayList<>();
                        final ArrayList<Object> monthList = new ArrayList<>();
                        final ArrayList<ArrayList<HashMap<String,String>>> groupList = new ArrayList<>();

                        JSONObject jsonObject = new JSONObject(body);
                        JSONObject dataObject = jsonObject.getJSONObject("data");
                        // The body must have the shape data.list; a missing level throws
                        // JSONException and nothing is shown.
                        JSONArray listArray = dataObject.getJSONArray("list");

                        for (int i = 0; i < listArray.length(); i++){

                            JSONObject jsonObjectChild = listArray.getJSONObject(i);

                            // A record without createTime is skipped and reaches no list.
                            String createTime = jsonObjectChild.optString("createTime", null);

                            if (createTime != null){
                                // These keys are required; a missing one throws JSONException,
                                // which is logged below.
                                String scalpScore = jsonObjectChild.getString("scalpScore");
                                String hair = jsonObjectChild.getString("hair");
                                String scalp = jsonObjectChild.getString("scalp");
                                String follicle = jsonObjectChild.getString("follicle");
                                String phone = jsonObjectChild.getString("phone");

                                String merchantname = jsonObjectChild.optString("merchantName",null);

                                String avatar = jsonObjectChild.getString("avatar");



                                String monthName = null;
                                // Below API 26 monthName stays null, so every record lands in one
                                // group keyed by null.
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O){
                                    //yyyy-MM-dd HH:mm
                                    LocalDate date = LocalDate.parse(createTime, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));

                                    // The time part is parsed and dropped, and name() gives the
                                    // upper-case enum constant: month 03 gives MARCH. A createTime
                                    // in another shape throws DateTimeParseException, which the
                                    // JSONException handler does not catch.
                                    monthName = date.getMonth().name();
                                }


                                HashMap<String, String> map = new HashMap<>();
                                map.put("scalpScore",scalpScore);
                                map.put("hair",hair);
                                map.put("scalp",scalp);
                                map.put("follicle",follicle);
                                map.put("createTime",createTime);
                                map.put("month",monthName);

                                // Merchants see customers: the phone becomes both the chip label
                                // and the search key. name is required here, and a missing one
                                // throws JSONException.
                                if (userType == 1 && phone !=null) {
                                    String name = jsonObjectChild.getString("name");
                                    map.put("name",name);
                                    map.put("user head item",phone);
                                    map.put("phone",phone);
                                    if (!headItemList.contains(phone) && phone !=null) {
                                        headItemList.add(phone);
                                    }
                                }


                                // Customers see merchants. Without merchantName, the record gets
                                // neither a label nor a phone entry, so no chip or search ever
                                // finds it.
                                if (userType != 1 && merchantname !=null){
                                    map.put("user head item",merchantname);
                                    map.put("phone",phone);
                                    if (!headItemList.contains(merchantname) && merchantname !=null) {
                                        headItemList.add(merchantname);
                                    }
                                }

                                itemList.add(map);

                                // The first record of a month opens a new group at the month's
                                // index in monthList, and later ones append to it. Example: months
                                // MARCH, APRIL, MARCH give monthList [MARCH, APRIL] and groups of
                                // sizes 2 and 1.
                                if (!monthList.contains(monthName)){

                                    monthList.add(monthName);


                                    recordArrayList = new ArrayList<>();
                                    recordArrayList.add(map);

                                    groupList.add(recordArrayList);
                                }else {

                                    int indexOf = monthList.indexOf(monthName);

                                    groupList.get(indexOf).add(map);

                                }

                            }

                        }


                        // Every list is replaced and the parent and child adapters are rebuilt, so
                        // a refetch never appends to earlier data.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {

                                dermascopeHeadItemList.clear();
                                dermascopeHeadItemList.addAll(headItemList);
                                allItemList.clear();
                                allItemList.addAll(itemList);
                                withMonthList.clear();
                                withMonthList.addAll(monthList);
                                parentArrayList.clear();
                                parentArrayList.addAll(groupList);

                                DermascopeAnalysisRecordParentAdapter adapter = new DermascopeAnalysisRecordParentAdapter(DermascopeAnalysisRecordActivity.this, parentArrayList);
                                parentRecylerView.setAdapter(adapter);


                                // With no labels, the chip row keeps its previous adapter, if it
                                // had one.
                                if (!dermascopeHeadItemList.isEmpty()){

                                    DermascopeHeadItemListAdapter headItemListAdapter = new DermascopeHeadItemListAdapter(DermascopeAnalysisRecordActivity.this,dermascopeHeadItemList,DermascopeAnalysisRecordActivity.this);
                                    headerItemRecylerView.setAdapter(headItemListAdapter);

                                }



                                // A fresh child adapter starts on the full allItemList, dropping
                                // any filter set on the old one.
                                childAdapter = new DermascopeAnalysisRecordsChildAdapter(DermascopeAnalysisRecordActivity.this, allItemList);
                                searchItemRecylerview.setAdapter(childAdapter);

                            }
                        });



                    } catch (JSONException e) {
                        // Logged on the thread running this callback.
                        Log.d("responsess", "-->"+e.toString());
                    }

                }else {

                    // A response outside the 2xx range is only logged, leaving the lists empty.
                    Log.d("responsess", "failed");
                    response.close();

                }

            }
        });



    }



    /**
     * Called by the header adapter with the tapped chip's index. It keeps records whose label
     * equals that chip exactly and shows them in the flat list. Both user-type branches apply the
     * same test, because the label already holds the phone or merchant name.
     */
    @Override
    public void onPosition(int position) {

        // Unlike text search, the chip row and the All button stay visible.
        searchItemRecylerview.setVisibility(View.VISIBLE);
        parentRecylerView.setVisibility(View.GONE);


        String selectedItem = dermascopeHeadItemList.get(position);

        ArrayList<HashMap<String,String>> searchList = new ArrayList<>();

        for(HashMap<String,String> map : allItemList){

            if (userType == 1){

                if (map.get("user head item")!=null && map.get("user head item").equals(selectedItem)){
                    searchList.add(map);

                }
            }else {
                if (map.get("user head item") != null && map.get("user head item").equals(selectedItem)) {

                    searchList.add(map);
                }
            }

        }

        childAdapter.setSearchList(searchList);

        childAdapter.notifyDataSetChanged();

        // Highlights the tapped chip and turns the All button back to its plain style.
        updateHeaderItemBackground(position);
    }

    /**
     * Styles chips that currently have views. The chip at clickedIndex gets the button background
     * with white text, and the rest get the plain background with black text.
     */
    private void updateHeaderItemBackground(int clickedIndex) {
        for (int i = 0; i < dermascopeHeadItemList.size(); i++) {
            // Items that are not laid out (e.g. scrolled off screen) have no view holder.
            RecyclerView.ViewHolder holder = headerItemRecylerView.findViewHolderForAdapterPosition(i);
            View itemView = holder != null ? holder.itemView : null;
            // Chips without a view are not restyled by this call.
            if (itemView != null) {
                TextView dermascopeHeadItemPhone = itemView.findViewById(R.id.dermascope_head_Item_phone);
                if (i == clickedIndex) {
                    dermascopeHeadItemPhone.setBackgroundResource(R.drawable.radius_bg_button);
                    dermascopeHeadItemPhone.setTextColor(getResources().getColor(R.color.white));

                } else {
                    dermascopeHeadItemPhone.setBackgroundResource(R.drawable.radius_bg_view);
                    dermascopeHeadItemPhone.setTextColor(getResources().getColor(R.color.black));
                }
            }
        }

        // Handle the allShowButton backgrounds
        if (clickedIndex == -1) {
            allShowButton.setBackgroundResource(R.drawable.radius_bg_button);
            allShowButton.setTextColor(getResources().getColor(R.color.white));
        } else {
            allShowButton.setBackgroundResource(R.drawable.radius_bg_view);
            allShowButton.setTextColor(getResources().getColor(R.color.black));
        }
    }
}
