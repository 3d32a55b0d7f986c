/*
 * Thin wrappers over the AndroidX permission calls: one checks a single permission at the moment
 * of the call, the other asks the user for a whole list at once.
 */
package com.jieli.stream.dv.running2.util;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.List;

public final class PermissionHelper {

    public static boolean checkIfGranted(Context context, String permission) {
        // Only PERMISSION_GRANTED counts, so a denied permission gives false.
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** The answer comes to the activity's onRequestPermissionsResult with requestCode. */
    public static void request(Activity activity, List<String> permissions, int requestCode) {
        // The compat call takes an array, and toArray with a zero-length array lets the list size
        // the result.
        ActivityCompat.requestPermissions(activity, permissions.toArray(new String[0]), requestCode);
    }
}
