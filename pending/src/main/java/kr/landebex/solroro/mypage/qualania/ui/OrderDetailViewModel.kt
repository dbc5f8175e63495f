/*
 * Loads and holds one order's details. The ids come from SavedStateHandle, and a placeholder
 * OrderInfo fills state at first. Construction calls loadData, which hands LoadOrderInfo and
 * LoadRefundInfo to c_2.Q0 independently. The companion reset only moves screenStatus to RESET.
 */
package kr.landebex.solroro.mypage.qualania.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import common.Defaults

import delivery.DeliveryInfo

import java.time.Clock

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import loading.LoadStatus

import model.OrderInfo
import model.OrderStatus

import qualania.LoadOrderInfo
import qualania.LoadRefundInfo
import qualania.OrderDetailUiState

import repository.MemberRepository
import repository.OrderRepository

import repositoryimpl.MemberRepositoryImpl
import repositoryimpl.OrderRepositoryImpl

import status.ScreenStatus

import time.TimePoint

class OrderDetailViewModel(
    repository: OrderRepositoryImpl,
    userRepository: MemberRepositoryImpl,
    savedStateHandle: SavedStateHandle
) : ViewModel() {
    val repository: OrderRepository = repository
    val userRepository: MemberRepository = userRepository
    /**
     * Falls back to -1 when the qualaNiaId argument is absent; orderId below follows the same
     * rule.
     */
    val qualaNiaId: Long = savedStateHandle.get<Long>("qualaNiaId") ?: -1L
    val orderId: Long = savedStateHandle.get<Long>("orderId") ?: -1L
    /**
     * Placeholder values: each TimePoint reads Clock.systemUTC().instant() separately, so the four
     * times can differ slightly. Status is REVIEWING, and refund data starts from
     * Defaults.INITIAL_REFUND_DATA.
     */
    val mutableState = MutableStateFlow(
        OrderDetailUiState(
            OrderInfo(
                "",
                TimePoint(Clock.systemUTC().instant()),
                "",
                TimePoint(Clock.systemUTC().instant()),
                TimePoint(Clock.systemUTC().instant()),
                OrderStatus.REVIEWING,
                TimePoint(Clock.systemUTC().instant()),
                false,
                LoadStatus.INITIAL,
                1,
                "",
                0,
                0L,
                0L,
                0L,
                false,
                false,
                DeliveryInfo()
            ),
            "",
            LoadStatus.INITIAL,
            Defaults.INITIAL_REFUND_DATA,
            ScreenStatus.INITIAL
        )
    )
    val state = mutableState.asStateFlow()

    init {
        // Both loads are issued as soon as the view model is built, so ids must already be in
        // SavedStateHandle.
        loadData()
    }

    fun loadData() {
        // The order and refund loads are independent calls, so no ordering between their results
        // follows from this code.
        c_2.Q0(e_2.l1(this), null, 0, LoadOrderInfo(this, null), 3)
        c_2.Q0(e_2.l1(this), null, 0, LoadRefundInfo(this, null), 3)
    }

    companion object {
        @JvmStatic
        fun reset(model: OrderDetailViewModel) {
            model.mutableState.update { it.copy(screenStatus = ScreenStatus.RESET) }
        }
    }
}
