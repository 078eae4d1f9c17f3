/*
 * Interceptor that adds the version header through its base class and then an auth header built
 * from the current session token. The header name and the prefix are supplied when the interceptor
 * is constructed.
 */
package com.oblera.domain.messaging.repositories.source.interceptor;

import android.util.Log;

import com.oblera.crossdomain.session.repository.HLSession;
import com.oblera.crossdomain.session.repository.SessionProvider;
import com.oblera.domain.messaging.repositories.source.headers.VersionHeader;

import io.reactivex.functions.Consumer;

import okhttp3.Request;

public class MessagingRequestInterceptor extends BaseMessagingRequestInterceptor {

	private static final String TAG = MessagingRequestInterceptor.class.getSimpleName();

	private final SessionProvider<HLSession> sessionProvider;
	private final String headerName;
	private final String valuePrefix;

	public MessagingRequestInterceptor(SessionProvider<HLSession> sessionProvider, String authHeaderName, String authValuePrefix,
	                                   VersionHeader versionHeader) {
		super(versionHeader);
		this.sessionProvider = sessionProvider;
		this.headerName = authHeaderName;
		this.valuePrefix = authValuePrefix;
	}

	@Override
	public Request intercept(Request request) {

		// The base call runs first, so the returned request carries the version header before the
		// auth header is appended.
		final Request processedRequest = super.intercept(request);
		final Request.Builder requestBuilder = processedRequest.newBuilder();

		// The auth header is added only if getSession delivers its value during this subscribe
		// call, before build below. On error the failure is logged and the request is returned
		// with only the version header.
		sessionProvider.getSession().subscribe(new Consumer<HLSession>() {
			@Override
			public void accept(HLSession hlSession) {
				// The prefix is joined directly to the token, so any separating space must be part
				// of the prefix. For example, prefix "Bearer " and token "abc" give "Bearer abc".
				requestBuilder.addHeader(headerName, valuePrefix + hlSession.getToken());
			}
		}, new Consumer<Throwable>() {
			@Override
			public void accept(Throwable throwable) {
				Log.e(TAG, "Error attempting to get the session", throwable);
			}
		});

		return requestBuilder.build();
	}
}
