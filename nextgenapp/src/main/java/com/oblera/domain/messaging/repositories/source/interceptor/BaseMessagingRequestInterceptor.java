/*
 * Request interceptor that copies each outgoing OkHttp request and adds the messaging version
 * header, taking the value from the injected VersionHeader on every call.
 */
package com.oblera.domain.messaging.repositories.source.interceptor;

import com.oblera.crossdomain.api.interceptors.RequestInterceptor;
import com.oblera.domain.messaging.repositories.source.headers.VersionHeader;

import okhttp3.Request;

public class BaseMessagingRequestInterceptor implements RequestInterceptor {

	/**
	 * Package-private so subclasses in this package can refer to the same header name.
	 */
	final static String MESSAGING_APP_VERSION_HEADER = "x-mc-version";
	private final VersionHeader versionHeader;

	public BaseMessagingRequestInterceptor(VersionHeader versionHeader) {
		this.versionHeader = versionHeader;
	}

	@Override
	public Request intercept(Request request) {
		Request.Builder requestBuilder = request.newBuilder();
		// OkHttp's addHeader appends rather than replaces, so a request that already has this
		// header ends up with two values.
		requestBuilder.addHeader(MESSAGING_APP_VERSION_HEADER, versionHeader.getVersionHeaderValue());
		return requestBuilder.build();
	}
}
