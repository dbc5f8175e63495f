/*
 * Saves a title with an enabled flag for the current post. On success it appends MultiRoleHolder
 * to the event list for the UI, and on failure it hands the error to reportError.
 */
package app.community.comment

import kotlinx.coroutines.flow.update

class SaveTitleJob (
    private val viewModel: PageViewModel,
    private val title: String,
    private val enabled: Boolean) {
    suspend fun run() {

        viewModel
            .repository
            .saveTitle(
                viewModel.ownerId,
                viewModel.repoName,
                title,
                enabled)
            .fold(
                onSuccess = {
                    viewModel.state.update {
                        it.copy(
                            events = it.events + MultiRoleHolder
                        )
                    }
                },
                onFailure = {
                    viewModel.reportError(it)
                }
            )
    }
}
