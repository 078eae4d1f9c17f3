/*
 * Null, or text that does not parse as a number, fails; with max 10, "10" passes.
 */
package com.oblera.formbuilder.entities.constraint

/**
 * The value must be a number no greater than max.
 */
data class MaxConstraint(val max: Double, override val message: String) : Constraint {
    override fun check(value: String?) = value?.toDoubleOrNull()?.let { it <= max } ?: false
}
