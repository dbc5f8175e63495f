/*
 * Turns one GoodsDetailViewModel plus an index into a callback on a SelectableGoodsOptionItem that
 * selects, unselects, or raises or lowers that option's count. Each case builds a new page state,
 * mostly through GoodsDetailViewModel.upsertItem, and writes it with compareAndSet in a loop that
 * rereads pageState until no other writer interferes. Counts come from the item passed in, not
 * from its copy in the current state.
 */
package app.ui.goods

import kr.landebex.solroro.feature.obritec.ui.goodsdetail.GoodsDetailViewModel

/**
 * Index 0 gives selectOption, and indices 1 to 3 give the names of the unselect, increase and
 * decrease branches.
 */
private fun optionActionName(index: Int): String =
    when (index) {
        1 -> "unselectOption"
        2 -> "increaseOptionOrderCount"
        3 -> "decreaseOptionOrderCount"
        else -> "selectOption"
    }

/**
 * Each string is a JVM method descriptor: the method name, one SelectableGoodsOptionItem
 * parameter, and V for a void return.
 */
private fun optionActionSignature(index: Int): String =
    when (index) {
        1 -> "unselectOption(Lkr/landebex/solroro/feature/obritec/ui/goodsdetail/SelectableGoodsOptionItem;)V"
        2 -> "increaseOptionOrderCount(Lkr/landebex/solroro/feature/obritec/ui/goodsdetail/SelectableGoodsOptionItem;)V"
        3 -> "decreaseOptionOrderCount(Lkr/landebex/solroro/feature/obritec/ui/goodsdetail/SelectableGoodsOptionItem;)V"
        else -> "selectOption(Lkr/landebex/solroro/feature/obritec/ui/goodsdetail/SelectableGoodsOptionItem;)V"
    }

class GoodsOptionActionReference(
    model: GoodsDetailViewModel,
    private val actionIndex: Int,
) : (SelectableGoodsOptionItem) -> Unit {
    // The view model's method this action stands for.
    private val receiver: Any = model
    val name = optionActionName(actionIndex)

    override fun invoke(p1: SelectableGoodsOptionItem) {
        // The cast is done once per call. The when then picks the branch by the index fixed at
        // construction.
        val receiver = receiver as GoodsDetailViewModel
        when (actionIndex) {
            0 -> {
                while (true) {
                    val stateFlow = receiver.pageState
                    val state = stateFlow.value
                    var updated = state
                    // For an item that is already selected, updated stays equal to state. The
                    // compareAndSet then writes the same value and the loop ends with nothing
                    // changed.
                    if (!p1.isSelected) {
                        updated =
                            when {
                                // The option's sold-out flag is checked before the state-wide
                                // limit. Only when both checks pass is the item stored as selected
                                // with count 1, so an unselected item with count 0 becomes count
                                // 1.
                                p1.goodsOption.isSoldOut -> updated.copy(event = ShowSoldOutDialog.INSTANCE)
                                updated.isLimitExceeded -> updated.copy(event = ShowAlreadyExceededLimit.INSTANCE)
                                else ->
                                    GoodsDetailViewModel.upsertItem(
                                        currentState = updated,
                                        updatedItem = p1.copy(orderCount = 1L, isSelected = true),
                                    )
                            }
                    }
                    // Fails if pageState changed after it was read. The loop then recomputes from
                    // the fresh state.
                    if (stateFlow.compareAndSet(state, updated)) {
                        break
                    }
                }
            }
            1 -> {
                while (true) {
                    val stateFlow = receiver.pageState
                    val state = stateFlow.value
                    // Unselecting has no guard: the item is always written back deselected with
                    // count 0.
                    val updated =
                        GoodsDetailViewModel.upsertItem(
                            currentState = state,
                            updatedItem = p1.copy(orderCount = 0L, isSelected = false),
                        )
                    if (stateFlow.compareAndSet(state, updated)) {
                        break
                    }
                }
            }
            2 -> {
                while (true) {
                    val stateFlow = receiver.pageState
                    val state = stateFlow.value
                    // When the limit is exceeded, only the event changes and the count stays.
                    // Otherwise the count becomes p1.orderCount + 1, so 2 becomes 3, and two calls
                    // with the same stale p1 both write 3.
                    val updated =
                        if (state.isLimitExceeded) {
                            state.copy(event = ShowAlreadyExceededLimit.INSTANCE)
                        } else {
                            GoodsDetailViewModel.upsertItem(
                                currentState = state,
                                updatedItem = p1.copy(orderCount = p1.orderCount + 1L),
                            )
                        }
                    if (stateFlow.compareAndSet(state, updated)) {
                        break
                    }
                }
            }
            else -> {
                while (true) {
                    val stateFlow = receiver.pageState
                    val state = stateFlow.value
                    // Lowering the count has no limit check and subtracts one from p1's count, so
                    // 1 becomes 0. isSelected is kept as it is in p1.
                    val updated =
                        GoodsDetailViewModel.upsertItem(
                            currentState = state,
                            updatedItem = p1.copy(orderCount = p1.orderCount - 1L),
                        )
                    if (stateFlow.compareAndSet(state, updated)) {
                        break
                    }
                }
            }
        }
    }
}
