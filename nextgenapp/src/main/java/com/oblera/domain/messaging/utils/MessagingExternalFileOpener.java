/*
 * Opens a local file in another app through an ACTION_VIEW intent, with the injected UriProvider
 * building the URI under the given authority. A null file does nothing. When no activity can
 * handle the intent, the request is only logged.
 */
package com.oblera.domain.messaging.utils;

import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.util.Log;

import java.io.File;
import java.util.List;

public class MessagingExternalFileOpener implements FileOpener {

    private static final String TAG = MessagingExternalFileOpener.class.getSimpleName();

    @NonNull
    private final String authority;
    @NonNull
    private final UriProvider uriProvider;

    public MessagingExternalFileOpener(@NonNull final String authority, @NonNull final UriProvider uriProvider) {
        this.authority = authority;
        this.uriProvider = uriProvider;
    }

    @Override
    public void execute(final Context context, final File file, final String mimeType) {
        if (file != null) {
            Uri fileUriLocal = null;

            final Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);

            final Uri uriPath = Uri.fromFile(file);
            // Uri.fromFile yields the file scheme, so this branch runs and the provider chooses
            // between a content URI and a plain file URI.
            if (ContentResolver.SCHEME_FILE.equals(uriPath.getScheme())) {
                fileUriLocal = uriProvider.provideUriForFile(context, authority, file);
            }

            intent.setDataAndType(fileUriLocal, mimeType);

            final PackageManager packageManager = context.getPackageManager();
            final List<ResolveInfo> list = packageManager.queryIntentActivities(intent, 0);

            // Lets the receiving app read a content URI; the flag is set before startActivity so
            // it travels with the intent.
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

            // Starting an intent that no activity matches would throw, so the query result guards
            // the call.
            if (list.size() > 0) {
                context.startActivity(intent);
            } else {
                Log.d(TAG, "no activity");
            }
        }
    }
}
