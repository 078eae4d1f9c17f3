/*
 * Passes when the value has at most maxLength characters; null counts as empty.
 */
package com.oblera.formbuilder.entities.constraint

data class MaxLengthConstraint(val maxLength: Int, override val message: String) : Constraint {
    override fun check(value: String?) = value.orEmpty().length <= maxLength
}
