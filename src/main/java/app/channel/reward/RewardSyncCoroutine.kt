/*
 * Fetches detail for the view model's selectedId. A failure goes to reportError and leaves
 * mutableReviews unchanged; a success replaces its value with the fetched result.
 */
package app.channel.reward

class RewardSyncCoroutine(private val viewModel: ChannelRewardViewModel) {
    suspend fun run() {

        val selectedId = viewModel.selectedId

        val result = viewModel.repository.fetchDetail(selectedId)
        val exception = result.exceptionOrNull()
        if (exception != null) {
            viewModel.reportError(exception)
        }

        if (result.isSuccess) {
            viewModel.mutableReviews.value = result.getOrThrow()
        }
    }
}
