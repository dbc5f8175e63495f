/*
 * Wraps the repository's rejectUser call in runCatching, so a thrown exception ends up in the view
 * model's state instead of propagating. The state is rewritten through update.
 */
package app.block

import kotlinx.coroutines.flow.update
import kr.landebex.solroro.dialog.userblock.UserBlockViewModel

/**
 * Sends the block request and records either the failure or the blocked state.
 */
internal suspend fun UserBlockRequest(
    model: UserBlockViewModel,
    timeout: Long
): Unit {
    val res = runCatching { model.repository.rejectUser(timeout.toString()) }
    res.exceptionOrNull()?.let { reason ->
        model.state.update {
            // Failures build up: each new reason is combined with the existing blockFailedError
            // through plus. isUserBlocked is carried over unchanged.
            val error = it.blockFailedError.plus(reason)
            UserBlockUiState(it.isUserBlocked, error)
        }
        return@UserBlockRequest
    }
    if (res.isSuccess) {
        model.state.update {

            val data = res.getOrThrow()
            UserBlockUiState(true, it.blockFailedError)
        }
    }
}
