/*
 * Covers the personal-info screen against the test server, for a user signed in before each test:
 * editing and saving name, sex and birthday, uploading a picked avatar, and the checks made before
 * a save. Sex comes from a separate screen. The birthday comes from a date picker, and the avatar
 * from the picture selector's result listener; the test calls both callbacks directly. Saves and
 * uploads finish asynchronously, so the tests poll for the screen to finish, a toast or an event.
 * They then compare against the server's copy of the user and the stored preferences.
 */
package com.obrerix.jh_camera.mine.activity;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.alibaba.fastjson.JSONObject;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDatePickerDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import java.awt.Color;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyInfoActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Signed-in user of the current test; its info gives the server's data before the test, and
     * serverInfo() gives the server's data after a save.
     */
    private SignedInUser user;

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
        user = SignedInUser.signIn(context, "13800000041");
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** Name, sex from the sex screen, birthday from the picker, saved to the server and kept. */
    @Test
    public void editsAndSavesNameSexAndBirthday() throws Exception {
        MyInfoActivity activity = Robolectric.buildActivity(MyInfoActivity.class,
                new Intent(context, MyInfoActivity.class)).setup().get();
        EditText name = activity.findViewById(R.id.et_personname);
        // The name field is prefilled from the server's user info.
        assertEquals(user.info.getString("name"), name.getText().toString());

        activity.findViewById(R.id.tv_sex_layout).performClick();
        Intent sexIntent = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyInfoSexActivity.class.getName(), sexIntent.getComponent().getClassName());
        MyInfoSexActivity sex = Robolectric.buildActivity(MyInfoSexActivity.class, sexIntent).setup().get();
        // The second option's mark starts invisible; tapping its layout picks that option and
        // closes the screen.
        assertEquals(View.INVISIBLE, sex.findViewById(R.id.sex2).getVisibility());
        sex.findViewById(R.id.layout2).performClick();
        assertTrue(sex.isFinishing());
        // Idling lets the choice reach the info screen, which then shows Female.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.Female), ((TextView) activity.findViewById(R.id.tv_sex)).getText().toString());

        activity.findViewById(R.id.tv_birthday_layout).performClick();
        ShadowDatePickerDialog picker = shadowOf((DatePickerDialog) ShadowDialog.getLatestDialog());
        // DatePicker months start at 0, so month 4 is May: 1990, 4, 7 becomes "1990-05-07".
        picker.getOnDateSetListenerCallback().onDateSet(new DatePicker(activity), 1990, 4, 7);
        assertEquals("1990-05-07", ((TextView) activity.findViewById(R.id.tv_birthday)).getText().toString());

        name.setText("Mei");
        activity.findViewById(R.id.save).performClick();
        // The save runs in the background and the screen finishes only when it succeeds, so the
        // test polls for that.
        waitFor(activity::isFinishing);
        JSONObject saved = user.serverInfo();
        assertEquals("Mei", saved.getString("name"));
        assertEquals("1990-05-07", saved.getString("dob"));
        // Female is stored as gender 2, both on the server and in kGender.
        assertEquals(2, saved.getIntValue("gender"));
        assertEquals(2, SharedPreferencesUtils.getParam(context, "kGender", 0));
        assertEquals("Mei", SharedPreferencesUtils.getParam(context, "name", ""));

        // opened again, the screen shows what was kept
        MyInfoActivity again = Robolectric.buildActivity(MyInfoActivity.class,
                new Intent(context, MyInfoActivity.class)).setup().get();
        assertEquals(again.getString(R.string.Female), ((TextView) again.findViewById(R.id.tv_sex)).getText().toString());
        assertEquals("1990-05-07", ((TextView) again.findViewById(R.id.tv_birthday)).getText().toString());
    }

    /** A picked picture is uploaded as the avatar, saved on the user and told as "uploadAvatar". */
    @Test
    public void pickedAvatarIsUploadedAndAnnounced() throws Exception {
        AvatarListener listener = new AvatarListener();
        // Registered before the screen opens, so the "uploadAvatar" event cannot be missed.
        EventBus.getDefault().register(listener);
        try {
            MyInfoActivity activity = Robolectric.buildActivity(MyInfoActivity.class,
                    new Intent(context, MyInfoActivity.class)).setup().get();
            // the picker takes no tap in the first 600 ms of uptime (a double-tap guard)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // The upload button opens the picture selector's screen, which is recognised here by
            // its class name.
            activity.findViewById(R.id.upload).performClick();
            assertTrue(shadowOf(activity).getNextStartedActivity().getComponent().getClassName().contains("PictureSelector"));

            File picture = File.createTempFile("avatar", ".png");
            Files.write(picture.toPath(), SignedInUser.png(new Color(240, 200, 180), 0.3));
            LocalMedia media = new LocalMedia();
            media.setRealPath(picture.getPath());
            ArrayList<LocalMedia> result = new ArrayList<>();
            result.add(media);
            // No real picker runs, so the file is handed back by calling the result listener that
            // the selector was configured with.
            SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);

            waitFor(() -> listener.avatar != null);
            // The announced URL must equal the server's avatar and the stored one, and must be a
            // web address.
            assertEquals(listener.avatar, user.serverInfo().getString("avatar"));
            assertTrue(listener.avatar.startsWith("http"));
            assertEquals(listener.avatar, SharedPreferencesUtils.getParam(context, "avatar", ""));
        } finally {
            // Unregistered in finally, so the listener does not outlive the test on the default
            // bus.
            EventBus.getDefault().unregister(listener);
        }
    }

    /** Saving needs a name and a birthday; a server error is shown. */
    @Test
    public void saveChecksNameAndBirthdayAndShowsServerError() throws Exception {
        MyInfoActivity activity = Robolectric.buildActivity(MyInfoActivity.class,
                new Intent(context, MyInfoActivity.class)).setup().get();
        activity.findViewById(R.id.save).performClick();
        // The name is prefilled but no birthday is set, so the birthday message comes first.
        assertEquals(activity.getString(R.string.PleaseSelectGenderBirthday), ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.et_personname)).setText("");
        activity.findViewById(R.id.save).performClick();
        // With the name empty, the nickname message appears although the birthday is still
        // missing, so the name is checked before the birthday.
        assertEquals(activity.getString(R.string.PleaseFillInNickname), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.et_personname)).setText("Mei");
        activity.findViewById(R.id.tv_birthday_layout).performClick();
        shadowOf((DatePickerDialog) ShadowDialog.getLatestDialog()).getOnDateSetListenerCallback()
                .onDateSet(new DatePicker(activity), 1991, 0, 2);
        // A user id that the server does not know makes the save fail with the server's own
        // message.
        SharedPreferencesUtils.setParam(context, "kUserId", "nobody");
        activity.findViewById(R.id.save).performClick();
        waitFor(() -> "User does not exist".equals(ShadowToast.getTextOfLatestToast()));
        // On a server error the screen stays open.
        assertTrue(!activity.isFinishing());
    }

    /**
     * Subscriber on the default event bus that keeps the last URL posted with the tag
     * "uploadAvatar".
     */
    static class AvatarListener {
        /**
         * volatile, so the value written when the event is delivered is seen by the test's polling
         * read.
         */
        volatile String avatar;

        @Subscriber(tag = "uploadAvatar")
        private void uploadAvatar(String url) {
            avatar = url;
        }
    }
}
