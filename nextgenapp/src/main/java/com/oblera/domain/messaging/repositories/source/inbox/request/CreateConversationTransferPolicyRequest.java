/*
 * Gson body holding one flag under the JSON key asyncInsert, built only through create.
 */
package com.oblera.domain.messaging.repositories.source.inbox.request;

import com.google.gson.annotations.SerializedName;

public class CreateConversationTransferPolicyRequest {

	/**
	 * A primitive boolean, so it always has a value, false by default, and is never null.
	 */
	@SerializedName("asyncInsert")
	private final boolean asyncInsert;

	private CreateConversationTransferPolicyRequest(boolean asyncInsert) {
		this.asyncInsert = asyncInsert;
	}

	public static CreateConversationTransferPolicyRequest create(boolean asyncInsert) {
		return new CreateConversationTransferPolicyRequest(asyncInsert);
	}

	public boolean isAsyncInsert() {
		return asyncInsert;
	}
}
