// Stand-in for ijkplayer, JieLi's build (no registry serves it): see the class comment.
package tv.danmaku.ijk.media.player;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Stand-in for ijkplayer (JieLi's build, not served by any registry). It decodes nothing and opens
 * no connection: prepareAsync reports prepared (an error for a missing local file), a live source (rtsp, rtp, tcp, udp) then plays
 * until stopped, any other source has nothing to play and reports completion at once after start.
 * takePicture draws a plain picture (the source and the time on grey) into the named file.
 * Callbacks come on the main thread.
 */
public class IjkMediaPlayer implements IMediaPlayer {
    private static final int IDLE = 0, PREPARING = 1, PREPARED = 2, STARTED = 3, STOPPED = 4, RELEASED = 5;
    private static boolean sLibrariesLoaded;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Uri source;
    private int state = IDLE;
    private OnPreparedListener onPreparedListener;
    private OnErrorListener onErrorListener;
    private OnCompletionListener onCompletionListener;
    private OnTookPictureListener onTookPictureListener;

    public static synchronized void loadLibrariesOnce(IjkLibLoader loader) {
        if (!sLibrariesLoaded) {
            // the stand-in has no native part; a caller's loader is still asked
            if (loader != null) {
                loader.loadLibrary("ijkplayer");
            }
            sLibrariesLoaded = true;
        }
    }

    public static void native_profileBegin(String libName) {
    }

    public static void native_profileEnd() {
    }

    public void setDataSource(Uri uri) {
        if (state != IDLE) throw new IllegalStateException("setDataSource in state " + state);
        source = uri;
    }

    public void setRtpJpegParsePacketMethod(int method) {
    }

    /** The stand-in decodes nothing, so it draws nothing on the surface. */
    public void setSurface(Surface surface) {
    }

    public void prepareAsync() {
        if (source == null || state != IDLE) throw new IllegalStateException("prepareAsync in state " + state);
        state = PREPARING;
        handler.post(() -> {
            if (state != PREPARING) return;
            String scheme = source.getScheme();
            if ((scheme == null || "file".equals(scheme)) && !new File(source.getPath()).exists()) {
                state = STOPPED;
                if (onErrorListener != null) onErrorListener.onError(this, MediaPlayer.MEDIA_ERROR_UNKNOWN, MediaPlayer.MEDIA_ERROR_IO);
                return;
            }
            state = PREPARED;
            if (onPreparedListener != null) onPreparedListener.onPrepared(this);
        });
    }

    public void start() {
        if (state != PREPARED && state != STARTED) return;
        state = STARTED;
        if (!isLive()) {
            handler.post(() -> {
                if (state != STARTED) return;
                state = STOPPED;
                if (onCompletionListener != null) onCompletionListener.onCompletion(this);
            });
        }
    }

    private boolean isLive() {
        String scheme = source.getScheme();
        return "rtsp".equals(scheme) || "rtp".equals(scheme) || "tcp".equals(scheme) || "udp".equals(scheme);
    }

    public boolean isPlaying() {
        return state == STARTED;
    }

    public void stop() {
        if (state != RELEASED) state = STOPPED;
    }

    public void release() {
        state = RELEASED;
        handler.removeCallbacksAndMessages(null);
        onPreparedListener = null;
        onErrorListener = null;
        onCompletionListener = null;
        onTookPictureListener = null;
    }

    /** Saves a width x height picture (640x480 when not given) as path/name; -1 when not playing. */
    public void takePicture(String path, String name, int width, int height, int captureMode) {
        if (state != STARTED && state != PREPARED) {
            tookPicture(-1, null);
            return;
        }
        int w = width > 0 ? width : 640;
        int h = height > 0 ? height : 480;
        File file = new File(path, name);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.GRAY);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.WHITE);
        paint.setTextSize(h / 20f);
        canvas.drawText(String.valueOf(source), w / 20f, h / 2f, paint);
        canvas.drawText(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()), w / 20f, h / 2f + h / 15f, paint);
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
            tookPicture(0, file.getAbsolutePath());
        } catch (IOException e) {
            tookPicture(-1, null);
        } finally {
            bitmap.recycle();
        }
    }

    private void tookPicture(int resultCode, String fileName) {
        handler.post(() -> {
            if (onTookPictureListener != null) onTookPictureListener.onTookPicture(this, resultCode, fileName);
        });
    }

    public void setOnPreparedListener(OnPreparedListener listener) {
        onPreparedListener = listener;
    }

    public void setOnErrorListener(OnErrorListener listener) {
        onErrorListener = listener;
    }

    public void setOnCompletionListener(OnCompletionListener listener) {
        onCompletionListener = listener;
    }

    public void setOnReceivedRtcpSrDataListener(OnReceivedRtcpSrDataListener listener) {
    }

    public void setOnTookPictureListener(OnTookPictureListener listener) {
        onTookPictureListener = listener;
    }
}
