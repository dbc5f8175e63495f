/*
 * Holds the state of an order form. Three independent coroutines start in init: one fetches the
 * country list once, one flags a completion event for each payment result, and one clears the
 * selected delivery location whenever the delivery list changes. They run concurrently, so their
 * order of completion is not fixed.
 */
package kr.landebex.solroro.galnenor.open.ui.detail.orderform

import account.AccountRepository
import accountimpl.AccountRepositoryImpl
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import event.triggered
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orderformstate.OrderFormUiState
import repository.QualaNiaRepository
import repository.PaymentRepository
import repositoryimpl.OpenFandingRepositoryImpl
import repositoryimpl.PaymentRepositoryImpl
import serialization.JsonFormat
import usecase.IsValidPhoneNumberUseCase

@HiltViewModel
class QualaNiaOrderFormViewModel @Inject constructor(
    private val json: JsonFormat,
    orderRepositoryImpl: AccountRepositoryImpl,
    formRepositoryImpl: OpenFandingRepositoryImpl,
    paymentRepositoryImpl: PaymentRepositoryImpl,
    private val isValidPhoneNumberUseCase: IsValidPhoneNumberUseCase
) : ViewModel() {

    private val orderRepository: AccountRepository = orderRepositoryImpl
    private val formRepository: QualaNiaRepository = formRepositoryImpl
    private val paymentRepository: PaymentRepository = paymentRepositoryImpl

    /**
     * Starts from OrderFormUiState's default values and is exposed read-only as uiState.
     */
    private val _uiState = MutableStateFlow(OrderFormUiState())
    val uiState: StateFlow<OrderFormUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            val countries = orderRepository.getCountries()
            _uiState.update { it.copy(countries = countries) }
        }
        viewModelScope.launch {
            // The emitted payment result itself is ignored, and each emission triggers the event
            // again. Collection lasts until viewModelScope is cancelled.
            paymentRepository.paymentResults.collect {
                sendCompletedEvent()
            }
        }
        // A StateFlow emits its current value at once, so the selection is also cleared a single
        // time at start. Writing selectedDeliveryLocation re-emits the state, but the list is
        // unchanged, so distinctUntilChanged stops a loop.
        viewModelScope.launch {
            // 배송지 목록 변경 시 선택된 배송지 초기화
            _uiState
                .map { it.deliveryLocations }
                .distinctUntilChanged()
                .collect {
                    // For example, with location X selected, a list change from [A] to [A, B]
                    // resets the selection to null.
                    _uiState.update { it.copy(selectedDeliveryLocation = null) }
                }
        }
    }

    private fun sendCompletedEvent() {
        // Marks the event as triggered and leaves the other fields unchanged.
        _uiState.update { it.copy(event = triggered) }
    }

    fun updateEmail(email: String) {
        // Stores the email as given.
        _uiState.update { it.copy(email = email) }
    }
}
