/*
 * Holds the relative endpoint paths for the form service. Retrofit fills each brace placeholder
 * from a parameter annotated with the matching name in Path, so renaming either side breaks the
 * request.
 */
package com.oblera.android.formbuilder.data.datasource

internal object EndPointApi {

    const val AD_EDIT = "nga/api/v1.1/private/accounts/{account_id}/ads/{ad_id}"

    const val AREA = "formbuilder/fieldrules/area"

    const val FIELD_RULES = "formbuilder/fieldrules/{field_id}"

    const val FORM = "formbuilder/forms/{form_id}"

    const val FORM_NAMES = "formbuilder/formnames/{type}/{category_id}"

    const val MEDIA_AD = "nga/api/v1.1/public/media/ad"

    const val MUNICIPALITY = "formbuilder/fieldrules/municipality"

    const val SUBMIT_AD = "v2/accounts/{uuid}/ad"

    const val UPDATE_AD = "accounts/{uuid}/ad/{ad_id}"
}
