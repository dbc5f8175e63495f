package kr.landebex.solroro.feature.obritec.ui.goodsorderform

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import codec.CryptoHelper
import data.GoodsDeliveryRepositoryImpl
import data.GoodsOrderRepositoryImpl
import data.UserRepositoryImpl
import app.goods.GoodsInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.obritec.payment.GoodsOrderFormUiState
import app.galnenor.cancel.NoneEvent
import app.obritec.payment.OrderInfoLoader
import app.obritec.payment.OrderItemsLoader
import app.obritec.payment.OrderNameLoader
import app.obritec.payment.PaymentResultHandler
import ordermodel.PaymentMethod
import repository.GoodsDeliveryRepository
import repository.GoodsOrderRepository
import repository.UserRepository
import screenstatus.InitialStatus
import screenstatus.ReadyStatus
import app.ui2.PhoneNumberValidator

class GoodsOrderFormViewModel(
    savedStateHandle: SavedStateHandle,
    json: CryptoHelper,
    goodsRemoteSource: UserRepositoryImpl,
    userSource: GoodsOrderRepositoryImpl,
    paymentSource: GoodsDeliveryRepositoryImpl,
    isValidPhoneNumberUseCase: PhoneNumberValidator,
) : ViewModel() {

    val json: CryptoHelper = json
    val goodsRemoteSource: UserRepository = goodsRemoteSource
    val userSource: GoodsOrderRepository = userSource
    val paymentSource: GoodsDeliveryRepository = paymentSource
    val isValidPhoneNumberUseCase: PhoneNumberValidator = isValidPhoneNumberUseCase

    /**
     * Construction fails with NullPointerException if "goodsId" is absent from the saved state.
     */
    val goodsId: String = savedStateHandle.get<String>("goodsId")!!

    val _uiState = MutableStateFlow(
        GoodsOrderFormUiState(
            GoodsInfo(), 0L, emptyList(), "", "", "", "", "", "", "", false, null, false, "", false,
            PaymentMethod.CreditCard, "", 0L, 0L, 0L, 0L, 0L, NoneEvent, InitialStatus
        )
    )

    val uiState = _uiState.asStateFlow()

    init {
        // These three loaders run concurrently with no ordering between them. Each writes into
        // _uiState on its own.
        viewModelScope.launch(block = OrderNameLoader(this, null))
        viewModelScope.launch(block = OrderInfoLoader(this, null))
        viewModelScope.launch(block = PaymentResultHandler(this, null))
    }

    companion object {
        fun setState(model: GoodsOrderFormViewModel) {
            model._uiState.update { it.copy(status = ReadyStatus) }
        }
    }

    /**
     * StateFlow replays its last value to new collectors, so a handled payment event stays until
     * it is reset to NoneEvent.
     */
    fun clearPaymentState() {
        _uiState.update {
            it.copy(event = NoneEvent)
        }
    }

    fun loadOrderItems() {
        // The state is captured before launching, so the loader works on the values as of this
        // call, not on later edits.
        val value = uiState.value
        viewModelScope.launch(block = OrderItemsLoader(this, value, null))
    }

    fun updateEmail(email: String) {
        _uiState.update { it.copy(email = email) }
    }
}
