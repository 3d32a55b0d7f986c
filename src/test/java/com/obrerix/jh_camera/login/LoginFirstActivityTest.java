/*
 * Checks that tapping the login tip on the signed-out first screen starts the phone login screen.
 */
package com.obrerix.jh_camera.login;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.obrerix.jh_camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginFirstActivityTest {

    /** The signed-out user's first screen leads to the phone login. */
    @Test
    public void loginTipOpensPhoneLogin() {
        LoginFirstActivity activity = Robolectric.buildActivity(LoginFirstActivity.class).setup().get();
        // Robolectric records the started intent instead of opening the screen, so its target
        // class is compared.
        activity.findViewById(R.id.loginTip).performClick();
        assertEquals(LoginSecondActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
