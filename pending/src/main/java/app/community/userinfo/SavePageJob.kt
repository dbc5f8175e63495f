package app.community.userinfo

import app.model.SelectedItem
import kotlinx.coroutines.flow.update

/**
 * Runs the repository's report call for [userId]. A failure is handed to the view model;
 * on success the report confirm dialog state is set and the dialog is dismissed.
 */
class SavePageJob(
    private val viewModel: UserBanViewModel,
    private val userId: String,
    private val nickname: String,
    private val selectedItem: SelectedItem,
) {
    suspend fun run() {
        viewModel.repository.reportUser(userId, nickname, selectedItem)
            .onFailure { t ->
                viewModel.onCollectError(t)
            }
            .onSuccess {
                viewModel.uiState.update {
                    it.copy(
                        reportUserConfirmDialogState = AnimationData,
                    )
                }
                // This runs only after the confirm dialog state is set, and never on failure, so a
                // failed report never calls dismissDialog.
                viewModel.dismissDialog()
            }
    }
}
