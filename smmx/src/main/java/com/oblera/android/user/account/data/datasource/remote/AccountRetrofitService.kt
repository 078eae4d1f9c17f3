/*
 * Declares the Retrofit HTTP calls for an account. Read and partial update share one path,
 * statistics use a sub-path, and email verification posts to a path of its own. Retrofit fills
 * {account_id} from the Path argument and sends the token as given in the Authorization header, so
 * callers must include any scheme prefix themselves.
 */
package com.oblera.android.user.account.data.datasource.remote

import com.oblera.android.user.model.AccountResponse
import com.oblera.android.user.model.ReSendEmailVerificationRequest
import com.oblera.android.user.model.ReSendEmailVerificationResponse
import com.oblera.android.user.model.StatisticsAccountResponse
import com.oblera.android.user.model.UpdateAccountRequest

import io.reactivex.rxjava3.core.Single

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface AccountRetrofitService {

    /**
     * PATCH sends the UpdateAccountRequest, serialized by the configured converter, as the request
     * body.
     */
    @PATCH(AccountApiConstants.EndPointApi.ACCOUNTS)
    fun updateAccount(
        @Header("Authorization") accessToken: String,
        @Path(AccountApiConstants.Path.ACCOUNT_ID) accountId: String,
        @Body updateAccountRequest: UpdateAccountRequest,
    ): Single<AccountResponse>

    /**
     * Booleans are written as query text; for example, true gives ad_counts=true.
     */
    @GET(AccountApiConstants.EndPointApi.ACCOUNTS)
    fun fetchAccount(
        @Header("Authorization") accessToken: String,
        @Path(AccountApiConstants.Path.ACCOUNT_ID) accountId: String,
        @Query(AccountApiConstants.Query.AD_COUNTS) adCounts: Boolean,
        @Query(AccountApiConstants.Query.AD_EVENTS) adEvents: Boolean,
    ): Single<AccountResponse>

    @GET(AccountApiConstants.EndPointApi.STATISTICS)
    fun getStatistics(
        @Header("Authorization") accessToken: String,
        @Path(AccountApiConstants.Path.ACCOUNT_ID) accountId: String
    ): Single<StatisticsAccountResponse>

    /**
     * This call takes no Authorization header and no account id, since the path has no
     * placeholder.
     */
    @POST(AccountApiConstants.EndPointApi.RESEND_EMAIL_VERIFICATION)
    fun reSendEmailVerification(@Body email: ReSendEmailVerificationRequest): Single<ReSendEmailVerificationResponse>
}
