/*
 * Used as the map step in BlockUserRepositoryImpl.isUserBlocked, it copies the blocked user id and
 * blocked flag from the API result into a BlockUserDTO.
 */
package block

import com.fenlelia.messaging.core.block.data.datasource.dto.BlockUserDTO
import com.fenlelia.messaging.core.block.data.datasource.dto.IsBlockedApiResult
import io.reactivex.functions.Function

internal class BlockUserMapper : Function<IsBlockedApiResult, BlockUserDTO> {
    override fun apply(isBlockedApiResult: IsBlockedApiResult): BlockUserDTO {
        return BlockUserDTO(
            isBlockedApiResult.blockedUserId, isBlockedApiResult.isBlockedUser
        )
    }
}
