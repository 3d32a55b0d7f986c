/*
 * Fetches the user's past selfie analysis results, turns each into a map and lists them in reverse
 * server order, opening CamAnalysisActivity with a record's answers when its row is tapped.
 * onCreate sets up the list and calls fetchData once; the network callback fills analysisDataList
 * on a background thread and only then builds the adapter on the UI thread. gotoDetail copies a
 * record's map back into intent extras, and reverseJsonArray supplies the reversed order.
 */
package com.obrerix.jh_camera.camanalysis;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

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

public class PhoneCamAnalysisRecordsActivity extends AppCompatActivity {

    Context mContext;
    RecyclerView recyclerView;
    /**
     * Filled only by fetchData and never cleared here, so each call to fetchData appends to it.
     */
    ArrayList<HashMap<String, Object>> analysisDataList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_phone_cam_analysis_records);
        ImageView icBackImageView = findViewById(R.id.ic_back);
        icBackImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PhoneCamAnalysisRecordsActivity.this.finish();
            }
        });
        recyclerView = findViewById(R.id.phone_cam_analysis_recylerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        fetchData();
    }

    private void fetchData(){
        Map<String, Object> params = new HashMap();
        String userId = (String)SharedPreferencesUtils.getParam(this,"kUserId","");
        // Without a stored "kUserId" the request still goes out, with an empty parameter map.
        if(userId!=null&&!userId.isEmpty()){
            params.put("userId",userId);
        }
        HttpUtil.sendOKHttpRequest(this, "user/getSelfieResultList", null, params, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("response","-->"+e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // Responses that are not 2xx, like network failures, are only logged, so the
                // screen shows no list and no message.
                if (response.isSuccessful()) {
                    String str = response.body().string();
                    Log.d("response",str);
                    // Process the response data here
                    try {
                        JSONObject jsonObject = new JSONObject(str);
                        JSONArray jsonArray = jsonObject.getJSONArray("data");
                        // The server's order is reversed, so the last element of "data" becomes
                        // the first row; for example, [A, B, C] is shown as C, B, A.
                        JSONArray newArray = reverseJsonArray(jsonArray);
                        for (int i=0; i<newArray.length(); i++){
                            JSONObject jObj = newArray.getJSONObject(i);
                            String stage = jObj.optString("stage");
                            String createTime = jObj.optString("createTime");
                            Log.d("stage",stage);
                            // optString returns the text "null" for a JSON null, so records with a
                            // null stage are skipped, while a missing stage gives "" and is kept.
                            // A null createTime is likewise left out of the map, and the adapter
                            // then hides the date.
                            if(!stage.equals("null")){
                                HashMap<String, Object> item = new HashMap<>();
                                item.put("level", stage);
                                if(!createTime.equals("null")){
                                    item.put("createTime", createTime);
                                }
                                item.put("position", jObj.optString("position"));
                                item.put("stage", jObj.optString("stage"));
                                item.put("image", jObj.optString("image"));
                                // optInt turns missing or non-numeric fields into 0, so every map
                                // holds Integer values that gotoDetail can unbox.
                                item.put("approximateAge", jObj.optInt("approximateAge"));
                                item.put("gender", jObj.optInt("gender"));
                                item.put("drink", jObj.optInt("drink"));
                                item.put("loseHair", jObj.optInt("loseHair"));
                                item.put("sleep", jObj.optInt("sleep"));
                                analysisDataList.add(item);
                            }
                        }
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // The adapter is created only after the whole list is built, and
                                // on the UI thread, because RecyclerView must be touched there.
                                PhoneCamAnalysisAdapter adapter =new PhoneCamAnalysisAdapter(PhoneCamAnalysisRecordsActivity.this,PhoneCamAnalysisRecordsActivity.this, analysisDataList);
                                recyclerView.setAdapter(adapter);
                            }
                        });
                    } catch (JSONException e) {
                        // A body that is not valid JSON, or has no "data" array, is only logged,
                        // and the list then stays empty.
                        Log.d("response","-->"+e.toString());
                    }

                } else {
                    Log.d("response","failed");
                    response.close();
                }
            }
        });
    }

    public void gotoDetail(HashMap<String, Object> item){
        Intent intent = new Intent(mContext, CamAnalysisActivity.class);
        // pushType 1 makes CamAnalysisActivity read loseHair, sleep, drink and stage from these
        // extras instead of stored preferences.
        intent.putExtra("pushType",1);
        // Maps built by fetchData hold every key, so these null checks matter only for other
        // callers; the int casts unbox Integer values and throw for any other type.
        if(item.get("position")!=null){
            intent.putExtra("position", (String) item.get("position"));
        }
        if(item.get("stage")!=null){
            intent.putExtra("stage", (String) item.get("stage"));
        }
        if(item.get("image")!=null){
            intent.putExtra("image", (String) item.get("image"));
        }
        if(item.get("approximateAge")!=null){
            intent.putExtra("approximateAge", (int) item.get("approximateAge"));
        }
        if(item.get("gender")!=null){
            intent.putExtra("gender", (int) item.get("gender"));
        }
        if(item.get("drink")!=null){
            intent.putExtra("drink", (int) item.get("drink"));
        }
        if(item.get("loseHair")!=null){
            intent.putExtra("loseHair", (int) item.get("loseHair"));
        }
        if(item.get("sleep")!=null){
            intent.putExtra("sleep", (int) item.get("sleep"));
        }
        startActivity(intent);
    }
    /**
     * Elements are appended in turn, so index i of the input ends up at length-1-i; an element
     * whose get fails is skipped, and the result is then one shorter.
     */
    public static JSONArray reverseJsonArray(JSONArray jsonArray) {
        JSONArray reversedArray = new JSONArray();

        // Loop through the original array in reverse order
        for (int i = jsonArray.length() - 1; i >= 0; i--) {
            try {
                // Get the element from the original array
                Object element = jsonArray.get(i);
                // Add the element to the reversed array
                reversedArray.put(element);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return reversedArray;
    }

}
