/*
 * Declares form submission with a result type chosen by each implementation.
 */
package com.oblera.formbuilder.repository;

import com.oblera.formbuilder.entities.Form;

import io.reactivex.rxjava3.core.Single;

public interface SubmitRepository<T> {

    Single<T> submitForm(Form form);

}
