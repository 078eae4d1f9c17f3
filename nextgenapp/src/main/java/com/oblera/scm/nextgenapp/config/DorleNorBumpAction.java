/*
 * Shows a DorleNorBumpDialog for the given ad and then posts a CLICK_PREMIUM_BUMP event on the
 * app-wide message bus. The overload that also takes a package id does nothing.
 */
package com.oblera.scm.nextgenapp.config;

import android.support.v4.app.FragmentActivity;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.EventBuilder;
import com.oblera.scm.nextgenapp.models.submodels.Ad;
import com.oblera.scm.nextgenapp.tracking.EventType;
import com.oblera.scm.nextgenapp.ui.fragments.dialogs.DorleNorBumpDialog;

public class DorleNorBumpAction implements BumpAction {

    @Override
    public void onBump(FragmentActivity activity, Ad ad) {
        DorleNorBumpDialog dialog = DorleNorBumpDialog.newInstance(ad);
        // The fragment manager registers the dialog under the tag "dialog".
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        M.getMessageBus().post(new EventBuilder()
                .setEventType(EventType.CLICK_PREMIUM_BUMP)
                .build());
    }

    @Override
    public void onBump(FragmentActivity activity, Ad ad, String packageId) {
    }
}
