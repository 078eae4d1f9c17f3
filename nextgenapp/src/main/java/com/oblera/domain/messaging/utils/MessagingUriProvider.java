/*
 * Builds URIs for local files: the fromFile overloads return null for an empty path or a null
 * file, and provideUriForFile picks between FileProvider and a file URI.
 */
package com.oblera.domain.messaging.utils;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.FileProvider;

import com.oblera.crossdomain.StringUtils;

import java.io.File;

public class MessagingUriProvider implements UriProvider {
    @Override
    public Uri fromFile(final String path) {
        if (StringUtils.isEmpty(path)) {
            return null;
        }
        return fromFile(new File(path));
    }

    @Override
    public Uri fromFile(final File file) {
        if (file == null) {
            return null;
        }

        return Uri.fromFile(file);
    }

    @Override
    public Uri provideUriForFile(final Context context, final String authority, final File file) {
        // SDK_INT above M means API 24 and later, which get a FileProvider content URI; older
        // versions get a plain file URI.
        return Build.VERSION.SDK_INT > Build.VERSION_CODES.M ? FileProvider.getUriForFile(context, authority, file) : Uri.fromFile(file);
    }
}
