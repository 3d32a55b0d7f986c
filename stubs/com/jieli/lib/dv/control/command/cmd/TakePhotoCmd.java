package com.jieli.lib.dv.control.command.cmd;

import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.utils.Code;

/**
 * Stand-in for the JieLi DV SDK: asks the device to take a picture. Its answer holds the picture's
 * description as JSON (param "desc").
 */
public class TakePhotoCmd extends CmdInfo {
    public TakePhotoCmd() {
        setTopic("TAKE_PHOTO");
        setOperation("PUT");
    }

    public String getErrorMsg() {
        return Code.getCodeDescription(getErrorType());
    }

    public String getPhotoInfo() {
        return getParams() == null ? null : getParams().get("desc");
    }
}
