/*
 * Messaging interceptor that only adds the version header, with no behavior beyond its base class.
 */
package com.oblera.domain.messaging.repositories.source.interceptor;

import com.oblera.domain.messaging.repositories.source.headers.VersionHeader;

public class MessagingIdentityRequestInterceptor extends BaseMessagingRequestInterceptor {

	public MessagingIdentityRequestInterceptor(VersionHeader versionHeader) {
		super(versionHeader);
	}

}
