/*
 * Keeps an order form's state: start records the reward id and items, then runs two parallel loads
 * that price the cart and fill delivery fields from the previous order. Field setters edit the
 * form, and canSubmit gates submit, which sends a snapshot as a DeliveryInfo and stores the
 * trimmed order number. onPaymentWebOpened clears that number again. networkErrorState holds a
 * failure message and not an error type.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.detail.orderform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads3.GalnenorRepository
import app.galnenor.model.RewardOrder
import app.model.DeliveryInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// The order form (route detail/orderform) over the orders repository: the
// cart the detail chose, priced by the server, the last delivery address filled in, and the order sent; its
// answer is the order the payment web page (detail/paymentweb) shows.
class QualaNiaOrderFormViewModel(
    val fundingRepository: GalnenorRepository,
) : ViewModel() {
    /**
     * qualaNiaId -1L means start has not run, and price and deliveryFee stay 0L until the cart is
     * priced.
     */
    data class OrderFormState(
        val qualaNiaId: Long = -1L,
        val items: List<RewardOrder> = emptyList(),
        val price: Long = 0L,
        val deliveryFee: Long = 0L,
        val email: String = "",
        val name: String = "",
        val phone: String = "",
        val postalCode: String = "",
        val roadAddress: String = "",
        val detailAddress: String = "",
        val memo: String = "",
        val isSending: Boolean = false,
        val orderNumber: String = "",
        val networkErrorState: String = "",
    )

    private val mutableUiState = MutableStateFlow(OrderFormState())
    val uiState = mutableUiState.asStateFlow()

    /**
     * The two loads run concurrently and can finish in any order. Each update copies only its
     * own fields, so no result overwrites another.
     */
    fun start(qualaNiaId: Long, items: List<RewardOrder>) {
        /**
         * Calling start again with the same id and an equal items list (List equality compares
         * elements) does nothing, so the loads are not repeated.
         */
        if (uiState.value.qualaNiaId == qualaNiaId && uiState.value.items == items) return
        mutableUiState.update { it.copy(qualaNiaId = qualaNiaId, items = items) }
        viewModelScope.launch {
            // A failure stores the error message and leaves price and deliveryFee as they were.
            fundingRepository.fetchCartSummary(qualaNiaId, items)
                .onSuccess { priced -> mutableUiState.update { it.copy(price = priced.price, deliveryFee = priced.deliveryFee) } }
                .onFailure { error -> mutableUiState.update { it.copy(networkErrorState = error.message.orEmpty()) } }
        }
        viewModelScope.launch {
            // Fields are filled only when the previous order has a non-empty name, and a failed
            // fetch changes nothing.
            fundingRepository.fetchCurrentOrder().onSuccess { last ->
                if (last.name.isNotEmpty()) mutableUiState.update {
                    it.copy(name = last.name, phone = last.phone, postalCode = last.postalCode, roadAddress = last.roadAddress,
                        detailAddress = last.detailAddress, memo = last.memo)
                }
            }
        }
    }

    /**
     * Email is never filled from the previous order, so only this setter sets it.
     */
    fun updateEmail(email: String) {
        mutableUiState.update { it.copy(email = email) }
    }

    fun updateName(text: String) = mutableUiState.update { it.copy(name = text) }
    fun updatePhone(text: String) = mutableUiState.update { it.copy(phone = text) }
    fun updatePostalCode(text: String) = mutableUiState.update { it.copy(postalCode = text) }
    fun updateRoadAddress(text: String) = mutableUiState.update { it.copy(roadAddress = text) }
    fun updateDetailAddress(text: String) = mutableUiState.update { it.copy(detailAddress = text) }

    /**
     * Read from the current state on each access. email, name, phone and roadAddress must not be
     * blank, postalCode, detailAddress and memo may be empty, and an order in progress blocks
     * submitting.
     */
    val canSubmit: Boolean
        get() = uiState.value.let { s ->
            !s.isSending && s.email.isNotBlank() && s.name.isNotBlank() && s.phone.isNotBlank() && s.roadAddress.isNotBlank()
        }

    fun submit() {
        if (!canSubmit) return
        // The snapshot is taken before isSending is set, so the order uses the form as it stood at
        // the call. isSending then keeps canSubmit false until the reply arrives.
        val s = uiState.value
        mutableUiState.update { it.copy(isSending = true, networkErrorState = "") }
        viewModelScope.launch {
            val delivery = DeliveryInfo(s.postalCode, "", s.roadAddress, s.detailAddress, s.memo, s.name, s.phone, true)
            // On success, double quotes around the number are trimmed, so "A123" in quotes becomes
            // A123. Failure allows sending again and stores the message.
            fundingRepository.submitOrder(s.qualaNiaId, delivery, s.email, false, s.items)
                .onSuccess { number -> mutableUiState.update { it.copy(isSending = false, orderNumber = number.trim('"')) } }
                .onFailure { error -> mutableUiState.update { it.copy(isSending = false, networkErrorState = error.message.orEmpty()) } }
        }
    }

    /** The payment page has been opened: the form is left as sent. */
    fun onPaymentWebOpened() = mutableUiState.update { it.copy(orderNumber = "") }
}
