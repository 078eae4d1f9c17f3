/*
 * SQL strings used by the DAO @Query annotations.
 */
package com.oblera.android.regions.data.datasource.room

internal object Queries {

    const val SELECT_STATES = "SELECT * FROM ${Tables.TABLE_STATES}"

    const val DELETE_STATES = "DELETE FROM ${Tables.TABLE_STATES}"

    /**
     * :stateId binds to the DAO parameter named stateId, so renaming that parameter breaks the
     * query.
     */
    private const val BY_STATE_ID = "state_id=:stateId"
    const val SELECT_MUNICIPALITIES_BY_STATE_ID =
        "SELECT * FROM ${Tables.TABLE_MUNICIPALITIES} WHERE $BY_STATE_ID"

}
