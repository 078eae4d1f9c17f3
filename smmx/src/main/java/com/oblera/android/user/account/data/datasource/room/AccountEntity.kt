/*
 * Holds the account as one Room row in the account table: the authorization token, profile fields
 * and ad counts; AccountDao's update rewrites every column except the token, authorization uuid
 * and email_verified.
 */
package com.oblera.android.user.account.data.datasource.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = AccountConstants.TABLE_ACCOUNT)
data class AccountEntity(
    @PrimaryKey val id: Long = 0,
    val authorizationToken: String,
    val accountId: String,
    val uuid: String,
    val authorizationTokenUuid: String,
    val userName: String,
    val canPublish: Boolean,
    val email: String,
    @ColumnInfo(name = "email_verified") val emailVerified: Boolean,
    val regionCode: String,
    val regionName: String,
    val municipalityCode: String,
    val municipalityName: String,
    val phone: String,
    val phoneHidden: Boolean,
    val professional: Boolean,
    val adsTotal: Int,
    val adsActive: Int,
)
