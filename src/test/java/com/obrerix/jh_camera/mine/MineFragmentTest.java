/*
 * Drives the profile page inside the home screen against the test server: a user is signed in and
 * named, the profile is opened, a settings row is clicked and the sign-out dialog is confirmed.
 * The test idles the main looper before it reads views or started intents. Sign-out is checked
 * both by the next screen started and by the emptied stored user id.
 */
package com.obrerix.jh_camera.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.home.HomeActivity;
import com.obrerix.jh_camera.login.LoginFirstActivity;
import com.obrerix.jh_camera.setting.LanguageActivity;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    @Before
    public void setUp() throws Exception {
        // Each test gets its own server run, which tearDown stops.
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** The profile shows the user, opens the language setting, and signs out to the login entry. */
    @Test
    public void profileOpensLanguageAndSignsOut() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SignedInUser.signIn(context, "13912345678");
        // The stored name is what the profile's name view is expected to show.
        SharedPreferencesUtils.setParam(context, "name", "Ann");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        home.gotoProfile();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Ann", ((TextView) home.findViewById(R.id.name)).getText().toString());

        RecyclerView settings = home.findViewById(R.id.list_view_Settings);
        // A RecyclerView makes no view holders until it is measured and laid out, so without these
        // two calls the lookup below would return null.
        settings.measure(0, 0);
        settings.layout(0, 0, 1000, 1000);
        // Adapter position 1, the second settings row, is expected to open the language screen.
        settings.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(LanguageActivity.class.getName(),
                shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.findViewById(R.id.logoutLayout).performClick();
        // The latest dialog is the sign-out confirmation opened by the tap above.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(LoginFirstActivity.class.getName(), next.getComponent().getClassName());
        // CLEAR_TASK must be set, so the home screen does not stay in the task under the login
        // entry.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        // The stored user id is expected to be emptied, read here with "" as its default.
        assertEquals("", SharedPreferencesUtils.getParam(context, "kUserId", ""));
    }
}
