/*
 * Checks the start screen's bottom tabs in Robolectric. A user is signed in against the local
 * AppServer before StartActivity is built, so their details are already stored when the screen
 * starts. The test then checks that the container fl_container holds StartMainFragment and that
 * the start button launches PhotoActivity. It also checks that the two radio buttons swap the
 * container between the start page and ZdMineFragment with only one of them checked. Each test
 * gets its own server from setUp, which tearDown stops, so sign-ins don't carry over.
 */
package com.obrerix.jh_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.RadioButton;

import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.main.PhotoActivity;
import com.obrerix.jh_camera.main.StartMainFragment;
import com.obrerix.jh_camera.mine.ZdMineFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StartActivityTest {

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** The two tabs switch the start page and the profile; the start page's button starts a capture. */
    @Test
    public void tabsSwitchStartPageAndProfile() throws Exception {
        // Signing in before the activity is built means the user's details are already in shared
        // preferences when StartActivity is created.
        SignedInUser.signIn(ApplicationProvider.getApplicationContext(), "13912345678");
        StartActivity start = Robolectric.buildActivity(StartActivity.class).setup().get();
        // Any fragment transaction posted to the main looper runs during this idle, before the
        // container is inspected.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof StartMainFragment);
        // Robolectric only records the started intent. getNextStartedActivity reads it back
        // without PhotoActivity ever running.
        start.findViewById(R.id.start).performClick();
        assertEquals(PhotoActivity.class.getName(),
                shadowOf(start).getNextStartedActivity().getComponent().getClassName());

        RadioButton main = start.findViewById(R.id.rb_main);
        RadioButton mine = start.findViewById(R.id.rb_mine);
        mine.performClick();
        // The idle lets the tab's fragment swap finish. The checks after it confirm that the two
        // radio buttons stay mutually exclusive.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof ZdMineFragment);
        assertTrue(mine.isChecked());
        assertFalse(main.isChecked());

        main.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(start.getSupportFragmentManager().findFragmentById(R.id.fl_container) instanceof StartMainFragment);
        assertFalse(mine.isChecked());
    }
}
