/*
 * Feeds QR code pictures to the scan screen through its gallery button and checks where each
 * decoded text leads. code() renders a text into a 200 by 200 QR image in the app's cache and
 * returns its path. pick() hands that path to the gallery flow, and ScreenSupport.started reads
 * the screen that was opened. The archives test also uses code() to scan a user's code.
 */
package com.obrerix.jh_camera.mine.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.ScreenSupport;
import com.obrerix.jh_camera.analyze.AnalyzeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

@RunWith(RobolectricTestRunner.class)
public class MyScanActivityTest {

    private final Context context = ApplicationProvider.getApplicationContext();

    /** A code picture from the gallery: a record's code opens its report, a user's code their archives. */
    @Test
    public void codeFromTheGalleryOpensTheRecordOrTheArchives() throws Exception {
        MyScanActivity activity = Robolectric.buildActivity(MyScanActivity.class,
                new Intent(context, MyScanActivity.class)).setup().get();

        // A lushair code with userId and recordId opens the report, with the record id as an int,
        // the user id as text and pushType 1.
        pick(activity, code(context, "lushair://userId=10007&recordId=42"));
        Intent report = ScreenSupport.started(activity, AnalyzeActivity.class);
        assertEquals(42, report.getIntExtra("recordId", 0));
        assertEquals("10007", report.getStringExtra("userId"));
        assertEquals(1, report.getIntExtra("pushType", 0));

        // type=1 with a userId opens that user's archives instead of a report.
        pick(activity, code(context, "lushair://type=1&userId=10008"));
        Intent archives = ScreenSupport.started(activity, HairCareArchivesActivity.class);
        assertEquals("10008", archives.getStringExtra("userId"));
        assertEquals(1, archives.getIntExtra("pushType", 0));

        // a record id that is not a number names no record: nothing opens
        pick(activity, code(context, "lushair://userId=10007&recordId=x1"));
        assertNull(shadowOf(activity).getNextStartedActivity());

        // A text that is not a lushair code is only shown as a toast.
        pick(activity, code(context, "https://example.org/other"));
        assertEquals("https://example.org/other", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Taps the upload icon and picks the picture in the gallery screen PictureSelector opens. */
    private static void pick(MyScanActivity activity, String path) throws Exception {
        ScreenSupport.pickFromGallery(activity.findViewById(R.id.header_pot), path);
    }

    /** A picture of the text's QR code in the app's cache; its path. */
    static String code(Context context, String text) throws Exception {
        // The file lives in the app's cache, so the screen can read it from its path.
        File file = File.createTempFile("code", ".png", context.getCacheDir());
        // Encodes the text as a 200 by 200 matrix of modules.
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200);
        BufferedImage image = new BufferedImage(200, 200, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 200; x++) {
            for (int y = 0; y < 200; y++) {
                // Set modules are drawn black and all others white, so the picture decodes back to
                // the same text.
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ImageIO.write(image, "png", file);
        return file.getAbsolutePath();
    }
}
