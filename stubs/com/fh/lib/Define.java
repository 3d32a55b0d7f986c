package com.fh.lib;

/**
 * Stand-in for the FH camera SDK's definitions (the SDK is not to be had): the video encoder and
 * device time settings, and the callbacks for device messages and button (GPIO) events.
 */
public class Define {

    public class VideoEncode {
        public int res;
        public int quality;
        public int ctrlType;
        public int maxFRate;
        public int maxBitRate;
        public int iFrameInterval;
        public int denoise;
        public int deinter;
    }

    public class DeviceTime {
        public int year;
        public int month;
        public int day;
        public int hour;
        public int minute;
        public int second;
        public int msecond;
    }

    public interface CbDataInterface {
        void cb_data(int msgType, byte[] data, int dataLen);
    }

    public interface GPIODataCallBackInterface {
        void gpioEventCallback(int eventID);
    }
}
