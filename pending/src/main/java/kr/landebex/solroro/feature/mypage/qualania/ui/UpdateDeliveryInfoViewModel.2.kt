/*
 * Holds a delivery form state for one order identified by two navigation arguments. On creation it
 * launches a single coroutine that receives this view model. The form starts with every text field
 * empty, genericStringId null, non-member input off, and no event or error. clearErrors touches
 * only the event and resetState touches only the network error, so calling one never clears the
 * other.
 */
package kr.landebex.solroro.feature.mypage.qualania.ui

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.DeliveryInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json
import networkerror.NetworkErrorNone
import networkerror.NetworkErrorShown
import app.qualania.callbacks.DeliveryInfoUpdateCoroutine
import app.qualania.callbacks.NoneState
import app.qualania.callbacks.UpdateDeliveryInfoUiState
import ads3.GalnenorRepository
import repository.SettingsRepository
import repositoryimpl.FandingRepositoryImpl
import repositoryimpl.SettingsRepositoryImpl

class UpdateDeliveryInfoViewModel(
    savedStateHandle: SavedStateHandle,
    val json: Json,
    settings: SettingsRepositoryImpl,
    repository: FandingRepositoryImpl,
) : ViewModel() {

    var deliveryInfo: DeliveryInfo? = null

    val settings: SettingsRepository = settings
    val repository: GalnenorRepository = repository

    /**
     * Absent arguments become -1L, and that is the value the launched coroutine sees.
     */
    val qualaNiaId = savedStateHandle.get<Long>("qualaNiaId") ?: -1L
    val orderId = savedStateHandle.get<Long>("orderId") ?: -1L

    val _state = MutableStateFlow(
        UpdateDeliveryInfoUiState(
            receiverName = "",
            phoneNumber = "",
            zipCode = "",
            roadAddress = "",
            jibunAddress = "",
            address = "",
            detailedBirth = "",
            genericStringId = null,
            isNonMemberInput = false,
            phoneValidationErrorText = "",
            event = NoneState,
            networkErrorState = NetworkErrorNone,
        )
    )

    val state = _state.asStateFlow()

    init {
        viewModelScope.launch(block = DeliveryInfoUpdateCoroutine(this, null))
    }

    /**
     * Resets only the one-shot event to NoneState and leaves the entered form text untouched.
     */
    fun clearErrors() {
        _state.update { it.copy(event = NoneState) }
    }

    companion object {
        @JvmStatic
        fun resetState(viewModel: UpdateDeliveryInfoViewModel) {
            viewModel._state.update { it.copy(networkErrorState = NetworkErrorShown) }
        }
    }

}
