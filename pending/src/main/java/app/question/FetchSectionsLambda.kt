/*
 * Fetches categories from the remote repository and stores them as the question screen's sections,
 * or passes the failure to the view model's error handler, leaving the state unchanged.
 */
package app.question

import app.remote2.RemoteMusicRepository

class FetchSectionsLambda(
    private val viewModel: QuestionViewModel
) {
    suspend fun fetchSections() {
        val repoSections = viewModel.repository as RemoteMusicRepository
        repoSections.getCategories().onSuccess { sections ->
            val state = viewModel.state
            // Rereads and retries whenever another writer replaced the state between read and
            // write.
            while (true) {
                val current = state.value
                if (state.compareAndSet(
                        current,
                        (current as QuestionUiState).copy(sections = sections)
                    )
                ) {
                    break
                }
            }
        }.onFailure { viewModel.handleError(it) }
    }
}
