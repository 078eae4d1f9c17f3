/*
 * Subscribes and unsubscribes the signed-in user to Knocker push notifications for a fixed site
 * and application. Both calls take the uuid of the current account and only log the outcome.
 * Success, an unsuccessful response and a failure each produce one info log line, and nothing is
 * retried or reported back to the caller.
 */
package com.oblera.scm.nextgenapp.messaging.configuration;

import android.util.Log;

import com.oblera.knocker.android.Knocker;
import com.oblera.knocker.android.api.subscribe.KnockerRequestCallback;
import com.oblera.scm.nextgenapp.M;

public class MessagingDeviceTokenUtils {

    private static final String TAG = MessagingDeviceTokenUtils.class.getSimpleName();
    private static final String APPLICATION = "smmx";
    private static final String SITE_NAME = "mcsmmx";
    public static final String SUCCESSFUL_KNOCKER_RESPONSE = "successful knocker response";
    public static final String UNSUCCESSFUL_KNOCKER_RESPONSE = "unsuccessful knocker response";

    public static void subscribeKnockerUser() {
        // The uuid is read from the current account model at call time, so this should run only
        // after sign-in.
        Knocker.subscribeUser(M.getAccountManager().getAccountApiModel().account.uuid, SITE_NAME,
                APPLICATION, "YOUR_KNOCKER_CLIENT_KEY", new KnockerRequestCallback() {
                    @Override
                    public void onResponse(KnockerResponse response) {
                        // An unsuccessful response is logged at the same info level as a
                        // successful one, so the two can only be told apart by the message text.
                        if (response.isSuccessful()) {
                            Log.i(TAG, SUCCESSFUL_KNOCKER_RESPONSE);
                        }else{
                            Log.i(TAG, UNSUCCESSFUL_KNOCKER_RESPONSE);
                        }
                    }
                    @Override
                    public void onFailure(Throwable throwable) {
                        Log.i(TAG, throwable.toString());
                    }
                });
    }


    public static void unSubscribeKnockerUser() {
        // Unlike subscribing, unsubscribing takes no application name, only the user, site and
        // client key.
        Knocker.unsubscribeUser(M.getAccountManager().getAccountApiModel().account.uuid, SITE_NAME,
                "YOUR_KNOCKER_CLIENT_KEY", new KnockerRequestCallback() {
                    @Override
                    public void onResponse(KnockerResponse response) {
                        if (response.isSuccessful()) {
                            Log.i(TAG, SUCCESSFUL_KNOCKER_RESPONSE);
                        }else{
                            Log.i(TAG, UNSUCCESSFUL_KNOCKER_RESPONSE);
                        }
                    }
                    @Override
                    public void onFailure(Throwable throwable) {
                        Log.i(TAG, throwable.toString());
                    }
                });
    }

}
