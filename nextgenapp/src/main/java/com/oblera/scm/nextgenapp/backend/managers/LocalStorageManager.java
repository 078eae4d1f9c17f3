/*
 * Saves and loads DataModel objects as JSON files in the app's private storage, each named with a
 * fixed prefix before the caller's name. An in-memory list of prefixed names decides whether a
 * file counts as present. The list is filled from existing files at construction and updated by
 * saves and deletes. Loads and removals of names not in the list fail with FileNotFoundException
 * without touching the disk. The Async variants wrap the blocking calls, report through listener
 * callbacks instead of throwing, and delete a file whose read fails with an I/O error.
 */
package com.oblera.scm.nextgenapp.backend.managers;

import android.content.Context;
import android.util.Log;

import com.oblera.scm.nextgenapp.models.DataModel;
import com.oblera.scm.nextgenapp.utils.JsonMapper;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.StreamCorruptedException;
import java.util.ArrayList;

public class LocalStorageManager {

    /**
     * resourceNotLoaded receives the caught exception in place of a result.
     */
    public interface OnResourceLoadedListener<T> {
        public void resourceLoaded(T result);
        public void resourceNotLoaded(Exception e);
    }

    public interface OnResourceSavedListener<T> {
        public void resourceSaved(T result);
        public void resourceNotSaved(Exception e);
    }

    public interface OnResourceRemovedListener {
        public void resourceRemoved();
        public void resourceNotRemoved(Exception e);
    }

    private static final String TAG = "LocalStorageManager";
    private static final String LOCAL_STORAGE_PREFIX = "persist_";

    private Context mContext;
    /**
     * Prefixed names of stored files, used by inStorage and by the load and remove checks; files
     * written by other code after construction are not in it.
     */
    private ArrayList<String> mCachedFilenameList = new ArrayList<String>();

    public LocalStorageManager(Context context) {
        mContext = context;

        synchronized (mCachedFilenameList) {
            String[] file_list = context.fileList();
            ArrayList<String> files = new ArrayList<String>();
            for (String file: file_list) {
                // Only prefixed names are kept, each once, so other files in the app's directory
                // are never listed or deleted here.
                if(file.startsWith(LOCAL_STORAGE_PREFIX) && !files.contains(file)) {
                    files.add(file);
                }
            }

            mCachedFilenameList = files;
        }
    }

    private synchronized void addToFilenameCache(String filename) {
        mCachedFilenameList.add(filename);
    }

    private synchronized boolean inFilenameCache(String filename) {
        return mCachedFilenameList.contains(filename);
    }

    /**
     * For example, "user" becomes "persist_user".
     */
    private String getPersistentFileName(String file_name) {
        return LOCAL_STORAGE_PREFIX + file_name;
    }

    private synchronized void dropFromStorage(String persistFileName) {
        mContext.deleteFile(persistFileName);
        mCachedFilenameList.remove(persistFileName);
    }

    /**
     * Deletes through the given context rather than the stored one, then empties the list, so
     * inStorage is false for every name afterwards.
     */
    public synchronized void dropStorage(Context context) {
        synchronized (mCachedFilenameList) {
            for (String persistFileName : mCachedFilenameList) {
                context.deleteFile(persistFileName);
            }
            mCachedFilenameList = new ArrayList<String>();
        }
    }

    public boolean inStorage(String external_file_name) {
        // Answers from the list only, without checking the disk.
        return inFilenameCache(getPersistentFileName(external_file_name));
    }


    public <T extends DataModel> void fromStorageAsync(final String external_file_name,
                                          final Class<T> model,
                                          final Context context,
                                          final OnResourceLoadedListener<T> listener) {

        // Computed up front so a failed read can delete the same file that fromStorage opened.
        final String persistFileName = getPersistentFileName(external_file_name);

        Thread loadThread = new Thread() {
            public void run() {
                try {
                    T resource = fromStorage(external_file_name, model, context);
                    listener.resourceLoaded(resource);
                } catch (FileNotFoundException e) {
                    listener.resourceNotLoaded(e);
                } catch (StreamCorruptedException e) {
                    dropFromStorage(persistFileName);
                    listener.resourceNotLoaded(e);
                } catch (IOException e) {
                    dropFromStorage(persistFileName);
                    listener.resourceNotLoaded(e);
                } catch (ClassNotFoundException e) {
                    listener.resourceNotLoaded(e);
                }
            }
        };
        loadThread.run();
    }

    public <T extends DataModel> T fromStorage(String external_file_name,
                                                      Class<T> model,
                                                      Context context) throws IOException, ClassNotFoundException {
            String persistFileName = getPersistentFileName(external_file_name);
            // Only listed names are read; an unlisted name fails even if the file exists on disk.
            if (inFilenameCache(persistFileName)) {
                T result;
                FileInputStream stream = context.openFileInput(persistFileName);
                try {
                    // Parsed with the shared JsonMapper into the requested model class. The
                    // finally block closes the stream whether or not parsing succeeds.
                    result = JsonMapper.getInstance().readValue(stream, model);
                } finally {
                    stream.close();
                }
                return result;
            } else {
                throw new FileNotFoundException(persistFileName);
            }
    }


    public void removeFromStorageAsync(final String external_file_name,
                                                       final OnResourceRemovedListener listener) {

        final String persistFileName = getPersistentFileName(external_file_name);

        Thread removeThread = new Thread() {
            public void run() {
                try {
                    removeFromStorage(external_file_name);
                    listener.resourceRemoved();
                } catch (FileNotFoundException e) {
                    listener.resourceNotRemoved(e);
                } catch (IOException e) {
                    dropFromStorage(persistFileName);
                    listener.resourceNotRemoved(e);
                }
            }
        };

        removeThread.run();
    }

    public void removeFromStorage(String external_file_name) throws IOException  {
            String persistFileName = getPersistentFileName(external_file_name);
            if (inFilenameCache(persistFileName)) {
                // Deletes the file and removes its name from the list in one synchronized step.
                dropFromStorage(persistFileName);
            } else {
                throw new FileNotFoundException(persistFileName);
            }
    }

    public <T extends DataModel> void toStorageAsync(final T persistent,
                                   final String file,
                                   final Context context,
                                   final OnResourceSavedListener<T> listener) {
        Thread saveThread = new Thread() {
            public void run() {
                try {
                    toStorage(persistent, file, context);
                    listener.resourceSaved(persistent);
                } catch (FileNotFoundException e) {
                    Log.e(TAG, "Cannot open file: " + file, e);
                    listener.resourceNotSaved(e);
                } catch (IOException e) {
                    Log.e(TAG, "Error writing object to file: " + file, e);
                    listener.resourceNotSaved(e);
                }
            }
        };
        saveThread.run();
    }


    public <T extends DataModel> void toStorage(T persistent,
                                   final String file,
                                   final Context context) throws IOException, NullPointerException {
            String persistFileName = getPersistentFileName(file);
            // MODE_PRIVATE replaces any existing file of that name with the new contents.
            FileOutputStream fos = context.openFileOutput(persistFileName,Context.MODE_PRIVATE);
            if(fos != null) {
                try {
                    JsonMapper.getInstance().writeValue(fos, persistent);
                    fos.close();
                    // The name is listed only after writeValue returns, so a failed first write
                    // leaves the name unlisted and unreadable through fromStorage.
                    addToFilenameCache(persistFileName);
                } finally {
                    fos.close();
                }
            }
    }


}
