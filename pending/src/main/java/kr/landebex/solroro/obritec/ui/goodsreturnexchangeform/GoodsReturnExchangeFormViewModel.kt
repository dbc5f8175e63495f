/*
 * Holds a return-or-exchange claim form in one state stream plus a separate PopupState stream, and
 * starts order and reason loading at construction. Type switches and result resets each replace
 * the state with a copy in a compare-and-set retry loop.
 */
package kr.landebex.solroro.obritec.ui.goodsreturnexchangeform

import androidx.lifecycle.ViewModel
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import common.TextValue
import goodsmodel.ClaimStatus
import repositoryimpl.OrderRepositoryImpl
import returnexchange.ClaimType
import returnexchange.LoadOrderTask
import returnexchange.LoadReasonsTask
import returnexchange.ReturnExchangeFormState
import statefactory.StateStreams
import status.ResultStatus
import stream.ReadOnlyStateStream
import uistate.PopupState

class GoodsReturnExchangeFormViewModel(orderRepository: OrderRepositoryImpl) : ViewModel() {
    val state = StateStreams.create(
        ReturnExchangeFormState(
            ClaimType.RETURN, null, TextValue.INITIAL, ClaimStatus.REQUEST, "", "", "", ResultStatus.INITIAL
        )
    )
    val stateFlow = ReadOnlyStateStream(state)

    /**
     * This stream is separate from state, so popup changes don't touch the form fields or their
     * compare-and-set loops.
     */
    val exchangeState = StateStreams.create(PopupState())
    val exchangeStateFlow = ReadOnlyStateStream(exchangeState)

    init {
        // Both tasks start here with the same order repository, one after the other, and neither
        // waits for the other.
        c_2.Q0(e_2.l1(this@GoodsReturnExchangeFormViewModel), null, 0, LoadOrderTask(orderRepository, this, null), 3)
        c_2.Q0(e_2.l1(this@GoodsReturnExchangeFormViewModel), null, 0, LoadReasonsTask(orderRepository, this, null), 3)
    }

    fun setType(type: ClaimType) {
        val state = this.state
        // 다른 갱신과 겹치면 성공할 때까지 다시 시도
        while (true) {
            val value = state.value
            // Setting a type also sets selectedReason to null in the same swap, even when the type
            // is unchanged. This way a reason chosen under one type doesn't carry over to another.
            if (state.compareAndSet(
                    value,
                    (value as ReturnExchangeFormState).copy(returnExchangeType = type, selectedReason = null)
                )
            ) {
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun reset(model: GoodsReturnExchangeFormViewModel) {
            val state = model.state
            // 다른 갱신과 겹치면 성공할 때까지 다시 시도
            while (true) {
                val value = state.value
                if (state.compareAndSet(value, (value as ReturnExchangeFormState).copy(result = ResultStatus.CLEARED))) {
                    return
                }
            }
        }
    }
}
