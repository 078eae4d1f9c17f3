/*
 * Bus message holding either a reply model or a Volley error, depending on which constructor built
 * it. Subscribers check isError before reading either field.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.models.InsertAdReplyApiModel;

public class AdInsertionVerificationMessage implements Message {

    private InsertAdReplyApiModel model;
    private VolleyError error;

    public AdInsertionVerificationMessage(InsertAdReplyApiModel model) {
        this.model = model;
    }

    public AdInsertionVerificationMessage(VolleyError error) {
        this.error = error;
    }

    /**
     * A message built with a null error has neither field set and reports no error.
     */
    public boolean isError() {
        return error != null;
    }

    public InsertAdReplyApiModel getModel() {
        return model;
    }

    public VolleyError getError() {
        return error;
    }
}
