/*
 * Looks up a form through an ordered chain of data sources, trying them in constructor order. Each
 * source that fails passes the lookup to the rest of the list. When a source succeeds, the result
 * is copied into every source that comes before it, then mapped to a Form by FormMapper.
 */
package com.oblera.formrepository.form;

import com.oblera.formbuilder.entities.Form;
import com.oblera.formbuilder.entities.FormIdentifier;
import com.oblera.formbuilder.repository.FormRepository;
import com.oblera.formrepository.RepositoryException;
import com.oblera.formrepository.entities.FormResourceDto;
import com.oblera.formrepository.form.mapper.FormMapper;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FormHandlerRepository implements FormRepository {

    private final List<FormDataSource> formDataSources;

    public FormHandlerRepository(FormDataSource... formDataSources) {
        // Copying into a list lets the recursion pass shrinking subList views without copying
        // again.
        this.formDataSources = new ArrayList<>(Arrays.asList(formDataSources));
    }

    @Override
    public Single<Form> getForm(FormIdentifier key) {
        return getForm(key, formDataSources)
                .map(it -> FormMapper.map(it.getFormDto(), it.getId()));
    }

    private Single<FormResourceDto> getForm(FormIdentifier key, List<FormDataSource> formDataSources) {
        // An empty list ends the recursion with a RepositoryException.
        if (formDataSources.size() > 0) {
            FormDataSource fds = formDataSources.get(0);
            return fds.getForm(key)
                    .map(it -> {
                        // The backfill runs inside map, so it happens only after a successful
                        // fetch.
                        populateForm(fds, it);
                        return it;
                    })
                    .onErrorResumeNext(throwable -> getForm(key, formDataSources.subList(1, formDataSources.size())));
        } else {
            return Single.error(new RepositoryException());
        }
    }

    private void populateForm(FormDataSource formDataSourceToExclude, FormResourceDto form) {
        for (FormDataSource fds : formDataSources) {
            // Iterates the full field list and compares by reference. Example: with [memory, disk,
            // network], a hit on disk populates memory only.
            if (formDataSourceToExclude == fds) break;
            fds.populate(form);
        }
    }
}
