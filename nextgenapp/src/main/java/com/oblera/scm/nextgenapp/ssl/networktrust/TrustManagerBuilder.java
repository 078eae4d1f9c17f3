/*
 * Collects X509 trust managers from the system store and from keystores in raw resources, then
 * wraps them in one trust manager that accepts a certificate chain when any collected manager
 * accepts it. The builder methods only append to the shared list in call order. buildArray copies
 * that list, so later additions do not change a trust manager that was already built.
 */
package com.oblera.scm.nextgenapp.ssl.networktrust;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Builds the trust of the app's TLS connections from parts: the system's certificate
 * authorities, and self-signed server certificates shipped as raw keystores. Parts joined with
 * or() are alternatives: a server is trusted when any of them trusts it.
 */
public class TrustManagerBuilder {

    private final Context context;

    /**
     * The order of calls decides the order in which parts are tried, and which refusal is reported
     * when all of them refuse.
     */
    private final List<X509TrustManager> trustManagers = new ArrayList<>();

    public TrustManagerBuilder(Context context) {
        this.context = context;
    }

    /**
     * Trusts what the system trusts.
     */
    public TrustManagerBuilder useDefault() throws GeneralSecurityException {
        // A null keystore makes TrustManagerFactory fall back to the system's default trust store.
        addFrom(null);
        return this;
    }

    /**
     * Reads as: or else trust the next part.
     */
    public TrustManagerBuilder or() {
        // Returns the builder unchanged; parts are combined as alternatives whether or not this
        // call sits between them.
        return this;
    }

    /**
     * Trusts the certificates of the raw keystore.
     */
    public TrustManagerBuilder selfSigned(int rawResourceId, char[] password) throws GeneralSecurityException, IOException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        InputStream in = context.getResources().openRawResource(rawResourceId);
        try {
            keyStore.load(in, password);
        } finally {
            // The stream is closed even when loading fails; the failure then propagates and no
            // part is added.
            in.close();
        }
        addFrom(keyStore);
        return this;
    }

    private void addFrom(KeyStore keyStore) throws GeneralSecurityException {
        TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        factory.init(keyStore);
        // Only X509 managers are kept, since AnyOfTrustManager checks X509 chains; any other kind
        // the factory returns is skipped.
        for (TrustManager trustManager : factory.getTrustManagers()) {
            if (trustManager instanceof X509TrustManager) {
                trustManagers.add((X509TrustManager) trustManager);
            }
        }
    }

    public TrustManager[] buildArray() {
        // With no parts added, every check throws "No trust configured" and no issuers are
        // reported.
        return new TrustManager[]{new AnyOfTrustManager(new ArrayList<>(trustManagers))};
    }

    /**
     * Trusts a server that any of its parts trusts; with none of them, the first part's refusal
     * is thrown.
     */
    private static class AnyOfTrustManager implements X509TrustManager {

        private final List<X509TrustManager> parts;

        AnyOfTrustManager(List<X509TrustManager> parts) {
            this.parts = parts;
        }

        @Override
        public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            CertificateException first = null;
            for (X509TrustManager part : parts) {
                try {
                    part.checkClientTrusted(chain, authType);
                    // The first part that accepts ends the check, and later parts are not asked.
                    return;
                } catch (CertificateException e) {
                    if (first == null) {
                        first = e;
                    }
                }
            }
            // Example: with useDefault() called before selfSigned(...), a chain the system refuses
            // but the keystore accepts passes; if both refuse, the system part's exception is
            // thrown.
            throw first != null ? first : new CertificateException("No trust configured");
        }

        @Override
        public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
            CertificateException first = null;
            for (X509TrustManager part : parts) {
                try {
                    part.checkServerTrusted(chain, authType);
                    return;
                } catch (CertificateException e) {
                    if (first == null) {
                        first = e;
                    }
                }
            }
            throw first != null ? first : new CertificateException("No trust configured");
        }

        @Override
        public X509Certificate[] getAcceptedIssuers() {
            // The issuers of all parts are concatenated, so a certificate held by two parts
            // appears twice.
            List<X509Certificate> issuers = new ArrayList<>();
            for (X509TrustManager part : parts) {
                for (X509Certificate certificate : part.getAcceptedIssuers()) {
                    issuers.add(certificate);
                }
            }
            return issuers.toArray(new X509Certificate[0]);
        }
    }
}
