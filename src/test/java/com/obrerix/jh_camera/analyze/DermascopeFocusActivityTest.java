/*
 * Walks the dermascope setup flow through the preparation, Wi-Fi and focus screens, building each
 * screen from the intent the previous one started. The focus screen is then fed a fake Wi-Fi join
 * through Robolectric shadows. The test checks that this starts CommunicationService with the
 * device address, runs that service until ClientManager's client connects, and checks that
 * destroying the focus screen stops the service. No local server is used: setUp clears the
 * WifiHelper singleton through reflection, and tearDown destroys the service if one was built.
 */
package com.obrerix.jh_camera.analyze;

import static com.obrerix.jh_camera.ScreenSupport.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.DhcpInfo;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.provider.Settings;

import androidx.test.core.app.ApplicationProvider;

import com.jieli.stream.dv.running2.tool.ClientManager;
import com.jieli.stream.dv.running2.ui.service.CommunicationService;
import com.jieli.stream.dv.running2.util.PreferencesHelper;
import com.jieli.stream.dv.running2.util.WifiHelper;
import com.obrerix.jh_camera.R;
import com.obrerix.jh_camera.ScreenSupport;
import com.obrerix.jh_camera.main.PhotoActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class DermascopeFocusActivityTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    /**
     * The field is set only when the test gets far enough to build the service, so tearDown checks
     * it for null.
     */
    private ServiceController<CommunicationService> service;

    /** The Wi-Fi helper is one per process; each test has an application of its own, so a new helper. */
    @Before
    public void setUp() throws ReflectiveOperationException {
        // The lookup goes by the library's field name, so a rename there would make
        // getDeclaredField throw NoSuchFieldException.
        Field helper = WifiHelper.class.getDeclaredField("sInstance");
        helper.setAccessible(true);
        // Setting the static field to null drops the helper left over from an earlier test's
        // application.
        helper.set(null, null);
    }

    @After
    public void tearDown() {
        if (service != null) {
            service.destroy();
        }
    }

    /**
     * Preparation, then the Wi-Fi settings (the user goes there on purpose), then focus: joining
     * the dermascope's Wi-Fi connects to the JieLi camera at the network's gateway; next is the
     * capture screen.
     */
    @Test
    public void preparesJoinsTheCameraWifiAndConnects() throws Exception {
        DermascopePreparationActivity preparation = Robolectric.buildActivity(DermascopePreparationActivity.class,
                new Intent(context, DermascopePreparationActivity.class)).setup().get();
        preparation.findViewById(R.id.btn_next).performClick();
        // ScreenSupport.started returns the intent the screen started, and the next step's
        // activity is built from it.
        Intent wifiStep = ScreenSupport.started(preparation, DermascopeWifiActivity.class);

        DermascopeWifiActivity wifi = Robolectric.buildActivity(DermascopeWifiActivity.class, wifiStep).setup().get();
        wifi.findViewById(R.id.btn_wifi).performClick();
        // Only the action is checked, because the system Wi-Fi settings screen is not one of this
        // app's activities.
        assertEquals(Settings.ACTION_WIFI_SETTINGS, shadowOf(wifi).getNextStartedActivity().getAction());
        wifi.findViewById(R.id.btn_next).performClick();
        Intent focusStep = ScreenSupport.started(wifi, DermascopeFocusActivity.class);

        ActivityController<DermascopeFocusActivity> controller = Robolectric.buildActivity(DermascopeFocusActivity.class, focusStep).setup();
        DermascopeFocusActivity focus = controller.get();
        // The SSID and the DHCP gateway are the Wi-Fi state the helper reads; the device_ip
        // asserted below is expected to come from this gateway.
        joinCameraWifi("FlyScope_0A1B2C", 0x0101A8C0);
        // The shadow application records services started by the focus screen's reaction to the
        // join.
        Intent connect = shadowOf(context).getNextStartedService();
        assertEquals(CommunicationService.class.getName(), connect.getComponent().getClassName());
        assertEquals("192.168.1.1", connect.getStringExtra("device_ip"));
        // After a join handled this way, the library's preferences hold user_operation as false.
        assertFalse(PreferencesHelper.getSharedPreferences(context).getBoolean("user_operation", true));

        // In startCommand the first argument is the flags (0) and the second is the start id (1),
        // as in onStartCommand.
        service = Robolectric.buildService(CommunicationService.class, connect).create().startCommand(0, 1);
        // The connection completes off the main thread, so the test waits until the client is
        // connected and the device IP is stored.
        waitFor(() -> ClientManager.getClient().isConnected()
                && "192.168.1.1".equals(PreferencesHelper.getSharedPreferences(context).getString("current_ip", null)));
        assertEquals("FlyScope_0A1B2C", PreferencesHelper.getSharedPreferences(context).getString("current_wifi_ssid", null));

        focus.findViewById(R.id.btn_next).performClick();
        // The next button now leads to the capture screen.
        ScreenSupport.started(focus, PhotoActivity.class);
        // Taking the focus screen through its last lifecycle stages is what stops the service, and
        // the shadow application records that stop.
        controller.pause().stop().destroy();
        assertEquals(CommunicationService.class.getName(), shadowOf(context).getNextStoppedService().getComponent().getClassName());
    }

    /** The phone joins the camera's network: the system's Wi-Fi state as the Wi-Fi helper hears it. */
    private void joinCameraWifi(String ssid, int gateway) {
        WifiManager wifiManager = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        // ShadowWifiInfo builds a WifiInfo that the test can fill in, because the real class has
        // no public setters.
        WifiInfo info = ShadowWifiInfo.newInstance();
        shadowOf(info).setSSID(ssid);
        // The connection info carries the SSID that later appears as current_wifi_ssid.
        shadowOf(wifiManager).setConnectionInfo(info);
        DhcpInfo dhcp = new DhcpInfo();
        dhcp.gateway = gateway;
        shadowOf(wifiManager).setDhcpInfo(dhcp);
        // The arguments are the detailed state CONNECTED, network type Wi-Fi, subtype 0, available
        // true, and state CONNECTED; they match what a real join would report.
        NetworkInfo connected = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The helper learns of the join only from this broadcast, not by polling the WifiManager.
        context.sendBroadcast(new Intent(WifiManager.NETWORK_STATE_CHANGED_ACTION)
                .putExtra(WifiManager.EXTRA_NETWORK_INFO, connected));
        // Broadcasts are delivered on the main looper; idling it runs the receivers before this
        // method returns, so the service start has been recorded when the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
