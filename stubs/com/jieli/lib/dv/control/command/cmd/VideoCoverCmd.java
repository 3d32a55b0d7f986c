package com.jieli.lib.dv.control.command.cmd;

import com.jieli.lib.dv.control.json.bean.CmdInfo;

/**
 * Stand-in for the JieLi DV SDK: asks the device for the JPEG cover of one of its videos.
 */
public class VideoCoverCmd extends CmdInfo {
    private byte[] cover;

    public VideoCoverCmd(String path) {
        setTopic("MULTI_COVER_FIGURE");
        setOperation("GET");
        putParam("path", path);
    }

    public String getPath() {
        return getParams().get("path");
    }

    public byte[] getCover() {
        return cover;
    }

    /** Filled in by the device. */
    public void setCover(byte[] cover) {
        this.cover = cover;
    }
}
