/*
 * Holds the delivery info edit screen's state. It reads qualaNiaId and orderId from
 * SavedStateHandle and hands LoadDeliveryInfo to c_2.Q0 at construction. resetDeliveryStep returns
 * loadState to DeliveryStep.NONE, and the companion reset only moves screenStatus to RESET.
 */
package kr.landebex.solroro.mypage.qualania.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import delivery.DeliveryInfo

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import qualania.DeliveryStep
import qualania.LoadDeliveryInfo
import qualania.UpdateDeliveryInfoUiState

import repository.MemberRepository
import repository.OrderRepository

import repositoryimpl.MemberRepositoryImpl
import repositoryimpl.OrderRepositoryImpl

import serialization.JsonCodec

import status.ScreenStatus

class UpdateDeliveryInfoViewModel(
    savedStateHandle: SavedStateHandle,
    val json: JsonCodec,
    repository: MemberRepositoryImpl,
    orderRepository: OrderRepositoryImpl,
) : ViewModel() {
    /**
     * Starts null, and nothing in this class assigns it, so readers must handle null.
     */
    var deliveryInfo: DeliveryInfo? = null

    val repository: MemberRepository = repository
    val orderRepository: OrderRepository = orderRepository
    /**
     * Both ids fall back to -1 when their arguments are absent.
     */
    val qualaNiaId: Long = savedStateHandle.get<Long>("qualaNiaId") ?: -1L
    val orderId: Long = savedStateHandle.get<Long>("orderId") ?: -1L
    /**
     * Starts with empty strings, a null value, the flag false, DeliveryStep.NONE and
     * ScreenStatus.INITIAL.
     */
    val mutableState = MutableStateFlow(
        UpdateDeliveryInfoUiState(
            "",
            "",
            "",
            "",
            "",
            "",
            "",
            null,
            false,
            "",
            DeliveryStep.NONE,
            ScreenStatus.INITIAL
        )
    )
    val state = mutableState.asStateFlow()

    init {
        // Issued from init, so both ids must already be in SavedStateHandle when the view model is
        // created.
        c_2.Q0(e_2.l1(this), null, 0, LoadDeliveryInfo(this, null), 3)
    }

    fun resetDeliveryStep() {
        // Only loadState changes; the entered field values stay as they are.
        mutableState.update { it.copy(loadState = DeliveryStep.NONE) }
    }

    companion object {
        @JvmStatic
        fun reset(model: UpdateDeliveryInfoViewModel) {
            // Changes screenStatus alone, leaving loadState to resetDeliveryStep.
            model.mutableState.update { it.copy(screenStatus = ScreenStatus.RESET) }
        }
    }
}
