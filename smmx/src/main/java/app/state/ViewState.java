package app.state;

import errors.ErrorInfo;

/**
 * What every presenter's view shows: an error the presenter did not handle itself.
 */
public interface ViewState {
    void showGenericError(ErrorInfo errorInfo);
}
