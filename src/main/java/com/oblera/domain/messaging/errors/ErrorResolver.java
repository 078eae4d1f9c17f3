/*
 * Shared error classification for messaging screens. Subclasses implement displayError and use
 * these checks, which look at the exception's cause for Retrofit error kinds, HTTP status codes,
 * or a login or permission exception.
 */
package com.oblera.domain.messaging.errors;

import android.util.Log;

import com.oblera.baseui.BasePresenter;
import com.oblera.crossdomain.exceptions.LoginRequiredException;
import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.R;
import com.oblera.domain.messaging.attachment.MissingPermissionException;

import retrofit.RetrofitError;

public abstract class ErrorResolver<UI extends BasePresenter.Ui> {
    public static final String TAG = ConversationErrorResolver.class.getSimpleName();

    public boolean isConnectivityError(MessagingException messagingException) {
        return isConnectivityError(messagingException.getCause());
    }

    /**
     * HTTP and NETWORK kinds count as connectivity errors, and other kinds or null return false.
     * An HTTP 500 therefore counts here but is not a login error.
     */
    public boolean isConnectivityError(Throwable e) {
        return e instanceof RetrofitError && (
                ((RetrofitError) e).getKind() == RetrofitError.Kind.HTTP ||
                        ((RetrofitError) e).getKind() == RetrofitError.Kind.NETWORK
        );
    }

    public boolean isLoginError(MessagingException messagingException) {
        return isLoginError(messagingException.getCause());
    }

    /**
     * True for an HTTP RetrofitError whose response status is 401 or 403, or for any
     * LoginRequiredException. An HTTP error with no response is not a login error.
     */
    public boolean isLoginError(Throwable throwable) {
        return (throwable instanceof RetrofitError && ((RetrofitError) throwable).getKind() == RetrofitError.Kind.HTTP && ((RetrofitError) throwable).getResponse() != null
                && (((RetrofitError) throwable).getResponse().getStatus() == 403 || ((RetrofitError) throwable).getResponse().getStatus() == 401))
                || throwable instanceof LoginRequiredException;
    }

    public abstract void displayError(MessagingException messagingException, UI ui);

    /**
     * A MissingPermissionException cause selects the write-permission message; every other cause
     * falls back to the generic message.
     */
    public int getStringResource(MessagingException messagingException) {
        Log.d(TAG, "getStringResource: ", messagingException);
        return messagingException.getCause() instanceof MissingPermissionException ?
                R.string.mc_missing_write_permissions : R.string.mc_generic_error_message;
    }
}
