/*
 * Tests the verification-code screen without going through the login screen. codeScreen asks the
 * server to send a code through the shared post helper, then opens RegcodeActivity with the same
 * extras LoginSecondActivity would pass. The sent code is read back with
 * LoginSecondActivityTest.sentCode. One test checks that wrong codes show the error toast, start
 * nothing and leave kUserId empty. The other binds an e-mail first and expects the home screen
 * along with the stored id and e-mail.
 */
package com.obrerix.jh_camera.login;

import static com.obrerix.jh_camera.SignedInUser.post;
import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static com.obrerix.jh_camera.login.LoginSecondActivityTest.sentCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.home.HomeActivity;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RegcodeActivityTest {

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
     * The API request uses "+65" while the intent extra is "65", matching what the login screen
     * passes. Asserting 200 stops the test early if sending fails.
     */
    private RegcodeActivity codeScreen(String phone) throws Exception {
        JSONObject send = new JSONObject();
        send.put("phone", phone);
        send.put("countryCode", "+65");
        assertEquals(200, post("login/sendCaptcha", send).getIntValue("code"));
        Intent intent = new Intent(context, RegcodeActivity.class)
                .putExtra("phone", phone).putExtra("countryCode", "65");
        return Robolectric.buildActivity(RegcodeActivity.class, intent).setup().get();
    }

    /** A wrong code is refused, also "0000" for one of the built-in test numbers. */
    @Test
    public void wrongCodeIsRefused() throws Exception {
        RegcodeActivity regcode = codeScreen("13912345678");
        // Guarantees a code different from the sent one: if the sent code happens to be "1234",
        // "4321" is used instead.
        String wrong = sentCode("phone +65 13912345678").equals("1234") ? "4321" : "1234";
        ((EditText) regcode.findViewById(R.id.enter_code)).setText(wrong);
        regcode.findViewById(R.id.Obtain_code).performClick();
        // The refusal is shown after the server replies, so the test waits for the toast text.
        waitFor(() -> regcode.getString(R.string.Verification_code_error).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(regcode).getNextStartedActivity());
        assertEquals("", SharedPreferencesUtils.getParam(context, "kUserId", ""));

        // kUserId is blanked right after signIn, so the check at the end passes only if the
        // refused code writes no user id.
        SignedInUser.signIn(context, "13000000001");
        SharedPreferencesUtils.setParam(context, "kUserId", "");
        // Clears earlier toasts so the first half's error toast cannot satisfy the wait below.
        ShadowToast.reset();
        RegcodeActivity testNumber = codeScreen("13000000001");
        ((EditText) testNumber.findViewById(R.id.enter_code)).setText("0000");
        testNumber.findViewById(R.id.Obtain_code).performClick();
        waitFor(() -> testNumber.getString(R.string.Verification_code_error).equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(testNumber).getNextStartedActivity());
        assertEquals("", SharedPreferencesUtils.getParam(context, "kUserId", ""));
    }

    /** A user who has bound an e-mail goes straight to the home screen. */
    @Test
    public void userWithEmailGoesHome() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13912345678");
        JSONObject email = new JSONObject();
        email.put("email", "a@b.example");
        // Posted before phone and captcha are added, so this request carries only the address. The
        // same object is then reused for the bind call.
        post("login/sendEmailCaptcha", email);
        email.put("phone", "13912345678");
        email.put("captcha", sentCode("e-mail a@b.example"));
        assertEquals(200, post("user/bindEmail", email).getIntValue("code"));
        // Cleared so the final assertion proves that the code screen itself stored the user id.
        SharedPreferencesUtils.setParam(context, "kUserId", "");

        RegcodeActivity regcode = codeScreen("13912345678");
        ((EditText) regcode.findViewById(R.id.enter_code)).setText(sentCode("phone +65 13912345678"));
        regcode.findViewById(R.id.Obtain_code).performClick();
        waitFor(() -> shadowOf(regcode).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(regcode).getNextStartedActivity().getComponent().getClassName());
        // The id stored after the code sign-in equals the one signIn returned, so the code login
        // reaches the existing account.
        assertEquals(user.userId, SharedPreferencesUtils.getParam(context, "kUserId", ""));
        assertEquals("a@b.example", SharedPreferencesUtils.getParam(context, "email", ""));
    }
}
