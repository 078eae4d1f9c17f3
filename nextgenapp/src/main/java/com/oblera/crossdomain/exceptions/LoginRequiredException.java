package com.oblera.crossdomain.exceptions;

/**
 * A request needed a signed-in user and no valid session was there.
 */
public class LoginRequiredException extends Exception {
}
