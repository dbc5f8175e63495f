/*
 * Changes the named setting to enabled through the repository. Success adds a RefreshEvent to the
 * UI state's events; failure goes to handleError.
 */
package app.comments2

internal class UpdateSettingJob(
    private val viewModel: CommentViewModel,
    private val name: String,
    private val enabled: Boolean,
) {
    suspend fun run() {
        val result = viewModel.repository.updateSetting(viewModel.postId, viewModel.communityId, name, enabled)
        result.exceptionOrNull()?.also { viewModel.handleError(it) }
        if (result.isSuccess) {
            viewModel.uiState.update {
                it.copy(events = it.events + RefreshEvent)
            }
        }
    }
}
