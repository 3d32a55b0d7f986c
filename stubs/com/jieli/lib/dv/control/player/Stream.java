package com.jieli.lib.dv.control.player;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Stand-in for the JieLi DV SDK: a stream of frames from the device and its listeners.
 */
public abstract class Stream {
    public static final int STATE_CREATED = 1;
    /** The first frame came in. */
    public static final int STATE_RECEIVING = 2;
    public static final int STATE_CLOSED = 5;

    public static final int TYPE_AUDIO = 1;
    public static final int TYPE_JPEG = 2;

    final List<OnRealTimeListener> listeners = new CopyOnWriteArrayList<>();

    public void registerStreamListener(OnRealTimeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterStreamListener(OnRealTimeListener listener) {
        listeners.remove(listener);
    }

    void dispatchState(int state) {
        for (OnRealTimeListener listener : listeners) {
            listener.onStateChanged(state);
        }
    }
}
