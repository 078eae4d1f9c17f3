package com.oblera.formbuilder.usecases;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.exception.FieldsBadFilledException;
import com.oblera.formbuilder.repository.SubmitRepository;

import io.reactivex.rxjava3.core.z_2;

import java.util.List;
import java.util.Map;

public class DoSubmit<T> {

    protected SubmitRepository<T> submitRepository;

    public DoSubmit(SubmitRepository<T> submitRepository) {
        this.submitRepository = submitRepository;
    }

    protected z_2<Form> checkFields(Form form) {
        Map<String, List<String>> errors = form.getErrors();
        if (errors.isEmpty()) {
            return z_2.p(() -> form);
        } else {
            return z_2.j(new FieldsBadFilledException(errors));
        }
    }

    /**
     * On failure the field errors are copied onto the form, and the error still reaches the
     * subscriber.
     */
    public z_2<T> execute(Form form) {
        return checkFields(form)
                .m(checkedForm -> submitRepository.submitForm(form))
                .h(error -> onSubmitError(form, error));
    }

    protected void onSubmitError(Form form, Throwable error) {
        if (error instanceof FieldsBadFilledException) {
            form.setErrorMessagesToFields(((FieldsBadFilledException) error).getErrors());
        }
    }

}
