/*
 * Tests HairPointsActivity and HairPointsRecordsActivity in Robolectric. The user earns points by
 * running one analysis and is then signed in again, so the stored balance includes them before the
 * screen is built. The earn and redeem tabs switch between the seven-row table and the redeem
 * message, and the records screen started from the link shows the same balance.
 */
package com.obrerix.jh_camera.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HairPointsActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /**
     * The points the user has (kept at sign-in), the ways to earn them, the redeem tab, and the
     * records screen.
     */
    @Test
    public void showsPointsEarnTableRedeemAndRecords() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13800000051");
        user.uploadScalpPictures(1, new Color(220, 190, 170), 0.5);
        Map<String, Object> go = new HashMap<>();
        go.put("userId", user.userId);
        SignedInUser.post("analyse/go", go);
        // Without this second sign-in, the stored points would still be the ones from before the
        // analysis.
        SignedInUser.signIn(context, "13800000051");

        HairPointsActivity activity = Robolectric.buildActivity(HairPointsActivity.class,
                new Intent(context, HairPointsActivity.class)).setup().get();
        // One analysis is worth 10 points, the figure expected here and on the records screen.
        assertEquals("10", ((TextView) activity.findViewById(R.id.hair_point_activity_score)).getText().toString());
        RecyclerView table = activity.findViewById(R.id.hair_points_activity_recylerview);
        // The table is checked again after switching back from redeem, so returning to the earn
        // tab must keep its seven rows.
        assertEquals(7, table.getAdapter().getItemCount());

        activity.findViewById(R.id.hair_points_activity_earn_redeems).performClick();
        assertEquals(View.GONE, table.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.hair_points_redeem_message).getVisibility());
        activity.findViewById(R.id.hair_points_activity_earn_points).performClick();
        assertEquals(View.VISIBLE, table.getVisibility());
        assertEquals(7, table.getAdapter().getItemCount());

        activity.findViewById(R.id.hair_points_see_records_actvity).performClick();
        Intent records = shadowOf(activity).getNextStartedActivity();
        // Built from the intent the link started, so the records screen receives whatever extras
        // the points screen passed.
        HairPointsRecordsActivity recordsActivity = Robolectric.buildActivity(HairPointsRecordsActivity.class, records).setup().get();
        assertEquals("10", ((TextView) recordsActivity.findViewById(R.id.hair_points_header)).getText().toString());
        recordsActivity.findViewById(R.id.ic_back).performClick();
        assertEquals(true, recordsActivity.isFinishing());
    }
}
