package com.oblera.domain.messaging.exceptions;

import com.oblera.domain.messaging.MessagingException;

/**
 * An attachment whose type or size the messaging configuration does not accept.
 */
public class FileNotSupportedException extends MessagingException {
}
