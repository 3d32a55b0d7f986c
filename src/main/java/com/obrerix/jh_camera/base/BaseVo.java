package com.obrerix.jh_camera.base;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The base of the app's value objects. A value object reads its fields from the server's JSON in
 * buideJson and writes them back in toJson; the base has no fields of its own.
 */
public class BaseVo implements Serializable {

    public void buideJson(JSONObject jo) {
    }

    public JSONObject toJson() {
        return new JSONObject();
    }

    public String toJsonString() {
        return toJson().toString();
    }
}
