package app.punch.delivery

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.punch.PunchRepository
import app.model.AppCountry
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal class DeliveryInfoViewModel(val repository: PunchRepository) : ViewModel() {
    /**
     * isUserDefaultLoading starts true, so the form reads as busy until the launch in init has
     * run.
     */
    val state = MutableStateFlow(
        PunchProjectDefaultDeliveryInfoFormUiState(
            isInfoInit = false,
            isUserDefaultLoading = true,
            isSaving = false,
            lastName = "",
            firstName = "",
            address = "",
            detailAddress = "",
            city = "",
            state = "",
            postalCode = "",
            country = AppCountry(),
            phoneNumber = "",
            isPhoneNumberValid = false,
            email = "",
            isEmailValid = false,
            snapshotInfo = null,
            events = listOf(),
            errors = listOf()
        )
    )

    /**
     * The UI gets this read-only view, and all writes go through state.
     */
    val uiState: StateFlow<PunchProjectDefaultDeliveryInfoFormUiState> = state.asStateFlow()

    init {
        viewModelScope.launch {
            LoadDefaultDeliveryCoroutine(this@DeliveryInfoViewModel)()
        }
    }

    /**
     * Every error is logged. Cancellation is kept out of errors because it is a normal end of a
     * coroutine, not a failure to show.
     */
    fun reportError(throwable: Throwable) {
        Timber.e(throwable)
        if (throwable !is CancellationException) {
            state.update {
                it.copy(
                    errors = it.errors + throwable
                )
            }
        }
    }

    fun setAddress(address: String) = state.update { it.copy(address = address) }

    fun setPostalCode(postalCode: String) = state.update { it.copy(postalCode = postalCode) }
}
