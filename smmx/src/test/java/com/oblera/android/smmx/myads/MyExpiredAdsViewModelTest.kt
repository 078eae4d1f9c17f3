/*
 * Checks MyExpiredAdsViewModel, which reads the session and then pages the deleted-listing
 * endpoint by offset. It also restores a chosen finished ad. The first test signs in, loads a page
 * holding one ad and asks for the next page at the following offset. It then restores that ad
 * through the event round trip a screen would make. The second test shows that without an account
 * the tab shows an Error and nothing is sent.
 */
package com.oblera.android.smmx.myads

import androidx.room.Room
import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.provider.resource.ResourceProvider
import com.oblera.android.core.scheduler.SchedulerMock
import com.oblera.android.core.view.StateData
import com.oblera.android.search.listing.myads.data.MyAdsRemoteDataSource
import com.oblera.android.search.listing.myads.data.MyAdsRepository
import com.oblera.android.search.listing.myads.domain.GetMyExpiredAdsUseCase
import com.oblera.android.search.listing.myads.domain.RestoreMyExpiredAdUseCase
import com.oblera.android.search.listing.myads.domain.model.ExpiredAd
import com.oblera.android.smmx.exception.RequestException
import com.oblera.android.smmx.exception.RequestExceptionHandler
import com.oblera.android.smmx.myads.viewmodel.MyExpiredAdsViewModel
import com.oblera.android.user.account.data.datasource.room.AccountEntity
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import com.oblera.android.user.account.data.datasource.room.AccountRoomDatabase
import com.oblera.android.user.account.data.repository.SessionRepository
import com.oblera.android.user.account.domain.GetSessionUseCase
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/** My ads' finished tab: its pages come with the signed-in account's tokens, and a finished ad is restored. */
@RunWith(RobolectricTestRunner::class)
class MyExpiredAdsViewModelTest {

    private val server = MockWebServer()
    /**
     * The synchronous call adapter makes every page and restore request complete inside the view
     * model call.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.createSynchronous()).build()
    private val context = RuntimeEnvironment.getApplication()
    private val accountDb = Room.inMemoryDatabaseBuilder(context, AccountRoomDatabase::class.java).allowMainThreadQueries().build()
    private val accounts = AccountRoomDataSource(accountDb.accountDao())
    /**
     * The listing and restore use cases share this repository and token handling.
     */
    private val myAds = MyAdsRepository(MyAdsRemoteDataSource(retrofit.create(), TokenAuthorization()))
    private val viewModel = MyExpiredAdsViewModel(
        GetSessionUseCase(SessionRepository(accounts), SchedulerMock()), GetMyExpiredAdsUseCase(myAds, SchedulerMock()),
        RestoreMyExpiredAdUseCase(myAds, SchedulerMock()), RequestExceptionHandler(RequestException(ResourceProvider(context)))
    )
    /**
     * One finished ad in the server's format, whose list_id is later checked as listId.
     */
    private val expiredAd = """{"ad_id":"101","list_id":"9001","subject":"Bici","image":"","category":"Bicis","deleted_at":"2023-04-07 10:00:00"}"""

    @After
    fun close() {
        accountDb.close(); server.shutdown()
    }

    /**
     * Inserts account 55 and waits for the insert to complete, so the session exists before the
     * view model asks.
     */
    private fun signIn() = accounts.insert(AccountEntity(authorizationToken = "Bearer tok", accountId = "55", uuid = "uuid-1",
        authorizationTokenUuid = "uuid-1:tok", userName = "Ana", canPublish = true, email = "", emailVerified = true,
        regionCode = "", regionName = "", municipalityCode = "", municipalityName = "", phone = "", phoneHidden = false,
        professional = false, adsTotal = 0, adsActive = 0)).blockingAwait()

    @Test
    fun finishedAdsLoadPageByPageAndOneIsRestored() {
        signIn()
        // Three responses are consumed in order: the first page, an empty second page, and the
        // restore answer.
        server.enqueue(MockResponse().setBody("[$expiredAd]"))
        server.enqueue(MockResponse().setBody("[]"))
        server.enqueue(MockResponse().setResponseCode(204))

        viewModel.getExpiredAds()
        // The data is read through an unchecked cast, which fails if the state is not Success.
        @Suppress("UNCHECKED_CAST")
        val ads = (viewModel.getExpiredAdsStateData.value as StateData.Success).data as List<ExpiredAd>
        assertEquals(listOf("9001"), ads.map { it.listId })
        // Asks for the next page after the first one.
        viewModel.loadMoreExpiredAds()
        // The second page starts at 19, which is the first page's offset 0 plus its limit of 19.
        assertEquals(listOf("/listing/deleted/account/55?o=0&lim=19", "/listing/deleted/account/55?o=19&lim=19"),
            listOf(server.takeRequest().path, server.takeRequest().path))

        // Wraps the ad in the restore event, and the next line reads it back as a confirming
        // screen would.
        viewModel.restoreAdEvent(ads.single())
        viewModel.restoreMyExpiredAd(viewModel.restoreAdEvent.value!!.getContentIfNotHandled()!!)

        // The restore path carries the account id rather than the ad id.
        assertEquals("/restore/v1/private/restore/55", server.takeRequest().path)
        // The Success value carries the HTTP status of the restore answer, 204.
        assertEquals(StateData.Success(204), viewModel.restoreAdStateData.value)
    }

    @Test
    fun withNoSignedInAccountNothingIsRequestedAndTheTabShowsAnError() {
        // No account is inserted, and unlike the My ads screen this ends in an Error state instead
        // of a login event.
        viewModel.getExpiredAds()

        assertTrue(viewModel.getExpiredAdsStateData.value is StateData.Error)
        assertEquals(0, server.requestCount)
    }
}
