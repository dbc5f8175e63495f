package app.campaign

import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel

class RewardClickHandler(private val receiver: QualaNiaDetailViewModel) : (Long) -> Unit {

    // Toggles the clicked reward; deselecting it also resets its option counts.
    override fun invoke(id: Long) {
        val stateFlow = receiver.uiState
        // Retries until compareAndSet succeeds, so a change made to uiState between the read and
        // the write is never overwritten.
        while (true) {
            val state = stateFlow.value
            val reward = state.rewards.firstOrNull { it.id == id }
            val newState = if (reward != null) {
                val updated = if (reward.selected) {
                    val optionResult = reward.options.map { it.copy(orderCount = 0L) }
                    reward.copy(options = optionResult, selectedOptions = emptyList(), selected = false)
                } else {
                    reward.copy(selected = true)
                }
                state.copy(rewards = state.rewards.map { if (it.id == updated.id) updated else it })
            } else state
            if (stateFlow.compareAndSet(state, newState)) break
        }
    }
}
