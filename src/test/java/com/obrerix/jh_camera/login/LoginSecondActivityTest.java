/*
 * Drives the phone sign-in flow under Robolectric against the app server, which each test starts
 * in setUp and stops in tearDown. The main test clicks through LoginSecondActivity and then builds
 * RegcodeActivity from the intent the login screen started. It reads the code the server logged
 * through sentCode, then checks the screen it lands on and the values written to shared
 * preferences. The other tests check the empty-phone toast and the links to the e-mail screens.
 * sentCode is package-visible so the other login tests reuse it.
 */
package com.obrerix.jh_camera.login;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.server.AppServer;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LoginSecondActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        // Paired with stopServer in tearDown, so each test runs against its own server start.
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** The code sent to the phone signs a new user in; with no e-mail yet they are asked to bind one. */
    @Test
    public void phoneCodeSignsInAndAsksForEmail() throws Exception {
        LoginSecondActivity login = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.enter_phone)).setText("13912345678");
        login.findViewById(R.id.Obtain_code).performClick();
        // The code screen opens only after the server answers, so the test polls. peek leaves the
        // intent queued for getNextStartedActivity to take.
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent codeScreen = shadowOf(login).getNextStartedActivity();
        assertEquals(RegcodeActivity.class.getName(), codeScreen.getComponent().getClassName());
        assertEquals("13912345678", codeScreen.getStringExtra("phone"));
        // The extra holds the country code without a plus sign, whereas the log entry matched by
        // sentCode reads "+65".
        assertEquals("65", codeScreen.getStringExtra("countryCode"));

        // Building the activity from the captured intent hands RegcodeActivity the same phone and
        // country-code extras the login screen set.
        RegcodeActivity regcode = Robolectric.buildActivity(RegcodeActivity.class, codeScreen).setup().get();
        ((EditText) regcode.findViewById(R.id.enter_code)).setText(sentCode("phone +65 13912345678"));
        regcode.findViewById(R.id.Obtain_code).performClick();
        waitFor(() -> shadowOf(regcode).peekNextStartedActivity() != null);
        Intent next = shadowOf(regcode).getNextStartedActivity();
        assertEquals(BindEmailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("13912345678", next.getStringExtra("phone"));
        // The test cannot know the new user's id, so it only checks that some id was stored.
        assertFalse(((String) SharedPreferencesUtils.getParam(context, "kUserId", "")).isEmpty());
        assertEquals("13912345678", SharedPreferencesUtils.getParam(context, "phone", ""));
    }

    @Test
    public void emptyPhoneAsksForItAndSendsNothing() {
        LoginSecondActivity login = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        login.findViewById(R.id.Obtain_code).performClick();
        // Checked straight after the click with no wait, so the empty phone is refused before any
        // request.
        assertEquals(login.getString(R.string.Enter_phone), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    /** The other-login links lead to the e-mail sign-in and sign-up. */
    @Test
    public void otherLoginLinksOpenEmailScreens() {
        LoginSecondActivity login = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        login.findViewById(R.id.iv_phone).performClick();
        assertEquals(LoginEmailActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // Each getNextStartedActivity call removes one intent, so this assertion sees only the
        // start caused by the second click.
        login.findViewById(R.id.tv_sign_up).performClick();
        assertEquals(SignUpEmailActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** The last code the server stand-in wrote to its log for this address. */
    static String sentCode(String to) {
        List<String> log = AppServer.log();
        // Scans from the newest entry back, so when several codes went to one address the latest
        // wins. For example, entries ending "login code 1111" and then "login code 2222" yield
        // "2222".
        for (int i = log.size() - 1; i >= 0; i--) {
            if (log.get(i).contains("to " + to + ": login code ")) {
                // The greedy ".*login code " strips everything up to the last "login code " in the
                // line, leaving only the code.
                return log.get(i).replaceFirst(".*login code ", "");
            }
        }
        // A missing code fails the test with a message naming the address, rather than returning
        // null.
        throw new AssertionError("no code sent to " + to);
    }
}
