/*
 * Holds the names used for path placeholders and query parameters; each value must match its brace
 * name in EndPointApi.
 */
package com.oblera.android.formbuilder.data.datasource

internal object Path {

    const val ACCOUNT_ID = "account_id"

    const val AD_ID = "ad_id"

    const val CATEGORY_ID = "category_id"

    const val FIELD_ID = "field_id"

    const val FORM_ID = "form_id"

    const val FORM_TYPE = "type"

    const val REGION = "region"

    const val MUNICIPALITY_ = "municipality"

    const val UUID = "uuid"
}
