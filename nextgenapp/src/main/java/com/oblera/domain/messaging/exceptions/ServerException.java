package com.oblera.domain.messaging.exceptions;

/**
 * This class represents an exception thrown when the response code of a specific request is not a successful code,
 * meaning that the server is responding with error to the request.
 */
public class ServerException extends Exception {

	/**
	 * Used when no HTTP status is available.
	 */
	public static final int UNDEFINED_CODE = -1;

	private final int code;

	public ServerException() {
		this.code = UNDEFINED_CODE;
	}

	public ServerException(int code) {
		this.code = code;
	}

	public int getCode() {
		return code;
	}

}
