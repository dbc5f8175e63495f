/*
 * Drives an order form from the goods id in SavedStateHandle and one state stream. Three load
 * tasks start at construction, and submit hands the current state to SubmitOrderTask. Field edits
 * and resets each replace one field through copy inside a compare-and-set retry loop. The
 * repositories, json and isValidPhoneNumberUseCase are kept as fields for the tasks, which receive
 * this view model.
 */
package kr.landebex.solroro.obritec.ui.goodsorderform

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import com.bumptech.glide.c_2
import com.bumptech.glide.e_2
import common.TextValue
import defaults.Selections
import goodsmodel.GoodsDetail
import orderform.LoadGoodsTask
import orderform.LoadMemberTask
import orderform.LoadShippingTask
import orderform.OrderFormState
import orderform.SubmitOrderTask
import repository.ClaimRepository
import repository.MemberRepository
import repository.OrderRepository
import repositoryimpl.ClaimRepositoryImpl
import repositoryimpl.MemberRepositoryImpl
import repositoryimpl.OrderRepositoryImpl
import serial.JsonFormat
import shopmodel.PayMethod
import statefactory.StateStreams
import status.ResultStatus
import stream.ReadOnlyStateStream
import usecase.IsValidPhoneNumberUseCase

class GoodsOrderFormViewModel(
    savedStateHandle: SavedStateHandle,
    val json: JsonFormat,
    repository: MemberRepositoryImpl,
    addressRepository: OrderRepositoryImpl,
    productRepository: ClaimRepositoryImpl,
    val isValidPhoneNumberUseCase: IsValidPhoneNumberUseCase
) : ViewModel() {
    val repository: MemberRepository = repository
    val addressRepository: OrderRepository = addressRepository
    val productRepository: ClaimRepository = productRepository
    /**
     * This is a required argument: if "goodsId" is absent, !! throws NullPointerException and the
     * view model is not created.
     */
    val goodsId: String = savedStateHandle.get<String>("goodsId")!!
    val state = StateStreams.create(
        OrderFormState(
            GoodsDetail(), 0L, TextValue.INITIAL, "", "", "", "", "", "", "", false, null, false, "", false,
            PayMethod.CreditCard, "", 0L, 0L, 0L, 0L, 0L, Selections.INITIAL_ORDER, ResultStatus.INITIAL
        )
    )
    val stateFlow = ReadOnlyStateStream(state)

    init {
        // The three tasks are launched one after another with no waiting, so this code does not
        // fix the order in which they finish.
        c_2.Q0(e_2.l1(this@GoodsOrderFormViewModel), null, 0, LoadGoodsTask(this, null), 3)
        c_2.Q0(e_2.l1(this@GoodsOrderFormViewModel), null, 0, LoadMemberTask(this, null), 3)
        c_2.Q0(e_2.l1(this@GoodsOrderFormViewModel), null, 0, LoadShippingTask(this, null), 3)
    }

    fun resetForm() {
        val state = this.state
        // 다른 갱신과 겹치면 성공할 때까지 다시 시도
        while (true) {
            val value = state.value
            // Only addedGoods returns to Selections.INITIAL_ORDER, while the entered details and
            // the result are kept.
            if (state.compareAndSet(value, (value as OrderFormState).copy(addedGoods = Selections.INITIAL_ORDER))) {
                return
            }
        }
    }

    fun submit() {
        // The state is read once, so the order is submitted as it stood at this call, and later
        // edits don't reach the task.
        val value = stateFlow.value as OrderFormState
        c_2.Q0(e_2.l1(this@GoodsOrderFormViewModel), null, 0, SubmitOrderTask(this, value, null), 3)
    }

    fun setEmail(email: String) {
        val state = this.state
        // 다른 갱신과 겹치면 성공할 때까지 다시 시도
        while (true) {
            val value = state.value
            // The loop rereads on a failed swap, so an email set while another field is being
            // updated doesn't drop that other change.
            if (state.compareAndSet(value, (value as OrderFormState).copy(email = email))) {
                return
            }
        }
    }

    companion object {
        @JvmStatic
        fun reset(model: GoodsOrderFormViewModel) {
            val state = model.state
            // 다른 갱신과 겹치면 성공할 때까지 다시 시도
            while (true) {
                val value = state.value
                // Only result is cleared, and every form field keeps its value.
                if (state.compareAndSet(value, (value as OrderFormState).copy(result = ResultStatus.CLEARED))) {
                    return
                }
            }
        }
    }
}
