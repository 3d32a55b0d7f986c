/*
 * Walks the sign-up questionnaire screen by screen. Each screen is built from the Intent the
 * previous screen started. An option and its Continue view are clicked, and the next Intent is
 * read from the shadow. Answers are read back through SharedPreferencesUtils with -1 as the
 * default, so a key that was never written fails its check.
 */
package com.obrerix.jh_camera.start_app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.SplashActivity;
import com.obrerix.jh_camera.camanalysis.CamAnalysisActivity;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SignUpActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** Taps the option, then Continue, and returns the screen that was started. */
    private Intent answer(Activity screen, int option, int next) {
        screen.findViewById(option).performClick();
        screen.findViewById(next).performClick();
        // getNextStartedActivity takes the oldest Intent this activity has started and that has
        // not been read yet, or gives null when there is none.
        return shadowOf(screen).getNextStartedActivity();
    }

    /** The questionnaire stores each answer under its key and ends at the selfie analysis. */
    @Test
    public void answersAreStoredAndLeadToTheAnalysis() {
        SignUpActivity signUp = Robolectric.buildActivity(SignUpActivity.class).setup().get();
        signUp.findViewById(R.id.sign_up_letsStart_btn).performClick();
        Intent next = shadowOf(signUp).getNextStartedActivity();

        // Passing the started Intent along keeps any extras the previous screen put on it.
        Activity age = Robolectric.buildActivity(YourAgeActivity.class, next).setup().get();
        next = answer(age, R.id.three_age, R.id.continue_page1);
        Activity gender = Robolectric.buildActivity(BioGenderActivity.class, next).setup().get();
        next = answer(gender, R.id.two_gender, R.id.continue_page2);
        Activity hairLoss = Robolectric.buildActivity(GeneticHairLossActivity.class, next).setup().get();
        next = answer(hairLoss, R.id.one_hairloss, R.id.continue_page3);
        Activity stress = Robolectric.buildActivity(FeelingStressedActivity.class, next).setup().get();
        next = answer(stress, R.id.two_stressed, R.id.continue_page4);
        Activity drinking = Robolectric.buildActivity(DrinkingAmountActivity.class, next).setup().get();
        // continue_page4 is the Continue id on both the stress and the drinking screens.
        next = answer(drinking, R.id.four_drinking, R.id.continue_page4);

        assertEquals(CamAnalysisActivity.class.getName(), next.getComponent().getClassName());
        // Stored values don't follow the option's position in every case. three_age stores 2 and
        // two_stressed stores 3, while two_gender, one_hairloss and four_drinking store 2, 1 and
        // 4. The stress answer is stored under kSleep.
        assertEquals(2, SharedPreferencesUtils.getParam(context, "kApproAge", -1));
        assertEquals(2, SharedPreferencesUtils.getParam(context, "kGender", -1));
        assertEquals(1, SharedPreferencesUtils.getParam(context, "kLoseHair", -1));
        assertEquals(3, SharedPreferencesUtils.getParam(context, "kSleep", -1));
        assertEquals(4, SharedPreferencesUtils.getParam(context, "kDrink", -1));
        // The last screen finishes itself after starting the analysis, so it doesn't stay on the
        // back stack.
        assertTrue(drinking.isFinishing());
    }

    @Test
    public void continueWithoutAnAnswerAsksForOne() {
        YourAgeActivity age = Robolectric.buildActivity(YourAgeActivity.class).setup().get();
        age.findViewById(R.id.continue_page1).performClick();
        // ShadowToast gives the text of the latest toast; the text is compared literally, so it
        // depends on the language the app resolves in this run.
        assertEquals("Please select", ShadowToast.getTextOfLatestToast());
        // Null shows that no screen was started, so Continue did not move on without an answer.
        assertNull(shadowOf(age).getNextStartedActivity());
    }

    /** Opened from a notification, the last answer restarts the app through the splash screen. */
    @Test
    public void fromANotificationTheLastAnswerRestartsTheApp() {
        Intent intent = new Intent(context, DrinkingAmountActivity.class).putExtra("pushType", 1);
        // Built on its own with pushType 1, outside the questionnaire chain; one_drinking is
        // picked this time.
        DrinkingAmountActivity drinking = Robolectric.buildActivity(DrinkingAmountActivity.class, intent).setup().get();
        Intent next = answer(drinking, R.id.one_drinking, R.id.continue_page4);
        assertEquals(SplashActivity.class.getName(), next.getComponent().getClassName());
        // Unlike the chained run, the last answer here starts the splash with the task cleared,
        // rather than starting the analysis.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
