/*
 * Backs exchange form step 3 with one state stream. A load task given the order repository starts
 * at construction, and pick-up updates run as tasks only when the info differs. Resets replace
 * single fields through compare-and-set loops.
 */
package kr.landebex.solroro.obritec.ui.goodsreturnexchangeform

import address.AddressInfo
import androidx.lifecycle.ViewModel
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import common.TextValue
import defaults.Selections
import goodsmodel.ClaimFee
import repository.ClaimRepository
import repositoryimpl.ClaimRepositoryImpl
import repositoryimpl.OrderRepositoryImpl
import returnexchange.ExchangePickUpUpdateTask
import returnexchange.ExchangeStep3LoadTask
import returnexchange.ExchangeStep3State
import shopmodel.PickUpInfo
import statefactory.StateStreams
import status.ResultStatus
import stream.ReadOnlyStateStream

/**
 * orderRepository is only handed to the load task and is not kept as a field.
 */
class GoodsExchangeFormStep3ViewModel(orderRepository: OrderRepositoryImpl, repository: ClaimRepositoryImpl) : ViewModel() {
    val repository: ClaimRepository = repository
    val state = StateStreams.create(
        ExchangeStep3State(
            TextValue.INITIAL, AddressInfo(), "", "", null, TextValue.INITIAL, 0L, ClaimFee(), PickUpInfo(),
            Selections.INITIAL_EXCHANGE, ResultStatus.INITIAL
        )
    )
    val stateFlow = ReadOnlyStateStream(state)

    init {
        c_2.Q0(e_2.l1(this@GoodsExchangeFormStep3ViewModel), null, 0, ExchangeStep3LoadTask(orderRepository, this, null), 3)
    }

    fun resetForm() {
        val state = this.state
        // 다른 갱신과 겹치면 성공할 때까지 다시 시도
        while (true) {
            val value = state.value
            // Only selectedExchangeItems goes back to Selections.INITIAL_EXCHANGE, and all other
            // fields are kept.
            if (state.compareAndSet(
                    value,
                    (value as ExchangeStep3State).copy(selectedExchangeItems = Selections.INITIAL_EXCHANGE)
                )
            ) {
                return
            }
        }
    }

    fun updatePickUpInfo(orderId: String, itemId: String, pickUpInfo: PickUpInfo) {
        val stateValue = stateFlow.value as ExchangeStep3State
        // The new value is compared by equals against the snapshot read above, so passing the
        // current pickUpInfo again launches no task.
        if (stateValue.pickUpInfo != pickUpInfo) {
            c_2.Q0(
                e_2.l1(this@GoodsExchangeFormStep3ViewModel), null, 0,
                ExchangePickUpUpdateTask(this, orderId, itemId, pickUpInfo, null), 3
            )
        }
    }

    companion object {
        @JvmStatic
        fun reset(model: GoodsExchangeFormStep3ViewModel) {
            val state = model.state
            // 다른 갱신과 겹치면 성공할 때까지 다시 시도
            while (true) {
                val value = state.value
                // Only result becomes CLEARED. A failed compareAndSet means another writer changed
                // the state, so the loop rereads and copies that newer value.
                if (state.compareAndSet(value, (value as ExchangeStep3State).copy(result = ResultStatus.CLEARED))) {
                    return
                }
            }
        }
    }
}
