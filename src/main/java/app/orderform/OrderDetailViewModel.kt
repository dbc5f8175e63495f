/*
 * ViewModel for the orderer details form. It parses the navigation route from SavedStateHandle on
 * creation and keeps an OrderDetailFormState in a MutableStateFlow, also exposed read-only. Every
 * field edit goes through update. Phone and email edits recompute their validity flags on each
 * change, and those flags feed isSubmittable.
 */
package app.orderform

import androidx.lifecycle.SavedStateHandle
import android.util.Patterns
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.payment.PunchProjectPaymentOrdererInfoFormNavRoute as OrderDetailNavRoute
import app.model2.PageType as Country
import routing.parseRouteArgs
import app.punch2.PunchProjectOrdererInfo
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.punch.delivery.isPunchPhoneNumber

class OrderDetailViewModel(savedStateHandle: SavedStateHandle) : ViewModel() {

    init {
        savedStateHandle.parseRouteArgs<OrderDetailNavRoute>()
    }

    /**
     * Starts empty, with region Unknown, both validity flags false and a default
     * PunchProjectOrdererInfo as the snapshot.
     */
    val uiState = MutableStateFlow(
        OrderDetailFormState(
            isInit = false,
            isLoading = false,
            serverRegion = Country.Unknown,
            lastName = "",
            firstName = "",
            phoneNumber = "",
            isPhoneNumberValid = false,
            email = "",
            isEmailValid = false,
            snapshotInfo = PunchProjectOrdererInfo(),
            events = emptyList(),
            errors = emptyList()
        )
    )
    val uiStateFlow = uiState.asStateFlow()

    fun onLastNameChange(value: String) = uiState.update { it.copy(lastName = value) }

    fun onFirstNameChange(value: String) = uiState.update { it.copy(firstName = value) }

    /**
     * The phone number and its validity flag change in one update, so observers never see them out
     * of step.
     */
    fun onPhoneNumberChange(value: String) = uiState.update { it.copy(phoneNumber = value, isPhoneNumberValid = isPunchPhoneNumber(value)) }

    /**
     * Validity requires the whole string to match the platform EMAIL_ADDRESS pattern.
     */
    fun onEmailChange(value: String) = uiState.update { it.copy(email = value, isEmailValid = Patterns.EMAIL_ADDRESS.matcher(value).matches()) }

    /** The form's name, phone and email as a Replaced event, loading meanwhile (ResultCollectorLambda's body). */
    fun onReplaceClick() {
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true) }
            // The event copies snapshotInfo with the four edited fields, so any other snapshot
            // fields carry over; the new event is appended to the existing list.
            uiState.update { it.copy(isLoading = false, events = it.events + Replaced(it.snapshotInfo.copy(lastName = it.lastName, firstName = it.firstName, phoneNumber = it.phoneNumber, email = it.email))) }
        }
    }
}
