/*
 * Sends an API request through the app's traffic manager and posts the outcome on the message bus
 * as one reusable message of type T. The message is created once per service. Each request clears
 * it, and the response or error is then written into that same object before it is posted.
 */
package com.oblera.scm.nextgenapp.utils;

import com.android.volley.VolleyError;
import com.oblera.scm.nextgenapp.M;
import com.oblera.scm.nextgenapp.backend.bus.messages.network.ApiResponseBusMessage;
import com.oblera.scm.nextgenapp.backend.network.APIRequest;
import com.oblera.scm.nextgenapp.backend.network.OnNetworkResponseListener;
import com.oblera.scm.nextgenapp.models.DataModel;

public class ApiFetcherService<T extends ApiResponseBusMessage> {

    T mMessage;

    public ApiFetcherService(Class<T> cls) {
        try {
            // Needs a no-arg constructor that can be reached. If creation fails, the exception is
            // only printed and mMessage stays null.
            mMessage = cls.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    public void submitApiRequest(APIRequest.Builder request) {
        // Clears the last outcome before sending. Overlapping requests post the same object, so a
        // later reply overwrites what an earlier one set.
        mMessage.setError(null);
        mMessage.setResponse(null);

        M.getTrafficManager().doRequest(request.listener(new OnNetworkResponseListener<DataModel>() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // An error clears the response and a success clears the error, so a posted message
                // holds only one of them.
                mMessage.setResponse(null);
                mMessage.setError(error);
                M.getMessageBus().post(mMessage);
            }

            @Override
            public void onResponse(DataModel response) {
                mMessage.setError(null);
                mMessage.setResponse(response);
                M.getMessageBus().post(mMessage);
            }
        }).build());
    }
}
