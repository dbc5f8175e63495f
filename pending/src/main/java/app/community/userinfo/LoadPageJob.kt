package app.community.userinfo

import kotlinx.coroutines.flow.update

/**
 * Runs the repository's block call for [userId]. A failure is handed to the view model;
 * on success the block dialog state and the block result state of the UI state are set.
 */
class LoadPageJob(
    private val viewModel: UserBanViewModel,
    private val userId: String,
) {
    /**
     * A failure leaves the UI state unchanged. Only success touches the block dialog state and the
     * block result state.
     */
    suspend fun run() {
        viewModel.repository.blockUser(userId)
            .onFailure { t ->
                viewModel.onCollectError(t)
            }
            .onSuccess {
                // Both fields change in one update, so collectors never see the dialog effect
                // without the block result.
                viewModel.uiState.update {
                    it.copy(
                        userBlockDialogState = AnimateEffect,
                        blockResultState = BlockResultShown,
                    )
                }
            }
    }
}
