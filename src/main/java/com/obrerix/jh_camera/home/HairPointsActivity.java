/*
 * Shows the user's stored point balance and a screen with two tabs: a fixed list of ways to earn
 * points, and a redeem message. onCreate reads the balance, builds the earn list and requests the
 * user's points records. The response feeds each record to lestweekCalculateMethod, which adds
 * points dated in last week to weekPoints and shows the running total. The tab buttons only swap
 * backgrounds and visibility. A third button opens HairPointsRecordsActivity.
 */
package com.obrerix.jh_camera.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.home.poductfomular.HairEarnPointsAdapter;
import com.obrerix.jh_camera.utils.HttpUtil;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class HairPointsActivity extends AppCompatActivity {

    TextView showWeeksTextView;
    TextView earnPointsBtn, earnRedeemBtn;
    TextView redeemMessageTxt;

    Context mContext;

    TextView showScoreText;

    RecyclerView pointsRecyclerView;

    /**
     * Rows for the earn list, each a map of an event label and its addPoints text.
     * earnPointsMethod appends to this list and hands the same list to the adapter, so it runs
     * once per activity, as onCreate does.
     */
    ArrayList<HashMap<String,String>> earnPointList = new ArrayList<>();
    TextView gotoHairPointsBtn;
/**
 * count holds the points of the record being checked. weekPoints adds up the points of the
 * records found inside the week window.
 */
int count = 0;
/**
 * weekPoints is never reset, so it sums every in-window record this activity instance receives.
 */
int weekPoints =0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext=this;
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_hair_points);
        ImageView back_icon = findViewById(R.id.ic_back);
        back_icon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        earnPointsBtn = findViewById(R.id.hair_points_activity_earn_points);
        earnRedeemBtn = findViewById(R.id.hair_points_activity_earn_redeems);
        pointsRecyclerView = findViewById(R.id.hair_points_activity_recylerview);
        redeemMessageTxt = findViewById(R.id.hair_points_redeem_message);
        showScoreText = findViewById(R.id.hair_point_activity_score);
        gotoHairPointsBtn = findViewById(R.id.hair_points_see_records_actvity);
        showWeeksTextView = findViewById(R.id.hair_points_show_week);

        // The balance is stored under kPoints, with 0 when absent; the cast expects the stored
        // value to be an Integer.
        int points = (Integer)SharedPreferencesUtils.getParam(mContext ,"kPoints",0);
        showScoreText.setText(""+points);

        pointsRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This builds the list and starts the request once. The earn tab button calls
        // showPointsMethod instead, which only switches the views back.
        earnPointsMethod();
        earnPointsBtn.setOnClickListener(v -> {
            showPointsMethod();
        });

        earnRedeemBtn.setOnClickListener(v -> {
            earnRedeemMethod();
        });

        gotoHairPointsBtn.setOnClickListener(v -> {
            gotoHairPointsMethod();
        });

    }

    private void gotoHairPointsMethod() {
        startActivity(new Intent(HairPointsActivity.this, HairPointsRecordsActivity.class));
    }

    /**
     * Selects the earn tab: it highlights that button, clears the redeem button's background,
     * hides the redeem message and shows the list, without touching the data.
     */
    private void showPointsMethod() {
        earnPointsBtn.setBackgroundResource(R.drawable.radius_bg_view);
        earnRedeemBtn.setBackgroundResource(0);
        redeemMessageTxt.setVisibility(View.GONE);
        pointsRecyclerView.setVisibility(View.VISIBLE);


    }

    /**
     * Performs the same tab switch as showPointsMethod. It then fills and binds the seven earn
     * rows and asks the server for the user's points records, so that last week's gain can be
     * summed.
     */
    private void earnPointsMethod() {
        earnPointsBtn.setBackgroundResource(R.drawable.radius_bg_view);
        earnRedeemBtn.setBackgroundResource(0);
        redeemMessageTxt.setVisibility(View.GONE);
        pointsRecyclerView.setVisibility(View.VISIBLE);

        // Each row pairs a localized string resource with a points value kept as text, and rows
        // appear in the order they are added.
        HashMap<String ,String> downloadText = new HashMap<>();
        downloadText.put("event", getString(R.string.downlaoad_app));
        downloadText.put("addPoints", "1");
        earnPointList.add(downloadText);

        HashMap<String ,String> inviteText = new HashMap<>();
        inviteText.put("event", getString(R.string.Successfully_invited));
        inviteText.put("addPoints", "2");
        earnPointList.add(inviteText);


        HashMap<String ,String> purchaseText = new HashMap<>();
        purchaseText.put("event", getString(R.string.Explorer_purchase));
        purchaseText.put("addPoints", "20");
        earnPointList.add(purchaseText);

        HashMap<String ,String> referralText = new HashMap<>();
        referralText.put("event", getString(R.string.Successfully_recommended));
        referralText.put("addPoints", "25");
        earnPointList.add(referralText);

        HashMap<String ,String> socialText = new HashMap<>();
        socialText.put("event", getString(R.string.High_quality_social));
        socialText.put("addPoints", "20");
        earnPointList.add(socialText);

        HashMap<String ,String> consistentUseText = new HashMap<>();
        consistentUseText.put("event", getString(R.string.Continuous_use));
        consistentUseText.put("addPoints", "15");
        earnPointList.add(consistentUseText);

        HashMap<String ,String> weeklyPointsText = new HashMap<>();
        weeklyPointsText.put("event", getString(R.string.best_referrer_reward));
        weeklyPointsText.put("addPoints", "10");
        earnPointList.add(weeklyPointsText);

        HairEarnPointsAdapter hairEarnPointsAdapter = new HairEarnPointsAdapter(this, earnPointList);
        pointsRecyclerView.setAdapter(hairEarnPointsAdapter);

        Map<String, Object> map = new HashMap<>();
        String userId = (String) SharedPreferencesUtils.getParam(this, "kUserId", "");
        // An empty or missing id leaves the map empty, yet the request is still sent.
        if (userId != null && !userId.isEmpty()) {
            map.put("userId", userId);
        }

        String endpoint="user/getPointsRecordList";

        // The week total is computed in this callback. A failure is only logged, so the week text
        // keeps its layout value.
        HttpUtil.sendOKHttpRequest(this, endpoint, null, map, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                Log.d("response","-->"+e.toString());

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    // The body is read once as a string. It is expected to be an object whose data
                    // array holds records with event, addPoints and createTime.
                    String responseData = response.body().string();
                    Log.d("responsse",responseData);
                    try {
                        JSONObject jsonObject = new JSONObject(responseData);
                        JSONArray dataArray = jsonObject.getJSONArray("data");

                        for (int i = 0; i < dataArray.length(); i++) {
                            JSONObject eachObject = dataArray.getJSONObject(i);

                            // getString throws JSONException for a missing key, which jumps to the
                            // catch and skips the remaining records; points from earlier records
                            // stay counted.
                            eachObject.getString("event");
                            String addPoints = eachObject.getString("addPoints");
                            String createTime = eachObject.getString("createTime");

                            // addPoints arrives as text, for example "15", and is parsed to 15
                            // before being passed on with the record's date.
                            count = Integer.parseInt(addPoints);
                            lestweekCalculateMethod(createTime,count);

                        }

                    } catch (JSONException e) {
                        Log.d("response","-->"+e.toString());
                    }
                } else {
                   Log.d("response","failed");
                   response.close();
                }
            }


        });

    }

    /**
     * A record's points are added to weekPoints when its createTime falls strictly between the two
     * computed Sundays. Only the leading yyyy-MM-dd part of createTime is parsed.
     */
    private void lestweekCalculateMethod(String  createTime,int count) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date createTimeDate = null;
        try {
            // On a parse failure createTimeDate stays null, so the record adds nothing, but the
            // total below is still checked and shown.
            createTimeDate = simpleDateFormat.parse(createTime);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Get current date
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Weeks run Monday to Sunday, so each Sunday below ends its week in every locale.
        calendar.setFirstDayOfWeek(Calendar.MONDAY);

// Calculate start and end of last week
        Calendar startCalendar = (Calendar) calendar.clone();
        // Example: run on a Wednesday, this lands on the Sunday that closes the week before last.
        // endCalendar lands on the Sunday closing last week, so the window covers last week's
        // Monday to Sunday.
        startCalendar.add(Calendar.WEEK_OF_YEAR, -2); // Go back two weeks
        startCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY); // Start from Sunday

        Calendar endCalendar = (Calendar) calendar.clone();
        endCalendar.add(Calendar.WEEK_OF_YEAR, -1);   // Subtract one week
        endCalendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY); // End on Sunday

// Convert dates to strings for logging
        String start = simpleDateFormat.format(startCalendar.getTime());
        String end = simpleDateFormat.format(endCalendar.getTime());
        Log.d("start", start);
        Log.d("start", end);



        // Check if the date is within the last week's range
        if (createTimeDate != null && createTimeDate.after(startCalendar.getTime()) && createTimeDate.before(endCalendar.getTime())) {
            weekPoints += count;
        }


        // The text is set only once the total is non-zero, so it keeps its layout value when no
        // record falls in the window. runOnUiThread is used because this runs from the request
        // callback.
        if (weekPoints!=0) {
            runOnUiThread(new Runnable() {
                              @Override
                              public void run() {
                                  showWeeksTextView.setText("+" + weekPoints);

                              }
                          });

        }
    }


    /**
     * Selects the redeem tab, mirroring showPointsMethod: it hides the list and shows the redeem
     * message.
     */
    private void earnRedeemMethod() {
        earnRedeemBtn.setBackgroundResource(R.drawable.radius_bg_view);
        earnPointsBtn.setBackgroundResource(0);
        pointsRecyclerView.setVisibility(View.GONE);
        redeemMessageTxt.setVisibility(View.VISIBLE);
    }
}
