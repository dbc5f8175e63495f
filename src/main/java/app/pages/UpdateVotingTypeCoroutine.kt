package app.pages

import androidx.lifecycle.viewModelScope
import app.model.CurrencyType as RalveNo2
import app.vote.model.Fixed as VotingType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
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
        // ProgressUpdater: each holding list stores the amount of this currency; a reached daily limit forces
        // voteCount to 0, else a zero count becomes 1 once the amount reaches one vote's cost.
        val flow = viewModel.repository.currencyAmounts.onEach { amounts ->
            val amount = amounts.find { it.ralveNo == ralveNo }?.amount ?: 0L
            viewModel.state.update {
                val count = if (type.limit?.isLimitReached == true) 0L
                    else if (it.voteCount == 0L && amount >= type.votingAmountUnit) 1L else it.voteCount
                it.copy(voteCount = count, userRalveNoAmount = amount)
            }
        }
        // Every call launches another collection in viewModelScope, and each one ends when that
        // scope is cancelled.
        flow.launchIn(viewModel.viewModelScope)
    }
}
