/*
 * Null or non-numeric text fails; with min 3, "2.5" fails and "3" passes.
 */
package com.oblera.formbuilder.entities.constraint

/**
 * The value must be a number no smaller than min.
 */
data class MinConstraint(val min: Double, override val message: String) : Constraint {
    override fun check(value: String?) = value?.toDoubleOrNull()?.let { it >= min } ?: false
}
