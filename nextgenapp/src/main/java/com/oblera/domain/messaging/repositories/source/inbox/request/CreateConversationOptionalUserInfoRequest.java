/*
 * Gson body holding the optional extras of a user in a conversation request, which here is only a
 * profile picture URL.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CreateConversationOptionalUserInfoRequest {

	@SerializedName("profilePictureUrl")
	@Nullable
	private final String profilePictureUrl;


	private CreateConversationOptionalUserInfoRequest(@Nullable String profilePictureUrl) {
		this.profilePictureUrl = profilePictureUrl;
	}

	/**
	 * Takes an unannotated argument and passes it straight to the constructor, which accepts null.
	 */
	public static CreateConversationOptionalUserInfoRequest create(String profilePictureUrl) {
		return new CreateConversationOptionalUserInfoRequest(profilePictureUrl);
	}


	@Nullable
	public String getProfilePictureUrl() {
		return profilePictureUrl;
	}

}
