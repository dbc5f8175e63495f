package kr.landebex.solroro.feature.obritec.ui.goodsreturnexchangeform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bank.Bank
import data.GoodsDeliveryRepositoryImpl
import data.GoodsOrderRepositoryImpl
import goodsmodel.RefundAmount
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.model.DeliveryInfo
import repository.GoodsDeliveryRepository
import app.goodsreturn.GoodsReturnFormStep3UiState
import app.goodsreturn.NoneEffect
import app.goodsreturn.ReturnFormFetchJob
import app.goodsreturn.ReturnFormLoadJob
import screenstatus.InitialStatus
import screenstatus.ReadyStatus

/**
 * databaseManager is passed only to the load job in init and is not kept as a property.
 */
class GoodsReturnFormStep3ViewModel(
    databaseManager: GoodsOrderRepositoryImpl,
    deliveryRepository: GoodsDeliveryRepositoryImpl,
) : ViewModel() {

    val deliveryRepository: GoodsDeliveryRepository = deliveryRepository

    val _uiState = MutableStateFlow(
        GoodsReturnFormStep3UiState(
            emptyList(), Bank(), "", "", null, emptyList(), 0L, 0L, 0L, 0L, 0L, 0L, 0L, 0L, false,
            RefundAmount(), DeliveryInfo(), NoneEffect, InitialStatus
        )
    )
    val uiState = _uiState.asStateFlow()

    init {
        // The load runs once per instance and is cancelled with viewModelScope.
        viewModelScope.launch(block = ReturnFormLoadJob(databaseManager, this, null))
    }

    companion object {
        /**
         * Only status changes to ReadyStatus. Every other field keeps its current value.
         */
        fun resetContext(model: GoodsReturnFormStep3ViewModel) {
            model._uiState.update { info ->
                info.copy(status = ReadyStatus)
            }
        }
    }

    fun updatePickUpInfo(
        orderId: String,
        itemId: String,
        pickUpInfo: DeliveryInfo,
    ) {
        // When the pickup info equals the current value by ==, nothing is fetched. Repeating the
        // same address therefore causes no request.
        if (uiState.value.pickUpInfo == pickUpInfo) {
            return
        }
        viewModelScope.launch(block = ReturnFormFetchJob(this, orderId, itemId, pickUpInfo, null))
    }

    /**
     * StateFlow replays its last value, so the effect is reset to NoneEffect to keep it from
     * firing again.
     */
    fun clearPickUp() {
        _uiState.update { it.copy(effect = NoneEffect) }
    }
}
