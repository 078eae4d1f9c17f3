package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

/**
 * Exception that represents any error produced while deleting a conversation. It's defined in the returned {@link Throwable} that could be managed by the
 * caller and managed properly.
 */
public class DeleteConversationException extends MessagingException {
	
	/**
	 * Wraps the cause so callers can inspect what went wrong underneath.
	 */
	public DeleteConversationException(Throwable throwable) {
		super(throwable);
	}
}
