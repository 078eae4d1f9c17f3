/*
 * Generic bus message for a network call's outcome. It holds a Volley error and a parsed response
 * of type D, both read and set through plain accessors. Subclasses only fix the response type.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages.network;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.models.DataModel;

public abstract class ApiResponseBusMessage<D extends DataModel> {

    protected VolleyError mVolleyError;
    protected D mResponse;

    public VolleyError getError() {
        return mVolleyError;
    }

    public void setError(VolleyError error) {
        this.mVolleyError = error;
    }

    public D getResponse() {
        return mResponse;
    }

    public void setResponse(D response) {
        this.mResponse = response;
    }
}
