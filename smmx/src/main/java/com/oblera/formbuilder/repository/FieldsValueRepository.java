/*
 * Declares asynchronous operations on a form's field values: storing them, reading them back as a
 * string-keyed map, and clearing them.
 */
package com.oblera.formbuilder.repository;

import androidx.annotation.NonNull;

import com.oblera.formbuilder.entities.Form;

import io.reactivex.rxjava3.core.Single;

import java.util.Map;

public interface FieldsValueRepository {

    @NonNull
    Single<Boolean> setFieldsValue(@NonNull Form form);

    @NonNull
    Single<Map<String, Object>> getFieldsValue(@NonNull Form form);

    @NonNull
    Single<Boolean> clearFieldsValue(@NonNull Form form);

}
