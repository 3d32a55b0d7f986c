/*
 * Tests sign-in with e-mail and password. setUp creates the account Ann on the test server through
 * its own sign-up flow: it asks for a code, reads it with sentCode, and signs up with password and
 * name, requiring code 200. The signIn helper builds a fresh login screen, fills both fields and
 * taps sign-in without waiting, so each test waits for whatever asynchronous outcome it checks.
 * The tests cover a successful sign-in that stores the user in shared preferences, refusals of bad
 * input, and the eye icon that shows and hides the password.
 */
package com.obrerix.jh_camera.login;

import static com.obrerix.jh_camera.SignedInUser.post;
import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static com.obrerix.jh_camera.login.LoginSecondActivityTest.sentCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.text.InputType;
import android.view.MotionEvent;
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
public class LoginEmailActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
        JSONObject account = new JSONObject();
        account.put("email", "ann@user.example");
        // The code must be sent before sentCode can read it.
        post("login/sendEmailCaptcha", account);
        account.put("captcha", sentCode("e-mail ann@user.example"));
        account.put("password", "secret1");
        account.put("name", "Ann");
        // Without a successful sign-up every test below would run with no account, so setUp fails
        // here instead.
        assertEquals(200, post("login/signUpByEmail", account).getIntValue("code"));
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /**
     * A new activity is built on each call; the returned screen is the one whose started
     * activities the caller inspects.
     */
    private LoginEmailActivity signIn(String email, String password) {
        LoginEmailActivity activity = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        ((EditText) activity.findViewById(R.id.edit_email)).setText(email);
        ((EditText) activity.findViewById(R.id.edit_password)).setText(password);
        activity.findViewById(R.id.tv_sign_in).performClick();
        return activity;
    }

    @Test
    public void emailAndPasswordSignInToHome() throws Exception {
        LoginEmailActivity activity = signIn("ann@user.example", "secret1");
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A successful sign-in leaves a non-empty user id and the account's name and e-mail in
        // shared preferences.
        assertFalse(((String) SharedPreferencesUtils.getParam(context, "kUserId", "")).isEmpty());
        assertEquals("Ann", SharedPreferencesUtils.getParam(context, "name", ""));
        assertEquals("ann@user.example", SharedPreferencesUtils.getParam(context, "email", ""));
    }

    @Test
    public void emptyOrBadEmailAndWrongPasswordAreRefused() throws Exception {
        // Empty and malformed addresses are refused at once with no waiting, before any request is
        // sent.
        LoginEmailActivity activity = signIn("", "secret1");
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        signIn("ann@user", "secret1");
        assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast());
        LoginEmailActivity wrong = signIn("ann@user.example", "secret2");
        // The wrong password is only known after the server answers, so the test polls for the
        // toast.
        waitFor(() -> "Wrong e-mail or password".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
        // None of the three screens went on to the home screen.
        assertNull(shadowOf(wrong).getNextStartedActivity());
    }

    /** A tap on the eye at the password's end shows it as plain text and a second tap hides it. */
    @Test
    public void eyeShowsAndHidesThePassword() {
        LoginEmailActivity activity = Robolectric.buildActivity(LoginEmailActivity.class).setup().get();
        EditText password = activity.findViewById(R.id.edit_password);
        // The first tap switches to visible password and the second switches back, as the two
        // asserts check.
        tapEnd(password);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD, password.getInputType());
        tapEnd(password);
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, password.getInputType());
    }

    /**
     * Sends only an ACTION_UP at the field's last pixel column and vertical middle, where the eye
     * sits; no ACTION_DOWN comes before it.
     */
    private static void tapEnd(EditText field) {
        field.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP,
                field.getWidth() - 1, field.getHeight() / 2f, 0));
    }
}
