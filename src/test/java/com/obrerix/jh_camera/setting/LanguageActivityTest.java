/*
 * Drives LanguageActivity's list by clicking its second row, then checks the stored language code
 * and the restart Intent the screen started. It then builds fresh screens and compares their texts
 * with Chinese strings.
 */
package com.obrerix.jh_camera.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.base.SplashActivity;
import com.obrerix.jh_camera.login.LoginSecondActivity;
import com.obrerix.jh_camera.utils.LanguageSp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    /**
     * Choosing Chinese stores it and restarts the app through the splash; screens then speak
     * Chinese, also those that extend AppCompatActivity rather than BaseActivity.
     */
    @Test
    public void choosingChineseRestartsInChinese() {
        Context context = ApplicationProvider.getApplicationContext();
        LanguageActivity activity = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        RecyclerView rows = activity.findViewById(R.id.language_view);
        // A RecyclerView creates no view holders until it is measured and laid out; without these
        // two calls findViewHolderForAdapterPosition would give null.
        rows.measure(0, 0);
        rows.layout(0, 0, 1000, 2000);
        // Adapter position 1 is the Chinese row, as the stored "zh" below confirms; the click is
        // sent to the row's bg_view child, not to the row itself.
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.bg_view).performClick();

        assertEquals("zh", LanguageSp.getLanguage(context));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(SplashActivity.class.getName(), restart.getComponent().getClassName());
        // FLAG_ACTIVITY_CLEAR_TASK is one bit of the flags; masking it checks that it is set,
        // whatever other flags are added.
        assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(activity.isFinishing());

        // Built after the choice, so its resources resolve with the stored language; both the
        // phone hint and the +86 dial code in code_view reflect it.
        LoginSecondActivity login = Robolectric.buildActivity(LoginSecondActivity.class).setup().get();
        assertEquals("请输入手机号", ((EditText) login.findViewById(R.id.enter_phone)).getHint().toString());
        assertEquals("+86", ((TextView) login.findViewById(R.id.code_view)).getText().toString());
        LanguageActivity again = Robolectric.buildActivity(LanguageActivity.class).setup().get();
        ViewGroup bar = again.findViewById(R.id.hair_points_activity_toolbar);
        // Child 1 of the toolbar is taken to be its title TextView.
        assertEquals("语言", ((TextView) bar.getChildAt(1)).getText().toString());
    }
}
