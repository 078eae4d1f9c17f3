/*
 * A Volley request that sends a JSON string or multipart body with app headers. It parses a
 * successful body into clazz through the shared Jackson mapper and, when a parser class is given,
 * also passes the raw bytes to a new parser instance along with an ETag. Error bodies are decoded
 * and mapped to an error model, wrapped in ApiErrorResponse with the URL, body and headers. The
 * listener gets the parsed model, Volley errors and upload progress.
 */
package com.oblera.scm.nextgenapp.backend;

import android.support.annotation.Nullable;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkResponse;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.RetryPolicy;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.databind.JsonMappingException;
import com.oblera.scm.nextgenapp.backend.network.ApiErrorResponse;
import com.oblera.scm.nextgenapp.backend.network.ProgressInputStream;
import com.oblera.scm.nextgenapp.config.ConfigContainer;
import com.oblera.scm.nextgenapp.database.parsers.NetworkResponseParser;
import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.models.ErrorResponseApiModel;
import com.oblera.scm.nextgenapp.models.RequirementResponseApiModel;
import com.oblera.scm.nextgenapp.utils.JsonMapper;
import com.oblera.scm.nextgenapp.utils.Utils;
import com.squareup.mimecraft.Multipart;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class NetworkRequest<T extends DataModel> extends Request<T> {

    private static final String TAG = NetworkRequest.class.getSimpleName();
    private static final String E_TAG = "ETag";
    /**
     * One mapper instance is shared by all requests.
     */
    private static JsonMapper sMapper = JsonMapper.getInstance();

    private final Class<T> clazz;
    private final OnNetworkResponseListener<T> listener;
    private final String body;
    private final Multipart multipart;
    private final InputStream stream;
    private final Map<String, String> headers;
    private final Class<? extends NetworkResponseParser> parser;

    public interface OnNetworkResponseListener<T> extends Response.ErrorListener, Response.Listener<T>, ProgressInputStream.ProgressListener {

    }

    public NetworkRequest(int method, String url,
                          String body,
                          Multipart multipart,
                          InputStream stream,
                          Map<String, String> headers,
                          Class<T> clazz,
                          OnNetworkResponseListener<T> listener,
                          @Nullable Class<? extends NetworkResponseParser> parser,
                          RetryPolicy policy) {

        super(method, url, listener);
        this.clazz = clazz;
        this.listener = listener;
        this.body = body;
        this.multipart = multipart;
        this.stream = stream;
        this.headers = headers;
        this.parser = parser;
        setRetryPolicy(policy);
        // Responses may be stored in Volley's cache, using the headers parsed in
        // parseNetworkResponse.
        setShouldCache(true);
    }

    public boolean isMultiPart() {
        return multipart != null;
    }

    /**
     * Requires a multipart body and a non-null stream: it writes the multipart, then closes the
     * stream.
     */
    public void writeBodyTo(OutputStream out) throws IOException {
        multipart.writeBodyTo(out);
        stream.close();
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {

        // The headers are layered on a copy of Volley's defaults: caller headers first, then
        // multipart headers, then Accept, Accept-language and X-Nga-Source, which override any
        // caller value with the same name.
        Map<String, String> defaultHeaders = super.getHeaders();
        Map<String, String> myHeaders = new HashMap<>(defaultHeaders);

        if (headers != null) {
            myHeaders.putAll(headers);
        }

        if (multipart != null) {
            myHeaders.putAll(multipart.getHeaders());
        }

        myHeaders.put("Accept", "application/json");
        myHeaders.put("Accept-language", ConfigContainer.getConfig().getApplicationLanguage());

        //If the message has a body
        if ((getMethod() == Method.POST || getMethod() == Method.PATCH || getMethod() == Method.DELETE) &&
                !myHeaders.containsKey("Content-Type")) {
            myHeaders.put("Content-Type", "application/json");
        }

        myHeaders.put("X-Nga-Source", "android");

        return myHeaders;
    }

    @Override
    public byte[] getBody() throws AuthFailureError {
        // The body string is encoded with the platform default charset; with no body, Volley's
        // params-based body is used.
        return body != null
               ? body.getBytes()
               : super.getBody();
    }

    @Override
    public String getBodyContentType() {
        // Always reports JSON, using Volley's params encoding as the charset.
        return String.format("application/json; charset=%s", getParamsEncoding());
    }

    @Override
    protected void deliverResponse(T response) {
        if (listener != null) {
            listener.onResponse(response);
        }
    }

    @Override
    protected VolleyError parseNetworkError(VolleyError volleyError) {

        String errorData = null;

        if (volleyError.networkResponse != null) {
            try {
                // The error body is decoded with the charset from the response headers. If that
                // charset is unsupported, the finally block decodes it with the platform default
                // instead.
                final String charset = HttpHeaderParser.parseCharset(volleyError.networkResponse.headers);
                errorData = new String(volleyError.networkResponse.data, charset);
            } catch (UnsupportedEncodingException ex) {
                Log.e(TAG, "Could not read response error message\n", ex);
            } finally {
                if (errorData == null)
                    errorData = new String(volleyError.networkResponse.data);
            }
        }

        // Without a response body, the exception message is used, or "Connection timeout" for a
        // timeout; otherwise the error text stays null.
        if (errorData == null) {
            if (volleyError.getMessage() != null) {
                errorData = volleyError.getMessage();
            } else if (volleyError instanceof TimeoutError) {
                errorData = "Connection timeout";
            }
        } else {
            try {
                ErrorResponseApiModel errorModel = null;
                // A 300 response is read as RequirementResponseApiModel; every other status is
                // read as ErrorResponseApiModel.
                if (volleyError.networkResponse.statusCode == 300) {
                    errorModel = sMapper.readValue(errorData, RequirementResponseApiModel.class);
                }else{
                    errorModel = sMapper.readValue(errorData, ErrorResponseApiModel.class);
                }
                return new ApiErrorResponse(super.parseNetworkError(volleyError),
                        errorData, errorModel, getUrl(), body, headers);
            } catch (JsonParseException ex) {
                // When the error body does not map, the failure is logged and the method falls
                // through to return the raw text with a null model.
                Log.e(TAG, "Faulty error response from server:" + errorData + "\n", ex);
            } catch (IOException ex) {
                Log.e(TAG, "Could not interpret error response from server:\n" + errorData + "\n", ex);
            } catch (Exception ex) {
                Log.e(TAG, "Unexpected exception while parsing network error:" + errorData + "\n", ex);
            }
        }

        return new ApiErrorResponse(super.parseNetworkError(volleyError), errorData, null, getUrl(), body, headers);
    }

    @Override
    public Response<T> parseNetworkResponse(NetworkResponse response) {

        T model = null;
        Response<T> returnResponse;
        try {
            // An empty body gives a success with a null model. A null clazz also leaves the model
            // null, but the parser still runs.
            if (response.data.length > 0) {

                if (this.clazz != null) {
                    model = sMapper.readValue(response.data, sMapper.getTypeFactory().constructType(clazz));
                }

                if (this.parser != null && response.data != null) {
                    NetworkResponseParser networkResponseParser = parser.newInstance();

                    // Without an ETag header, the MD5 of the body is used, so the parser always
                    // gets a key.
                    String etag = response.headers.get(E_TAG);

                    if (etag == null) {
                        etag = Utils.md5(response.data);
                    }

                    networkResponseParser.parseData(response.data, etag);
                }
            }

            // The cache entry is built from the response headers, which is needed because caching
            // is enabled.
            returnResponse = Response.success(model, HttpHeaderParser.parseCacheHeaders(response));

        } catch (JsonMappingException e) {
            e.printStackTrace();
            returnResponse = Response.error(new ParseError(e));
        } catch (JsonParseException e) {
            e.printStackTrace();
            returnResponse = Response.error(new ParseError(e));
        } catch (UnsupportedEncodingException e) {
            returnResponse = Response.error(new ParseError(e));
        } catch (IOException e) {
            String responseName = new String(response.data);
            Log.e(TAG, responseName);
            returnResponse = Response.error(new ParseError(e));
        } catch (InstantiationException e) {
            returnResponse = Response.error(new ParseError(e));
        } catch (IllegalAccessException e) {
            returnResponse = Response.error(new ParseError(e));
        }
        return returnResponse;
    }
}
