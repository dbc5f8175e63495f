/*
 * Hilt view model that keeps its screen state in a state flow. The state starts with empty
 * strings, no addresses and isLoading false. The delivery repository is exposed only through its
 * interface type.
 */
package kr.landebex.solroro.obritec.ui.briberex

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import dagger.hilt.android.lifecycle.HiltViewModel

import data.DeliveryRepositoryImpl

import domain.DeliveryRepository

import goods.DeliveryEvents

import goodspickup.GoodsUpdatePickUpyState

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

import wj.b_2

@HiltViewModel
internal class GoodsUpdatePickUpyViewModel @Inject constructor(
    repositoryImpl: DeliveryRepositoryImpl,
    val json: b_2,
) : ViewModel() {
    val repository: DeliveryRepository = repositoryImpl
    /**
     * This is lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deliveryEvents: DeliveryEvents

    val state = MutableStateFlow(
        GoodsUpdatePickUpyState(
            isLoading = false,
            goodsImage = "",
            goodsName = "",
            itemCount = "",
            delivery = "",
            totalPrice = "",
            orderDate = "",
            finalPrice = "",
            addressList = emptyList(),
        )
    )
    /**
     * Read-only view for collectors; all changes go through state.
     */
    val stateFlow = state.asStateFlow()

    init {
        viewModelScope.launch {
        }
    }
}
