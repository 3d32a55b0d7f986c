package com.jieli.stream.dv.running2.device.cmd;

/**
 * Receives what the device reports, through {@link CommandBus}.
 */
public interface IObserver<T> {
    void onCommand(T info);
}
