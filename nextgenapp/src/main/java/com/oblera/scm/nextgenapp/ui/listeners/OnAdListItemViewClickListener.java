/*
 * Click listener set up through its public fields before use. On click it posts an
 * AdDetailsMessage with the model, activity, false, the negation of action, and index to the bus
 * from M.getMessageBus().
 */
package com.oblera.scm.nextgenapp.ui.listeners;

import android.app.Activity;
import android.view.View;

import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.AdDetailsMessage;
import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;

public class OnAdListItemViewClickListener implements View.OnClickListener{
    public Activity activity;
    public boolean action;
    public int index;
    public AdDetailsApiModel adDetailsApiModel;

    @Override
    public void onClick(View v) {
        M.getMessageBus().post(new AdDetailsMessage(adDetailsApiModel, activity, false, !action, index));
    }
}
