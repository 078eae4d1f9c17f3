/*
 * Bus message that bundles ad details with an Activity, two flags and an index. Every value is
 * fixed by the constructor and read back through getters, and the class gives no meaning to the
 * flags or the index itself.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.oblera.scm.nextgenapp.models.AdDetailsApiModel;

public class AdDetailsMessage implements Message {

    private AdDetailsApiModel adDetailsApiModel;
    private android.app.Activity activity;
    private boolean isMenuOption;
    private boolean action;
    private int index;

    /**
     * Arguments are stored as given, with no null checks or copying, so the model and the Activity
     * are the sender's own objects.
     */
    public AdDetailsMessage(AdDetailsApiModel adDetailsApiModel, android.app.Activity activity, boolean isMenuOption, boolean action, int index) {
        this.adDetailsApiModel = adDetailsApiModel;
        this.activity = activity;
        this.isMenuOption = isMenuOption;
        this.action = action;
        this.index = index;
    }

    public AdDetailsApiModel getAdDetailsApiModel() {
        return adDetailsApiModel;
    }

    public android.app.Activity getActivity() {
        return activity;
    }

    public boolean isMenuOption() {
        return isMenuOption;
    }

    public boolean isAction() {
        return action;
    }

    public int getIndex() {
        return index;
    }
}
