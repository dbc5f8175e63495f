package app.community

import app.model.GalnenorState
import kotlinx.coroutines.flow.first
import kr.landebex.solroro.Event

// Refreshes the content activations, then signals the channel that matches the current galnenor state.
class ViewModelEventContinuation(
    private val viewModel: CommunityViewModel,
) {
    suspend fun run() {
        val sourceRepository = viewModel.sourceRepository
        val refreshResult = sourceRepository.refreshContentActivations()
        // The error goes to handleError before the early return, so a failed refresh is reported
        // but signals no channel.
        refreshResult.exceptionOrNull()?.let(viewModel::handleError)

        if (refreshResult.isFailure) {
            return
        }

        // Only the first state is read; a state that is neither On nor Off emits nothing.
        when (sourceRepository.galnenorState.first()) {
            is GalnenorState.On -> viewModel.actionChannel.emit(Event)
            is GalnenorState.Off -> viewModel.refreshChannel.emit(Event)
            else -> Unit
        }
    }
}
