/*
 * Asks the gateway for a cart summary of the item's chosen options, then merges the returned
 * prices into the form state. On failure the form is cleared through clearForm instead.
 */
package app.ui.compose3

import app.galnenor.model.RewardOrder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update
import kr.landebex.solroro.feature.galnenor.open.ui.detail.orderform.QualaNiaOrderFormViewModel

internal class OrderFormOptionsCoroutine(
    private val model: QualaNiaOrderFormViewModel,
    private val itemId: Long,
    private val options: List<RewardOrder>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val fetched = model.gateway.fetchCartSummary(itemId, options)
        // A failed fetch clears the form; onSuccess below then does nothing.
        fetched.exceptionOrNull()?.let {
            QualaNiaOrderFormViewModel.clearForm(model)
        }
        fetched.onSuccess {
            val selectedOptions = it
            model.mutableUiState.update { state ->
                state.copy(
                    rewardOrders = options.map { option ->
                        val matchedOrder = selectedOptions.rewardPrices.firstOrNull { price ->
                            price.optionId == option.optionId && price.id == option.id
                        }
                        // A price entry matches only when both optionId and id are equal, and the
                        // first match wins. For example, with options (1,10) and (1,11) and one
                        // returned entry (1,10, price 5000, count 2, total 10000), only the first
                        // option takes those values.
                        if (matchedOrder != null) {
                            option.copy(
                                optionId = matchedOrder.optionId,
                                id = matchedOrder.id,
                                price = matchedOrder.price,
                                count = matchedOrder.count,
                                totalPrice = matchedOrder.totalPrice,
                            )
                        } else {
                            // An unmatched option keeps its original values, so the list keeps the
                            // same length and order as `options`.
                            option
                        }
                    },
                    isRewardOrdersUpdated = true,
                    rewardPrice = selectedOptions.rewardPrice,
                    totalPrice = selectedOptions.totalPrice,
                )
            }
        }
    }
}
