package com.jieli.stream.dv.running2.device.cmd;

import com.jieli.lib.dv.control.json.bean.CmdInfo;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands everything the device reports to the registered observers, in the order they registered.
 * An observer registered twice hears each report once.
 */
public final class CommandBus {
    private static final CommandBus sInstance = new CommandBus();
    private final List<IObserver<CmdInfo>> observers = new CopyOnWriteArrayList<>();

    public static CommandBus getInstance() {
        return sInstance;
    }

    public void register(IObserver<CmdInfo> observer) {
        if (observer != null && !observers.contains(observer)) {
            observers.add(observer);
        }
    }

    public void unregister(IObserver<CmdInfo> observer) {
        observers.remove(observer);
    }

    public void dispatch(CmdInfo info) {
        for (IObserver<CmdInfo> observer : observers) {
            observer.onCommand(info);
        }
    }
}
