/*
 * Asks the repository whether the user owns a community and passes any failure to reportError. On
 * true it shows the own-community dialog; on false it sets the event that AccountLoadEffect loads
 * on.
 */
package app.account2

import kotlinx.coroutines.flow.update

class CheckOwnCommunityEffect(
    private val viewModel: FormViewModel,
) {
    suspend fun invoke() {
        viewModel.repository.checkOwnCommunity()
            .onFailure {
                viewModel.reportError(it)
            }
            .onSuccess { hasOwnCommunity ->
                if (hasOwnCommunity) {
                    viewModel.uiState.update { it.copy(showOwnCommunityDialog = true) }
                } else {
                    viewModel.uiState.update { it.copy(event = MultiRoleHolder) }
                }
            }
    }
}
