/*
 * Submits a withdrawal. It sets loading, calls deleteAccount, then either appends a
 * non-cancellation error or shows the withdraw dialog.
 */
package app.ui.game

import kotlinx.coroutines.flow.update
import java.util.concurrent.CancellationException

/**
 * 탈퇴하기 제출
 */
suspend fun PostRef.submitWithdraw(
    withdrawalId: String,
) {
    state.update { current -> current.copy(isLoading = true) }

    repository.deleteAccount(withdrawalId)
        .onFailure {
            it.log()
            if (it !is CancellationException) {
                state.update { current -> current.copy(errors = current.errors + it) }
            }
        }
        .onSuccess {
            state.update { current -> current.copy(showWithdrawDialog = true) }
        }

    // This line runs after either branch of the result, so loading is cleared on success and on
    // failure.
    state.update { current -> current.copy(isLoading = false) }
}
