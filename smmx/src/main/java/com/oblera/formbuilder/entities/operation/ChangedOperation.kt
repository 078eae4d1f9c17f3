/*
 * Ignores the field's value and only compares ids. On a reload, when each operation gets its own
 * id, it is therefore true.
 */
package com.oblera.formbuilder.entities.operation

import com.oblera.formbuilder.entities.Field

/**
 * True only while the change of this very field is handled.
 */
class ChangedOperation(
    override val field: Field
) : Operation {
    override fun execute(changedFieldId: String) = changedFieldId == field.id
    override val id: String get() = this.field.id
}
