/*
 * One Robolectric test drives HomeActivity after a user has two pictures analysed through
 * analyse/go, and keeps the report the server returns. The main looper is advanced, then waitFor
 * repeats its check until the news list has items and the latest-record card is visible; the score
 * and the record id must match that report. Clicks then check what each entry opens: the record,
 * the dermascope preparation, the discover web page and the profile fragment.
 */
package com.obrerix.jh_camera.home;

import static com.obrerix.jh_camera.SignedInUser.post;
import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.analyze.AnalyzeActivity;
import com.obrerix.jh_camera.analyze.DermascopePreparationActivity;
import com.obrerix.jh_camera.mine.MineFragment;
import com.obrerix.jh_camera.newWebview;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** Home shows the news and the latest record; the bar opens discover as a page and the profile. */
    @Test
    public void homeShowsNewsAndLatestRecordAndNavigates() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13912345678");
        user.uploadScalpPictures(2, new Color(200, 150, 130), 0.5);
        JSONObject analyse = new JSONObject();
        analyse.put("userId", user.userId);
        // The "data" object holds scalpScore and recordId, the expected values below.
        JSONObject report = post("analyse/go", analyse).getJSONObject("data");

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Runs main-thread work posted up to one second ahead before waiting on the lists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView news = home.findViewById(R.id.home_news_recyclerview);
        View latest = home.findViewById(R.id.lates_dermoascope_analysis);
        waitFor(() -> news.getAdapter() != null && news.getAdapter().getItemCount() > 0
                && latest.getVisibility() == View.VISIBLE);
        // The expected score is cut to an int, so a scalpScore of 73.8 must show as "73".
        assertEquals(String.valueOf((int) report.getDoubleValue("scalpScore")),
                ((TextView) home.findViewById(R.id.hair_health_score)).getText().toString());
        latest.performClick();
        Intent record = shadowOf(home).getNextStartedActivity();
        assertEquals(AnalyzeActivity.class.getName(), record.getComponent().getClassName());
        // The default 0 means a missing recordId extra fails the check unless the report's id is
        // itself 0.
        assertEquals(report.getIntValue("recordId"), record.getIntExtra("recordId", 0));

        home.findViewById(R.id.home_recommend).performClick();
        assertEquals(DermascopePreparationActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        BottomNavigationView bar = home.findViewById(R.id.home_bottom_navigation);
        // Selecting discover starts newWebview rather than swapping a fragment, and its url must
        // end with the user's id and "&language=en".
        bar.setSelectedItemId(R.id.discover_fragment);
        Intent discover = shadowOf(home).getNextStartedActivity();
        assertEquals(newWebview.class.getName(), discover.getComponent().getClassName());
        assertTrue(discover.getStringExtra("url").endsWith("userId=" + user.userId + "&language=en"));

        bar.setSelectedItemId(R.id.profile_fragment);
        // A fragment transaction runs later on the main looper, so the looper is idled before the
        // container is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.home_fragment) instanceof MineFragment);
    }
}
