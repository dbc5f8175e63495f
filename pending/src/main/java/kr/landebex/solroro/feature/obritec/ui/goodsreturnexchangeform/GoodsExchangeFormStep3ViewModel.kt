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
import app.goodsreturn.ExchangeFormFetchJob
import app.goodsreturn.ExchangeFormLoadJob
import app.goodsreturn.GoodsExchangeFormStep3UiState
import app.goodsreturn.NoneAction
import screenstatus.InitialStatus
import screenstatus.ReadyStatus

/**
 * orderRepository is passed only to the load job in init and is not kept as a property.
 */
class GoodsExchangeFormStep3ViewModel(
    orderRepository: GoodsOrderRepositoryImpl,
    deliveryRepository: GoodsDeliveryRepositoryImpl,
) : ViewModel() {

    val deliveryRepository: GoodsDeliveryRepository = deliveryRepository

    val _uiState = MutableStateFlow(
        GoodsExchangeFormStep3UiState(
            emptyList(), Bank(), "", "", null, emptyList(), 0L, RefundAmount(), DeliveryInfo(), NoneAction,
            InitialStatus
        )
    )

    val uiState = _uiState.asStateFlow()

    init {
        // The load runs once per instance and is cancelled with viewModelScope.
        viewModelScope.launch(block = ExchangeFormLoadJob(orderRepository, this, null))
    }

    companion object {
        fun setState(model: GoodsExchangeFormStep3ViewModel) {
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
        // When the pickup info equals the current value by ==, nothing is fetched. Submitting an
        // unchanged address therefore causes no request.
        if (uiState.value.pickUpInfo == pickUpInfo) {
            return
        }

        viewModelScope.launch(block = ExchangeFormFetchJob(this, orderId, itemId, pickUpInfo, null))
    }

    /**
     * StateFlow replays its last value, so the action is reset to NoneAction to keep it from being
     * handled again.
     */
    fun clearSelection() {
        _uiState.update {
            it.copy(action = NoneAction)
        }
    }
}
