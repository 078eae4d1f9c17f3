/*
 * Shows a redirect message dialog and forwards every answer to the hosting activity. The message
 * and blocking flag travel in the fragment's arguments, so they are restored when the fragment is
 * recreated. The activity must implement DialogContainer, or attaching throws. A blocking dialog
 * has only a positive button and cannot be dismissed by back press or outside touch. A
 * non-blocking dialog adds a negative button, and cancelling it counts as a negative answer.
 */
package com.oblera.scm.nextgenapp.listing.presentation;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;

import com.oblera.scm.nextgenapp.R;

public class RocketRedirectDialog extends DialogFragment {
    public static final String TAG = RocketRedirectDialog.class.getSimpleName();
    private static final String MESSAGE = "MESSAGE";
    private static final String BLOCKING = "BLOCKING";
    private DialogContainer container;
    private String message;
    private boolean isBlocking;

    /**
     * Values go into the arguments bundle rather than fields, because the framework recreates
     * fragments through the no-argument constructor and restores only the arguments.
     */
    public static RocketRedirectDialog newInstance(String message, boolean blocking) {
        final Bundle args = new Bundle();
        args.putString(MESSAGE, message);
        args.putBoolean(BLOCKING, blocking);
        final RocketRedirectDialog fragment = new RocketRedirectDialog();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Only the activity is checked, not a parent fragment, so a host fragment implementing the
        // interface is rejected.
        if (getActivity() instanceof DialogContainer) {
            this.container = ((DialogContainer) getActivity());
        } else {
            throw new RuntimeException("Activity must implement DialogContainer");
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() returns null if the fragment was created without newInstance, and this
        // line would then throw.
        message = getArguments().getString(MESSAGE);
        isBlocking = getArguments().getBoolean(BLOCKING);

    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        AlertDialog.Builder alert = new AlertDialog.Builder(getActivity());

        alert.setMessage(message)
                .setPositiveButton(R.string.rocket_redirect_dialog_positive, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        container.onPositiveRedirectionClick();
                    }
                });
        if (!isBlocking) {
            alert.setNegativeButton(R.string.rocket_redirect_dialog_negative, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    container.onNegativeRedirectionClick();
                }
            });
        }
        // Disables cancelling through the back button when blocking.
        setCancelable(!isBlocking);
        AlertDialog alertDialog = alert.create();
        // Set on the built dialog as well, so an outside tap cannot dismiss a blocking dialog
        // either.
        alertDialog.setCanceledOnTouchOutside(!isBlocking);
        return alertDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Reached only when the dialog is cancellable, so in practice only for non-blocking
        // dialogs, where back press or an outside tap is treated as the negative button.
        container.onNegativeRedirectionClick();
    }

    public interface DialogContainer {
        void onNegativeRedirectionClick();

        void onPositiveRedirectionClick();
    }
}
