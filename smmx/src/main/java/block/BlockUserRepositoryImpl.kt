/*
 * Turns the blocking REST endpoints into streams of BlockUserDTO. Block and unblock pass the raw
 * Response through mapBlockResponse, and toBlockUserDto turns each Response into one DTO or an
 * error. On success, the DTO's flag is the state that was requested, since no body is read.
 * isUserBlocked maps the response body with BlockUserMapper and treats a 404 as "not blocked". The
 * helpers sit in the companion and keep no state.
 */
package block

import com.fenlelia.messaging.core.block.data.datasource.BlockingApiRest
import com.fenlelia.messaging.core.block.data.datasource.dto.BlockUserDTO
import conversation.errors.EmptyResultException
import conversation.errors.UnexpectedStateException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import java.net.HttpURLConnection
import java.net.HttpURLConnection.HTTP_FORBIDDEN
import java.net.HttpURLConnection.HTTP_NOT_FOUND
import java.net.HttpURLConnection.HTTP_UNAUTHORIZED
import java.net.ProtocolException
import retrofit2.HttpException
import retrofit2.Response

open class BlockUserRepositoryImpl(
    private val blockingApiRest: BlockingApiRest
) : BlockUserRepository {

    /**
     * partnerId is the id placed in the result, and isBlocked is the flag reported when the status
     * is 2xx.
     */
    private fun mapBlockResponse(
        observable: Observable<Response<Void>>,
        partnerId: String,
        isBlocked: Boolean
    ) = observable.flatMap { toBlockUserDto(partnerId, isBlocked, it) }

    override fun blockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        mapBlockResponse(blockingApiRest.blockUser(userId, blockedUserId), blockedUserId, true)

    override fun unblockUser(userId: String, blockedUserId: String): Observable<BlockUserDTO> =
        mapBlockResponse(blockingApiRest.unblockUser(userId, blockedUserId), blockedUserId, false)

    override fun isUserBlocked(
        userId: String,
        blockedUserId: String
    ): Observable<BlockUserDTO> {
        // Only an HttpException with code 404 is recovered from. Every other error, such as a
        // network failure or another status, reaches the subscriber unchanged.
        return blockingApiRest.isBlocked(userId, blockedUserId)
            .map(BlockUserMapper())
            .onErrorResumeNext { error: Throwable -> handleIsBlockedError(blockedUserId, error) }
    }

    companion object {
        private fun handleIsBlockedError(
            blockedUserId: String,
            throwable: Throwable
        ): ObservableSource<BlockUserDTO> {
            // For example, a 404 for blockedUserId "u2" emits BlockUserDTO("u2", false) and then
            // completes.
            return if (throwable is HttpException && throwable.code() == HTTP_NOT_FOUND) {
                Observable.just(
                    BlockUserDTO(
                        blockedUserId,
                        false
                    )
                )
            } else Observable.error(throwable)
        }

        private fun toBlockUserDto(
            partnerId: String,
            blocked: Boolean,
            response: Response<Void>
        ): ObservableSource<BlockUserDTO> {
            // The checks run in order. isSuccessful covers every 2xx code, so a 204 counts as
            // success. 401 becomes UnexpectedStateException and 403 becomes EmptyResultException.
            // Any other code, such as 500, becomes a ProtocolException whose message reads
            // "Invalid status. expected 200. get: 500".
            return when {
                response.isSuccessful -> Observable.just(
                    BlockUserDTO(
                        partnerId,
                        blocked
                    )
                )
                response.code() == HTTP_UNAUTHORIZED-> Observable.error(
                    UnexpectedStateException.create()
                )
                response.code() == HTTP_FORBIDDEN -> Observable.error(
                    EmptyResultException.create()
                )
                else -> Observable.error(
                    ProtocolException(
                        "Invalid status. expected " + HttpURLConnection.HTTP_OK +
                                ". get: " + response.code()
                    )
                )
            }
        }
    }

}
