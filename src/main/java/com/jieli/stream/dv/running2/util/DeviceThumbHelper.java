/*
 * One shared instance sends a VideoCoverCmd for each file's path through the ClientManager client.
 * Each public call reports onStart once, then one outcome per file: onFailure if the send fails,
 * and otherwise onFailure or onCompleted when the device responds.
 */
package com.jieli.stream.dv.running2.util;

import com.jieli.lib.dv.control.command.CommandCallback;
import com.jieli.lib.dv.control.command.cmd.VideoCoverCmd;
import com.jieli.lib.dv.control.json.bean.NotifyInfo;
import com.jieli.lib.dv.control.utils.Code;
import com.jieli.stream.dv.running2.bean.FileInfo;
import com.jieli.stream.dv.running2.device.thumb.OnRequestListener;
import com.jieli.stream.dv.running2.tool.ClientManager;

import java.util.List;

/**
 * Asks the device for the JPEG covers of its videos; each cover, or failure, is reported on its own.
 */
public final class DeviceThumbHelper {
    private static final DeviceThumbHelper sInstance = new DeviceThumbHelper();

    public static DeviceThumbHelper getInstance() {
        return sInstance;
    }

    public void requestVideoCoverThumb(List<FileInfo> list, OnRequestListener<FileInfo> listener) {
        // An empty list gives onStart and nothing after it; requests go out in list order, but
        // their answers may arrive in any order.
        listener.onStart();
        for (FileInfo info : list) {
            request(info, listener);
        }
    }

    public void requestVideoCoverThumb(FileInfo info, OnRequestListener<FileInfo> listener) {
        listener.onStart();
        request(info, listener);
    }

    private void request(FileInfo info, OnRequestListener<FileInfo> listener) {
        ClientManager.getClient().send(new VideoCoverCmd(info.getPath()), new CommandCallback() {
            @Override
            public void onResponse(Integer result) {
                // Only a send result other than 1 is reported here; a successful send waits for
                // the device's response.
                if (result != 1) {
                    listener.onFailure("Send failed: " + info.getPath());
                }
            }

            @Override
            public void onDeviceRespond(NotifyInfo notifyInfo) {
                // The device's response is cast to VideoCoverCmd, and its error code and cover
                // decide the outcome.
                VideoCoverCmd cmd = (VideoCoverCmd) notifyInfo;
                // An error code or a missing cover counts as failure; the message joins the code's
                // description with the file path.
                if (cmd.getErrorType() != Code.ERROR_NONE || cmd.getCover() == null) {
                    listener.onFailure(Code.getCodeDescription(cmd.getErrorType()) + ": " + info.getPath());
                } else {
                    listener.onCompleted(info, cmd.getCover());
                }
            }
        });
    }
}
