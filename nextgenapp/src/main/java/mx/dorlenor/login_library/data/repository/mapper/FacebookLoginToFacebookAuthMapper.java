/*
 * Wraps a Facebook access token string into the FacebookAuth object used by the Facebook network
 * client. Only the forward direction (map) is supported, and the mapper is a singleton created on
 * first use.
 */
package mx.dorlenor.login_library.data.repository.mapper;

import mx.dorlenor.core_library.mapper.Mapper;
import mx.dorlenor.login_library.data.net.client.facebook.FacebookAuth;

public class FacebookLoginToFacebookAuthMapper extends Mapper<String, FacebookAuth> {
    private static FacebookLoginToFacebookAuthMapper INSTANCE;

    public static FacebookLoginToFacebookAuthMapper getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FacebookLoginToFacebookAuthMapper();
        }
        return INSTANCE;
    }

    @Override
    public FacebookAuth map(String facebookToken) {
        return getFacebookAuth(facebookToken);
    }

    @Override
    public String reverseMap(FacebookAuth facebookAuth) {
        //Reverse mapping of facebookAuth is not supported.
        throw new UnsupportedOperationException();
    }

    /**
     * The token is passed exactly as given, so a null or empty string reaches FacebookAuth
     * unchanged.
     */
    private FacebookAuth getFacebookAuth(String facebookToken) {
        return new FacebookAuth(facebookToken);
    }
}
