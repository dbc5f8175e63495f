/*
 * Sends one transfer request through the friends repository using the current balance state's
 * ralveNo, the amount and the user tag. On failure it calls onNotFound and clears the in-progress
 * flag. On success it calls storeArtists and then onSuccess, and leaves the flag as it is.
 */
package app.transfer

import app.repository.FavoriteArtistRepository
import app.repository.FriendsRepository

class TransferPollingCoroutine(
    private val viewModel: TransferViewModel,
    private val amount: Long,
    private val userTag: Long,
    private val onNotFound: () -> Any?,
    private val onSuccess: () -> Any?
) {

    suspend fun run() {
        // With no balance state, neither callback runs and the in-progress flag is cleared.
        val state = viewModel.balanceState.value ?: run {
            viewModel.mutableInProgress.value = false
            return
        }
        val result = viewModel.friendsRepository
            .updateLastActive(state.ralveNo, amount, userTag)
        if (result.isFailure) {
            onNotFound()
            viewModel.mutableInProgress.value = false
            return
        }
        if (result.isSuccess) {
            viewModel.artistRepository.storeArtists()
            onSuccess()
        }
    }
}
