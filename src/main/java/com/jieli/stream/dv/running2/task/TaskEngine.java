package com.jieli.stream.dv.running2.task;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs background work one task after the other. After stop() the next submit starts afresh.
 */
public enum TaskEngine {
    INSTANCE;

    private ExecutorService executor;

    public synchronized void submit(Runnable task) {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor();
        }
        executor.execute(task);
    }

    public synchronized void stop() {
        if (executor != null) {
            executor.shutdown();
            executor = null;
        }
    }
}
