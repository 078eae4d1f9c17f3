/*
 * Collects relative endpoint path templates for the my-ads features, where braced segments such as
 * {account_id}, {ad_id} and {user_uuid} are placeholders that must be filled in before a request
 * is sent.
 */
package com.oblera.android.search.listing.myads.data.model

object EndPointApi {
    const val MY_ADS = "nga/api/v1.1/private/accounts/{account_id}/ads"
    const val MY_EXPIRED_ADS = "/listing/deleted/account/{account_id}"
    const val RESTORE_MY_EXPIRED_AD = "restore/v1/private/restore/{account_id}"
    const val MY_POPULAR_ADS = "nga/api/v1.1/private/accounts/{account_id}/popular_ads"
    const val MY_AD_STATISTICS = "nga/api/v1.1/private/accounts/{account_id}/ads/{ad_id}/stats"
    const val MY_DELETE_AD_REASONS = "nga/api/v1.1/public/delete_reasons"
    const val CONTACT_INFO_MY_ADS = "/accounts/{user_uuid}/ad/{ad_id}/contactInfo"
    const val DELETE_MY_AD = "nga/api/v1.1/private/accounts/{account_id}/ads/{ad_id}"
}
