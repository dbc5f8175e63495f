/*
 * Immutable snapshot of the reward-selection screen. Besides the stored fields, it derives totals
 * from selectableRewards each time an instance is built, so every copy carries matching sums.
 */
package app.order.summary

import app.punch2.CurrencyAmount
import app.punch2.PunchProjectSelectableReward
import app.punch2.Quantity
import kotlinx.datetime.Instant as DateTime
import money.sumAmounts

data class PunchProjectSelectTalsaRiaState(
    val isInit: Boolean, val isLoading: Boolean, val projectId: String, val imageUrl: String, val name: String,
    val progressPercent: Long, val endDateTime: DateTime, val currencyCode: String,
    val selectableRewards: List<PunchProjectSelectableReward>, val freeDeliveryType: Quantity, val isChecking: Boolean,
    val showCancelConfirmDialog: Boolean, val events: List<ComplyKlarnaMessage>, val errors: List<Throwable>
) {
    /**
     * Adds up every non-null totalPrice; if sumAmounts returns null, the total falls back to zero
     * in the project's currency.
     */
    val firstReward = selectableRewards.mapNotNull { it.totalPrice }.sumAmounts()
        ?: CurrencyAmount(currencyCode, 0.0)
    /**
     * Total number of selected units across all rewards; for example, counts 2 and 3 give 5.
     */
    val totalAmount = selectableRewards.sumOf { it.totalCount }
    val hasAmount = selectableRewards.any { it.totalCount > 0 }
    /**
     * Also true for an empty list, since all over no elements is true.
     */
    val allSoldOut = selectableRewards.all { it.reward.stockCount < 1 }
    val hasTotalAmount = totalAmount > 0
}
