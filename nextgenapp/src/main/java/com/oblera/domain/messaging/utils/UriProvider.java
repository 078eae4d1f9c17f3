package com.oblera.domain.messaging.utils;

import android.content.Context;
import android.net.Uri;

import java.io.File;

/**
 * Uris of local files: plain file Uris, and content Uris shared through a FileProvider authority.
 */
public interface UriProvider {

    Uri fromFile(String path);

    Uri fromFile(File file);

    Uri provideUriForFile(Context context, String authority, File file);
}
