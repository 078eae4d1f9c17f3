/*
 * Gson body for the first message of a new conversation. Type, text and attributes are fixed when
 * create builds the object, while the two attachment fields stay mutable and are filled in later
 * through their setters.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class CreateConversationMessageRequest {

	@SerializedName("type")
	@NonNull
	private final String type;
	@SerializedName("text")
	@Nullable
	private final String text;
	/**
	 * Unlike the other fields these are not final and start as null, so a request built by create
	 * carries no attachment until setAttachmentPath and setAttachmentContentType are called.
	 */
	@SerializedName("attachmentPath")
	@Nullable
	private String attachmentPath;
	@SerializedName("attachmentContentType")
	@Nullable
	private String attachmentContentType;
	/**
	 * The map passed to create is stored by reference, so later changes to it by the caller show
	 * up in this request.
	 */
	@SerializedName("typeAttributes")
	@Nullable
	private final Map<String, String> typeAttributes;

	
	/**
	 * Private, so create is the only way to build one from outside the class.
	 */
	private CreateConversationMessageRequest(@NonNull String type, @Nullable String text, @Nullable Map<String, String> typeAttributes) {
		this.type = type;
		this.text = text;
		this.typeAttributes = typeAttributes;
	}

	public static CreateConversationMessageRequest create(@NonNull String type, @Nullable String text, @Nullable Map<String, String> typeAttributes) {
		return new CreateConversationMessageRequest(type, text, typeAttributes);
	}

	@NonNull
	public String getType() {
		return type;
	}

	@Nullable
	public String getText() {
		return text;
	}

	@Nullable
	public String getAttachmentPath() {
		return attachmentPath;
	}

	public void setAttachmentPath(@Nullable String attachmentPath) {
		this.attachmentPath = attachmentPath;
	}

	@Nullable
	public String getAttachmentContentType() {
		return attachmentContentType;
	}

	public void setAttachmentContentType(@Nullable String attachmentContentType) {
		this.attachmentContentType = attachmentContentType;
	}

	@Nullable
	public Map<String, String> getTypeAttributes() {
		return typeAttributes;
	}

}
