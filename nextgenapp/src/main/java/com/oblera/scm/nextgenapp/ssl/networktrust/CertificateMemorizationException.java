/*
 * Wraps another failure as a CertificateException so it can be thrown wherever that checked
 * exception type is declared.
 */
package com.oblera.scm.nextgenapp.ssl.networktrust;

import java.security.cert.CertificateException;

public class CertificateMemorizationException extends CertificateException {

    private static final long serialVersionUID = -1325487564178615414L;

    public CertificateMemorizationException(Throwable cause) {
        super(cause);
    }
}
