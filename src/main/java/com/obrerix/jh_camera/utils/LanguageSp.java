package com.obrerix.jh_camera.utils;

import android.content.Context;

import java.util.Locale;

/**
 * The language the user chose (en, zh, it or th), stored under Constants.KLANGUAGEKEY. Until one is
 * chosen it is the system's language.
 */
public class LanguageSp {

    public static String getLanguage(Context context) {
        return (String) SharedPreferencesUtils.getParam(context, Constants.KLANGUAGEKEY,
                Locale.getDefault().getLanguage());
    }

    public static void setLanguage(Context context, String language) {
        SharedPreferencesUtils.setParam(context, Constants.KLANGUAGEKEY, language);
    }
}
