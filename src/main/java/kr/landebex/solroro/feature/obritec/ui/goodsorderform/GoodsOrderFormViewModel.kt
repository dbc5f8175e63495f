package kr.landebex.solroro.feature.obritec.ui.goodsorderform

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.goods.GoodsInfo
import app.goods.GoodsOrderOption
import app.goods.GoodsOrderOptionPrice
import app.goods.GoodsOrderPrice
import app.goods3.RemoteRequestSource
import app.model.DeliveryInfo
import app.model.PaymentOption
import app.payment.ui.NetworkErrorState
import app.ui.goods.SelectableGoodsOptionItem
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.obritec.payment.GoodsOrderFormUiState
import app.obritec.payment.PaymentNone
import app.obritec.payment.RequestPayment
import app.ui2.PhoneNumberValidator

class GoodsOrderFormViewModel(
    savedStateHandle: SavedStateHandle,
    paymentSource: RemoteRequestSource,
    isValidPhoneNumberUseCase: PhoneNumberValidator,
) : ViewModel() {

    val paymentSource: RemoteRequestSource = paymentSource
    val isValidPhoneNumberUseCase: PhoneNumberValidator = isValidPhoneNumberUseCase

    /**
     * Construction fails with NullPointerException if "goodsId" is absent from the saved state.
     */
    val goodsId: String = savedStateHandle.get<String>("goodsId")!!

    val _uiState = MutableStateFlow(GoodsOrderFormUiState())

    val uiState = _uiState.asStateFlow()

    init {
        // The last order's delivery info fills the form when the user kept it.
        viewModelScope.launch {
            val last = paymentSource.fetchOrder().getOrNull() as? DeliveryInfo ?: return@launch
            if (!last.useDeliveryInfo) return@launch
            _uiState.update {
                it.copy(
                    recipientName = last.name, postalCode = last.postalCode, address1 = last.roadAddress,
                    jibunAddress = last.jibunAddress, address2 = last.detailAddress, contact = last.phone,
                    isValidPhoneNumber = isValidPhoneNumberUseCase.isValidNumber(last.phone, "KR"),
                    deliveryRequestText = last.memo, saveDeliveryInfo = true,
                )
            }
        }
    }

    /**
     * The goods and what was chosen on its page: each selected option its own order line, or without
     * options the goods itself at the total count. The prices are then asked of the server.
     */
    fun updateGoodsOrder(goodsInfo: GoodsInfo, selectedTotalCount: Long, selectedItems: List<SelectableGoodsOptionItem>) {
        val orderOptions = if (selectedItems.isNotEmpty()) {
            selectedItems.map {
                GoodsOrderOption(goodsInfo.name, it.goodsOption.name, goodsInfo.mainImageUrl,
                    GoodsOrderOptionPrice(it.goodsOption.id, it.orderCount, 0L, null, 12))
            }
        } else {
            // without selected options the goods itself is ordered
            listOf(GoodsOrderOption(goodsInfo.name, null, goodsInfo.mainImageUrl,
                GoodsOrderOptionPrice(null, selectedTotalCount, goodsInfo.price, goodsInfo.saleState, 1), 2))
        }
        _uiState.update { it.copy(goodsInfo = goodsInfo, totalOrderCount = selectedTotalCount, goodsOrderOptions = orderOptions) }
        loadOrderItems()
    }

    /**
     * StateFlow replays its last value to new collectors, so a handled payment event stays until
     * it is reset to PaymentNone.
     */
    fun clearPaymentState() {
        _uiState.update {
            it.copy(event = PaymentNone)
        }
    }

    fun loadOrderItems() {
        // The state is captured before launching, so the loader works on the values as of this
        // call, not on later edits.
        val value = uiState.value
        viewModelScope.launch {
            val result = paymentSource.submitBatch(goodsId, "", value.goodsOrderOptions)
            val price = result.getOrNull() as? GoodsOrderPrice
            _uiState.update {
                if (price == null) it.copy(networkErrorState = NetworkErrorState.Network)
                else it.copy(
                    totalOriginPrice = price.totalOriginPrice, totalDiscountAmount = price.totalDiscountAmount,
                    totalDeliveryFee = price.totalDeliveryFee, regionDeliveryFee = price.regionDeliveryFee,
                    totalPrice = price.totalPrice, networkErrorState = NetworkErrorState.None,
                )
            }
        }
    }

    fun updateEmail(email: String) {
        _uiState.update { it.copy(email = email) }
    }

    fun updateRecipientName(name: String) = _uiState.update { it.copy(recipientName = name) }

    fun updateAddress(postalCode: String, address1: String, address2: String) =
        _uiState.update { it.copy(postalCode = postalCode, address1 = address1, jibunAddress = address1, address2 = address2) }

    fun updateDeliveryRequest(text: String) = _uiState.update { it.copy(deliveryRequestText = text) }

    fun updateSaveDeliveryInfo(save: Boolean) = _uiState.update { it.copy(saveDeliveryInfo = save) }

    fun updatePaymentOption(option: PaymentOption) = _uiState.update { it.copy(selectedPaymentOption = option) }

    /** The number the phone check verified. */
    fun updateContact(contact: String) =
        _uiState.update { it.copy(contact = contact, isValidPhoneNumber = isValidPhoneNumberUseCase.isValidNumber(contact, "KR")) }

    /**
     * All fields come from one snapshot of the form state, so edits made while the request is pending
     * are not sent. A success hands the server's answer to the payment step.
     */
    fun submitGoodsOrder() {
        val current = uiState.value
        viewModelScope.launch {
            val result = paymentSource.submitCard(
                goodsId,
                current.goodsOrderOptions,
                DeliveryInfo(current.postalCode, current.jibunAddress, current.address1, current.address2,
                    current.deliveryRequestText, current.recipientName, current.contact, current.saveDeliveryInfo),
                current.email,
                current.selectedPaymentOption,
            )
            _uiState.update { state ->
                result.fold({ state.copy(event = RequestPayment(it), networkErrorState = NetworkErrorState.None) },
                    { state.copy(networkErrorState = NetworkErrorState.Network) })
            }
        }
    }
}
