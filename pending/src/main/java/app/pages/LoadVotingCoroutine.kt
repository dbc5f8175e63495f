/*
 * Sets the input state's vote type and currency once, then keeps the user's balance of that
 * currency in step with every item the voting API emits, while the view model's scope lives.
 */
package app.pages

import androidx.lifecycle.viewModelScope
import app.model.RalveNo
import app.vote.model.VoteType
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

internal class LoadVotingCoroutine(
        private val viewModel: InputVotingViewModel,
        private val type: VoteType,
        private val ralveNo: RalveNo,
) {
    /**
     * Each call starts another collector, so repeated calls leave several running.
     */
    operator fun invoke() {
        viewModel._state.update {
            it.copy(type = type, ralveNo = ralveNo)
        }
        viewModel.votingApi
            .itemFlow
            .onEach { voteItem ->
                val ralveNoAmount = voteItem.wallet.amounts.find { it.ralveNo == ralveNo }

                // A wallet with no entry for this currency sets the balance to 0.
                viewModel._state.update {
                    it.copy(
                        userRalveNoAmount = ralveNoAmount?.amount ?: 0
                    )
                }
            }
            .launchIn(viewModel.viewModelScope)
    }
}
