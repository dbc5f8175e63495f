/*
 * Turns one GoodsDetailViewModel plus an action index into a no-argument action. Index 0 lowers
 * the order count and index 1 sets an order event, both through compare-and-set loops on
 * pageState. The other indices call view model methods directly, and name holds a label picked
 * from the same index.
 */
package app.ui.goods

import kr.landebex.solroro.feature.obritec.ui.goodsdetail.GoodsDetailViewModel

/**
 * Index 0 falls to the else branch, giving decreaseOrderCount, which matches what case 0 of invoke
 * does.
 */
private fun actionName(index: Int): String =
    when (index) {
        1 -> "checkOrderIsAvailable"
        2 -> "clearEvent"
        3 -> "clearEvent"
        4 -> "clearEvent"
        5 -> "refresh"
        6 -> "increaseOrderCount"
        else -> "decreaseOrderCount"
    }

class GoodsDetailActionReference(
    model: GoodsDetailViewModel,
    private val actionIndex: Int,
) : () -> Unit {
    // The view model's method this action stands for.
    private val receiver: Any = model
    val name = actionName(actionIndex)

    override fun invoke() {
        when (actionIndex) {
            0 -> {
                val vm = receiver as GoodsDetailViewModel
                val stateFlow = vm.pageState
                // Retries until no other writer has changed pageState between the read and the
                // write. For example, orderCount 3 is written as 2.
                while (true) {
                    val state = stateFlow.value
                    if (stateFlow.compareAndSet(state, state.copy(orderCount = state.orderCount - 1L))) {
                        break
                    }
                }
            }
            1 -> {
                val vm = receiver as GoodsDetailViewModel
                val stateFlow = vm.pageState
                while (true) {
                    val state = stateFlow.value
                    val nextEvent: GoodsOrderEvent =
                        when {
                            // The checks run in order, so a sold-out order shows the sold-out
                            // dialog even when the buy limit is also reached.
                            state.goodsOrder.isSoldOut -> ShowSoldOutDialog.INSTANCE
                            state.goodsOrder.isBuyLimitReached -> ShowAlreadyExceededLimit.INSTANCE
                            else -> {
                                if (state.orderCount == 0L) {
                                    // Runs inside the retry loop. If it changes pageState, the
                                    // value no longer matches the snapshot, compareAndSet fails
                                    // and the loop starts over with the new state.
                                    vm.increaseOrderCount()
                                }
                                ShowBottomOrderSheet.INSTANCE
                            }
                        }
                    if (stateFlow.compareAndSet(state, state.copy(event = nextEvent))) {
                        break
                    }
                }
            }
            // Indices 2, 3 and 4 all clear the event.
            2 -> (receiver as GoodsDetailViewModel).clearEvent()
            3 -> (receiver as GoodsDetailViewModel).clearEvent()
            4 -> (receiver as GoodsDetailViewModel).clearEvent()
            5 -> (receiver as GoodsDetailViewModel).refresh()
            else -> (receiver as GoodsDetailViewModel).increaseOrderCount()
        }
    }
}
