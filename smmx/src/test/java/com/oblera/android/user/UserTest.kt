/*
 * Runs the user module's sign-in, session, account and address flows end to end. A MockWebServer
 * stands in for HTTP, in-memory Room databases hold storage, and SchedulerMock lets each Rx chain
 * be awaited on the test thread. Sign-in writes the account into the same AccountRoomDataSource
 * that SessionRepository reads, which is how GetSessionUseCase and CloseSessionUseCase see its
 * result. Responses are queued on the server before each call and served in order, and each
 * request is then inspected with takeRequest. The server and databases belong to one test instance
 * and are closed after each test.
 */
package com.oblera.android.user

import androidx.room.Room
import org.robolectric.RuntimeEnvironment
import com.oblera.android.core.network.TokenAuthorization
import com.oblera.android.core.scheduler.SchedulerMock
import com.oblera.android.user.account.data.datasource.remote.AccountRemoteDataSource
import com.oblera.android.user.account.data.datasource.room.AccountRoomDataSource
import com.oblera.android.user.account.data.datasource.room.AccountRoomDatabase
import com.oblera.android.user.account.data.repository.AccountRepository
import com.oblera.android.user.account.data.repository.SessionRepository
import com.oblera.android.user.account.domain.CloseSessionUseCase
import com.oblera.android.user.account.domain.GetAccountUseCase
import com.oblera.android.user.account.domain.GetSessionUseCase
import com.oblera.android.user.account.exception.AuthenticationException
import com.oblera.android.user.address.data.datasource.remote.AddressRemoteDataSource
import com.oblera.android.user.address.data.datasource.room.AddressEntity
import com.oblera.android.user.address.data.datasource.room.AddressRoomDataSource
import com.oblera.android.user.address.data.datasource.room.AddressRoomDatabase
import com.oblera.android.user.address.data.repository.AddressRepository
import com.oblera.android.user.address.domain.CreateAddressUseCase
import com.oblera.android.user.address.domain.GetAddressInformationUseCase
import com.oblera.android.user.login.data.datasource.LoginAuthenticator
import com.oblera.android.user.login.data.datasource.LoginRemoteDataSource
import com.oblera.android.user.login.data.repository.LoginRepository
import com.oblera.android.user.login.domain.model.UserCredentials
import com.oblera.android.user.login.domain.usecase.SignInUseCase
import com.oblera.android.user.model.Account
import com.oblera.android.user.model.Address
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

@RunWith(RobolectricTestRunner::class)
class UserTest {

    private val server = MockWebServer()
    /**
     * Retrofit points at the mock server's root, so the paths asserted below are the whole paths
     * the services request.
     */
    private val retrofit = Retrofit.Builder().baseUrl(server.url("/"))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava3CallAdapterFactory.create()).build()
    private val context = RuntimeEnvironment.getApplication()
    /**
     * allowMainThreadQueries lets the DAOs run on the test thread, where these chains run.
     */
    private val accountDb = Room.inMemoryDatabaseBuilder(context, AccountRoomDatabase::class.java).allowMainThreadQueries().build()
    private val addressDb = Room.inMemoryDatabaseBuilder(context, AddressRoomDatabase::class.java).allowMainThreadQueries().build()
    private val accounts = AccountRoomDataSource(accountDb.accountDao())
    /**
     * Sessions are read from the same account store that sign-in writes to.
     */
    private val sessions = SessionRepository(accounts)
    private val signIn = SignInUseCase(LoginRepository(LoginRemoteDataSource(retrofit.create(), LoginAuthenticator()), accounts), SchedulerMock())

    @After
    fun close() {
        accountDb.close(); addressDb.close(); server.shutdown()
    }

    /**
     * Builds an account response body. A null tokenType leaves the token_type key out entirely.
     * adCounts must end with a comma, because it is spliced in just before the account object.
     */
    private fun accountJson(tokenType: String?, locations: String = "[]", adCounts: String = "") =
        """{"access_token":"tok",${tokenType?.let { "\"token_type\":\"$it\"," } ?: ""}$adCounts
           "account":{"account_id":"/accounts/123","email":"ana@mail.mx","name":"Ana","uuid":"uuid-1","locations":$locations}}"""

    @Test
    fun signInStoresTheSessionThatGetSessionReadsAndCloseSessionDrops() {
        server.enqueue(MockResponse().setBody(accountJson("Bearer")))
        // Subscribing before sign-in checks that a session stored later is pushed to existing
        // observers.
        val observed = GetSessionUseCase(sessions, SchedulerMock()).getAndObserveSession().test()

        val session = signIn.signIn(UserCredentials("ana@mail.mx", "secret")).blockingGet()

        // The request is taken only after signIn has completed, so it has already reached the
        // server.
        val request = server.takeRequest()
        assertEquals("/nga/api/v1.1/private/accounts", request.path)
        // The sign-in request carries Basic authorization, not a token.
        assertEquals("Basic YW5hQG1haWwubXg6c2VjcmV0", request.getHeader("Authorization"))
        // The account id is the last segment of the account_id path "/accounts/123".
        assertEquals("123", session.accountId)
        // The authorization token joins token type and access token with a space. The uuid form
        // joins the account's uuid and the access token with a colon.
        assertEquals("Bearer tok", session.authorizationToken)
        assertEquals("uuid-1:tok", session.authorizationTokenUuid)
        assertTrue(session.isUserAuthenticated)
        assertEquals(session, GetSessionUseCase(sessions, SchedulerMock()).getSession().blockingGet())
        // awaitCount waits for the stored session to reach the observer opened before sign-in.
        observed.awaitCount(1).assertValue(session)

        CloseSessionUseCase(sessions, SchedulerMock()).closeSession().blockingAwait()
        // Once the session is closed, reading it errors with AuthenticationException rather than
        // giving an empty session.
        GetSessionUseCase(sessions, SchedulerMock()).getSession().test().assertError(AuthenticationException::class.java)
    }

    @Test
    fun failedOrPartialSignInGivesNoUsableSession() {
        server.enqueue(MockResponse().setResponseCode(401))
        // A 401 reaches the caller as Retrofit's HttpException and nothing is stored, so reading
        // the session still fails.
        signIn.signIn(UserCredentials("ana@mail.mx", "bad")).test().await().assertError(retrofit2.HttpException::class.java)
        sessions.getSession().test().assertError(AuthenticationException::class.java)

        // Without a token type no authorization is built, so the session is not authenticated
        server.enqueue(MockResponse().setBody(accountJson(null)))
        val session = signIn.signIn(UserCredentials("ana@mail.mx", "secret")).blockingGet()
        assertEquals("", session.authorizationToken)
        assertFalse(session.isUserAuthenticated)

        // An empty password gives an empty header instead of one built from the email alone.
        assertEquals("", LoginAuthenticator().createBasicAuth("ana@mail.mx", ""))
    }

    @Test
    fun accountIsReadFromCacheThenFetchedWithTheFirstStateAndMunicipality() {
        // A region holding one municipality, both of which are expected on the account.
        val locations = """[{"code":"14","key":"region","label":"Jalisco","locations":[{"code":"5","key":"municipality","label":"Zapopan"}]}]"""
        server.enqueue(MockResponse().setBody(accountJson("Bearer", locations, "\"ad_counts\":{\"active\":2,\"all\":7},")))
        // The second queued body has no locations and no ad counts, and it answers the second
        // getOrFetchAccount call below.
        server.enqueue(MockResponse().setBody(accountJson("Bearer")))
        val getAccount = GetAccountUseCase(AccountRepository(AccountRemoteDataSource(retrofit.create()), accounts), SchedulerMock())

        // The cached account comes first, empty here because nothing is stored yet, then the
        // fetched one. toList collects both emissions.
        val emitted = getAccount.getOrFetchAccount("Bearer tok", "123").toList().blockingGet()

        assertEquals(Account.empty(), emitted[0])
        with(emitted[1]) {
            assertEquals(listOf("14", "Jalisco", "5", "Zapopan"), listOf(regionCode, regionName, municipalityCode, municipalityName))
            // adsTotal takes the all count and adsActive the active count.
            assertEquals(7, adsTotal)
            assertEquals(2, adsActive)
        }
        // The account fetch asks for ad counts and ad events in its query.
        assertEquals("/nga/api/v1.1/private/accounts/123?ad_counts=true&ad_events=true", server.takeRequest().path)
        val bare = getAccount.getOrFetchAccount("Bearer tok", "123").blockingLast()
        // With no locations or counts in the response, the fields fall back to empty strings and
        // zero, not to the earlier fetch's values.
        assertEquals(listOf("", "", 0), listOf(bare.regionCode, bare.municipalityName, bare.adsTotal))
    }

    @Test
    fun fetchedAddressesAreStoredWithTheFirstSelectedAndANewOneTakesTheSelection() {
        // Addresses arrive as an object keyed by id, and its keys become the address ids in their
        // given order.
        server.enqueue(MockResponse().setBody("""{"addresses":{
            "a1":{"alias":"Casa","area":3,"contact":"Ana","exteriorInfo":"Av. 1","interiorInfo":"2","municipality":5,"phone":"33","region":14,"zipCode":"45000"},
            "a2":{"alias":"Oficina","area":4,"contact":"Ana","exteriorInfo":"Calle 9","interiorInfo":"","municipality":5,"phone":"33","region":14,"zipCode":"45010"}}}"""))
        val repository = AddressRepository(AddressRemoteDataSource(retrofit.create(), TokenAuthorization()), AddressRoomDataSource(addressDb.addressDao()))
        val information = GetAddressInformationUseCase(repository, SchedulerMock())

        val fetched = information.fetchAddresses("uuid-1:tok").blockingGet()

        assertEquals(listOf("a1", "a2"), fetched.map(Address::id))
        // The address service sends Basic authorization derived from the token string passed in,
        // unlike the Bearer form used for accounts.
        assertEquals("Basic dXVpZC0xOnRvaw==", server.takeRequest().getHeader("Authorization"))
        // Only the first fetched address is stored as selected.
        assertEquals(mapOf("a1" to true, "a2" to false), information.getAddresses().blockingGet().associate { it.id to it.isSelected })
        // An unknown id yields Address.empty() rather than an error.
        assertEquals(Address.empty(), information.getAddressById("missing").blockingGet())

        // Inserting a selected address leaves it as the only selected one, so the stored selection
        // on a1 is cleared.
        CreateAddressUseCase(repository, SchedulerMock())
            .insert(AddressEntity("a3", "Av. 3", "", 14, 5, 3, "Nueva", "Ana", "33", "45020", isSelected = true)).blockingAwait()
        assertEquals(listOf("a3"), information.getAddresses().blockingGet().filter { it.isSelected }.map(Address::id))
    }
}
