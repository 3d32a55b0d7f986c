package com.jieli.lib.dv.control.json.bean;

import androidx.collection.ArrayMap;

/**
 * Stand-in for the JieLi DV SDK: a command or notification with its parameters (text values).
 */
public class CmdInfo extends NotifyInfo {
    private ArrayMap<String, String> params;

    public ArrayMap<String, String> getParams() {
        return params;
    }

    public void setParams(ArrayMap<String, String> params) {
        this.params = params;
    }

    /** Sets one parameter, making the map when there is none yet. */
    public void putParam(String key, String value) {
        if (params == null) {
            params = new ArrayMap<>();
        }
        params.put(key, value);
    }
}
