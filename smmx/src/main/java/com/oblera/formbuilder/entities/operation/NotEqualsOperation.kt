/*
 * The reverse of EqualsOperation: true whenever the value differs from value, a null value
 * included.
 */
package com.oblera.formbuilder.entities.operation

import com.oblera.formbuilder.entities.Field

class NotEqualsOperation(
    override val field: Field,
    private val value: String
) : Operation {
    override fun execute(changedFieldId: String) = field.value != value
    override val id: String get() = this.field.id
}
