/*
 * Opens a loading dialog on a plain activity and checks that it shows the given tip. It then
 * changes the tip and closes the dialog from a background thread, and checks both once the main
 * looper has run. Finally, closeDialog(null) must return without throwing.
 */
package com.obrerix.jh_camera.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obrerix.jh_camera.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoadDialogUtilsTest {

    @Test
    public void dialogShowsItsTipUntilClosed() throws Exception {
        AppCompatActivity activity =
                Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Dialog dialog = LoadDialogUtils.createLoadingDialog(activity, "Loading...");
        assertTrue(dialog.isShowing());
        // The tip view is looked up in the dialog's own content, not the activity's.
        TextView tip = dialog.findViewById(R.id.load_dialog_tip);
        assertEquals("Loading...", tip.getText().toString());

        // the screens change the tip and close the dialog from their network threads
        Thread network = new Thread(() -> {
            LoadDialogUtils.changeTip(dialog, "step 2");
            LoadDialogUtils.closeDialog(dialog);
        });
        network.start();
        network.join();
        // join only waits for the thread; idling the main looper runs any work it posted there, so
        // the checks below see the new tip and the closed dialog.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("step 2", tip.getText().toString());
        assertFalse(dialog.isShowing());

        // The test passes only if closeDialog returns normally when given null.
        LoadDialogUtils.closeDialog(null);
    }
}
