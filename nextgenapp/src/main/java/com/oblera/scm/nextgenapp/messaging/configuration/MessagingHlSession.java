/*
 * Immutable session value that holds a user id, an auth token and an optional action token,
 * returned as given.
 */
package com.oblera.scm.nextgenapp.messaging.configuration;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.oblera.crossdomain.session.repository.HLSession;

public class MessagingHlSession implements HLSession {

	@NonNull
	private final String id;

	@NonNull
	private final String token;

	/**
	 * May be null, unlike the other two fields; callers of getActionToken must allow for that.
	 */
	@Nullable
	private final String actionToken;

	public MessagingHlSession(@NonNull String id, @NonNull String token, @Nullable String actionToken) {
		this.id = id;
		this.token = token;
		this.actionToken = actionToken;
	}

	@Override
	public String getId() {
		return id;
	}

	@Override
	public String getToken() {
		return token;
	}

	@Override
	public String getActionToken() {
		return actionToken;
	}
}
