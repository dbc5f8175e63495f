/*
 * Loads the admin id set from the repository and copies it into the shared UI state.
 */
package app.community.comment

import kotlinx.coroutines.flow.update

class FetchSetJob(
    private val viewModel: PageViewModel,
)
{
    suspend fun run() {
        val adminIds = viewModel.repository.fetchAdminIds()
        viewModel.state.update {
            it.copy(
                adminIds = adminIds
            )
        }
    }
}
