/*
 * Initialises CameraCommandInstance with a delegate that records status codes and licence-check
 * errors, and releases it after each test. One test polls until both lists have an entry, then
 * expects exactly one licence error, one status of 0, and the camera offline. The other posts raw
 * battery reports on the EventBus and checks the converted values.
 */
package com.valsadex.i4seasoncamera.Utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.valsadex.i4seasoncamera.CameraCallBackInterface;
import com.valsadex.i4seasoncamera.CameraCommandInstance;
import com.valsadex.i4seasoncamera.constant.Constant;
import com.valsadex.i4seasoncamera.license.LexinLicenseCheckInstance;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.simple.eventbus.EventBus;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CameraInstanceTest {
    /**
     * Copy-on-write lists let the delegate add entries from any thread while the test's polling
     * loop reads them.
     */
    private final List<Integer> checkErrors = new CopyOnWriteArrayList<Integer>();
    private final List<Integer> statuses = new CopyOnWriteArrayList<Integer>();
    private final CameraCallBackInterface.DeviceStatusDelegate delegate = new CameraCallBackInterface.DeviceStatusDelegate() {
        @Override
        public void deviceStatusChange(int statusCode) {
            statuses.add(statusCode);
        }

        @Override
        public void deviceCheckError(int errorCode) {
            checkErrors.add(errorCode);
        }
    };

    @Before
    public void setUp() {
        Context context = ApplicationProvider.getApplicationContext();
        // The command instance is a singleton, so each test starts by handing it this test's
        // delegate and context.
        CameraCommandInstance.getInstance().initCamera(delegate, context);
    }

    @After
    public void tearDown() {
        // The singleton outlives the test, so its battery listener and camera state are cleared
        // here before the next test initialises it again.
        CameraCommandInstance.getInstance().removeBattryListener();
        CameraCommandInstance.getInstance().release();
    }

    @Test
    public void cameraWithoutValidLicenceIsRefusedAndDropped() throws InterruptedException {
        // the camera connects and streams; its flash is read and checked by the native licence
        // check, and a camera not online is released once its frames came
        for (int i = 0; i < 500 && (checkErrors.isEmpty() || statuses.isEmpty()); i++) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
            Thread.sleep(10);
        }
        // A list of exactly one element, so a repeated error or status callback also fails here.
        assertEquals(Arrays.asList(LexinLicenseCheckInstance.LICENSE_CHECK_ERROR), checkErrors);
        assertEquals(Arrays.asList(0), statuses);
        assertFalse(CameraInstance.getInstance().ismIsOnline());
        assertFalse(Constant.DEVICE_IS_ONLINE);
    }

    @Test
    public void batteryReportsMapToPercentOnChange() {
        final List<Integer> shown = new ArrayList<Integer>();
        CameraCommandInstance.getInstance().getBattry(new CameraCallBackInterface.GetBattryCallBack() {
            @Override
            public void getBattry(int battry) {
                shown.add(battry);
            }
        });
        // the camera's reports, raw: levels 0..4, or 100 + percent
        for (int raw : new int[]{0, 3, 163, 163, 4, 200, 99, 201}) {
            EventBus.getDefault().post(raw, "onGetBattery");
        }
        assertEquals(Arrays.asList(0, 75, 63, 100, 100, -1, -1), shown);
    }
}
