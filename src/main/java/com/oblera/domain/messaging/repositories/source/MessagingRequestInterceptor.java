/*
 * Adds authentication and client headers to outgoing OkHttp requests. The constructor fixes the
 * header name, the token prefix and a composed version string. intercept copies the request into a
 * builder, takes the session provider's last session, and adds a User-Agent, the token header and
 * the version header. It then builds the copy.
 */
package com.oblera.domain.messaging.repositories.source;

import com.oblera.crossdomain.api.interceptors.RequestInterceptor;
import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;
import com.squareup.okhttp.Request;

import rx.functions.Action1;

public class MessagingRequestInterceptor implements RequestInterceptor {

    private static final String ANDROID = "PL002";
    private static final String MESSAGING_APP_VERSION_HEADER = "x-mc-version";
    public static final String SDK_VERSION = "sdk-version";
    private static final String USER_AGENT = "User-Agent";

    private final SessionProvider<HLSession> sessionProvider;
    private final String headerName;
    private final String valuePrefix;
    private final String versionHeader;

    public MessagingRequestInterceptor(SessionProvider<HLSession> sessionProvider,
                                       String authHeaderName,
                                       String authValuePrefix,
                                       String appVersion) {
        this.sessionProvider = sessionProvider;
        this.headerName = authHeaderName;
        this.valuePrefix = authValuePrefix;
        // With appVersion "2.3" this gives "PL002/2.3 sdk-version0.5.1", with the SDK constant
        // followed directly by 0.5.1.
        this.versionHeader = ANDROID + "/" + appVersion + " " + SDK_VERSION + "0.5.1";
    }

    @Override
    public Request intercept(final Request request) {
        final Request.Builder requestBuilder = request.newBuilder();

        // Headers are added from the last session emitted by the provider
        sessionProvider.getSession()
                .last()
                .doOnNext(new Action1<HLSession>() {
                    @Override
                    public void call(HLSession sessionDTO) {
                        requestBuilder.addHeader(USER_AGENT, ANDROID);
                        requestBuilder.addHeader(headerName, valuePrefix + sessionDTO.getToken());
                        requestBuilder.addHeader(MESSAGING_APP_VERSION_HEADER, versionHeader);
                    }
                })
                .subscribe();

        // The built copy carries the headers only if the session stream emitted and completed
        // before subscribe returned, because last waits for completion and this build runs right
        // after.
        return requestBuilder.build();
    }
}
