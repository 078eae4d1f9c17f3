/*
 * Implements FieldsValueRepository without storing anything: every call ignores the form and
 * succeeds at once with a fixed value.
 */
package com.oblera.formbuilder.repository.empty

import com.oblera.formbuilder.entities.Form
import com.oblera.formbuilder.repository.FieldsValueRepository
import io.reactivex.rxjava3.core.Single

internal class EmptyFieldsValueRepository : FieldsValueRepository {
    override fun clearFieldsValue(form: Form): Single<Boolean> = Single.just(true)
    /**
     * Always emits an empty map, so a caller restoring field values finds nothing to restore.
     */
    override fun getFieldsValue(form: Form): Single<Map<String, Any>> = Single.just(emptyMap())
    override fun setFieldsValue(form: Form): Single<Boolean> = Single.just(true)
}
