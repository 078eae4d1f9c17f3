package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

/**
 * Exception produced because of having a conversation without an ad defined for it.
 */
public class NoAdException extends MessagingException {
	/**
	 * No-cause variant for when the missing ad is found directly.
	 */
	public NoAdException() {
	}
	
	public NoAdException(Throwable throwable) {
		super(throwable);
	}
}
