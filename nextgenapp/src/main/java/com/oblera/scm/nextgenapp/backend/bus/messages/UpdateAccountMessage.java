/*
 * Reports an account update either as a VolleyError or as an AccountUpdateReply; only the reply
 * constructor sets success to true.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.models.AccountUpdateReply;

public class UpdateAccountMessage implements Message {
    private AccountUpdateReply model;
    public VolleyError error;
    /**
     * Defaults to false, so a message built from a VolleyError reports failure even when that
     * error is null.
     */
    public boolean success = false;

    public UpdateAccountMessage(VolleyError error) {
        this.error = error;
    }

    public UpdateAccountMessage(AccountUpdateReply model) {
        this.success = true;
        this.model = model;
    }

    public boolean isSuccess() {
        return success;
    }

    public AccountUpdateReply getModel() {
        return model;
    }

    public VolleyError getError() {
        return error;
    }
}
