/*
 * Turns a Volley error into an ErrorDescription and dispatches it to observers registered through
 * chained setters that return the delegate. The body of an ApiErrorResponse is used when present;
 * otherwise the code comes from the HTTP status, or falls back to unknown when no response exists.
 * Communication and validation errors go to the cause observer, and when they list causes, each
 * cause is routed by field to a registered view, a field handler or the unhandled-cause handler.
 * Other errors, and those two without causes, go to the general error observer. Unauthorized
 * errors also sign the account out and post a bus message.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.content.Context;
import android.text.TextUtils;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.R;
import com.oblera.scm.nextgenapp.backend.bus.messages.AccountUnauthorizedMessage;
import com.oblera.scm.nextgenapp.backend.network.ApiErrorResponse;
import com.oblera.scm.nextgenapp.models.ErrorDescription;
import com.oblera.scm.nextgenapp.models.ErrorResponseApiModel;
import com.oblera.scm.nextgenapp.models.submodels.ErrorCause;
import com.oblera.scm.nextgenapp.models.submodels.ErrorCode;
import com.oblera.scm.nextgenapp.ui.views.ErrorView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ErrorDelegate {
    /**
     * Null key for the unhandled-cause handler; HashMap accepts a null key.
     */
    private static final String DEFAULT_OBSERVER = null;

    private VolleyError errorResponse;

    private ErrorDescription errorModel;

    private ErrorObserver causeObserver;

    private ErrorObserver errorObserver;

    private ErrorViewObserver errorViewObserver;

    private Map<String, ErrorView> errorViews;

    /**
     * Resource text used as the label for any cause that arrives without one.
     */
    private String default_error;

    /**
     * Views keyed by the field name that causes report.
     */
    private Map<String, ErrorView> errorObserverViews = new HashMap<String, ErrorView>();

    private Map<String, CauseObserver> causeObservers = new HashMap<String, CauseObserver>();

    public ErrorDelegate(Context context) {
        default_error = context.getResources().getString(R.string.message_error_incorrect_value);
    }

    public ErrorDelegate onErrorWithCause(ErrorObserver handleError) {
        causeObserver = handleError;
        return this;
    }

    public ErrorDelegate onError(ErrorObserver handleError) {
        errorObserver = handleError;
        return this;
    }

    public ErrorDelegate onViewsWithErrors(ErrorViewObserver collector) {
        errorViewObserver = collector;
        return this;
    }

    /**
     * errorModel is rebuilt for each error, so a reused delegate does not keep the previous
     * error's description.
     */
    public void delegate(VolleyError error) {
        if (error == null) {
            throw new IllegalArgumentException("Error is null");
        }
        interpretError(error);

        // Communication and validation errors without causes fall through to default, so
        // errorObserver sees them. With causes, the break skips errorObserver and the causes are
        // routed instead.
        switch (errorModel.code) {
            case COMMUNICATION_ERROR:
            case VALIDATION_FAILED:
                if (causeObserver != null) {
                    causeObserver.handleError(errorModel);
                }
                if (errorModel.causes != null && errorModel.causes.size() > 0) {
                    delegateCauses(errorModel.causes);
                    break;
                }
            default:
                if (errorObserver != null) {
                    errorObserver.handleError(errorModel);
                }
                break;
        }

        // Runs after the observers, whichever branch was taken.
        if (errorModel.code == ErrorCode.UNAUTHORIZED) {
            M.getAccountManager().signOut();
            M.getMessageBus().post(new AccountUnauthorizedMessage());
        }
    }

    private void interpretError(VolleyError error) {
        errorResponse = error;
        errorModel = null;

        if (error instanceof ApiErrorResponse) {
            ApiErrorResponse apiErrorResponse = (ApiErrorResponse) error;
            ErrorResponseApiModel errorApiModel = apiErrorResponse.getErrorModel();
            if (errorApiModel != null) {
                errorModel = errorApiModel.error;
            }
        }

        if (errorModel == null) {
            errorModel = new ErrorDescription();
            // A response without a body still yields a code from its HTTP status; only a missing
            // response gives UNKNOWN_ERROR.
            if (errorResponse.networkResponse != null) {
                errorModel.setNetworkCode(errorResponse.networkResponse.statusCode);
            } else {
                errorModel.code = ErrorCode.UNKNOWN_ERROR;
            }
        }
    }

    public ErrorDelegate onCauses(Map<String, ErrorView> observedViews) {
        this.errorObserverViews.putAll(observedViews);
        return this;
    }

    public ErrorDelegate onCause(String key, ErrorView value) {
        this.errorObserverViews.put(key, value);
        return this;
    }

    public ErrorDelegate onUnhandledCause(CauseObserver handler) {
        this.causeObservers.put(DEFAULT_OBSERVER, handler);
        return this;
    }

    public ErrorDelegate onCause(String field, CauseObserver handler) {
        this.causeObservers.put(field, handler);
        return this;
    }

    /**
     * errorViews is rebuilt on each call and holds only the views that got a message this time. A
     * cause can reach both its view and its field handler, and the unhandled handler runs only
     * when neither matched.
     */
    private void delegateCauses(List<ErrorCause> errors) {
        errorViews = new HashMap<String, ErrorView>();
        for (ErrorCause error : errors) {

            // The fallback label is written into the cause itself, so views and handlers receive
            // it.
            if (TextUtils.isEmpty(error.label)) {
                error.label = default_error;
            }

            boolean handled = false;
            if (errorObserverViews.containsKey(error.field)) {
                ErrorView errorView = errorObserverViews.get(error.field);
                errorView.setErrorMessage(error.label);
                errorViews.put(error.field, errorView);
                handled = true;
            }
            if (causeObservers.containsKey(error.field)) {
                CauseObserver causeHandler = causeObservers.get(error.field);
                causeHandler.handleCause(error);
                handled = true;
            }
            if (!handled && causeObservers.containsKey(DEFAULT_OBSERVER)) {
                CauseObserver causeHandler = causeObservers.get(DEFAULT_OBSERVER);
                causeHandler.handleCause(error);
            }
        }
        // Registered views that got no message in this error are cleared, so messages left from an
        // earlier error disappear.
        for (Map.Entry<String, ErrorView> entry : errorObserverViews.entrySet()) {
            if (!errorViews.containsKey(entry.getKey()) && entry.getValue() != null) {
                entry.getValue().clearErrorMessage();
            }
        }
        if (errorViewObserver != null) {
            // The observer receives only the views that show an error for this call.
            errorViewObserver.onErrorViews(errorViews);
        }
    }

    public interface ErrorObserver {
        void handleError(ErrorDescription error);
    }

    public interface CauseObserver {
        void handleCause(ErrorCause cause);
    }

    public interface ErrorViewObserver {
        void onErrorViews(Map<String, ErrorView> errorViews);
    }
}
