/*
 * Checks a form for errors, then submits it through a SubmitRepository and passes the repository's
 * result type through unchanged. checkFields reads the errors when execute is called, not on
 * subscription, so a form with errors never reaches the repository.
 */
package com.oblera.formbuilder.usecases;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.exception.FieldsBadFilledException;
import com.oblera.formbuilder.repository.SubmitRepository;

import io.reactivex.rxjava3.core.Single;

import java.util.List;
import java.util.Map;

public class DoSubmit<T> {

    protected SubmitRepository<T> submitRepository;

    public DoSubmit(SubmitRepository<T> submitRepository) {
        this.submitRepository = submitRepository;
    }

    protected Single<Form> checkFields(Form form) {
        Map<String, List<String>> errors = form.getErrors();
        if (errors.isEmpty()) {
            return Single.fromCallable(() -> form);
        } else {
            return Single.error(new FieldsBadFilledException(errors));
        }
    }

    /**
     * On failure the field errors are copied onto the form, and the error still reaches the
     * subscriber.
     */
    public Single<T> execute(Form form) {
        // flatMap submits the form argument rather than checkedForm; they are the same object,
        // because checkFields emits its argument.
        return checkFields(form)
                .flatMap(checkedForm -> submitRepository.submitForm(form))
                .doOnError(error -> onSubmitError(form, error));
    }

    /**
     * Only FieldsBadFilledException carries field errors; any other failure, such as one from the
     * repository, leaves the fields untouched.
     */
    protected void onSubmitError(Form form, Throwable error) {
        if (error instanceof FieldsBadFilledException) {
            form.setErrorMessagesToFields(((FieldsBadFilledException) error).getErrors());
        }
    }

}
