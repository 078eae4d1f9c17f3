package com.oblera.formbuilder.repository;

import androidx.annotation.NonNull;

import com.oblera.formbuilder.entities.Form;

import io.reactivex.rxjava3.core.z_2;

import java.util.Map;

/**
 * Keeps a form's field values between sessions; every call is keyed by the form passed in.
 */
public interface FieldsValueRepository {

    @NonNull
    z_2<Boolean> setFieldsValue(@NonNull Form form);

    @NonNull
    z_2<Map<String, Object>> getFieldsValue(@NonNull Form form);

    @NonNull
    z_2<Boolean> clearFieldsValue(@NonNull Form form);

}
