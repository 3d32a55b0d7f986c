package com.jieli.stream.dv.running2.tool;

import com.jieli.stream.dv.running2.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The JieLi screens that are open, oldest first (BaseActivity adds and removes itself).
 */
public final class ActivityManager {
    private static final ActivityManager sInstance = new ActivityManager();
    private final List<BaseActivity> activities = new ArrayList<>();

    public static ActivityManager getInstance() {
        return sInstance;
    }

    public void pushActivity(BaseActivity activity) {
        activities.add(activity);
    }

    public void popActivity(BaseActivity activity) {
        activities.remove(activity);
    }

    public BaseActivity getTopActivity() {
        return activities.isEmpty() ? null : activities.get(activities.size() - 1);
    }

    /** Finishes every screen. */
    public void popAllActivity() {
        for (BaseActivity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    /** Finishes every screen but the first, the main one. */
    public void popActivityOnlyMain() {
        while (activities.size() > 1) {
            activities.remove(activities.size() - 1).finish();
        }
    }
}
