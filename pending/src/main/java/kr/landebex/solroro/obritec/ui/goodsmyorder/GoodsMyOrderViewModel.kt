/*
 * Keeps one order's detail state, which starts with a zeroed GoodsOrder, PendingStatus, an empty
 * list and ScreenState.INITIAL. loadOrder passes a GoodsMyOrderLoader holding this view model to
 * c_2.Q0. setPending and resetState each rewrite one field of the state. Loading happens only when
 * loadOrder is called, never at construction.
 */
package kr.landebex.solroro.obritec.ui.goodsmyorder

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel

import com.bumptech.glide.c_2
import com.bumptech.glide.e_2

import dagger.hilt.android.lifecycle.HiltViewModel

import data.GoodsRepositoryImpl

import domain.GoodsRepository

import entity.GoodsOrder
import entity.OrderProgress

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.datetime.Clock

import model.PickUpInfo

import myorder.GoodsMyOrderLoader
import myorder.GoodsMyOrderUiState
import myorder.PendingStatus

import screen.ScreenState

@HiltViewModel
class GoodsMyOrderViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    repository: GoodsRepositoryImpl
) : ViewModel() {

    /**
     * This field is public and typed as the GoodsRepository interface, so code holding the view
     * model can reach the repository; the loader itself is given only the view model.
     */
    val repository: GoodsRepository = repository

    /**
     * Unlike the ids read elsewhere, this reads with a default. A missing "orderId" yields ""
     * instead of throwing, and later writes to that key on the handle appear in this flow.
     */
    val orderId: StateFlow<String> = savedStateHandle.getStateFlow("orderId", "")

    val _orderDetailState = MutableStateFlow(
        GoodsMyOrderUiState(
            GoodsOrder(
                "",
                "",
                Clock.System.now(),
                false,
                emptyList(),
                OrderProgress("", 0, Clock.System.now()),
                0L,
                0L,
                0L,
                0L,
                0L,
                PickUpInfo(),
                false
            ),
            PendingStatus,
            emptyList(),
            ScreenState.INITIAL
        )
    )
    val orderDetail: StateFlow<GoodsMyOrderUiState> = _orderDetailState.asStateFlow()

    fun setPending() {
        // update retries until its compare-and-set succeeds, so a concurrent change to other
        // fields is kept; only status is replaced.
        _orderDetailState.update { it.copy(status = PendingStatus) }
    }

    fun loadOrder() {
        c_2.Q0(e_2.l1(this), null, 0, GoodsMyOrderLoader(this, null), 3)
    }

    companion object {
        @JvmStatic
        fun resetState(model: GoodsMyOrderViewModel) {
            // Marks the state CHANGED while keeping the order, status and list. @JvmStatic lets
            // Java call it as GoodsMyOrderViewModel.resetState(model).
            model._orderDetailState.update { it.copy(screenState = ScreenState.CHANGED) }
        }
    }


}
