/*
 * True when the pattern matches anywhere inside the field value; changedFieldId is ignored and id
 * is the field's.
 */
package com.oblera.formbuilder.entities.operation

import com.oblera.formbuilder.entities.Field

class RegexOperation(
    override val field: Field,
    private val value: String
) : Operation {
    override fun execute(changedFieldId: String) = Regex(value).containsMatchIn(field.value)
    override val id: String get() = this.field.id
}
