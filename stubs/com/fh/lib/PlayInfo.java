package com.fh.lib;

/**
 * Stand-in for the FH camera SDK's play settings (the SDK is not to be had): how the stream is
 * decoded, recorded and which stream is played; userID is the logged-in device's handle.
 */
public class PlayInfo {
    public static int decodeType;
    public static int locateRecType;
    public static int streamType;
    public static long userID;
}
