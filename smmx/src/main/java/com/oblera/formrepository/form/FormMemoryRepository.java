/*
 * Holds one form in memory and serves it until maxTimeToUpdate ms have passed since the last
 * populate. The key is not consulted, so any lookup returns the single cached form.
 */
package com.oblera.formrepository.form;

import com.oblera.formbuilder.entities.FormIdentifier;
import com.oblera.formrepository.RepositoryException;
import com.oblera.formrepository.entities.FormResourceDto;

import io.reactivex.rxjava3.core.Single;

public class FormMemoryRepository implements FormDataSource {

    private FormResourceDto cachedForm;
    private final long maxTimeToUpdate;
    /**
     * Stays 0 until the first populate; cachedForm is null until then as well, so getForm fails.
     */
    private long lastTimeFormUpdated = 0L;

    public FormMemoryRepository(long msTime) {
        maxTimeToUpdate = msTime;
    }

    @Override
    public Single<FormResourceDto> getForm(FormIdentifier key) {
        if (cachedForm != null && isValid(lastTimeFormUpdated)) {
            // The lambda reads the field when the Single is subscribed, so a populate in between
            // changes what is emitted.
            return Single.fromCallable(() -> cachedForm);
        }
        return Single.error(new RepositoryException());
    }

    private boolean isValid(long updateTime) {
        // Example: populated at 5,000 ms with maxTimeToUpdate 2,000, the form is served only while
        // the current time is below 7,000.
        return System.currentTimeMillis() < updateTime + maxTimeToUpdate;
    }

    @Override
    public void populate(FormResourceDto value) {
        cachedForm = value;
        lastTimeFormUpdated = System.currentTimeMillis();
    }
}
