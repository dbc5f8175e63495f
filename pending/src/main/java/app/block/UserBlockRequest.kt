package app.block

import app.community3.CommunityRepositoryImpl
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.dialog.userblock.UserBlockViewModel

/**
 * Sends the block request and records either the failure or the blocked state.
 */
private suspend fun UserBlockRequest(
    model: UserBlockViewModel,
    timeout: Long
): Unit {
    val res =
        (model.repository as CommunityRepositoryImpl).fetchCommunityLink(timeout)
    // A failure is added to blockFailedError and returns early, so isUserBlocked is only set after
    // success.
    res.exceptionOrNull()?.let { reason ->
        model.state.update {
            val error = it.blockFailedError.plus(reason)
            it.copy(blockFailedError = error)
        }
        return@UserBlockRequest
    }
    if (res.isSuccess) {
        model.state.update {

            val data = res.getOrThrow()
            it.copy(isUserBlocked = true)
        }
    }
}
