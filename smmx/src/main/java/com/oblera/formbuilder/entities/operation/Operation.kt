/*
 * Every operation shown takes its id from field.id, and Clause passes that id to execute on a
 * reload.
 */
package com.oblera.formbuilder.entities.operation

import com.oblera.formbuilder.entities.Field

/**
 * A condition on one field's value; changedFieldId is the field whose change is being handled.
 */
interface Operation {
    val field: Field
    val id: String
    fun execute(changedFieldId: String): Boolean
}
