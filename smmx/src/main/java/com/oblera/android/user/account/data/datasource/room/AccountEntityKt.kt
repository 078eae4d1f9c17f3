/*
 * Maps a stored AccountEntity to two domain models. Account takes the profile and ad-count fields,
 * and Session takes the id, the tokens, the uuid and the user name.
 */
@file:JvmName("AccountEntityKt")

package com.oblera.android.user.account.data.datasource.room

import com.oblera.android.user.model.Account
import com.oblera.android.user.model.Session

internal fun AccountEntity.toAccount(): Account {
    // accountId, uuid and the token fields are not carried into Account.
    return Account(
        userName = userName,
        canPublish = canPublish,
        email = email,
        emailVerified = emailVerified,
        regionCode = regionCode,
        regionName = regionName,
        municipalityCode = municipalityCode,
        municipalityName = municipalityName,
        phone = phone,
        phoneHidden = phoneHidden,
        professional = professional,
        adsTotal = adsTotal,
        adsActive = adsActive
    )
}

internal fun AccountEntity.toSession(): Session {
    // The arguments are positional, so their order must match the Session constructor.
    return Session(
        accountId,
        authorizationToken,
        uuid,
        authorizationTokenUuid,
        userName
    )
}
