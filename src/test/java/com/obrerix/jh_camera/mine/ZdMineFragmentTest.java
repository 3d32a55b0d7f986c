/*
 * Opens the start screen's profile tab for a signed-in user, clicks the language row of its list,
 * and checks the saved language and the start of the splash screen. The server is started before
 * the test and stopped after it.
 */
package com.obrerix.jh_camera.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.widget.ListView;

import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.StartActivity;
import com.obrerix.jh_camera.base.SplashActivity;
import com.obrerix.jh_camera.utils.LanguageSp;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZdMineFragmentTest {

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** The profile's language row switches between English and Chinese through the splash screen. */
    @Test
    public void languageRowSwitchesLanguage() throws Exception {
        Context context = ApplicationProvider.getApplicationContext();
        SignedInUser.signIn(context, "13912345678");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Tapping the profile radio button shows the profile tab, and idling lets its views attach
        // so that the list can be found.
        start.findViewById(R.id.rb_mine).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ListView list = start.findViewById(R.id.list_view);
        // Position and id 2 is the third row; the click is expected to save "zh" and start the
        // splash screen.
        list.performItemClick(null, 2, 2);
        assertEquals("zh", LanguageSp.getLanguage(context));
        assertEquals(SplashActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());
    }
}
