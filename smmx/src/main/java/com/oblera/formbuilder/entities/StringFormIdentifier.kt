/*
 * Identifies a form by a plain string id, as a FormIdentifier.
 */
package com.oblera.formbuilder.entities

data class StringFormIdentifier(
    val stringId: String
) : FormIdentifier
