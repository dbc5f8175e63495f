/*
 * Builds an order form's state from three loads started on creation: order form, galnenor and
 * address, each in its own coroutine. Each load copies only its own field into the state, so they
 * may finish in any order without overwriting one another. Email is the one field set from input.
 */
package kr.landebex.solroro.feature.galnenor.open.ui.detail.orderform

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.repository.FavoriteArtistRepository
import bk.b_2
import ads3.GalnenorRepository
import ads3.QualaNiaRepository
import domain.OrderFormLoader
import domain.OrderFormRepository
import errors.NetworkErrorState
import gateway.RepositoryHandle
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import orderform.OrderFormState
import app.ui2.PhoneNumberValidator

class QualaNiaOrderFormViewModel(
    val json: b_2,
    gateway: FavoriteArtistRepository,
    repository: QualaNiaRepository,
    fundingRepository: GalnenorRepository,
    val isValidPhoneNumberUseCase: PhoneNumberValidator,
) : ViewModel() {
    /**
     * gateway, repository and fundingRepository are exposed as RepositoryHandle, OrderFormLoader
     * and OrderFormRepository.
     */
    val gateway: RepositoryHandle = gateway
    val repository: OrderFormLoader = repository
    val fundingRepository: OrderFormRepository = fundingRepository
    private val mutableUiState = MutableStateFlow(OrderFormState())
    val uiState = mutableUiState.asStateFlow()

    init {
        viewModelScope.launch {
            val orderForm = repository.getOrderForm()
            mutableUiState.update { it.copy(orderForm = orderForm) }
        }
        viewModelScope.launch {
            val galnenor = fundingRepository.getGalnenor()
            mutableUiState.update { it.copy(galnenor = galnenor) }
        }
        viewModelScope.launch {
            val address = gateway.getAddress()
            mutableUiState.update { it.copy(address = address) }
        }
    }

    /**
     * Puts the NetworkErrorState object into networkErrorState and keeps every other field.
     */
    private fun clearForm() {
        mutableUiState.update { it.copy(networkErrorState = NetworkErrorState) }
    }

    fun updateEmail(email: String) {
        mutableUiState.update { it.copy(email = email) }
    }
}
