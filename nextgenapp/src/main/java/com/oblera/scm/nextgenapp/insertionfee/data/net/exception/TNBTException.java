/*
 * A checked exception with optional message, built only through Exception's constructors.
 */
package com.oblera.scm.nextgenapp.insertionfee.data.net.exception;

public class TNBTException extends Exception {

    public TNBTException()
    {
        super();
    }
    public TNBTException(String message)
    {
        super(message);
    }
}
