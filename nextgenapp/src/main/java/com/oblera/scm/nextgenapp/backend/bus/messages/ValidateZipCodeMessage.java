/*
 * Carries either a VolleyError or a RegionPathApiModel from zip code validation; each constructor
 * sets one field and leaves the other null.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.models.RegionPathApiModel;

public class ValidateZipCodeMessage implements Message {

    private com.android.volley.VolleyError error;
    private RegionPathApiModel model;

    public ValidateZipCodeMessage(VolleyError error) {
        this.error = error;
    }

    public ValidateZipCodeMessage(RegionPathApiModel model) {
        this.model = model;
    }

    /**
     * True only when error is non-null, so a message built from a model, or from a null error,
     * reads as no error.
     */
    public boolean isError() {
        return error == null ? false : true;
    }

    public RegionPathApiModel getModel() {
        return model;
    }

    public VolleyError getError() {
        return error;
    }
}
