/*
 * Holds the table name, database file name, schema version and SQL strings used by the DAO and
 * database annotations. They are compile-time constants because annotation arguments must be
 * constant.
 */
package com.oblera.android.user.address.data.datasource.room

object AddressesConstants {
    const val TABLE_ADDRESS = "address"
    private const val IS_SELECTED = "isSelected"

    const val DATABASE_ADDRESS = "address.db"
    /**
     * Room checks the stored schema against this number, so it must rise when AddressEntity's
     * columns change.
     */
    const val DATABASE_ADDRESS_VERSION = 1
    const val SELECT_ADDRESS = "SELECT * FROM $TABLE_ADDRESS"
    const val SELECT_ADDRESS_BY_ID = "SELECT * FROM $TABLE_ADDRESS WHERE id=:id"
    const val SET_ADDRESS_SELECTED_FALSE = " UPDATE $TABLE_ADDRESS SET $IS_SELECTED = :id"

    const val DELETE_ADDRESSES = "DELETE FROM $TABLE_ADDRESS"

    private const val ID_EQUALS_ID = "id=:id"
    private const val ID = ":id"
}
