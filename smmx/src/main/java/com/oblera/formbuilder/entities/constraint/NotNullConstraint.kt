/*
 * Fails on null and on the empty string alike; a string of only spaces passes.
 */
package com.oblera.formbuilder.entities.constraint

data class NotNullConstraint(override val message: String) : Constraint {
    override fun check(value: String?) = !value.isNullOrEmpty()
}
