/*
 * Answers each inbox toolbar lookup with a fixed resource from the messaging UI module, and finds
 * both toolbars by view id inside the root view passed in.
 */
package com.oblera.domain.messaging.ui.inbox;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.oblera.domain.messaging.ui.R;

public class MessagingInboxToolbarRouting implements InboxToolbarRouting {

    /**
     * Holds no state, so each call yields a separate but equivalent instance.
     */
    public static MessagingInboxToolbarRouting create() {
        return new MessagingInboxToolbarRouting();
    }

    @Override
    @PluralsRes
    public int provideBulkSelectionToolbarTitle() {
        return R.plurals.mc_inbox_selected_action_bar;
    }

    @Nullable
    @Override
    public Toolbar provideToolbar(@NonNull Activity parentActivity, @NonNull View rootView) {
        // findViewById returns null when the layout lacks this id, which the nullable contract
        // allows.
        return (Toolbar) rootView.findViewById(R.id.mc_inbox_toolbar);
    }

    @NonNull
    @Override
    public Toolbar provideBulkSelectionToolbar(@NonNull Activity parentActivity, @NonNull View rootView) {
        // Unlike the normal toolbar, this one is declared non-null, so the root layout must
        // contain this id.
        return (Toolbar) rootView.findViewById(R.id.mc_inbox_extra_toolbar);
    }

    @DrawableRes
    @Override
    public int provideDeactivateBulkSelectionIcon() {
        return R.drawable.ic_close;
    }

    @MenuRes
    @Override
    public int provideBulkSelectionMenu() {
        return R.menu.mc_inbox_bulk_mode_menu;
    }

    @Override
    public int provideDeleteItemId() {
        return R.id.mc_inbox_execute_bulk_delete;
    }
}
