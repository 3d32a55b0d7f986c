/*
 * Sends a take-photo command to the device through the shared client and reports the outcome to an
 * optional ResultCallback. onResponse handles the send result: any value but 1 fails at once.
 * onDeviceRespond handles the device reply: an error is reported, and a photo is parsed and placed
 * at the head of the JSonManager list, which goes back through convertJson before the caller gets
 * it.
 */
package com.jieli.stream.dv.running2.tool;

import com.jieli.lib.dv.control.command.CommandCallback;
import com.jieli.lib.dv.control.command.cmd.TakePhotoCmd;
import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.jieli.lib.dv.control.utils.Code;
import com.jieli.stream.dv.running2.bean.FileInfo;
import com.jieli.stream.dv.running2.callback.ResultCallback;
import com.jieli.stream.dv.running2.util.Dbug;
import com.jieli.stream.dv.running2.util.json.JSonManager;

import java.util.ArrayList;
import java.util.List;

public class CommonHelper {
    private final String tag = getClass().getSimpleName();

    /**
     * The holder class is initialised on the first getInstance call, and JVM class initialisation
     * creates the instance exactly once.
     */
    public static CommonHelper getInstance() {
        return Singleton.sInstance;
    }

    private static final class Singleton {
        private static final CommonHelper sInstance = new CommonHelper();
    }

    public void sendCmdTakePhoto(ResultCallback<FileInfo> callback) {
        ClientManager.getClient().send(new TakePhotoCmd(), new CommandCallback() {
            @Override
            public void onResponse(Integer result) {
                // Success does not reach the callback here; on a result of 1 the photo arrives
                // later through onDeviceRespond.
                if (result != 1) {
                    Dbug.e(tag, "Send failed");
                    if (callback != null) {
                        callback.onFailure("Send failed");
                    }
                }
            }

            @Override
            public void onDeviceRespond(NotifyInfo notifyInfo) {
                // The cast assumes the notification for this command is a TakePhotoCmd; any other
                // type throws ClassCastException.
                TakePhotoCmd cmd = (TakePhotoCmd) notifyInfo;
                // On a device-side error a log entry is made and the callback gets a failure.
                if (cmd.getErrorType() != Code.ERROR_NONE) {
                    Dbug.e(tag, "Device Respond=" + cmd.getErrorMsg());
                    if (callback != null) {
                        callback.onFailure("Device Respond=" + cmd.getErrorMsg());
                    }
                    return;
                }
                FileInfo fileInfo = JSonManager.convertToFileInfo(cmd.getPhotoInfo(), false);
                List<FileInfo> fileInfos = JSonManager.getInstance().getInfoList();
                if (fileInfos == null) fileInfos = new ArrayList<>();
                // Index 0 puts the new photo first. For example, a list of two older files becomes
                // three with this one on top.
                fileInfos.add(0, fileInfo);
                JSonManager.getInstance().convertJson(fileInfos);
                if (callback != null) {
                    callback.onResult(fileInfo);
                }
            }
        });
    }
}
