/*
 * Opens a raw resource, loads it into a KeyStore of the platform's default type and returns it.
 * Any read, format or password failure is logged and turned into null instead of an exception.
 */
package com.oblera.scm.nextgenapp.ssl;

import android.content.res.Resources;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;

/**
 * Reads keystores that ship as raw resources.
 */
public final class CertificateHelper {

    private static final String TAG = CertificateHelper.class.getSimpleName();

    private CertificateHelper() {
    }

    /**
     * The keystore in the given raw resource, in the platform's keystore format; null when the
     * resource is missing or cannot be read with the password.
     */
    public static KeyStore loadKeyStoreFromRaw(Resources resources, Integer rawResourceId, char[] password) {
        // A null id means there is nothing to load, so null is returned without logging.
        if (rawResourceId == null) {
            return null;
        }
        InputStream in = null;
        try {
            in = resources.openRawResource(rawResourceId);
            KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
            keyStore.load(in, password);
            return keyStore;
        } catch (Resources.NotFoundException | IOException | java.security.GeneralSecurityException e) {
            Log.e(TAG, "Keystore " + rawResourceId + " could not be read", e);
            return null;
        } finally {
            // The stream is still null when openRawResource itself failed; a failure to close is
            // dropped because the result is already decided.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException ignored) {
                }
            }
        }
    }
}
