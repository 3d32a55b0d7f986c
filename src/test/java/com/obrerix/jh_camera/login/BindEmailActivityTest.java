/*
 * Tests the screen that binds an e-mail to a phone user. In the success path the user signs in,
 * enters an address and asks for a code; the test waits for the server log to show the code was
 * sent, reads it with sentCode, submits it, and expects the home screen plus the address stored on
 * the server. The refusal path checks that an empty address or an empty code stops the screen
 * before anything is started.
 */
package com.obrerix.jh_camera.login;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static com.obrerix.jh_camera.login.LoginSecondActivityTest.sentCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.home.HomeActivity;
import com.obrerix.jh_camera.server.AppServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class BindEmailActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** A phone user binds an e-mail with the code sent to it and goes home. */
    @Test
    public void emailCodeBindsTheEmailAndGoesHome() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13912345678");
        Intent intent = new Intent(context, BindEmailActivity.class).putExtra("phone", "13912345678");
        BindEmailActivity activity = Robolectric.buildActivity(BindEmailActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.enter_email)).setText("ann@user.example");
        activity.findViewById(R.id.verify_code).performClick();
        // Asking for the code is asynchronous; the code can only be read once the server has
        // logged sending it to that address.
        waitFor(() -> AppServer.log().stream().anyMatch(line -> line.contains("to e-mail ann@user.example:")));
        ((EditText) activity.findViewById(R.id.enter_code)).setText(sentCode("e-mail ann@user.example"));
        // This click submits the typed code.
        activity.findViewById(R.id.Obtain_code).performClick();
        // Binding goes through the server, so the test polls until an activity has been started
        // before reading it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The address is read back from the server, not from the screen.
        assertEquals("ann@user.example", user.serverInfo().getString("email"));
    }

    @Test
    public void emptyEmailOrCodeIsRefused() {
        Intent intent = new Intent(context, BindEmailActivity.class).putExtra("phone", "13912345678");
        BindEmailActivity activity = Robolectric.buildActivity(BindEmailActivity.class, intent).setup().get();
        activity.findViewById(R.id.verify_code).performClick();
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.enter_email)).setText("ann@user.example");
        activity.findViewById(R.id.Obtain_code).performClick();
        assertEquals("Please enter code", ShadowToast.getTextOfLatestToast());
        // Neither refusal started any activity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
