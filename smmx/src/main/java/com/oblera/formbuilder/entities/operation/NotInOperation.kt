/*
 * True when the value matches none of the values; an empty list makes it always true.
 */
package com.oblera.formbuilder.entities.operation

import com.oblera.formbuilder.entities.Field

class NotInOperation(
    override val field: Field,
    private val values: List<String>
) : Operation {
    override fun execute(changedFieldId: String) = field.value !in values
    override val id: String get() = this.field.id
}
