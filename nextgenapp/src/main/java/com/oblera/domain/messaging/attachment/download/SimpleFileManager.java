/*
 * Keeps attachment files in one directory, naming each file from its remote path and content type,
 * so the same attachment always resolves to the same file. save and clear require
 * WRITE_EXTERNAL_STORAGE from the PermissionResolver, while exist and getFile do not. The prefix
 * is shared by naming and clear, so clear deletes only files whose names start with it.
 */
package com.oblera.domain.messaging.attachment.download;

import android.Manifest;
import android.support.annotation.NonNull;

import com.oblera.crossdomain.StringUtils;
import com.oblera.domain.messaging.PermissionResolver;
import com.oblera.domain.messaging.attachment.ContentTypeProvider;
import com.oblera.domain.messaging.attachment.MissingPermissionException;
import com.oblera.domain.messaging.model.Attachment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SimpleFileManager implements FileManager {

    private final static String FILE_PREFIX = "MC_";

    /**
     * Matches each run of characters that are not ASCII letters or digits; getFileName turns each
     * run into a single dash.
     */
    private final static String NO_CHARACTERS = "[^a-zA-Z0-9]+";

    private final File directory;

    private final String prefix;

    private final ContentTypeProvider contentTypeProvider;

    @NonNull
    private final PermissionResolver permissionResolver;

    public SimpleFileManager(File directory, @NonNull PermissionResolver permissionResolver, final ContentTypeProvider contentTypeProvider) {
        this(directory, FILE_PREFIX, permissionResolver, contentTypeProvider);
    }

    public SimpleFileManager(File directory, String prefix, @NonNull PermissionResolver permissionResolver, final ContentTypeProvider contentTypeProvider) {
        this.directory = directory;
        this.prefix = prefix;
        this.permissionResolver = permissionResolver;
        this.contentTypeProvider = contentTypeProvider;
    }

    @Override
    public boolean exist(final Attachment attachment) throws IOException {
        File file = new File(directory, getFileName(attachment));
        return file.exists();
    }

    @Override
    public File getFile(final Attachment attachment) throws IOException {
        // Resolves the path without checking that the file exists.
        return new File(directory, getFileName(attachment));
    }

    @Override
    public File save(final Attachment attachment, final InputStream data) throws IOException {
        // Permission is checked before writing, so a missing grant throws and leaves the directory
        // untouched.
        if (!permissionResolver.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            throw new MissingPermissionException(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        return saveAsFile(data, directory, getFileName(attachment));
    }

    @Override
    public File rename(File file, String remotePath, String contentType) {
        // Acts only when file, remotePath and contentType are all present. It deletes any file
        // already at the target name, and returns the original File if the rename does not take
        // effect.
        if (file != null && !StringUtils.isEmpty(remotePath) && !StringUtils.isEmpty(contentType)) {
            String newName = getFileName(remotePath, contentType);
            File dest = new File(file.getParentFile().getPath(), newName);
            if (dest.exists()) {
                dest.delete();
            }
            boolean wasRenamed = file.renameTo(dest);
            if (wasRenamed && dest.exists()) {
                file = dest;
            }
        }
        return file;
    }

    private String getFileName(final Attachment attachment) {
        return getFileName(attachment.getRemotePath(), attachment.getContentType());
    }

    private String getFileName(final String remotePath, final String mimeType) {
        // Example: prefix MC_ and remote path att//42/x give MC_att-42-x, then a dot and the
        // extension for the mime type. Paths that differ only in punctuation therefore share a
        // name.
        String name = prefix + remotePath.replaceAll(NO_CHARACTERS, "-");
        return name + "." + contentTypeProvider.getExtensionFromMimeType(mimeType);
    }

    private File saveAsFile(final InputStream inputStream, final File directoryLocal, final String fileName) throws IOException {
        File file = new File(directoryLocal, fileName);
        if (file.exists()) {
            file.delete();
        }
        FileOutputStream outputStream = new FileOutputStream(file.getPath());

        // Copies in 1024-byte chunks until read returns -1, then closes both streams, including
        // the caller's input stream.
        byte[] fileReader = new byte[1024];
        int read = 0;
        while ((read = inputStream.read(fileReader)) != -1) {
            outputStream.write(fileReader, 0, read);
        }

        inputStream.close();
        outputStream.close();
        return file;
    }

    @Override
    public boolean clear() {
        // Starts true, so an absent, non-directory or empty directory reports success, while a
        // missing permission returns false without deleting anything.
        boolean wasDeleted = true;
        if (!permissionResolver.isPermissionGranted(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            wasDeleted = false;
        } else if (directory != null && directory.exists() && directory.isDirectory()) {
            final String[] fileNames = directory.list();
            if (fileNames != null) {
                for (final String fileName : fileNames) {
                    if (fileName.startsWith(prefix)) {
                        // The non-short-circuit & keeps deleting after a failure, yet the result
                        // is still false if any deletion failed.
                        wasDeleted = wasDeleted & new File(directory, fileName).delete();
                    }
                }
            }
        }
        return wasDeleted;
    }
}
