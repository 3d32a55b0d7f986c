/*
 * Exercises SignUpPasswordActivity's refusals. fill opens the screen with a fixed e-mail extra,
 * types the code, both passwords and a name, and clicks sign-up. Mismatched passwords give an
 * immediate toast on the screen. A code the server never sent goes through the server, and its
 * error text is shown.
 */
package com.obrerix.jh_camera.login;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.test.core.app.ApplicationProvider;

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
public class SignUpPasswordActivityTest {

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /**
     * Returns right after the click without waiting, so each caller decides whether to assert at
     * once or wait for a server reply.
     */
    private SignUpPasswordActivity fill(String code, String password, String confirm) {
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), SignUpPasswordActivity.class)
                .putExtra("email", "new@user.example");
        SignUpPasswordActivity activity = Robolectric.buildActivity(SignUpPasswordActivity.class, intent).setup().get();
        ((EditText) activity.findViewById(R.id.edit_code)).setText(code);
        ((EditText) activity.findViewById(R.id.edit_Password)).setText(password);
        ((EditText) activity.findViewById(R.id.edit_Confirm_Password)).setText(confirm);
        ((EditText) activity.findViewById(R.id.edit_Name)).setText("Ann");
        activity.findViewById(R.id.tv_Sign_up).performClick();
        return activity;
    }

    @Test
    public void differentPasswordsAreRefused() {
        SignUpPasswordActivity activity = fill("123456", "secret1", "secret2");
        // Asserted with no wait, so the mismatch is caught before any request is made.
        assertEquals("Two password entries do not match.", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** A code the server never sent: its message is shown and no account is made. */
    @Test
    public void wrongCodeShowsTheServersMessage() throws Exception {
        SignUpPasswordActivity activity = fill("123456", "secret1", "secret1");
        // The message comes from the server's reply, so the test waits until it is the latest
        // toast.
        waitFor(() -> "Wrong verification code".equals(ShadowToast.getTextOfLatestToast()));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
