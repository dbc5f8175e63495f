/*
 * Holds the order-cancel screen state in one state stream, starts OrderCancelLoadTask at
 * construction and lets callers clear the result status. The reset uses a compare-and-set loop so
 * that concurrent writers are not lost.
 */
package kr.landebex.solroro.obritec.ui.goodsordercancel

import address.AddressInfo
import androidx.lifecycle.ViewModel
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import common.TextValue
import defaults.Selections
import ordercancel.OrderCancelLoadTask
import ordercancel.OrderCancelState
import repository.ClaimRepository
import repository.OrderRepository
import repositoryimpl.ClaimRepositoryImpl
import repositoryimpl.OrderRepositoryImpl
import statefactory.StateStreams
import status.ResultStatus
import stream.ReadOnlyStateStream

class GoodsOrderCancelViewModel(order: OrderRepositoryImpl, repository: ClaimRepositoryImpl) : ViewModel() {
    val order: OrderRepository = order
    val repository: ClaimRepository = repository
    val state = StateStreams.create(
        OrderCancelState(
            "", false, TextValue.INITIAL, AddressInfo(), "", "", TextValue.INITIAL, null, "",
            Selections.INITIAL_CANCEL, ResultStatus.INITIAL
        )
    )
    val stateFlow = ReadOnlyStateStream(state)

    init {
        // This runs during construction, so loading starts with no call from the screen, and the
        // task receives this view model.
        c_2.Q0(e_2.l1(this@GoodsOrderCancelViewModel), null, 0, OrderCancelLoadTask(this, null), 3)
    }

    companion object {
        @JvmStatic
        fun reset(model: GoodsOrderCancelViewModel) {
            val state = model.state
            // 다른 갱신과 겹치면 성공할 때까지 다시 시도
            while (true) {
                val value = state.value
                // The copy keeps every other field of the snapshot that was read, so retrying with
                // a fresh read keeps a concurrent write instead of overwriting it. A state value
                // that isn't an OrderCancelState throws ClassCastException.
                if (state.compareAndSet(value, (value as OrderCancelState).copy(result = ResultStatus.CLEARED))) {
                    return
                }
            }
        }
    }
}
