package mx.dorlenor.login_library.data.net.client.facebook;

import android.support.annotation.NonNull;

import mx.dorlenor.core_library.data.client.Authorization;

/**
 * Authorization that puts a Facebook user token into the authorization header value.
 */
public class FacebookAuth implements Authorization {

    private String facebookToken;

    /**
     * @param facebookToken Facebook user token
     */
    public FacebookAuth(@NonNull String facebookToken) {
        this.facebookToken = facebookToken;
    }

    /**
     * @return authorization header value with the facebook token
     */
    @Override
    public String getAuthorization() {
        // The token is inserted verbatim without escaping. For token abc the result is
        // tag:scmcoord.com,2013:facebook code="abc".
        return String.format("tag:scmcoord.com,2013:%s code=\"%s\"", "facebook", facebookToken);
    }
}
