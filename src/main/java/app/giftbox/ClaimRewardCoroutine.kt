/*
 * Claims all items at once, prepending them to receivedUserRewards and running launchJobs on
 * success; isGiftRequesting is set around the request.
 */
package app.giftbox

import kotlinx.coroutines.flow.update

suspend fun PageViewModel.claimReward(): Unit {
    _state.update { it.copy(isGiftRequesting = true) }
    val result = giftRepository.getAllItems()
    result.exceptionOrNull()?.let(::handleError)
    result.onSuccess { userRewards ->
        _state.update {
            it.copy(receivedUserRewards = userRewards + it.receivedUserRewards)
        }
        launchJobs()
    }
    _state.update { it.copy(isGiftRequesting = false) }
}
