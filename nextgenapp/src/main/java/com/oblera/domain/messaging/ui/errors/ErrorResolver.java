/*
 * Base for screen-specific resolvers that turn a failure into a UI reaction. The Throwable entry
 * point turns any error into a MessagingException and passes it to the abstract overload, which
 * uses the predicates here to choose a reaction. Login and connectivity checks test the
 * exception's cause, while the file check tests the exception's own type.
 */
package com.oblera.domain.messaging.ui.errors;

import android.support.annotation.NonNull;

import com.oblera.baseui.BasePresenter;
import com.oblera.crossdomain.exceptions.LoginRequiredException;
import com.oblera.domain.messaging.MessagingException;
import com.oblera.domain.messaging.attachment.MissingPermissionException;
import com.oblera.domain.messaging.exceptions.FileNotSupportedException;
import com.oblera.domain.messaging.exceptions.ServerException;
import com.oblera.domain.messaging.ui.R;

import retrofit2.HttpException;

import java.net.HttpURLConnection;

public abstract class ErrorResolver<UI extends BasePresenter.Ui> {

    @SuppressWarnings("RedundantCast") //Android studio helps, but compilation requires this cast.
    public void displayError(@NonNull Throwable throwable, @NonNull UI ui) {
        // The cast selects the abstract MessagingException overload; without it the call would
        // resolve back to this Throwable method and recurse without end.
        if (throwable instanceof MessagingException) {
            displayError((MessagingException) throwable, ui);
        } else {
            displayError(new MessagingException(throwable), ui);
        }
    }

    public abstract void displayError(@NonNull MessagingException messagingException, @NonNull UI ui);

    public int getStringResource(MessagingException messagingException) {
        // Only a missing-permission cause gets its own text; any other cause, including null,
        // gives the generic message.
        if (messagingException.getCause() instanceof MissingPermissionException) {
            return R.string.mc_missing_write_permissions;
        }
        return R.string.mc_generic_error_message;
    }

    public boolean isConnectivityError(@NonNull MessagingException messagingException) {
        return isConnectivityError(messagingException.getCause());
    }

    public boolean isConnectivityError(@NonNull Throwable throwable) {
        return (throwable instanceof ServerException);
    }

    public boolean isLoginError(@NonNull MessagingException messagingException) {
        return isLoginError(messagingException.getCause());
    }

    public boolean isLoginError(@NonNull Throwable throwable) {
        // For an HttpException only statuses 401 and 403 count, so code 403 returns true and code
        // 404 returns false.
        return (throwable instanceof LoginRequiredException)
            || ((throwable instanceof HttpException)
            && (((HttpException) throwable).code() == HttpURLConnection.HTTP_UNAUTHORIZED || ((HttpException) throwable).code() == HttpURLConnection.HTTP_FORBIDDEN));
    }

    public boolean isFileNotSupportedError(@NonNull MessagingException messagingException) {
        return messagingException instanceof FileNotSupportedException;
    }
}
