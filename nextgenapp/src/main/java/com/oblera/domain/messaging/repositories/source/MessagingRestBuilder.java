package com.oblera.domain.messaging.repositories.source;

import com.oblera.crossdomain.api.RestBuilder;
import com.oblera.domain.messaging.repositories.source.interceptor.MessagingRequestInterceptor;

import okhttp3.OkHttpClient;

/**
 * {@link RestBuilder} for the messaging API. It uses a plain {@link OkHttpClient} without any
 * special add-on and registers the given {@link MessagingRequestInterceptor} for every request.
 */

public class MessagingRestBuilder extends RestBuilder {

    public MessagingRestBuilder(final String baseUrl,
                                final MessagingRequestInterceptor requestInterceptor) {
        super(baseUrl);
        // Registered once at construction, so the interceptor applies to every request built from
        // this base URL.
        addRequestInterceptor(requestInterceptor);
    }

    @Override
    protected OkHttpClient provideOkHttpClient() {
        // A new client per call with default settings; anything beyond the registered interceptor
        // has to be added here.
        return new OkHttpClient.Builder().build();
    }
}
