package com.obrerix.jh_camera.utils;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.obrerix.jh_camera.R;

/**
 * The loading dialog the screens show while a request runs: a spinner over a tip text.
 */
public class LoadDialogUtils {

    /**
     * Shows a loading dialog with the given tip and returns it. The user cannot cancel it; the
     * screen closes it with closeDialog when its request ends.
     */
    public static Dialog createLoadingDialog(Context context, String tip) {
        View view = LayoutInflater.from(context).inflate(R.layout.load_dialog, null);
        TextView tipText = view.findViewById(R.id.load_dialog_tip);
        tipText.setText(tip);
        Dialog dialog = new Dialog(context);
        dialog.setCancelable(false);
        dialog.setContentView(view);
        dialog.show();
        return dialog;
    }

    /**
     * Replaces the tip of a dialog made by createLoadingDialog. The text is set on the dialog's
     * own thread, so callers on a network thread may use it too.
     */
    public static void changeTip(Dialog dialog, final String tip) {
        if (dialog == null) {
            return;
        }
        final TextView tipText = dialog.findViewById(R.id.load_dialog_tip);
        if (tipText != null) {
            tipText.post(new Runnable() {
                @Override
                public void run() {
                    tipText.setText(tip);
                }
            });
        }
    }

    /**
     * Closes the dialog if it is showing; null is allowed. Dialog.dismiss itself moves to the
     * dialog's thread, so this may be called from any thread.
     */
    public static void closeDialog(Dialog dialog) {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
