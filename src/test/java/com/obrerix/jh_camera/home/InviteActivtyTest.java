/*
 * Robolectric tests of InviteActivty, each run between SignedInUser.startServer and stopServer.
 * The first gives a user points through one analysis, waits until the points list holds that row,
 * lays out the list to read it, then taps the invitation code and checks the clipboard and the
 * toast. The second stores a user id that no sign-in created, checks that the copy tap is refused,
 * then builds a second screen after stopping the server to see the failure toast.
 */
package com.obrerix.jh_camera.home;

import static com.obrerix.jh_camera.SignedInUser.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.SignedInUser;
import com.obrerix.jh_camera.utils.SharedPreferencesUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.Color;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class InviteActivtyTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    @Before
    public void setUp() throws Exception {
        SignedInUser.startServer();
    }

    @After
    public void tearDown() {
        SignedInUser.stopServer();
    }

    /** The invitation code is copied on a tap; the points the user was given are listed. */
    @Test
    public void copiesInvitationCodeAndListsPoints() throws Exception {
        SignedInUser user = SignedInUser.signIn(context, "13800000061");
        user.uploadScalpPictures(1, new Color(220, 190, 170), 0.5);
        Map<String, Object> go = new HashMap<>();
        go.put("userId", user.userId);
        SignedInUser.post("analyse/go", go);

        InviteActivty activity = Robolectric.buildActivity(InviteActivty.class,
                new Intent(context, InviteActivty.class)).setup().get();
        RecyclerView list = activity.findViewById(R.id.invite_activity_recylerview);
        // getAdapter is called inside the polled check, so the adapter must already be set after
        // setup() or the check throws NullPointerException.
        waitFor(() -> list.getAdapter().getItemCount() == 1);
        // Measuring and laying out 1000 by 1000 creates the view holder for row 0, which is read
        // below.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 1000);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("Scalp detection", ((TextView) row.findViewById(R.id.content_text)).getText().toString());
        // The one analysis is listed as "Scalp detection", worth "+10".
        assertEquals("+10", ((TextView) row.findViewById(R.id.points_text)).getText().toString());

        TextView code = activity.findViewById(R.id.copy_text);
        // The code on screen must equal the invitationCode held in the user's sign-in info.
        assertEquals(user.info.getString("invitationCode"), code.getText().toString());
        code.performClick();
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The first item of the clip holds exactly that code.
        assertEquals(user.info.getString("invitationCode"), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(activity.getString(R.string.Invitation_code_copied), ShadowToast.getTextOfLatestToast());

        activity.findViewById(R.id.ic_back).performClick();
        assertTrue(activity.isFinishing());
    }

    /** Without a code there is nothing to copy; the server's error is shown instead of a list. */
    @Test
    public void noCodeAndErrorReply() throws Exception {
        // A stored id that no sign-in created, so there is no invitation code to copy.
        SharedPreferencesUtils.setParam(context, "kUserId", "nobody");
        InviteActivty activity = Robolectric.buildActivity(InviteActivty.class,
                new Intent(context, InviteActivty.class)).setup().get();
        activity.findViewById(R.id.copy_text).performClick();
        assertEquals(activity.getString(R.string.No_Data), ShadowToast.getTextOfLatestToast());
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // The refused copy leaves no clip at all, not merely an empty one.
        assertFalse(clipboard.hasPrimaryClip());
        RecyclerView list = activity.findViewById(R.id.invite_activity_recylerview);
        // The first screen's list is read before the stop; both it and the screen built without
        // the server must end with an empty adapter.
        SignedInUser.stopServer();
        InviteActivty offline = Robolectric.buildActivity(InviteActivty.class,
                new Intent(context, InviteActivty.class)).setup().get();
        // waitFor repeats its check until the Request_failed toast from the screen built without
        // the server appears.
        waitFor(() -> activity.getString(R.string.Request_failed).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(0, list.getAdapter().getItemCount());
        assertEquals(0, ((RecyclerView) offline.findViewById(R.id.invite_activity_recylerview)).getAdapter().getItemCount());
    }
}
