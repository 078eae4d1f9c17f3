/*
 * Lazily created singleton with no state of its own. FacebookLogin only sets up the LoginButton;
 * the login itself starts when the user taps it, and the SDK reports through callbackManager,
 * which needs the hosting screen's activity results forwarded to it. A successful login leads to
 * requestProfile, which turns the Graph answer into a FacebookUserEntity for fbCallback;
 * cancellation and errors reach fbCallback directly.
 */
package mx.dorlenor.login_library.data.net.client.facebook;

import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginResult;
import com.facebook.login.widget.LoginButton;

import org.json.JSONObject;

import java.util.Arrays;

import mx.dorlenor.login_library.data.entity.FacebookUserEntity;

/**
 * Facebook login through the SDK's LoginButton: on success the user's id, name and e-mail are read
 * with a Graph "me" request and handed on with the access token.
 */
public class FacebookClient implements FacebookService {

    private static FacebookClient INSTANCE;

    private FacebookClient() {
    }

    public static FacebookClient getInstance() {
        if (INSTANCE == null) {
            INSTANCE = new FacebookClient();
        }
        return INSTANCE;
    }

    @Override
    public void FacebookLogin(LoginButton loginButton, CallbackManager callbackManager,
                              final FBCallback<FacebookUserEntity> fbCallback) {
        // Without the email permission, the Graph answer carries no e-mail field.
        loginButton.setReadPermissions(Arrays.asList("public_profile", "email"));
        loginButton.registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                requestProfile(loginResult.getAccessToken(), fbCallback);
            }

            @Override
            public void onCancel() {
                fbCallback.onCancel(true);
            }

            @Override
            public void onError(FacebookException error) {
                fbCallback.onError(error);
            }
        });
    }

    private void requestProfile(final AccessToken accessToken,
                                final FBCallback<FacebookUserEntity> fbCallback) {
        GraphRequest request = GraphRequest.newMeRequest(accessToken,
                new GraphRequest.GraphJSONObjectCallback() {
                    @Override
                    public void onCompleted(JSONObject object, com.facebook.GraphResponse response) {
                        // Either a Graph error or a missing body ends in onError, with the error's
                        // message if there is one and "No profile" otherwise; no entity is built.
                        if (response.getError() != null || object == null) {
                            fbCallback.onError(new FacebookException(response.getError() != null
                                    ? response.getError().getErrorMessage() : "No profile"));
                            return;
                        }
                        FacebookUserEntity entity = new FacebookUserEntity();
                        // optString gives a non-null default for a missing key, so a profile that
                        // lacks a field still reaches onSuccess.
                        entity.setId(object.optString("id"));
                        entity.setName(object.optString("name"));
                        entity.setEmail(object.optString("email"));
                        // The token comes from the login result, not from the Graph answer.
                        entity.setToken(accessToken.getToken());
                        fbCallback.onSuccess(entity);
                    }
                });
        Bundle parameters = new Bundle();
        // Graph returns only the fields asked for, so any field read above must also be listed
        // here.
        parameters.putString("fields", "id,name,email");
        request.setParameters(parameters);
        // Runs off the calling thread; requestProfile returns before fbCallback is called.
        request.executeAsync();
    }
}
