/*
 * Reads and writes the app's settings in one private SharedPreferences file; each write helper
 * opens an editor, sets or removes one key and applies it.
 */
package com.jieli.stream.dv.running2.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The JieLi device settings the app keeps (device address and Wi-Fi, user choices).
 */
public final class PreferencesHelper {
    private static final String PREFERENCES_NAME = "jieli_dv_settings";

    public static SharedPreferences getSharedPreferences(Context context) {
        // MODE_PRIVATE keeps the file to this app, and every helper goes through here, so all of
        // them share one file name.
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    public static void putBooleanValue(Context context, String key, boolean value) {
        // apply() updates the in-memory values at once and writes to disk in the background
        // without reporting a failure.
        getSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public static void putStringValue(Context context, String key, String value) {
        getSharedPreferences(context).edit().putString(key, value).apply();
    }

    public static void remove(Context context, String key) {
        getSharedPreferences(context).edit().remove(key).apply();
    }
}
