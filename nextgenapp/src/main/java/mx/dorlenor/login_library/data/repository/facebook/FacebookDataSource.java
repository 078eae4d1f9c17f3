package mx.dorlenor.login_library.data.repository.facebook;

import com.facebook.CallbackManager;
import com.facebook.login.widget.LoginButton;

import mx.dorlenor.login_library.domain.model.FacebookUserProfile;

/**
 * Class to implement the facebook service conections to login using
 * their services.
 *
 */

public interface FacebookDataSource {
    /**
     * Meant to receive a login button and a callback response for both success and failures.
     *
     * @param fbButton Take the login button to start the process.
     * @param facebookResponseCallback Follows the FBRepositoryCallback implementation, this listener
     *                                 will return the failures from the connection and the success.
     */
    void loginInFacebook(LoginButton fbButton,
                         CallbackManager callbackManager, FBRepositoryCallback<FacebookUserProfile>
                                 facebookResponseCallback);
}
