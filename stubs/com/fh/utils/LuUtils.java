/*
 * Stateless helpers: a check that is true when the permission is not granted, a two-button dialog
 * whose OK button calls back, and an opener for this app's settings page.
 */
package com.fh.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

/**
 * Stand-in for the FH SDK's helpers (the SDK is not to be had): permission check, a confirm
 * dialog and the app's system settings page.
 */
public class LuUtils {

    public interface LuConfirmDialogInterface {
        void didClickedOK();
    }

    public static boolean lacksPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED;
    }

    public static void showConfirmDialog(Context context, String title, String message, String cancel, String ok,
                                         final LuConfirmDialogInterface confirm) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancel, null)
                .setPositiveButton(ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        confirm.didClickedOK();
                    }
                })
                .show();
    }

    public static void toSelfSetting(Context context) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
