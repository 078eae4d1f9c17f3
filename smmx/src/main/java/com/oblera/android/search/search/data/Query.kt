/*
 * Holds the SQL text for the saved-search Room tables: filters, the filter registry and alerts.
 * Each query either covers a whole table or is narrowed by :alertId, by excluding location keys,
 * or by a :keyList that Room expands into an IN list.
 */
package com.oblera.android.search.search.data

object Query{

    /**
     * Shared WHERE fragments. Because they are const, they are inlined at compile time into the
     * queries below.
     */
    private const val BY_ALERT_ID = "alert_id = :alertId"
    private const val BY_WITHOUT_REGION = "key != \"region\""
    private const val BY_WITHOUT_MUNICIPALITY = "key != \"municipality\""
    private const val BY_WITHOUT_AREA = "key != \"area\""

    const val SELECT_FILTERS =
        "SELECT * FROM ${Table.FILTERS}"

    const val DELETE_FILTERS =
        "DELETE FROM ${Table.FILTERS}"

    const val DELETE_FILTERS_REGISTRY =
        "DELETE FROM ${Table.FILTERS_REGISTRY}"

    /**
     * Keeps rows whose key is region, municipality or area and deletes every other filter. For
     * example, keys region, price and category leave only region. Rows with a null key also stay,
     * because a comparison with NULL is never true.
     */
    const val DELETE_FILTERS_WITHOUT_LOCATION =
        "DELETE FROM ${Table.FILTERS} WHERE $BY_WITHOUT_REGION AND $BY_WITHOUT_MUNICIPALITY AND $BY_WITHOUT_AREA"

    const val SELECT_ALERTS =
        "SELECT * FROM ${Table.ALERTS}"

    const val DELETE_ALERTS =
        "DELETE FROM ${Table.ALERTS}"

    /**
     * Uses BY_ALERT_ID, so the DAO method must have an argument named alertId.
     */
    const val DELETE_ALERT_BY_ALERT_ID =
        "DELETE FROM ${Table.ALERTS} WHERE $BY_ALERT_ID"

    const val SELECT_ALERTS_BY_ALERT_ID =
        "SELECT * FROM ${Table.ALERTS} WHERE $BY_ALERT_ID"

    /**
     * Room turns :keyList into one placeholder per element of the collection it is given, so any
     * number of keys can be passed.
     */
    const val SELECT_FILTERS_FROM_REGISTRY_BY_KEYS =
        "SELECT * FROM ${Table.FILTERS_REGISTRY} WHERE key IN (:keyList)"

}
