/*
 * Bus message carrying one image Uri, stored as given and returned by getUri.
 */
package com.oblera.scm.nextgenapp.backend.bus.messages;

import android.net.Uri;

public class ImageResizeMessage implements Message {

    private Uri mUri;

    public ImageResizeMessage(Uri uri) {
        mUri = uri;
    }

    public Uri getUri() {
        return mUri;
    }

}
