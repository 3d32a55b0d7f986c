package com.obrerix.jh_camera.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;

import java.util.Locale;

/**
 * Applies the chosen language to the app's resources.
 */
public class LanguageUtil {

    /**
     * Stores the language and restarts the app at cls in a new task, so every screen is created
     * again in that language.
     */
    public static void switchLanguage(String language, Activity activity, Class<?> cls) {
        LanguageSp.setLanguage(activity, language);
        Intent intent = new Intent(activity, cls);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * A context whose resources use the stored language.
     */
    public static Context attachBaseContext(Context context) {
        Locale locale = new Locale(LanguageSp.getLanguage(context));
        Locale.setDefault(locale);
        Configuration configuration = new Configuration(context.getResources().getConfiguration());
        configuration.setLocale(locale);
        return context.createConfigurationContext(configuration);
    }
}
