/*
 * Keeps one shared output for live recording. It is built on the first getInstance by
 * OutputStreamFactory, using the live-stream config for the current camera type. release destroys
 * it and empties the slot, so the next getInstance builds a new one.
 */
package com.jieli.stream.dv.running2.video;

import com.jieli.lib.dv.control.player.RealtimeStream;
import com.jieli.stream.dv.running2.util.VideoUtil;
import com.obrerix.jh_camera.base.MainApplication;

public final class LiveRecordManager {
    private static AbsOutputStream instance;

    private static AbsOutputStream createLocalOutputStream(RealtimeStream stream){
        return OutputStreamFactory.createOutputStream(stream, VideoUtil.getLiveStreamConfig(MainApplication.getApplication().getDeviceSettingInfo().getCameraType()));
    }

    /**
     * The stream argument is used only when no instance exists. Later calls return the existing
     * output whatever stream they pass.
     */
    public static AbsOutputStream getInstance(RealtimeStream stream){
        if(instance == null){
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an output.
            synchronized (LiveRecordManager.class){
                if(instance == null){
                    instance = createLocalOutputStream(stream);
                }
            }
        }
        return instance;
    }
    public static void release(){
        if(instance != null){
            instance.destroy();
            instance = null;
        }
    }
}
