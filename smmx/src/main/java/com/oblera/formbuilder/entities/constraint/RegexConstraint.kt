/*
 * Null is matched as the empty string, and the pattern is compiled anew on every check.
 */
package com.oblera.formbuilder.entities.constraint

/**
 * The whole value must match the pattern.
 */
data class RegexConstraint(val pattern: String, override val message: String) : Constraint {
    override fun check(value: String?) = Regex(pattern).matches(value.orEmpty())
}
