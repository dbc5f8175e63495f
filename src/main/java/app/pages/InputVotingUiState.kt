/*
 * Holds the amount-input state and derives one button per amount unit, enabled only while both the
 * remaining limit and the balance cover it on top of the amount already chosen.
 */
package app.pages

import app.model.CurrencyType as RalveNo
import app.ui.amount.InputAmountUnitButtonState as AmountUnitButtonState
import app.vote.model.Input as VoteType

data class InputVotingUiState(
    val type: VoteType = VoteType(null, emptyList()),
    val ralveNo: RalveNo = RalveNo.Solroro,
    val currentVoteAmount: Long = 0,
    val userRalveNoAmount: Long = 0,
) {
    /**
     * Units that are not Long are dropped.
     */
    val voteOptions = type.amountUnits.filterIsInstance<Long>().map {
        val limited = type.limit?.let { limit ->
            it > limit.remainingVotingAmount - currentVoteAmount
        } ?: false
        // Example: balance 100, chosen 30: unit 50 passes (50 ≤ 70), unit 100 is disabled; a null
        // limit never disables.
        val limitedByBalance = it > (userRalveNoAmount - currentVoteAmount)
        val enabled = !limited && !limitedByBalance
        AmountUnitButtonState(it, enabled)
    }
        .let {
            // the trailing "max" option follows the state of the largest regular option
            val unlimitedMaxEnabled = it.lastOrNull()?.enabled == true
            it + AmountUnitButtonState(Long.MAX_VALUE, unlimitedMaxEnabled)
        }
}
