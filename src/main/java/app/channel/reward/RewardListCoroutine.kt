/*
 * Fetches members for the view model's selectedId. A failure goes to reportError and leaves
 * mutableCelebs unchanged; a success replaces its value.
 */
package app.channel.reward

class RewardListCoroutine(private val viewModel: ChannelRewardViewModel) {
    suspend fun run() {

        val selectedId = viewModel.selectedId

        val result = viewModel.repository.fetchMemberList(selectedId)
        val exception = result.exceptionOrNull()
        if (exception != null) {
            viewModel.reportError(exception)
        }

        if (result.isSuccess) {
            viewModel.mutableCelebs.value = result.getOrThrow()
        }
    }
}
