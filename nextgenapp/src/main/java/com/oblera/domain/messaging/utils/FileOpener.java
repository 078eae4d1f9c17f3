package com.oblera.domain.messaging.utils;

import android.content.Context;

import java.io.File;

/**
 * Opens a downloaded attachment with an app that handles its type.
 */
public interface FileOpener {

    void execute(Context context, File file, String mimeType);
}
