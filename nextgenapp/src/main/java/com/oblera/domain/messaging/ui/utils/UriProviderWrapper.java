/*
 * Exposes the static Uri.parse through an instance method; create() returns a new wrapper on each
 * call.
 */
package com.oblera.domain.messaging.ui.utils;

import android.net.Uri;

public class UriProviderWrapper {
    public static UriProviderWrapper create(){
        return new UriProviderWrapper();
    }

    public Uri parse(String uriString) {
        return Uri.parse(uriString);
    }
}
