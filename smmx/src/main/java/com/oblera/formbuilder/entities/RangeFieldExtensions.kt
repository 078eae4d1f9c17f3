package com.oblera.formbuilder.entities

import kotlin.text.toLongOrNull

/*
Return a boolean on whether the first data item of the range field has an empty value,
i.e. it is a hint entry
 */
internal fun RangeField.containHintElement(): Boolean {
    // Throws on an empty dataItems list.
    return dataItems[0]?.value == ""
}

/*
Return a boolean on whether the numeric values of the range field decrease at some point,
like data put from 100 to 1
  */
internal fun RangeField.isInverted(): Boolean {
    // Starts at zero, so a first negative value already counts as inverted.
    var previousValue = 0L

    this.dataItems.forEach {
        if (it.value.isNotEmpty()) {
            // Only the part before the first comma is compared; e.g. "100,200" gives 100.
            // Non-numeric values are skipped.
            val newValue = it.value.split(",")[0].toLongOrNull()
            newValue?.let { newPayload ->
                if (previousValue > newPayload) {
                    return true
                }
                previousValue = newPayload
            }
        }
    }

    return false
}
