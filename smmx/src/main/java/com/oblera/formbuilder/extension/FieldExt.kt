package com.oblera.formbuilder.extension

import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldSet

/**
 * Transform a list of [Field] in a list of all children fields excluding all [FieldSet]
 */
fun List<Field>.allChildren(): List<Field> = this.map {
    // Recurses into nested FieldSets, so only leaf fields remain and the FieldSet itself is
    // dropped.
    if(it is FieldSet) it.fields.allChildren() else listOf(it)
}.merge()
