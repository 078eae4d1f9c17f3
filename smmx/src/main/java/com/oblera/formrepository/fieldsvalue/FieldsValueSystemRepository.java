/*
 * Persists a form's field values as one JSON object in a SharedPreferences file named after the
 * form id. setFieldsValue and clearFieldsValue write when they are called, before anyone
 * subscribes, and return a Single that only emits TRUE. getFieldsValue defers the read until its
 * Single is subscribed, so it sees the latest write.
 */
package com.oblera.formrepository.fieldsvalue;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.repository.FieldsValueRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.Map;

public class FieldsValueSystemRepository implements FieldsValueRepository {

    private static final String FIELDS_VALUE = "fieldsValue";

    private final String formId;

    private final Context context;
    private final Gson gson;

    public FieldsValueSystemRepository(String formId, Context context) {
        this.gson = new Gson();
        this.formId = formId;
        // Keeping the application context means the repository does not hold a shorter-lived
        // context it was built with.
        this.context = context.getApplicationContext();
    }

    @Override
    public Single<Boolean> clearFieldsValue(Form form) {
        // Clearing stores "{}" instead of removing the key, so a later read parses to an empty
        // map.
        setResource(gson.toJson(Collections.emptyMap()));
        return Single.fromCallable(() -> Boolean.TRUE);
    }

    @Override
    public Single<Map<String, Object>> getFieldsValue(@NonNull Form form) {
        return Single.fromCallable(this::getResource);
    }

    @Override
    public Single<Boolean> setFieldsValue(Form form) {
        setResource(gson.toJson(form.getFormValues()));
        return Single.fromCallable(() -> Boolean.TRUE);
    }

    private Map<String, Object> getResource() {
        // The "{}" default makes a form that never saved values read as an empty map rather than
        // null.
        String fieldsValueCached = context.getSharedPreferences(formId, Context.MODE_PRIVATE).getString(FIELDS_VALUE, "{}");
        return gson.fromJson(fieldsValueCached, new TypeToken<Map<String, String>>(){}.getType());
    }

    private void setResource(String resource) {
        SharedPreferences.Editor editor = context.getSharedPreferences(formId, Context.MODE_PRIVATE).edit();
        editor.putString(FIELDS_VALUE, resource);
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // so a read right after this sees the new value.
        editor.apply();
    }
}
