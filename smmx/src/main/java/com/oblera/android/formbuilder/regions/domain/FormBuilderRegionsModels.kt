/*
 * Turns a FieldData's datalist into insertion-ordered maps from each item's value to its text; a
 * repeated value keeps its first position but takes the last text.
 */
package com.oblera.android.formbuilder.regions.domain

import com.oblera.formbuilder.entities.FieldData

fun FieldData.toAreaMap(): LinkedHashMap<String, String> {
    val areasMap = linkedMapOf<String, String>()

    datalist.map {
        areasMap[it.value] = it.text
    }

    return areasMap
}

fun FieldData.toMunicipalityMap(): LinkedHashMap<String, String> {
    val municipalityDataMap = linkedMapOf<String, String>()

    datalist.map {
        municipalityDataMap[it.value] = it.text
    }

    return municipalityDataMap
}
