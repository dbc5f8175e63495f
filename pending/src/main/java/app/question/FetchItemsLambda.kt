/*
 * Fetches genres from the remote repository and stores them as the question screen's items, or
 * passes the failure to the view model's error handler, leaving the state unchanged.
 */
package app.question

import app.remote2.RemoteMusicRepository

class FetchItemsLambda(
    private val viewModel: QuestionViewModel
) {
    suspend fun fetchItems() {
        val repoItems = viewModel.repository as RemoteMusicRepository
        repoItems.getGenres().onSuccess { items ->
            val state = viewModel.state
            // Rereads and retries whenever another writer replaced the state between read and
            // write.
            while (true) {
                val current = state.value
                if (state.compareAndSet(
                        current,
                        (current as QuestionUiState).copy(items = items)
                    )
                ) {
                    break
                }
            }
        }.onFailure { viewModel.handleError(it) }
    }
}
