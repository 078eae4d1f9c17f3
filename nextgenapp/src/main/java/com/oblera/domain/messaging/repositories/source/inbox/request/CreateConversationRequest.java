/*
 * Gson root body for creating a conversation. It joins the item and partner identifiers, an
 * optional subject, the sender/receiver pair and the first message. It also attaches a transfer
 * policy that callers cannot choose.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

public class CreateConversationRequest {

	@SerializedName("itemId")
	@NonNull
	private final String itemId;
	@SerializedName("itemType")
	@NonNull
	private final String itemType;
	@SerializedName("partnerId")
	@NonNull
	private final String partnerId;
	/**
	 * Not a constructor argument; every instance gets the same policy, set inside the constructor.
	 */
	@SerializedName("transferPolicy")
	@NonNull
	private final CreateConversationTransferPolicyRequest transferPolicy;
	@SerializedName("subject")
	private final String subject;
	@SerializedName("additionalUserInfo")
	private final CreateConversationAdditionalUserRequest additionalUserInfo;
	@SerializedName("message")
	private final CreateConversationMessageRequest message;

	
	/**
	 * Only the three identifiers are marked NonNull. Subject, additionalUserInfo and message are
	 * taken as given, and the matching getters report subject and additionalUserInfo as Nullable.
	 */
	public CreateConversationRequest(@NonNull String itemId,
	                                 @NonNull String itemType,
	                                 @NonNull String partnerId,
	                                 String subject,
	                                 CreateConversationAdditionalUserRequest additionalUserInfo,
	                                 CreateConversationMessageRequest message) {

		this.itemId = itemId;
		this.itemType = itemType;
		this.partnerId = partnerId;
		this.subject = subject;
		this.additionalUserInfo = additionalUserInfo;
		this.message = message;
		// Each request sends asyncInsert as false, so the only way to send a different policy is
		// to change this line.
		this.transferPolicy = CreateConversationTransferPolicyRequest.create(false);
	}

	public static CreateConversationRequest create(String itemId, String itemType, String partnerId, String subject,
	                                CreateConversationAdditionalUserRequest additionalUserInfo,
	                                CreateConversationMessageRequest message) {
		return new CreateConversationRequest(itemId, itemType, partnerId, subject, additionalUserInfo, message);
	}

	@NonNull
	public String getItemId() {
		return itemId;
	}

	@NonNull
	public String getItemType() {
		return itemType;
	}

	@NonNull
	public String getPartnerId() {
		return partnerId;
	}

	@Nullable
	public String getSubject() {
		return subject;
	}

	@Nullable
	public CreateConversationAdditionalUserRequest getAdditionalUserInfo() {
		return additionalUserInfo;
	}

	public CreateConversationMessageRequest getMessage() {
		return message;
	}

	@NonNull
	public CreateConversationTransferPolicyRequest getTransferPolicy() {
		return transferPolicy;
	}

}
