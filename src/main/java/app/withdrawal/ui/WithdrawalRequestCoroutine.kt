/*
 * Sends the withdrawal request through userSession with the view model's chosen reason. On failure
 * it reports the error and clears the loading flag. On success it calls onSuccess and leaves
 * loading untouched.
 */
package app.withdrawal.ui

import kotlinx.coroutines.flow.update

class WithdrawalRequestCoroutine(private val viewModel: WithdrawalViewModel, private val onSuccess: () -> Unit) {
    suspend fun run() {
        val result = viewModel.userSession.getFavoriteArtistCache(viewModel.reason)
        val exceptionOrNull = result.exceptionOrNull()
        if (exceptionOrNull != null) {
            viewModel.reportError(exceptionOrNull)
            viewModel.mutableLoading.update { false }
        }
        // A Result is either success or failure, so exactly one of the two branches runs.
        if (result.isSuccess) {
            onSuccess.invoke()
        }
    }
}
