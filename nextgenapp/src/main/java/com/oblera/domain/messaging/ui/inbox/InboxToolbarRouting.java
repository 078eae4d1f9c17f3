/*
 * Declares the lookups the inbox screen needs: its normal toolbar, plus the toolbar, menu, plural
 * title, close icon and delete item id used while rows are bulk selected.
 */
package com.oblera.domain.messaging.ui.inbox;

import android.app.Activity;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.MenuRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.PluralsRes;
import android.support.v7.widget.Toolbar;
import android.view.View;

/**
 * Supplies the inbox screen's {@link Toolbar}s and the resources used for
 * bulk selection.
 */
public interface InboxToolbarRouting {

    /**
     * May return null when no normal toolbar exists in the given root view.
     */
    @Nullable
    Toolbar provideToolbar(@NonNull final Activity parentActivity, @NonNull final View rootView);

    @MenuRes
    int provideBulkSelectionMenu();

    @NonNull
    Toolbar provideBulkSelectionToolbar(@NonNull final Activity parentActivity, @NonNull final View rootView);

    @PluralsRes
    int provideBulkSelectionToolbarTitle();

    @DrawableRes
    int provideDeactivateBulkSelectionIcon();

    @IdRes
    int provideDeleteItemId();
}
