/*
 * At creation it loads the delivery detail for the order id from the saved state. It copies the
 * item count, the product name and a combined address into its state flow, and every other field
 * keeps its empty initial value. resetState sets only the draft address back to Draft.EMPTY.
 */
package kr.landebex.solroro.obritec.ui.goodsupdatedelivery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import common.Draft

import dagger.hilt.android.lifecycle.HiltViewModel

import data.DeliveryRepositoryImpl
import data.DraftRepositoryImpl

import domain.DeliveryRepository
import domain.DraftRepository

import goods.DeliveryEvents

import goodsdelivery.GoodsUpdateDeliveryState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import wj.b_2

@HiltViewModel
internal class GoodsUpdateDeliveryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    val json: b_2,
    repositoryImpl: DeliveryRepositoryImpl,
    draftRepositoryImpl: DraftRepositoryImpl,
) : ViewModel() {
    val repository: DeliveryRepository = repositoryImpl
    val draftRepository: DraftRepository = draftRepositoryImpl
    lateinit var deliveryEvents: DeliveryEvents

    /**
     * The !! makes construction throw NullPointerException when the saved state holds no "orderId"
     * string.
     */
    val orderId = savedStateHandle.get<String>("orderId")!!

    val state = MutableStateFlow(
        GoodsUpdateDeliveryState(
            isLoading = false,
            goodsImage = "",
            goodsName = "",
            itemCount = "",
            delivery = "",
            totalPrice = "",
            orderDate = "",
            finalPrice = "",
            deleteLoadingState = null,
            clickUpdate = false,
            pendingAddress = "",
            draftAddress = Draft.EMPTY,
            addressList = emptyList(),
        )
    )
    val stateFlow = state.asStateFlow()

    init {
        viewModelScope.launch {
            // On failure the state is left as it was, so the screen keeps the empty initial
            // values.
            repository.getDeliveryDetail(orderId = orderId).fold(
                onSuccess = { detail ->
                    state.update {
                        // update retries the copy if another writer changes state in the meantime.
                        // For example, an address with name "A" and address "B" gives a
                        // pendingAddress of "A, B", and an item count of 3 becomes "3".
                        it.copy(
                            itemCount = detail.itemCount.toString(),
                            goodsName = detail.productName,
                            pendingAddress = "${detail.address.name}, ${detail.address.address}",
                        )
                    }
                },
                onFailure = {},
            )
        }
    }

    fun resetState() = state.update {
        it.copy(
            draftAddress = Draft.EMPTY,
        )
    }

}
