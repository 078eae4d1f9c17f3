/*
 * Needs at least minLength characters; null counts as empty, with length zero.
 */
package com.oblera.formbuilder.entities.constraint

data class MinLengthConstraint(val minLength: Int, override val message: String) : Constraint {
    override fun check(value: String?) = value.orEmpty().length >= minLength
}
