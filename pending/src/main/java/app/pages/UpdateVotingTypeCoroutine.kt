package app.pages

import androidx.lifecycle.viewModelScope
import app.flow.ActionFlow
import app.flow6.FlowOps
import app.model.RalveNo2
import app.remote.SyncRepository
import app.vote.model.VotingType
import kotlinx.coroutines.flow.update

class UpdateVotingTypeCoroutine(
    private val viewModel: PageLoaderViewModel,
    private val type: VotingType,
    private val ralveNo: RalveNo2
) {

    operator fun invoke() {
        // The new type is stored in state before collection of the item flow starts.
        viewModel.state.update { current ->
            current.copy(type = type)
        }
        val collector = ProgressUpdater(
            ralveNo,
            viewModel,
            type,
            null
        )
        // The cast throws ClassCastException if repository is not a SyncRepository.
        val flow = (viewModel.repository as SyncRepository).itemFlow
        // Every call launches another collection in viewModelScope, and each one ends when that
        // scope is cancelled.
        FlowOps.launchIn(ActionFlow(flow, collector, 12), viewModel.viewModelScope)
    }
}
