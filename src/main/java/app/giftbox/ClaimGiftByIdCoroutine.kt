/*
 * Claims one gift by id; on success the returned rewards are prepended to receivedUserRewards and
 * launchJobs runs, with isGiftRequesting set around the request.
 */
package app.giftbox

import kotlinx.coroutines.flow.update

suspend fun PageViewModel.claimGiftById(giftId: String): Unit {
    _state.update { it.copy(isGiftRequesting = true) }
    val result = giftRepository.getItemsById(giftId)
    result.exceptionOrNull()?.let(::handleError)
    result.onSuccess { userRewards ->
        _state.update {
            it.copy(receivedUserRewards = userRewards + it.receivedUserRewards)
        }
        launchJobs()
    }
    _state.update { it.copy(isGiftRequesting = false) }
}
