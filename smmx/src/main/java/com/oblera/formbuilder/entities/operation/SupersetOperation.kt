/*
 * Checks a multi-selection against the required values using selectedValues, which
 * NotSupersetOperation also uses. An empty values list is always fulfilled, because containsAll of
 * nothing is true.
 */
package com.oblera.formbuilder.entities.operation

import com.oblera.formbuilder.entities.Field

/**
 * True when the field's comma-separated selection holds every one of values.
 */
class SupersetOperation(
    override val field: Field,
    private val values: List<String>
) : Operation {
    override fun execute(changedFieldId: String) = field.selectedValues().containsAll(values)
    override val id: String get() = this.field.id
}

/**
 * Splits on commas with any spaces that follow and drops empty parts; "a, b,,c" gives [a, b, c],
 * and null gives an empty list.
 */
internal fun Field.selectedValues(): List<String> = value.orEmpty().split(Regex(",\\s*")).filter { it.isNotEmpty() }
