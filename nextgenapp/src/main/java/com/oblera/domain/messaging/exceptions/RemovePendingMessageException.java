package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

/**
 * Signals a problem when deleting a pending message. It's defined in the returned {@link Throwable} that could be managed by the
 * caller and managed properly.
 */
public class RemovePendingMessageException extends MessagingException {
	/**
	 * Always wraps a cause; there is no constructor without one.
	 */
	public RemovePendingMessageException(Throwable throwable) {
		super(throwable);
	}
}
