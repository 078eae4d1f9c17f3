/*
 * An implementation returns true when the value passes; check may receive null.
 */
package com.oblera.formbuilder.entities.constraint

/**
 * A check of a field's value; message is shown when the check fails.
 */
interface Constraint {
    val message: String
    fun check(value: String?): Boolean
}
