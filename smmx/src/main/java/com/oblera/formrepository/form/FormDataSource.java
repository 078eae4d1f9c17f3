/*
 * Contract for one layer of a form lookup chain: getForm returns a form or fails, populate stores
 * one.
 */
package com.oblera.formrepository.form;

import com.oblera.formbuilder.entities.FormIdentifier;
import com.oblera.formrepository.entities.FormResourceDto;

import io.reactivex.rxjava3.core.Single;

public interface FormDataSource {

    Single<FormResourceDto> getForm(FormIdentifier key);

    void populate(FormResourceDto value);
}
