package mx.dorlenor.login_library.data.net.client.facebook;

import com.facebook.CallbackManager;
import com.facebook.FacebookException;
import com.facebook.login.widget.LoginButton;

import mx.dorlenor.login_library.data.entity.FacebookUserEntity;

/**
 * Contract for running a Facebook login through a LoginButton and reporting the outcome through
 * FBCallback.
 */
public interface FacebookService {

    interface FBCallback<T> {

        /**
         * @param object FacebookUserEntity to send in callback
         */
        void onSuccess(T object);

        /**
         * @param cancel result operation;
         */
        void onCancel(boolean cancel);

        /**
         * @param throwable if exists error in data input
         */
        void onError(FacebookException throwable);
    }

    /**
     * The callbackManager must also receive the activity's results, or the login flow cannot
     * deliver its outcome.
     */
    void FacebookLogin(LoginButton loginButton, CallbackManager callbackManager, FBCallback<FacebookUserEntity> fbCallback);
}
