/*
 * Gson body describing one participant: name, email, whether they receive email, and optional
 * extra info such as a profile picture.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request;

import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CreateConversationUserRequest {

	@SerializedName("name")
	private final String name;
	@SerializedName("email")
	private final String email;
	/**
	 * A primitive, so it is always present as true or false, unlike the nullable optionalUserInfo.
	 */
	@SerializedName("receiveEmail")
	private final boolean receiveEmail;
	/**
	 * May be null when the participant has no extra info to send.
	 */
	@SerializedName("optionalUserInfo")
	@Nullable
	private final CreateConversationOptionalUserInfoRequest optionalUserInfo;

	public CreateConversationUserRequest(String name, String email, boolean receiveEmail, @Nullable CreateConversationOptionalUserInfoRequest optionalUserInfo) {
		this.name = name;
		this.email = email;
		this.receiveEmail = receiveEmail;
		this.optionalUserInfo = optionalUserInfo;
	}

	public static CreateConversationUserRequest create(String name, String email, boolean receiveEmail, CreateConversationOptionalUserInfoRequest optionalUserInfo) {
		return new CreateConversationUserRequest(name, email, receiveEmail, optionalUserInfo);
	}

	public String getName() {
		return name;
	}

	public String getEmail() {
		return email;
	}

	public boolean isReceiveEmail() {
		return receiveEmail;
	}

	@Nullable
	public CreateConversationOptionalUserInfoRequest getOptionalUserInfo() {
		return optionalUserInfo;
	}

}
