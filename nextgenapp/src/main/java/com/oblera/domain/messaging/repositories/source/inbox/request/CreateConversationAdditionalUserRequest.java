/*
 * Gson request body that pairs two CreateConversationUserRequest entries for a new conversation.
 * The field held as user is written under the JSON key sender, and partner is written under
 * receiver.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request;

import android.support.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class CreateConversationAdditionalUserRequest {

	/**
	 * The Java name and the JSON key differ, so renaming either field leaves the wire format
	 * unchanged as long as the SerializedName value stays.
	 */
	@SerializedName("sender")
	private final CreateConversationUserRequest user;
	@SerializedName("receiver")
	private final CreateConversationUserRequest partner;


	public CreateConversationAdditionalUserRequest(CreateConversationUserRequest user, CreateConversationUserRequest partner) {
		this.user = user;
		this.partner = partner;
	}

	public static CreateConversationAdditionalUserRequest create(CreateConversationUserRequest user, CreateConversationUserRequest partner) {
		return new CreateConversationAdditionalUserRequest(user, partner);
	}

	@NonNull
	public CreateConversationUserRequest getUser() {
		return user;
	}

	@NonNull
	public CreateConversationUserRequest getPartner() {
		return partner;
	}

}
