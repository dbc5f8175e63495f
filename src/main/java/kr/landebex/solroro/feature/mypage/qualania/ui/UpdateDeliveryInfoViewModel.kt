/*
 * Loads the order's detail on creation and copies its delivery fields into an editable form state.
 * The setters then replace single fields, and submit sends the form back as a new delivery record.
 * isSending blocks a second submit while one is in flight, and done marks success. Errors are
 * stored as the failure's message text, which is empty when the failure has no message.
 */
package kr.landebex.solroro.feature.mypage.qualania.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import ads3.GalnenorRepository
import app.model.DeliveryInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// An order's delivery
// address (route my/orderdetail/updateshippinginfo): the order's current one filled in, the new one sent.
class UpdateDeliveryInfoViewModel(
    savedStateHandle: SavedStateHandle,
    val repository: GalnenorRepository,
) : ViewModel() {
    val qualaNiaId = savedStateHandle.get<Long>("qualaNiaId") ?: -1L
    val orderId = savedStateHandle.get<Long>("orderId") ?: -1L

    data class UiState(
        val receiverName: String = "",
        val phoneNumber: String = "",
        val zipCode: String = "",
        val roadAddress: String = "",
        val address: String = "",
        val isSending: Boolean = false,
        val done: Boolean = false,
        val networkErrorState: String = "",
    )

    val _state = MutableStateFlow(UiState())
    val state = _state.asStateFlow()

    init {
        viewModelScope.launch {
            // If the load fails, every field stays empty, so submit returns early until the
            // required fields have been typed.
            repository.fetchStoreDetail(qualaNiaId, orderId).onSuccess { detail ->
                val d = detail.deliveryInfo
                _state.update { it.copy(receiverName = d.name, phoneNumber = d.phone, zipCode = d.postalCode, roadAddress = d.roadAddress, address = d.detailAddress) }
            }.onFailure { error -> _state.update { it.copy(networkErrorState = error.message.orEmpty()) } }
        }
    }

    fun updateName(text: String) = _state.update { it.copy(receiverName = text) }
    fun updatePhone(text: String) = _state.update { it.copy(phoneNumber = text) }
    fun updateRoadAddress(text: String) = _state.update { it.copy(roadAddress = text) }
    fun updateAddress(text: String) = _state.update { it.copy(address = text) }

    fun submit() {
        // This snapshot is what gets sent, so edits made after this point do not reach the
        // request.
        val s = state.value
        // Name, phone and road address must not be blank. For example, a phone of only spaces
        // counts as blank and submit does nothing. The zip code and detail address may be empty.
        if (s.isSending || s.receiverName.isBlank() || s.phoneNumber.isBlank() || s.roadAddress.isBlank()) return
        // Set before the launch, so a second tap that arrives before the request ends sees
        // isSending and returns.
        _state.update { it.copy(isSending = true) }
        viewModelScope.launch {
            repository.updateOrder(qualaNiaId, orderId, DeliveryInfo(s.zipCode, "", s.roadAddress, s.address, "", s.receiverName, s.phoneNumber, true))
                .onSuccess { _state.update { it.copy(isSending = false, done = true) } }
                .onFailure { error -> _state.update { it.copy(isSending = false, networkErrorState = error.message.orEmpty()) } }
        }
    }
}
