/*
 * Negates a regex search: true only when no part of the field value matches, e.g. pattern \d
 * against abc.
 */
package com.oblera.formbuilder.entities.operation

import com.oblera.formbuilder.entities.Field

class NotRegexOperation(
    override val field: Field,
    private val value: String
) : Operation {
    override fun execute(changedFieldId: String): Boolean = !Regex(value).containsMatchIn(field.value)
    override val id: String get() = this.field.id
}
