/*
 * Backs return form step 3 with one state stream. A load task given the order repository starts at
 * construction, and pick-up changes launch ReturnPickUpUpdateTask only when they differ. resetForm
 * and reset each swap in a copy with one field replaced.
 */
package kr.landebex.solroro.obritec.ui.goodsreturnexchangeform

import address.AddressInfo
import androidx.lifecycle.ViewModel
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import common.TextValue
import goodsmodel.ClaimFee
import repository.ClaimRepository
import repositoryimpl.ClaimRepositoryImpl
import repositoryimpl.OrderRepositoryImpl
import returnexchange.ReturnPickUpUpdateTask
import returnexchange.ReturnReason
import returnexchange.ReturnStep3LoadTask
import returnexchange.ReturnStep3State
import shopmodel.PickUpInfo
import statefactory.StateStreams
import status.ResultStatus
import stream.ReadOnlyStateStream

/**
 * orderRepository goes only to the load task, while repository is kept under the ClaimRepository
 * interface.
 */
class GoodsReturnFormStep3ViewModel(orderRepository: OrderRepositoryImpl, repository: ClaimRepositoryImpl) : ViewModel() {
    val repository: ClaimRepository = repository
    val state = StateStreams.create(
        ReturnStep3State(
            TextValue.INITIAL, AddressInfo(), "", "", null, TextValue.INITIAL, 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false,
            ClaimFee(), PickUpInfo(), ReturnReason.INITIAL, ResultStatus.INITIAL
        )
    )
    val stateFlow = ReadOnlyStateStream(state)

    init {
        c_2.Q0(e_2.l1(this@GoodsReturnFormStep3ViewModel), null, 0, ReturnStep3LoadTask(orderRepository, this, null), 3)
    }

    fun resetForm() {
        val state = this.state
        // 다른 갱신과 겹치면 성공할 때까지 다시 시도
        while (true) {
            val value = state.value
            // Only cancelReason returns to ReturnReason.INITIAL, and every other field is kept.
            if (state.compareAndSet(value, (value as ReturnStep3State).copy(cancelReason = ReturnReason.INITIAL))) {
                return
            }
        }
    }

    fun updatePickUpInfo(orderId: String, itemId: String, pickUpInfo: PickUpInfo) {
        val stateValue = stateFlow.value as ReturnStep3State
        // This is an equality check against the value read just before, so passing the current
        // pickUpInfo again starts no task.
        if (stateValue.pickUpInfo != pickUpInfo) {
            c_2.Q0(
                e_2.l1(this@GoodsReturnFormStep3ViewModel), null, 0,
                ReturnPickUpUpdateTask(this, orderId, itemId, pickUpInfo, null), 3
            )
        }
    }

    companion object {
        @JvmStatic
        fun reset(model: GoodsReturnFormStep3ViewModel) {
            val state = model.state
            // 다른 갱신과 겹치면 성공할 때까지 다시 시도
            while (true) {
                val value = state.value
                // Copying from the fresh value on each try keeps any field that another writer
                // changed between the read and the swap, and only result becomes CLEARED.
                if (state.compareAndSet(value, (value as ReturnStep3State).copy(result = ResultStatus.CLEARED))) {
                    return
                }
            }
        }
    }
}
