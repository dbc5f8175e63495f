/*
 * Adapts a two-argument callback into a one-argument reward handler; item 0 passes input.reward.id
 * as the first argument, and any other value passes input itself.
 */
package app.order.summary

import app.punch2.PunchProjectSelectableReward
import app.punch2.PunchProjectSelectedReward

class RewardSelectionHandler(private val horizontalApply: (Any, PunchProjectSelectedReward) -> Unit, private val input: PunchProjectSelectableReward, private val item: Int) : (PunchProjectSelectedReward) -> Unit {
    override fun invoke(entry: PunchProjectSelectedReward) {
        when(item) {
            0 -> horizontalApply.invoke(input.reward.id, entry)
            else -> horizontalApply.invoke(input, entry)
        }
    }
}
