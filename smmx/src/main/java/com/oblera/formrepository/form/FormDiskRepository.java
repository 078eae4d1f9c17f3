/*
 * Caches a form resource as a JSON file in app-private storage and falls back to a bundled raw
 * resource while no file has been written. populate writes the file, then records the write time,
 * API version and locale in SharedPreferences named after the form id. getForm checks that
 * metadata, then reads and parses the JSON with Gson. An invalid or unparsable form becomes a
 * RepositoryException error, so a caller can move on to another source. Instances built with the
 * four-argument constructor skip the metadata checks.
 */
package com.oblera.formrepository.form;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.oblera.formbuilder.entities.FormIdentifier;
import com.oblera.formrepository.RepositoryException;
import com.oblera.formrepository.entities.FormResourceDto;

import io.reactivex.rxjava3.core.Single;

import java.io.BufferedReader;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;

public class FormDiskRepository implements FormDataSource {

    private static final String FILE_EXTENSION = ".json";
    private static final String LAST_FORM_UPDATE = "lastFormUpdate";
    private static final String LAST_FORM_VERSION = "lastFormVersion";
    private static final String FORM_LOCALE = "formLocale";

    /**
     * An empty locale turns the locale check off.
     */
    private String locale = "";
    private Context context;
    private String formId;
    private String formFile;
    private long maxTimeToUpdate;
    /**
     * getIdentifier returns 0 when no raw resource has this name.
     */
    private int fileResource;
    /**
     * Despite the name, this flag switches the validity checks on; it stays false only for the
     * four-argument constructor.
     */
    private boolean expired = false;
    private final String apiVersion;

    public FormDiskRepository(Context context, String formId, String formFileName, String apiVersion) {
        this.context = context.getApplicationContext();
        this.formId = formId;
        // The stored file carries the .json extension, while the raw resource is looked up by the
        // bare name.
        this.formFile = formFileName + FILE_EXTENSION;
        this.apiVersion = apiVersion;
        fileResource = context.getResources().getIdentifier(formFileName, "raw", context.getPackageName());
    }

    public FormDiskRepository(Context context, String formId, String formFileName, long msTime, String apiVersion) {
        this(context, formId, formFileName, apiVersion);
        this.maxTimeToUpdate = msTime;
        this.expired = true;
    }

    public FormDiskRepository(Context context, String formId, String formFileName, long msTime, String apiVersion, String locale) {
        this(context, formId, formFileName, apiVersion);
        this.maxTimeToUpdate = msTime;
        this.locale = locale;
        this.expired = true;
    }

    @Override
    public Single<FormResourceDto> getForm(FormIdentifier key) {
        if (isFormValid()) {
            try {
                String formFile = readFile();
                FormResourceDto form = new Gson().fromJson(formFile, FormResourceDto.class);
                // The file is read and parsed when getForm is called; the Single only emits the
                // result.
                return Single.fromCallable(() -> form);
            } catch (JsonSyntaxException e) {
                // Malformed JSON is reported the same way as a stale cache, so the handler falls
                // through to the next source.
                return Single.error(new RepositoryException());
            }
        }
        return Single.error(new RepositoryException());
    }

    @Override
    public void populate(FormResourceDto value) {
        writeFile(value);
        // Stamping after the write makes later isFormValid checks measure against this write.
        saveLastFormUpdate();
    }

    private long getLastTimeFormUpdated() {
        // A default of 0 means never populated, so isNotExpired compares the current time against
        // maxTimeToUpdate alone and fails for any realistic clock.
        return context.getSharedPreferences(formId, Context.MODE_PRIVATE).getLong(LAST_FORM_UPDATE, 0);
    }

    private String getStoredFormLocale() {
        return context.getSharedPreferences(formId, Context.MODE_PRIVATE).getString(FORM_LOCALE, "");
    }

    private String getStoredFormVersion() {
        return context.getSharedPreferences(formId, Context.MODE_PRIVATE).getString(LAST_FORM_VERSION, "");
    }

    private boolean isFormValid() {
        // && binds tighter than ||: the form is valid when checks are off, or when version, age
        // and locale all pass.
        return !expired || isSameApiVersion() && isNotExpired() && isNotLocaleChanged();
    }

    private boolean isNotExpired() {
        // Example: stored at 1,000,000 ms with maxTimeToUpdate 60,000, the form stays valid while
        // the current time is below 1,060,000.
        return System.currentTimeMillis() < getLastTimeFormUpdated() + maxTimeToUpdate;
    }

    private boolean isNotLocaleChanged() {
        // An empty requested locale accepts whatever locale was stored.
        return locale.equals("") || getStoredFormLocale().equals(locale);
    }

    private boolean isSameApiVersion() {
        // The stored version defaults to "", so before any populate this fails unless apiVersion
        // is itself "".
        return getStoredFormVersion().equals(apiVersion);
    }

    private String readFile() {
        InputStream inputStream;
        try {
            inputStream = context.openFileInput(formFile);
        } catch (FileNotFoundException e) {
            // No written file yet, so the bundled raw resource is read instead.
            inputStream = context.getResources().openRawResource(fileResource);
        }
        InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
        BufferedReader reader = new BufferedReader(inputStreamReader);
        StringBuilder text = new StringBuilder();
        String line;
        String json = null;
        try {
            while ((line = reader.readLine()) != null) {
                text.append(line);
                // readLine strips line terminators, so a newline is added back after each line.
                text.append('\n');
            }
            json = text.toString();
        } catch (IOException e) {
            // A read error yields an empty string instead of propagating.
            json = "";
        } finally {
            try {
                reader.close();
                inputStreamReader.close();
                inputStream.close();
            } catch (IOException i) {
                i.printStackTrace();
            }
        }
        return json;
    }

    private void saveLastFormUpdate() {
        SharedPreferences.Editor editor = context.getSharedPreferences(formId, Context.MODE_PRIVATE).edit();
        editor.putLong(LAST_FORM_UPDATE, System.currentTimeMillis());
        editor.putString(LAST_FORM_VERSION, apiVersion);
        // Stores the constructor's locale, which is empty when none was given.
        editor.putString(FORM_LOCALE, locale);
        editor.apply();
    }

    private void writeFile(FormResourceDto form) {
        Gson gson = new Gson();
        String dataJson = gson.toJson(form);

        OutputStreamWriter outputStreamWriter = null;
        OutputStream outputStream = null;

        try {
            // MODE_PRIVATE replaces any earlier content of the file.
            outputStream = context.openFileOutput(formFile, Context.MODE_PRIVATE);
            outputStreamWriter = new OutputStreamWriter(outputStream, "UTF-8");
            outputStreamWriter.write(dataJson);
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                // Null checks are needed because openFileOutput or the writer constructor can
                // throw before both are assigned.
                if (outputStreamWriter != null) {
                    outputStreamWriter.close();
                }
                if (outputStream != null) {
                    outputStream.close();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
}
