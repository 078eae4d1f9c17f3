/*
 * Configures and builds a Retrofit client for one endpoint, collecting headers, request and
 * response interceptors, a logging level and an optional Gson before build is called. Headers feed
 * a RequestInterceptorHeaders that is registered in the ApiInterceptor at construction, so headers
 * added later still apply. build layers everything onto the OkHttpClient a subclass supplies and
 * returns a Retrofit implementation of the given interface, with Gson conversion and RxJava2 call
 * adapters.
 */
package com.oblera.crossdomain.api;

import com.google.gson.Gson;
import com.oblera.crossdomain.StringUtils;
import com.oblera.crossdomain.api.interceptors.RequestInterceptor;
import com.oblera.crossdomain.api.interceptors.ResponseInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public abstract class RestBuilder {

    private final ApiInterceptor apiInterceptor;
    /**
     * With NONE, build adds no logging interceptor; fullLog switches this to full body logging.
     */
    private HttpLoggingInterceptor.Level logLevel = HttpLoggingInterceptor.Level.NONE;

    protected final String endPoint;

    private final RequestInterceptorHeaders interceptorHeaders;
    private Gson gson;

    public RestBuilder(String url) {
        if (url == null) {
            throw new IllegalArgumentException("The url can not be null");
        }
        this.endPoint = url;
        this.interceptorHeaders = new RequestInterceptorHeaders();

        this.apiInterceptor = new ApiInterceptor();
        this.apiInterceptor.addRequestInterceptor(interceptorHeaders);
    }

    public final RestBuilder addHeader(String name, String value) {
        // Rejects null or empty names and values before they reach the shared header list.
        if (StringUtils.isEmpty(name) || StringUtils.isEmpty(value)) {
            throw new IllegalArgumentException("A header can not contain empty header key or value");
        }
        RequestHeader header = new RequestHeader(name, value);
        interceptorHeaders.addHeader(header);
        return this;
    }

    public final RestBuilder addRequestInterceptor(RequestInterceptor interceptor) {
        apiInterceptor.addRequestInterceptor(interceptor);
        return this;
    }

    public final RestBuilder addResponseInterceptor(ResponseInterceptor interceptor) {
        apiInterceptor.addResponseInterceptor(interceptor);
        return this;
    }

    public final RestBuilder fullLog() {
        this.logLevel = HttpLoggingInterceptor.Level.BODY;
        return this;
    }

    public final RestBuilder withGson(Gson gsonInstance) {
        this.gson = gsonInstance;
        return this;
    }

    public final <T> T build(Class<T> apiRestClass) {
        if (apiRestClass == null) {
            throw new IllegalArgumentException("You must provide a class for building the client");
        }

        Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
        // A null client from the subclass falls back to a default builder; otherwise newBuilder
        // carries over the supplied client's configuration.
        OkHttpClient source = this.provideOkHttpClient();

        OkHttpClient.Builder okHttpClientBuilder;
        if (source == null) {
            okHttpClientBuilder = new OkHttpClient.Builder();
        } else {
            okHttpClientBuilder = source.newBuilder();
        }

        if (apiInterceptor != null) {
            // Added before the logging interceptor, so it sits earlier in the OkHttp application
            // interceptor chain.
            okHttpClientBuilder.addInterceptor(apiInterceptor);
        }
        if (logLevel != HttpLoggingInterceptor.Level.NONE) {
            HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
            httpLoggingInterceptor.setLevel(logLevel);
            okHttpClientBuilder.addInterceptor(httpLoggingInterceptor);
        }

        if (this.gson != null) {
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create(gson));
        } else {
            // Without a configured Gson, the converter uses a default Gson instance.
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
        }
        retrofitBuilder.baseUrl(endPoint)
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .client(okHttpClientBuilder.build());
        // Each call creates a new OkHttp client and Retrofit instance from the settings current at
        // that moment.
        return retrofitBuilder.build().create(apiRestClass);
    }

    protected abstract OkHttpClient provideOkHttpClient();

}
