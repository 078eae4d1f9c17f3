/*
 * Thin pass-through to FieldsValueRepository: each method returns the repository's Single as it
 * is, so success and failure are whatever the repository emits for the given form.
 */
package com.oblera.formbuilder.usecases;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.repository.FieldsValueRepository;

import io.reactivex.rxjava3.core.Single;

/**
 * Saves or clears the current field values through the repository.
 */
public class DoSaveFormStatus {

    private final FieldsValueRepository fieldsValueRepository;

    public DoSaveFormStatus(FieldsValueRepository fieldsValueRepository) {
        this.fieldsValueRepository = fieldsValueRepository;
    }

    public Single<Boolean> clearFormStatus(Form form) {
        return fieldsValueRepository.clearFieldsValue(form);
    }

    /**
     * The whole form is handed over; which values get stored is decided by the repository.
     */
    public Single<Boolean> saveFormStatus(Form form) {
        return fieldsValueRepository.setFieldsValue(form);
    }

}
