@file:JvmName("PickerHandlerExtensions")

package com.oblera.formui.base.handler

import com.oblera.formbuilder.entities.Field
import com.oblera.formbuilder.entities.FieldType

/**
 * Generic Handler extension functions.
 */

/**
 * Gets the [PickerHandler] whose [PickerHandler.requestCode] matches with the given [requestCode],
 * or `null` if no handler matches.
 *
 * @param requestCode the request code to filter handlers.
 * @return the first matching handler, or `null`.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Field> Set<PickerHandler<out Field>>.handlerByRequestCode(requestCode: Int): PickerHandler<T>? {
    // Iteration order is the set's, so with duplicate codes the first handler in that order wins.
    forEach { handler ->
        if (handler.requestCode == requestCode) return handler as PickerHandler<T>
    }
    // Unchecked cast: the caller's T must fit the handler's field type, or a ClassCastException
    // appears later on use.
    return null
}


/**
 * Gets the [PickerHandler] whose [FieldType] matches with the given [fieldType], or `null`
 * if no handler matches.
 * If more than one handler matches, the first one is returned.
 *
 * @param fieldType the [FieldType] to filter handlers.
 * @return the first matching handler, or `null`.
 */
@Suppress("UNCHECKED_CAST")
public fun <T : Field> Set<PickerHandler<out Field>>.handlerByType(fieldType: FieldType): PickerHandler<T>? {
    // With several handlers for one type, the first in iteration order wins.
    forEach { handler ->
        if (handler.fieldType == fieldType) return handler as PickerHandler<T>
    }
    return null
}
