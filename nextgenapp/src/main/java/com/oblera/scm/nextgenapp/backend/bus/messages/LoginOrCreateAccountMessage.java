/*
 * Bus message carrying either a sign-in model or a Volley error, set by whichever constructor is
 * used; the other field stays null.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.models.SignInApiModel;

public class LoginOrCreateAccountMessage implements Message {

    private SignInApiModel mModel;
    private VolleyError mVolleyError;

    public LoginOrCreateAccountMessage(VolleyError volleyError) {
        this.mVolleyError = volleyError;
    }

    public LoginOrCreateAccountMessage(SignInApiModel model) {
        this.mModel = model;
    }

    public VolleyError getVolleyError() {
        return mVolleyError;
    }

    public SignInApiModel getModel() {
        return mModel;
    }

    /**
     * Judges the outcome by the error alone, so a message built with a null error counts as
     * success.
     */
    public boolean isError() {
        return mVolleyError != null;
    }

}
