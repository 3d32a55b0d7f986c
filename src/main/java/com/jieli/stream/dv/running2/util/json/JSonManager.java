package com.jieli.stream.dv.running2.util.json;

import android.text.TextUtils;

import com.jieli.stream.dv.running2.bean.FileInfo;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The device's file list, read from and written back to the device's JSON:
 * {"file_list":[{"path":..., "type":"photo"|"video", "create_time":"yyyyMMddHHmmss", "duration":s}]}.
 * The list is kept newest first.
 */
public final class JSonManager {
    private static final JSonManager sInstance = new JSonManager();
    private List<FileInfo> infoList = new ArrayList<>();

    public static JSonManager getInstance() {
        return sInstance;
    }

    /**
     * One file's description; whether it is a video is said by the caller, as a single file's
     * description does not carry it. Null when there is no path in it.
     */
    public static FileInfo convertToFileInfo(String json, boolean isVideo) {
        if (TextUtils.isEmpty(json)) return null;
        try {
            FileInfo info = toFileInfo(new JSONObject(json));
            if (info != null) info.setVideo(isVideo);
            return info;
        } catch (JSONException e) {
            return null;
        }
    }

    private static FileInfo toFileInfo(JSONObject object) {
        String path = object.optString("path");
        if (TextUtils.isEmpty(path)) return null;
        FileInfo info = new FileInfo();
        info.setPath(path);
        info.setCreateTime(object.optString("create_time"));
        info.setDuration(object.optInt("duration"));
        info.setVideo("video".equals(object.optString("type")));
        return info;
    }

    /**
     * Reads the device's list; entries without a path are left out. On failure the list is empty
     * and false is returned.
     */
    public synchronized boolean parseJSonData(String text) {
        List<FileInfo> list = new ArrayList<>();
        boolean success = false;
        if (!TextUtils.isEmpty(text)) {
            try {
                JSONArray array = new JSONObject(text).getJSONArray("file_list");
                for (int i = 0; i < array.length(); i++) {
                    FileInfo info = toFileInfo(array.getJSONObject(i));
                    if (info != null) list.add(info);
                }
                success = true;
            } catch (JSONException e) {
                list.clear();
            }
        }
        // newest first; files of the same second come in the device's order (newest last) reversed
        Collections.reverse(list);
        Collections.sort(list, (a, b) -> String.valueOf(b.getCreateTime()).compareTo(String.valueOf(a.getCreateTime())));
        infoList = list;
        return success;
    }

    public synchronized List<FileInfo> getInfoList() {
        return infoList;
    }

    /**
     * Makes the given list (newest first) the device's list and writes it as the device's JSON,
     * which lists the newest last.
     */
    public synchronized String convertJson(List<FileInfo> list) {
        infoList = list;
        JSONArray array = new JSONArray();
        try {
            for (int i = list.size() - 1; i >= 0; i--) {
                FileInfo info = list.get(i);
                if (info == null) continue;
                array.put(new JSONObject()
                        .put("path", info.getPath())
                        .put("type", info.isVideo() ? "video" : "photo")
                        .put("create_time", info.getCreateTime())
                        .put("duration", info.getDuration()));
            }
            return new JSONObject().put("file_list", array).toString();
        } catch (JSONException e) {
            return null;
        }
    }
}
