/*
 * Turns a clicked reward id into a selection toggle on the detail view model's UI state flow.
 */
package app.campaign

import app.galnenor.reward.GalnenorReward
import app.galnenor.reward.OptionItem
import kr.landebex.solroro.feature.galnenor.open.QualaNiaDetailViewModel

class RewardClickHandler(private val receiver: QualaNiaDetailViewModel) : (Long) -> Unit {

    // Toggles the clicked reward; deselecting it also resets its option counts.
    override fun invoke(id: Long) {
        val stateFlow = receiver.uiStateFlow
        // The loop reads, rebuilds and retries until compareAndSet succeeds, so an update made by
        // another caller between the read and the write is kept and the toggle is recomputed from
        // it.
        while (true) {
            val state = stateFlow.value
            // If the id is unknown, the state stays as it is and the loop ends at once, because
            // compareAndSet with the unchanged value succeeds.
            val reward = state.rewards.filterIsInstance<GalnenorReward>().firstOrNull { it.id == id }
            val newState = if (reward != null) {
                val updated = if (reward.selected) {
                    val optionResult = reward.options.map { OptionItem.`copy$default`(it, null, 0L, 0x3B) }
                    GalnenorReward.`copy$default`(reward, 0L, ArrayList(optionResult), emptyList(), false, 0x3FFFF and (0x800 or 0x1000 or 0x20000).inv())
                } else {
                    GalnenorReward.`copy$default`(reward, 0L, null, null, true, 0x3FFFF and 0x20000.inv())
                }
                // Only GalnenorReward entries with a matching id are replaced, and all other
                // entries keep their position and value.
                state.copy(rewards = state.rewards.map { if ((it as? GalnenorReward)?.id == updated.id) updated else it })
            } else state
            if (stateFlow.compareAndSet(state, newState)) break
        }
    }
}
