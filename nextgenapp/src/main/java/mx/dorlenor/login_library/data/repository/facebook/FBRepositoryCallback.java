package mx.dorlenor.login_library.data.repository.facebook;

import mx.dorlenor.core_library.data.RepositoryCallback;

/**
 * Interface to callback the facebook responses.
 *
 */

public interface FBRepositoryCallback<T> extends RepositoryCallback<T>{

    /**
     * Reports a cancelled login, separate from success and failure.
     */
    void onCancel(boolean isCancel);

}
