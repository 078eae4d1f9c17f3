/*
 * Tells the messaging inbox which toolbar to use by looking up the app's own toolbar in the given
 * view.
 */
package com.oblera.scm.nextgenapp.messaging.configuration;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.oblera.domain.messaging.ui.inbox.MessagingInboxToolbarRouting;
import com.oblera.scm.nextgenapp.R;

public class NgaInboxToolbarRouting extends MessagingInboxToolbarRouting {

    @Nullable @Override
    public Toolbar provideToolbar(@NonNull Activity activity, @NonNull View view) {
        // May return null if the view has no toolbar with this id, as the Nullable return type
        // allows.
        return (Toolbar) view.findViewById(R.id.toolbar);
    }
}
