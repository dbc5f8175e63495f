/*
 * Loads the list of member ids and stores it as memberIds in the UI state.
 */
package app.comments2

internal class LoadMembersSetJob(
    private val viewModel: CommentViewModel,
) {
    suspend fun run() {
        val list = viewModel.repository.loadMemberIds()
        viewModel.uiState.update { it.copy(memberIds = list) }
    }
}
