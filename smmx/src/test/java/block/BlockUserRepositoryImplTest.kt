/*
 * Runs BlockUserRepositoryImpl on a Retrofit BlockingApiRest backed by a MockWebServer, with one
 * queued answer per call. It pins how each HTTP status turns into a value or an error.
 */
package block

import com.fenlelia.messaging.core.block.data.datasource.BlockingApiRest
import com.fenlelia.messaging.core.block.data.datasource.dto.BlockUserDTO
import conversation.errors.EmptyResultException
import conversation.errors.UnexpectedStateException
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.net.ProtocolException

class BlockUserRepositoryImplTest {
    private val server = MockWebServer()
    private val repository = BlockUserRepositoryImpl(
        Retrofit.Builder().baseUrl(server.url("/"))
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build().create(BlockingApiRest::class.java)
    )

    @After
    fun tearDown() = server.shutdown()

    /**
     * Enqueues one answer, and the body defaults to empty for statuses that carry none.
     */
    private fun answer(code: Int, body: String = "") = server.enqueue(MockResponse().setResponseCode(code).setBody(body))

    @Test
    fun blockStatusIsReadFromTheApiAndA404MeansNotBlocked() {
        answer(200, """{"isBlockedUser":true,"blockedUserId":"p1","userId":"u1"}""")
        repository.isUserBlocked("u1", "p1").test().assertValue(BlockUserDTO("p1", true))
        // The user id and the blocked id both go into the path.
        assertEquals("/api/hal/u1/block/p1", server.takeRequest().path)

        answer(404)
        // A 404 is not an error: it yields false for the id that was asked for, p2.
        repository.isUserBlocked("u1", "p2").test().assertValue(BlockUserDTO("p2", false))
        answer(500)
        // Other failures such as 500 pass through as HttpException.
        repository.isUserBlocked("u1", "p2").test().assertError(HttpException::class.java)
    }

    @Test
    fun blockAndUnblockAnswerTheRequestedStateOrAnErrorByStatus() {
        answer(204)
        // With an empty 204 body, the result is built from the requested id and the new state.
        repository.blockUser("u1", "p1").test().assertValue(BlockUserDTO("p1", true))
        assertEquals("POST", server.takeRequest().method)
        answer(200)
        repository.unblockUser("u1", "p1").test().assertValue(BlockUserDTO("p1", false))
        assertEquals("DELETE", server.takeRequest().method)

        // Error statuses map to distinct types: 401 to UnexpectedStateException, 403 to
        // EmptyResultException, and 500 on unblock to ProtocolException.
        answer(401)
        repository.blockUser("u1", "p1").test().assertError(UnexpectedStateException::class.java)
        answer(403)
        repository.blockUser("u1", "p1").test().assertError(EmptyResultException::class.java)
        answer(500)
        repository.unblockUser("u1", "p1").test().assertError(ProtocolException::class.java)
    }
}
