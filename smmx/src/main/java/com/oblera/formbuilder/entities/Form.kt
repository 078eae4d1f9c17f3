/*
 * Holds a form's fields and rules, and derives id-keyed views of the fields for values and
 * validation errors.
 */
package com.oblera.formbuilder.entities

import com.oblera.formbuilder.extension.allChildren

class Form(
    val id: String,
    val resourceId: String,
    val type: String,
    val label: String,
    val fields: List<Field>,
    val rules: List<Rule>,
    val actionLabel: String
) {
    var currentPage: String = ""
    var currentField: String = ""

    fun getFieldRule(field: Field): Rule? {
        // Matches by Field equality and returns the first rule found, or null.
        return rules.firstOrNull { it.field == field }
    }

    /**
     * Rebuilt from fields.allChildren() on every access; if two fields share an id, the last one
     * wins.
     */
    val fieldsMap: Map<String, Field> get() {
        return fields.allChildren().associateBy({ it.id }, { it })
    }

    val allFields: List<Field> get() {
        return fieldsMap.values.toList()
    }

    fun getErrors(): Map<String, List<String>> {
        // Each entry holds the messages that field's checkConstraints returned.
        val formValuesMap = fieldsMap.mapValues { it.value.checkConstraints() }

        // Fields with no messages are dropped, so an empty map means the form has no errors.
        return formValuesMap.filter { it.value.isNotEmpty() }
    }

    val formValues: Map<String, String> get() {
        return fieldsMap.mapValues { it.value.value }
    }

    /**
     * Ids with no matching field are skipped, and fields not listed keep their previous messages.
     */
    fun setErrorMessagesToFields(errorMessages: Map<String, List<String>>) {
        errorMessages.map { (id, messages) ->
            fieldsMap[id]?.apply {
                this.errorMessages = messages
            }
        }
    }

}
