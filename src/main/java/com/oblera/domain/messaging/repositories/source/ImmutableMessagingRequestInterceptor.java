/*
 * Builds the messaging request interceptor from an ImmutableSessionProvider, passing the auth
 * header name, token prefix and app version to the parent constructor unchanged.
 */
package com.oblera.domain.messaging.repositories.source;

public class ImmutableMessagingRequestInterceptor extends MessagingRequestInterceptor {

    public ImmutableMessagingRequestInterceptor(ImmutableSessionProvider sessionProvider,
                                                String authHeaderName,
                                                String authValuePrefix,
                                                String appVersion) {
        super(sessionProvider, authHeaderName, authValuePrefix, appVersion);
    }

}
