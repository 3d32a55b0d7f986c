/*
 * A DialogFragment that Builder fills by writing straight into a new instance's fields; create
 * returns that instance. onCreateView builds the view from those fields. The title hides when
 * empty, each button shows only when its text is not null, and the separator lines depend on which
 * buttons show. updateMessage can change the text while the view exists, because the binding is
 * kept until onDestroyView clears it.
 */
package com.jieli.stream.dv.running2.ui.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.obrerix.jh_camera.databinding.NotifyDialogBinding;

/**
 * A message with up to three buttons (negative left, neutral middle, positive right) or a
 * progress bar. A button runs its listener and closes the dialog.
 */
public class NotifyDialog extends DialogFragment {
    private String title;
    private String message;
    private String negativeText, neutralText, positiveText;
    private View.OnClickListener negativeListener, neutralListener, positiveListener;
    private boolean showProgressBar;
    private DialogInterface.OnCancelListener cancelListener;
    /**
     * Set only between onCreateView and onDestroyView. updateMessage checks it, so a message set
     * outside that window is stored for the next view.
     */
    private NotifyDialogBinding binding;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NotifyDialogBinding.inflate(inflater, container, false);
        binding.tvTitle.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
        binding.tvTitle.setText(title);
        binding.tvContent.setText(message);
        binding.progressBar.setVisibility(showProgressBar ? View.VISIBLE : View.GONE);
        // The layout's horizontal bar and check box are always hidden in this dialog.
        binding.progressBarHorizon.setVisibility(View.GONE);
        binding.checkbox.setVisibility(View.GONE);
        boolean left = bindButton(binding.tvLeft, negativeText, negativeListener);
        boolean middle = bindButton(binding.tvMiddle, neutralText, neutralListener);
        boolean right = bindButton(binding.tvRight, positiveText, positiveListener);
        // The line above the buttons shows when any button shows; the divider shows only when the
        // left button sits beside another. For example, negative plus positive shows both, while a
        // lone positive shows the line without the divider.
        binding.lineId.setVisibility(left || middle || right ? View.VISIBLE : View.GONE);
        binding.dividerId.setVisibility(left && (middle || right) ? View.VISIBLE : View.GONE);
        return binding.getRoot();
    }

    private boolean bindButton(Button button, String text, View.OnClickListener listener) {
        // Only null hides the button; an empty string still shows an empty button.
        if (text == null) {
            button.setVisibility(View.GONE);
            return false;
        }
        button.setVisibility(View.VISIBLE);
        button.setText(text);
        button.setOnClickListener(v -> {
            if (listener != null) listener.onClick(v);
            // The isAdded check skips dismissing when the fragment is no longer attached.
            // dismissAllowingStateLoss lets the click close the dialog even after the host has
            // saved its state.
            if (isAdded()) dismissAllowingStateLoss();
        });
        return true;
    }

    public boolean isShowing() {
        // False before the dialog is created and after it is gone.
        return getDialog() != null && getDialog().isShowing();
    }

    public void updateMessage(String message) {
        this.message = message;
        if (binding != null) {
            binding.tvContent.setText(message);
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        // DialogFragment calls this on a cancel such as back or a touch outside, not when a button
        // dismisses the dialog.
        super.onCancel(dialog);
        if (cancelListener != null) {
            cancelListener.onCancel(dialog);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binding = null;
    }

    public static class Builder {
        private final Context context;
        /**
         * Every setter writes into this one instance, so calling create twice returns the same
         * dialog.
         */
        private final NotifyDialog dialog = new NotifyDialog();

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setMessage(String message) {
            dialog.message = message;
            return this;
        }

        public Builder setNegativeButton(String text, View.OnClickListener listener) {
            dialog.negativeText = text;
            dialog.negativeListener = listener;
            return this;
        }

        /**
         * The string-resource variants look the text up through the builder's context.
         */
        public Builder setNegativeButton(int textId, View.OnClickListener listener) {
            return setNegativeButton(context.getString(textId), listener);
        }

        public Builder setNeutralButton(int textId, View.OnClickListener listener) {
            dialog.neutralText = context.getString(textId);
            dialog.neutralListener = listener;
            return this;
        }

        public Builder setPositiveButton(String text, View.OnClickListener listener) {
            dialog.positiveText = text;
            dialog.positiveListener = listener;
            return this;
        }

        public Builder setPositiveButton(int textId, View.OnClickListener listener) {
            return setPositiveButton(context.getString(textId), listener);
        }

        public Builder enableProgressBar(boolean enable) {
            dialog.showProgressBar = enable;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            // Passed straight to DialogFragment, so it applies once the dialog is shown.
            dialog.setCancelable(cancelable);
            return this;
        }

        public Builder setCancelListener(DialogInterface.OnCancelListener listener) {
            dialog.cancelListener = listener;
            return this;
        }

        public NotifyDialog create() {
            return dialog;
        }
    }
}
