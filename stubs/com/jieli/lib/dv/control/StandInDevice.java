// Stand-in for the JieLi DV camera itself, a device that can't be had: see the class comment.
package com.jieli.lib.dv.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.jieli.lib.dv.control.command.CommandCallback;
import com.jieli.lib.dv.control.command.base.OpenCameraStreamCmd;
import com.jieli.lib.dv.control.command.cmd.VideoCoverCmd;
import com.jieli.lib.dv.control.json.bean.CmdInfo;
import com.jieli.lib.dv.control.player.RealtimeStream;
import com.jieli.lib.dv.control.player.Stream;
import com.jieli.lib.dv.control.utils.Code;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the JieLi DV camera itself, which can't be had here: a camera living in this
 * process that {@link DeviceClient} connects to. It has a front camera only, no SD card, and keeps
 * the pictures and videos it makes in its own memory (a folder in the app's cache, emptied when it
 * starts). It answers on the main thread:
 * <ul>
 * <li>APP_ACCESS: grants access, then reports DEV_DESC (uuid, net_mode 0), VIDEO_PARAM (frame
 * rates), SD_STATUS and PULL_VIDEO_STATUS (no rear camera);</li>
 * <li>TAKE_PHOTO: draws a picture, keeps it and answers with its description (JSON);</li>
 * <li>OPEN_FRONT_RTS: streams JPEG frames of the asked size to every joined RealtimeStream until
 * CLOSE_FRONT_RTS; the rear camera is refused (Code 16);</li>
 * <li>VIDEO_CTRL / VIDEO_CYC_SAVEFILE: records; a recorded video is kept as one still JPEG frame,
 * which is also its cover (MULTI_COVER_FIGURE), and is reported by VIDEO_FINISH;</li>
 * <li>FILES_LIST: lists what it holds as JSON, newest last;</li>
 * <li>KEY_SOUND, NET_SCR, RT_TALK_CTL: echoes the setting.</li>
 * </ul>
 */
public final class StandInDevice {
    private static final int DEFAULT_WIDTH = 640;
    private static final int DEFAULT_HEIGHT = 480;
    private static final int MAX_FRAME_RATE = 30;
    private static StandInDevice sDevice;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final SimpleDateFormat timeFormat = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
    private final String uuid = UUID.randomUUID().toString();
    private final File storage;
    private final List<JSONObject> files = new ArrayList<>();
    private final List<RealtimeStream> streams = new CopyOnWriteArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DeviceClient client;
    private String address;
    private int fileCounter;
    private long recordStart = -1;
    private boolean streaming;
    private int width = DEFAULT_WIDTH, height = DEFAULT_HEIGHT, frameRate = MAX_FRAME_RATE;
    private long frameIndex;
    private Bitmap frame;

    private final Runnable framePump = new Runnable() {
        @Override
        public void run() {
            if (!streaming) return;
            if (!streams.isEmpty()) {
                byte[] jpeg = picture(width, height, "LIVE " + frameIndex);
                long pts = frameIndex * 1000L / frameRate;
                for (RealtimeStream stream : streams) {
                    stream.onFrame(Stream.TYPE_JPEG, jpeg, SystemClock.uptimeMillis(), pts);
                }
                frameIndex++;
            }
            handler.postDelayed(this, 1000L / frameRate);
        }
    };

    static synchronized StandInDevice get(Context context) {
        if (sDevice == null) {
            sDevice = new StandInDevice(new File(context.getCacheDir(), "standin-jieli-device"));
        }
        return sDevice;
    }

    /** The device, once a client has looked for it; null before. */
    public static synchronized StandInDevice current() {
        return sDevice;
    }

    private StandInDevice(File storage) {
        this.storage = storage;
        File[] old = new File(storage, "DCIM").listFiles();
        if (old != null) {
            for (File file : old) {
                file.delete();
            }
        }
    }

    /** A new client takes the device over from the one before. */
    boolean accept(DeviceClient newClient, String ip) {
        if (client != null && client != newClient) {
            release(client);
        }
        client = newClient;
        address = ip;
        return true;
    }

    void release(DeviceClient oldClient) {
        if (client != oldClient) return;
        stopStream();
        for (RealtimeStream stream : streams) {
            stream.onDeviceLost();
        }
        client = null;
        address = null;
    }

    /** The address the connected client reached the device at, null with none connected. */
    public String getAddress() {
        return address;
    }

    public void addStream(RealtimeStream stream) {
        if (!streams.contains(stream)) streams.add(stream);
    }

    public void removeStream(RealtimeStream stream) {
        streams.remove(stream);
    }

    void request(CmdInfo cmd, CommandCallback callback) {
        handler.post(() -> answer(cmd, callback));
    }

    private void answer(CmdInfo cmd, CommandCallback callback) {
        if (client == null) return;
        String topic = cmd.getTopic() == null ? "" : cmd.getTopic();
        String status = param(cmd, "status");
        List<CmdInfo> reports = new ArrayList<>();
        int error = Code.ERROR_NONE;
        switch (topic) {
            case "APP_ACCESS":
                cmd.putParam("status", "1");
                reports.add(notice("DEV_DESC", "uuid", uuid, "net_mode", "0", "support_projection", "0", "ota_step", "0"));
                reports.add(notice("VIDEO_PARAM", "front_rate", String.valueOf(MAX_FRAME_RATE), "rear_rate", "0"));
                reports.add(notice("SD_STATUS", "status", "0"));
                reports.add(notice("PULL_VIDEO_STATUS", "status", "0"));
                break;
            case "KEY_SOUND":
            case "NET_SCR":
            case "RT_TALK_CTL":
                // taken as asked: the answer echoes the status
                break;
            case "TAKE_PHOTO": {
                JSONObject photo = keep(false, picture(1280, 720, "PHOTO"), 0);
                if (photo == null) {
                    error = Code.ERROR_OPEN_FILE;
                } else {
                    cmd.putParam("desc", photo.toString());
                }
                break;
            }
            case "OPEN_FRONT_RTS":
                if (cmd instanceof OpenCameraStreamCmd) {
                    openStream((OpenCameraStreamCmd) cmd);
                } else {
                    error = Code.ERROR_OPEN_PREVIEW;
                }
                break;
            case "OPEN_REAR_RTS":
                error = Code.ERROR_NO_REAR_CAMERA;
                break;
            case "CLOSE_FRONT_RTS":
            case "CLOSE_REAR_RTS":
                stopStream();
                cmd.putParam("status", "1");
                break;
            case "VIDEO_CTRL":
                if ("1".equals(status) == (recordStart >= 0)) {
                    error = Code.ERROR_WRONG_STATE;
                } else if ("1".equals(status)) {
                    recordStart = SystemClock.uptimeMillis();
                } else {
                    error = finishVideo(reports);
                }
                break;
            case "VIDEO_CYC_SAVEFILE":
                error = recordStart < 0 ? Code.ERROR_WRONG_STATE : finishVideo(reports);
                if (error == Code.ERROR_NONE) {
                    recordStart = SystemClock.uptimeMillis();
                }
                break;
            case "FILES_LIST":
                // only the front camera holds files
                cmd.putParam("json", listJson("1".equals(param(cmd, "type")) ? new ArrayList<>() : files));
                break;
            case "MULTI_COVER_FIGURE": {
                JSONObject video = find(param(cmd, "path"));
                byte[] cover = video == null || !"video".equals(video.optString("type")) ? null : read(video.optString("path"));
                if (cover == null || !(cmd instanceof VideoCoverCmd)) {
                    error = Code.ERROR_OPEN_FILE;
                } else {
                    ((VideoCoverCmd) cmd).setCover(cover);
                }
                break;
            }
            default:
                error = Code.ERROR_UNKNOWN_TOPIC;
                break;
        }
        cmd.setErrorType(error);
        if (callback != null) {
            callback.onDeviceRespond(cmd);
        }
        if (callback == null || error != Code.ERROR_NONE) {
            client.notify(cmd);
        }
        for (CmdInfo report : reports) {
            handler.post(() -> {
                if (client != null) client.notify(report);
            });
        }
    }

    private void openStream(OpenCameraStreamCmd cmd) {
        width = cmd.getWidth() > 0 ? cmd.getWidth() : DEFAULT_WIDTH;
        height = cmd.getHeight() > 0 ? cmd.getHeight() : DEFAULT_HEIGHT;
        frameRate = cmd.getFrameRate() > 0 ? Math.min(cmd.getFrameRate(), MAX_FRAME_RATE) : MAX_FRAME_RATE;
        cmd.setWidth(width);
        cmd.setHeight(height);
        cmd.setFrameRate(frameRate);
        // the stand-in's sensor gives JPEG frames only
        cmd.setVideoFormat(0);
        if (cmd.getSampleRate() <= 0) cmd.setSampleRate(8000);
        if (!streaming) {
            streaming = true;
            frameIndex = 0;
            handler.post(framePump);
        }
    }

    private void stopStream() {
        streaming = false;
        handler.removeCallbacks(framePump);
    }

    /** Ends the recording running since recordStart, keeps it and reports VIDEO_FINISH. */
    private int finishVideo(List<CmdInfo> reports) {
        int seconds = (int) Math.max(1, (SystemClock.uptimeMillis() - recordStart) / 1000);
        recordStart = -1;
        JSONObject video = keep(true, picture(width, height, "VIDEO"), seconds);
        if (video == null) {
            return Code.ERROR_OPEN_FILE;
        }
        reports.add(notice("VIDEO_FINISH", "desc", video.toString()));
        return Code.ERROR_NONE;
    }

    private JSONObject keep(boolean video, byte[] jpeg, int duration) {
        fileCounter++;
        String path = String.format(Locale.US, "/DCIM/%s%04d.%s", video ? "VID_" : "IMG_", fileCounter, video ? "AVI" : "JPG");
        File file = new File(storage, path);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg);
            JSONObject info = new JSONObject()
                    .put("path", path)
                    .put("type", video ? "video" : "photo")
                    .put("create_time", timeFormat.format(new Date()))
                    .put("duration", duration);
            files.add(info);
            return info;
        } catch (IOException | JSONException e) {
            return null;
        }
    }

    private JSONObject find(String path) {
        for (JSONObject info : files) {
            if (info.optString("path").equals(path)) return info;
        }
        return null;
    }

    private byte[] read(String path) {
        try (FileInputStream in = new FileInputStream(new File(storage, path))) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    private static String listJson(List<JSONObject> list) {
        try {
            return new JSONObject().put("file_list", new JSONArray(list)).toString();
        } catch (JSONException e) {
            return "{\"file_list\":[]}";
        }
    }

    /** Draws what the camera sees: a moving light spot on skin-coloured ground, with a label. */
    private byte[] picture(int w, int h, String label) {
        if (frame == null || frame.getWidth() != w || frame.getHeight() != h) {
            frame = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(frame);
        canvas.drawColor(Color.rgb(201, 160, 134));
        paint.setColor(Color.rgb(250, 228, 210));
        float x = (frameIndex * 8) % w;
        canvas.drawCircle(x, h / 2f, Math.min(w, h) / 6f, paint);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(h / 16f);
        canvas.drawText(label + " " + timeFormat.format(new Date()), w / 20f, h - h / 20f, paint);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
        return out.toByteArray();
    }

    private static String param(CmdInfo cmd, String key) {
        return cmd.getParams() == null ? null : cmd.getParams().get(key);
    }

    private static CmdInfo notice(String topic, String... keyValues) {
        CmdInfo info = new CmdInfo();
        info.setTopic(topic);
        info.setOperation("NOTIFY");
        for (int i = 0; i + 1 < keyValues.length; i += 2) {
            info.putParam(keyValues[i], keyValues[i + 1]);
        }
        return info;
    }
}
