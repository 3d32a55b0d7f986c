/*
 * Moves a folder at the top of shared external storage, named by the application's app name, into
 * the path AppUtils builds from that name. moveDirectory checks the source on the caller's thread,
 * then moves it on a new worker thread. Every outcome goes through report, which posts through
 * HandlerUtil and runs the event only while a listener is still set. The listener field is shared
 * across threads and guarded by the instance lock, which destroy also takes.
 */
package com.jieli.stream.dv.running2.util;

import android.os.Environment;

import com.obrerix.jh_camera.base.MainApplication;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Moves the files an older version kept in the shared storage (a folder named after the app) into
 * the app's own storage, off the main thread; the listener hears of it on the main thread.
 */
public final class StorageHelper {
    public static final int ERROR_NOTHING_TO_MOVE = 1;
    public static final int ERROR_MOVE_FAILED = 2;
    /**
     * Created lazily under the class lock in getInstance.
     */
    private static StorageHelper sInstance;
    /**
     * Replaced by each moveDirectory call; a move still running reports to whichever listener is
     * set when its event runs.
     */
    private OnMoveFileListener listener;

    public interface OnMoveFileListener {
        void onMoveStart(String originPath, String targetPath);

        void onMoveFinish(String targetPath);

        void onMoveError(int errorCode, String errorMsg);
    }

    public static synchronized StorageHelper getInstance() {
        if (sInstance == null) {
            sInstance = new StorageHelper();
        }
        return sInstance;
    }

    public synchronized void moveDirectory(OnMoveFileListener onMoveFileListener) {
        listener = onMoveFileListener;
        String appName = MainApplication.getApplication().getAppName();
        File origin = new File(Environment.getExternalStorageDirectory(), appName);
        File target = new File(AppUtils.splicingFilePath(appName));
        // A missing folder, or a plain file under that name, ends here with ERROR_NOTHING_TO_MOVE
        // and no thread is started.
        if (!origin.isDirectory()) {
            report(() -> listener.onMoveError(ERROR_NOTHING_TO_MOVE, "No folder " + origin));
            return;
        }
        report(() -> listener.onMoveStart(origin.getAbsolutePath(), target.getAbsolutePath()));
        // The method returns, and its lock is released, as soon as the thread is started, not when
        // the move is done.
        new Thread(() -> {
            try {
                move(origin, target);
                report(() -> listener.onMoveFinish(target.getAbsolutePath()));
            } catch (IOException e) {
                // Only IOException is caught; the first failure stops the walk, and files already
                // moved stay in the target.
                report(() -> listener.onMoveError(ERROR_MOVE_FAILED, e.getMessage()));
            }
        }, "StorageHelper").start();
    }

    /**
     * Walks depth first: a directory's children are moved before the directory itself is deleted,
     * so the delete finds it empty.
     */
    private static void move(File from, File to) throws IOException {
        if (from.isDirectory()) {
            // An existing target folder is reused and the children are merged into it.
            if (!to.isDirectory() && !to.mkdirs()) throw new IOException("Cannot make " + to);
            File[] children = from.listFiles();
            // listFiles returns null when the folder cannot be read; such a folder is treated as
            // having no children.
            if (children != null) {
                for (File child : children) {
                    move(child, new File(to, child.getName()));
                }
            }
        } else if (!from.renameTo(to)) {
            try (InputStream in = new FileInputStream(from); OutputStream out = new FileOutputStream(to)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    out.write(buffer, 0, n);
                }
            }
        }
        // Runs for both branches: after a rename the source is gone and this is skipped; after a
        // copy or an emptied folder the source is deleted, and a failed delete aborts the move.
        if (from.exists() && !from.delete()) throw new IOException("Cannot remove " + from);
    }

    private void report(Runnable event) {
        HandlerUtil.post(() -> {
            synchronized (StorageHelper.this) {
                // Checked inside the lock when the event runs, so after destroy no queued event
                // reaches a listener.
                if (listener != null) event.run();
            }
        });
    }

    /** Stops telling the listener; a move under way is finished. */
    public synchronized void destroy() {
        listener = null;
    }
}
