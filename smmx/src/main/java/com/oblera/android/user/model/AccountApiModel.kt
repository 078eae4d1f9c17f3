/*
 * Converts server account responses into app models: Account for display, AccountEntity for Room
 * storage and Session for the signed-in state, plus mappers for seven-day ad statistics and the
 * e-mail verification resend result. Nullable fields pass through orEmpty, orDefault or safeInt
 * before reaching the constructors, and region and municipality values come from the states list
 * through the get helpers. The entity and session mappers build their two authorization strings by
 * identical rules, so both hold the same values for one response.
 */
package com.oblera.android.user.model

import com.oblera.android.core.extension.empty
import com.oblera.android.core.extension.formatMetricPrefix
import com.oblera.android.core.extension.lastValueSplit
import com.oblera.android.core.extension.orDefault
import com.oblera.android.core.extension.safeInt
import com.oblera.android.user.account.data.datasource.room.AccountEntity

/**
 * Arguments are positional, so their order must match the Account constructor. Email is passed as
 * is, and both ad counts go through safeInt because adCountsResponse may be absent.
 */
internal fun AccountResponse.toAccount(): Account =
    Account(
        userAccountResponse.name.orEmpty(),
        userAccountResponse.canPublish.orDefault(),
        userAccountResponse.email,
        userAccountResponse.emailVerified.orDefault(),
        getStateCode(userAccountResponse.states),
        getStateLabel(userAccountResponse.states),
        getMunicipalityCode(userAccountResponse.states),
        getMunicipalityLabel(userAccountResponse.states),
        userAccountResponse.phone.orEmpty(),
        userAccountResponse.phoneHidden.orDefault(),
        userAccountResponse.professional.orDefault(),
        adCountsResponse?.all.safeInt(),
        adCountsResponse?.active.safeInt()
    )

/**
 * Carries the same profile fields as toAccount, but with named arguments, and adds the account id,
 * the uuid and the two authorization strings.
 */
internal fun AccountResponse.toAccountEntity(): AccountEntity =
    AccountEntity(
        authorizationToken = if (tokenType.isNullOrEmpty().not() && accessToken.isNullOrEmpty().not()) {
            // Joins the token type and the access token with a space, so "Bearer" and "abc" give
            // "Bearer abc".
            buildString {
                append(tokenType)
                append(" ")
                append(accessToken)
            }
        } else {
            // Used when either part is null or empty, so a token with only one half is never
            // built.
            String.empty()
        },
        accountId = userAccountResponse.accountId.lastValueSplit("/"),
        uuid = userAccountResponse.uuid.orEmpty(),
        authorizationTokenUuid = if (accessToken.isNullOrEmpty().not() && userAccountResponse.uuid.isNullOrEmpty().not()) {
            // A uuid "u1" and an access token "abc" give "u1:abc".
            buildString {
                append(userAccountResponse.uuid)
                append(":")
                append(accessToken)
            }
        } else {
            String.empty()
        },
        userName = userAccountResponse.name.orEmpty(),
        canPublish = userAccountResponse.canPublish.orDefault(),
        email = userAccountResponse.email,
        emailVerified = userAccountResponse.emailVerified.orDefault(),
        regionCode = getStateCode(userAccountResponse.states),
        regionName = getStateLabel(userAccountResponse.states),
        municipalityCode = getMunicipalityCode(userAccountResponse.states),
        municipalityName = getMunicipalityLabel(userAccountResponse.states),
        phone = userAccountResponse.phone.orEmpty(),
        phoneHidden = userAccountResponse.phoneHidden.orDefault(),
        professional = userAccountResponse.professional.orDefault(),
        adsTotal = adCountsResponse?.all.safeInt(),
        adsActive = adCountsResponse?.active.safeInt()
    )

/**
 * Reads only the seven-day period. Counts are formatted through formatMetricPrefix, while change
 * values pass through unformatted.
 */
fun StatisticsAccountResponse.toAdStatisticsAccount(): AdStatisticsAccount =
    AdStatisticsAccount(
        totalMails = adEventsStatisticsResponse.last7Days.count.mails.formatMetricPrefix(),
        totalPhoneViews = adEventsStatisticsResponse.last7Days.count.phoneViews.formatMetricPrefix(),
        totalViews = adEventsStatisticsResponse.last7Days.count.views.formatMetricPrefix(),
        totalCalls = adEventsStatisticsResponse.last7Days.count.calls.formatMetricPrefix(),
        totalPhoneViewLeads = adEventsStatisticsResponse.last7Days.count.phoneViewLeads.formatMetricPrefix(),
        changeMails = adEventsStatisticsResponse.last7Days.change.mails,
        changePhoneViews = adEventsStatisticsResponse.last7Days.change.phoneViews,
        changeViews = adEventsStatisticsResponse.last7Days.change.views,
        changeCalls = adEventsStatisticsResponse.last7Days.change.calls,
        changePhoneViewLeads = adEventsStatisticsResponse.last7Days.change.phoneViewLeads
    )

fun ReSendEmailVerificationResponse.toReSendEmailVerification(): ReSendEmailVerification =
    ReSendEmailVerification(status)

/**
 * Produces the same account id, uuid and authorization strings as toAccountEntity for the same
 * response, plus the user name.
 */
internal fun AccountResponse.toSession(): Session =
    Session(
        accountId = userAccountResponse.accountId.lastValueSplit("/"),
        authorizationToken = if (tokenType.isNullOrEmpty().not() && accessToken.isNullOrEmpty().not()) {
            buildString {
                append(tokenType)
                append(" ")
                append(accessToken)
            }
        } else {
            String.empty()
        },
        uuid = userAccountResponse.uuid.orEmpty(),
        authorizationTokenUuid = if (accessToken.isNullOrEmpty().not() && userAccountResponse.uuid.isNullOrEmpty().not()) {
            buildString {
                append(userAccountResponse.uuid)
                append(":")
                append(accessToken)
            }
        } else {
            String.empty()
        },
        userName = userAccountResponse.name.orEmpty()
    )
