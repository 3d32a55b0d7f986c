/*
 * Tests the zdjt login screens. ZdjtLoginSecondActivity refuses to request a code until
 * imageButton has been tapped, then opens ZdjtRegcodeActivity. That screen takes the code one
 * digit per field and signs in once the fields are filled, with no submit click. A second test
 * checks that the service and privacy links open newWebview with a policy address chosen by the
 * language set through LanguageSp.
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
import com.obrerix.jh_camera.StartActivity;
import com.obrerix.jh_camera.newWebview;
import com.obrerix.jh_camera.utils.LanguageSp;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ZdjtLoginSecondActivityTest {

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
     * The zdjt flavour: agree, get a code, type its four digits, and the start screen opens. A
     * built-in test number with "0000" is refused, as that is not its code.
     */
    @Test
    public void agreedPhoneCodeSignsInToStartScreen() throws Exception {
        ZdjtLoginSecondActivity login = Robolectric.buildActivity(ZdjtLoginSecondActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.enter_phone)).setText("13912345678");
        login.findViewById(R.id.Obtain_code).performClick();
        // imageButton has not been tapped yet, so the request is refused with the agreement toast
        // and nothing starts.
        assertEquals(login.getString(R.string.Please_agree), ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(login).getNextStartedActivity());

        // After imageButton is tapped, the same Obtain_code click goes through to the code screen.
        login.findViewById(R.id.imageButton).performClick();
        login.findViewById(R.id.Obtain_code).performClick();
        waitFor(() -> shadowOf(login).peekNextStartedActivity() != null);
        Intent codeScreen = shadowOf(login).getNextStartedActivity();
        assertEquals(ZdjtRegcodeActivity.class.getName(), codeScreen.getComponent().getClassName());

        ZdjtRegcodeActivity regcode = Robolectric.buildActivity(ZdjtRegcodeActivity.class, codeScreen).setup().get();
        String code = sentCode("phone +65 13912345678");
        // One character per field, in order. For example, a code "5831" puts "5", "8", "3" and "1"
        // into num_in1_et through num_in4_et.
        int[] fields = {R.id.num_in1_et, R.id.num_in2_et, R.id.num_in3_et, R.id.num_in4_et};
        for (int i = 0; i < 4; i++) {
            ((EditText) regcode.findViewById(fields[i])).setText(code.substring(i, i + 1));
        }
        // Nothing is clicked: filling the fields is enough for the screen to submit, so the test
        // only waits for the next screen.
        waitFor(() -> shadowOf(regcode).peekNextStartedActivity() != null);
        assertEquals(StartActivity.class.getName(),
                shadowOf(regcode).getNextStartedActivity().getComponent().getClassName());
        assertEquals("13912345678", SharedPreferencesUtils.getParam(context, "phone", ""));

        // The second number is signed in through the API first. A fresh code screen is then built
        // from a copy of the earlier intent with only the phone extra replaced.
        SignedInUser.signIn(context, "13800000001");
        // Clears earlier toasts so only a toast from the "0000" attempt can end the wait.
        ShadowToast.reset();
        ZdjtRegcodeActivity testNumber = Robolectric.buildActivity(ZdjtRegcodeActivity.class,
                new Intent(codeScreen).putExtra("phone", "13800000001")).setup().get();
        for (int field : fields) {
            ((EditText) testNumber.findViewById(field)).setText("0");
        }
        waitFor(() -> testNumber.getString(R.string.Verification_code_error).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(testNumber).getNextStartedActivity());
    }

    /** The service and privacy policies open in the web view, in the page of the language. */
    @Test
    public void policiesOpenInWebView() {
        // The privacy link is clicked after switching to "en" without rebuilding the screen. The
        // EN address shows that the language is read when a link is tapped.
        LanguageSp.setLanguage(context, "zh");
        ZdjtLoginSecondActivity login = Robolectric.buildActivity(ZdjtLoginSecondActivity.class).setup().get();
        login.findViewById(R.id.service).performClick();
        // Taken with no wait, since opening the web view needs no server reply.
        Intent service = shadowOf(login).getNextStartedActivity();
        assertEquals(newWebview.class.getName(), service.getComponent().getClassName());
        assertEquals("http://203.0.113.10:5050/servicePolicy", service.getStringExtra("url"));

        LanguageSp.setLanguage(context, "en");
        login.findViewById(R.id.privacy).performClick();
        assertEquals("http://203.0.113.10:5050/privacyPolicyEN",
                shadowOf(login).getNextStartedActivity().getStringExtra("url"));
    }
}
