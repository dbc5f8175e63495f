package app.profile2

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.flow6.MutableStateFlow
import app.flow6.ReadonlyStateFlow
import app.flow6.update
import app.model.AppCountry
import app.model5.PunchProjectPaymentEventInfoFormNavRoute
import navigation.parseRouteArgs

/**
 * Holds the payment event form state for the projectId taken from the route arguments.
 */
class PaymentEventInfoFormViewModel(
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Starts as a blank Register form with phone and email marked invalid. This keeps isFormValid
     * false until the user fills it in.
     */
    private val _uiState = MutableStateFlow(
        FormUiState(
            projectId = savedStateHandle.parseRouteArgs<PunchProjectPaymentEventInfoFormNavRoute>().projectId,
            isInfoInit = false,
            formType = FormType.Register,
            isParticipating = true,
            lastName = "",
            firstName = "",
            birthDateTime = null,
            showDatePickerDialog = false,
            country = AppCountry(),
            phoneNumber = "",
            isPhoneNumberValid = false,
            email = "",
            isEmailValid = false,
            snapshotInfo = null,
            events = emptyList(),
        )
    )
    val uiStateFlow: ReadonlyStateFlow<FormUiState> = ReadonlyStateFlow(_uiState)

    /**
     * Removes the event the UI just handled. drop(1) on an empty list returns an empty list, so
     * extra calls do nothing.
     */
    fun dropFirstEvent() {
        _uiState.update {
            it.copy(
                events = it.events.drop(1),
            )
        }
    }
}
