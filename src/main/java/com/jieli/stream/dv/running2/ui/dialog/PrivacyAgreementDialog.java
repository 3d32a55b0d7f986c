package com.jieli.stream.dv.running2.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.jieli.stream.dv.running2.util.PreferencesHelper;
import com.obrerix.jh_camera.R;

/**
 * Asks the user to accept the user agreement and privacy policy. Accepting stores
 * has_agreed_with_agreement and starts the screen again, which then goes on; refusing closes it.
 */
public class PrivacyAgreementDialog extends DialogFragment {
    public static final String KEY_HAS_AGREED = "has_agreed_with_agreement";

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        setCancelable(false);
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.jieli_privacy_title)
                .setMessage(R.string.jieli_privacy_message)
                .setPositiveButton(R.string.jieli_privacy_agree, (dialog, which) -> {
                    Activity activity = requireActivity();
                    PreferencesHelper.putBooleanValue(activity, KEY_HAS_AGREED, true);
                    activity.recreate();
                })
                .setNegativeButton(R.string.jieli_privacy_disagree, (dialog, which) -> requireActivity().finish())
                .create();
    }
}
