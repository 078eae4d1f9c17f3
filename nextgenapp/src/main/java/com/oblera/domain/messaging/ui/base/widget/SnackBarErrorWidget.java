/*
 * Shows messages as long Snackbars anchored to a fragment's root view, optionally with an undo
 * action. Every public method ends in internalShowSnackBar, and both guarded overloads first
 * require the fragment to be present, not detached, attached to an activity and holding a view;
 * otherwise the message is silently dropped. showError passes a UiError's message resource id with
 * no undo.
 */
package com.oblera.domain.messaging.ui.base.widget;

import android.support.annotation.NonNull;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.view.View;

import com.oblera.baseui.error.UiError;
import com.oblera.baseui.error.ui.ErrorWidget;
import com.oblera.domain.messaging.ui.R;
import com.oblera.domain.messaging.ui.conversation.renderers.ColorProviderWrapper;
import com.oblera.domain.messaging.ui.presenters.InboxPresenter;

public class SnackBarErrorWidget implements ErrorWidget {
    private Fragment fragment;
    @NonNull
    private final ColorProviderWrapper colorProviderWrapper;


    public SnackBarErrorWidget(Fragment fragment) {
        this.fragment = fragment;
        colorProviderWrapper = new ColorProviderWrapper();
    }

    public void showSnackBar(int message) {
        showSnackBar(message, false, null);
    }

    public void showSnackBar(final int message, final boolean showUndo, final InboxPresenter.UndoAction undoAction) {
        // The view is the Snackbar's anchor and the activity resolves the undo colours, so both
        // are checked before going on.
        if (fragment != null && !fragment.isDetached() && fragment.getActivity() != null && fragment.getView() != null)
            internalShowSnackBar(fragment.getString(message), showUndo, undoAction);
    }

    public void showSnackBar(final String message, final boolean showUndo, final InboxPresenter.UndoAction undoAction) {
        if (fragment != null && !fragment.isDetached() && fragment.getActivity() != null && fragment.getView() != null)
            internalShowSnackBar(message, showUndo, undoAction);
    }

    private void internalShowSnackBar(String message, boolean showUndo, final InboxPresenter.UndoAction undoAction) {
        Snackbar snackbar = Snackbar.make(fragment.getView(), message, Snackbar.LENGTH_LONG);

        // With showUndo true, undoAction is required, since tapping the action calls it directly;
        // the grey background and action colour are set only in this case.
        if (showUndo) {
            snackbar.setAction(R.string.mc_undo_action, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    undoAction.execute();
                }
            });
            snackbar.getView().setBackgroundColor(colorProviderWrapper.getColor(fragment.getActivity(), R.color.mc_steel_grey));
            snackbar.setActionTextColor(colorProviderWrapper.getColor(fragment.getActivity(), R.color.mc_undo_color));
        }
        snackbar.show();
    }

    @Override
    public void showError(UiError error) {
        showSnackBar(error.getErrorMessageId(), false, null);
    }
}
