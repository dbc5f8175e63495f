package app.community

import kotlinx.coroutines.flow.first
import kr.landebex.solroro.Event

// Refreshes the content activations, then signals the channel that matches the community switch (community/write).
class ViewModelEventContinuation(
    private val viewModel: CommunityViewModel,
) {
    suspend fun run() {
        val sourceRepository = viewModel.activationRepository
        val refreshResult = sourceRepository.refreshContentActivations()
        // The error goes to reportError before the early return, so a failed refresh is reported
        // but signals no channel.
        refreshResult.exceptionOrNull()?.let(viewModel::reportError)

        if (refreshResult.isFailure) {
            return
        }

        // Only the first state is read: on signals the action channel, off the refresh channel.
        when (sourceRepository.communityWrite.first()) {
            true -> viewModel.actionChannel.emit(Event)
            false -> viewModel.refreshChannel.emit(Event)
        }
    }
}
