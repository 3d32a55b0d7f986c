/*
 * Covers e-mail sign-up. SignUpEmailActivity validates the address and, after the server has sent
 * a code, starts SignUpPasswordActivity with the address as an extra. The test replays that
 * intent, fills in code, password, confirmation and name, and expects the e-mail sign-in screen.
 * The account is then checked by posting the same e-mail and password to login/signIn. A second
 * test checks the two validation toasts, which appear before any request.
 */
package com.obrerix.jh_camera.login;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static com.obrerix.jh_camera.login.LoginSecondActivityTest.sentCode;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.alibaba.fastjson.JSONObject;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpEmailActivityTest {

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** E-mail, the code sent to it, a password and a name make an account; then the user signs in. */
    @Test
    public void emailCodeAndPasswordMakeAnAccount() throws Exception {
        SignUpEmailActivity email = Robolectric.buildActivity(SignUpEmailActivity.class).setup().get();
        ((EditText) email.findViewById(R.id.edit_email)).setText("new@user.example");
        // This click asks the server to mail a code; the next screen opens only after the reply,
        // hence the wait.
        email.findViewById(R.id.tv_Verify).performClick();
        waitFor(() -> shadowOf(email).peekNextStartedActivity() != null);
        Intent next = shadowOf(email).getNextStartedActivity();
        assertEquals(SignUpPasswordActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("new@user.example", next.getStringExtra("email"));

        // The replayed intent carries the "email" extra checked above, so the code typed next is
        // the one sentCode finds for that address.
        SignUpPasswordActivity password = Robolectric.buildActivity(SignUpPasswordActivity.class, next).setup().get();
        ((EditText) password.findViewById(R.id.edit_code)).setText(sentCode("e-mail new@user.example"));
        ((EditText) password.findViewById(R.id.edit_Password)).setText("secret1");
        ((EditText) password.findViewById(R.id.edit_Confirm_Password)).setText("secret1");
        ((EditText) password.findViewById(R.id.edit_Name)).setText("Ann");
        // Sign-up is a server call, so the start of LoginEmailActivity is awaited rather than
        // checked at once.
        password.findViewById(R.id.tv_Sign_up).performClick();
        waitFor(() -> shadowOf(password).peekNextStartedActivity() != null);
        assertEquals(LoginEmailActivity.class.getName(),
                shadowOf(password).getNextStartedActivity().getComponent().getClassName());

        JSONObject signIn = new JSONObject();
        signIn.put("email", "new@user.example");
        signIn.put("password", "secret1");
        // Signing in through the API with the chosen password and reading back "Ann" shows that
        // the account holds what the form sent.
        assertEquals("Ann", SignedInUser.post("login/signIn", signIn).getJSONObject("data").getString("name"));
    }

    @Test
    public void badEmailIsRefused() {
        SignUpEmailActivity email = Robolectric.buildActivity(SignUpEmailActivity.class).setup().get();
        // First an empty field, then an address without "@". Each toast is checked right after its
        // click with no wait.
        email.findViewById(R.id.tv_Verify).performClick();
        assertEquals("Please enter email", ShadowToast.getTextOfLatestToast());
        ((EditText) email.findViewById(R.id.edit_email)).setText("new.user.example");
        email.findViewById(R.id.tv_Verify).performClick();
        assertEquals("Please enter a valid email", ShadowToast.getTextOfLatestToast());
        // Null here means neither click started a screen.
        assertNull(shadowOf(email).getNextStartedActivity());
    }
}
