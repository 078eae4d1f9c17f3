/*
 * Supplies the Room database name, schema version, table name and the SQL strings that AccountDao
 * runs.
 */
package com.oblera.android.user.account.data.datasource.room

object AccountConstants {

    /**
     * Room binds each :name to the DAO parameter of the same name. With no WHERE clause, every row
     * in the table is updated.
     */
    private const val SET_ACCOUNT = " SET accountId= :accountId, uuid = :uuid, userName = :userName, canPublish = :canPublish, email = :email, regionCode = :regionCode, regionName = :regionName, municipalityCode = :municipalityCode, municipalityName = :municipalityName, phone = :phone, phoneHidden = :phoneHidden, professional = :professional, adsTotal = :adsTotal, adsActive = :adsActive"
    const val DATABASE_ACCOUNT = "account.db"
    const val DATABASE_ACCOUNT_VERSION: Int = 2
    const val TABLE_ACCOUNT = "account"
    /**
     * Concatenation yields " UPDATE account SET accountId= :accountId, ...".
     */
    const val UPDATE_ACCOUNT = " UPDATE $TABLE_ACCOUNT$SET_ACCOUNT"
    const val SELECT_ACCOUNT = "SELECT * FROM $TABLE_ACCOUNT"
    const val DELETE_ACCOUNT = "DELETE FROM $TABLE_ACCOUNT"
}
