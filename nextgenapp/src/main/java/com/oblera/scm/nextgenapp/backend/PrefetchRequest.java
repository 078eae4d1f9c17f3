/*
 * A Volley GET-style request that fetches a URL only for its HTTP cache entry. It sends the same
 * Accept, language and source headers as NetworkRequest and uses a fixed retry policy. A status
 * other than 200 becomes a VolleyError. A 200 succeeds with a null result and cache headers, and
 * deliverResponse is empty, so the success listener is never called; errors still reach the error
 * listener.
 */
package com.oblera.scm.nextgenapp.backend;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.oblera.scm.nextgenapp.backend.modules.MyRetryPolicy;
import com.oblera.scm.nextgenapp.config.ConfigContainer;

import java.net.HttpURLConnection;
import java.util.HashMap;
import java.util.Map;

public class PrefetchRequest<T> extends Request<T> {

    private static final String TAG = PrefetchRequest.class.getSimpleName();

    public interface NetworkResponseListener<T> extends Response.ErrorListener, Response.Listener<T> {}

    public PrefetchRequest(int method, String url, NetworkResponseListener<T> listener) {

        super(method, url, listener);

        setRetryPolicy(new MyRetryPolicy(20000, 2, 1.0F));
        // Caching is the purpose of this request, so the cache headers parsed below matter.
        setShouldCache(true);
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        Map<String, String> defaultHeaders = super.getHeaders();

        Map<String, String> myHeaders = new HashMap<>(defaultHeaders);

        // These values override any default headers with the same names.
        myHeaders.put("Accept", "application/json");
        myHeaders.put("Accept-language", ConfigContainer.getConfig().getApplicationLanguage());

        myHeaders.put("X-Nga-Source", "android");

        return myHeaders;
    }

    @Override
    protected Response<T> parseNetworkResponse(NetworkResponse response) {

        if (response.statusCode != HttpURLConnection.HTTP_OK)
            return Response.error(new VolleyError(response));

        // The result is always null; only the cache entry built from the response headers is kept.
        return Response.success(null, HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(T response) {
    }
}
