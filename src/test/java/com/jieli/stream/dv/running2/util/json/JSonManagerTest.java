/*
 * Checks JSonManager, which turns the device's file_list JSON into FileInfo objects, and how it
 * ties in with the photo command. A list is parsed, written back with convertJson and parsed
 * again, and it must keep the same order. A photo taken through CommonHelper is expected at the
 * head of the stored list. The manager is one shared instance, so each test begins by parsing a
 * list of its own.
 */
package com.jieli.stream.dv.running2.util.json;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jieli.stream.dv.running2.bean.FileInfo;
import com.jieli.stream.dv.running2.callback.ResultCallback;
import com.jieli.stream.dv.running2.tool.ClientManager;
import com.jieli.stream.dv.running2.tool.CommonHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class JSonManagerTest {
    /**
     * Four entries, one without a path; only three files are expected, so that entry is dropped.
     * Sorted by create_time with the newest first, the order is VID_0002, IMG_0003, IMG_0001, so
     * the last two swap places compared with the text.
     */
    private static final String LIST = "{\"file_list\":["
            + "{\"path\":\"/DCIM/IMG_0001.JPG\",\"type\":\"photo\",\"create_time\":\"20240301100000\",\"duration\":0},"
            + "{\"type\":\"photo\",\"create_time\":\"20240301100500\"},"
            + "{\"path\":\"/DCIM/VID_0002.AVI\",\"type\":\"video\",\"create_time\":\"20240301103000\",\"duration\":12},"
            + "{\"path\":\"/DCIM/IMG_0003.JPG\",\"type\":\"photo\",\"create_time\":\"20240301102000\",\"duration\":0}]}";

    @Test
    public void deviceListBecomesFilesNewestFirst() {
        JSonManager manager = JSonManager.getInstance();
        assertTrue(manager.parseJSonData(LIST));
        List<FileInfo> files = manager.getInfoList();
        assertEquals(3, files.size());
        // getName is the last part of the path, while getPath keeps the folder.
        assertEquals("VID_0002.AVI", files.get(0).getName());
        assertTrue(files.get(0).isVideo());
        assertEquals(12, files.get(0).getDuration());
        assertEquals("/DCIM/IMG_0003.JPG", files.get(1).getPath());
        assertFalse(files.get(1).isVideo());
        assertEquals("/DCIM/IMG_0001.JPG", files.get(2).getPath());

        // written back and read again, the list is the same
        assertTrue(manager.parseJSonData(manager.convertJson(files)));
        assertEquals("/DCIM/VID_0002.AVI", manager.getInfoList().get(0).getPath());
        assertEquals("/DCIM/IMG_0001.JPG", manager.getInfoList().get(2).getPath());

        // A cut-off text fails to parse and also empties the list, so no files from the earlier
        // parse remain.
        assertFalse(manager.parseJSonData("{\"file_list\":"));
        assertTrue(manager.getInfoList().isEmpty());
    }

    @Test
    public void photoTakenOnTheDeviceHeadsTheList() {
        JSonManager.getInstance().parseJSonData(LIST);
        // A client is created, and the looper idled, before the photo command is sent through it.
        ClientManager.getClient().create("10.0.0.1", 3333, null);
        shadowOf(Looper.getMainLooper()).idle();
        FileInfo[] taken = new FileInfo[1];
        CommonHelper.getInstance().sendCmdTakePhoto(new ResultCallback<FileInfo>() {
            @Override
            public void onResult(FileInfo data) {
                taken[0] = data;
            }

            @Override
            public void onFailure(String message) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        ClientManager.getClient().close();

        assertNotNull(taken[0]);
        assertFalse(taken[0].isVideo());
        assertTrue(taken[0].getPath().endsWith(".JPG"));
        List<FileInfo> files = JSonManager.getInstance().getInfoList();
        // Four files: the three parsed ones plus the new photo, which comes first.
        assertEquals(4, files.size());
        assertEquals(taken[0].getPath(), files.get(0).getPath());
    }
}
