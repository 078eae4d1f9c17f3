/*
 * Fills the body of a CustomDialogFragment with a progress bar and an optional message, then posts
 * a task on the Handler that adds an abort button after the provider's delay. The provider is
 * looked up on each view creation, parent fragment first and then the activity. Without one, the
 * dialog keeps the base layout and schedules nothing. onDestroyView removes the pending task, so
 * the button is never added to a view that is gone. Clicking the abort button calls the provider's
 * listener, if any, before dismissing with state loss allowed.
 */
package com.oblera.scm.nextgenapp.ui.fragments.dialogs;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.oblera.scm.nextgenapp.R;

/**
 * Shown while an operation (sending an ad, signing in) runs: a spinner with the title and text its
 * provider gives (the fragment or activity that shows it), and after the provider's delay an
 * abort button that tells the provider's listener and closes the dialog.
 */
public class HaltingOperationDialog extends CustomDialogFragment {

    public static final String TAG = HaltingOperationDialog.class.getSimpleName();

    public interface OnAbortListener {
        void onAbortOperation();
    }

    /**
     * What the dialog shows; resource ids, -1 for none.
     */
    public interface HaltingOperationDialogProvider {
        int getHaltingDialogTitle();

        int getHaltingDialogMessage();

        int getHaltingDialogButton();

        /**
         * Delay in milliseconds before the abort button appears, as passed to Handler.postDelayed.
         */
        int getHaltingDialogTime();

        OnAbortListener getHaltingDialogListener();
    }

    /**
     * Built with the no-argument constructor, so it is bound to the looper of the thread that
     * creates the fragment, and showAbort runs there.
     */
    private final Handler handler = new Handler();

    /**
     * Kept so onDestroyView can cancel the pending post; replaced on each onViewCreated.
     */
    private Runnable showAbort;

    public static HaltingOperationDialog newInstance() {
        return new HaltingOperationDialog();
    }

    private HaltingOperationDialogProvider getProvider() {
        if (getParentFragment() instanceof HaltingOperationDialogProvider) {
            return (HaltingOperationDialogProvider) getParentFragment();
        }
        if (getActivity() instanceof HaltingOperationDialogProvider) {
            return (HaltingOperationDialogProvider) getActivity();
        }
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        final HaltingOperationDialogProvider provider = getProvider();
        if (provider == null) {
            return;
        }
        // Only positive ids count as set, so -1 or 0 leave the base title in place.
        if (provider.getHaltingDialogTitle() > 0) {
            setTitle(provider.getHaltingDialogTitle());
        }
        ViewGroup body = (ViewGroup) view.findViewById(R.id.dialog_body);
        body.removeAllViews();
        body.addView(new ProgressBar(getActivity()));
        if (provider.getHaltingDialogMessage() > 0) {
            TextView message = new TextView(getActivity());
            message.setText(provider.getHaltingDialogMessage());
            body.addView(message);
        }
        final ViewGroup buttons = (ViewGroup) view.findViewById(R.id.dialog_buttons);
        showAbort = new Runnable() {
            @Override
            public void run() {
                Button abort = new Button(getActivity());
                if (provider.getHaltingDialogButton() > 0) {
                    abort.setText(provider.getHaltingDialogButton());
                }
                abort.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Asked for at click time rather than when the view was built, so a
                        // listener the provider changes later is still the one called.
                        OnAbortListener listener = provider.getHaltingDialogListener();
                        if (listener != null) {
                            listener.onAbortOperation();
                        }
                        requestDismiss();
                    }
                });
                buttons.addView(abort);
            }
        };
        handler.postDelayed(showAbort, provider.getHaltingDialogTime());
    }

    @Override
    public void onDestroyView() {
        handler.removeCallbacks(showAbort);
        super.onDestroyView();
    }

    /**
     * Closes the dialog, also when the screen is being saved.
     */
    public void requestDismiss() {
        dismissAllowingStateLoss();
    }
}
