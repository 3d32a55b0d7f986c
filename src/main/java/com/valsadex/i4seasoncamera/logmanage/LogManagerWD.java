package com.valsadex.i4seasoncamera.logmanage;

import android.util.Log;

import com.valsadex.i4seasoncamera.constant.Constant;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Writes the camera part's log lines to a file per day under Constant.getLogPath(), and to
 * logcat. A log that can't be written is only reported to logcat.
 */
public class LogManagerWD {
    private static final String TAG = "LogManagerWD";
    private static LogManagerWD instance;

    private final SimpleDateFormat dayFormat = new SimpleDateFormat("yyyyMMdd", Locale.US);
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss.SSS", Locale.US);

    public static synchronized LogManagerWD getInstance() {
        if (instance == null) {
            instance = new LogManagerWD();
        }
        return instance;
    }

    /**
     * One line "time [type] Class: msg", the class being the writer's.
     */
    public void Log(Object object, int logtype, String msg) {
        String source = object == null ? "" : object.getClass().getSimpleName();
        Log.d(TAG, source + ": " + msg);
        write("[" + logtype + "] " + source + ": " + msg);
    }

    public void Log(String msg) {
        Log.e(TAG, msg);
        write(msg);
    }

    private synchronized void write(String line) {
        Date now = new Date();
        File dir = new File(Constant.getLogPath());
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Log.w(TAG, "no log folder " + dir);
            return;
        }
        File file = new File(dir, "log_" + dayFormat.format(now) + ".txt");
        try (FileWriter writer = new FileWriter(file, true)) {
            writer.write(timeFormat.format(now) + " " + line + "\n");
        } catch (IOException e) {
            Log.w(TAG, "can't write " + file, e);
        }
    }
}
