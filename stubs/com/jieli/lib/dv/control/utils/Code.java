package com.jieli.lib.dv.control.utils;

/** Stand-in for the JieLi DV SDK: the error types the stand-in device answers with. */
public final class Code {
    public static final int ERROR_NONE = 0;
    public static final int ERROR_UNKNOWN_TOPIC = 1;
    public static final int ERROR_WRONG_STATE = 2;
    public static final int ERROR_OPEN_FILE = 11;
    public static final int ERROR_NO_REAR_CAMERA = 16;
    public static final int ERROR_OPEN_PREVIEW = 17;

    public static String getCodeDescription(int code) {
        switch (code) {
            case ERROR_NONE:
                return "OK";
            case ERROR_UNKNOWN_TOPIC:
                return "Unknown command";
            case ERROR_WRONG_STATE:
                return "Not possible in the device's present state";
            case ERROR_OPEN_FILE:
                return "Opening the file failed";
            case ERROR_NO_REAR_CAMERA:
                return "No rear camera";
            case ERROR_OPEN_PREVIEW:
                return "Opening the preview failed";
            default:
                return "Error " + code;
        }
    }
}
