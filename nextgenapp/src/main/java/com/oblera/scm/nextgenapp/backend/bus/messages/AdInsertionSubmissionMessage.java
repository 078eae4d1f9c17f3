/*
 * Carries either the insertion reply or the Volley error, never both, since each constructor sets
 * one field and nulls the other.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.models.InsertAdReplyApiModel;

/**
 * The outcome of sending an ad: the server's answer, or the error.
 */
public class AdInsertionSubmissionMessage implements Message {

    private final InsertAdReplyApiModel model;
    private final VolleyError error;

    public AdInsertionSubmissionMessage(InsertAdReplyApiModel model) {
        this.model = model;
        this.error = null;
    }

    public AdInsertionSubmissionMessage(VolleyError error) {
        this.model = null;
        this.error = error;
    }

    /**
     * Only error is checked, so a message built with a null error reports no error and still has a
     * null model; test isError before calling getModel.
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
