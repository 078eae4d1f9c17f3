/*
 * Finds and replaces the contact phone field nested inside the phone section.
 */
@file:JvmName("CustomFieldDtoKt")

package com.oblera.android.formbuilder.data.model

import com.oblera.formrepository.entities.FieldDto

internal fun List<FieldDto>.getContactPhoneField(): FieldDto? =
    find {
        it.id == CustomFieldDto.PHONE_SECTION_FIELD
    }?.fields?.find {
        it.id == CustomFieldDto.CONTACT_PHONE_FIELD
    }

/**
 * Edits the section's own inner list in place and returns that same list, or null when no phone
 * section exists. The new field is appended at the end even when oldFieldDto was not in the list.
 */
internal fun List<FieldDto>.replaceContactPhoneFieldByCustom(
    oldFieldDto: FieldDto?,
    fieldToAdd: CustomFieldDto
): List<FieldDto>? {
    val sectionFieldDto = find { it.id == CustomFieldDto.PHONE_SECTION_FIELD }
    val listOfInnerFields = sectionFieldDto?.fields
    listOfInnerFields?.remove(oldFieldDto)
    listOfInnerFields?.add(fieldToAdd)
    return listOfInnerFields
}
