/*
 * The check is strict: the value is parsed as a double and compared with the Int, so with 5, "5"
 * fails and "5.1" passes.
 */
package com.oblera.formbuilder.entities.operation

import com.oblera.formbuilder.entities.Field

/**
 * False when the value is not a number.
 */
class GreaterThanOperation(
    override val field: Field,
    private val value: Int
) : Operation {
    override fun execute(changedFieldId: String) = field.value.toDoubleOrNull()?.let { it > value } ?: false
    override val id: String get() = this.field.id
}
