package kr.landebex.solroro.feature.obritec.ui.goodsupdatedelivery

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import bk.CryptoHelper
import dagger.hilt.android.lifecycle.HiltViewModel
import app.model.DeliveryInfo
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.delivery.GoodsUpdateDeliveryUiState
import app.delivery.NoneEvent
import mv.Defaults
import xk.GoodsMainSource
import xk.RemoteRequestDataSource
import app.goods3.GoodsMainRepository
import app.goods3.RemoteRequestSource

@HiltViewModel
class GoodsUpdateDeliveryViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val json: CryptoHelper,
    goodsMainRepository: GoodsMainRepository,
    remoteRequestSource: RemoteRequestSource
): ViewModel() {

    private val repository: GoodsMainSource = goodsMainRepository
    private val uploader: RemoteRequestDataSource = remoteRequestSource

    private val orderId = savedStateHandle.get<String>("orderId")!!

    private val _uiState = MutableStateFlow(
        GoodsUpdateDeliveryUiState(
            false,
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
            NoneEvent,
            Defaults.EMPTY
        )
    )
    val uiState = _uiState.asStateFlow()

    private var requestModel: DeliveryInfo? = null

    init {

        viewModelScope.launch {
            val getOrderFlow = repository.getOrder(json = json, orderId = orderId)
            val getDeliverPriceFlow = repository.getDeliveryPrice()
            combine(
                getOrderFlow,
                getDeliverPriceFlow
            ){ order, deliveryPrice ->
                _uiState.update {
                    it.copy(
                        goodsImageUrl = order.thumbnail,
                        goodsName = order.title
                    )
                }
            }.collect()
        }
    }

    fun resetState() {
        _uiState.update {
            it.copy(
                event = NoneEvent
            )
        }
    }

}
