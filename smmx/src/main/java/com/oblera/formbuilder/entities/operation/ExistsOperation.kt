/*
 * Defers to Field.hasValue for what counts as having a value; changedFieldId is ignored.
 */
package com.oblera.formbuilder.entities.operation

import com.oblera.formbuilder.entities.Field

class ExistsOperation(
    override val field: Field
) : Operation {
    override fun execute(changedFieldId: String) = field.hasValue()
    override val id: String get() = this.field.id
}
