/*
 * Robolectric tests of the newWebview screen. One builds it with an Intent carrying a "url" extra
 * and checks, through the WebView's shadow, which page was loaded and that JavaScript is on, then
 * clicks the header back view. The other builds it with no extras at all.
 */
package com.obrerix.jh_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class newWebviewTest {

    /**
     * Robolectric's application context, used only to build the Intents that name newWebview.
     */
    private final Context context = ApplicationProvider.getApplicationContext();

    /** The page of the "url" extra is loaded; the title bar's back arrow closes the screen. */
    @Test
    public void loadsTheUrlAndBackCloses() {
        String url = "http://127.0.0.1:5050/servicePolicyEN";
        // setup() runs create, start and resume, so anything the screen loads in those callbacks
        // is already recorded when the shadow is read.
        newWebview activity = Robolectric.buildActivity(newWebview.class,
                new Intent(context, newWebview.class).putExtra("url", url)).setup().get();
        WebView webView = activity.findViewById(R.id.webView);
        // The shadow reports the latest loadUrl call on this WebView; null means no call was made.
        assertEquals(url, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());

        activity.findViewById(R.id.header_back).performClick();
        // isFinishing turns true once finish() has been called, which the test takes as the screen
        // closing.
        assertTrue(activity.isFinishing());
    }

    /** Without a "url" extra nothing is loaded. */
    @Test
    public void noUrlLoadsNothing() {
        newWebview activity = Robolectric.buildActivity(newWebview.class,
                new Intent(context, newWebview.class)).setup().get();
        assertNull(shadowOf((WebView) activity.findViewById(R.id.webView)).getLastLoadedUrl());
    }
}
