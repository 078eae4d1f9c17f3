package com.oblera.domain.messaging.exceptions;

/**
 * An attachment whose type or size the messaging configuration does not accept.
 */
public class FileNotSupportedException extends RuntimeException {
}
