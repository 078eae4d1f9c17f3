/*
 * Wraps nullable field properties in a FieldDto: text getters return empty strings for null, and
 * flag getters fall back through orDefault. The companion copies an existing field but replaces
 * its display with DISPLAY_ACCOUNT_PHONE, producing the CustomFieldDto that
 * replaceContactPhoneFieldByCustom takes.
 */
package com.oblera.android.formbuilder.data.model

import com.oblera.android.core.extension.orDefault
import com.oblera.formrepository.entities.FieldDto

internal data class CustomFieldDto(
    val mId: String?,
    val mType: String?,
    val mLabel: String?,
    val mHint: String?,
    val mDisplay: String?,
    val mDisabled: Boolean?,
    val mHidden: Boolean?,
    val mRequired: Boolean?
) : FieldDto() {

    override fun getDisplay() = mDisplay.orEmpty()

    override fun getHint() = mHint.orEmpty()

    override fun getId() = mId.orEmpty()

    override fun getLabel() = mLabel.orEmpty()

    override fun getType() = mType.orEmpty()

    override fun isDisabled() = mDisabled.orDefault()

    override fun isHidden() = mHidden.orDefault()

    override fun isRequired() = mRequired.orDefault()

    companion object {

        const val DISPLAY_ACCOUNT_PHONE = "DISPLAY_ACCOUNT_PHONE"

        const val PHONE_SECTION_FIELD = "phone_section"

        const val CONTACT_PHONE_FIELD = "contact_phone"

        const val SHOW_PHONE_FIELD = "show_phone"

        // If oldFieldDto is null, display is the only value set on the result, and every other
        // getter falls back to its empty or default value.
        fun buildCustomContactPhoneField(oldFieldDto: FieldDto?): CustomFieldDto {
            return CustomFieldDto(
                oldFieldDto?.id,
                oldFieldDto?.type,
                oldFieldDto?.label,
                oldFieldDto?.hint,
                DISPLAY_ACCOUNT_PHONE,
                oldFieldDto?.isDisabled,
                oldFieldDto?.isHidden,
                oldFieldDto?.isRequired
            )
        }
    }
}
